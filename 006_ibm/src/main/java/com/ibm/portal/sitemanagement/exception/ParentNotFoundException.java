package com.ibm.portal.sitemanagement.exception;

/**
 * Exception that is thrown when the parent node of the sitemanagement operation is not found.
 */
public abstract class ParentNotFoundException extends SitemanagementCommandException {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
    /**
     * This class is abstract, so only subclasses are thrown. Changing this ID stops earlier
     * serialized instances from deserializing.
     */
    static final long serialVersionUID = 5395513938323572987L;

    /**
     * Instantiates a new parent not found exception.
     */
    public ParentNotFoundException () {
    }
    
    /**
     * Instantiates a new parent not found exception with a cause throwable.
     * 
     * @param e The cause Throwable.
     */
    public ParentNotFoundException(Throwable e) {
        super(e);
    }
}
