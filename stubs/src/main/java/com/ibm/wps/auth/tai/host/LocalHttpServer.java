// Base of the local stand-ins for outside sign-in servers: an HTTP server on 127.0.0.1 with an ephemeral
// port, whose users sign in with HTTP Basic from the browser (users file: name=password, name.attribute=value).
package com.ibm.wps.auth.tai.host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import com.ibm.ws.util.Base64;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** Parses each request's query and form parameters and hands them to {@link #handle}. */
public abstract class LocalHttpServer {

    protected final Properties users;
    private final HttpServer server;

    protected LocalHttpServer(Properties users) throws IOException {
        this.users = users;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    String query = exchange.getRequestURI().getRawQuery();
                    Map<String, String> params = parseQuery(query);
                    params.putAll(parseQuery(readBody(exchange.getRequestBody())));
                    LocalHttpServer.this.handle(exchange, exchange.getRequestURI().getPath(), params);
                } catch (Exception e) {
                    reply(exchange, 500, "text/plain", e.toString());
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    protected abstract void handle(HttpExchange exchange, String path, Map<String, String> params) throws Exception;

    /** The user the browser signed in as, or null after answering 401. */
    protected String signedInUser(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Basic ")) {
            String[] credentials = new String(Base64.decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            if (credentials.length == 2 && credentials[1].equals(users.getProperty(credentials[0]))) {
                return credentials[0];
            }
        }
        exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"sign-in\"");
        reply(exchange, 401, "text/plain", "sign in first");
        return null;
    }

    protected static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    protected static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    /** Form or query parameters, decoded; a later value of a name wins. */
    public static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] nv = pair.split("=", 2);
                params.put(URLDecoder.decode(nv[0], "UTF-8"), nv.length > 1 ? URLDecoder.decode(nv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        return body.toString("UTF-8");
    }
}
