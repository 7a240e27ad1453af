package com.ibm.portal.portlet.service.transientstate;

import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.portlet.transientstate.RetrieveTransientState;
import com.ibm.portal.portlet.transientstate.StoreTransientState;
import com.ibm.portal.portlet.transientstate.exceptions.TransientStateException;
import com.ibm.portal.portlet.transientstate.exceptions.TransientStateRuntimeException;

import javax.portlet.ActionRequest;

/**
 * Service which provides access to transient property sets that are
 * transferred between portlets.
 */
public interface TransientStateManager extends PortletService {

	/**
	 * Get the transient property set that may have been set by a source
	 * within the context of the current action request. The method returns
	 * an interface that can be used to retrieve the values.
	 * 
	 * @param request The current action request.
	 * @param key A key to differentiate specific peer(s).
	 * @return The transient property set that may have been set by the source.
	 * @throws TransientStateException
	 * @throws TransientStateRuntimeException
	 */
	public RetrieveTransientState getSource(ActionRequest request, Object key) throws TransientStateException, TransientStateRuntimeException;

	/**
	 * Get the transient property set that can be used to set values for the target.
	 * 
	 * @param request The current action request.
	 * @param key A key to differentiate specific peer(s).
	 * @return The transient property set to store values in.
	 * @throws TransientStateRuntimeException
	 */
	public StoreTransientState getSink(ActionRequest request, Object key) throws TransientStateRuntimeException;
	
}
