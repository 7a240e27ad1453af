package com.ibm.wps.struts.action;

import org.apache.struts.action.ActionForward;

/**
 * An ActionForward whose view command can be dropped when the portlet mode changes.
 */
public class StrutsActionForward extends ActionForward {

    static final long serialVersionUID = 5100L;

    private boolean m_removeOnModeChange = false;

    public StrutsActionForward(String path) {
        super(path, false);
    }

    public void setRemoveOnModeChange(boolean removeOnModeChange) {
        m_removeOnModeChange = removeOnModeChange;
    }

    public boolean getRemoveOnModeChange() {
        return m_removeOnModeChange;
    }
}
