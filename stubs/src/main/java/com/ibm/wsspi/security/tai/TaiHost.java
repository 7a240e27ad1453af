// Stand-in for the application server's web security runtime driving a trust association interceptor.
// Start: TaiHost <folder> <request>...
//   <folder> holds tai.properties (interceptor class in "taiClass", the rest its custom properties),
//   users.properties (JAAS sign-in service), and optionally plugin.xml (added to the extension registry of
//   PortalRuntime) and directory.properties (member manager accounts).
//   <request> is /context/servlet/path-info followed by |Header=value parts; "basic=user:password" sends
//   an Authorization: Basic header, "cookie=name=value" a cookie. "lookup:<class>:<value>" looks a user up by
//   attribute value through UserLookupFactory instead.
package com.ibm.wsspi.security.tai;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.naming.Context;
import javax.servlet.http.Cookie;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.ibm.portal.auth.tai.UserLookup;
import com.ibm.portal.auth.tai.UserLookupFactory;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.wps.runtime.PortalRuntime;
import com.ibm.ws.naming.LocalNamespace;
import com.ibm.ws.security.auth.UsersFileLoginModule;
import com.ibm.ws.util.Base64;

/** Loads an interceptor as the server's security configuration names it and passes requests through it. */
public class TaiHost {

    /** The plugin.xml files already added to the process's extension registry. */
    private static final Set<String> CONTRIBUTED = new HashSet<String>();

    public static void main(String[] args) throws Exception {
        File folder = new File(args[0]);
        Properties props = load(new File(folder, "tai.properties"));
        setUp(folder, props);
        TrustAssociationInterceptor tai = (TrustAssociationInterceptor) Class.forName(props.getProperty("taiClass")).newInstance();
        System.out.println(tai.getType() + " (" + tai.getVersion() + ") initialize: " + tai.initialize(props));
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("lookup:")) {
                String[] parts = args[i].split(":", 3);
                UserLookup lookup = UserLookupFactory.getInstance(parts[1]);
                lookup.init(props);
                System.out.println(args[i] + " -> " + lookup.getClass().getSimpleName() + " found " + lookup.getLoginIDByAttributeValue(parts[2]));
            } else {
                System.out.println(args[i] + " -> " + handle(tai, args[i]));
            }
        }
        tai.cleanup();
    }

    /** Puts the sign-in service, the extension registry and the directory of {@code folder} in place. */
    public static void setUp(File folder, Properties props) throws IOException {
        UsersFileLoginModule.install(props.getProperty("loginTarget", "Portal_LTPA"), new File(folder, "users.properties").getPath());
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, LocalNamespace.class.getName());
        File plugin = new File(folder, "plugin.xml");
        if (plugin.isFile() && !CONTRIBUTED.contains(plugin.getCanonicalPath())) {
            try (InputStream in = new FileInputStream(plugin)) {
                PortalRuntime.contribute("com.ibm.portal.auth.tai", in);
            }
            CONTRIBUTED.add(plugin.getCanonicalPath());
        }
        File directory = new File(folder, "directory.properties");
        if (directory.isFile()) {
            LocalServiceProvider.load(load(directory));
        }
    }

    /** Runs one request through the interceptor as the security runtime does; returns what came out. */
    public static String handle(TrustAssociationInterceptor tai, String request) throws Exception {
        String[] parts = request.split("\\|");
        String[] path = parts[0].split("/", 4);
        MockHttpServletRequest req = new MockHttpServletRequest("GET", parts[0]);
        req.setContextPath(path.length > 1 ? "/" + path[1] : "");
        req.setServletPath(path.length > 2 ? "/" + path[2] : "");
        req.setPathInfo(path.length > 3 ? "/" + path[3] : null);
        for (int i = 1; i < parts.length; i++) {
            String[] nv = parts[i].split("=", 2);
            if (nv[0].equals("basic")) {
                req.addHeader("Authorization", "Basic " + Base64.encode(nv[1].getBytes(StandardCharsets.UTF_8)));
            } else if (nv[0].equals("cookie")) {
                String[] cookie = nv[1].split("=", 2);
                req.setCookies(new Cookie(cookie[0], cookie[1]));
            } else {
                req.addHeader(nv[0], nv[1]);
            }
        }
        if (!tai.isTargetInterceptor(req)) {
            return "not targeted";
        }
        MockHttpServletResponse resp = new MockHttpServletResponse();
        TAIResult result = tai.negotiateValidateandEstablishTrust(req, resp);
        return "status " + result.getStatus() + ", user " + result.getAuthenticatedPrincipal()
                + (result.getSubject() == null ? "" : ", subject " + new ArrayList<Object>(result.getSubject().getPrincipals()))
                + (resp.getHeader("WWW-Authenticate") == null ? "" : ", WWW-Authenticate: " + resp.getHeader("WWW-Authenticate"));
    }

    /** Loads a properties file. */
    public static Properties load(File file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        return props;
    }
}
