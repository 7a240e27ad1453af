package com.ibm.wps.pb.service;

import com.ibm.portal.ObjectID;
import com.ibm.wps.pb.property.PropertyValue;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * The PropertyBrokerContextPassingService interface defines the methods
 * that will allow a portlet to send a property to the portlet container
 * for processing instead of processing a property locally within the portlet.
 */
public interface PropertyBrokerContextPassingService
{

  /**
   * Send an array of property values to the portlet container, instead of processing a
   * request locally within the portlet.
   *
   * @param request
   * @param objectID The ObjectID from where the changed properties originated. This ObjectID will be used
   *                 as the "source of context".
   * @param propertyValues
   * @throws PropertyBrokerServiceException
   */
  public void changedProperties( PortletRequest request, ObjectID objectID,
                                 PropertyValue[] propertyValues )
    throws PropertyBrokerServiceException;
  
  
  /**
   * Send an array of property values to the portlet container associated with the portletRequest for processing, 
   * instead of processing a request locally within the portlet.
   *
   * @param request
   * @param objectID The ObjectID from where the changed properties originated. This ObjectID will be used
   *                 as the "source of context".
   * @param propertyValues
   * @throws PropertyBrokerServiceException
   */
  public void changedPropertiesForPortlet( PortletRequest request, ObjectID objectID,
                                           PropertyValue[] propertyValues )
    throws PropertyBrokerServiceException;
  

}
