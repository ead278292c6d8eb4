/*
 * Downloads pricing for one catalog entry from a remote pricing service and stores it in the
 * manufacturer's quotes parts list through a ListManager. updatePricing first loads the primary
 * and the manufacturer configurations from ConfigurationFactory, and calls the service only when
 * the manufacturer's pricing flag is set and a parts list exists. A catalog ending in "%" is a
 * prefix search, and each returned part number is saved. Any other catalog fetches one item's
 * description, status flags and price tiers, then saves them together. Exceptions are caught
 * inside the method and shown in the tray unless their text contains "404".
 */
package ingen.oasis.specialization.mfgspec.isolite.plu;

import ingen.oasis.interapp.plu.PriceListContext;
import ingen.oasis.interapp.plu.Specialization;
import ingen.oasis.specialization.mfgspec.isolite.supervisor.Configuration;
import ingen.oasis.specialization.mfgspec.isolite.supervisor.ConfigurationFactory;

import istad.chs.UserContext;
import istad.chs.oasis.OASISTray;
import istad.chs.plu.loader.ListManager;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURER_PARTS_LIST;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import norian.json.JArray;
import norian.json.JObject;
import norian.math.BDMath;
import norian.net.HTTPSession;
import norian.util.DateUtil;
import norian.util.Debug;
import norian.util.Internet;
import norian.util.Styles;

public class Specialization_PLU extends Specialization
{
	static final int EXPIRES_IN_DAYS = 7;
	static final int TIMEOUT_IN_MS = 2800;
	
	
	
	HashMap<String, String> hmBearer = new HashMap<String, String>();
	long nTimeout = 0;
	

	
	/**
	 * Reports every price list as synchronized, whatever the context.
	 */
	public boolean isSynchronized(PriceListContext plc)
	{
		return true;
	}
	
	
	CHSC_MANUFACTURER_PARTS_LIST getList(UserContext context, CHSC_MANUFACTURERS mfg) throws SQLException
	{
		CHSC_MANUFACTURER_PARTS_LIST list = CHSC_MANUFACTURER_PARTS_LIST.getQuotesPartsList(context, mfg, context.getAssignedTerritoryID());
		
		return list;
	}
	

