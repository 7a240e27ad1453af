package com.ibm.portal.cp.tagging;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;

/**
 * An interface for tagging model aware providers
 * that return tag models based on context.
 */
public interface CorTagModelProvider
    extends TagModelControllerProvider {

    /**
     * Returns the TagModel associated with the given Context
     * 
     * @param context a {@link Context}
     * @return a {@link TagModel}
     */
    <T extends Tag> TagModel<T> getTagModel(Context context)
        throws ModelException;
    
}
