// Stand-in for the content operations registry of the portal server runtime:
// finds the handler of a service for a URI.
package com.ibm.content.operations.registry.api;

import java.net.URI;

import org.eclipse.core.runtime.CoreException;

public interface ContentIntrospector {

    /** @return the handler of the service type for the URI's content location, or null */
    ServiceHandler getServiceHandler(URI uri, String serviceType, String locationID, Context context) throws CoreException;
}
