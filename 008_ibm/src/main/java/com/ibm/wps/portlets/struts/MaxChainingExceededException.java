package com.ibm.wps.portlets.struts;

/**
 * Thrown when one request chains more actions than the max.action.chaining setting allows.
 */
public class MaxChainingExceededException extends WpsStrutsException {

    static final long serialVersionUID = 5100L;

    public MaxChainingExceededException() {
        super("maximum number of chained actions exceeded");
    }
}
