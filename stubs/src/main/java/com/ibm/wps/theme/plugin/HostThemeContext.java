// Stand-in for the portal server's theme runtime: the context a theme extension is initialized with,
// carrying the request being rendered.
package com.ibm.wps.theme.plugin;

import com.ibm.portal.ObjectID;
import com.ibm.portal.theme.plugin.ThemeContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.core.runtime.IConfigurationElement;

public class HostThemeContext implements ThemeContext {

    private final ObjectID objectID;
    private HttpServletRequest request;
    private HttpServletResponse response;

    public HostThemeContext(ObjectID objectID) {
        this.objectID = objectID;
    }

    public void initContext(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public ObjectID getObjectID() {
        return objectID;
    }

    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
    }
}
