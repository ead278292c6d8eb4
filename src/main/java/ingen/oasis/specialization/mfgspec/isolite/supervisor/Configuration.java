/*
 * Holds one manufacturer's Isolite settings as an XML tree kept in a manufacturer attachment named
 * ISOLITE_CONFIGURATION.xml. The constructor parses that attachment, or starts from an empty
 * "IsoliteConfiguration" root. Getters and setters read and change root attributes and a
 * "Territory" node of "Map" entries that link territory IDs to Isolite codes. Changes last only
 * when save writes the tree back, and the attachment is created on the first save. The token
 * attribute is kept encrypted through a lazily created BasicTableEncryption.
 */
package ingen.oasis.specialization.mfgspec.isolite.supervisor;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURER_ATTACHMENTS;
import istad.chs.supervisor.CHSC_TERRITORY;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import norian.util.BasicTableEncryption;
import norian.util.NString;
import norian.xml.doc.DocReader;
import norian.xml.doc.DocWriter;
import norian.xml.doc.IXMLNode;
import norian.xml.doc.XMLNode;

public class Configuration
{
	
	public static final String ATTACHMENT_FILE_NAME = "ISOLITE_CONFIGURATION.xml";
	
	
	CHSC_MANUFACTURERS mfg;
	IXMLNode nRoot;
	
	CHSC_MANUFACTURER_ATTACHMENTS att;
	
	private BasicTableEncryption bte;
	
	/**
	 * If the attachment is missing, has no bytes or fails to parse to a node, nRoot falls back to
	 * a new root, so it is never null afterwards. Bytes are decoded with the platform default
	 * charset.
	 */
	public Configuration(UserContext context, CHSC_MANUFACTURERS mfg) throws Exception
	{
		this.mfg = mfg;
		
		att = CHSC_MANUFACTURER_ATTACHMENTS.getAttachment(context, mfg.getManufacturerID(), ATTACHMENT_FILE_NAME);
		
		if(att != null)
		{
			byte[] bytes = att.getAttachment(context);
			
			if(bytes != null)
			{
				nRoot = DocReader.getInstance().parse(new String (bytes), true);
			}
		}
		
		if(nRoot == null)
		{
			nRoot = new XMLNode();
			nRoot.setNodeName("IsoliteConfiguration");
		}
		
	}
	
	
	public boolean isPricingActive()
	{
		return nRoot.getAttributeBooleanValue("pricing");
	}
	public boolean isDebugActive()
	{
		return nRoot.getAttributeBooleanValue("debug");
	}
	
	public void setPricingActive(boolean b)
	{
		nRoot.setAttributeBooleanValue("pricing", b);
	}
	public void setDebugActive(boolean b)
	{
		nRoot.setAttributeBooleanValue("debug", b);
	}
	
	

	
	
	/**
	 * Created on the first token access and reused for every later encrypt and decrypt.
	 */
	private BasicTableEncryption getBTE()
	{
		if(bte == null) 
		{
			bte = new BasicTableEncryption(47);
		}
		
		return bte;
	}
	
	public void setToken(String str) throws Exception
	{
		nRoot.setAttribute("Token", getBTE().encrypt(str));
	}
	/**
	 * Returns null when no Token attribute exists; otherwise it decrypts the stored value.
	 */
	public String getToken() throws Exception
	{
		String str = nRoot.getAttributeValue("Token");
		
		if(str != null)
		{
			str = getBTE().decrypt(str);
		}
		
		return str;
	}
	
	public void setClientID(String str)
	{
		nRoot.setAttribute("ClientID", str); 
	}
	
	public String getCleintID()
	{
		return nRoot.getAttributeValue("ClientID");
	}
	
	/**
	 * An attachment loaded or created earlier is reused, so repeated saves overwrite it instead of
	 * adding another. getBytes uses the default charset, as the constructor does.
	 */
	public void save(UserContext context) throws Exception
	{
		if(nRoot != null)
		{
			String strXML = DocWriter.getInstance().getString(nRoot);
			
			if(att == null)
			{
				att = new CHSC_MANUFACTURER_ATTACHMENTS(context, mfg);
				att.setFileName(ATTACHMENT_FILE_NAME);
				att.setDescription(ATTACHMENT_FILE_NAME);
			}
			
			att.setAttachment(strXML.getBytes());
			
			att.save(context.getAnyConnection());
			
		}
		
	}
	
	/**
	 * Returns one TerritoryMap per database territory. Map entries with a blank attribute or an
	 * unknown territory ID are skipped, and a later entry for the same territory overrides an
	 * earlier one. Example: oasis="T1" isolite="A7" sets code A7 on T1's map.
	 */
	public List<TerritoryMap> getTerritories(UserContext context) throws Exception
	{
		List<TerritoryMap> al = new ArrayList<TerritoryMap>();
		
		HashMap<String, TerritoryMap> hm = new HashMap<String, TerritoryMap>();
		
		
		CHSC_TERRITORY[] territories = CHSC_TERRITORY.getAllReadOnly(context.getAnyConnection());
		
		for(CHSC_TERRITORY territory : territories)
		{
			TerritoryMap otm = new TerritoryMap(territory);
			
			hm.put(territory.getTerritoryID(), otm);
			al.add(otm);
		}
		
		
		if(nRoot.getNodeAtPath("Territory") != null)
		{
			if(nRoot.getNodeAtPath("Territory").getChildren() != null)
			{
			
				for(IXMLNode n : nRoot.getNodeAtPath("Territory").getChildren())
				{
					String strOASIS    = n.getAttributeValue("oasis");
					String strIsolite  = n.getAttributeValue("isolite");
					
					if(!NString.blank(strOASIS) && !NString.blank(strIsolite))
					{
						TerritoryMap otm = hm.get(strOASIS);
						
						if(otm != null)
						{
							otm.setIsoliteCode(strIsolite);
						}
					}
					
					
				}
			
			}
			
		}
		
		return al;
	}
	
	/**
	 * Returns the isolite attribute of the first Map entry whose oasis attribute matches, or ""
	 * when none matches or the Territory node is absent.
	 */
	public String getIsoliteAgencyCodeForWorkgroup(String strTerritoryID)
	{
		String str = "";
		
		if(nRoot.getNodeAtPath("Territory") != null)
		{
			if(nRoot.getNodeAtPath("Territory").getChildren() != null)
			{
				Iterator<IXMLNode> iterator = nRoot.getNodeAtPath("Territory").getChildren().iterator();
				
				while(iterator.hasNext())
				{
					IXMLNode n = iterator.next();
					
					String strOASIS    = n.getAttributeValue("oasis");
					String strIsolite  = n.getAttributeValue("isolite");
					
					if(NString.equals(strOASIS, strTerritoryID))
					{
						str = strIsolite;
						
						break;
					}
					
				}
			}
			
		}
		
		return str;
		
	}
	
	/**
	 * Creates the Territory node if needed, then replaces all of its entries; a null list leaves
	 * it empty. Nothing is persisted until save.
	 */
	public void setTerritories(List<TerritoryMap> al)
	{
		IXMLNode nTerritory = nRoot.getNodeAtPath("Territory");
		
		if(nTerritory == null)
		{
			nTerritory = nRoot.addNew();
			nTerritory.setNodeName("Territory");
		}
		
		nTerritory.removeAllChildren();
		
		if(al != null)
		{
			for(TerritoryMap m : al)
			{
				IXMLNode n = nTerritory.addNew();
				n.setNodeName("Map");
				
				n.setAttribute("oasis", m.getTerritory().getTerritoryID());
				n.setAttribute("isolite", m.getIsoliteCode());
			}
		
		}
	}
	
}
