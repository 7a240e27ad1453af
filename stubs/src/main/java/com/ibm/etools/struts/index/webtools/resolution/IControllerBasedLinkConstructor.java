// Stand-in for the IDE's Struts index: builds the link a controller servlet makes of a raw link in a module.
package com.ibm.etools.struts.index.webtools.resolution;

import com.ibm.etools.links.resolution.model.Link;

public interface IControllerBasedLinkConstructor {
	Link getControllerBasedLink(Link link, String module);
}
