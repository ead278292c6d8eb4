// Stand-in for the host platform's error log: a logged exception is written to standard error.
package istad.util;

public class Debug
{
	public static void log(Throwable t)
	{
		t.printStackTrace();
	}
}
