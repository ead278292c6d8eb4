// Stand-in for the utility library's XML reader, over the JDK's parser.
package norian.xml.doc;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class DocReader
{
	public static DocReader getInstance()
	{
		return new DocReader();
	}
	
	/**
	 * Null for text that is not XML.
	 */
	public IXMLNode parse(String str, boolean b)
	{
		try
		{
			return read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(str))).getDocumentElement());
		}
		catch(Exception ex)
		{
			return null;
		}
	}
	
	XMLNode read(Element el)
	{
		XMLNode n = new XMLNode();
		n.setNodeName(el.getTagName());
		
		NamedNodeMap nnm = el.getAttributes();
		
		for(int i = 0; i < nnm.getLength(); i++)
		{
			n.setAttribute(nnm.item(i).getNodeName(), nnm.item(i).getNodeValue());
		}
		
		for(Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
		{
			if(c instanceof Element)
			{
				n.alChildren.add(read((Element) c));
			}
		}
		
		return n;
	}
}
