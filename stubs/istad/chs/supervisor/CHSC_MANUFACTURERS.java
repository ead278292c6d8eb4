// Stand-in for the host platform's manufacturer row.
package istad.chs.supervisor;

public class CHSC_MANUFACTURERS
{
	String strManufacturerID;
	String strParentCompany;
	String strSpecialization;
	boolean bParent;
	boolean bActive;
	
	public CHSC_MANUFACTURERS(String strManufacturerID, boolean bParent, String strParentCompany, boolean bActive, String strSpecialization)
	{
		this.strManufacturerID = strManufacturerID;
		this.bParent = bParent;
		this.strParentCompany = strParentCompany;
		this.bActive = bActive;
		this.strSpecialization = strSpecialization;
	}
	
	public String getManufacturerID()
	{
		return strManufacturerID;
	}
	
	public boolean isParent()
	{
		return bParent;
	}
	
	public String getParentCompany()
	{
		return strParentCompany;
	}
	
	public boolean isActive()
	{
		return bActive;
	}
}
