package com.ibm.portal.state.accessors.portlet;

import com.ibm.portal.ObjectID;
import com.ibm.portal.state.accessors.exceptions.MissingUniqueNameException;
import com.ibm.portal.state.accessors.exceptions.UnknownUniqueNameException;

import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;

/**
 * Accessor controller for portlet supporting read access and state modifications.
 * 
 */
@Deprecated
public interface LegacyPortletTargetAccessorController extends PortletTargetAccessorController
{
    /**
     * Legacy namespace, used by the portlet accessors to distinguish request parameters intended for different portlet
     * windows. This is only used for simple actions. In addition to the normal portlet namespace, a simple namespace
     * is provided that cannot be encoded explicitly. The reserved name for it is "sa."
     */
    String SIMPLE_ACTION_NAMESPACE = "sa.";
    
    /**
     * Set the target reference for the portlet.
     * 
     * The actionReference is a pointer to one of the sequence of forms of action (e.g. AJ.form1, SA.clickedOnLog...)
     * If actionReference is set, only parameters in this namespace will be fetchable.
     * 
     * @param actionReference The reference
     */
    void setActionReference(String actionReference);
    
    /**
     * set the requested portlet mode desired for this portlet
     * 
     * @param mode The portlet mode
     */
    void setRequestedMode(PortletMode mode);
    
    /**
     * set the requested window state desired for this portlet
     * 
     * @param state The window state
     */
    void setRequestedState(WindowState state);
    
    /**
     * Set a portlet with target and ObjectID.
     * 
     * @param target The target used for the portlet
     * @param objectID The ObjectID used for the portlet
     */
    void setTarget(TargetType target, ObjectID objectID);
    
    /**
     * Set a portlet with target and uniqueName.
     * 
     * @param target The target used for the portlet
     * @param uniqueName The uniqueName used for the portlet
     * @throws MissingUniqueNameException The uniqueName is missing and cannot be resolved to a portlet ObjectID
     * @throws UnknownUniqueNameException The uniqueName cannot be resolved to a portlet ObjectID
     */
    void setTarget(TargetType target, String uniqueName) throws MissingUniqueNameException, UnknownUniqueNameException;
    
    /**
     * Set the resourceID associated to this portlet.
     * 
     * @param resourceId The resourceID value
     * @throws UnsupportedOperationException if the current request is not of type portlet resource.
     */
    void setResourceID(String resourceId) throws UnsupportedOperationException;
    
    /**
     * @return The URL parameters
     */
    Map<String, String[]> getParameters();
    
}
