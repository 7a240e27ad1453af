package com.ibm.wps.auth.tai;

import java.util.Map;

/**
 * What a login through an identity provider asks for: the user attributes (local name to the
 * provider's name or type URI), the URL the provider returns to, and the attribute exchange
 * protocol ("openid.ax", "openid.sreg", "fb-graph", or "internal.tai" for the provider's own
 * settings).
 */
public interface IdentityProviderSettings {

    Map<String, String> getRequiredAttributes();

    Map<String, String> getOptionalAttributes();

    String getCallbackURL();

    String getAttributeExchangeProtocol();
}
