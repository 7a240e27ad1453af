package com.ibm.portal.sitemanagement.command;

import com.ibm.portal.sitemanagement.exception.CannotPromotePageException;
import com.ibm.portal.sitemanagement.exception.NodeNotFoundException;

/**
 * A promote command promotes a page node to a label node.
 */
public interface PromoteCommand extends SitemanagementCommand {
	/**
	 * Defines how to promote pages.
	 */
	 public enum Method {
	     /**
	      * Duplicate the page and keep its preferences.
	      */
	     DUPLICATE_PRESERVING_PREFERENCES,
	     
	     /**
	      * Copy the page and keep its preferences.
	      */
	     COPY_PRESERVING_PREFERENCES,
	     
	     /**
	      * Duplicate the page without its preferences.
	      */
	     DUPLICATE_DELETING_PREFERENCES,
	     
	     /**
	      * Copy the page without its preferences.
	      */
	     COPY_DELETING_PREFERENCES
	 }
    

	/**
	 * Sets the method used to promote the page.
	 * 
	 * @param method The promoting method
	 */
	void setPromoteMethod(Method method);

	
	/**
	 * Executes the promote operation on the resource set on this command,
	 * using the configured promote method.
	 * 
	 * @throws NodeNotFoundException when no node of with the given resource id can be found.
	 * @throws CannotPromotePageException exception that is thrown whenever a page operation failed
     */
    @Override
    void execute() throws NodeNotFoundException, CannotPromotePageException;
}
