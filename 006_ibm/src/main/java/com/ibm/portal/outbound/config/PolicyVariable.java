package com.ibm.portal.outbound.config;

import java.util.Collection;

/**
 * Policy variable.
 */
public interface PolicyVariable extends Administrable {

    /** @return the name of this policy variable. It is used in policy templates. */
    @Override
    String getName();

    /**
     * Type of this policy variable. Each type uses different means for initialization.
     * Either {@code getEndpointValue} or {@code getDynamicPolicyValues} needs to be used
     * to retrieve the value, depending on the type.
     *
     * @see {@link #getEndpointValue()}, {@link #getDynamicPolicyValues()}
     * @return the variable type of this policy variable.
     */
    VariableType getType();

    /**
     * Returns the dynamic values.
     *
     * @return the dynamic values of this variable in case it is of type
     *         {@link VariableType#DynamicPolicy DynamicPolicy}.
     *         Returns a list with a single element which is the empty string in case the variable is of type
     *         {@link VariableType#Endpoint}.
     */
    Collection<String> getDynamicPolicyValues();

    /**
     * Indicates the type of the policy variable. It depends
     * on how the policy variables are instantiated.
     * <p/>
     * {@code Endpoint} indicates that the policy variable is structurally defined. The
     * value is retrieved using {@link PolicyVariable#getEndpointValue()}.<br>
     * {@code DynamicPolicy} indicates that the policy variable is determined by a dynamic
     * policy mechanism. The value is retrieved using {@link PolicyVariable#getDynamicPolicyValues()}.
     *
     */
    enum VariableType {
        /**
         * For Endpoint variables the dynamic values still hold one element, so the collection's
         * size cannot tell the two types apart; branch on getType instead. Adding a constant means
         * every caller that picks getEndpointValue or getDynamicPolicyValues by type needs a
         * matching branch.
         */
        Endpoint, DynamicPolicy
    }

    /** @return the value for the endpoint part of the url */
    String getEndpointValue();
}
