package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.Identifiable;
import com.ibm.portal.Localized;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ObjectID;
import com.ibm.portal.TimeStamped;
import com.ibm.portal.pcm.exception.ReferencedResourceException;

import java.util.List;
import java.util.Map;

/**
 * A transition endpoint is the source or target of a transition. 
 */
public interface TransitionEndpoint
        extends TimeStamped, Identifiable, Localized, MetaDataProvider<String, Map.Entry<String, String>>
{

    /**
     * Gets the name of this transition endpoint.
     * 
     * @return the name of this <code>TransitionEndpoint</code>.
     */
    public String getName();

    /**
     * Gets the object id of the portal resource of this transition endpoint.
     *  
     * @return the portal resource object ID
     * @throws IllegalStateException if the portal resource object ID is not available
     */
    public ObjectID getPortalResourceObjectID() throws IllegalStateException;

    /**
     * Returns the resources referenced by this transition endpoint.
     * 
     * @return a list of {@link ReferencedResource referenced resources}.
     * @throws ReferencedResourceException thrown when the referenced resources cannot be obtained.
     */
    public List<ReferencedResource> getReferencedResources()
            throws ReferencedResourceException;

}
