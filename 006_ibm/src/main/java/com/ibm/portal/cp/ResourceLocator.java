package com.ibm.portal.cp;

import com.ibm.portal.Locator;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.util.Collection;

/**
 * A Resource locator to find resources using a Resource ID. 
 */
public interface ResourceLocator<T> extends Locator<T>
{

    /**
     * Finds all provided entries based on the given resource ID.
     * 
     * @param resourceID the resourceID used for the search. 
     * @return a list with all found entries, the list is sorted accordingly to orderMetric and order.
     * @throws ModelException if an error occurred during the search.
     */
    public CountableIterablePagedListModel<T> findByResourceID(ObjectID resourceID,
                                                               Constants.OrderMetric orderMetric,
                                                               Constants.Order order)
    throws ModelException;
    
    /**
     * Finds all provided entries based on the given set of resource IDs.
     * 
     * @param resourceIDs the resourceIDs used for the search. 
     * @return a list with all found entries, the list is sorted accordingly to orderMetric and order.
     * @throws ModelException if an error occurred during the search.
     */
    public CountableIterablePagedListModel<T> findByResourceIDs(Collection<ObjectID> resourceIDs,
                                                                Constants.OrderMetric orderMetric, Constants.Order order)
    throws ModelException;
}
