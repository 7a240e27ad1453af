// Stand-in for the portal's identity-provider interceptor, the host that drives OpenIDProvider and
// FaceBookProviderImpl, and for the user's browser. Start: IdpHost <folder> <flow>...
//   <folder> holds users.properties (the users of the outside providers), openid.properties and
//   facebook.properties (provider settings; ${op}, ${graph} and ${down} stand for the local OpenID provider, the
//   local Graph API and a port where nothing listens).
//   <flow> is openid:<service>:<user>:<password>[:tamper|:replay] or facebook:<user>:<password>.
// For each flow it calls createAuthRequest on a portal request, follows the redirect as the browser (signed in at
// the provider with HTTP Basic), turns the provider's redirect back into a portal request, and calls
// isExpectedResponse and verifyResponse; it prints each step and the result or the error.
package com.ibm.wps.auth.tai.host;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.servlet.http.HttpServletRequest;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.ibm.websphere.cache.DistributedMap;
import com.ibm.wps.auth.tai.AbstractIdentityProviderImpl;
import com.ibm.wps.auth.tai.FaceBookProviderImpl;
import com.ibm.wps.auth.tai.IdPResult;
import com.ibm.wps.auth.tai.IdentityProvider;
import com.ibm.wps.auth.tai.IdentityProviderChain;
import com.ibm.wps.auth.tai.IdentityProviderContext;
import com.ibm.wps.auth.tai.OpenIDProvider;
import com.ibm.wps.auth.tai.VerificationFailedException;
import com.ibm.ws.naming.LocalNamespace;
import com.ibm.ws.util.Base64;
import com.ibm.wsspi.security.tai.TaiHost;

/** Runs sign-in flows through the identity providers against local provider stand-ins. */
public class IdpHost {

    /** The end of the provider chain: no other provider expects a response. */
    public static final IdentityProviderChain END_OF_CHAIN = new IdentityProviderChain() {
        @Override
        public boolean isExpectedResponse(HttpServletRequest req) {
            return false;
        }

        @Override
        public IdPResult verifyResponse(HttpServletRequest req) throws VerificationFailedException {
            throw new VerificationFailedException("no identity provider expects this response");
        }
    };

    /** The login asks for nothing beyond the provider's own settings. */
    static class ProviderSettings extends AbstractIdentityProviderImpl.InnerIdentityProviderSettings implements IdentityProviderContext {
        ProviderSettings() {
            super("internal.tai", Collections.<String, String>emptyMap());
        }
    }

    static final IdentityProviderContext PROVIDER_SETTINGS = new ProviderSettings();

    private static final Logger OPENID4JAVA_LOG = Logger.getLogger("org.openid4java");

    /** The cluster's object cache, here one process's. */
    static class LocalCache extends ConcurrentHashMap<Object, Object> implements DistributedMap {
        private static final long serialVersionUID = 1L;

        @Override
        public void invalidate(Object key) {
            remove(key);
        }
    }

    private final LocalOpenIdProvider op;
    private final LocalGraphApi graph;
    private final IdentityProvider openid = new OpenIDProvider();
    private final IdentityProvider facebook = new FaceBookProviderImpl();
    private String returnedTo;

