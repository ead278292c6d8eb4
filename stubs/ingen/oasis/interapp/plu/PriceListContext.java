// Stand-in for the host platform's price list context: a download's user, manufacturer and (the user's) territory.
package ingen.oasis.interapp.plu;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;

public class PriceListContext
{
	UserContext context;
	CHSC_MANUFACTURERS mfg;
	
	public PriceListContext(UserContext context, CHSC_MANUFACTURERS mfg)
	{
		this.context = context;
		this.mfg = mfg;
	}
	
	public UserContext getContext()
	{
		return context;
	}
	
	public CHSC_MANUFACTURERS getManufacturer()
	{
		return mfg;
	}
	
	public String getManufacturerID()
	{
		return mfg.getManufacturerID();
	}
	
	public String getTerritoryID()
	{
		return context.getAssignedTerritoryID();
	}
}
