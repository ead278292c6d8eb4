// Stand-in for the host platform's territory row.
package istad.chs.supervisor;

import istad.chs.UserContext;

public class CHSC_TERRITORY
{
	String strTerritoryID;
	
	public CHSC_TERRITORY(String strTerritoryID)
	{
		this.strTerritoryID = strTerritoryID;
	}
	
	public static CHSC_TERRITORY[] getAllReadOnly(UserContext conn)
	{
		return conn.alTerritories.toArray(new CHSC_TERRITORY[0]);
	}
	
	public String getTerritoryID()
	{
		return strTerritoryID;
	}
}
