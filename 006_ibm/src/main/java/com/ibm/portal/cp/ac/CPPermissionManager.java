package com.ibm.portal.cp.ac;

import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.CollaborativeResource;
import com.ibm.portal.cp.CollaborativeResourceType;
import com.ibm.portal.cp.tagging.Tag;

/**
 * The CPPermissionManager interface defines a consolidated access-control system for the Collaborative Portal.
 * The CPPermissionManager determines if an access-rule is granted and if so if a user is granted access to a respective collaborative resource.
 *
 */

public interface CPPermissionManager {

    // <editor-fold defaultstate="collapsed" desc="Collaborative Resource">

    /**
     * Checks if the current user is allowed to access (view) an collaborative resource owned by a user.
     *
     * NOTE: The actual view permission of the user or its roles is not checked. To do so call {@link #canViewCollaborativeResource} instead.
     *
     * @param resourceType the type of collaborative resource (e.g. to enable/disable certain capabilities in a later step)
     * @param ownerID the ID of the user that owns the collaborative resources (e.g. the current user)
     * @return true if the current user is allowed to access (see also the methods below)
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canCreateCollaborativeResource(CollaborativeResourceType resourceType, ObjectID ownerID) throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to access (view) an PRIVATE collaborative resource owned by a user.
     *
     * NOTE: The actual view permission of the user or its roles is not checked. To do so call {@link #canViewCollaborativeResource} instead.
     *
     * @param resourceType the type of collaborative resource (e.g. to enable/disable certain capabilities in a later step)
     * @param ownerID the ID of the user that will own the collaborative resources (e.g. the current user)
     * @return true if the current user is allowed to access (see also the methods below)
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canCreatePrivateResource (CollaborativeResourceType resourceType, ObjectID ownerID) throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to view collaborative resources owned by another user.
     * Please note, the permission does not specifically considers the view permissions of the users roles. However the current
     * user would not find the collaborative content in the search if there is no view permission for the role!
     *
     * @param resourceType the type of collaborative resource (e.g. to enable/disable certain capabilities in a later step)
     * @param ownerID the ID of the user that owns the collaborative resources (e.g. the current user)
     * @return true if the current user may view collaborative resources of the user
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canViewCollaborativeResource(CollaborativeResourceType resourceType, ObjectID ownerID) throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to delete the collaborative resource
     *
     * Please note: The user may always delete his own collaborative resources.
     * If a user manages collaborative resources of several users (e.g. in the case of a collaborative GateIn instance)
     * there is the need to differentiate the ownership of the collaborative resource.
     *
     * @param resourceType the type of collaborative resource (e.g. to enable/disable certain capabilities in a later step)
     * @param ownerID the ID of the user that owns the collaborative resource (e.g. the current user)
     * @param collaborativeResource the collaborative resource
     * @return true if the current user is allowed to delete the collaborative resource
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public <C extends CollaborativeResource> boolean canDeleteCollaborativeResource(CollaborativeResourceType resourceType, ObjectID ownerID, C collaborativeResource)
            throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to delete a private collaborative resource owned by another user (e.g. as a portal administrator).
     *
     * @param <C> the type of the collaborative resource
     * @param resourceType the type of collaborative resource
     * @param ownerID the ID of the user that owns the collaborative resource
     * @param collaborativeResource the private collaborative resource
     * @return true if the current user is allowed to delete the private collaborative resource
     * @throws CPPermissionManagerException
     */
    public <C extends CollaborativeResource> boolean canDeletePrivateResource(CollaborativeResourceType resourceType, ObjectID ownerID, C collaborativeResource)
            throws CPPermissionManagerException;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tags">

    /**
     * Checks if the current user is allowed to assign a tag to a collaborative resource.
     *
     * Please note: The users capability to create/assign a tag to its own collaborative resource must NOT be filtered by this call.
     * The tag functionality requires a well defined behavior. Otherwise this functionality cat not be enabled or disabled by this function.
     *
     * @param resourceType the type of collaborative resource
     * @param ownerID the ID of the user that owns the collaborative resource
     * @param tagName the name of the tag
     * @param isOwner whether the current user is the owner
     * @return true if the current user is allowed to assign the tag
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canCreateTag(CollaborativeResourceType resourceType, ObjectID ownerID, String tagName, boolean isOwner) throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to view a tag.
     *
     * @param resourceType the type of collaborative resource
     * @param ownerID the ID of the user that owns the collaborative resource
     * @param tagName the name of the tag
     * @return true if the current user is allowed to view the tag
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canViewTag(CollaborativeResourceType resourceType, ObjectID ownerID, String tagName) throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to update a tag
     *
     * Please note: The user may always update his own tags to any values and may delete or reassign the tag to other collaborative resources.
     * If a user manages collaborative resources of several users (e.g. in the case of a collaborative GateIn instance)
     * there is the need to differentiate the ownership of the collaborative resource. If the user is the owner of a tag to
     * be updated this method should not block the operation.
     *
     * @param resourceType the type of collaborative resource (e.g. to enable/disable certain capabilities in a later step)
     * @param ownerID the ID of the user that owns the collaborative resource (e.g. the current user)
     * @param tag the tag to be updated
     * @return true if the current user is allowed to update the tag
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canUpdateTag(CollaborativeResourceType resourceType, ObjectID ownerID, Tag tag) throws CPPermissionManagerException;

    /**
     * Checks if the current user is allowed to delete a tag
     *
     * Please note: The user may always delete his own tags from any collaborative resource.
     * If a user manages collaborative resources of several users (e.g. in the case of a collaborative GateIn instance)
     * there is the need to differentiate the ownership of the collaborative resource. If the user is the owner of a tag to
     * be deleted this method should not block the operation.
     *
     * @param resourceType the type of collaborative resource (e.g. to enable/disable certain capabilities in a later step)
     * @param ownerID the ID of the user that owns the collaborative resource (e.g. the current user)
     * @param tag the tag to be deleted
     * @return true if the current user is allowed to delete the tag
     * @throws com.ibm.portal.cp.ac.CPPermissionManagerException
     */
    public boolean canDeleteTag(CollaborativeResourceType resourceType, ObjectID ownerID, Tag tag) throws CPPermissionManagerException;

    // </editor-fold>

}
