package com.ibm.portal.sitemanagement.command;

import com.ibm.portal.Identifiable;
import com.ibm.portal.sitemanagement.exception.CannotPublishPageException;
import com.ibm.portal.sitemanagement.exception.NodeNotFoundException;
import com.ibm.portal.sitemanagement.exception.ParentNotFoundException;
import com.ibm.portal.sitemanagement.exception.SiblingNotFoundException;

/**
 * A publish command publishes a page below a parent node of a target hierarchy.
 */
public interface PublishCommand extends SitemanagementCommand {
    /**
     * Sets the parent node below which the resource is published.
     * 
     * @param parent Resource id of the parent label.
     */
    void setParentResource(Identifiable parent);
    
    /**
     * Sets the parent node.
     * 
     * @param parent Resource id of the parent label.
     */
    void setParentResource(String parent);
    
    /**
     * Sets the sibling node.
     * 
     * @param nextResource Resource id of the sibling.
     */
    void setNextResource(Identifiable nextResource);

    /**
     * Sets the sibling node.
     * 
     * @param nextResource Resource id of the sibling.
     */
    void setNextResource(String nextResource);

    /**
     * Publishes a resource (either a page node or the hierarchy below a label node)
     * below the given parent label of the target hierarchy.
     *    
     * @throws SiblingNotFoundException when the sibling resource could not be found.
     * @throws ParentNotFoundException  when the parent resource could not be found.
     * @throws NodeNotFoundException when the resource could not be found.
     * @throws CannotPublishPageException exception that is thrown whenever a page operation fails
     */
	@Override
    void execute() throws SiblingNotFoundException, ParentNotFoundException, NodeNotFoundException, CannotPublishPageException;
}
