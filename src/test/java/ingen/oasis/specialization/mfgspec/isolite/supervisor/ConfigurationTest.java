/*
 * Unit tests for Configuration and ConfigurationFactory over an in-memory UserContext. They cover
 * settings saved as a manufacturer attachment and read back by a new Configuration, territory
 * codes exchanged as TerritoryMap lists, and the choice of the primary Isolite brand among the
 * context's manufacturers. The user's assigned territory is T1, and every manufacturer row is
 * built through one helper.
 */
package ingen.oasis.specialization.mfgspec.isolite.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_TERRITORY;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ConfigurationTest
{
	UserContext context = new UserContext("T1");
	/**
	 * "ISO" is an active parent row whose parent company is its own ID.
	 */
	CHSC_MANUFACTURERS mfg = manufacturer("ISO", true, "ISO", true);
	
	/**
	 * Adds the row to the context as well, so factory lookups over alManufacturers can find it.
	 */
	CHSC_MANUFACTURERS manufacturer(String strID, boolean bParent, String strParentCompany, boolean bActive)
	{
		CHSC_MANUFACTURERS m = new CHSC_MANUFACTURERS(strID, bParent, strParentCompany, bActive, "Isolite");
		context.alManufacturers.add(m);
		
		return m;
	}
	
	@Test
	public void testSaveAndReadBack() throws Exception
	{
		Configuration cfg = new Configuration(context, mfg);
		cfg.setPricingActive(true);
		cfg.setDebugActive(true);
		cfg.setToken("secret-token");
		cfg.setClientID("C1");
		// The second save is expected to update the same attachment rather than add another, which
		// leaves exactly one.
		cfg.save(context);
		// A quote, an ampersand and a less-than sign check that the stored text escapes them and
		// reads them back unchanged.
		cfg.setClientID("C\"&<2");
		cfg.save(context);
		
		assertEquals(1, context.alAttachments.size());
		// The raw attachment bytes must not contain the token as plain text, yet a new
		// Configuration still returns it.
		assertFalse(new String(context.alAttachments.get(0).getAttachment(context)).contains("secret-token"));
		Configuration cfgRead = new Configuration(context, mfg);
		assertTrue(cfgRead.isPricingActive() && cfgRead.isDebugActive());
		assertEquals("secret-token", cfgRead.getToken());
		assertEquals("C\"&<2", cfgRead.getCleintID());
	}
	
	String codes(Configuration cfg) throws Exception
	{
		// Formats each mapping as "ID=code", joined by single spaces in the order that
		// getTerritories returns them.
		return cfg.getTerritories(context).stream().map(tm -> tm.getTerritory().getTerritoryID() + "=" + tm.getIsoliteCode()).collect(Collectors.joining(" "));
	}
	
	@Test
	public void testTerritories() throws Exception
	{
		context.alTerritories.addAll(List.of(new CHSC_TERRITORY("T1"), new CHSC_TERRITORY("T2"), new CHSC_TERRITORY("T3")));
		Configuration cfg = new Configuration(context, mfg);
		// One TerritoryMap comes back for each context territory, in context order: T1, T2, T3.
		List<TerritoryMap> al = cfg.getTerritories(context);
		al.get(0).setIsoliteCode("A1");
		al.get(1).setIsoliteCode("B1");
		
		// An unknown territory, a duplicate and a blank one.
		for(String str : new String[] {"T9=Z", "T2=B2", "T1="})
		{
			// The first two characters are the territory ID and the text after "=" is the code;
			// for example, "T2=B2" gives T2 and "B2", and "T1=" gives T1 and "".
			TerritoryMap tm = new TerritoryMap(new CHSC_TERRITORY(str.substring(0, 2)));
			tm.setIsoliteCode(str.substring(3));
			al.add(tm);
		}
		
		cfg.setTerritories(al);
		
		// The unknown T9 is dropped, the later T2 entry wins over B1, and the blank T1 code does
		// not erase A1.
		assertEquals("T1=A1 T2=B2 T3=", codes(cfg));
		assertEquals("B1", cfg.getIsoliteAgencyCodeForWorkgroup("T2"));
		// A workgroup with no mapping gives an empty string, not null.
		assertEquals("", cfg.getIsoliteAgencyCodeForWorkgroup("T4"));
		
		// Passing only the T2 entry replaces the whole mapping, so T1 loses its code.
		cfg.setTerritories(al.subList(1, 2));
		assertEquals("T1= T2=B1 T3=", codes(cfg));
	}
	
	@Test
	public void testPrimaryBrand() throws Exception
	{
		// An inactive parent row with a blank parent company.
		manufacturer("OLD", true, "", false);
		// An active parent row that names "ISO" as its parent company.
		manufacturer("CHILD", true, "ISO", true);
		
		// The singleton is cleared directly, since the test shares the factory's package.
		ConfigurationFactory.one = null;
		ConfigurationFactory cf = ConfigurationFactory.getInstance();
		assertSame(mfg, cf.getPrimaryIsoliteBrand(context));
		assertSame(cf.getConfiguration(context, "ISO"), cf.getPrimaryConfiguration(context));
		cf = new ConfigurationFactory();
		// Two lookups on one new factory, by row and by ID, must give the same cached
		// Configuration.
		assertSame(cf.getConfiguration(context, mfg), cf.getConfiguration(context, "ISO"));
		
		CHSC_MANUFACTURERS mfgLast = manufacturer("NEW", true, "", true);
		// Adding another active parent with a blank parent company after ISO makes that row the
		// primary brand.
		assertSame(mfgLast, new ConfigurationFactory().getPrimaryIsoliteBrand(context));
		
		context.alManufacturers.removeAll(List.of(mfg, mfgLast));
		// With only the inactive OLD row and CHILD left, no primary configuration is found and
		// null is returned.
		assertNull(new ConfigurationFactory().getPrimaryConfiguration(context));
	}
}
