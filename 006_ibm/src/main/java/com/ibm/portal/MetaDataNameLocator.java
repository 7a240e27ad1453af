package com.ibm.portal;

/**
 * A metadata name locator, checking for metadata for a model object.
 */
public interface MetaDataNameLocator extends Locator {
    
    /**
     * Checks wether a metadata attribute with the provided name
     * is available for this metadata source.
     * 
     * @param name The name of the attribute.
     * 
     * @return <code>true</code>, if an attribute exists with the provided name
     */
    public boolean contains(String name);

    /**
     * {@inheritDoc}
     * <p>
     * Implementations of this {@link MetaDataNameLocator} implements
     * the <code>Locator</code> interface in order to find further meta data locators. 
     * In this case, a reference to the object identified by the <code>ObjectID</code>
     * will be obtained by executing the <code>findByID(ObjectID)</code> method.
     */
    public Object findByID(ObjectID oid);

    /**
     * {@inheritDoc}
     * The behavior of this locator is consistent with the behavior of the
     * {@link #findByID(ObjectID)} method.
     */
    public Object findByUniqueName(String name);

}
