package com.ibm.wps.portlets.struts;

/**
 * A portlet message that names a Struts action or forward for the receiving Struts portlet.
 */
public interface IStrutsPortletMessage {

    /** An object handed to the action as request attribute spf_MessageAttribute. */
    Object getAttribute();

    /** The concrete portlet the message is meant for, or null for every receiver. */
    String getConcretePortletName();

    String getStrutsAction();

    String getStrutsForward();
}
