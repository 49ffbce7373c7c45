// Stand-in for the point home SDK's servers (application settings, button content, accounts) and its web page: a loopback HTTP server that keeps accounts in memory.
package standin.pointhome;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every app id is known, with any non-empty secret: Basic calls must carry "appID:secret" for the
 * app they name. Signing in creates the account of a unique id on first use and hands out a bearer
 * token; the account's point balance starts at 0. The settings name this server's page as the
 * point home page. start() points the system property pointhome.server.url at it.
 */
public final class PointHomeServer {
    private static PointHomeServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger dauCount = new AtomicInteger();

    private static final class Account {
        final String appId;
        final String uniqueId;
        final String accountId = UUID.randomUUID().toString();
        int cash;

        Account(String appId, String uniqueId) {
            this.appId = appId;
            this.uniqueId = uniqueId;
        }
    }

    private interface Handler {
        JSONObject handle(HttpExchange exchange, Map<String, String> args) throws Failure, JSONException;
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private PointHomeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        route("/application/settings", this::settings);
        route("/application/initialize", (exchange, args) -> {
            basic(exchange, args.get("serviceID"));
            dauCount.incrementAndGet();
            return new JSONObject();
        });
        route("/account/signin", this::signIn);
        route("/account/signup", (exchange, args) -> tokenAnswer(bearer(exchange)));
        route("/account/agreement", (exchange, args) -> {
            account(args.get("appID"), args.get("uniqueID"));
            return new JSONObject();
        });
        route("/account/token/encrypt", (exchange, args) -> {
            Account account = tokens.get(args.getOrDefault("accessToken", ""));
            if (account == null) account = account(exchange.getRequestHeaders().getFirst("x-app-id"), args.get("uniqueID"));
            return new JSONObject().put("token", issue(account));
        });
        route("/account/withdraw", (exchange, args) -> {
            Account account = bearer(exchange);
            accounts.remove(account.appId + ":" + account.uniqueId);
            tokens.values().removeIf(a -> a == account);
            return new JSONObject();
        });
        route("/account/info", (exchange, args) -> {
            Account account = bearer(exchange);
            return new JSONObject()
                    .put("profile", new JSONObject().put("accountID", account.accountId).put("uniqueID", account.uniqueId))
                    .put("cash", account.cash)
                    .put("signinResult", signInResult(account));
        });
        route("/content/button/basic", (exchange, args) -> {
            String appId = exchange.getRequestHeaders().getFirst("x-app-id");
            basic(exchange, appId);
            return buttonAnswer(0);
        });
        route("/content/button", (exchange, args) -> buttonAnswer(bearer(exchange).cash));
        server.createContext("/web/pointhome", this::page);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server once per Robolectric sandbox (each loads this class anew) and points the SDK at it. */
    public static synchronized PointHomeServer start() throws IOException {
        if (running == null) {
            running = new PointHomeServer();
        }
        System.setProperty("pointhome.server.url", running.baseUrl);
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The point home page that the settings name. */
    public String getPageUrl() {
        return baseUrl + "/web/pointhome";
    }

    public int getDauCount() {
        return dauCount.get();
    }

    private JSONObject settings(HttpExchange exchange, Map<String, String> args) throws Failure, JSONException {
        basic(exchange, args.get("serviceID"));
        return new JSONObject()
                .put("app", new JSONObject().put("name", "Point Home").put("vendor", "stand-in").put("storeUrl", ""))
                .put("isChanneling", false)
                .put("openPage", new JSONObject().put("pointhome", getPageUrl()));
    }

    private JSONObject signIn(HttpExchange exchange, Map<String, String> args) throws Failure, JSONException {
        String appId = args.get("serviceID");
        basic(exchange, appId);
        String uniqueId = args.get("uniqueID");
        if (uniqueId == null || uniqueId.isEmpty()) throw new Failure(400, "uniqueID is required");
        return tokenAnswer(account(appId, uniqueId));
    }

    private Account account(String appId, String uniqueId) throws Failure {
        if (appId == null || appId.isEmpty() || uniqueId == null || uniqueId.isEmpty()) {
            throw new Failure(400, "appID and uniqueID are required");
        }
        return accounts.computeIfAbsent(appId + ":" + uniqueId, key -> new Account(appId, uniqueId));
    }

    private String issue(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    private JSONObject signInResult(Account account) throws JSONException {
        return new JSONObject().put("accountID", account.accountId).put("isGuest", false).put("needAgreement", false);
    }

    private JSONObject tokenAnswer(Account account) throws JSONException {
        return signInResult(account).put("token", issue(account)).put("success", true);
    }

    private static JSONObject buttonAnswer(int cash) throws JSONException {
        return new JSONObject().put("cash", String.valueOf(cash)).put("iconUrl", "").put("color", "").put("needAgeVerification", false);
    }

    private static void basic(HttpExchange exchange, String appId) throws Failure {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) throw new Failure(401, "basic authorization is required");
        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        if (colon <= 0 || colon == pair.length() - 1 || !pair.substring(0, colon).equals(appId)) {
            throw new Failure(401, "app credentials do not match");
        }
    }

    private Account bearer(HttpExchange exchange) throws Failure {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Account account = header != null && header.regionMatches(true, 0, "bearer ", 0, 7) ? tokens.get(header.substring(7).trim()) : null;
        if (account == null) throw new Failure(401, "token expired");
        return account;
    }

    private void route(String path, Handler handler) {
        server.createContext(path, exchange -> {
            int status = 200;
            String body;
            try {
                if (!exchange.getRequestURI().getPath().equals(path)) throw new Failure(404, "not found");
                body = handler.handle(exchange, arguments(exchange)).toString();
            } catch (Failure failure) {
                status = failure.status;
                body = "{\"status\":" + failure.status + ",\"code\":\"stand-in\",\"message\":" + JSONObject.quote(failure.getMessage()) + "}";
            } catch (JSONException | RuntimeException e) {
                status = 400;
                body = "{\"status\":400,\"code\":\"stand-in\",\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
            }
            send(exchange, status, "application/json", body);
        });
    }

    private static Map<String, String> arguments(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> args = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    args.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    args.put(key, json.optString(key));
                }
            }
        }
        return args;
    }

    private void page(HttpExchange exchange) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Point Home</title></head><body>"
                + "<h1>Point Home</h1><p id=\"cash\"></p>"
                + "<button onclick=\"window.PointHome.postMessage(JSON.stringify({type:'close',subject:'main',subType:'',parameter:'',callback:''}))\">Close</button>"
                + "<script>window.onInit=function(r){var d=JSON.parse(r);document.getElementById('cash').textContent=d.serviceID;};"
                + "if(window.PointHome){window.PointHome.postMessage(JSON.stringify({type:'initialize',callback:'onInit'}));}</script>"
                + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
