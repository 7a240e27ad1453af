package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.ObjectID;

/**
 * A portal resource referenced by a transition endpoint.
 */
public interface ReferencedResource
{

    /**
     * The types of a referenced resource.
     */
    public enum ResourceType
    {

        /**
         * Indicates, that referenced resource is a node.
         */
        NODE,

        /**
         * Indicates, that referenced resource is a hierarchy.
         */
        HIERARCHY

    }

    /**
     * Returns the object id of the resource.
     * 
     * @return the object id of the resource.
     */
    public ObjectID getResourceObjectID();

    /**
     * Returns the unique name of the resource.
     * 
     * @return the unique name of the resource.
     */
    public String getResourceUniqueName();

    /**
     * Returns a meta data key.
     * 
     * @return a meta data key.
     */
    public String getMetaDataKey();

    /**
     * Returns the unique name of the parent-resource.
     * 
     * @return the unique name of the parent-resource.
     */
    public String getParentResourceUniqueName();
    
    /**
     * Returns the type of the referenced portal resource.
     * 
     * @return the type of the referenced resource.
     */
    public ResourceType getType();

}
