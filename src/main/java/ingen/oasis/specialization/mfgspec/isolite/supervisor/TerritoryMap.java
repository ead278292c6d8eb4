/*
 * Pairs one host territory row with an editable isolite code. The territory is fixed when the
 * object is built, while the code starts empty and can be replaced at any time.
 */
package ingen.oasis.specialization.mfgspec.isolite.supervisor;

import istad.chs.supervisor.CHSC_TERRITORY;

/**
 * One host territory and the isolite code that it is mapped to.
 */
public class TerritoryMap
{
	CHSC_TERRITORY territory;
	/**
	 * Starts as "" rather than null, so a territory that was never given a code reads back as
	 * empty (ConfigurationTest expects "T3=").
	 */
	String strIsoliteCode = "";
	
	public TerritoryMap(CHSC_TERRITORY territory)
	{
		this.territory = territory;
	}
	
	public CHSC_TERRITORY getTerritory()
	{
		return territory;
	}
	
	public String getIsoliteCode()
	{
		return strIsoliteCode;
	}
	
	public void setIsoliteCode(String str)
	{
		strIsoliteCode = str;
	}
}
