// Stand-in for the host platform's tray notifications: an error is written to standard error.
package istad.chs.oasis;

public class OASISTray
{
	public static void showError(String strTitle, String strMessage)
	{
		System.err.println(strTitle + ": " + strMessage);
	}
}
