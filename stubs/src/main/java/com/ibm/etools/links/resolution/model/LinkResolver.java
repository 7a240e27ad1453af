// Stand-in for the IDE's links framework: resolves a kind of link.
package com.ibm.etools.links.resolution.model;

public interface LinkResolver {
	ResolutionResult resolve(Link link);
}
