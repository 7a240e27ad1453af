package com.ibm.portal;

/**
 * An extension of a metadata item locator, allowing to aggregate
 * values from an entity and its related entities along certain
 * relation constraints.
 */
public interface AggregatedMetaDataLocator extends Locator
{
    /**
     * Returns whether the metadata value is inherited from another instance
     * 
     * @param name the name of the metadata item
     *
     * @return boolean indicating whether the metadata value is inherited from another instance (e.g. the Page's parent)
     */
    public boolean isInherited(String name);
    
    /**
     * Returns the values of the metadata item with the given name.
     * 
     * @param name the name of the metadata item
     * 
     * @return the values of the metadata item
     */
    public ListModel getValues(String name);

    /**
     * {@inheritDoc}
     * <p>
     * Implementations of this {@link AggregatedMetaDataLocator} implements
     * the <code>Locator</code> interface in order to find references to
     * related entities when navigating the meta data aggregation tree. 
     * In this case, a reference to the entity identified by the <code>ObjectID</code>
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
