// Stand-in for the utility library's server entry: its named properties.
package norian.locator;

import java.util.Properties;

public class ServerProperties
{
	Properties p = new Properties();
	
	public String get(String strKey)
	{
		return p.getProperty(strKey);
	}
}
