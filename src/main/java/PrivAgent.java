/*
 * Exposes a set of public Java methods, each a one-line pass-through to a native method of the
 * same name plus the suffix PI, forwarding its arguments unchanged and returning the native result
 * as is. The class keeps no fields, so any state that links calls, such as the codes read by the
 * separate error getters, lives on the native side. Settings go in through void setters, while
 * download, install and query calls hand back long, String or boolean results straight from native
 * code.
 */
import netscape.plugin.Plugin;

/**
 * Subclassing the Netscape plugin base class ties these methods to a browser plugin instance; the
 * class adds no constructor or fields of its own.
 */
class PrivAgent
	extends Plugin
{
/**
 * Color setters take a 64-bit long and pass it through with no range or format check, so whatever
 * value the caller gives reaches native code.
 */
public void 	SetColor(long swfColor)
		{SetColorPI(swfColor);}
public void 		SetTitleColor(long swfColor)
		{SetTitleColorPI(swfColor);}
public void 		SetInfoColor(long swfColor)
		{SetInfoColorPI(swfColor);}
public void 		SetPBColor(long swfColor)
		{SetPBColorPI(swfColor);}
public void 		SetPBHighColor(long swfColor)
		{SetPBHighColorPI(swfColor);}
public void 		SetPBTextColor(long swfColor)
		{SetPBTextColorPI(swfColor);}
public void 		SetPBFillColor(long swfColor)
		{SetPBFillColorPI(swfColor);}
public void         	SetPBFillTextColor(long swfColor)
		{SetPBFillTextColorPI(swfColor);}        
public void 		SetPBFrameColor(long swfColor)
		{SetPBFrameColorPI(swfColor);}
public void     	SetSilent(boolean bSilent)
		{SetSilentPI(bSilent);}
public long	     	GetVerMaj()
		{return GetVerMajPI();}
public long	     	GetVerMin()
		{return GetVerMinPI();}
public void         	SetProgressOnly(boolean bProgressOnly)
                {SetProgressOnlyPI(bProgressOnly);}
public String		GetHostId()
                {return GetHostIdPI();}
public String		GetPsuId(String siteId)
                {return GetPsuIdPI(siteId);}
/**
 * Takes no arguments, so the long it returns can only come from state held in native code, not
 * from anything this class stores.
 */
public long		GetPsuIdErr()
                {return GetPsuIdErrPI();}
public long	    	DownloadLicense(String urlString, String filePath, boolean popup)
		{return DownloadLicensePI(urlString,filePath,popup);}
public long	    	DownloadFile(String urlString, String filePath)
		{return DownloadFilePI(urlString,filePath);}
public long	    	InstallLicense(String filePath)
		{return InstallLicensePI(filePath);}
public String        	ChooseFilePath(String filePath)
		{return ChooseFilePathPI(filePath);}
public String	    	DownloadProduct(String productPath)
		{return DownloadProductPI(productPath);}
public void     	SetSplash(boolean bSplash)
                { SetSplashPI( bSplash ); }
/**
 * Like GetPsuIdErr, this reads a value kept natively; nothing in this class records or resets it
 * between calls.
 */
public long    		GetCancellationErr()
		{return GetCancellationErrPI();}
public long  	InstallPrivilege(String licensePath)
		{return InstallPrivilegePI(licensePath);}
/**
 * Arguments are forwarded by position: iconPath fills the native urlString parameter and runNow
 * fills popup, as declared on the native method.
 */
public long  	DownloadPrivilege(String iconPath, String filePath, boolean runNow)
		{return DownloadPrivilegePI(iconPath,filePath,runNow);}
/**
 * The psuID string and both numeric ids go to native code unchanged; null and negative values are
 * not checked here.
 */
public String 	CancelLicense(long licenseType, long eventID, String psuID)
		{return CancelLicensePI(licenseType, eventID, psuID );}
public boolean 	IsPrivLocalInstalled(long eventID, long privID)
		{return IsPrivLocalInstalledPI(eventID,privID);}
public long 	DownloadDevExt(String iconPath, String filePath, boolean runNow)
		{return DownloadDevExtPI(iconPath,filePath,runNow);}
public long 	InstallDevExt(String licensePath)
		{return InstallDevExtPI(licensePath);}
public boolean 	IsDevExtInstalled(long eventID, long privID, long devID)
		{return IsDevExtInstalledPI(eventID,privID,devID);}
public long 	Init(String siteID, String eventPage)
		{return InitPI(siteID, eventPage);}
/**                PRIVATE            **/
native void         		SetColorPI(long swfColor);
/**
 * Native declarations carry no access modifier, so they are package-private; their bodies come
 * from native code linked at run time, and calling one before it is linked throws
 * UnsatisfiedLinkError.
 */
native void 		        SetTitleColorPI(long swfColor);
native void 		        SetInfoColorPI(long swfColor);
native void 		        SetPBColorPI(long swfColor);
native void 		        SetPBHighColorPI(long swfColor);
native void 		        SetPBTextColorPI(long swfColor);
native void 		        SetPBFillColorPI(long swfColor);
native void         	        SetPBFillTextColorPI(long swfColor);        
native void 		        SetPBFrameColorPI(long swfColor);
native void     	        SetSilentPI(boolean bSilent);
native long	     	        GetVerMajPI();
native long	     	        GetVerMinPI();
native void    	        SetProgressOnlyPI(boolean bProgressOnly);
native String   	        GetHostIdPI();
native String   	        GetPsuIdPI(String siteId);
native long     	        GetPsuIdErrPI();
native long	        DownloadLicensePI(String urlString, String filePath, boolean popup);
native long	        DownloadFilePI(String urlString, String filePath);
native long	        InstallLicensePI(String filePath);
native String	        DownloadProductPI(String productPath);
native String	        ChooseFilePathPI(String filePath);
native void     	        SetSplashPI(boolean bSplash);
native long     	        GetCancellationErrPI();
native long     	        InstallPrivilegePI(String privPath);
native long     	        DownloadPrivilegePI(String urlString, String filePath, boolean popup);
native long     	        DownloadDevExtPI(String urlString, String filePath, boolean popup);
native String     	        CancelLicensePI(long licenseType, long eventID, String psuID);
native boolean     	        IsPrivLocalInstalledPI(long eventID, long privID);
native boolean     	        IsDevExtInstalledPI(long eventID, long privID, long devID);
native long             	InstallDevExtPI(String licensePath);
/**
 * InitPI receives siteID and eventPage exactly as Init was given them, and its long result is
 * returned to the caller unchanged.
 */
native long            		InitPI(String siteID, String eventPage);        
}
