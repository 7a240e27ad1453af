// Stand-in for the portal server's administration portlet helpers: builds the URL of an icon file of the theme.
package com.ibm.wps.portlets.admin;

import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.accessors.url.PortalResources;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class AdminPortletUtils {

    private AdminPortletUtils() {
    }

    /** The URL of the icon file below the request's context path; the state is already part of the file name. */
    public static DisposableURL getIconDisposableURL(HttpServletRequest request, HttpServletResponse response, String file, PortalResources.State state) {
        final String url = request.getContextPath() + "/" + file;
        return new DisposableURL() {
            public void dispose() {
            }

            public String toString() {
                return url;
            }
        };
    }
}
