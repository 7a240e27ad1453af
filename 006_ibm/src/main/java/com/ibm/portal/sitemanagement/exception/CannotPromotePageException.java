package com.ibm.portal.sitemanagement.exception;

/**
 * Exception that is thrown whenever a page operation failed.
 */
public abstract class CannotPromotePageException extends SitemanagementCommandException {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
    /**
     * This class is abstract, so only subclasses can be thrown. Changing this ID breaks
     * deserialization of earlier streams.
     */
    static final long serialVersionUID = -5504549028881500200L;

    
	public CannotPromotePageException() {
    }
    
    /**
     * Instantiates a new cannot promote page exception with a cause throwable.
     * 
     * @param e The cause Throwable.
     */
    public CannotPromotePageException(Throwable e) {
        super(e);
    }
}
