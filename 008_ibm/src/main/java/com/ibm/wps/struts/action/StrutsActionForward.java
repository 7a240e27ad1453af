package com.ibm.wps.struts.action;

/**
 * An ActionForward whose view command can be dropped when the portlet mode changes.
 */
public class StrutsActionForward extends com.ibm.portal.struts.action.StrutsActionForward {

    public StrutsActionForward(String path) {
        super(path);
    }
}
