// Stand-in for the IDE's references framework: a file's node in the index and its shared (SSE) model.
package com.ibm.etools.references.services.providers;

import org.eclipse.core.resources.IResource;

public class SharedModel {
	private final IResource resource;
	private final Object model;

	public SharedModel(IResource resource, Object model) {
		this.resource = resource;
		this.model = model;
	}

	public ILinkNode getLinkNode() {
		return new ILinkNode() {
			public IResource getResource() {
				return resource;
			}
		};
	}

	public Object getSharedModel() {
		return model;
	}

	public interface ILinkNode {
		IResource getResource();
	}
}
