package com.ibm.wps.struts.base;

import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.event.ActionEvent;

/**
 * Simple (string) portlet actions: the name a URI carries and the container hands back with the
 * action event.
 */
public final class SimpleActionUtil {

    private SimpleActionUtil() {
    }

    public static String getActionString(ActionEvent event) {
        return event.getActionString();
    }

    public static void addSimplePortletAction(PortletURI uri, String actionName) {
        uri.addAction(actionName);
    }
}
