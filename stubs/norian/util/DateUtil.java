// Stand-in for the utility library's date parsing: a yyyy-MM-dd text is a date, null stays null.
package norian.util;

import java.util.Date;

public class DateUtil
{
	public static Date parseToDatabaseStandard(String str)
	{
		return str == null ? null : java.sql.Date.valueOf(str);
	}
}
