// Stand-in for the IDE's Struts index: validates link tags that target the action servlet. The IDE stand-in
// collects no link tags, so there is nothing to report.
package com.ibm.etools.struts.index.webtools.collection;

import com.ibm.etools.linksmanagement.collection.ILinkTag;
import com.ibm.etools.linksmanagement.collection.ILinkValidationResult;

public class ActionServletValidator {
	public ILinkValidationResult validate(ILinkTag link) {
		return null;
	}
}
