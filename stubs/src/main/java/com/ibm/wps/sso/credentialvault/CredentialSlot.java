// Stand-in for the portal server's credential vault: a slot, i.e. a named place for one secret of a user or a portlet instance.
package com.ibm.wps.sso.credentialvault;

import com.ibm.portal.ObjectID;
import com.ibm.wps.portletservice.credentialvault.CredentialSlotConfig;
import java.util.Map;

public class CredentialSlot implements CredentialSlotConfig {

    private final String slotId;
    private final String resourceName;
    private final ObjectID segment;
    private final Map descriptions;
    private final Map keywords;
    private final int secretType;
    private final boolean systemCredential;
    private final ObjectID user;
    private final ObjectID portletInstance;
    private final boolean active;
    private final ObjectID objectID;

    public CredentialSlot(String slotId, String resourceName, ObjectID segment, Map descriptions, Map keywords, int secretType,
            boolean systemCredential, ObjectID user, ObjectID portletInstance, boolean active, ObjectID objectID) {
        this.slotId = slotId;
        this.resourceName = resourceName;
        this.segment = segment;
        this.descriptions = descriptions;
        this.keywords = keywords;
        this.secretType = secretType;
        this.systemCredential = systemCredential;
        this.user = user;
        this.portletInstance = portletInstance;
        this.active = active;
        this.objectID = objectID;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public ObjectID getSegmentObjectID() {
        return segment;
    }

    public Map getVaultSlotDescriptionsMap() {
        return descriptions;
    }

    public Map getVaultSlotKeywordsMap() {
        return keywords;
    }

    public int getSecretType() {
        return secretType;
    }

    public boolean referencesSystemCredential() {
        return systemCredential;
    }

    public ObjectID getUserObjectID() {
        return user;
    }

    public ObjectID getPortletInstanceObjectID() {
        return portletInstance;
    }

    public boolean getActive() {
        return active;
    }

    public ObjectID getObjectID() {
        return objectID;
    }

    public String toString() {
        return slotId + "[user=" + user + ", portletInstance=" + portletInstance + "]";
    }
}
