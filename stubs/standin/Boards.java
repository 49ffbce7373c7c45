// Stand-in for the app's own server: cheer boards and mentions, shared picks (likes, comments, ranking), videos, news and W-Channel.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Boards extends Api {
    private final Members members;
    private final Games games;

    Boards(Store st) {
        super(st);
        members = new Members(st);
        games = new Games(st);
    }

    /** Refuses text that holds a word of the seed's banned list, in the post or in the words read from its images. */
    void screen(String... texts) {
        for (JsonElement w : st.seedList("banned_words")) {
            for (String t : texts) {
                if (t != null && t.toLowerCase().contains(w.getAsString().toLowerCase())) {
                    throw fail(FAIL, "The post holds a word that is not allowed: " + w.getAsString());
                }
            }
        }
    }

    private void reportOnce(JsonObject item, JsonObject by, int blindAt) {
        JsonArray reps = item.has("reports") ? item.getAsJsonArray("reports") : new JsonArray();
        if (reps.contains(J.el(key(by)))) throw fail("19", "You have already reported this.");
        if (J.s(item, "user").equals(key(by))) throw fail(FAIL, "You cannot report your own post.");
        reps.add(key(by));
        item.add("reports", reps);
        if (reps.size() >= blindAt) item.addProperty("blind", true);
    }

    private int blindAt() {
        int n = J.i(J.obj(st.seed, "limits"), "blind_reports");
        return n <= 0 ? 3 : n;
    }

    // ---- cheers ----
    JsonObject cheer(JsonObject c, String viewer) {
        JsonObject u = st.member(J.s(c, "user"));
        JsonObject g = st.game(J.s(c, "board"));
        JsonArray photos = new JsonArray(), thumbs = new JsonArray();
        for (JsonElement p : J.arr(c, "photos")) photos.add(st.base + p.getAsString());
        for (JsonElement p : J.arr(c, "thumbs")) thumbs.add(st.base + p.getAsString());
        boolean blind = J.b(c, "blind");
        JsonObject o = J.o("no", J.s(c, "seq"), "data_tag", J.s(c, "place").isEmpty() ? J.s(c, "board") : J.s(c, "place"), "user_key", J.s(c, "user"), "nickname", J.s(u, "nick"),
                "summary_class", summaryClass(J.s(c, "user")), "profile", u == null ? "" : st.photo(u), "profile_thumb", u == null ? "" : st.thumb(u),
                "comment", blind ? "" : J.s(c, "comment"), "date", J.l(c, "date"), "blind", blind ? "y" : "n",
                "refer_user_key", J.s(c, "refer_user_key"), "refer_nickname", J.s(c, "refer_nickname"),
                "delete_yn", J.s(c, "user").equals(viewer), "is_admin", J.b(u, "is_manager"), "photo", blind ? new JsonArray() : photos,
                "photo_thumb", blind ? new JsonArray() : thumbs, "is_manager", J.b(u, "is_manager"), "status", "");
        if (g != null) {
            o.addProperty("schedule_info_seq", J.s(g, "seq"));
            o.addProperty("game_date", st.dt(st.gameEpoch(g)));
            o.addProperty("sports", st.sports(g));
            o.addProperty("league_info_seq", J.s(g, "league"));
            o.addProperty("league", J.s(st.league(g), "name"));
            o.addProperty("home_team_info_seq", J.s(g, "home"));
            o.addProperty("home", st.teamName(J.s(g, "home")));
            o.addProperty("home_score", J.s(g, "hs"));
            o.addProperty("away_team_info_seq", J.s(g, "away"));
            o.addProperty("away", st.teamName(J.s(g, "away")));
            o.addProperty("away_score", J.s(g, "as"));
        }
        return o;
    }

    /** The posts of a board: a game's discussion by its schedule seq, "all" for every game, or a named board. */
    List<JsonObject> board(String key, Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.cheers) {
            if (J.b(c, "deleted")) continue;
            String b = J.s(c, "board");
            JsonObject g = st.game(b);
            boolean in = b.equals(key) || "all".equals(key) && g != null;
            if (!in) continue;
            if (g != null && r.has("sports") && !st.sports(g).equals(r.p("sports"))) continue;
            if (g != null && r.has("league_info_seq") && !J.s(g, "league").equals(r.p("league_info_seq"))) continue;
            list.add(c);
        }
        list.sort(Comparator.comparingLong((JsonObject c) -> -J.l(c, "date")).thenComparingLong(c -> -J.l(c, "seq")));
        return list;
    }

    private Object cheerPage(List<JsonObject> all, Req r, String viewer, boolean withDaily) {
        JsonArray rows = new JsonArray();
        List<JsonObject> page = page(all, r, 20);
        page.forEach(c -> rows.add(cheer(c, viewer)));
        JsonArray daily = new JsonArray();
        if (withDaily) {
            for (JsonObject n : J.objs(st.seedList("daily"))) {
                daily.add(J.o("webview", st.host() + "/webview/news/" + J.s(n, "seq"), "native_thumb", st.img(J.s(n, "thumb")), "no", J.s(n, "seq"), "title", J.s(n, "title")));
            }
        }
        return ok(J.o("notice", J.s(J.obj(st.seed, "intro"), "board_notice"), "list_count", String.valueOf(all.size()), "is_more", more(all, r, 20),
                "daily", daily, "list", rows, "last_no", page.isEmpty() ? null : J.s(page.get(0), "seq")));
    }

    Object cheerList(Req r) {
        String key = r.p("schedule_info_seq");
        JsonObject m = viewer(r, "user_key");
        return cheerPage(board(key, r), r, m == null ? "" : key(m), "freeboard".equals(key));
    }

    Object cheerWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        String board = r.p("schedule_info_seq");
        String comment = r.p("comment");
        List<Req.Part> images = r.files("images");
        if (images.isEmpty()) images = r.allFiles();
        if (comment.isEmpty() && images.isEmpty()) throw fail(FAIL, "Write something first.");
        if (!"null".equals(r.p("filter_words"))) screen(comment, r.p("filter_words"));
        else screen(comment);
        JsonArray photos = new JsonArray(), thumbs = new JsonArray();
        List<Req.Part> origin = new ArrayList<>(), thumb = new ArrayList<>();
        for (Req.Part p : images) (p.name.toLowerCase().contains("thumb") ? thumb : origin).add(p);
        for (Req.Part p : origin) photos.add(Pages.save(st, p));
        for (Req.Part p : thumb) thumbs.add(Pages.save(st, p));
        if (thumbs.size() == 0) thumbs = photos.deepCopy();
        JsonObject c = J.o("seq", st.next(), "board", board, "user", key(m), "comment", comment, "refer_user_key", r.p("refer_user_key"),
                "refer_nickname", r.p("refer_nickname"), "photos", photos, "thumbs", thumbs, "place", r.p("place"), "date", Store.now());
        st.cheers.add(c);
        return cheerPage(board(board, r), r, key(m), false);
    }

    private JsonObject findCheer(String seq) {
        for (JsonObject c : st.cheers) if (J.s(c, "seq").equals(seq) && !J.b(c, "deleted")) return c;
        throw fail(EMPTY, "No such post.");
    }

    Object cheerDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = findCheer(r.p("seq"));
        if (!J.s(c, "user").equals(key(m)) && !J.b(m, "is_manager")) throw fail(FAIL, "This is not your post.");
        c.addProperty("deleted", true);
        return ok(J.o("notice", "", "list_count", "0", "is_more", false, "list", new JsonArray(), "last_no", ""));
    }

    Object cheerReport(Req r) {
        JsonObject m = auth(r, "user_key");
        reportOnce(findCheer(r.p("seq")), m, blindAt());
        JsonObject res = ok();
        res.addProperty("message", "Thank you, the post is reported.");
        return res;
    }

    Object mentions(Req r) {
        JsonObject m = auth(r, "user_key");
        String key = r.p("schedule_info_seq");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : key.isEmpty() || "all".equals(key) || st.member(key) != null ? st.cheers : board(key, r)) {
            if (!J.b(c, "deleted") && J.s(c, "refer_user_key").equals(key(m))) all.add(c);
        }
        all.sort(Comparator.comparingLong((JsonObject c) -> -J.l(c, "date")).thenComparingLong(c -> -J.l(c, "seq")));
        return cheerPage(all, r, key(m), false);
    }

    Object memberCheers(Req r) {
        JsonObject target = st.member(r.p("other_user_key").isEmpty() ? r.p("user_key") : r.p("other_user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (J.b(target, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String type = r.p("type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.cheers) {
            if (J.b(c, "deleted") || !J.s(c, "user").equals(key(target))) continue;
            boolean game = st.game(J.s(c, "board")) != null;
            if ("jp_community".equals(type) && !J.s(c, "board").equals("jp_community")) continue;
            if ("jp_cheer".equals(type) && !game) continue;
            all.add(c);
        }
        all.sort((a, b) -> Long.compare(J.l(b, "date"), J.l(a, "date")));
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(all, r, 20)) {
            JsonObject o = cheer(c, r.p("user_key"));
            o.addProperty("date", String.valueOf(J.l(c, "date")));
            o.addProperty("blind", J.b(c, "blind") ? "y" : "n");
            o.addProperty("is_admin", J.b(st.member(J.s(c, "user")), "is_manager") ? "y" : "n");
            rows.add(o);
        }
        return ok(J.o("list", rows, "listCount", String.valueOf(all.size()), "is_more", more(all, r, 20)));
    }

    // ---- picks ----
    /** Works out a pick's odds, its result once every game has ended, and the money it returns. */
    JsonObject settle(JsonObject p) {
        JsonObject round = st.round("pt1", J.s(p, "game_year"), J.s(p, "game_round"));
        double rate = 1;
        boolean open = false;
        int missed = 0;
        JsonArray rows = new JsonArray();
        for (JsonObject b : J.objs(J.arr(p, "betting"))) {
            JsonObject rg = null;
            if (round != null) for (JsonObject x : J.objs(J.arr(round, "games"))) if (J.s(x, "no").equals(J.s(b, "game_no"))) rg = x;
            if (rg == null) continue;
            JsonObject g = st.game(J.s(rg, "game"));
            String f = J.s(b, "forecast");
            JsonArray odds = J.arr(rg, "rate");
            double r = "w".equals(f) ? Games.at(odds, 0) : "d".equals(f) ? Games.at(odds, 1) : Games.at(odds, 2);
            rate *= r == 0 ? 1 : r;
            String res = games.protoResult(rg, g);
            if (res.isEmpty()) open = true;
            else if (!res.equals(f) && !("u".equals(res) && "w".equals(f)) && !("o".equals(res) && "l".equals(f))) missed++;
            rows.add(J.o("schedule_info_seq", J.s(g, "seq"), "handicap_yn", J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type"),
                    "handicap_score", J.s(rg, "handicap"), "game_no", J.s(rg, "no"), "home_team_name", st.teamName(J.s(g, "home")),
                    "away_team_name", st.teamName(J.s(g, "away")), "forecast", f, "game_result", res, "game_rate", J.fmt(r),
                    "state", st.state(g), "single_bet", J.b(rg, "single") ? "y" : "n", "pt1_half_game", J.b(rg, "half") ? "y" : "n"));
        }
        String result = missed > 0 ? String.valueOf(missed) : open ? "" : "0";
        long money = J.l(p, "bet_money");
        return J.o("rate", rate, "result", result, "games", rows, "hit_money", "0".equals(result) ? Math.round(money * rate) : 0);
    }

    double[] record(String user) {
        return record(user, null);
    }

    /** A member's record over finished picks of the rounds up to this week key (all when null): hit rate, return rate, best streak. */
    double[] record(String user, String week) {
        int done = 0, hits = 0;
        double spent = 0, back = 0;
        for (JsonObject p : st.picks) {
            if (!J.s(p, "user").equals(user) || J.b(p, "deleted") || week != null && pickWeek(p).compareTo(week) > 0) continue;
            JsonObject s = settle(p);
            if (J.s(s, "result").isEmpty()) continue;
            done++;
            spent += Math.max(1, J.l(p, "bet_money"));
            if ("0".equals(J.s(s, "result"))) {
                hits++;
                back += Math.max(1, J.l(p, "bet_money")) * J.d(s, "rate");
            }
        }
        return new double[]{done, hits, done == 0 ? 0 : hits * 100.0 / done, spent == 0 ? 0 : back * 100 / spent};
    }

    String summaryClass(String user) {
        return summaryClass(user, null);
    }

    /** The class a member holds by his picks of the rounds up to this week key (all when null). */
    String summaryClass(String user, String week) {
        double[] rec = record(user, week);
        int likes = 0;
        for (JsonObject p : st.picks) if (J.s(p, "user").equals(user) && (week == null || pickWeek(p).compareTo(week) <= 0)) likes += J.arr(p, "likes").size();
        if (rec[0] >= 3 && rec[2] >= 60) return "1";
        if (rec[0] >= 3 && rec[2] >= 40) return "2";
        if (rec[0] >= 3 && rec[2] >= 20) return "3";
        return likes >= 10 ? "p" : "";
    }

    boolean canSee(JsonObject p, String viewer) {
        return !"y".equals(J.s(p, "friend_open")) || J.s(p, "user").equals(viewer) || "y".equals(members.relation(viewer, J.s(p, "user")));
    }

    int commentCount(String pickSeq) {
        int n = 0;
        for (JsonObject c : st.pickComments) if (J.s(c, "pick").equals(pickSeq) && !J.b(c, "deleted")) n++;
        return n;
    }

    JsonObject pickInfo(JsonObject p, String viewer) {
        JsonObject u = st.member(J.s(p, "user"));
        JsonObject s = settle(p);
        double[] rec = record(J.s(p, "user"));
        boolean visible = canSee(p, viewer);
        JsonArray imgs = J.arr(p, "images");
        return J.o("seq", J.s(p, "seq"), "user_key", J.s(p, "user"), "nickname", J.s(u, "nick"), "r_date", st.dt(J.l(p, "date")),
                "bet_rate", J.fmt(J.d(s, "rate")), "bet_game_count", String.valueOf(J.arr(s, "games").size()), "bet_result", J.s(s, "result"),
                "summary_class", summaryClass(J.s(p, "user")), "hit_rate", J.fmt(rec[2]), "return_rate", J.fmt(rec[3]),
                "comment", visible ? J.s(p, "comment") : "", "profile", st.photo(u), "profile_thumb", st.thumb(u),
                "thumb_img", visible && imgs.size() > 0 ? st.base + imgs.get(0).getAsString() : "", "origin_img", visible && imgs.size() > 0 ? st.base + imgs.get(0).getAsString() : "",
                "comment_cnt", String.valueOf(commentCount(J.s(p, "seq"))), "like_cnt", J.arr(p, "likes").size(), "view_cnt", J.s(p, "views").isEmpty() ? "0" : J.s(p, "views"),
                "like_yn", J.arr(p, "likes").contains(J.el(viewer)), "is_manager", J.b(u, "is_manager") ? "y" : "n",
                "friendChk", visible ? "TRUE" : "FALSE", "top_hit", (int) rec[1], "game_year", J.s(p, "game_year"),
                "game_round", J.s(p, "game_round"), "isPrivate", !visible);
    }

    static String weekKey(JsonObject round) {
        return J.s(round, "year") + String.format("%03d", J.i(round, "round"));
    }

    static String pickWeek(JsonObject p) {
        return J.s(p, "game_year") + String.format("%03d", J.i(p, "game_round"));
    }

    JsonArray weekRounds() {
        JsonArray list = new JsonArray();
        List<JsonObject> rounds = st.rounds("pt1");
        rounds.sort((a, b) -> Integer.compare(J.i(b, "s_day"), J.i(a, "s_day")));
        for (JsonObject rd : rounds) if (J.i(rd, "s_day") <= 0) list.add(J.o("week_key", weekKey(rd), "game_round", J.s(rd, "round")));
        return list;
    }

    /** Shared picks by the list filter "state|sort|tags": state now/end, sort new/rate/class/like, tags img/hit/like; "||like" lists the picks the viewer liked. */
    /** The schedule seqs of the games a pick bets on. */
    List<String> pickGames(JsonObject p) {
        List<String> out = new ArrayList<>();
        JsonObject round = st.round("pt1", J.s(p, "game_year"), J.s(p, "game_round"));
        for (JsonObject b : J.objs(J.arr(p, "betting"))) {
            for (JsonObject x : J.objs(J.arr(round, "games"))) if (J.s(x, "no").equals(J.s(b, "game_no"))) out.add(J.s(x, "game"));
        }
        return out;
    }

    List<JsonObject> livePicks(String viewer, Req r) {
        String[] f = r.p("sort").split("\\|", -1);
        String state = f[0], sort = f.length > 1 ? f[1] : "";
        List<String> tags = f.length > 2 ? List.of(f[2].split(",")) : List.of();
        boolean friends = "TRUE".equalsIgnoreCase(r.p("friend_chk"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : st.picks) {
            if (J.b(p, "deleted") || J.b(p, "blind")) continue;
            if (friends && !canSee(p, viewer)) continue;
            if (r.has("seq") && !pickGames(p).contains(r.p("seq"))) continue;
            if (r.has("week") && !(J.s(p, "game_year") + String.format("%03d", J.i(p, "game_round"))).equals(r.p("week"))) continue;
            String result = J.s(settle(p), "result");
            if ("now".equals(state) && !result.isEmpty() || "end".equals(state) && result.isEmpty()) continue;
            if (tags.contains("img") && J.arr(p, "images").size() == 0) continue;
            if (tags.contains("hit") && !"0".equals(result)) continue;
            if (tags.contains("like") && !J.arr(p, "likes").contains(J.el(viewer))) continue;
            list.add(p);
        }
        Comparator<JsonObject> order = Comparator.comparingLong(p -> -J.l(p, "date"));
        if ("like".equals(sort) || "like_cnt".equals(sort)) order = Comparator.comparingInt((JsonObject p) -> -J.arr(p, "likes").size()).thenComparing(order);
        if ("rate".equals(sort) || "bet_rate".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> -J.d(settle(p), "rate")).thenComparing(order);
        if ("class".equals(sort)) order = Comparator.comparing((JsonObject p) -> classOrder(summaryClass(J.s(p, "user")))).thenComparing(order);
        if ("hit_rate".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> -record(J.s(p, "user"))[2]).thenComparing(order);
        if ("return_rate".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> -record(J.s(p, "user"))[3]).thenComparing(order);
        list.sort(order);
        return list;
    }

    private static String classOrder(String c) {
        return c.isEmpty() ? "9" : "p".equals(c) ? "4" : c;
    }

    Object pickList(Req r) {
        JsonObject m = viewer(r, "user_key");
        String viewer = m == null ? "" : key(m);
        List<JsonObject> all = livePicks(viewer, r);
        JsonArray rows = new JsonArray();
        page(all, r, 20).forEach(p -> rows.add(pickInfo(p, viewer)));
        return ok(J.o("list", rows, "week_round", weekRounds(), "is_more", more(all, r, 20), "banner", games.banner("pick"),
                "total_count", String.valueOf(all.size()), "filter", J.o("state", pickStates()), "sort", pickSorts()));
    }

    /** The states and tags livePicks filters by, as the filter sheet lists them: key the title, value what is sent back. */
    static JsonArray pickStates() {
        JsonObject img = J.o("key", "With photos", "value", "img"), like = J.o("key", "Liked", "value", "like");
        return J.a(J.o("key", "In progress", "value", "now", "tag", J.a(img, like)),
                J.o("key", "Finished", "value", "end", "tag", J.a(img, J.o("key", "Hit", "value", "hit"), like)),
                J.o("key", "Liked picks", "value", "like", "tag", new JsonArray()));
    }

    /** The orders livePicks sorts by. */
    static JsonArray pickSorts() {
        return J.a(J.o("key", "Latest", "value", "new"), J.o("key", "Most liked", "value", "like"), J.o("key", "Highest odds", "value", "rate"),
                J.o("key", "Best class", "value", "class"), J.o("key", "Hit rate", "value", "hit_rate"), J.o("key", "Return rate", "value", "return_rate"));
    }

    Object pickWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject round = st.round("pt1", r.p("game_year"), r.p("game_round"));
        if (round == null) throw fail(EMPTY, "No such round.");
        JsonArray betting;
        try {
            betting = com.google.gson.JsonParser.parseString(r.p("betting")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail(FAIL, "The picked games are missing.");
        }
        if (betting.size() == 0) throw fail(FAIL, "Pick at least one game.");
        for (JsonObject b : J.objs(betting)) {
            JsonObject rg = null;
            for (JsonObject x : J.objs(J.arr(round, "games"))) if (J.s(x, "no").equals(J.s(b, "game_no"))) rg = x;
            if (rg == null) throw fail(FAIL, "Game " + J.s(b, "game_no") + " is not in this round.");
            if (!List.of("w", "d", "l").contains(J.s(b, "forecast"))) throw fail(FAIL, "Game " + J.s(b, "game_no") + " has no pick.");
            JsonObject g = st.game(J.s(rg, "game"));
            if (!"a".equals(st.state(g)) || st.gameEpoch(g) <= Store.now()) throw fail("14", "Game " + J.s(b, "game_no") + " has started.");
            if (betting.size() == 1 && !J.b(rg, "single")) throw fail(FAIL, "Game " + J.s(b, "game_no") + " cannot be picked alone.");
        }
        screen(r.p("comment"), r.p("filter_words"));
        JsonArray images = new JsonArray();
        for (Req.Part p : r.files("origin")) images.add(Pages.save(st, p));
        if (images.size() == 0) for (Req.Part p : r.allFiles()) if (!p.name.contains("thumb")) images.add(Pages.save(st, p));
        long money;
        try {
            money = r.has("bet_money") ? Long.parseLong(r.p("bet_money").replace(",", "")) : 0;
        } catch (NumberFormatException e) {
            money = 0;
        }
        st.picks.add(J.o("seq", st.next(), "user", key(m), "comment", r.p("comment"), "game_year", J.s(round, "year"), "game_round", J.s(round, "round"),
                "betting", betting, "bet_money", money, "images", images, "friend_open", r.p("friend_open").toLowerCase(), "likes", new JsonArray(),
                "views", 0, "date", Store.now()));
        return ok();
    }

    JsonObject findPick(String seq) {
        for (JsonObject p : st.picks) if (J.s(p, "seq").equals(seq) && !J.b(p, "deleted")) return p;
        throw fail(EMPTY, "This pick has been deleted.");
    }

    Object pickDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.p("seq"));
        if (!J.s(p, "user").equals(key(m))) throw fail(FAIL, "This is not your pick.");
        p.addProperty("deleted", true);
        return ok();
    }

    Object pickReport(Req r) {
        reportOnce(findPick(r.p("seq")), auth(r, "user_key"), blindAt());
        return ok();
    }

    Object pickDetail(Req r) {
        JsonObject m = viewer(r, "user_key");
        String viewer = m == null ? "" : key(m);
        JsonObject p = findPick(r.p("seq"));
        if (!canSee(p, viewer)) throw fail("20", "Only the writer's friends can see this pick.");
        if (!"Y".equalsIgnoreCase(r.p("refresh")) && !J.s(p, "user").equals(viewer)) p.addProperty("views", J.i(p, "views") + 1);
        JsonObject u = st.member(J.s(p, "user"));
        JsonObject s = settle(p);
        double[] rec = record(J.s(p, "user"));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : J.arr(p, "images")) imgs.add(st.base + e.getAsString());
        JsonObject content = J.o("seq", J.s(p, "seq"), "user_key", J.s(p, "user"), "nickname", J.s(u, "nick"), "r_date", st.dt(J.l(p, "date")),
                "comment", J.s(p, "comment"), "summary_class", summaryClass(J.s(p, "user")), "bet_game_count", String.valueOf(J.arr(s, "games").size()),
                "hit_dividend", J.fmt(J.d(s, "rate")), "hit_rate", J.fmt(rec[2]), "return_rate", J.fmt(rec[3]), "profile", st.photo(u),
                "profile_thumb", st.thumb(u), "origin_img", imgs.size() == 0 ? "" : imgs.get(0).getAsString(), "comment_cnt", commentCount(J.s(p, "seq")),
                "like_cnt", J.arr(p, "likes").size(), "view_cnt", J.i(p, "views"), "like_yn", J.arr(p, "likes").contains(J.el(viewer)),
                "delete_yn", J.s(p, "user").equals(viewer), "is_manager", J.b(u, "is_manager") ? "y" : "n", "top_hit", String.valueOf((int) rec[1]),
                "friend_open", J.s(p, "friend_open"), "friendChk", "TRUE",
                "betting_info", J.o("info", J.o("game_round", J.s(p, "game_round"), "bet_game_count", String.valueOf(J.arr(s, "games").size()),
                        "bet_money", J.s(p, "bet_money"), "bet_rate", J.fmt(J.d(s, "rate")), "hit_money", J.s(s, "hit_money")), "list", J.arr(s, "games")));
        return ok(J.o("content", content, "images", imgs));
    }

    Object liveScore(Req r) {
        JsonObject g = st.game(r.p("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonObject rg = null;
        JsonObject round = st.round("pt1", "", "");
        if (round != null) for (JsonObject x : J.objs(J.arr(round, "games"))) if (J.s(x, "no").equals(r.p("game_no"))) rg = x;
        JsonArray comments = J.arr(g, "comments");
        JsonObject last = comments.size() == 0 ? null : comments.get(comments.size() - 1).getAsJsonObject();
        return ok(J.o("livescore", J.o("state", st.state(g), "home_score", J.s(g, "hs"), "away_score", J.s(g, "as"),
                        "home_team_name", st.teamName(J.s(g, "home")), "away_team_name", st.teamName(J.s(g, "away")),
                        "handicap_yn", rg == null ? "n" : J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type"), "handicap_score", J.s(rg, "handicap"),
                        "game_no", r.p("game_no"), "sports", st.sports(g)),
                "livecomment", last == null ? null : J.o("comment_status", J.s(last, "status"), "comment_time", J.s(last, "time"),
                        "comment_type", J.s(last, "type"), "comment_title", J.s(last, "title"), "comment_content", J.s(last, "content"),
                        "comment_team_name", "h".equals(J.s(last, "ha")) ? st.teamName(J.s(g, "home")) : st.teamName(J.s(g, "away")))));
    }

    Object like(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.p("seq"));
        if (J.s(p, "user").equals(key(m))) throw fail(FAIL, "You cannot like your own pick.");
        JsonArray likes = p.has("likes") ? p.getAsJsonArray("likes") : new JsonArray();
        if (likes.contains(J.el(key(m)))) throw fail("19", "You like this pick already.");
        likes.add(key(m));
        p.add("likes", likes);
        return ok(J.o("like_cnt", likes.size()));
    }

    Object unlike(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.p("seq"));
        JsonArray likes = J.arr(p, "likes");
        if (!likes.remove(J.el(key(m)))) throw fail(FAIL, "You have not liked this pick.");
        return ok(J.o("like_cnt", likes.size()));
    }

    JsonObject reply(JsonObject c, String viewer) {
        JsonObject u = st.member(J.s(c, "user"));
        return J.o("seq", J.s(c, "seq"), "user_key", J.s(c, "user"), "nickname", J.s(u, "nick"), "summary_class", summaryClass(J.s(c, "user")),
                "r_date", st.dt(J.l(c, "date")), "comment", J.b(c, "blind") ? "" : J.s(c, "comment"), "profile", st.photo(u), "profile_thumb", st.thumb(u),
                "delete_yn", J.s(c, "user").equals(viewer), "is_manager", J.b(u, "is_manager"));
    }

    private Object replies(List<JsonObject> all, Req r, String viewer) {
        all.sort((a, b) -> Long.compare(J.l(b, "date"), J.l(a, "date")));
        JsonArray rows = new JsonArray();
        page(all, r, 20).forEach(c -> rows.add(reply(c, viewer)));
        return ok(J.o("list", rows, "is_more", more(all, r, 20), "total_count", String.valueOf(all.size())));
    }

    Object pickComments(Req r) {
        JsonObject m = viewer(r, "user_key");
        findPick(r.p("seq"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.pickComments) if (J.s(c, "pick").equals(r.p("seq")) && !J.b(c, "deleted")) all.add(c);
        return replies(all, r, m == null ? "" : key(m));
    }

    Object pickCommentWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.p("seq"));
        if (!canSee(p, key(m))) throw fail("20", "Only the writer's friends can comment.");
        if (r.p("comment").isEmpty()) throw fail(FAIL, "Write a comment first.");
        screen(r.p("comment"));
        st.pickComments.add(J.o("seq", st.next(), "pick", J.s(p, "seq"), "user", key(m), "comment", r.p("comment"), "date", Store.now()));
        return ok();
    }

    private JsonObject findComment(List<JsonObject> list, String seq) {
        for (JsonObject c : list) if (J.s(c, "seq").equals(seq) && !J.b(c, "deleted")) return c;
        throw fail(EMPTY, "This comment has been deleted.");
    }

    Object pickCommentDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = findComment(st.pickComments, r.p("seq"));
        if (!J.s(c, "user").equals(key(m))) throw fail(FAIL, "This is not your comment.");
        c.addProperty("deleted", true);
        return ok();
    }

    Object pickCommentReport(Req r) {
        reportOnce(findComment(st.pickComments, r.p("seq")), auth(r, "user_key"), blindAt());
        return ok();
    }

    Object memberPicks(Req r) {
        JsonObject target = st.member(r.p("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (J.b(target, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String viewer = r.p("my_user_key");
        JsonObject vm = st.member(viewer);
        viewer = vm == null ? viewer : key(vm);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : st.picks) {
            if (J.b(p, "deleted") || !J.s(p, "user").equals(key(target))) continue;
            if (r.has("list_week") && !(J.s(p, "game_year") + String.format("%03d", J.i(p, "game_round"))).equals(r.p("list_week"))) continue;
            all.add(p);
        }
        all.sort((a, b) -> Long.compare(J.l(b, "date"), J.l(a, "date")));
        double[] rec = record(key(target));
        double topRate = 0, topReturn = 0;
        int topCount = 0;
        for (JsonObject p : all) {
            JsonObject s = settle(p);
            if ("0".equals(J.s(s, "result")) && J.d(s, "rate") > topRate) {
                topRate = J.d(s, "rate");
                topCount = J.arr(s, "games").size();
                topReturn = topRate * 100;
            }
        }
        String sc = summaryClass(key(target));
        JsonArray rows = new JsonArray();
        final String v = viewer;
        for (JsonObject p : page(all, r, 20)) {
            JsonObject info = pickInfo(p, v);
            info.addProperty("is_manager", J.b(target, "is_manager"));
            info.addProperty("bet_game_count", J.i(info, "bet_game_count"));
            rows.add(info);
        }
        JsonArray weeks = weekRounds();
        // Each class counts the rounds (of the year class_year names, if any) at whose end the member held it, by his finished picks up to then.
        java.util.Set<String> done = new java.util.TreeSet<>();
        for (JsonObject p : st.picks) {
            if (J.s(p, "user").equals(key(target)) && !J.b(p, "deleted") && !J.s(settle(p), "result").isEmpty()
                    && (!r.has("class_year") || J.s(p, "game_year").equals(r.p("class_year")))) done.add(pickWeek(p));
        }
        int[] held = new int[4];
        for (String w : done) {
            String c = summaryClass(key(target), w);
            if (!c.isEmpty()) held["123p".indexOf(c)]++;
        }
        JsonObject classData = J.o("class_1", String.valueOf(held[0]), "class_2", String.valueOf(held[1]), "class_3", String.valueOf(held[2]),
                "class_like", String.valueOf(held[3]), "year", J.a(String.valueOf(st.today.getYear())),
                "week_key", weeks.size() == 0 ? "" : J.s(weeks.get(0).getAsJsonObject(), "week_key"),
                "week_round", weeks.size() == 0 ? "" : J.s(weeks.get(0).getAsJsonObject(), "game_round"));
        return ok(J.o("content", J.o("user_key", key(target), "nickname", J.s(target, "nick"), "profile", st.photo(target), "profile_thumb", st.thumb(target),
                        "hit_rate_top", J.fmt(rec[2]), "top_game_count", String.valueOf(topCount), "top_bet_rate", J.fmt(topRate),
                        "top_return_rate", J.fmt(topReturn), "top_hit", String.valueOf((int) rec[1]), "summary_class", sc,
                        "is_manager", J.b(target, "is_manager") ? "y" : "n"),
                "graph_round", weeks, "graph_data", J.o("hit_rate", J.fmt(rec[2]), "return_rate", J.fmt(rec[3])), "pick_round", weeks,
                "list", rows, "class_data", classData, "is_more", more(all, r, 20), "total_count", all.size(), "list_count", rows.size()));
    }

    Object memberPickComments(Req r) {
        JsonObject target = st.member(r.p("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        String viewer = r.p("my_user_key");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.pickComments) if (J.s(c, "user").equals(key(target)) && !J.b(c, "deleted")) all.add(c);
        all.sort((a, b) -> Long.compare(J.l(b, "date"), J.l(a, "date")));
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(all, r, 20)) {
            JsonObject p = null;
            for (JsonObject x : st.picks) if (J.s(x, "seq").equals(J.s(c, "pick"))) p = x;
            JsonObject w = p == null ? null : st.member(J.s(p, "user"));
            rows.add(J.o("seq", J.s(c, "seq"), "r_date", st.dt(J.l(c, "date")), "comment", J.s(c, "comment"), "origin_seq", J.s(c, "pick"),
                    "origin_profile", w == null ? "" : st.photo(w), "origin_profile_thumb", w == null ? "" : st.thumb(w), "origin_nickname", J.s(w, "nick"),
                    "summary_class", w == null ? "" : summaryClass(key(w)), "friendChk", p == null || canSee(p, viewer) ? "TRUE" : "FALSE",
                    "origin_r_date", p == null ? "" : st.dt(J.l(p, "date"))));
        }
        return ok(J.o("list", rows, "list_count", String.valueOf(all.size()), "is_more", more(all, r, 20)));
    }

    /** Pick ranking of this month, or of a round (week_type w), by likes received, hit rate or return rate. */
    Object pickRank(Req r) {
        String type = r.p("type");
        JsonArray weeks = weekRounds();
        String week = r.has("week") ? r.p("week") : weeks.size() == 0 ? "" : J.s(weeks.get(0).getAsJsonObject(), "week_key");
        boolean monthly = !"w".equals(r.p("week_type"));
        String month = st.today.toString().substring(0, 7);
        Map<String, double[]> by = new LinkedHashMap<>();
        for (JsonObject p : st.picks) {
            if (J.b(p, "deleted")) continue;
            if (monthly ? !st.dt(J.l(p, "date")).startsWith(month) : !(J.s(p, "game_year") + String.format("%03d", J.i(p, "game_round"))).equals(week)) continue;
            double[] v = by.computeIfAbsent(J.s(p, "user"), k -> new double[5]);
            JsonObject s = settle(p);
            v[0]++;
            v[1] += J.arr(p, "likes").size();
            if (!J.s(s, "result").isEmpty()) v[2]++;
            if ("0".equals(J.s(s, "result"))) {
                v[3]++;
                v[4] += J.d(s, "rate") * 100;
            }
        }
        List<Map.Entry<String, double[]>> order = new ArrayList<>(by.entrySet());
        java.util.function.ToDoubleFunction<double[]> metric = "like_cnt".equals(type) ? v -> v[1]
                : "return_rate".equals(type) ? v -> v[2] == 0 ? 0 : v[4] / v[2] : v -> v[2] == 0 ? 0 : v[3] * 100 / v[2];
        order.removeIf(e -> metric.applyAsDouble(e.getValue()) <= 0);
        order.sort((a, b) -> Double.compare(metric.applyAsDouble(b.getValue()), metric.applyAsDouble(a.getValue())));
        JsonArray list = new JsonArray();
        int rank = 0;
        for (Map.Entry<String, double[]> e : order) {
            JsonObject m = st.member(e.getKey());
            if (m == null || J.b(m, "withdrawn")) continue;
            list.add(J.o("user_key", key(m), "nickname", J.s(m, "nick"), "rank", ++rank, "summary_class", summaryClass(key(m)),
                    "pick_cnt", (int) e.getValue()[0], "profile", st.photo(m), "profile_thumb", st.thumb(m),
                    "type_data", String.valueOf(Math.round(metric.applyAsDouble(e.getValue())))));
        }
        return ok(J.o("list", list, "week_round", weeks));
    }

    Object pickHome(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : st.picks) if (!J.b(p, "deleted") && !J.b(p, "blind") && !"y".equals(J.s(p, "friend_open"))) all.add(p);
        Map<String, double[]> users = new LinkedHashMap<>();
        for (JsonObject p : all) {
            double[] rec = record(J.s(p, "user"));
            double[] v = users.computeIfAbsent(J.s(p, "user"), k -> new double[]{rec[2], rec[3], 0});
            v[2] += J.arr(p, "likes").size();
        }
        JsonObject top = new JsonObject();
        String[] names = {"hit", "result", "like"};
        for (int i = 0; i < 3; i++) {
            final int k = i;
            users.entrySet().stream().filter(e -> e.getValue()[k] > 0).max(Comparator.comparingDouble(e -> e.getValue()[k])).ifPresent(e -> {
                JsonObject m = st.member(e.getKey());
                top.add(names[k], J.o("nickname", J.s(m, "nick"), "user_key", key(m), "profile_thumb", st.thumb(m)));
            });
        }
        List<JsonObject> hits = new ArrayList<>(), open = new ArrayList<>();
        for (JsonObject p : all) {
            JsonObject s = settle(p);
            if ("0".equals(J.s(s, "result"))) hits.add(p);
            else if (J.s(s, "result").isEmpty()) open.add(p);
        }
        hits.sort(Comparator.comparingDouble(p -> -J.d(settle(p), "rate")));
        open.sort(Comparator.comparingDouble(p -> -record(J.s(p, "user"))[2]));
        JsonObject hitList = J.o("best_1", bests(hits), "best_2", bests(open), "type", hits.isEmpty() ? 2 : 1);
        JsonArray ai = new JsonArray();
        for (JsonElement e : J.arr(J.obj((JsonObject) games.aiPick(r), "data"), "list")) {
            JsonObject a = e.getAsJsonObject();
            String result = "";
            boolean done = true;
            for (JsonObject x : J.objs(J.arr(a, "recmd_list"))) {
                if (J.s(x, "recmd_result").isEmpty()) done = false;
                else if (!"w".equals(J.s(x, "recmd_result"))) result = "n";
            }
            ai.add(J.o("game_year", J.s(a, "game_year"), "game_round", J.s(a, "game_round"), "recmd_date", J.s(a, "recmd_date"),
                    "recmd_round", J.s(a, "recmd_round"), "recmd_game", J.i(a, "recmd_game"), "recmd_rate", J.s(a, "recmd_rate"),
                    "result", done && result.isEmpty() && J.i(a, "recmd_game") > 0 ? "TRUE" : "FALSE"));
        }
        JsonArray twok = J.arr(J.obj((JsonObject) videos(r), "data"), "list");
        return ok(J.o("top", top, "hit_list", hitList, "ai_list", J.o("list", ai), "twok_list", J.o("list", twok)));
    }

    private JsonArray bests(List<JsonObject> picks) {
        JsonArray list = new JsonArray();
        for (JsonObject p : picks.subList(0, Math.min(5, picks.size()))) {
            JsonObject info = pickInfo(p, "");
            list.add(J.o("seq", J.s(info, "seq"), "nickname", J.s(info, "nickname"), "bet_rate", J.s(info, "bet_rate"),
                    "bet_game_count", J.s(info, "bet_game_count"), "bet_result", J.s(info, "bet_result"), "summary_class", J.s(info, "summary_class"),
                    "hit_rate", J.s(info, "hit_rate"), "return_rate", J.s(info, "return_rate"), "user_key", J.s(info, "user_key"),
                    "profile_thumb", J.s(info, "profile_thumb"), "is_manager", J.s(info, "is_manager")));
        }
        return list;
    }

    // ---- videos ----
    JsonObject videoInfo(JsonObject v) {
        JsonObject g = st.game(J.s(v, "game"));
        int comments = 0;
        for (JsonObject c : st.videoComments) if (J.s(c, "video").equals(J.s(v, "seq")) && !J.b(c, "deleted")) comments++;
        return J.o("seq", J.s(v, "seq"), "schedule_info_seq", J.s(v, "game"), "game_date", g == null ? "" : st.dt(st.gameEpoch(g)),
                "state", g == null ? "e" : st.state(g), "league_name", g == null ? "" : J.s(st.league(g), "name"),
                "league_info_seq", J.s(g, "league"), "title", J.s(v, "title"), "thumb", st.img(J.s(v, "thumb")), "comm_cnt", comments);
    }

    JsonObject findVideo(String seq) {
        for (JsonObject v : J.objs(st.seedList("videos"))) if (J.s(v, "seq").equals(seq) || J.s(v, "game").equals(seq)) return v;
        throw fail(EMPTY, "No such video.");
    }

    Object videos(Req r) {
        String day = r.p("date");
        List<JsonObject> rows = new ArrayList<>();
        String coming = "";
        for (JsonObject v : J.objs(st.seedList("videos"))) {
            JsonObject g = st.game(J.s(v, "game"));
            if (g != null && !"e".equals(st.state(g)) && coming.isEmpty()) coming = st.dt(st.gameEpoch(g));
            if (!day.isEmpty() && g != null && !st.day(st.gameEpoch(g)).equals(st.day(st.parseDay(day)))) continue;
            rows.add(videoInfo(v));
        }
        rows.sort((a, b) -> J.s(b, "game_date").compareTo(J.s(a, "game_date")));
        if (rows.isEmpty()) {
            JsonObject res = envelope(EMPTY, "No videos on this day.");
            res.add("data", coming.isEmpty() ? J.o("date", day) : J.o("date", day, "comming", coming));
            return res;
        }
        return ok(J.o("date", day.isEmpty() ? st.today.toString() : day, "list", arr(rows)));
    }

    Object video(Req r) {
        JsonObject v = findVideo(r.p("schedule_info_seq"));
        JsonObject g = st.game(J.s(v, "game"));
        return ok(J.o("url", st.host() + "/webview/video/" + J.s(v, "seq"), "token", "", "seq", J.s(v, "seq"),
                "league_name", g == null ? "" : J.s(st.league(g), "name"), "home_team_name", g == null ? "" : st.teamName(J.s(g, "home")),
                "away_team_name", g == null ? "" : st.teamName(J.s(g, "away"))));
    }

    Object videoRuntime(Req r) {
        JsonObject v = findVideo(r.p("schedule_info_seq"));
        st.views.merge("video" + J.s(v, "seq"), Math.max(0, r.i("sec", 0)), Integer::sum);
        return ok();
    }

    Object videoComments(Req r) {
        JsonObject v = findVideo(r.p("seq"));
        JsonObject m = viewer(r, "user_key");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.videoComments) if (J.s(c, "video").equals(J.s(v, "seq")) && !J.b(c, "deleted")) all.add(c);
        return replies(all, r, m == null ? "" : key(m));
    }

    Object videoCommentWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject v = findVideo(r.p("seq"));
        if (r.p("comment").isEmpty()) throw fail(FAIL, "Write a comment first.");
        screen(r.p("comment"));
        st.videoComments.add(J.o("seq", st.next(), "video", J.s(v, "seq"), "user", key(m), "comment", r.p("comment"), "date", Store.now()));
        return ok();
    }

    Object videoCommentReport(Req r) {
        reportOnce(findComment(st.videoComments, r.p("comm_seq")), auth(r, "user_key"), blindAt());
        return ok();
    }

    Object videoCommentDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = findComment(st.videoComments, r.p("comm_seq"));
        if (!J.s(c, "user").equals(key(m))) throw fail(FAIL, "This is not your comment.");
        c.addProperty("deleted", true);
        return ok();
    }

    Object memberVideoComments(Req r) {
        JsonObject target = st.member(r.p("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.videoComments) if (J.s(c, "user").equals(key(target)) && !J.b(c, "deleted")) all.add(c);
        all.sort((a, b) -> Long.compare(J.l(b, "date"), J.l(a, "date")));
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(all, r, 20)) {
            JsonObject v = findVideo(J.s(c, "video"));
            JsonObject g = st.game(J.s(v, "game"));
            rows.add(J.o("seq", J.s(v, "seq"), "user_key", key(target), "nickname", J.s(target, "nick"), "r_date", st.dt(J.l(c, "date")),
                    "game_date", g == null ? "" : st.dt(st.gameEpoch(g)), "home_team_name", g == null ? "" : st.teamName(J.s(g, "home")),
                    "away_team_name", g == null ? "" : st.teamName(J.s(g, "away")), "profile", st.photo(target), "profile_thumb", st.thumb(target),
                    "comment", J.s(c, "comment"), "is_manager", J.b(target, "is_manager") ? "y" : "n"));
        }
        return ok(J.o("list", rows, "is_more", more(all, r, 20)));
    }

    // ---- lounge ----
    private Object newsList(String list, Req r) {
        String category = r.p("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : J.objs(st.seedList(list))) {
            if (!category.isEmpty() && !"all".equals(category) && !J.s(n, "category").equals(category)) continue;
            rows.add(J.o("seq", J.s(n, "seq"), "title", J.s(n, "title"), "origin", J.s(n, "origin"), "thumb", st.img(J.s(n, "thumb")),
                    "r_date", st.dt(st.epoch(J.i(n, "day"), J.s(n, "time").isEmpty() ? "09:00" : J.s(n, "time"))), "category", J.s(n, "category"),
                    "webview_url", st.host() + "/webview/news/" + J.s(n, "seq")));
        }
        rows.sort((a, b) -> J.s(b, "r_date").compareTo(J.s(a, "r_date")));
        return ok(J.o("list", arr(page(rows, r, 20)), "is_more", more(rows, r, 20) ? "y" : "n"));
    }

    Object news(Req r) {
        return newsList("news", r);
    }

    Object dailyNews(Req r) {
        return newsList("daily", r);
    }

    Object wchannel(Req r) {
        String category = r.p("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : J.objs(st.seedList("wchannel"))) {
            if (!List.of("", "all", "n", "new").contains(category) && !J.s(v, "category").equals(category)) continue;
            rows.add(J.o("seq", J.s(v, "seq"), "title", J.s(v, "title"), "category", J.s(v, "category"), "content", J.s(v, "content"),
                    "img_url", st.img(J.s(v, "img")), "redirect_url", J.s(v, "url"), "youtube_r_date", String.valueOf(st.epoch(J.i(v, "day"), "18:00"))));
        }
        rows.sort((a, b) -> Long.compare(J.l(b, "youtube_r_date"), J.l(a, "youtube_r_date")));
        JsonObject live = J.obj(st.seed, "wchannel_live");
        return ok(J.o("Video_list", "l".equals(category) ? null : arr(page(rows, r, 20)), "Live_info", J.o("live_img", st.img(J.s(live, "img")), "live_title", J.s(live, "title"),
                "live_url", J.s(live, "url")), "live_status", J.s(live, "status"), "list_count", String.valueOf(rows.size()), "is_more", more(rows, r, 20)));
    }
}
