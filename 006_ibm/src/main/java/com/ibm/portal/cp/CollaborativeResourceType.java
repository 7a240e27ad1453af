package com.ibm.portal.cp;

/**
 * The list of available collaborative resources.
 */
public enum CollaborativeResourceType {
    
    /**
     * A tag which can be add to a resources. 
     */
    TAG,
    
    /**
     * A rating which can be add to a resources. 
     */
    RATING;
    
    /**
     * The semicolon after RATING ends the constant list, which lets this field follow.
     */
    private static final String COPYRIGHT = "(C) Copyright Example Corp. All Rights reserved.";

}
