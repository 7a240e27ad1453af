/*
 * Extends the general vanity URL model provider as a portlet service, adding a method that obtains
 * the vanity URL model from the current portlet request and response.
 */
package com.ibm.portal.portlet.service.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.vanityurl.model.VanityURLModel;
import com.ibm.portal.vanityurl.model.VanityURLNode;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * The parent shares this interface's simple name, so it is written fully qualified to keep the two
 * apart.
 */
public interface VanityURLModelProvider extends com.ibm.portal.vanityurl.model.VanityURLModelProvider, PortletService{
    
    static final String JNDI_NAME = "portletservice/com.ibm.portal.portlet.service.model.VanityURLModelProvider";
    
    <T extends VanityURLNode> VanityURLModel<T> getVanityURLModel(PortletRequest request, PortletResponse response) throws ModelException; 

}
