package com.ibm.portal.resolver.accessors.portlet;

import com.ibm.portal.resolver.accessors.ContextAccessor;
import com.ibm.portal.state.PortletStateManager;

/**
 * PortletContextAccessor is a context-sharing mechanism for use with resolver 
 * implementations, and for portlet requests only.  A 
 * PortletContextAccessor specifies the accessible elements of an immutable
 * methods body construct (the context) so as to ensure that implementation 
 * details are hidden.
 * 
 */
public interface PortletContextAccessor extends ContextAccessor {

	/**
	 * Returns the state-manager interface for use within methods body
	 * implementations.
	 * 
	 * @return the state-manager interface
	 */
	public PortletStateManager getStateManagerService();
	
}
