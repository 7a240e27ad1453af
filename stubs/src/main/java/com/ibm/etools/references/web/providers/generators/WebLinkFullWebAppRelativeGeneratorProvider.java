// Stand-in for the IDE's web references: a reference to a web-application-relative path.
package com.ibm.etools.references.web.providers.generators;

import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.Reference;

public class WebLinkFullWebAppRelativeGeneratorProvider {
	public Reference createReference(ILink link, String transformResult, String referenceType) {
		Reference reference = new Reference(link, referenceType);
		reference.setTargetPath(transformResult);
		return reference;
	}
}
