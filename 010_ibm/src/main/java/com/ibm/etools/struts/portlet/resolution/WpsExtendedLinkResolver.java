package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.image.IHandle;
import com.ibm.etools.links.resolution.LinksResolutionPlugin;
import com.ibm.etools.links.resolution.base.BrokenLinkFailure;
import com.ibm.etools.links.resolution.base.UriLink;
import com.ibm.etools.links.resolution.model.ExtendedLinkResolver;
import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.links.resolution.model.ResolutionResult;
import com.ibm.etools.links.resolution.model.ResolutionTarget;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.index.webtools.Util;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * This is the first resolution step for struts portlets under WPS.<br>
 * We first check if the interim target servlet is a WPS Struts portlet,
 * if so, we compute a URI-based link (relative to context root) with the
 * Struts part URI stripped based on the Servlet Mapping, and pass the
 * UriLink to the LinksResolutionPlugin.resolve method for resolution.
 * 
 */
public class WpsExtendedLinkResolver implements ExtendedLinkResolver {

	/**
	 * Accepts only a Servlet target whose class is WpsStrutsPortlet or a subclass of it.
	 */
	public boolean accept(Link link, Object interimTarget) {
		if (link == null || interimTarget == null)
			return false;
		if (interimTarget instanceof Servlet) {
			Servlet servlet = (Servlet) interimTarget;
			return WpsResolutionUtil.isWpsStrutsPortlet(link.getSourceComponent(), servlet);
		} else {
			return false;
		}
	}

	/**
	 * Precondition: accept returned true, and the link is a UriLink, or the casts throw.
	 */
	public ResolutionResult resolve(Link link, Object interimTarget) {
		Servlet servlet = (Servlet) interimTarget;
		IVirtualComponent component = link.getSourceComponent();
		String contextRootRelativePath = Util.stripContextRoot(((UriLink) link).getServerRootRelativePath().toString(), component);
		// An empty path means the link names only the context root, so there is nothing to
		// resolve.
		if (contextRootRelativePath == null || contextRootRelativePath.length() == 0) {
			return new BrokenLinkFailure(link);
		}

		String wpsServletSuffix = WpsResolutionUtil.getWpsStrutsPortletSuffix(component, servlet);
		// With "*.do" the suffix is ".do", so "/a/b.do" resolves as action "/a/b". When the init
		// parameter is missing, the suffix is "" and always matches, so the whole path is used
		// unchanged.
		if (wpsServletSuffix != null && contextRootRelativePath.endsWith(wpsServletSuffix)) {
			String linkPath = contextRootRelativePath.substring(0, contextRootRelativePath.length() - wpsServletSuffix.length());
			IHandle handle = Util.getActionServletTarget(component, linkPath);
			return getResolutionResult(link, handle);
		} else {
			/* Strip the servlet path prefix mapping and resolve the remaining
			 * path as a normal context-root relative link. */
			String resourcePath = WpsResolutionUtil.stripServletPrefixMapping(contextRootRelativePath, servlet);
			// The rebuilt link goes back through full plugin resolution, so a path-mapped portlet
			// link resolves like any page link.
			UriLink newLink = getNewUriLinkFromPath(link, resourcePath);
			return LinksResolutionPlugin.getDefault().resolve(newLink);
		}


	}


	private ResolutionResult getResolutionResult(Link link, IHandle handle) {
		// A null handle means no action matched.
		return (handle == null) ? (ResolutionResult) new BrokenLinkFailure(link) : (ResolutionResult) new ResolutionTarget(handle);

	}

	private UriLink getNewUriLinkFromPath(Link origlink, String resourcePath) {
		String contextRoot = Model2Util.getContextRoot(origlink.getSourceComponent());
		// Context root "/app" with "/x.jsp" gives server-root-relative "/app/x.jsp".
		return new LocalUriLink(origlink, new StringBuffer(String.valueOf(contextRoot)).append(resourcePath).toString());
	}

	/**
	 * Carries a replacement path but keeps reporting the original link's source, so results are
	 * attributed to the original document.
	 */
	private static class LocalUriLink extends UriLink {
		private Link originalLink;
		private IPath path;

		public LocalUriLink(Link link, String serverRootRelativePath) {
			this.originalLink = link;
			path = new Path(serverRootRelativePath);
		}

		public IPath getServerRootRelativePath() {
			return path;
		}

		public boolean isExternal() {
			return false;
		}

		public IVirtualComponent getSourceComponent() {
			return this.originalLink.getSourceComponent();
		}

		public IPath getSourceLocation() {
			return this.originalLink.getSourceLocation();
		}
	}
}
