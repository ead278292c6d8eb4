// Stand-in for the host platform's user context: it holds the host's tables in memory and is its own connection.
package istad.chs;

import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURER_ATTACHMENTS;
import istad.chs.supervisor.CHSC_MANUFACTURER_PARTS_LIST;
import istad.chs.supervisor.CHSC_TERRITORY;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserContext
{
	public final List<CHSC_TERRITORY> alTerritories = new ArrayList<>();
	public final List<CHSC_MANUFACTURERS> alManufacturers = new ArrayList<>();
	public final List<CHSC_MANUFACTURER_ATTACHMENTS> alAttachments = new ArrayList<>();
	public final List<CHSC_MANUFACTURER_PARTS_LIST> alLists = new ArrayList<>();
	
	String strAssignedTerritoryID;
	
	public UserContext(String strAssignedTerritoryID)
	{
		this.strAssignedTerritoryID = strAssignedTerritoryID;
	}
	
	public Date getDBTime()
	{
		return new Date();
	}
	
	public String getAssignedTerritoryID()
	{
		return strAssignedTerritoryID;
	}
	
	public UserContext getAnyConnection()
	{
		return this;
	}
}
