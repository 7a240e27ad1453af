package com.ibm.portal.example;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;

import com.ibm.portal.outbound.config.PolicyRule;
import com.ibm.portal.outbound.config.impl.DefaultPolicyRulesMatcher;
import com.ibm.portal.resolver.data.DataURI;
import com.ibm.wkplc.people.portal.taglib.PersonCard;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.GroupState;
import com.ibm.wps.puma.SimpleGroupValidator;
import com.ibm.wps.puma.util.PumaDNHelper;
import com.ibm.wps.services.PortalApiHost;

/**
 * A short example of the portal API library: each argument names a job and its input, the
 * result is printed. Jobs: {@code dn=<DN>} normalizes a distinguished name, {@code group=<name>}
 * validates a group name, {@code data=<data: URI>} parses a data URI,
 * {@code policy=<URL pattern>@<URL>} scores a URL against a policy pattern,
 * {@code card=<e-mail>} writes a person card.
 */
public final class ApiExample {

    private ApiExample() {
    }

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            int eq = arg.indexOf('=');
            String job = arg.substring(0, eq);
            String input = arg.substring(eq + 1);
            System.out.println(job + " " + input + " -> " + run(job, input));
        }
    }

    private static String run(String job, String input) throws Exception {
        if (job.equals("dn")) {
            return PumaDNHelper.normalizeDistinguishedName(input, false);
        } else if (job.equals("group")) {
            // the group lives in the portal's user management: the in-memory directory stands in for it
            PortalApiHost.startPuma(null);
            SimpleGroupValidator validator = new SimpleGroupValidator();
            Group group = new Group("cn=" + input + ",o=groups");
            group.setCommonName(input);
            GroupState state = validator.validate(group);
            return state.isValid() ? "valid" : state.getOffendingAttribute() + "." + state.getStatus(state.getOffendingAttribute());
        } else if (job.equals("data")) {
            DataURI uri = new DataURI(new URI(input));
            return "content type " + uri.getContentType() + ", base64 " + uri.isBase64() + ", data " + uri.getData();
        } else if (job.equals("policy")) {
            int at = input.indexOf('@');
            return "score " + new DefaultPolicyRulesMatcher(input.substring(at + 1)).getMatchValue(rule(input.substring(0, at)));
        } else if (job.equals("card")) {
            return PersonCard.INSTANCE.generatePersonCardMarkup("EMAIL", input);
        }
        throw new IllegalArgumentException("unknown job " + job);
    }

    /** A policy rule with the given URL pattern and no other settings. */
    private static PolicyRule rule(final String urlPattern) {
        return (PolicyRule) Proxy.newProxyInstance(PolicyRule.class.getClassLoader(), new Class<?>[] {PolicyRule.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] a) {
                    return method.getName().equals("getUrlPattern") ? urlPattern : null;
                }
            });
    }
}
