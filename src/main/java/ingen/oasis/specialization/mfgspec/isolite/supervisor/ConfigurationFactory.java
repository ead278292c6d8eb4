/*
 * Gives out one shared factory that caches Configuration objects by manufacturer ID and finds the
 * primary manufacturer for the "Isolite" specialization. Both getConfiguration overloads use the
 * same map, so a manufacturer gets the same Configuration through either one. The primary brand
 * and its configuration are cached after the first non-null lookup.
 */
package ingen.oasis.specialization.mfgspec.isolite.supervisor;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;

import java.sql.SQLException;
import java.util.HashMap;

import norian.util.Debug;
import norian.util.NString;

public class ConfigurationFactory
{
	static ConfigurationFactory one;
	
	CHSC_MANUFACTURERS mfgPrimary;
	Configuration cPrimary;
	
	HashMap<String, Configuration> hm = new HashMap<String, Configuration>();
	
	public static ConfigurationFactory getInstance()
	{
		if(one == null)
		{
			one = new ConfigurationFactory();
		}
		
		return one;
	}
	
	
	public Configuration getConfiguration(UserContext context, CHSC_MANUFACTURERS mfg) throws Exception
	{
		Configuration c = hm.get(mfg.getManufacturerID());
		
		if(c == null)
		{
			c = new Configuration(context, mfg);
			hm.put(mfg.getManufacturerID(), c);
		}
		
		return c;
	}
	
	public Configuration getConfiguration(UserContext context, String strManufacturerID) throws Exception
	{
		CHSC_MANUFACTURERS mfg = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(context, strManufacturerID);
		
		Configuration c = hm.get(mfg.getManufacturerID());
		
		if(c == null)
		{
			c = new Configuration(context, mfg);
			hm.put(mfg.getManufacturerID(), c);
		}
		
		return c;
	}
	
	public CHSC_MANUFACTURERS getPrimaryIsoliteBrand(UserContext context) throws SQLException
	{
		if(mfgPrimary == null)
		{
			CHSC_MANUFACTURERS[] mfgs = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturersForSpecialization(context, "Isolite");
			
			for(CHSC_MANUFACTURERS m : mfgs)
			{
				// The primary is an active parent whose parent company is blank or itself. If
				// several match, an error is logged and the last one found is kept.
				if( (m.isParent() && (NString.blank(m.getParentCompany()) || NString.equals(m.getManufacturerID(), m.getParentCompany())) && m.isActive()) )
				{
					if(mfgPrimary != null)
					{
						Debug.getInstance().log("**** ISOLITE CONFIGURATION ERROR: MULTIPLE PARENT COMPANIES! ****");
					}
					
					mfgPrimary = m;
				}
			}
			
		}
		
		return mfgPrimary;
	}
	
	/**
	 * Returns null when no primary brand exists; that null is not cached, so the lookup is
	 * repeated on the next call.
	 */
	public Configuration getPrimaryConfiguration(UserContext context) throws Exception
	{
		if(cPrimary == null)
		{
			CHSC_MANUFACTURERS mfg = getPrimaryIsoliteBrand(context);
			
			if(mfg != null)
			{
				cPrimary = getConfiguration(context, mfg);
			}
		}
		
		return cPrimary;
	}


	
}
