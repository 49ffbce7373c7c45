// Stand-in for the reward server of the bundled cash button SDK: a loopback HTTP server answering the SDK's first-screen calls from its own small state.
package standin.cashbutton;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Guests log in and get a bearer token; each user holds coins that refill over time, a cash
 * balance and once-a-day boxes. A button press turns one coin into one cash. Settings, popups and
 * the dashboard come from the server's own fields, which a test may change. Start it before the SDK
 * sends its first request: start() points the system property zenrovel.reward.api at it.
 */
public final class RewardServer {
    /** The item the SDK counts cash tickets with. */
    public static final String CASH_TICKET_ITEM_ID = "e1af96f44db641a2b718bfb1d558eba4";

    private static RewardServer running;

    /** Seconds for one coin to refill, coins per refill and the most coins a button holds. */
    public int refillTerm = 600;
    public int refillCash = 1;
    public int maximumCash = 10;
    public int ticketLimit = 5;
    /** Popups the app shows after login; each a JSON object of the popup fields. */
    public final JSONArray popups = new JSONArray();
    /** The offerwall's tabs; each a JSON object of the tab fields. */
    public JSONArray offerwallTabs = new JSONArray();
    /** When set, every call but settings answers 503 with this message. */
    public String inspectionMessage;

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> calls = new ConcurrentHashMap<>();

    public static final class User {
        public final String userID = UUID.randomUUID().toString().replace("-", "");
        final String instanceID;
        int coin;
        long refilledAt;
        int cash;
        int accumulatedCash;
        int tickets;
        LocalDate cashBoxUsed;
        LocalDate attendanceBoxUsed;
        LocalDate popBoxUsed;
        String adid = "";
        /** The click ids of in-app browser visits the user claimed a CPC reward for. */
        public final List<String> cpcRewardClicks = new CopyOnWriteArrayList<>();

        User(String instanceID, int coin) {
            this.instanceID = instanceID;
            this.coin = coin;
            this.refilledAt = System.currentTimeMillis();
        }
    }

    static final class Failure extends Exception {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(HttpExchange exchange, Map<String, String> args) throws Exception;
    }

