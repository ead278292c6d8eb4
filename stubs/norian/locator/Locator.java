// Stand-in for the utility library's server locator: a server's properties are read from stubs/locator/<name>.properties.
package norian.locator;

import java.io.FileReader;
import java.io.IOException;

public class Locator
{
	public static Locator getInstance()
	{
		return new Locator();
	}
	
	public ServerProperties locateServer(String strName) throws IOException
	{
		ServerProperties sp = new ServerProperties();
		
		try(FileReader fr = new FileReader("stubs/locator/" + strName + ".properties"))
		{
			sp.p.load(fr);
		}
		
		return sp;
	}
}
