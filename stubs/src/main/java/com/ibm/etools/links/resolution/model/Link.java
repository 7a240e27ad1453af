// Stand-in for the IDE's links framework: a link found in a source file of a web component.
package com.ibm.etools.links.resolution.model;

import org.eclipse.core.runtime.IPath;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public abstract class Link {
	public abstract IPath getSourceLocation();

	public abstract IVirtualComponent getSourceComponent();
}
