// Stand-in for the host platform's price list specialization.
package ingen.oasis.interapp.plu;

public abstract class Specialization
{
	public abstract boolean isSynchronized(PriceListContext plc);
	
	public abstract boolean updatePricing(PriceListContext plc, String strCatalog);
}
