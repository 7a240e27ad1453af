// Stand-in for the IDE's references framework: makes the references of a link.
package com.ibm.etools.references.services.providers;

import java.util.List;

import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.Reference;

public interface IReferenceGeneratorProvider {
	List<Reference> generateReferences(ILink link, String referenceType, String transformResult);
}
