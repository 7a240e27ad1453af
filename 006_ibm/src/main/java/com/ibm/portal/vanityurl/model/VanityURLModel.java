package com.ibm.portal.vanityurl.model;

import com.ibm.portal.Invalidatable;
import com.ibm.portal.SearchableListModel;

/**
 * Represents a collection of {@link VanityURLNode}s.
 */
public interface VanityURLModel<T extends VanityURLNode> extends SearchableListModel<T>, Invalidatable
{

    /**
     * Get the associated locator.
     * 
     * @return the associated locator.
     */
    VanityURLModelLocator<T> getLocator();

}
