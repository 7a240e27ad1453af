// Stand-in for the IDE's links framework: a link given as a server-root-relative URI.
package com.ibm.etools.links.resolution.base;

import org.eclipse.core.runtime.IPath;

import com.ibm.etools.links.resolution.model.Link;

public abstract class UriLink extends Link {
	public abstract IPath getServerRootRelativePath();

	public abstract boolean isExternal();
}
