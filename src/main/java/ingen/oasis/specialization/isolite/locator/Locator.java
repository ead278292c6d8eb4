/*
 * Looks up the server properties registered under "Isolite" and returns the value stored under the
 * given process key.
 */
package ingen.oasis.specialization.isolite.locator;

import norian.locator.ServerProperties;

public class Locator 
{
	public static String getURL(String strProcess) throws Exception
	{
		norian.locator.Locator loc = norian.locator.Locator.getInstance();
		
		ServerProperties properties = loc.locateServer("Isolite");
		
		String strURL = properties.get(strProcess);
		
		return strURL;
	}
}
