/*
 * Factory handing the link framework a WpJSRPortletLink that pairs each controller-based link with
 * its module.
 */
package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.struts.index.webtools.resolution.IControllerBasedLinkConstructor;

public class WpJSRPortletLinkConstructor implements IControllerBasedLinkConstructor {
	public Link getControllerBasedLink(Link link, String module) {
		return new WpJSRPortletLink(link, module);
	}
}
