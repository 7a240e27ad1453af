package com.ibm.portal.spa.service;

import com.ibm.portal.Identifiable;

/**
 * Static page service interface.<p>
 * This interface is the <i>portlet</i> variant of the <code>StaticPageService</code>.
 * It adds identification to the service but does not define any additional methods.
 * </p> 
 * 
 * @see com.ibm.portal.spa.service.StaticPageService
 */
public interface PortletStaticPageService extends StaticPageService, Identifiable {

  // this service does not define any additional services
}
