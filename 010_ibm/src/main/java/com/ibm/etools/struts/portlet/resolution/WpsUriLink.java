package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.links.resolution.base.UriLink;
import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;
import com.ibm.etools.struts.index.webtools.Util;
import com.ibm.etools.struts.index.webtools.resolution.ILinkWrapper;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class WpsUriLink extends UriLink {
	private Link link;
	private String module;

	public WpsUriLink(Link link, String module) {
		super();
		this.link = link;
		this.module = module;
	}

	public boolean isExternal() {
		return false;
	}

	public IPath getSourceLocation() {
		return link.getSourceLocation();
	}

	public IVirtualComponent getSourceComponent() {
		return link.getSourceComponent();
	}

	public IPath getServerRootRelativePath() {
		// Stays null when the link is no ILinkWrapper, no action servlet is found, or the mapping
		// is not a path prefix.
		IPath result = null;

		if (link instanceof ILinkWrapper) {
			Servlet servlet = getWpsStrutsServlet(getSourceComponent());
			if (servlet != null) {
				String pattern = WpsResolutionUtil.getServletMappingUrlPattern(servlet);
				if (pattern != null && pattern.length() > 0 && pattern.charAt(0) == '/' && pattern.endsWith("/*")) {
					String servletPathSegment = pattern.substring(0, pattern.length() - 1);

					String rawlink = ((ILinkWrapper) link).getRawLink();
					// A raw link already under the servlet path is used as written, without the
					// module inserted.
					if (rawlink.startsWith(servletPathSegment)) {
						result = new Path(Util.makeContextRootRelative(rawlink, getSourceComponent()));
					} else {
						StringBuffer rawLinkBuffer = new StringBuffer(servletPathSegment);
						if (module != null) {
							rawLinkBuffer.append(module);
						}
						// The length check means an empty raw link gets no slash and adds nothing
						// after the prefix.
						if (rawlink.length() > 0 && rawlink.charAt(0) != '/') {
							rawLinkBuffer.append('/');
						}
						rawLinkBuffer.append(rawlink);
						result = new Path(Util.makeContextRootRelative(rawLinkBuffer.toString(), getSourceComponent()));
					}
				}
			}
		}

		return result;
	}

	private Servlet getWpsStrutsServlet(IVirtualComponent component) {
		// The lookup returns a plain Object, so it is cast only when it really is a Servlet;
		// anything else counts as none.
		java.lang.Object servlet = ConfigFileIdentifierQuizMaster.getStrutsActionServlet(component);
		if (servlet instanceof Servlet)
			return (Servlet)servlet;
			
		return null; 
	}

}
