// Stand-in for the utility library's table encryption: each printable character is swapped through a table shuffled from the seed.
package norian.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class BasicTableEncryption
{
	String strPlain = "";
	String strTable;
	
	public BasicTableEncryption(int nSeed)
	{
		for(char c = ' '; c <= '~'; c++)
		{
			strPlain += c;
		}
		
		List<String> al = Arrays.asList(strPlain.split(""));
		Collections.shuffle(al, new Random(nSeed));
		strTable = String.join("", al);
	}
	
	public String encrypt(String str)
	{
		return swap(str, strPlain, strTable);
	}
	
	public String decrypt(String str)
	{
		return swap(str, strTable, strPlain);
	}
	
	String swap(String str, String strFrom, String strTo)
	{
		StringBuilder sb = new StringBuilder();
		
		for(char c : str.toCharArray())
		{
			int n = strFrom.indexOf(c);
			sb.append(n < 0 ? c : strTo.charAt(n));
		}
		
		return sb.toString();
	}
}
