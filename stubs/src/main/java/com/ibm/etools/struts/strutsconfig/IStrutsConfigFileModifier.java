// Stand-in for the IDE's Struts tooling: adjusts a new struts-config document for a kind of project.
package com.ibm.etools.struts.strutsconfig;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Document;

public interface IStrutsConfigFileModifier {
	void process(Document document, IVirtualComponent component);
}
