package com.ibm.portal.wcm.plr;

import com.ibm.websphere.personalization.resources.Resource;

import java.util.Enumeration;

/**
 * Map-style Resource methods do nothing here, so subclasses that need stored properties must
 * override them.
 */
public abstract class ResourceBeanAdapter implements ResourceBean, Resource {

    private static final long serialVersionUID = 1L;

    @Override
    public Object get(String property) {
        return null;
    }

    /**
     * Returns null, not an empty enumeration; callers iterating keys must check for null first.
     */
    @Override
    public Enumeration<String> keys() {
        return null;
    }

    @Override
    public void put(String property, Object propertyValue) {
    }

    @Override
    public void remove(String property) {
    }

    /**
     * Default implementation that defines no computed values.
     * 
     * @param propertyName
     *            Name of the Content metadata to obtain the computed value
     *            for
     * @return Always null
     * @throws BeanListProviderException
     *             If an error occurs when performing the property
     *             substitution for the supplied property
     */
    @Override
    public Object getDynamicAttributeValue(String propertyName) throws BeanListProviderException {
        return null;
    }
}
