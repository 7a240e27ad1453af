package com.ibm.wps.pb.service;

import com.ibm.portal.ObjectID;
import com.ibm.wps.pb.property.Action;
import com.ibm.wps.pb.property.ActionTriggerMarkupExtended;
import com.ibm.wps.pb.property.Property;
import com.ibm.wps.pb.property.PropertyValue;
import com.ibm.wps.pb.wire.Wire;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSettings;

/**
 * The PropertyBrokerServiceExtended interface defines additional methods for property broker services.
 * <p>
 */
public interface PropertyBrokerServiceExtended extends PropertyBrokerService
{
  
  static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";


  /**
   * Flag for returning all actions
   */
  static final public int ALL_ACTIONS=0;
  
  /**
   * Flag for returning only same-page actions
   */
  static final public int SAME_PAGE_ACTIONS=1;

  /**
   * Flag for returning only cross-page actions
   */
  static final public int CROSS_PAGE_ACTIONS=2;  
  
  
  
  /**
   * Return the complete set of actions currently registered with the runtime broker for a given property.
   * @param request
   * @param property
   * @return an Action array
   * @throws PropertyBrokerServiceException
   */
  public Action[] getActions( PortletRequest request, Property property )
  	throws PropertyBrokerServiceException;
   
  
  /**
   * Update the specified actions.
   * @param request
   * @param settings 
   * @param updateAction
   * @throws PropertyBrokerServiceException
   */  
  public void updateActions( PortletRequest request, PortletSettings settings, Action[] updateAction )
	  throws PropertyBrokerServiceException;


