// Stand-in for the portal server's credential vault service: the vault slots, kept in memory.
package com.ibm.wps.services.credentialvault;

import com.ibm.portal.ObjectID;
import com.ibm.wps.portletservice.credentialvault.CredentialSlotConfig;
import com.ibm.wps.puma.User;
import com.ibm.wps.services.credentialvault.exceptions.VaultServiceException;
import com.ibm.wps.sso.credentialvault.CredentialSlot;
import com.ibm.wps.util.ConcurrentModificationException;
import com.ibm.wps.util.DataBackendException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps vault slots in a static in-memory map keyed by slot id, so they last only as long as the
 * JVM and are shared by all callers; every method locks the class.
 */
public final class Vault {

    private static final Map<String, CredentialSlot> SLOTS = new LinkedHashMap<String, CredentialSlot>();

    private Vault() {
    }

    /** The slots of the user that belong to the portlet instance. */
    public static synchronized Iterator listUserMappedVaultSlots(User user, ObjectID portletInstance) throws DataBackendException, VaultServiceException {
        List<CredentialSlot> result = new ArrayList<CredentialSlot>();
        for (CredentialSlot slot : SLOTS.values()) {
            if (portletInstance.equals(slot.getPortletInstanceObjectID()) && user.getObjectID() != null
                    && user.getObjectID().equals(slot.getUserObjectID())) {
                result.add(slot);
            }
        }
        return result.iterator();
    }

    public static synchronized void deleteVaultSlot(CredentialSlot slot) throws DataBackendException, VaultServiceException {
        if (SLOTS.remove(slot.getSlotId()) == null) {
            throw new VaultServiceException("No vault slot " + slot.getSlotId());
        }
    }

    public static synchronized CredentialSlotConfig createVaultSlot(CredentialSlot slot, boolean checkAccess)
            throws DataBackendException, VaultServiceException, ConcurrentModificationException {
        if (SLOTS.containsKey(slot.getSlotId())) {
            throw new VaultServiceException("Vault slot " + slot.getSlotId() + " exists");
        }
        SLOTS.put(slot.getSlotId(), slot);
        return slot;
    }

    public static synchronized List<CredentialSlot> getVaultSlots() {
        return new ArrayList<CredentialSlot>(SLOTS.values());
    }
}
