package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.Locator;
import com.ibm.portal.MetaDataLocator;
import com.ibm.portal.ObjectID;

import java.util.Collection;

/**
 * This interface provides methods to lookup for <code>TransitionEndpoint</code>s.
 * 
 * @param <E> with type <code>TransitionEndpoint</code>
 */
public interface TransitionEndpointLocator<E extends Object & TransitionEndpoint> extends Locator<E>, MetaDataLocator<String, E>
{

    /**
     * Finds a transition-endpoint by its name.
     * 
     * @param name the name of a <code>TransitionEndpoint</code>.
     * @return E the identified <code>TransitionEndpoint</code>.
     */
    public E findByName(String name);

    /**
     * Finds the <code>TransitionEndpoint</code>s associated with a portal resource ID.
     * 
     * @param portalResourceID the object id of a portal resource.
     * @return an iterable list model containing the identified <code>TransitionEndpoint</code>s.
     */
    public IterableListModel<E> findByPortalResourceID(ObjectID portalResourceID);

    /**
     * Finds the <code>TransitionEndpoint</code>s associated with a portal resource ID and a resource type.
     * 
     * @param portalResourceID the object id of a portal resource.
     * @param resourceType the resource type of the referenced resource with which transition endpoints are searched
     * @return an iterable list model containing the identified <code>TransitionEndpoint</code>s.
     */
    public IterableListModel<E> findByPortalResourceID(ObjectID portalResourceID, ReferencedResource.ResourceType resourceType);

    /**
     * Finds all <code>TransitionEndpoint</code>s associated with at least one referenced resource having one
     * of the given meta data keys.
     * 
     * @param metaDataKeys meta data keys that are used to search for transition endpoints
     * @return an iterable list model containing the found transition endpoints.
     */
    public IterableListModel<E> findByReferencedResourceMetaDataKeys(Collection<String> metaDataKeys);

}
