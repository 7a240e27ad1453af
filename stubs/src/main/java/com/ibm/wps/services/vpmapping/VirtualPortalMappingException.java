// Stand-in for the portal server's exception of the virtual-portal mapping.
package com.ibm.wps.services.vpmapping;

public class VirtualPortalMappingException extends Exception {

    public VirtualPortalMappingException(String message) {
        super(message);
    }
}
