package com.ibm.wps.struts.action;

import org.apache.struts.action.ActionForward;

/**
 * Returned by the StrutsAction execute variants an application does not override, so the request
 * processor tries the next variant.
 */
public class NotImplementedForward extends ActionForward {

    static final long serialVersionUID = 5100L;
}
