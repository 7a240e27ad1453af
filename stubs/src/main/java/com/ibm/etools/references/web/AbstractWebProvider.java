// Stand-in for the IDE's web references: DOM helpers of the web link detectors.
package com.ibm.etools.references.web;

import org.eclipse.core.runtime.Path;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.ILinkLocation;
import com.ibm.etools.references.management.ReferenceElementFactory;

public abstract class AbstractWebProvider {
	public static IDOMElement getNode(NodeList nodes, String name) {
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (n instanceof IDOMElement && name.equals(n.getNodeName()))
				return (IDOMElement) n;
		}
		return null;
	}

	public static String getTextContent(IDOMElement element) {
		if (element == null)
			return null;
		// The text children (the XML model implements DOM level 2, without Node.getTextContent).
		StringBuilder text = new StringBuilder();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				text.append(n.getNodeValue());
		return text.toString();
	}

	public static ILink createLink(ReferenceElementFactory factory, IDOMElement owner, IDOMElement textElement, String type, String name) {
		String file = owner.getModel() == null ? "" : owner.getModel().getBaseLocation();
		ILinkLocation location = new ILinkLocation(new Path(file), textElement.getStartOffset(),
				textElement.getEndOffset() - textElement.getStartOffset());
		return factory.createLink(type, name, getTextContent(textElement).trim(), location);
	}

	public static String trimQuotes(String text) {
		if (text != null && text.length() >= 2 && (text.charAt(0) == '"' || text.charAt(0) == '\'')
				&& text.charAt(text.length() - 1) == text.charAt(0))
			return text.substring(1, text.length() - 1);
		return text;
	}
}
