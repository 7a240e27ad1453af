/*
 * Resolves a portlet link by trying two strategies in order. It first looks for an existing
 * workspace file under the source component's document root, at the link's module-relative path.
 * Failing that, and only if the component defines a Struts action servlet, it asks Util for an
 * action-servlet target in the module that Finder matches to that path. A file hit wins over an
 * action target, and when neither is found a BrokenLinkFailure is returned.
 */
package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.image.IHandle;
import com.ibm.etools.links.resolution.base.BrokenLinkFailure;
import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.links.resolution.model.LinkResolver;
import com.ibm.etools.links.resolution.model.ResolutionResult;
import com.ibm.etools.links.resolution.model.ResolutionTarget;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;
import com.ibm.etools.struts.index.webtools.Finder;
import com.ibm.etools.struts.index.webtools.Util;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class WpJSRPortletLinkResolver implements LinkResolver {
	public ResolutionResult resolve(Link link) {
		// The cast requires every link given to this resolver to be a WpJSRPortletLink; any other
		// Link type throws ClassCastException.
		WpJSRPortletLink portletLink = (WpJSRPortletLink) link;
		
		/* Try simple resolution to a resource such as images inside the portlet */
		
		IFile file = resolveToResource(portletLink, link.getSourceComponent());
		if (file != null) { /* If Resolved, return */
			return new ResolutionTarget(file);
		}
				
		IHandle handle = getStrutsJSRPortletTarget(portletLink); 
		if (null != handle) { /* If Resolved, return */
			return new ResolutionTarget(handle);
		}

		return new BrokenLinkFailure(link);
	}

	private IHandle getStrutsJSRPortletTarget(WpJSRPortletLink link) {
		
		if (ConfigFileIdentifierQuizMaster.hasActionServletDefined(link.getSourceComponent())) {
			// Despite the variable name, this holds the module-relative path, the same string used
			// for the file lookup.
			String contextRootRelativePath = link.getPortletModuleRelativePathString();
			String targetModule = Finder.findMatchingModule(contextRootRelativePath, link.getSourceComponent());
			return Util.getActionServletTarget(link.getSourceComponent(), contextRootRelativePath, targetModule);
		}
		
		return null;
	}

	private IFile resolveToResource(WpJSRPortletLink link, IVirtualComponent component) {
		IPath absolutePath = makeAbsolutePath(link, component);
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(absolutePath);
		// getFile returns a handle even for paths with no resource, so existence must be checked
		// before reporting a hit.
		return file.exists() ? file : null;
	}

	private IPath  makeAbsolutePath(WpJSRPortletLink link, IVirtualComponent component) {
		// The doc-root path is workspace-relative; appending the module-relative link and making
		// it absolute yields a path the workspace root can look up.
		IPath path = Model2Util.getWorkspaceRelativeDocRootPath(component);
      String linkPath  = link.getPortletModuleRelativePathString();
		path = path.append(linkPath);
		return path.makeAbsolute();
	}	
}
