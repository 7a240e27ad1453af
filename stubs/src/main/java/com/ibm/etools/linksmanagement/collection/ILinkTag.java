// Stand-in for the IDE's links management: a link tag found in a document.
package com.ibm.etools.linksmanagement.collection;

public interface ILinkTag {
}
