/*
 * Declares the result side of a render event: parameters, portlet mode, window state and a digest,
 * plus identity and parameter control from the extended interfaces.
 */
package com.ibm.portal.resolver.portlet;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.resolver.accessors.DigestProvider;
import com.ibm.portal.resolver.accessors.url.ParameterAccessorController;
import com.ibm.portal.state.accessors.exceptions.InvalidPortletModeException;
import com.ibm.portal.state.accessors.exceptions.InvalidWindowStateException;

import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;

public interface RenderEventResponse extends Identifiable, ParameterAccessorController, DigestProvider {

    public ObjectID getObjectID();
    public Map<String, String[]> getParameters();

    public void setPortletMode(PortletMode portletMode);
    /**
     * Reading the mode can fail with InvalidPortletModeException, so callers must handle it even
     * after calling setPortletMode.
     */
    public PortletMode getPortletMode() throws InvalidPortletModeException;

    public void setWindowState(WindowState windowState);
    /**
     * Reading the window state can likewise fail with InvalidWindowStateException.
     */
    public WindowState getWindowState() throws InvalidWindowStateException;

    public void setDigest(String digest);

}
