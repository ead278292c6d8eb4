// Stand-in for the host platform's supervisor registry of specializations.
package istad.chs.supervisor;

import java.util.ArrayList;
import java.util.List;

public class Specialization
{
	public static final List<Specialization> alRegistered = new ArrayList<>();
	
	String strName;
	
	public Specialization(String strName)
	{
		this.strName = strName;
	}
	
	public static void register(Specialization s)
	{
		alRegistered.add(s);
	}
	
	public String getName()
	{
		return strName;
	}
}
