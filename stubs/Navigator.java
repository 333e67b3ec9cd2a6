/* Stand-in for Navigator, the browser: it loads the plug-in's native library, creates one
 * PrivAgent and calls its public methods by name as a page's JavaScript does, a line of
 * standard input a call: "Method arg ...", where "" is the empty string. */
import java.lang.reflect.Method;
import java.util.Scanner;

class Navigator
{
public static void	main(String[] args) throws Exception
	{
	System.loadLibrary("PrivAgent");
	PrivAgent agent = new PrivAgent();
	for (Scanner in = new Scanner(System.in); in.hasNextLine();)
		{
		String line = in.nextLine(), words[] = line.trim().split(" +");
		for (Method method : PrivAgent.class.getMethods())
			{
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(words[0]) || types.length != words.length - 1)
				continue;
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++)
				{
				String word = words[i + 1];
				values[i] = types[i] == long.class ? Long.decode(word)
					: types[i] == boolean.class ? Boolean.valueOf(word)
					: word.equals("\"\"") ? "" : word;
				}
			System.out.println(line + " = " + method.invoke(agent, values));
			}
		}
	}
}
