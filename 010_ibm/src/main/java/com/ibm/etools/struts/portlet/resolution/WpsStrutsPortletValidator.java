/*
 * Validates WPS Struts portlet links exactly as ActionServletValidator does, adding no checks of
 * its own.
 */
package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.linksmanagement.collection.ILinkTag;
import com.ibm.etools.linksmanagement.collection.ILinkValidationResult;
import com.ibm.etools.struts.index.webtools.collection.ActionServletValidator;

public class WpsStrutsPortletValidator extends ActionServletValidator {
	public ILinkValidationResult validate(ILinkTag link) {
		return super.validate(link);
	}
}
