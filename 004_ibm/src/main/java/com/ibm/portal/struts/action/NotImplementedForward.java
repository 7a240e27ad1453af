package com.ibm.portal.struts.action;

import org.apache.struts.action.ActionForward;

/**
 * Returned by a StrutsAction execute variant the application did not override; the request
 * processor then tries the next variant.
 */
public class NotImplementedForward extends ActionForward
{
}
