// Stand-in for the utility library's XML writer.
package norian.xml.doc;

public class DocWriter
{
	public static DocWriter getInstance()
	{
		return new DocWriter();
	}
	
	public String getString(IXMLNode n)
	{
		StringBuilder sb = new StringBuilder();
		write(sb, (XMLNode) n);
		
		return sb.toString();
	}
	
	void write(StringBuilder sb, XMLNode n)
	{
		sb.append('<').append(n.strNodeName);
		
		n.hmAttributes.forEach((strName, strValue) -> sb.append(' ').append(strName).append("=\"").append(strValue.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).append('"'));
		
		sb.append('>');
		
		for(IXMLNode c : n.alChildren)
		{
			write(sb, (XMLNode) c);
		}
		
		sb.append("</").append(n.strNodeName).append('>');
	}
}
