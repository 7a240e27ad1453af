/*
 * Wraps a single servlet request as a rule context: getContext returns it in a one-element list,
 * and getId reads the portal session cookie from that same request. The request is set once by the
 * constructor and never replaced.
 */
package com.ibm.policy.manager;

import com.ibm.wps.services.config.Config;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/** 
 * RuleContext used to encapsulate HTTP request specific data
 **/

public class HttpRequestRuleContext implements RuleContext
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    private Object request_ctx;

    public HttpRequestRuleContext(HttpServletRequest request) {
        this.request_ctx = request;
    }

    /**
     * Builds a new list on each call, so changing it does not affect this context; a null request
     * still yields a list of size one.
     */
    public Collection getContext() {
        ArrayList list = new ArrayList();
        list.add(request_ctx);
        return list;
    }

    public String getId() {
        String rc = null;
        String cookieName = Config.PORTAL_SESSION_COOKIE_NAME;
        HttpServletRequest req = (HttpServletRequest) request_ctx;
        if (req != null) {
            Cookie[] cookies = req.getCookies();
            if (cookies != null) {
                for (int i=0;i<cookies.length;i++) {

                    // Case is ignored and the first matching cookie wins; with no match, no
                    // cookies or a null request, rc stays null.
                    if (cookies[i].getName().equalsIgnoreCase(cookieName)) {
                        rc = cookies[i].getValue();
                        break;
                    }
                }
            }
        }
        return rc;
    }
}
