/* Stand-in for Navigator's netscape.plugin.Plugin, the base class that the browser gives a
 * plug-in's Java class. PrivAgent calls none of its members. */
package netscape.plugin;

public class Plugin
{
}
