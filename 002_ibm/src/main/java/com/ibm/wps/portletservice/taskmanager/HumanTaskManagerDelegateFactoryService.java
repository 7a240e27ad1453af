/*
 * Declares a portlet service that supplies a HumanTaskManagerDelegate and reports a failure to
 * obtain one through a checked TaskManagerDelegateFactoryServiceException.
 */
package com.ibm.wps.portletservice.taskmanager;

import com.ibm.portal.taskmanager.TaskManagerDelegateFactoryServiceException;
import com.ibm.task.api.HumanTaskManagerDelegate;

import org.apache.jetspeed.portlet.service.PortletService;

public interface HumanTaskManagerDelegateFactoryService extends PortletService {
	/**
	 * Callers must handle the checked exception whenever a delegate cannot be provided.
	 */
	public HumanTaskManagerDelegate getHumanTaskManagerDelegate()
			throws TaskManagerDelegateFactoryServiceException;

}
