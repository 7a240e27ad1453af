// Stand-in for the IDE's references framework: finds the links in a file.
package com.ibm.etools.references.services.providers;

import java.util.List;
import java.util.Set;

import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.IResolvedReference;
import com.ibm.etools.references.management.ReferenceElementFactory;

public interface ILinkDetectorProvider {
	List<ILink> detectLinks(ReferenceElementFactory factory, SharedModel sharedModel, Set<IResolvedReference> incomingReferences);
}