  /**
   * Add the specified actions.
   * @param request
   * @param settings 
   * @param addAction
   * @throws PropertyBrokerServiceException
   */  
public void addActions( PortletRequest request, PortletSettings settings, Action[] addAction )
	  throws PropertyBrokerServiceException;
  
  
  /**
   * Create a wire from the property to the action.
   * @param request
   * @throws PropertyBrokerServiceException
   */  
  public void createWire( PortletRequest request, Property property, Action action, boolean activeOnStartup )
	  throws PropertyBrokerServiceException;

  
  /**
   * Create a wire from the property of the publisher to the action of the subscriber.
   * @param request
   * @throws PropertyBrokerServiceException
   */  
       public void createWire( PortletRequest request, ObjectID publisherId, ObjectID subscriberId, 
                               Property property, Action action, boolean activeOnStartup )
	  throws PropertyBrokerServiceException;

  
  /**
   * Delete the wire from the property to the action.
   * @param request
   * @throws PropertyBrokerServiceException
   */  
  public void deleteWire( PortletRequest request, Property property, Action action, boolean crossPage )
	  throws PropertyBrokerServiceException;

  
  /**
   * Delete the wire from the property of the publisher to the action of the subscriber.
   * @param request
   * @throws PropertyBrokerServiceException
   */  
       public void deleteWire( PortletRequest request, ObjectID publisherId, ObjectID subscriberId, 
                               Property property, Action action, boolean crossPage )
	  throws PropertyBrokerServiceException;

  
  /**
   * Returns the wirings for a given property
   * @param request
   * @param property
   * @return a Wire array
   * @throws PropertyBrokerServiceException
   */  
  public Wire[] getWires( PortletRequest request, Property property )
	  throws PropertyBrokerServiceException;
    
  
  /**
   * Alert the service that the property value has changed, for the given actions.
   * @param request
   * @param config
   * @param propertyValue the changed property value; its kind of change is given by the
   *        <code>PropertyValue.getChangeType()</code> method.
   * @param actions
   * @throws PropertyBrokerServiceException
   */
  public void changedProperties( PortletRequest request, PortletConfig config, PropertyValue propertyValue, Action[] actions )
  	throws PropertyBrokerServiceException;
  
  
/**
   * This method is typically used by portlets providing change publisher functionality.
   * This method will return a markup object including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   *
   *
   * @param request
   * @param response
   * @param propertyValue the property value; its kind of change is given by the
   *        <code>PropertyValue.getChangeType()</code> method.
   * @param showActions flag to determine if actions should be shown by this <code>PropertyValue</code>
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public ActionTriggerMarkupExtended getActionTriggerMarkup( PortletRequest request, PortletResponse response, PropertyValue propertyValue,
                                                             boolean showActions, boolean wrapWithDefaultHeaderAndFooter )
    throws PropertyBrokerServiceException;


  /**
   * This method is typically used by portlets providing change publisher functionality.
   * This method returns a markup object holding composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   * <br>The controlled action will be against the form with the given formName.
   *
   *
   * @param request
   * @param response
   * @param propertyValues A list of Property values for which actions are to be published.
   * @param formName the associated form for the action request. Use null if you do not require any form in markup.
   * @param dataReference The data reference which may be used to correlate an action
   *                      with an action invocation.
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @return Returns an object containing the markup and attributes for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public ActionTriggerMarkupExtended getActionTriggerMarkup( PortletRequest request, PortletResponse response, PropertyValue[] propertyValues,
                                                             String formName, String dataReference, boolean wrapWithDefaultHeaderAndFooter )
    throws PropertyBrokerServiceException;
  

  /**
   * This method is typically used by portlets providing change publisher functionality.
   * This method will return a markup object including event handler and
   * style definitions for a wiring trigger point on the portal page.
   *
   *
   * @param request
   * @param response
   * @param propertyValue the property value; its kind of change is given by the
   *        <code>PropertyValue.getChangeType()</code> method.
   * @param showActions flag to determine if actions should be shown by this <code>PropertyValue</code>
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @param crossPage flag for cross-page actions
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public ActionTriggerMarkupExtended getActionTriggerMarkup( PortletRequest request, PortletResponse response, PropertyValue propertyValue,
                                                             boolean showActions, boolean wrapWithDefaultHeaderAndFooter, boolean crossPage )
    throws PropertyBrokerServiceException;


  /**
   * This method is typically used by portlets providing change publisher functionality.
   * This method returns a markup object holding composite markup including event handler and
   * style definitions for a wiring trigger point on the portal page.
   * <br>The controlled action will be against the form with the given formName.
   *
   *
   * @param request
   * @param response
   * @param propertyValues A list of Property values for which actions are to be published.
   * @param formName the associated form for the action request. Use null if you do not require any form in markup.
   * @param dataReference The data reference which may be used to correlate an action
   *                      with an action invocation.
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @param crossPage flag for cross-page actions
   * @return Returns an object containing the markup and attributes for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public ActionTriggerMarkupExtended getActionTriggerMarkup( PortletRequest request, PortletResponse response, PropertyValue[] propertyValues,
                                                             String formName, String dataReference, boolean wrapWithDefaultHeaderAndFooter, boolean crossPage )
    throws PropertyBrokerServiceException;


  /**
   * This method is used by portlets providing change publisher functionality.
   * This method will return a composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   *
   *
   * @param request
   * @param response
   * @param propertyValue the property value; its kind of change is given by the
   *        <code>PropertyValue.getChangeType()</code> method.
   * @param showActions flag to determine if actions should be shown by this <code>PropertyValue</code>
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public String generateActionTriggerControl( PortletRequest request, PortletResponse response, PropertyValue propertyValue,
                                              boolean showActions, boolean wrapWithDefaultHeaderAndFooter )
    throws PropertyBrokerServiceException;

  
  /**
   * This method is used by portlets providing change publisher functionality.
   * This method will return a composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   * <br>The controlled action will be against the form with the given formName.
   *
   *
   * @param request
   * @param response
   * @param propertyValues A list of Property values for which actions are to be published.
   * @param formName the associated action request. Use null if you do not require any form in markup.
   * @param dataReference The data reference which may be used to correlate this action
   *                with the action invocation.
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public String generateActionTriggerControl( PortletRequest request, PortletResponse response, PropertyValue[] propertyValues,
                                              String formName, String dataReference, boolean wrapWithDefaultHeaderAndFooter )
    throws PropertyBrokerServiceException;

  
  /**
   * This method is used by portlets providing change publisher functionality.
   * This method will return a composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   * <br>The controlled action will be against the form with the given formName.
   *
   *
   * @param request
   * @param response
   * @param propertyValues A list of Property values for which actions are to be published.
   * @param formName the associated action request. Use null if you do not require any form in markup.
   * @param dataReference The data reference which may be used to correlate this action
   *                with the action invocation.
   * @param wrapWithDefaultHeaderAndFooter flag to determine if the controlled menu should be wrapped with the default header and footer
   * @param actionScope one of ALL_ACTIONS, SAME_PAGE_ACTIONS or CROSS_PAGE_ACTIONS
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public String generateActionTriggerControl( PortletRequest request, PortletResponse response, PropertyValue[] propertyValues,
                                              String formName, String dataReference, boolean wrapWithDefaultHeaderAndFooter, int actionScope )
    throws PropertyBrokerServiceException;
  
}
