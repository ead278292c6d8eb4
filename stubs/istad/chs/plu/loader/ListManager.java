// Stand-in for the host platform's parts list loader: save stores a copy of it as its part's row.
package istad.chs.plu.loader;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURER_PARTS_LIST;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class ListManager implements Cloneable
{
	CHSC_MANUFACTURER_PARTS_LIST list;
	
	public String strPartNumber;
	public String strDescription;
	public BigDecimal bdBookPrice;
	public BigDecimal bdBookCommission;
	public Map<String, BigDecimal[]> hmPrices = new LinkedHashMap<>();
	public Date dateEffectiveEnd;
	
	public ListManager(UserContext context, CHSC_MANUFACTURER_PARTS_LIST list)
	{
		this.list = list;
	}
	
	public void setPartNumber(String str)
	{
		strPartNumber = str;
	}
	
	public void setDescription(String str)
	{
		strDescription = str;
	}
	
	public void setBookPrice(BigDecimal bd)
	{
		bdBookPrice = bd;
	}
	
	public void setBookCommission(BigDecimal bd)
	{
		bdBookCommission = bd;
	}
	
	public void setPrice(String strColumn, BigDecimal bdPrice, BigDecimal bdCommission)
	{
		hmPrices.put(strColumn, new BigDecimal[] {bdPrice, bdCommission});
	}
	
	public void setEffectiveEnd(Date date)
	{
		dateEffectiveEnd = date;
	}
	
	public void save() throws CloneNotSupportedException
	{
		ListManager lm = (ListManager) clone();
		lm.hmPrices = new LinkedHashMap<>(hmPrices);
		list.hmRows.put(strPartNumber, lm);
	}
}
