// Stand-in for the utility library's BigDecimal arithmetic.
package norian.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BDMath
{
	public static final BigDecimal ONE_HUNDRED = new BigDecimal(100);
	
	public static BigDecimal multiply(BigDecimal bd1, BigDecimal bd2, int nScale)
	{
		return bd1.multiply(bd2).setScale(nScale, RoundingMode.HALF_UP);
	}
}
