// Stand-in for the utility library's debug log: a message is written to standard error.
package norian.util;

public class Debug
{
	public static Debug getInstance()
	{
		return new Debug();
	}
	
	public void log(String str)
	{
		System.err.println(str);
	}
}
