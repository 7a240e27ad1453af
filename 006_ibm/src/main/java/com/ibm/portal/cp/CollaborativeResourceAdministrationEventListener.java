package com.ibm.portal.cp;

import com.ibm.portal.ObjectID;
import com.ibm.portal.puma.User;

import java.util.Collection;
import java.util.EventListener;

/**
 * Listeners of this interface is notified if a collaborative resource entry is added,
 * modified (at this moment this only includes the ranking ofTags) or removed.
 */
public interface CollaborativeResourceAdministrationEventListener extends
        EventListener
{
    /**
     * This notification is send if a (new) collaborative resource provide is added to the portal system. 
     * 
     * @param user the current user who produced this event, i.e., created the node.
     * @param collaborativeResource the collaborative resource which is created.
     * @param affectedUserIDs the users affected by this collaborative resource actions, i.e., which must invalidate the cached set of collaborative Resources.
     */
    public void collaborativeResourceCreated(User user, 
                                             CollaborativeResource collaborativeResource,
                                             Collection<? extends Object> affectedUserIDs);

    /**
     * This notification is send if a collaborative resource provide is modified in the portal system. 
     * Usually this means, the rating of an collaborative resource was modified.
     * 
     * @param user the current user who produced this event, i.e., modified the node.
     * @param collaborativeResource the collaborative resource which is modified.
     * @param affectedUserIDs the users affected by this collaborative resource actions, i.e., which must invalidate the cached set of collaborative Resources.
     */
    public void collaborativeResourceModified(User user,
                                              CollaborativeResource collaborativeResource,
                                              Collection<? extends Object> affectedUserIDs);

    /**
     * This notification is send if a collaborative resource is deleted from the portal system.
     * @param user the current user who produced this event, i.e., deleted the node.
     * @param collaborativeResourceType the type of the collaborative resource
     * @param resourceID the resource ID of the collaborative resources which is deleted.
     * @param owningUserID the user ID of the user to which the deleted collaborative resource belonged.
     * @param isPrivate a flag indicating whether the deleted collaborative resource was private.
     * @param resourceType the type of the deleted collaborative resource.
     */
    public void collaborativeResourceDeleted(User user,
                                             String collaborativeResourceType,
                                             ObjectID resourceID,
                                             ObjectID owningUserID,
                                             boolean isPrivate,
                                             CollaborativeResourceType resourceType);

    /**
     * This notification is send if a collaborative resource is deleted from the portal system.
     * 
     * @param user the current user who produced this event, i.e., deleted the node.
     * @param collaborativeResourceTypeName the type of the collaborative resource
     * @param resourceTypeName the type name of the resource
     * @param resourceID the resource ID of the collaborative resources which is deleted.
     * @param owningUserID the user ID of the user to which the deleted collaborative resource belonged.
     * @param isPrivateFlag a flag indicating whether the deleted collaborative resource was private.
     * @param collaborativeResourceType the type of the deleted collaborative resource.
     * @param affectedUserIDs the users affected by this collaborative resource actions, i.e., which must invalidate the cached set of collaborative Resources.
     */
    public void collaborativeResourceDeleted(User user,
                                             String collaborativeResourceTypeName,
                                             String resourceTypeName,
                                             ObjectID resourceID,
                                             ObjectID owningUserID,
                                             boolean isPrivateFlag,
                                             CollaborativeResourceType collaborativeResourceType,
                                             Collection<? extends Object> affectedUserIDs);
    
    
    /**
     * Notifies the listener that the ID of the given user has changed.
     * 
     * @param userID
     */
    public void userIDChanged(ObjectID userID);
    
    
    /**
     * By user deleted, the listener has to remove the provided object ID from the given set. 
     * 
     * @param userID
     */
    public void userDeleted(ObjectID userID);
}