    public IdpHost(File folder) throws IOException {
        Properties users = TaiHost.load(new File(folder, "users.properties"));
        Properties fbProps = TaiHost.load(new File(folder, "facebook.properties"));
        Properties apps = new Properties();
        for (String app : fbProps.getProperty("apps", "app").trim().split("[, ]+")) {
            apps.setProperty(fbProps.getProperty(app + "_id"), fbProps.getProperty(app + "_code"));
        }
        op = new LocalOpenIdProvider(users);
        graph = new LocalGraphApi(users, apps);
        String down;
        try (ServerSocket free = new ServerSocket(0)) {
            down = "http://127.0.0.1:" + free.getLocalPort();
        }
        String[] places = { "${op}", op.getBaseUrl(), "${graph}", graph.getBaseUrl(), "${down}", down };
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, LocalNamespace.class.getName());
        LocalNamespace.bind("OpenidObjCache", new LocalCache());
        openid.initialize("openid", substitute(TaiHost.load(new File(folder, "openid.properties")), places));
        facebook.initialize("facebook", substitute(fbProps, places));
    }

    /** The portal URL the provider last sent the browser back to. */
    public String getReturnedTo() {
        return returnedTo;
    }

    public void stop() {
        op.stop();
        graph.stop();
    }

    public static void main(String[] args) throws Exception {
        OPENID4JAVA_LOG.setLevel(Level.SEVERE);
        IdpHost host = new IdpHost(new File(args[0]));
        try {
            for (int i = 1; i < args.length; i++) {
                System.out.println(args[i]);
                try {
                    System.out.println("  result: " + host.run(args[i]));
                } catch (Exception e) {
                    System.out.println("  error: " + e);
                }
            }
        } finally {
            host.stop();
        }
    }

    /** Runs one flow; returns the provider's result ("not verified" for null). */
    public String run(String flow) throws Exception {
        String[] f = flow.split(":");
        boolean isOpenId = f[0].equals("openid");
        IdentityProvider provider = isOpenId ? openid : facebook;
        MockHttpServletRequest login = new MockHttpServletRequest("GET", "/wps/portal/login");
        login.setQueryString("uri=login:" + f[0]);
        login.addParameter("uri", "login:" + f[0]);
        System.out.println("  a portal request is an expected response: " + provider.isExpectedResponse(login, END_OF_CHAIN));
        MockHttpServletResponse resp = new MockHttpServletResponse();
        provider.createAuthRequest(login, resp, PROVIDER_SETTINGS, isOpenId ? f[1] : null);
        String back = browse(resp.getRedirectedUrl(), isOpenId ? f[2] : f[1], isOpenId ? f[3] : f[2]);
        String option = f.length > (isOpenId ? 4 : 3) ? f[f.length - 1] : "";
        if (option.equals("tamper")) {
            back = back.replaceAll("(openid\\.(claimed_id|identity)=[^&]*)%2F" + f[2] + "(&|$)", "$1%2Fbob$3");
        }
        IdPResult result = verify(provider, back);
        if (option.equals("replay")) {
            result = verify(provider, back);
        }
        return result == null ? "not verified" : result + " service " + result.getServiceName();
    }

    private IdPResult verify(IdentityProvider provider, String url) throws Exception {
        URL u = new URL(url);
        MockHttpServletRequest req = new MockHttpServletRequest("GET", u.getPath());
        req.setServerName(u.getHost());
        req.setServerPort(u.getPort() == -1 ? 80 : u.getPort());
        req.setQueryString(u.getQuery());
        for (Map.Entry<String, String> param : LocalHttpServer.parseQuery(u.getQuery()).entrySet()) {
            req.addParameter(param.getKey(), param.getValue());
        }
        returnedTo = url;
        System.out.println("  returned to " + url.replaceAll("&openid\\..*", "&openid.…") + ", an expected response: "
                + provider.isExpectedResponse(req, END_OF_CHAIN));
        return provider.verifyResponse(req, END_OF_CHAIN, provider.getSettings());
    }

    /** The browser: signs in at the provider and returns where the provider sends it back to. */
    private static String browse(String url, String user, String password) throws IOException {
        System.out.println("  browser sent to " + url.replaceAll("\\?.*", "?…"));
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setInstanceFollowRedirects(false);
        con.setRequestProperty("Authorization", "Basic " + Base64.encode((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        int status = con.getResponseCode();
        String location = con.getHeaderField("Location");
        con.disconnect();
        if (status != 302 || location == null) {
            throw new IOException("provider answered " + status);
        }
        return location;
    }

    /** Puts each given place name's value where the name stands in {@code props}; returns {@code props}. */
    private static Properties substitute(Properties props, String[] places) {
        for (int i = 0; i < places.length; i += 2) {
            for (String key : props.stringPropertyNames()) {
                props.setProperty(key, props.getProperty(key).replace(places[i], places[i + 1]));
            }
        }
        return props;
    }
}
