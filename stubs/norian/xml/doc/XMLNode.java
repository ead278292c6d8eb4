// Stand-in for the utility library's XML element, kept in memory.
package norian.xml.doc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XMLNode implements IXMLNode
{
	String strNodeName;
	Map<String, String> hmAttributes = new LinkedHashMap<>();
	List<IXMLNode> alChildren = new ArrayList<>();
	
	public void setNodeName(String strName)
	{
		strNodeName = strName;
	}
	
	public String getAttributeValue(String strName)
	{
		return hmAttributes.get(strName);
	}
	
	public void setAttribute(String strName, String strValue)
	{
		hmAttributes.put(strName, strValue);
	}
	
	public boolean getAttributeBooleanValue(String strName)
	{
		return Boolean.parseBoolean(getAttributeValue(strName));
	}
	
	public void setAttributeBooleanValue(String strName, boolean b)
	{
		setAttribute(strName, String.valueOf(b));
	}
	
	/**
	 * The first child element of that name.
	 */
	public IXMLNode getNodeAtPath(String strPath)
	{
		return alChildren.stream().filter(n -> strPath.equals(((XMLNode) n).strNodeName)).findFirst().orElse(null);
	}
	
	public List<IXMLNode> getChildren()
	{
		return alChildren;
	}
	
	public IXMLNode addNew()
	{
		XMLNode n = new XMLNode();
		alChildren.add(n);
		
		return n;
	}
	
	public void removeAllChildren()
	{
		alChildren.clear();
	}
}
