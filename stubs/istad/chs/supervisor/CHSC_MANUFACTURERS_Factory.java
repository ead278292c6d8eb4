// Stand-in for the host platform's manufacturer lookups, over the context's rows.
package istad.chs.supervisor;

import istad.chs.UserContext;

public class CHSC_MANUFACTURERS_Factory
{
	public static CHSC_MANUFACTURERS_Factory getInstance()
	{
		return new CHSC_MANUFACTURERS_Factory();
	}
	
	public CHSC_MANUFACTURERS getManufacturer(UserContext context, String strManufacturerID)
	{
		return context.alManufacturers.stream().filter(m -> m.strManufacturerID.equals(strManufacturerID)).findFirst().orElse(null);
	}
	
	public CHSC_MANUFACTURERS[] getManufacturersForSpecialization(UserContext context, String strName)
	{
		return context.alManufacturers.stream().filter(m -> strName.equals(m.strSpecialization)).toArray(CHSC_MANUFACTURERS[]::new);
	}
}
