// Stand-in for the remote pricing service: answers GetSimilar, GetItem and GetPricing on loopback from stubs/pricing/catalog.json.
package pricing;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;

public class PricingService
{
	/**
	 * Starts on a free loopback port and points norian.net.host at it.
	 */
	public static HttpServer start() throws IOException
	{
		JSONObject joCatalog = new JSONObject(Files.readString(Path.of("stubs/pricing/catalog.json")));
		
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		
		server.createContext("/api/v2/oasis/", ex ->
		{
			// "", api, v2, oasis, process, argument
			String[] astr = ex.getRequestURI().getPath().split("/", 6);
			String strArg = astr.length > 5 ? astr[5] : "";
			int nStatus = 404;
			Object o = "{}";
			
			if(astr[4].equals("GetSimilar"))
			{
				nStatus = 200;
				o = new JSONArray(joCatalog.keySet().stream().filter(str -> str.startsWith(strArg)).sorted().toArray());
			}
			else if(astr[4].equals("GetItem") && joCatalog.has(strArg))
			{
				nStatus = 200;
				o = new JSONObject(joCatalog.getJSONObject(strArg), "description", "discontinued", "requires_quote");
			}
			else if(astr[4].equals("GetPricing"))
			{
				JSONObject jo = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				JSONObject joItem = joCatalog.optJSONObject(jo.optString("model_number"));
				
				nStatus = jo.optString("token").isBlank() ? 401 : joItem == null ? 404 : 200;
				o = nStatus == 200 ? new JSONObject(joItem, "prices", "valid_through") : o;
			}
			
			byte[] bytes = o.toString().getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(nStatus, bytes.length);
			ex.getResponseBody().write(bytes);
			ex.close();
		});
		
		server.start();
		
		System.setProperty("norian.net.host", "http://127.0.0.1:" + server.getAddress().getPort());
		
		return server;
	}
}
