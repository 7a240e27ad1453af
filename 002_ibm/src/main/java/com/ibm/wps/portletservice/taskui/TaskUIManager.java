package com.ibm.wps.portletservice.taskui;

import com.ibm.portal.ObjectID;
import com.ibm.portal.taskui.TaskUIHandle;
import com.ibm.portal.taskui.TaskUIManagerException;

import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.service.PortletService;

/**
 * This interface represents a service that allows to set the target of the
 * generic UI.
 * 
 */

public interface TaskUIManager extends PortletService {

	/**
	 * Sets the target of the generic UI.
	 * 
	 * @param event
	 *            The task performer's request to be used for 'request scoped'
	 *            authorization to perform the operation
	 * @param target
	 *            The target of the generic UI
	 * @throws TaskUIManagerException
	 *             The exception containing any error occurred on setting the
	 *             target of the generic UI.
	 */
	public void setPage(final ActionEvent event, final ObjectID target)
			throws TaskUIManagerException;

	/**
	 * Closes the UI if it was opened dynamically.
	 * 
	 * @param event
	 *            The task performer's request to be used for 'request scoped'
	 *            authorization to perform the operation
	 * @param dynamicUIHandle
	 *            handle of the UI which was opened dynamically and should be
	 *            closed.
	 * @throws TaskUIManagerException
	 *             The exception containing any error occurred on closing the UI
	 *             which was opened dynamically.
	 */

	public void closeDynamicUI(final ActionEvent event,
			final TaskUIHandle dynamicUIHandle) throws TaskUIManagerException;

}
