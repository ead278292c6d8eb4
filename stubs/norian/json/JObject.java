// Stand-in for the utility library's JSON object, over org.json.
package norian.json;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

public class JObject extends JSONObject
{
	public JObject()
	{
	}
	
	public JObject(String str)
	{
		super(str);
	}
	
	public void set(String strKey, Object o)
	{
		put(strKey, o);
	}
	
	public String getStringForKey(String strKey)
	{
		return optString(strKey, null);
	}
	
	public boolean getBooleanForKey(String strKey)
	{
		return optBoolean(strKey);
	}
	
	public BigDecimal getBigDecimalForKey(String strKey)
	{
		return optBigDecimal(strKey, null);
	}
	
	public JArray getArrayForKey(String strKey)
	{
		JSONArray ja = optJSONArray(strKey);
		
		return ja == null ? null : new JArray(ja.toString());
	}
}
