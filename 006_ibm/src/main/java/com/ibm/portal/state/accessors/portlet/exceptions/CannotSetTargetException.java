package com.ibm.portal.state.accessors.portlet.exceptions;

import com.ibm.portal.ObjectID;
import com.ibm.portal.state.accessors.portlet.PortletTargetAccessorController;
import com.ibm.portal.state.exceptions.AccessorException;

/**
 * Exception thrown if changing the target by a
 * {@link PortletTargetAccessorController} is not allowed.
 */
public abstract class CannotSetTargetException extends AccessorException {

    /**
     * Create a new exception of this type.
     * @param portletWindowID the <code>ObjectID</code> of the portlet window
     * @param accessor the <code>PortletTargetAccessorController</code>
     */
    public CannotSetTargetException( ObjectID portletWindowID, PortletTargetAccessorController accessor ) {

        // The accessor must not be null. Its runtime class is read here, so a null accessor throws
        // a NullPointerException before the exception object is complete.
        super( accessor.getClass() );
        // The window ID is stored as given, and null is not rejected.
        iPortletWindowID = portletWindowID;
        iAccessor = accessor;
    }

    /**
     * Create a new exception of this type.
     * @param portletWindowID the <code>ObjectID</code> of the portlet window
     * @param accessor the <code>PortletTargetAccessorController</code>
     * @param throwable the nested exception of the new exception
     */
    public CannotSetTargetException( ObjectID portletWindowID, PortletTargetAccessorController  accessor, Throwable throwable ) {

        // Same rule as the other constructor: the accessor's runtime class goes to the superclass,
        // and a null accessor fails here. The throwable is passed on as the nested cause.
        super( accessor.getClass(), throwable );
        iPortletWindowID = portletWindowID;
        iAccessor = accessor;
    }

    /** The <code>ObjectID</code> of the portlet window */
    protected final ObjectID iPortletWindowID;

    /** The <code>PortletTargetAccessorController</code> */
    protected final PortletTargetAccessorController iAccessor;

    /** Copyright statement */
    private static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 " +
        "and 5655-Y16, (C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US " +
        "Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** for serialization */
    static final long serialVersionUID = 5100L;
}
