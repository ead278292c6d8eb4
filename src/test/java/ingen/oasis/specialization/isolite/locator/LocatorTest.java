/*
 * Checks that Locator.getURL builds a pricing API address by appending the process name to the
 * service's fixed base path.
 */
package ingen.oasis.specialization.isolite.locator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocatorTest
{
	@Test
	public void testGetURL() throws Exception
	{
		assertEquals("https://pricing-api.example/api/v2/oasis/GetPricing", Locator.getURL("GetPricing"));
	}
}
