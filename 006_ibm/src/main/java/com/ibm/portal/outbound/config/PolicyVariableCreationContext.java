package com.ibm.portal.outbound.config;

import com.ibm.portal.CreationContext;

/**
 * Creation context for policy variables.
 */
public interface PolicyVariableCreationContext extends CreationContext {

    /** @return the profile that is the parent for this policy variable. */
    OutboundConnectionProfile getParent();

    /**
     * The name for this policy variable. It is used in policy templates.
     *
     * @return the name which identifies this policy variable.
     */
    String getName();

    /**
     * The type of the policy variable.
     */
    PolicyVariable.VariableType getType();
}
