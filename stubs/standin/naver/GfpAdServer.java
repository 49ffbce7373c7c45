// Stand-in for the ad server of the bundled GFP ad SDK: a loopback HTTP server that initializes the SDK and answers ad calls with a no-fill waterfall.
package standin.naver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server has no ad inventory and no providers to turn on: the initialization names none, and
 * every ad call gets a waterfall of one EMPTY slot, which the SDK reports as no fill after sending
 * the slot's ack tracker back here. Start it before the SDK reads its server URL: start() points
 * the system property gfp.server.url at it.
 */
public final class GfpAdServer {
    private static GfpAdServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final AtomicInteger ackCount = new AtomicInteger();

    private GfpAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/init", exchange -> answer(exchange, this::init));
        server.createContext("/adcall", exchange -> answer(exchange, this::adCall));
        server.createContext("/event/ack", exchange -> answer(exchange, this::ack));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server once per process and points the SDK at it. */
    public static synchronized GfpAdServer start() throws IOException {
        if (running == null) {
            running = new GfpAdServer();
            System.setProperty("gfp.server.url", running.baseUrl);
        }
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The ack trackers received for no-fill slots. */
    public int getAckCount() {
        return ackCount.get();
    }

    private interface Handler {
        JSONObject handle(Map<String, String> query) throws JSONException;
    }

    private void answer(HttpExchange exchange, Handler handler) throws IOException {
        int status;
        String body;
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                body = "{}";
            } else {
                JSONObject json = handler.handle(parse(exchange.getRequestURI().getRawQuery()));
                status = 200;
                body = json.toString();
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = "{\"error\":\"" + e.getMessage() + "\"}";
        } catch (JSONException e) {
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject init(Map<String, String> query) throws JSONException {
        require(query, "appId");
        return new JSONObject()
                .put("uid", UUID.randomUUID().toString())
                .put("providers", new JSONArray())
                .put("sdkInitLastUpdateMillis", System.currentTimeMillis())
                .put("invalidRenderTypes", new JSONArray());
    }

    private JSONObject adCall(Map<String, String> query) throws JSONException {
        String adUnitId = require(query, "adUnitId");
        JSONObject empty = new JSONObject()
                .put("renderType", "EMPTY")
                .put("creativeType", "BANNER")
                .put("key", "empty")
                .put("adInfo", new JSONObject().put("sdkRequestInfo", new JSONObject()))
                .put("eventTracking", new JSONObject().put("ackImpressions",
                        new JSONArray().put(new JSONObject().put("url", baseUrl + "event/ack"))));
        return new JSONObject()
                .put("requestId", UUID.randomUUID().toString())
                .put("adUnit", adUnitId)
                .put("ads", new JSONArray().put(empty))
                .put("randomNumber", (int) (Math.random() * 100))
                .put("adDuplicationKeys", new JSONArray())
                .put("advertiserDomains", new JSONArray());
    }

    private JSONObject ack(Map<String, String> query) {
        ackCount.incrementAndGet();
        return new JSONObject();
    }

    private static String require(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " is required.");
        }
        return value;
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
