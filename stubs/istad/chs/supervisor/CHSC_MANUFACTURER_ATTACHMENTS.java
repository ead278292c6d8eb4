// Stand-in for the host platform's manufacturer attachment row: a named file kept for a manufacturer.
package istad.chs.supervisor;

import istad.chs.UserContext;

public class CHSC_MANUFACTURER_ATTACHMENTS
{
	String strManufacturerID;
	String strFileName;
	String strDescription;
	byte[] bytes;
	
	public CHSC_MANUFACTURER_ATTACHMENTS(UserContext context, CHSC_MANUFACTURERS mfg)
	{
		strManufacturerID = mfg.getManufacturerID();
	}
	
	public static CHSC_MANUFACTURER_ATTACHMENTS getAttachment(UserContext context, String strManufacturerID, String strFileName)
	{
		return context.alAttachments.stream().filter(a -> a.strManufacturerID.equals(strManufacturerID) && a.strFileName.equals(strFileName)).findFirst().orElse(null);
	}
	
	public void setFileName(String str)
	{
		strFileName = str;
	}
	
	public void setDescription(String str)
	{
		strDescription = str;
	}
	
	public void setAttachment(byte[] bytes)
	{
		this.bytes = bytes;
	}
	
	public byte[] getAttachment(UserContext context)
	{
		return bytes;
	}
	
	public void save(UserContext conn)
	{
		if(!conn.alAttachments.contains(this))
		{
			conn.alAttachments.add(this);
		}
	}
}
