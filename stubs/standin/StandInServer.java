// Stand-in for the app's own server (intro, rest, push, Kakao OCR and web-view hosts): a loopback HTTP server answering RetrofitService's calls from seed.json and its own state.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Runs a JDK HttpServer on the loopback address and sends every path to serve, which builds a Req
 * and then, while holding a lock on the shared Store, sets the base URL from the Host header and
 * tries the routes in table order. The first matching route's handler answers; when no route
 * matches the answer is a 404, and a thrown Api.Fail becomes an envelope carrying its code.
 * Results are written as JSON with Gson unless the handler returns a Page.
 */
public final class StandInServer {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer: an HTML page or an image. */
    static final class Page {
        final String type;
        final byte[] body;

        Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Page html(String html) {
            return new Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Handler h;

        Route(String method, String path, Handler h) {
            this.method = method;
            this.segs = path.split("/");
            this.h = h;
        }

        boolean match(String method, String[] path, Req r) {
            if (!this.method.equals(method) || path.length != segs.length && !segs[segs.length - 1].equals("*")) return false;
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].equals("*")) return path.length >= segs.length;
                if (i >= path.length) return false;
                if (segs[i].startsWith("{")) r.vars.put(segs[i].substring(1, segs[i].length() - 1), Req.decode(path[i]));
                else if (!segs[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store st = new Store();
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        table();
    }

    /** Starts the server on the loopback interface; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    /** The base URL the app's clients take, with a trailing slash. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** What extra/intro answers under server.server_message (maintenance); an empty message clears it. */
    public void setServerMessage(String message, String nextAction) {
        synchronized (st) {
            st.serverMessage = message == null ? "" : message;
            st.nextAction = nextAction == null ? "" : nextAction;
        }
    }

    /** Whether extra/intro answers cert=Y, so that the screens ask members for the identity check first. */
    public void setCertificationAsked(boolean asked) {
        synchronized (st) {
            st.certAsked = asked;
        }
    }

    /** How many taps the app reported on a button or banner, keyed by kind and number ("banner21"). */
    public int clicks(String key) {
        synchronized (st) {
            return st.clicks.getOrDefault(key, 0);
        }
    }

    /** Whether the billing service reports a purchase token paid; the default reports none paid. */
    public static void setPurchaseVerifier(Predicate<String> paid) {
        Store.purchaseVerifier = paid == null ? token -> false : paid;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String path = raw.replaceAll("^/+", "");
        Object out;
        int status = 200;
        try {
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Host"), ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            synchronized (st) {
                String host = r.host == null || r.host.isEmpty() ? url().substring(7, url().length() - 1) : r.host;
                st.base = "http://" + host + "/";
                out = dispatch(r);
            }
            if (out == null) {
                status = 404;
                out = Api.envelope(Api.FAIL, "No such call: " + ex.getRequestMethod() + " /" + path);
            }
        } catch (Api.Fail f) {
            out = Api.envelope(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Api.envelope(Api.FAIL, String.valueOf(e));
        }
        Page page = out instanceof Page ? (Page) out
                : new Page("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", page.type);
        ex.sendResponseHeaders(status, page.body.length == 0 ? -1 : page.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(page.body);
        }
    }

    private Object dispatch(Req r) throws Exception {
        String[] path = r.path.split("/");
        for (Route route : routes) {
            r.vars.clear();
            if (route.match(r.method, path, r)) return route.h.handle(r);
        }
        return null;
    }

    private void table() {
        Extra x = new Extra(st);
        Members m = new Members(st);
        Games g = new Games(st);
        Boards b = new Boards(st);
        Pays p = new Pays(st);
        Analysis a = new Analysis(st);
        Pages w = new Pages(st);

        on("GET", "extra/intro", x::intro);
        on("GET", "extra/button", x::buttons);
        on("PUT", "extra/button/{button_no}", x::buttonClick);
        on("PUT", "extra/banner/{banner_no}", x::bannerClick);
        on("POST", "push/receive/{push_type}", x::pushReceive);
        on("GET", "query/push_token_regist.php", x::pushRegister);
        on("GET", "query/push_get_setup.php", x::pushSetup);
        on("GET", "query/push_game.php", x::pushGame);
        on("POST", "event/notice", x::newCounts);
        on("POST", "event/prize/list", x::prizeList);
        on("POST", "event/prize/detail", x::prizeDetail);
        on("GET", "customer/faq", x::faq);
        on("GET", "customer/user_guide", x::guide);
        on("POST", "ai/ocr/{app_id}", x::ocr);

        on("POST", "member/join", m::join);
        on("POST", "member/valid/{type}", m::valid);
        on("POST", "member/login/{type}", m::login);
        on("POST", "member/last_login/{user_key}", m::lastLogin);
        on("PUT", "member/login/logout/{user_key}", m::logout);
        on("PUT", "member/login/dupl_chk/{user_key}", m::duplicateLogin);
        on("PUT", "member/join/find_pwd", m::findPassword);
        on("PUT", "member/join/email_resend", m::resendEmail);
        on("POST", "member/member/{user_key}", m::info);
        on("PUT", "member/member/{user_key}", m::edit);
        on("DELETE", "member/member/{user_key}", m::leave);
        on("GET", "member/member_state", m::withdrawReasons);
        on("PUT", "webview/member_state", m::withdrawReason);
        on("POST", "member/profile/{user_key}", m::uploadPhoto);
        on("DELETE", "member/profile/{user_key}", m::deletePhoto);
        on("GET", "member/badge/{user_key}", m::badges);
        on("PUT", "member/badge/{user_key}", m::setBadge);
        on("PUT", "member/report", m::report);
        on("POST", "member/friend/fri/{user_key}", m::friendList);
        on("POST", "member/friend/req/{user_key}", m::sentList);
        on("POST", "member/friend/rec/{user_key}", m::receivedList);
        on("POST", "member/friend/find/{user_key}", m::findFriend);
        on("POST", "member/friend/ask/{user_key}", m::askFriend);
        on("PUT", "member/friend/accept/{user_key}", m::acceptFriend);
        on("PUT", "member/friend/refuse/{user_key}", m::refuseFriend);
        on("PUT", "member/friend/cancel/{user_key}", m::cancelFriend);
        on("DELETE", "member/friend/{user_key}", m::deleteFriend);
        on("POST", "member/chat/list", m::chatRooms);
        on("POST", "member/chat/detail", m::chatMessages);
        on("POST", "member/chat/add", m::chatSend);
        on("PUT", "member/chat", m::chatExit);

        on("GET", "proto/schedule", g::schedule);
        on("GET", "proto/schedule/{game_no}", g::protoGame);
        on("GET", "proto/Toto_carry_info", g::carryInfo);
        on("GET", "live/schedule", g::liveSchedule);
        on("GET", "live/schedule/{schedule_info_seq}", g::liveGame);
        on("GET", "extra/rate_info/{schedule_info_seq}", g::rateInfo);
        on("GET", "rate/pt1_rate", g::pt1Rate);
        on("GET", "rate/pt2_rate/{game_no}", g::pt2Rate);
        on("GET", "rate/jw_rate/{game_no}", g::winnerRate);
        on("GET", "extra/Live_comment/{game_seq}", g::liveComment);
        on("GET", "extra/team_record", g::teamRecord);
        on("GET", "extra/statistics/{schedule_info_seq}", g::statistics);
        on("GET", "extra/detail_record/{schedule_info_seq}", g::detailRecord);
        on("GET", "webview/RankList", g::rankList);
        on("GET", "webview/season/filter", g::seasonFilter);
        on("POST", "member/vote/{user_key}", g::vote);
        on("GET", "member/vote/{user_key}", g::voteHistory);
        on("GET", "vote/rank", g::voteRank);
        on("GET", "pick/recommend", g::aiPick);
        on("POST", "pick/recommend", g::myAiPick);

        on("GET", "cheer/cheer/{schedule_info_seq}", b::cheerList);
        on("POST", "cheer/cheer/{schedule_info_seq}", b::cheerWrite);
        on("DELETE", "cheer/cheer/{seq}", b::cheerDelete);
        on("PUT", "cheer/cheer/{seq}", b::cheerReport);
        on("GET", "cheer/refer/{schedule_info_seq}", b::mentions);
        on("GET", "cheer/member", b::memberCheers);
        on("GET", "pick/home", b::pickHome);
        on("GET", "pick/pick", b::pickList);
        on("POST", "pick/pick", b::pickWrite);
        on("DELETE", "pick/pick/{seq}", b::pickDelete);
        on("PUT", "pick/pick/{seq}", b::pickReport);
        on("GET", "pick/member/origin", b::memberPicks);
        on("GET", "pick/member/comment", b::memberPickComments);
        on("POST", "pick/detail_pick/{seq}", b::pickDetail);
        on("GET", "pick/detail_pick/{schedule_info_seq}", b::liveScore);
        on("POST", "pick/like/{seq}", b::like);
        on("DELETE", "pick/like/{seq}", b::unlike);
        on("GET", "pick/comment/{seq}", b::pickComments);
        on("POST", "pick/comment/{seq}", b::pickCommentWrite);
        on("DELETE", "pick/comment/{seq}", b::pickCommentDelete);
        on("PUT", "pick/comment/{seq}", b::pickCommentReport);
        on("GET", "pick/rank/{type}", b::pickRank);
        on("GET", "video/twok/list", b::videos);
        on("GET", "video/twok/detail/{schedule_info_seq}", b::video);
        on("PUT", "video/runtime/{schedule_info_seq}", b::videoRuntime);
        on("GET", "video/comment/{seq}", b::videoComments);
        on("POST", "video/comment/{seq}", b::videoCommentWrite);
        on("PUT", "video/comment/{comm_seq}", b::videoCommentReport);
        on("DELETE", "video/comment/{comm_seq}", b::videoCommentDelete);
        on("GET", "video/member/{user_key}", b::memberVideoComments);
        on("GET", "lounge/news/list", b::news);
        on("GET", "lounge/daily/list", b::dailyNews);
        on("GET", "wchannel/Vedio_List", b::wchannel);

        on("POST", "payment/ball/myball/{user_key}", p::myBall);
        on("POST", "payment/ball/list/{user_key}", p::ballHistory);
        on("POST", "payment/ball/issue/{user_key}", p::creditKey);
        on("PUT", "payment/ball/{user_key}", p::payComplete);
        on("POST", "payment/coupon/{user_key}", p::coupon);
        on("POST", "payment/rewardSum/{user_key}", p::rewardSum);
        on("PUT", "payment/reward/{user_key}", p::exchange);
        on("GET", "payment/ad_remove/product", p::adFreeProducts);
        on("POST", "payment/ad_remove/buy/{user_key}", p::adFreeBuy);
        on("POST", "payment/ad_remove/pay/{user_key}", p::adFreeStatus);
        on("POST", "payment/ad_remove/use/{user_key}", p::adFreeUse);
        on("POST", "payment/ad_remove/list/{user_key}", p::adFreeHistory);
        on("POST", "payment/preview/pay/{user_key}", p::payCheck);
        on("POST", "payment/preview/buy/{user_key}", p::buyContent);
        on("POST", "payment/preview/list/{user_key}", p::paidContents);

        on("GET", "analysis/centre/home", a::home);
        on("PUT", "analysis/centre", a::myAnalysts);
        on("POST", "analysis/centre", a::recommend);
        on("GET", "analysis/centre/preview", a::previewList);
        on("GET", "analysis/preview/toto_all", a::totoAll);
        on("GET", "analysis/preview/{schedule_info_seq}", a::gamePreviews);
        on("GET", "analysis/analyst", a::analysts);
        on("POST", "analysis/analyst", a::myAnalystMembers);
        on("PUT", "analysis/analyst", a::follow);
        on("GET", "analysis/analyst/{id}", a::profile);
        on("GET", "analysis/feedback", a::feedbackQuestions);
        on("PUT", "analysis/feedback", a::feedback);
        on("GET", "webview/preview/{article_no}", a::article);

        on("GET", "webview/*", w::page);
        on("POST", "webview/*", w::page);
        on("GET", "data/sports_db/*", w::image);
        on("GET", "img/*", w::image);
        on("GET", "files/*", w::upload);
    }
}
