// Stand-in for the host program's part: fills the host's tables, boots the plug-in and downloads the catalog numbers given as arguments.
package ingen.oasis.core;

import ingen.oasis.interapp.plu.PriceListContext;
import ingen.oasis.specialization.mfgspec.isolite.Boot;
import ingen.oasis.specialization.mfgspec.isolite.plu.Specialization_PLU;
import ingen.oasis.specialization.mfgspec.isolite.supervisor.Configuration;
import ingen.oasis.specialization.mfgspec.isolite.supervisor.ConfigurationFactory;

import istad.chs.UserContext;
import istad.chs.plu.loader.ListManager;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURER_PARTS_LIST;
import istad.chs.supervisor.CHSC_TERRITORY;

import com.sun.net.httpserver.HttpServer;

import pricing.PricingService;

public class PriceListExample
{
	// One territory T1, the Isolite parent "ISO" and its quotes list; boots, turns pricing on.
	public static UserContext start() throws Exception
	{
		UserContext context = new UserContext("T1");
		CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS("ISO", true, "", true, "Isolite");
		
		context.alTerritories.add(new CHSC_TERRITORY("T1"));
		context.alManufacturers.add(mfg);
		context.alLists.add(new CHSC_MANUFACTURER_PARTS_LIST(mfg, "T1"));
		
		new Boot().registerFeatures(new BootSequence());
		
		Configuration cfg = ConfigurationFactory.getInstance().getConfiguration(context, mfg);
		cfg.setPricingActive(true);
		cfg.setToken("example-token");
		cfg.save(context);
		
		return context;
	}
	
	public static void main(String[] astrArgs) throws Exception
	{
		HttpServer server = PricingService.start();
		
		UserContext context = start();
		CHSC_MANUFACTURERS mfg = context.alManufacturers.get(0);
		
		Specialization_PLU plu = new Specialization_PLU();
		
		for(String strCatalog : astrArgs)
		{
			System.out.println(strCatalog + ": " + plu.updatePricing(new PriceListContext(context, mfg), strCatalog));
		}
		
		for(ListManager lm : context.alLists.get(0).hmRows.values())
		{
			System.out.print(lm.strPartNumber + " | " + lm.strDescription + " | book " + lm.bdBookPrice + " at " + lm.bdBookCommission + "%");
			lm.hmPrices.forEach((strColumn, abd) -> System.out.print(" | " + strColumn + ": " + abd[0]));
			System.out.println(" | ends " + lm.dateEffectiveEnd);
		}
		
		server.stop(0);
	}
}
