// Stand-in for the ad servers of the bundled benefit ad SDK (com.zenvitec): a loopback HTTP server that opens sessions and answers every ad and article request with no fill.
package standin.buzzad;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * The server has no campaigns: sessions are opened for any app and user that name themselves, and
 * ad and article requests of a known session get empty lists. start() points the system property
 * zenvitec.server.url, which the SDK's server addresses follow, at it.
 */
public final class BuzzAdServer {
    private static BuzzAdServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final Gson gson = new Gson();
    /** session key -> user id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** user id -> session key, so one user keeps one session */
    private final Map<String, String> sessionOfUser = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private BuzzAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server once per process and points the SDK at it. */
    public static synchronized BuzzAdServer start() throws IOException {
        if (running == null) {
            running = new BuzzAdServer();
            System.setProperty("zenvitec.server.url", running.baseUrl);
        }
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** "METHOD path" of every request received, in order. */
    public List<String> getRequests() {
        return Collections.unmodifiableList(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(method)) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        int status = 200;
        Object body;
        if ("POST".equals(method) && path.equals("/api/v3/sessions")) {
            String appId = params.get("app_id");
            String userId = params.get("publisher_user_id");
            if (isEmpty(appId) || isEmpty(userId) || isEmpty(params.get("ifa"))) {
                status = 400;
                body = envelope(400, "app_id, publisher_user_id and ifa are required", null);
            } else {
                String key = sessionOfUser.computeIfAbsent(appId + ":" + userId, u -> UUID.randomUUID().toString());
                sessions.put(key, userId);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("session_key", key);
                result.put("device_id", Integer.toString(Math.abs(key.hashCode())));
                result.put("auth_token", "token-" + key);
                body = envelope(0, "ok", result);
            }
        } else if ("POST".equals(method) && (path.equals("/api/v3/ads") || path.equals("/api/v3/articles"))) {
            if (!sessions.containsKey(String.valueOf(params.get("session_key")))) {
                status = 401;
                body = envelope(401, "unknown session", null);
            } else {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put(path.endsWith("ads") ? "ads" : "articles", Collections.emptyList());
                result.put("query_key", null);
                body = envelope(0, "ok", result);
            }
        } else if ("GET".equals(method) && path.startsWith("/api/v3/units/")) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("banner_active", false);
            settings.put("banner_first_position", 0);
            settings.put("banner_ratio", 0);
            settings.put("base_reward", 0);
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("id", path.substring("/api/v3/units/".length()));
            unit.put("type", "FEED");
            unit.put("benefit_settings", settings);
            body = envelope(0, "ok", unit);
        } else if ("GET".equals(method) && path.equals("/api/v1/configs")) {
            body = Collections.singletonMap("configs", Collections.emptyList());
        } else if ("GET".equals(method) && path.equals("/api/v3/base-rewards")) {
            body = Collections.singletonMap("base_reward", 0);
        } else if ("GET".equals(method) && path.equals("/api/v1/point/app-config")) {
            body = Collections.singletonMap("point_name", "P");
        } else {
            status = 404;
            body = envelope(404, "not found", null);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object result) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("result", result);
        return map;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
