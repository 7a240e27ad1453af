package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.IterableListModel;

/**
 * <p>
 * Interface that provides access to the attributes stored in this context.
 * </p>
 * 
 * 
 * 
 */
public interface AttributeContext extends Context
{
    /**
     * <p>
     * This provides access to the environment object associated with the environment with the given name.
     * </p>
     * 
     * @param name
     * 
     * @return the attribute associated with the given name or <tt>null</tt> if there is no attribute with this name in
     *         the context.
     * 
     * @throws NullPointerException
     *             if the <tt>name</tt> parameter is <tt>null</tt>.
     */
    public Object getAttribute(String name);

    /**
     * <p>
     * Provides access to the names of the attributes stored in the context.
     * </p>
     * 
     * @return either an iterator of the set of attribute names or <tt>null</tt> if the environment does not contain any
     *         attributes.
     */
    public IterableListModel<String> getAttributeNames();
}
