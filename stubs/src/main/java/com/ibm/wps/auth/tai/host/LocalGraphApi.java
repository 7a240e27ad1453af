// Stand-in for the Facebook Graph API (a sign-in service), on 127.0.0.1 with an ephemeral port: OAuth 2
// authorize (browser signed in with HTTP Basic; answers with a one-time code), access_token (code for a token,
// for a registered application id and secret and the same redirect_uri) and me (the user's id and attributes).
package com.ibm.wps.auth.tai.host;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;

/** Graph API stand-in: users as in {@link LocalHttpServer}; applications as id=secret. */
public class LocalGraphApi extends LocalHttpServer {

    private final Properties applications;
    /** code to "client_id redirect_uri user", each used once. */
    private final Map<String, String> codes = new ConcurrentHashMap<String, String>();
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();

    public LocalGraphApi(Properties users, Properties applications) throws IOException {
        super(users);
        this.applications = applications;
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        String clientId = params.get("client_id");
        if (path.equals("/oauth/authorize") && applications.containsKey(clientId)) {
            String user = signedInUser(exchange);
            if (user != null) {
                String code = UUID.randomUUID().toString();
                codes.put(code, clientId + " " + params.get("redirect_uri") + " " + user);
                String redirect = params.get("redirect_uri");
                redirect(exchange, redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
            }
        } else if (path.equals("/oauth/access_token")) {
            String grant = params.get("code") == null ? null : codes.remove(params.get("code"));
            String[] granted = grant == null ? new String[3] : grant.split(" ", 3);
            if (grant != null && granted[0].equals(clientId) && granted[1].equals(params.get("redirect_uri"))
                    && applications.getProperty(clientId).equals(params.get("client_secret"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, granted[2]);
                reply(exchange, 200, "application/json", "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\"}");
            } else {
                reply(exchange, 400, "application/json", "{\"error\":{\"type\":\"OAuthException\",\"message\":\"invalid code\"}}");
            }
        } else if (path.equals("/me") && params.get("access_token") != null && tokens.containsKey(params.get("access_token"))) {
            reply(exchange, 200, "application/json", me(tokens.get(params.get("access_token"))));
        } else {
            reply(exchange, 400, "application/json", "{\"error\":{\"type\":\"OAuthException\",\"message\":\"invalid request\"}}");
        }
    }

    private String me(String user) {
        StringBuilder json = new StringBuilder("{");
        for (String key : users.stringPropertyNames()) {
            if (key.startsWith(user + ".")) {
                json.append(json.length() > 1 ? "," : "").append(quote(key.substring(user.length() + 1)))
                        .append(':').append(quote(users.getProperty(key)));
            }
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
