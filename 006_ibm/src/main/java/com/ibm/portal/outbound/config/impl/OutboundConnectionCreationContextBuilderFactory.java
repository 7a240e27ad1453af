/*
 * Hands out creation contexts: small read-only objects that capture the parent, name and other
 * values needed to create a cookie rule, policy mapping, connection profile, policy rule or policy
 * variable. Each getter returns an anonymous implementation whose methods return the captured
 * arguments as given. Its toString names the new type and its values, including the parent's own
 * toString. A single shared instance is created on the first getInstance call and returned on
 * later ones.
 */
package com.ibm.portal.outbound.config.impl;

import com.ibm.portal.outbound.config.CookieRuleCreationContext;
import com.ibm.portal.outbound.config.OutboundConnectionProfile;
import com.ibm.portal.outbound.config.OutboundConnectionProfileCreationContext;
import com.ibm.portal.outbound.config.PolicyMapping;
import com.ibm.portal.outbound.config.PolicyMappingCreationContext;
import com.ibm.portal.outbound.config.PolicyRule;
import com.ibm.portal.outbound.config.PolicyRuleCreationContext;
import com.ibm.portal.outbound.config.PolicyVariable;
import com.ibm.portal.outbound.config.PolicyVariableCreationContext;

public class OutboundConnectionCreationContextBuilderFactory {

    /**
     * Protected, so only subclasses and classes in this package can construct one; other callers
     * use getInstance.
     */
    protected OutboundConnectionCreationContextBuilderFactory() {
        // hidden
    }

    public static OutboundConnectionCreationContextBuilderFactory getInstance() {
        // The first call creates the instance; later calls find the stored field set and return
        // the same object.
        if (instance == null) {
            instance = new OutboundConnectionCreationContextBuilderFactory();
        }
        return instance;
    }

    /**
     * Neither argument is checked, so a null parent or name is carried into the context unchanged.
     */
    public CookieRuleCreationContext getCookieRuleCreationContext(
        final PolicyRule parent, final String name) {

        return new CookieRuleCreationContext() {

            public PolicyRule getParent() {
                return parent;
            }

            public String getName() {
                return name;
            }

            public String toString() {
                return "New: CookieRule, parent=" + getParent() + ",name=" + getName();
            }
        };
    }

    /**
     * contextPath is kept next to the parent profile and name; like the other arguments, it is not
     * checked.
     */
    public PolicyMappingCreationContext getPolicyMappingCreationContext(
        final OutboundConnectionProfile parent,
        final String name,
        final String contextPath) {

        return new PolicyMappingCreationContext() {
            public OutboundConnectionProfile getParent() {
                return parent;
            }

            public String getName() {
                return name;
            }

            public String getContextPath() {
                return contextPath;
            }

            public String toString() {
                return "New: PolicyMapping, parent=" + getParent() + ", name=" + getName() + ",contextPath=" + getContextPath();
            }
        };
    }

    /**
     * A null scopeRef is rejected with IllegalArgumentException. Callers wanting a context without
     * a scope use the no-argument overload, whose getScopeRef returns null.
     */
    public OutboundConnectionProfileCreationContext getOutboundConnectionProfileCreationContext(
        final String scopeRef) {
        if (scopeRef == null)
            throw new IllegalArgumentException("scopeRef=null");

        return new OutboundConnectionProfileCreationContext() {
            public String getScopeRef() {
                return scopeRef;
            }

            public String toString() {
                return "New: OutboundConnecitonProfile, Scoperef=" + getScopeRef();
            }

        };
    }

    public OutboundConnectionProfileCreationContext getOutboundConnectionProfileCreationContext() {
        return new OutboundConnectionProfileCreationContext() {
            public String getScopeRef() {
                return null;
            }

            public String toString() {
                return "New: OutboundConnecitonProfile, Scoperef=" + getScopeRef();
            }
        };
    }

    /**
     * The URL pattern is stored as given; nothing here checks its wildcards or whether mapping is
     * non-null.
     */
    public PolicyRuleCreationContext getPolicyRuleCreationContext(
        final PolicyMapping mapping,
        final String name,
        final String urlPattern) {

        return new PolicyRuleCreationContext() {

            public PolicyMapping getParent() {
                return mapping;
            }

            public String getName() {
                return name;
            }

            public String getUrlPattern() {
                return urlPattern;
            }

            public String toString() {
                return "New: PolicyRule, parent=" + getParent() + ", name=" + getName() + ",urlPattern=" + getUrlPattern();
            }

        };
    }

    /**
     * The type is captured alongside name and parent, so the context tells which
     * PolicyVariable.VariableType to create.
     */
    public PolicyVariableCreationContext getPolicyVariableCreationContext(
        final OutboundConnectionProfile parent,
        final String name,
        final PolicyVariable.VariableType type) {

        return new PolicyVariableCreationContext() {

            public OutboundConnectionProfile getParent() {
                return parent;
            }
            public String getName() {
                return name;
            }
            public PolicyVariable.VariableType getType() {
                return type;
            }

            public String toString() {
                return "New: PolicyVariable, parent=" + getParent() + ", name=" + getName() + ",type=" + getType();
            }
        };
    }

    /**
     * Null until getInstance first runs, then shared by every caller of the class.
     */
    private static OutboundConnectionCreationContextBuilderFactory instance = null;
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
        "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
