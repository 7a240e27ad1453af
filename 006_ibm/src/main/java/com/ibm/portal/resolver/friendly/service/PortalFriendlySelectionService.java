package com.ibm.portal.resolver.friendly.service;

/**
 * This service helps applications like the content-handler-service to resolve
 * partially an url containing static url parts for a concrete implementation.
 * 
 **/
public interface PortalFriendlySelectionService extends FriendlySelectionService {

}
