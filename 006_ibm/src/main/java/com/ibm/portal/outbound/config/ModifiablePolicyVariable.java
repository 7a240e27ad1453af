/*
 * Lets a policy variable's value change through two setters that match the two value getters on
 * PolicyVariable: the endpoint value and the dynamic values.
 */
package com.ibm.portal.outbound.config;

import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Collection;

/**
 * Makes {@code PolicyVariable} modifiable.
 */
public interface ModifiablePolicyVariable extends PolicyVariable, ModifiableNode {

    void setEndpointValue(String endpointValue) throws CannotModifyPropertyException;

    void setDynamicPolicyValues(Collection<String> dynamicPolicyValues) throws CannotModifyPropertyException;
}
