package com.ibm.portal.sitemanagement.exception;

/**
 * Exception that is thrown whenever a page operation failed.
 */
public abstract class CannotDemotePageException extends SitemanagementCommandException {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
/**
 * This class is abstract, so only subclasses are thrown. Changing this ID stops earlier serialized
 * instances from deserializing.
 */
static final long serialVersionUID = 5872089375399263056L;
    
    /**
     * Instantiates a new cannot demote page exception.
     */
    public CannotDemotePageException () {
    }
    
    /**
     * Instantiates a new cannot demote page exception with a cause throwable.
     * 
     * @param e The cause Throwable.
     */
    public CannotDemotePageException(Throwable e) {
        super(e);
    }
}
