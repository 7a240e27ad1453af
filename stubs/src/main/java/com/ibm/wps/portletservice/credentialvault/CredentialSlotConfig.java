// Stand-in for the portal server's legacy credential vault portlet service: the configuration of a vault slot.
package com.ibm.wps.portletservice.credentialvault;

public interface CredentialSlotConfig {

    String getSlotId();
}
