package com.ibm.portal.sitemanagement.exception;

/**
 * Exception that is thrown whenever a page operation failed.
 */
public abstract class CannotPublishPageException extends SitemanagementCommandException {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
    /**
     * This class is abstract, so only subclasses are thrown. Changing this ID stops earlier
     * serialized instances from deserializing.
     */
    static final long serialVersionUID = 6274229333367124009L;

    /**
     * Instantiates a new cannot publish page exception.
     */
    public CannotPublishPageException () {
    }
    
    /**
     * Instantiates a new cannot publish page exception with a cause throwable.
     * 
     * @param e The cause Throwable.
     */
    public CannotPublishPageException(Throwable e) {
        super(e);
    }
}
