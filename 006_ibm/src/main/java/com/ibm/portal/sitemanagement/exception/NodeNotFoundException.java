package com.ibm.portal.sitemanagement.exception;

/**
 * Exception that is thrown when the element with the defined resource ID is not found.
 */
public abstract class NodeNotFoundException extends SitemanagementCommandException {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
    /**
     * This class is abstract, so only subclasses are thrown. Changing this ID stops earlier
     * serialized instances from deserializing.
     */
    static final long serialVersionUID = 4948570226258979881L;
    
    /**
     * Instantiates a new node not found exception.
     */
    public NodeNotFoundException () {
    }
    
    /**
     * Instantiates a new node not found exception with a cause throwable.
     * 
     * @param e The cause Throwable.
     */
    public NodeNotFoundException(Throwable e) {
        super(e);
    }
}
