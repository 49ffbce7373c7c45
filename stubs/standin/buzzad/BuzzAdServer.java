// Stand-in for the ad servers of the bundled benefit ad SDK (com.zenvitec): a loopback HTTP server that opens sessions, answers every ad and article request with no fill, and keeps each user's potto lottery ticket.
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
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server has no campaigns: sessions are opened for any app and user that name themselves, and
 * ad and article requests of a known session get empty lists. The lottery server's calls, made with
 * the session's auth token, answer that user's ticket. start() points the system property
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
    /** user id -> the user's ticket of the running lottery */
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    private static final AtomicLong lotteryIds = new AtomicLong();

    /**
     * A user's lottery starts on the day the user first asks for a ticket: one number (1 to 45) is
     * drawn a day on its six drawing days, a day missed can be caught up on the next, and on the
     * seventh day it is over and its six winning numbers are announced. The day after, a new one
     * starts.
     */
    private static final class Ticket {
        final long lotteryId = lotteryIds.incrementAndGet();
        final LocalDate start = LocalDate.now();
        final List<Integer> winningNumbers = pick(new ArrayList<>(), 6);
        final List<Integer> numbers = new ArrayList<>();

        int day() {
            return (int) ChronoUnit.DAYS.between(start, LocalDate.now());
        }

        /** Today's number, and yesterday's if it was missed, can be drawn while the lottery runs. */
        synchronized boolean draw() {
            int day = day();
            if (day >= 6 || numbers.size() > day || numbers.size() < day - 1) return false;
            pick(numbers, numbers.size() + 1);
            return true;
        }

        synchronized Map<String, Object> toJson() {
            Map<String, Object> lottery = new LinkedHashMap<>();
            lottery.put("id", lotteryId);
            lottery.put("is_drawable", day() < 6);
            lottery.put("day", day());
            lottery.put("winning_numbers", day() < 6 ? Collections.emptyList() : winningNumbers);
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("lottery", lottery);
            ticket.put("numbers", new ArrayList<>(numbers));
            return ticket;
        }

        private static List<Integer> pick(List<Integer> into, int size) {
            while (into.size() < size) {
                int number = ThreadLocalRandom.current().nextInt(1, 46);
                if (!into.contains(number)) into.add(number);
            }
            return into;
        }
    }

    private BuzzAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * Starts the server once per class loader and points the SDK at it on each call: the property
     * is the JVM's, and a Robolectric sandbox of another mode loads its own server.
     */
    public static synchronized BuzzAdServer start() throws IOException {
        if (running == null) {
            running = new BuzzAdServer();
        }
        System.setProperty("zenvitec.server.url", running.baseUrl);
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
        } else if (path.equals("/api/v1/lottery-tickets/active") || path.equals("/api/v1/lottery-tickets/draw")) {
            String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            String userId = auth.startsWith("Bearer token-") ? sessions.get(auth.substring("Bearer token-".length())) : null;
            Ticket ticket = userId == null ? null : tickets.compute(userId, (u, t) -> t == null || t.day() > 6 ? new Ticket() : t);
            if (ticket == null) {
                status = 401;
                body = envelope(401, "unknown session", null);
            } else if (path.endsWith("/draw") && !("POST".equals(method) && ticket.draw())) {
                status = 400;
                body = envelope(400, "nothing to draw today", null);
            } else {
                body = ticket.toJson();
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
