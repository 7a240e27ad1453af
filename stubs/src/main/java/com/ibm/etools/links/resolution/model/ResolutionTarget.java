// Stand-in for the IDE's links framework: a link resolved to a file or to a handle.
package com.ibm.etools.links.resolution.model;

import org.eclipse.core.resources.IFile;

import com.ibm.etools.image.IHandle;

public class ResolutionTarget extends ResolutionResult {
	private final Object target;

	public ResolutionTarget(IFile file) {
		target = file;
	}

	public ResolutionTarget(IHandle handle) {
		target = handle;
	}

	public Object getTarget() {
		return target;
	}

	public String toString() {
		return "resolved to " + (target instanceof IHandle ? ((IHandle) target).getName() : target);
	}
}
