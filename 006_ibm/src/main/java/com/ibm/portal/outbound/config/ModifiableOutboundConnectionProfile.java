package com.ibm.portal.outbound.config;

import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

/**
 * Modifiable OutboundConnectionProfile.
 */
public interface ModifiableOutboundConnectionProfile extends OutboundConnectionProfile, ModifiableNode {

    /**
     * Sets the application scope. The profile is only valid within this application's origin.
     *
     * @param applicationScope the application name
     *
     * @throws CannotModifyPropertyException if the property cannot be modified
     */
    void setApplicationScope(String applicationScope) throws CannotModifyPropertyException;
}
