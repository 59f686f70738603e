// A stand-in for the app's backend and media hosts (not the real service): a small HTTPS server on this
// machine, with in-memory state seeded from data.json beside this file. The hosts file and trust store that
// the build makes point the app's host names at it (see README).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    public static final Gson GSON = new Gson();
    static final Path DIR = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpsServer server;
    private static JsonObject state;
    /** The requests being answered now, and when the last one ended (System.nanoTime). */
    public static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    public static volatile long lastReply;
    /** Every request received, newest last, as "METHOD /path?query". */
    public static final List<String> log = new ArrayList<>();

    private Backend() {
    }

    /** Starts the server once per process, with fresh state. */
    public static synchronized void start() throws Exception {
        reset();
        if (server != null) return;
        Accounts.register();
        Instructor.register();
        Media.register();
        Shop.register();
        Live.register();
        Content.register();
        Videos.register();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] pass = System.getProperty("backend.storepass", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", Backend::serve);
        server.start();
    }

    /** Puts the state back to the data file's. */
    public static synchronized void reset() throws Exception {
        state = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
        synchronized (log) {
            log.clear();
        }
    }

    public static synchronized JsonObject state() {
        return state;
    }

    /** The list named key of the state. */
    public static JsonArray list(String key) {
        return state().getAsJsonArray(key);
    }

    /** The first object of list key whose field has the given value, or null. */
    public static JsonObject find(String key, String field, Object value) {
        for (JsonElement e : list(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new id for list key: one above the highest. */
    public static int nextId(String key) {
        int max = 0;
        for (JsonElement e : list(key)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static void route(String method, String host, String pathRegex, Handler handler) {
        ROUTES.add(new Route(method, host, Pattern.compile(pathRegex), false, handler));
    }

    /**
     * Registers a handler for the API (https://portal.yogaapp.example/api/...): path without "/api/".
     * A request without a signed-in user gets 401 and never reaches the handler, so req.user() is
     * set there.
     */
    static void api(String method, String pathRegex, Handler handler) {
        ROUTES.add(new Route(method, "portal.yogaapp.example", Pattern.compile("/api/" + pathRegex), true, handler));
    }

    /** Registers an API handler that answers without a signed-in user too (sign-up, login...). */
    static void openApi(String method, String pathRegex, Handler handler) {
        route(method, "portal.yogaapp.example", "/api/" + pathRegex, handler);
    }

    private static void serve(HttpExchange ex) {
        inFlight.incrementAndGet();
        try (ex) {
            Request req = new Request(ex);
            synchronized (log) {
                log.add(req.method + " " + ex.getRequestURI());
            }
            Reply reply = null;
            for (Route r : ROUTES) {
                Matcher m = r.path.matcher(req.path);
                if (r.method.equals(req.method) && (r.host == null || r.host.equals(req.host)) && m.matches()) {
                    req.matcher = m;
                    synchronized (Backend.class) {
                        reply = r.signedIn && req.user() == null ? Reply.error(401, "Unauthenticated.") : r.handler.handle(req);
                    }
                    break;
                }
            }
            if (reply == null) reply = Reply.error(404, "Not found");
            ex.getResponseHeaders().set("Content-Type", reply.type);
            reply.headers.forEach(ex.getResponseHeaders()::set);
            boolean empty = reply.body.length == 0 || req.method.equals("HEAD");
            if (req.method.equals("HEAD")) ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
            if (!empty) ex.getResponseBody().write(reply.body);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lastReply = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String host, Pattern path, boolean signedIn, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    /** One request: method, host, path, query, headers, body (JSON, form or multipart). */
    public static final class Request {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String authorization;
        final byte[] body;
        private final HttpExchange exchange;
        Matcher matcher;

        Request(HttpExchange ex) throws Exception {
            exchange = ex;
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) {
                    files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A field of the body, or else of the query. */
        String param(String name) {
            return fields.containsKey(name) ? fields.get(name) : query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String group(int i) {
            return matcher.group(i);
        }

        /** The signed-in user, from the Bearer token, or null. */
        JsonObject user() {
            if (authorization == null || !authorization.startsWith("Bearer ")) return null;
            JsonObject session = find("sessions", "token", authorization.substring(7));
            return session == null ? null : find("users", "id", session.get("user_id").getAsInt());
        }
    }

    /** One reply: status, content type, body. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Reply(status, "application/json", text.getBytes(StandardCharsets.UTF_8));
        }

        /** An error reply with the {"error": message} body that the app reads. */
        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            o.addProperty("message", message);
            return json(status, o);
        }
    }
}
