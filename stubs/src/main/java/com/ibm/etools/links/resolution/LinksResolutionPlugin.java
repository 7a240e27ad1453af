// Stand-in for the IDE's links framework: resolves a URI link to the file it names under the doc root of
// its web component, else reports it broken.
package com.ibm.etools.links.resolution;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

import com.ibm.etools.links.resolution.base.BrokenLinkFailure;
import com.ibm.etools.links.resolution.base.UriLink;
import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.links.resolution.model.ResolutionResult;
import com.ibm.etools.links.resolution.model.ResolutionTarget;
import com.ibm.etools.model2.base.util.Model2Util;

public class LinksResolutionPlugin {
	private static final LinksResolutionPlugin DEFAULT = new LinksResolutionPlugin();

	public static LinksResolutionPlugin getDefault() {
		return DEFAULT;
	}

	public ResolutionResult resolve(Link link) {
		if (link instanceof UriLink && !((UriLink) link).isExternal()) {
			IPath path = ((UriLink) link).getServerRootRelativePath();
			String contextRoot = Model2Util.getContextRoot(link.getSourceComponent());
			String p = path.makeAbsolute().toString();
			if (p.startsWith(contextRoot + "/")) {
				IFile file = Model2Util.fileFor(link.getSourceComponent(), p.substring(contextRoot.length()));
				if (file.exists())
					return new ResolutionTarget(file);
			}
		}
		return new BrokenLinkFailure(link);
	}
}
