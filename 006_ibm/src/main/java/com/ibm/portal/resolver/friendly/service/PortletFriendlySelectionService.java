package com.ibm.portal.resolver.friendly.service;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;

/**
 * This service helps applications like the content-handler-service to resolve
 * partially an url containing static url parts for a concrete implementation.
 * 
 **/
public interface PortletFriendlySelectionService extends FriendlySelectionService, Identifiable {

    /**
     * The Identifier will contain the namespace of the concurrent window, entity of the concurrent selection service and instance of the concurrent navigation node.
     **/
    public abstract ObjectID getObjectID();

}
