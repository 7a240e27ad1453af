// Stand-in for the content operations registry of the portal server runtime:
// the registered content locations and their services.
package com.ibm.content.operations.registry.api;

public interface ContentLocationRegistry {

    /** @return the handlers of the service type in the location, or in all locations if locationID is null */
    ServiceHandler[] getAllLocationService(String locationID, String serviceType);
}
