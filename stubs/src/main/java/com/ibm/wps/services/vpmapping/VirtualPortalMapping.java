// Stand-in for the portal server's mapping of virtual portals to user realms: an in-memory table.
package com.ibm.wps.services.vpmapping;

import com.ibm.portal.ObjectID;

import java.util.HashMap;
import java.util.Map;

public final class VirtualPortalMapping {

    private static final Map<ObjectID, String> REALMS = new HashMap<ObjectID, String>();

    private static String currentRealm;

    private VirtualPortalMapping() {
    }

    public static synchronized void setRealm(ObjectID virtualPortal, String realm) {
        REALMS.put(virtualPortal, realm);
    }

    public static synchronized void setCurrentRealm(String realm) {
        currentRealm = realm;
    }

    /** The realm of the virtual portal of the current request; null where none is set. */
    public static synchronized String getRealm() throws VirtualPortalMappingException {
        return currentRealm;
    }

    public static synchronized String getRealmForVirtualPortalID(ObjectID virtualPortal) throws VirtualPortalMappingException {
        String realm = REALMS.get(virtualPortal);
        if (realm == null) {
            throw new VirtualPortalMappingException("No realm for virtual portal " + virtualPortal);
        }
        return realm;
    }
}