    private RewardServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> answer(exchange, this::route));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server once per process and points the SDK at it. */
    public static synchronized RewardServer start() throws IOException {
        if (running == null) {
            running = new RewardServer();
        }
        System.setProperty("zenrovel.reward.api", running.baseUrl);
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The user a token belongs to, for tests that look at the server's side. */
    public User user(String token) {
        return usersByToken.get(token);
    }

    /** How many times a call ("GET /client/event") reached the server, for tests that look at the server's side. */
    public int calls(String key) {
        AtomicInteger count = calls.get(key);
        return count == null ? 0 : count.get();
    }

    private Object route(HttpExchange exchange, Map<String, String> args) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String key = method + " " + path;
        calls.computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
        if (key.equals("GET /app/settings")) return settings(exchange, args);
        if (key.equals("PUT /user/login")) return login(exchange, args);
        if (key.equals("POST /log/crash")) return new JSONObject();
        if (inspectionMessage != null) throw new Failure(503, "err_inspection", inspectionMessage);
        // The SDK asks for the offerwall's tabs with the app's BASIC credentials.
        if (key.equals("GET /advertising/offerwall/tabs")) {
            basic(exchange);
            return new JSONObject().put("tabs", offerwallTabs);
        }
        User user = bearer(exchange);
        switch (key) {
            case "GET /user/token": return new JSONObject().put("userID", user.userID);
            case "GET /user/me": return me(user, args);
            case "POST /user/deviceADID": user.adid = args.getOrDefault("deviceADID", ""); return new JSONObject();
            case "GET /support/popups/v2": return new JSONObject().put("popups", popups);
            case "GET /cash/balance": return new JSONObject().put("balance", user.cash);
            case "GET /cash/button": return coin(user);
            case "POST /cash/button": return pressButton(user);
            case "GET /client/event": return new JSONObject().put("queueCount", 0);
            case "GET /app/dashboard": return dashboard();
            case "GET /advertising/offerwall/dashboard": return new JSONObject().put("offerwalls", new JSONArray());
            case "GET /inventory/item/ticket": return ticket(user, args);
            case "GET /inventory/item/ticket/count": return ticketCount(user, args);
            case "GET /inventory/item/ticket/ads": return new JSONObject().put("showPopAD", false).put("showInterstitial", false);
            case "GET /cashbox/user": return box(user.cashBoxUsed, true);
            case "POST /cashbox/use": user.cashBoxUsed = useBox(user, user.cashBoxUsed); return reward(user);
            case "GET /attendanceBox/user": return box(user.attendanceBoxUsed, false);
            case "POST /attendanceBox/use": user.attendanceBoxUsed = useBox(user, user.attendanceBoxUsed); return reward(user);
            case "GET /poppopBox/user": return box(user.popBoxUsed, true);
            case "POST /poppopBox/use": user.popBoxUsed = useBox(user, user.popBoxUsed); return reward(user);
            case "POST /log/event": return new JSONObject();
            case "PUT /advertising/banner/direct/internal": user.cpcRewardClicks.add(args.getOrDefault("clickID", "")); return new JSONObject();
            default: throw new Failure(404, "err_not_found", "no such call: " + key);
        }
    }

    /** Settings need the app's BASIC credentials; a key picks one section. */
    private Object settings(HttpExchange exchange, Map<String, String> args) throws Exception {
        String appID = basic(exchange);
        JSONObject all = new JSONObject()
                .put("appInfo", new JSONObject().put("name", appID).put("sdkType", "button"))
                .put("buttonRefresh", new JSONObject().put("term", refillTerm).put("cash", refillCash)
                        .put("maximumCash", maximumCash).put("animationInterval", 250))
                .put("popAD", new JSONObject().put("closeDelay", 1500).put("position", 0.5).put("interval", 5))
                .put("ticket", new JSONObject()
                        .put("cash", new JSONObject().put("period", 1).put("limitCount", ticketLimit).put("position", 0.5).put("interval", 1))
                        .put("cashVideo", new JSONObject().put("period", 1).put("limitCount", ticketLimit)))
                .put("cashBox", new JSONObject().put("useCashBox", true).put("passNoAD", true))
                .put("poppopBox", new JSONObject().put("usePoppopBox", true).put("passNoAD", true))
                .put("attendanceBox", new JSONObject().put("useAttendanceBox", true).put("passNoAD", true))
                .put("notificationBar", new JSONObject().put("use", false))
                .put("bubbleTip", new JSONObject().put("dayInterval", 1).put("closeInterval", 3000))
                .put("snooze", new JSONObject().put("period", 1))
                .put("tutorial", new JSONObject().put("use", false))
                .put("advertise", new JSONObject()
                        .put("network", new JSONObject())
                        .put("placement", new JSONObject())
                        .put("loadTimeout", new JSONObject().put("interstitial", 10000).put("popup", 2000)));
        String section = args.get("key");
        if (section == null) return all;
        return new JSONObject().put(section, all.opt(section));
    }

    private Object login(HttpExchange exchange, Map<String, String> args) throws Exception {
        basic(exchange);
        if (!"guest".equals(args.get("provider"))) throw new Failure(400, "err_invalid_provider", "only guests log in here");
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, new User(args.getOrDefault("appInstanceID", ""), maximumCash));
        return new JSONObject().put("accessToken", token).put("tokenType", "bearer");
    }

    private JSONObject me(User user, Map<String, String> args) throws JSONException {
        return new JSONObject()
                .put("userID", user.userID)
                .put("provider", "guest")
                .put("providerUserID", user.instanceID)
                .put("email", "")
                .put("phone", "")
                .put("state", 1)
                .put("appUser", new JSONObject().put("appID", args.getOrDefault("appID", "")).put("nickname", "")
                        .put("gender", "").put("birthDate", "").put("state", 1).put("inviteCode", user.userID.substring(0, 8)));
    }

    /** Coins refill by refillCash every refillTerm seconds, up to maximumCash. */
    private void refill(User user) {
        long now = System.currentTimeMillis();
        long terms = (now - user.refilledAt) / (refillTerm * 1000L);
        if (terms > 0) {
            user.coin = (int) Math.min(maximumCash, user.coin + terms * refillCash);
            user.refilledAt += terms * refillTerm * 1000L;
        }
        if (user.coin >= maximumCash) user.refilledAt = now;
    }

    private JSONObject coin(User user) throws JSONException {
        refill(user);
        return new JSONObject().put("cash", user.coin).put("accumulatedCash", user.accumulatedCash);
    }

    private JSONObject pressButton(User user) throws Exception {
        refill(user);
        if (user.coin <= 0) throw new Failure(400, "err_empty_coin", "no coin left to collect");
        user.coin--;
        user.cash++;
        user.accumulatedCash++;
        return coin(user);
    }

    private JSONArray dashboard() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("type", "default_cash").put("id", "cash").put("name", "캐시").put("imageUrl", "").put("cash", 0))
                .put(new JSONObject().put("type", "default_news_pick").put("id", "news_pick").put("name", "뉴스픽").put("imageUrl", "").put("cash", 0))
                .put(new JSONObject().put("type", "default_inventory").put("id", "inventory").put("name", "보관함").put("imageUrl", "").put("cash", 0));
    }

    private JSONObject ticket(User user, Map<String, String> args) throws Exception {
        if (!CASH_TICKET_ITEM_ID.equals(args.get("itemID"))) throw new Failure(404, "err_not_found", "unknown item");
        return new JSONObject().put("itemID", CASH_TICKET_ITEM_ID).put("ticketCount", user.tickets).put("ticketLimitCount", ticketLimit);
    }

    private JSONArray ticketCount(User user, Map<String, String> args) throws JSONException {
        JSONArray counts = new JSONArray();
        for (String itemID : args.getOrDefault("itemIDs", "").split(",")) {
            if (itemID.isEmpty()) continue;
            counts.put(new JSONObject().put("itemID", itemID).put("count", CASH_TICKET_ITEM_ID.equals(itemID) ? user.tickets : 0));
        }
        return counts;
    }

    private JSONObject box(LocalDate usedOn, boolean hasFirst) throws JSONException {
        JSONObject box = new JSONObject()
                .put("isAvailable", !LocalDate.now().equals(usedOn))
                .put("showPopAD", false)
                .put("showInterstitial", false)
                .put("needAgeVerification", false);
        return hasFirst ? box.put("isFirst", usedOn == null) : box;
    }

    private LocalDate useBox(User user, LocalDate usedOn) throws Failure {
        if (LocalDate.now().equals(usedOn)) throw new Failure(400, "err_already_used", "the box was opened today");
        user.cash++;
        return LocalDate.now();
    }

    private JSONObject reward(User user) throws JSONException {
        return new JSONObject().put("isWin", true).put("rewardText", "1 캐시").put("balance", user.cash);
    }

    private static String basic(HttpExchange exchange) throws Failure {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
            String[] pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            if (pair.length == 2 && !pair[0].isEmpty() && !pair[1].isEmpty()) return pair[0];
        }
        throw new Failure(401, "err_invalid_app", "app credentials are missing");
    }

    private User bearer(HttpExchange exchange) throws Failure {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        User user = header != null && header.regionMatches(true, 0, "bearer ", 0, 7) ? usersByToken.get(header.substring(7).trim()) : null;
        if (user == null) throw new Failure(401, "err_invalid_token", "the access token is not valid");
        return user;
    }

    private void answer(HttpExchange exchange, Handler handler) throws IOException {
        int status;
        String body;
        try {
            body = String.valueOf(handler.handle(exchange, args(exchange)));
            status = 200;
        } catch (Failure f) {
            status = f.status;
            body = error(f.status, f.code, f.getMessage());
        } catch (JSONException | RuntimeException e) {
            status = 500;
            body = error(500, "err_server", String.valueOf(e.getMessage()));
        } catch (Exception e) {
            status = 500;
            body = error(500, "err_server", String.valueOf(e.getMessage()));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(int status, String code, String message) {
        try {
            return new JSONObject().put("status", status).put("code", code).put("message", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** GET and DELETE carry their arguments in the query, POST and PUT as a JSON object. */
    private static Map<String, String> args(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> args = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                args.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    args.put(key, String.valueOf(json.get(key)));
                }
            }
        }
        return args;
    }
}
