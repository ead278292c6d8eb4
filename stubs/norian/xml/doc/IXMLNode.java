// Stand-in for the utility library's XML element: a name, attributes and child elements.
package norian.xml.doc;

import java.util.List;

public interface IXMLNode
{
	void setNodeName(String strName);
	String getAttributeValue(String strName);
	void setAttribute(String strName, String strValue);
	boolean getAttributeBooleanValue(String strName);
	void setAttributeBooleanValue(String strName, boolean b);
	IXMLNode getNodeAtPath(String strPath);
	List<IXMLNode> getChildren();
	IXMLNode addNew();
	void removeAllChildren();
}
