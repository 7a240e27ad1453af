package com.ibm.portal.struts.action;

import org.apache.struts.action.ActionForward;

/**
 * An ActionForward that can be flagged for removal when the portlet mode
 * changes.
 */
public class StrutsActionForward extends ActionForward
{
	public StrutsActionForward()
	{
		// Null path, no redirect.
		super(null, false);
	}

	public StrutsActionForward(String path) {
		super(path, false);
	}

	public StrutsActionForward(String path, boolean redirect) {
		super(path, redirect);
	}

	/**
	 * Stays false unless setRemoveOnModeChange changes it.
	 */
	protected boolean removeOnModeChange = false;

	public void setRemoveOnModeChange(boolean value) {	
		removeOnModeChange = value;
	}
	
	public boolean getRemoveOnModeChange() {	
		return removeOnModeChange;
	}
	
}
