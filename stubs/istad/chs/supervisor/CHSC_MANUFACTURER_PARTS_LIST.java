// Stand-in for the host platform's manufacturer parts list; its rows are kept by part number.
package istad.chs.supervisor;

import istad.chs.UserContext;
import istad.chs.plu.loader.ListManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class CHSC_MANUFACTURER_PARTS_LIST
{
	public final Map<String, ListManager> hmRows = new LinkedHashMap<>();
	
	CHSC_MANUFACTURERS mfg;
	String strTerritoryID;
	
	public CHSC_MANUFACTURER_PARTS_LIST(CHSC_MANUFACTURERS mfg, String strTerritoryID)
	{
		this.mfg = mfg;
		this.strTerritoryID = strTerritoryID;
	}
	
	public static CHSC_MANUFACTURER_PARTS_LIST getQuotesPartsList(UserContext context, CHSC_MANUFACTURERS mfg, String strTerritoryID)
	{
		return context.alLists.stream().filter(l -> l.mfg == mfg && l.strTerritoryID.equals(strTerritoryID)).findFirst().orElse(null);
	}
}
