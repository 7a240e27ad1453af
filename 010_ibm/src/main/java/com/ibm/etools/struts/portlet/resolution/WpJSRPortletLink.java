/*
 * Wraps another link together with a module prefix and answers source location and component by
 * delegating to that wrapped link. Its two path builders join the module with the raw link text,
 * which is available only when the wrapped link is an ILinkWrapper. One result is turned
 * context-root-relative through Util for opening in an editor, and the other stays module-relative
 * for resource searching. Each builder returns an empty string when the raw link cannot be
 * reached.
 */
package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.struts.index.webtools.Util;
import com.ibm.etools.struts.index.webtools.resolution.ILinkWrapper;

import org.eclipse.core.runtime.IPath;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class WpJSRPortletLink extends Link {
	private Link link;
	private String module;

	public WpJSRPortletLink(Link link, String module) {
		super();
		this.link = link;
		this.module = module;
	}

	public String getModule() {
		return module;
	}

	public IPath getSourceLocation() {
		return link.getSourceLocation();
	}

	public IVirtualComponent getSourceComponent() {
		return link.getSourceComponent();
	}

	/**
	 * we need context root relative path for the opening a resource in the editor.
	 */
	public String getPortletContextRootRelativePathString() {
		if (!(link instanceof ILinkWrapper)) {
			return "";
		}

		// Both source location and component are required, because the component is what Util uses
		// to make the path context-root-relative.
		if (link.getSourceLocation() == null || link.getSourceComponent() == null) {
			return "";
		} else {
			// A null module acts as no prefix, so the raw link stands alone.
			StringBuffer rawLinkBuffer = (module == null) ? new StringBuffer() : new StringBuffer(module);			

			String rawLink = ((ILinkWrapper) link).getRawLink();

			// A slash is inserted only when the raw link lacks one: module "/mod" with raw
			// "img/a.gif" gives "/mod/img/a.gif".
			if (rawLink.charAt(0) != '/') {
				rawLinkBuffer.append('/');
			}

			rawLinkBuffer.append(rawLink);
			return Util.makeContextRootRelative(rawLinkBuffer.toString(), link.getSourceComponent());
		}
	}

	/**
	 *  we need this path for resource searching
	 */
	public String getPortletModuleRelativePathString() {
		if (!(link instanceof ILinkWrapper)) {
			return "";
		}

		if (link.getSourceLocation() == null) {
			return "";
		}

		String moduleStr = module == null ? "" : module;
		String rawlink  = ((ILinkWrapper)link).getRawLink ();
		// Same joining rule as above with null module treated as empty: raw "img/a.gif" and no
		// module gives "/img/a.gif".
		return (rawlink.startsWith("/")) ? 
		  	new StringBuffer(moduleStr).append(rawlink).toString() : 
			new StringBuffer(moduleStr).append("/").append(rawlink).toString();
	}
}
