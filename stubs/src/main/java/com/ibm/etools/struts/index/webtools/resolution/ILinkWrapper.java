// Stand-in for the IDE's Struts index: a link as written in its source.
package com.ibm.etools.struts.index.webtools.resolution;

public interface ILinkWrapper {
	String getRawLink();
}
