package com.ibm.wps.auth.tai;

import java.util.Map;

/**
 * The outcome of a verified identity provider response: the user as the provider names it, the
 * service that vouched for the user, and the user attributes the provider returned.
 */
public interface IdPResult {

    String getUserName();

    String getServiceName();

    Map<String, Object> getAttributes();
}
