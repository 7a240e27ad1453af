package com.ibm.portal.cp.tagging;

/**
 * Represents a URI for a named resource in the context of a TagModel.
 * 
 */
public interface TagModelNameURI extends TagModelURI {

    /**
     * @return the name.
     */
    String getName();

}
