package com.ibm.etools.struts.portlet.references.internal.providers.generators;

import com.ibm.etools.references.management.BrokenStatus;
import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.Reference;
import com.ibm.etools.references.services.providers.IReferenceGeneratorProvider;
import com.ibm.etools.references.web.providers.generators.WebLinkFullWebAppRelativeGeneratorProvider;

import java.util.Collections;
import java.util.List;

public class PortletXMLStrutsReferenceGenerator extends WebLinkFullWebAppRelativeGeneratorProvider implements IReferenceGeneratorProvider {

	public List<Reference> generateReferences(ILink link, String referenceType, String transformResult) {
		Reference reference = null;
		// For workspace paths, only link names starting with "config" get a created reference;
		// other names get none.
		if("web.reference.workspacePath".equals(referenceType)){ //$NON-NLS-1$
			if(link.getName() == null || !link.getName().startsWith("config")){ //$NON-NLS-1$
				// only names starting with "config" yield a reference
				return Collections.emptyList();
			}else{
				reference = createReference(link, transformResult, referenceType);
				return Collections.singletonList(reference);
			}
		}else{
			// broken link
			reference = new Reference(link, referenceType);
			// Every other type is marked broken at a copy of the link location.
			reference.setBrokenStatus(BrokenStatus.BROKEN);
			reference.setFragmentLocation(link.getLinkLocation().copy());
		}
		// A null type still builds the broken reference above but returns an empty list.
		if(referenceType == null){
			return Collections.emptyList();
		}
		return Collections.singletonList(reference);
	}

	
}
