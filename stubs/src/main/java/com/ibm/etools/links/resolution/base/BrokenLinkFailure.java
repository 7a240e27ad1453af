// Stand-in for the IDE's links framework: a link that resolves to nothing.
package com.ibm.etools.links.resolution.base;

import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.links.resolution.model.ResolutionResult;

public class BrokenLinkFailure extends ResolutionResult {
	private final Link link;

	public BrokenLinkFailure(Link link) {
		this.link = link;
	}

	public Link getLink() {
		return link;
	}

	public String toString() {
		return "broken";
	}
}
