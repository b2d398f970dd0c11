// Stand-in for the app's back end: a small HTTP server on loopback that answers the API paths the jobs call, with
// state of its own seeded at start (not canned answers). Each module adds its endpoints in its own file and one line
// in MODULES. Replies use the app's envelope {"code":"200","msg":"...","data":...}; a refusal is any other code.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class StubServer {
    /** One line a module: each registers its endpoints on the server. */
    static final List<Consumer<StubServer>> MODULES = List.of(
            AuthEndpoints::register,
            DoorEndpoints::register,
            MineEndpoints::register,
            MainEndpoints::register,
            CrmEndpoints::register,
            EmEndpoints::register,
            PlanOrderEndpoints::register,
            SpecialCheckEndpoints::register,
            ScEndpoints::register,
            FmEndpoints::register,
            FireEndpoints::register,
            ScanEndpoints::register,
            MeterEndpoints::register,
            EnterpriseEndpoints::register,
            RevisitEndpoints::register,
            OpenEndpoints::register,
            OrderOpsEndpoints::register
    );

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer shared;

    /** A request as the handlers see it. */
    public static final class Call {
        public final String method, path;
        public final Map<String, String> query = new LinkedHashMap<>(), vars = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final JsonElement body;
        /** The request's body as it came (a file's bytes on an upload). */
        public final byte[] bytes;
        /** Headers to send back with the reply. */
        public final Map<String, String> replyHeaders = new LinkedHashMap<>();
        Call(String method, String path, Map<String, List<String>> headers, byte[] bytes, JsonElement body) {
            this.method = method; this.path = path; this.headers = headers; this.bytes = bytes; this.body = body;
        }
        public JsonObject json() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        public String str(String key) {
            JsonElement e = json().get(key);
            if (e != null && !e.isJsonNull()) return e.getAsString();
            return query.containsKey(key) ? query.get(key) : vars.get(key);
        }
        public String header(String name) {
            for (Map.Entry<String, List<String>> h : headers.entrySet())
                if (h.getKey().equalsIgnoreCase(name) && !h.getValue().isEmpty()) return h.getValue().get(h.getValue().size() - 1);
            return null;
        }
    }

    /** A refusal: answered with the given code and message inside the envelope. */
    public static final class Refused extends RuntimeException {
        public final String code;
        public Refused(String code, String msg) { super(msg); this.code = code; }
    }

    /** A reply sent as it is, outside the envelope: a file's bytes and their content type. */
    public static final class Raw {
        final String type;
        final byte[] bytes;
        public Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    public interface Handler { Object handle(Call call) throws Exception; }

    private static final class Route {
        final String method; final String[] parts; final Handler handler;
        Route(String method, String pattern, Handler handler) { this.method = method; this.parts = pattern.split("/"); this.handler = handler; }
        boolean matches(Call c) {
            String[] p = c.path.split("/");
            if (!method.equals(c.method) || p.length != parts.length) return false;
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{")) c.vars.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                else if (!parts[i].equals(p[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer http;

    /** The one server of this JVM, started on first use. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = new StubServer();
            MODULES.forEach(m -> m.accept(shared));
            shared.start();
        }
        return shared;
    }

    public void get(String path, Handler h) { routes.add(new Route("GET", path, h)); }
    public void post(String path, Handler h) { routes.add(new Route("POST", path, h)); }
    public void put(String path, Handler h) { routes.add(new Route("PUT", path, h)); }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** Paths asked for so far ("POST /x/y"), newest last. */
    public synchronized List<String> requests() { return new ArrayList<>(log); }

    private void start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String raw = new String(bytes, StandardCharsets.UTF_8);
        JsonElement body = raw.isBlank() ? JsonNull.INSTANCE : parse(raw);
        Call call = new Call(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders(), bytes, body);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) call.query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        synchronized (this) { log.add(call.method + " " + call.path); }
        JsonObject env = new JsonObject();
        int status = 200;
        Route route = routes.stream().filter(r -> r.matches(call)).findFirst().orElse(null);
        if (route == null) {
            status = 404;
            env.addProperty("code", "404");
            env.addProperty("msg", "no such path: " + call.path);
        } else {
            try {
                Object data = route.handler.handle(call);
                if (data instanceof Raw) {
                    send(ex, 200, ((Raw) data).type, ((Raw) data).bytes);
                    return;
                }
                env.addProperty("code", "200");
                env.addProperty("msg", "success");
                env.add("data", GSON.toJsonTree(data));
            } catch (Refused r) {
                env.addProperty("code", r.code);
                env.addProperty("msg", r.getMessage());
            } catch (Exception e) {
                status = 500;
                env.addProperty("code", "500");
                env.addProperty("msg", String.valueOf(e));
            }
        }
        call.replyHeaders.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static JsonElement parse(String raw) {
        try { return JsonParser.parseString(raw); } catch (RuntimeException e) { return JsonNull.INSTANCE; }
    }
}
