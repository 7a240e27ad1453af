package com.ibm.portal.sitemanagement.command;

import com.ibm.portal.Disposable;
import com.ibm.portal.Identifiable;
import com.ibm.portal.sitemanagement.exception.SitemanagementCommandException;

/**
 * Base interface for Sitemanagement commands.
 */
public interface SitemanagementCommand extends Disposable {
    /**
     * Sets the resource that is processed by the command.
     * 
     * @param resource The resource represents the page or the label
     */
	void setResource(Identifiable resource); 

	
	/**
	 * Sets the resource ID that is processed by the command.
	 * 
	 * @param resourceId The resource ID 
	 */
	void setResource(String resourceId); 

	  
	/**
	 * Sets if the hierarchy below the defined resource should be performed or only the 
	 * defined resource alone.
	 * 
	 * @param hierarchy Choose between <code>true</code> to perform the operation 
	 *                  recursively below the resource, and <code>false</code> to perform 
	 *                  the operation only with the defined resource.
	 */
	void setHierarchy(boolean hierarchy);
	
    
    /**
     * Execute the command of the Sitemanagement API.
     *
     * @throws SitemanagementCommandException 
     */
	void execute() throws SitemanagementCommandException;
}
