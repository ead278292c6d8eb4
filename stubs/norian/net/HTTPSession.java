// Stand-in for the utility library's HTTP client; the system property norian.net.host replaces the URL's scheme and host.
package norian.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import norian.json.JArray;
import norian.json.JObject;

import org.json.JSONException;

public class HTTPSession
{
	String strURL;
	
	public HTTPSession(String strURL)
	{
		String strHost = System.getProperty("norian.net.host");
		
		this.strURL = strHost == null ? strURL : strURL.replaceFirst("^[a-z]+://[^/]+", strHost);
	}
	
	public JObject getToJSON() throws IOException
	{
		return send(null, JObject::new);
	}
	
	public JArray getToJSONArray() throws IOException
	{
		return send(null, JArray::new);
	}
	
	public JObject postWithJsonConentType(JObject jo) throws IOException
	{
		return send(jo, JObject::new);
	}
	
	<T> T send(JObject jo, Function<String, T> parser) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(strURL).openConnection();
		
		if(jo != null)
		{
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json");
			conn.getOutputStream().write(jo.toString().getBytes(StandardCharsets.UTF_8));
		}
		
		if(conn.getResponseCode() >= 400)
		{
			throw new IOException("HTTP error " + conn.getResponseCode());
		}
		
		try
		{
			return parser.apply(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		}
		catch(JSONException ex)
		{
			return null;
		}
	}
}
