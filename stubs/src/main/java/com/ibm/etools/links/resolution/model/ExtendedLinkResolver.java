// Stand-in for the IDE's links framework: resolves links whose first resolution found a servlet.
package com.ibm.etools.links.resolution.model;

public interface ExtendedLinkResolver {
	boolean accept(Link link, Object interimTarget);

	ResolutionResult resolve(Link link, Object interimTarget);
}
