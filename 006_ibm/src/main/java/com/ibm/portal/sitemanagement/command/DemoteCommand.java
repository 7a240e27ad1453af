package com.ibm.portal.sitemanagement.command;

import com.ibm.portal.sitemanagement.exception.CannotDemotePageException;
import com.ibm.portal.sitemanagement.exception.NodeNotFoundException;

/**
 * A demote command demotes a label node to a page node.
 */
public interface DemoteCommand extends SitemanagementCommand {
    /**
     * Executes the demote operation on the resource set on this command.
     * 
     * @throws NodeNotFoundException when no node of with the given resource ID can be found.
     * @throws CannotDemotePageException exception that is thrown whenever a page operation failed
     */
	@Override
	void execute() throws NodeNotFoundException, CannotDemotePageException;
}
