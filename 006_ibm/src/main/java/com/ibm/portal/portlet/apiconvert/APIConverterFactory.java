/*
 * Singleton factory that wraps objects of the older org.apache.jetspeed.portlet API in
 * javax.portlet adapters. Each getter creates a new wrapper on every call and hands the legacy
 * objects to that wrapper's constructor. The factory caches nothing, and the only shared object is
 * the factory instance itself.
 */
package com.ibm.portal.portlet.apiconvert;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * Creates javax.portlet wrappers for objects of the org.apache.jetspeed.portlet API.
 */

public class APIConverterFactory {

    private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, " 
                                                    + "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                                    + "(C) Copyright Sample Vendor 2001, 2014 - All Rights reserved. US Government "
                                                    + "Users Restricted Rights - Use, duplication or disclosure restricted by "
                                                    + "GSA ADP Schedule Contract with Sample Vendor.";

    private APIConverterFactory() {
    }

    /**
     * The instance is created eagerly during class initialization, so getInstance returns it
     * without any locking.
     */
    private static APIConverterFactory INSTANCE = new APIConverterFactory();

    /**
     * Get the instance of the <code>APIConverterFactory</code>
     *
     * @return the <code>APIConverterFactory</code> instance
     */
    public static APIConverterFactory getInstance() {
        return INSTANCE;
    }


    /**
     * The unqualified RenderRequest, ActionRequest and similar names resolve to classes in this
     * package, because only the jetspeed request and response types are imported. The
     * javax.portlet return types are written out in full so that the two sets of names do not
     * clash.
     */
    public javax.portlet.RenderRequest getRenderRequest(final PortletRequest request) {
        return new RenderRequest(request);
    }

    public javax.portlet.ActionRequest getActionRequest(final PortletRequest request) {
        return new ActionRequest(request);
    }

    public javax.portlet.RenderResponse getRenderResponse(final PortletResponse response) {
        return new RenderResponse(response);
    }

    /**
     * An action response wrapper needs the legacy request as well as the response, so both are
     * passed to it.
     */
    public javax.portlet.ActionResponse getActionResponse(final PortletResponse response,
                                                          final PortletRequest request) {
        return new ActionResponse(response, request);
    }

    /**
     * The session wrapper receives the legacy portlet context along with the legacy session.
     */
    public javax.portlet.PortletSession getPortletSession(final org.apache.jetspeed.portlet.PortletSession session,
                                                          final org.apache.jetspeed.portlet.PortletContext context) {
        return new PortletSession(session, context);
    }

    public javax.portlet.PortletContext getPortletContext(final org.apache.jetspeed.portlet.PortletContext context) {
        return new PortletContext(context);
    }

    /**
     * The path is handed unchanged to the dispatcher wrapper, together with the legacy context.
     */
    public javax.portlet.PortletRequestDispatcher getPortletRequestDispatcher(final org.apache.jetspeed.portlet.PortletContext context,
                                                                              final String path) {
        return new PortletRequestDispatcher(context, path);
    }


}
