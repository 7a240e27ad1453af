// Stand-in for the IDE's links framework: the result of resolving a link.
package com.ibm.etools.links.resolution.model;

public abstract class ResolutionResult {
}
