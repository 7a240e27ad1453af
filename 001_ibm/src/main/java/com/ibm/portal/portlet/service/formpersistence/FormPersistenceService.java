package com.ibm.portal.portlet.service.formpersistence;

import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.RenderResponse;

/**
 * The FormPersistenceService enables a portlet to implement portlet accessible forms, which can be
 * saved.
 */
public interface FormPersistenceService extends PortletService {

	/**
	 * Returns a unique name for the given form name.
	 */
	public String markFormName(RenderResponse response, String formName);

}
