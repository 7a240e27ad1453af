package com.ibm.portal.resolver.service;

/**
 * The POC service of a portal request.
 */
public interface PortalPocService extends PocService {
}
