// Stand-in for the IDE's struts-config validator: reports a struts-config file that does not parse or whose
// root is not struts-config, and each action whose forward path does not start with '/'.
package com.ibm.etools.struts.strutsconfig.validator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ide.standin.DiskWorkspace;

public class StrutsConfigValidator {
	public List<String> validate(IFile file) {
		List<String> messages = new ArrayList<String>();
		try {
			Document doc;
			try (InputStream in = file.getContents()) {
				doc = DiskWorkspace.parseXml(in);
			}
			if (!"struts-config".equals(doc.getDocumentElement().getNodeName()))
				messages.add(file.getName() + ": root element is not struts-config");
			NodeList forwards = doc.getElementsByTagName("forward");
			for (int i = 0; i < forwards.getLength(); i++) {
				Element f = (Element) forwards.item(i);
				if (!f.getAttribute("path").startsWith("/"))
					messages.add(file.getName() + ": forward " + f.getAttribute("name") + " path must start with '/'");
			}
		} catch (Exception e) {
			messages.add(file.getName() + ": " + e.getMessage());
		}
		return messages;
	}
}
