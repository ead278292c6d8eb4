// Stand-in for the utility library's number formatting: no trailing zeros.
package norian.util;

import java.math.BigDecimal;

public class Styles
{
	public static Styles getInstance()
	{
		return new Styles();
	}
	
	public String NFormat(BigDecimal bd)
	{
		return bd.stripTrailingZeros().toPlainString();
	}
}
