/*
 * Narrows EventRequest for render events, redeclaring its URI and parameter getters without adding
 * members.
 */
package com.ibm.portal.resolver.portlet;

import com.ibm.portal.resolver.data.Addressable;

import java.net.URI;
import java.util.Map;

public interface RenderEventRequest extends EventRequest, Addressable {

    public URI getURI();
    public Map<String, String[]> getParameters();
}
