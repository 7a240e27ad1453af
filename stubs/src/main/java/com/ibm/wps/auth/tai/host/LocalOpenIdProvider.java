// Stand-in for an outside OpenID 2.0 provider, on 127.0.0.1 with an ephemeral port, built on openid4java's
// server classes: Yadis discovery documents (/xrds for the provider, /user/<name> for claimed identifiers) and
// the provider endpoint /op (associate; checkid_setup for a browser signed in with HTTP Basic; AX and SReg
// answers from the user's attributes: an AX type URI names the attribute by its last path segment).
package com.ibm.wps.auth.tai.host;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.openid4java.message.AuthRequest;
import org.openid4java.message.AuthSuccess;
import org.openid4java.message.DirectError;
import org.openid4java.message.Message;
import org.openid4java.message.ParameterList;
import org.openid4java.message.ax.AxMessage;
import org.openid4java.message.ax.FetchRequest;
import org.openid4java.message.ax.FetchResponse;
import org.openid4java.message.sreg.SRegMessage;
import org.openid4java.message.sreg.SRegRequest;
import org.openid4java.message.sreg.SRegResponse;
import org.openid4java.server.ServerManager;

import com.sun.net.httpserver.HttpExchange;

/** An OpenID provider whose users (name=password, name.attribute=value) come from a properties file. */
public class LocalOpenIdProvider extends LocalHttpServer {

    private static final String XRDS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<xrds:XRDS xmlns:xrds=\"xri://$xrds\" xmlns=\"xri://$xrd*($v*2.0)\"><XRD><Service priority=\"0\">"
            + "<Type>http://specs.openid.net/auth/2.0/%s</Type><URI>%s</URI></Service></XRD></xrds:XRDS>";

    private final ServerManager manager = new ServerManager();

    public LocalOpenIdProvider(Properties users) throws IOException {
        super(users);
        manager.setOPEndpointUrl(getBaseUrl() + "/op");
        manager.setEnforceRpId(false);
        manager.getRealmVerifier().setEnforceRpId(false);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> params) throws Exception {
        if (path.equals("/xrds")) {
            reply(exchange, 200, "application/xrds+xml", String.format(XRDS, "server", manager.getOPEndpointUrl()));
        } else if (path.startsWith("/user/") && users.containsKey(path.substring(6))) {
            reply(exchange, 200, "application/xrds+xml", String.format(XRDS, "signon", manager.getOPEndpointUrl()));
        } else if (path.equals("/op")) {
            ParameterList request = new ParameterList(params);
            String mode = request.getParameterValue("openid.mode");
            if ("associate".equals(mode)) {
                reply(exchange, 200, "text/plain", manager.associationResponse(request).keyValueFormEncoding());
            } else if ("checkid_setup".equals(mode)) {
                String user = signedInUser(exchange);
                if (user != null) {
                    redirect(exchange, authResponse(request, user).getDestinationUrl(true));
                }
            } else {
                // Only associate and checkid_setup are served. The other modes OpenID 2.0 defines
                // for a provider, checkid_immediate and check_authentication, get this 400 direct
                // error. A relying party that verifies assertions without an association therefore
                // gets no answer it can use.
                reply(exchange, 400, "text/plain", DirectError.createDirectError("unsupported mode " + mode).keyValueFormEncoding());
            }
        } else {
            reply(exchange, 404, "text/plain", "not found");
        }
    }

    private Message authResponse(ParameterList request, String user) throws Exception {
        String id = getBaseUrl() + "/user/" + user;
        Message response = manager.authResponse(request, id, id, true, false);
        if (response instanceof AuthSuccess) {
            AuthRequest authReq = AuthRequest.createAuthRequest(request, manager.getRealmVerifier());
            if (authReq.hasExtension(AxMessage.OPENID_NS_AX)) {
                FetchRequest fetch = (FetchRequest) authReq.getExtension(AxMessage.OPENID_NS_AX);
                Map<String, String> values = new HashMap<String, String>();
                for (Object alias : fetch.getAttributes().keySet()) {
                    String typeUri = (String) fetch.getAttributes().get(alias);
                    putIfKnown(values, (String) alias, user, typeUri.substring(typeUri.lastIndexOf('/') + 1));
                }
                response.addExtension(FetchResponse.createFetchResponse(fetch, values));
            }
            if (authReq.hasExtension(SRegMessage.OPENID_NS_SREG)) {
                SRegRequest sreg = (SRegRequest) authReq.getExtension(SRegMessage.OPENID_NS_SREG);
                Map<String, String> values = new HashMap<String, String>();
                for (Object name : (List<?>) sreg.getAttributes()) {
                    putIfKnown(values, (String) name, user, (String) name);
                }
                response.addExtension(SRegResponse.createSRegResponse(sreg, values));
            }
            manager.sign((AuthSuccess) response);
        }
        return response;
    }

    private void putIfKnown(Map<String, String> values, String key, String user, String attribute) {
        String value = users.getProperty(user + "." + attribute);
        if (value != null) {
            values.put(key, value);
        }
    }
}
