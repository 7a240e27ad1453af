/*
 * Factory handing the link framework a WpsUriLink built from each controller-based link and its
 * module.
 */
package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.struts.index.webtools.resolution.IControllerBasedLinkConstructor;

public class WpsUriLinkConstructor implements IControllerBasedLinkConstructor {
	public Link getControllerBasedLink(Link link, String module) {
		return new WpsUriLink(link, module);
	}
}
