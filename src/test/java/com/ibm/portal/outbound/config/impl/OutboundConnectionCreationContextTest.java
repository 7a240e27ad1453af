/*
 * Checks that the outbound configuration builder factory is a single shared instance and that its
 * creation contexts return the values they were built with. It also checks that each context's
 * toString names the kind of object it creates. The virtual portal scope factories keep only the
 * parts they are given, and ApplicationContextBean returns what its setters stored.
 */
package com.ibm.portal.outbound.config.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.ibm.portal.outbound.config.CookieRuleCreationContext;
import com.ibm.portal.outbound.config.PolicyMappingCreationContext;
import com.ibm.portal.outbound.config.PolicyRuleCreationContext;
import com.ibm.portal.outbound.config.PolicyVariable;
import com.ibm.portal.outbound.config.PolicyVariableCreationContext;
import com.ibm.portal.outbound.config.VirtualPortalScope;
import com.ibm.portal.outbound.service.ApplicationContextBean;
import com.ibm.wps.outbound.config.VPScope;

public class OutboundConnectionCreationContextTest {

    /**
     * Taken from getInstance, so every test here uses the same shared factory.
     */
    private final OutboundConnectionCreationContextBuilderFactory factory =
            OutboundConnectionCreationContextBuilderFactory.getInstance();

    @Test
    public void factoryBuildsContextsThatNameWhatTheyCreate() {
        assertSame(factory, OutboundConnectionCreationContextBuilderFactory.getInstance());
        // The first argument is null in every factory call here, and the contexts still keep their
        // name and other values.
        PolicyMappingCreationContext mapping = factory.getPolicyMappingCreationContext(null, "m", "/ctx");
        assertEquals("/ctx", mapping.getContextPath());
        // The toString prefix names what the context creates: PolicyMapping here and CookieRule
        // below.
        assertTrue(mapping.toString().startsWith("New: PolicyMapping,"));
        PolicyRuleCreationContext rule = factory.getPolicyRuleCreationContext(null, "r", "http://host/*");
        assertEquals("http://host/*", rule.getUrlPattern());
        CookieRuleCreationContext cookie = factory.getCookieRuleCreationContext(null, "c");
        assertEquals("c", cookie.getName());
        assertTrue(cookie.toString().startsWith("New: CookieRule,"));
        // Takes whichever variable type comes first, so the test does not depend on the constant
        // names.
        PolicyVariable.VariableType type = PolicyVariable.VariableType.values()[0];
        PolicyVariableCreationContext variable = factory.getPolicyVariableCreationContext(null, "v", type);
        assertSame(type, variable.getType());
        // A scope ref passed in is returned as given, and the no-argument form leaves it null.
        assertEquals("scope", factory.getOutboundConnectionProfileCreationContext("scope").getScopeRef());
        assertNull(factory.getOutboundConnectionProfileCreationContext().getScopeRef());
    }

    /**
     * Passing null explicitly to the one-argument form is rejected, unlike the no-argument form.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aProfileContextNeedsItsScopeRef() {
        factory.getOutboundConnectionProfileCreationContext(null);
    }

    @Test
    public void virtualPortalScopesAndApplicationContext() {
        // byContextAndHostName keeps both parts; byHostName and byContextPath leave the other part
        // null.
        VirtualPortalScope both = VPScope.byContextAndHostName("/vp", "vp.example");
        assertEquals("/vp", both.getVirtualPortalContextPath());
        assertEquals("vp.example", both.getVirtualPortalHostname());
        assertNull(VPScope.byHostName("h").getVirtualPortalContextPath());
        assertNull(VPScope.byContextPath("/c").getVirtualPortalHostname());
        assertTrue(VPScope.ANY instanceof VirtualPortalScope.AnyVirtualPortalScope);

        ApplicationContextBean bean = new ApplicationContextBean();
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The request is returned as the same instance, not a copy.
        bean.setRequestResponse(request, new MockHttpServletResponse());
        bean.setVariables(Collections.singletonMap("k", "v"));
        bean.setMapping("mapping");
        assertSame(request, bean.getServletRequest());
        assertEquals("v", bean.getVariables().get("k"));
        assertEquals("mapping", bean.getMapping());
    }
}
