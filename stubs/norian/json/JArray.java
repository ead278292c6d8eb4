// Stand-in for the utility library's JSON array, over org.json.
package norian.json;

import org.json.JSONArray;

public class JArray extends JSONArray
{
	public JArray(String str)
	{
		super(str);
	}
	
	public int getSize()
	{
		return length();
	}
	
	public JObject getObject(int n)
	{
		return new JObject(getJSONObject(n).toString());
	}
}
