// Stand-in for the content operations registry of the portal server runtime:
// gives the service registered for a content location.
package com.ibm.content.operations.registry.api;

import java.net.URI;

import org.eclipse.core.runtime.CoreException;

public interface ServiceHandler {

    Object getService(URI uri, Context context) throws CoreException;
}
