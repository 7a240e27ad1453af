package com.ibm.portal.sitemanagement.exception;

/**
 * Exception that is thrown when the sibling node of the sitemanagement operation is not found.
 */
public abstract class SiblingNotFoundException extends SitemanagementCommandException {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
    /**
     * This class is abstract, so only subclasses can be thrown. Changing this ID stops earlier
     * serialized instances from deserializing.
     */
    static final long serialVersionUID = -1197206981932056551L;
    
    /**
     * Instantiates a new sibling not found exception.
     */
    public SiblingNotFoundException () {
    }
    
    /**
     * Instantiates a new sibling not found exception with a cause throwable.
     * 
     * @param e The cause Throwable.
     */
    public SiblingNotFoundException(Throwable e) {
        super(e);
    }
}
