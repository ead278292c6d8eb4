/*
 * Drives Specialization_PLU.updatePricing against the loopback pricing stub and the in-memory host
 * tables built by PriceListExample, then checks the rows that it saves into the first parts list.
 * Each test gets a fresh configuration factory and context. The download helper captures standard
 * error so that tests can assert on what was reported.
 */
package ingen.oasis.specialization.mfgspec.isolite.plu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ingen.oasis.core.PriceListExample;
import ingen.oasis.interapp.plu.PriceListContext;
import ingen.oasis.specialization.mfgspec.isolite.supervisor.ConfigurationFactory;

import istad.chs.UserContext;
import istad.chs.plu.loader.ListManager;
import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import pricing.PricingService;

public class Specialization_PLUTest
{
	UserContext context;
	Map<String, ListManager> hmRows;
	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own plugin
	 * object.
	 */
	Specialization_PLU plu = new Specialization_PLU();
	
	/**
	 * One pricing stub serves the whole class; it points the HTTP client at its loopback port, so
	 * it must start before any download.
	 */
	@BeforeClass
	public static void startService() throws Exception
	{
		PricingService.start();
	}
	
	/**
	 * The factory is reset before the context is built, so configurations cached by an earlier
	 * test cannot carry over into this one.
	 */
	@Before
	public void startHost() throws Exception
	{
		newFactory();
		context = PriceListExample.start();
		hmRows = context.alLists.get(0).hmRows;
	}
	
	/**
	 * Clears the factory's private static field "one" through reflection, so the next getInstance
	 * call has to build a new factory.
	 */
	void newFactory() throws Exception
	{
		Field f = ConfigurationFactory.class.getDeclaredField("one");
		f.setAccessible(true);
		f.set(null, null);
	}
	
	// Returns what the download wrote to standard error.
	String download(String strCatalog, boolean bExpected)
	{
		// Standard error is swapped for a buffer and put back in finally, so a failed assertion
		// still restores it.
		PrintStream ps = System.err;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		System.setErr(new PrintStream(bos));
		
		try
		{
			assertEquals(bExpected, plu.updatePricing(new PriceListContext(context, context.alManufacturers.get(0)), strCatalog));
		}
		finally
		{
			System.setErr(ps);
		}
		
		return bos.toString();
	}
	
	@Test
	public void testSimilarDownload()
	{
		assertTrue(plu.isSynchronized(null));
		// The wildcard download should succeed without writing any error, saving one row per
		// matching catalog number in sorted key order.
		assertEquals("", download("ABC%", true));
		assertEquals("[ABC-100, ABC-200, ABC-300]", hmRows.keySet().toString());
	}
	
	@Test
	public void testItemDownload()
	{
		download("ABC-100", false);
		ListManager lm = hmRows.get("ABC-100");
		
		// Expects the description, the book price, the book commission and the end date taken from
		// the item's pricing.
		assertEquals("Wall sconce 120 12.50 2027-03-31", lm.strDescription + " " + lm.bdBookPrice + " " + lm.bdBookCommission + " " + lm.dateEffectiveEnd);
		// Expects two price columns, "12.5%" and "10%", and for "10%" the price 110 with
		// commission 10.00.
		assertEquals("[12.5%, 10%] 110 10.00", lm.hmPrices.keySet() + " " + lm.hmPrices.get("10%")[0] + " " + lm.hmPrices.get("10%")[1]);
	}
	
	@Test
	public void testDiscontinuedAndQuoteDescriptions()
	{
		download("ABC-200", false);
		download("ABC-300", false);
		
		assertEquals("Item is discontinued", hmRows.get("ABC-200").strDescription);
		assertEquals("Quote required to order", hmRows.get("ABC-300").strDescription);
	}
	
	@Test
	public void testErrors() throws Exception
	{
		// An unknown catalog number fails quietly, with nothing written to standard error.
		assertEquals("", download("ABC-999", false));
		
		// Once pricing is switched off for "ISO", the download fails and no rows are saved.
		ConfigurationFactory.getInstance().getConfiguration(context, "ISO").setPricingActive(false);
		download("ABC%", false);
		assertTrue(hmRows.isEmpty());
		
		newFactory();
		// The manufacturer is replaced by a non-parent row whose parent company is "OTHER". A
		// fresh factory then has to report an error.
		context.alManufacturers.set(0, new CHSC_MANUFACTURERS("ISO", false, "OTHER", true, "Isolite"));
		assertTrue(download("ABC%", false).contains("error encountered"));
	}
}
