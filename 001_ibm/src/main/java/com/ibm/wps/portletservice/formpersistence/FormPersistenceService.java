package com.ibm.wps.portletservice.formpersistence;

import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.service.PortletService;

/**
 * Counterpart for the org.apache.jetspeed portlet API. Post the form under the name markFormName
 * returns, not the formName passed in.
 */
public interface FormPersistenceService extends PortletService {

    /**
     * This method associates the given form name (typically the logical portlet name) with a unique
     * name used later to identify a persistent form.
     * 
     * @param response the portlet response
     * @param formName the name associated with the new form, typically the portlet name
     * @return the form name to be used when posting the PortletRequest
     */
    public String markFormName(PortletResponse response,String formName);
    
}