	/**
	 * Returns true only from the prefix branch, once at least one part number has been saved; the
	 * single-item branch saves but leaves the result false.
	 */
	@Override
	public synchronized boolean updatePricing(PriceListContext plc, String strCatalog)
	{
		boolean bDidDownload = false;
		
		UserContext context = plc.getContext();
		
		Date now = context.getDBTime();
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(now);
		cal.add(Calendar.DAY_OF_YEAR, EXPIRES_IN_DAYS);
		
		cal.getTime();
		
		try
		{
			// The primary configuration supplies the token sent with the pricing request below.
			Configuration cfgPrimary = ConfigurationFactory.getInstance().getPrimaryConfiguration(context);
			Configuration cfgManufacturer = ConfigurationFactory.getInstance().getConfiguration(context, plc.getManufacturerID());
			
			cfgPrimary.getIsoliteAgencyCodeForWorkgroup(plc.getTerritoryID());
			
			
			
			// When the manufacturer's pricing attribute is not true, no request is made and the
			// method returns false.
			if(cfgManufacturer.isPricingActive())
			{
			
				CHSC_MANUFACTURER_PARTS_LIST list = getList(context, plc.getManufacturer());
				
				if(list != null)
				{
					
					// Example: "ABC%" becomes the prefix "ABC", which is URL-encoded and appended
					// to the GetSimilar path.
					if(strCatalog.endsWith("%"))
					{
						String strURL = "https://pricing-api.example/api/v2/oasis/GetSimilar/";
						
						String strPrefix = strCatalog.substring(0, strCatalog.length()-1);
						
						strURL += Internet.url_encode(strPrefix);
						
						HTTPSession jp = new HTTPSession(strURL);
						
						JArray jaResponse = jp.getToJSONArray();
						
						if(jaResponse != null)
						{
							ListManager lm = new ListManager(context, list);
							
							// One ListManager is reused, with part number set then save called for
							// each returned string.
							for(int n=0; n < jaResponse.getSize(); n++)
							{
								lm.setPartNumber(jaResponse.getString(n));
								lm.save();
								bDidDownload = true;
								
							}
							
						}
						else
						{
							Debug.getInstance().log("Bad response from isolite service: " + jaResponse);
						}
						
						
					}
					else
					{
						
						// The part number is set before any request, so the save at the end still
						// writes it if both calls fail.
						ListManager lm = new ListManager(context, list);
						
						lm.setPartNumber(strCatalog);
						
						String strURL = "https://pricing-api.example/api/v2/oasis/GetItem/";
						
						strURL += Internet.url_encode(strCatalog);
						
						HTTPSession jp = new HTTPSession(strURL);
						
						JObject joResponse = jp.getToJSON();
						
						if(joResponse != null)
						{
							lm.setDescription(joResponse.getStringForKey("description"));
							
							// A discontinued item overwrites the description from the service;
							// requires_quote is checked only when the item is not discontinued.
							if(joResponse.getBooleanForKey("discontinued"))
							{
								lm.setDescription("Item is discontinued");
							}
							else
							{
								
								if(joResponse.getBooleanForKey("requires_quote"))
								{
									lm.setDescription("Quote required to order");
								}
								
								
							}
							
							
						}
						else
						{
							Debug.getInstance().log("Bad response from isolite service: " + joResponse);
						}
						
						
						
						String strPricingURL = "https://pricing-api.example/api/v2/oasis/GetPricing";
						
						HTTPSession jpPricing = new HTTPSession(strPricingURL);
						
						// The request carries the primary configuration's decrypted token and a
						// quantity fixed at 1.
						JObject joRequest = new JObject();
						joRequest.set("token", cfgPrimary.getToken());
						joRequest.set("model_number", strCatalog);
						joRequest.set("quantity", 1);
						
						
						JObject joPricing = jpPricing.postWithJsonConentType(joRequest);
						
						if(joPricing != null)
						{
							JArray ja = joPricing.getArrayForKey("prices");
							
							if(ja != null)
							{
								
								if(ja.getSize() > 0)
								{
									for(int n=0; n < ja.getSize(); n++)
									{
										
										JObject jo = ja.getObject(n);
										
										BigDecimal bdPrice = jo.getBigDecimalForKey("price");
										
										// The commission rate is scaled to a percentage, so a rate
										// of 0.1 gives 10.
										BigDecimal bdComm = BDMath.multiply(jo.getBigDecimalForKey("commission_rate"), BDMath.ONE_HUNDRED, 2);
										
										// The first price also becomes the book price
										if(n == 0)
										{
											lm.setBookPrice(bdPrice);
											lm.setBookCommission(bdComm);
										}
										
										//Type of Pricing
										String strColumn = Styles.getInstance().NFormat(bdComm) + "%";
										
										lm.setPrice(strColumn, bdPrice, bdComm);
										
									}
									
								}
							
							}
						
							// valid_through is read even when the prices array is missing or
							// empty.
							Date date = DateUtil.parseToDatabaseStandard(joPricing.getStringForKey("valid_through") ); 
							
							lm.setEffectiveEnd(date);
							
							
							
						}
						else
						{
							Debug.getInstance().log("Bad response from isolite service: " + joPricing);
						}
						
						
						
						// Runs whether or not either response arrived.
						lm.save();
						
					}
					
					
				}
			
			}
		}
		catch(Exception ex)
		{
			// Exceptions whose text contains "404" are dropped with no tray message and no log
			// entry.
			String str = ex.toString();
			
			if(!str.contains("404"))
			{
				OASISTray.showError("isolite pricing download - error encountered", str);
				istad.util.Debug.log(ex);
			}
		}

		return bDidDownload;
	}
	


}
