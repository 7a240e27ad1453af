package com.ibm.wps.puma;

import com.ibm.portal.puma.AbstractState;

/**
 * The outcome of validating a group: per attribute, the state its validator set.
 */
public class GroupState extends AbstractState
{
    /**
     * Returns the state set for the attribute without the attribute's name, "valid" for an
     * attribute that no check marked.
     */
    public String getStatus(String attributeName)
    {
        String state = getState(attributeName);
        return state.startsWith(attributeName + ".") ? state.substring(attributeName.length() + 1) : state;
    }
}
