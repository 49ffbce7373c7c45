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
        if (reps.contains(Json.element(key(by)))) throw fail("19", "You have already reported this.");
        if (Json.getString(item, "user").equals(key(by))) throw fail(FAIL, "You cannot report your own post.");
        reps.add(key(by));
        item.add("reports", reps);
        if (reps.size() >= blindAt) item.addProperty("blind", true);
    }

    private int blindAt() {
        int n = Json.getInt(Json.obj(st.seed, "limits"), "blind_reports");
        return n <= 0 ? 3 : n;
    }

    // ---- cheers ----
    JsonObject cheer(JsonObject c, String viewer) {
        JsonObject u = st.member(Json.getString(c, "user"));
        JsonObject g = st.game(Json.getString(c, "board"));
        JsonArray photos = new JsonArray(), thumbs = new JsonArray();
        for (JsonElement p : Json.arr(c, "photos")) photos.add(st.base + p.getAsString());
        for (JsonElement p : Json.arr(c, "thumbs")) thumbs.add(st.base + p.getAsString());
        boolean blind = Json.getBoolean(c, "blind");
        JsonObject o = Json.object("no", Json.getString(c, "seq"), "data_tag", Json.getString(c, "place").isEmpty() ? Json.getString(c, "board") : Json.getString(c, "place"), "user_key", Json.getString(c, "user"), "nickname", Json.getString(u, "nick"),
                "summary_class", summaryClass(Json.getString(c, "user")), "profile", u == null ? "" : st.photo(u), "profile_thumb", u == null ? "" : st.thumb(u),
                "comment", blind ? "" : Json.getString(c, "comment"), "date", Json.getLong(c, "date"), "blind", blind ? "y" : "n",
                "refer_user_key", Json.getString(c, "refer_user_key"), "refer_nickname", Json.getString(c, "refer_nickname"),
                "delete_yn", Json.getString(c, "user").equals(viewer), "is_admin", Json.getBoolean(u, "is_manager"), "photo", blind ? new JsonArray() : photos,
                "photo_thumb", blind ? new JsonArray() : thumbs, "is_manager", Json.getBoolean(u, "is_manager"), "status", "");
        if (g != null) {
            o.addProperty("schedule_info_seq", Json.getString(g, "seq"));
            o.addProperty("game_date", st.dt(st.gameEpoch(g)));
            o.addProperty("sports", st.sports(g));
            o.addProperty("league_info_seq", Json.getString(g, "league"));
            o.addProperty("league", Json.getString(st.league(g), "name"));
            o.addProperty("home_team_info_seq", Json.getString(g, "home"));
            o.addProperty("home", st.teamName(Json.getString(g, "home")));
            o.addProperty("home_score", Json.getString(g, "hs"));
            o.addProperty("away_team_info_seq", Json.getString(g, "away"));
            o.addProperty("away", st.teamName(Json.getString(g, "away")));
            o.addProperty("away_score", Json.getString(g, "as"));
        }
        return o;
    }

    /** The posts of a board: a game's discussion by its schedule seq, "all" for every game, or a named board. */
    List<JsonObject> board(String key, Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.cheers) {
            if (Json.getBoolean(c, "deleted")) continue;
            String b = Json.getString(c, "board");
            JsonObject g = st.game(b);
            boolean in = b.equals(key) || "all".equals(key) && g != null;
            if (!in) continue;
            if (g != null && r.has("sports") && !st.sports(g).equals(r.param("sports"))) continue;
            if (g != null && r.has("league_info_seq") && !Json.getString(g, "league").equals(r.param("league_info_seq"))) continue;
            list.add(c);
        }
        list.sort(Comparator.comparingLong((JsonObject c) -> -Json.getLong(c, "date")).thenComparingLong(c -> -Json.getLong(c, "seq")));
        return list;
    }

    private Object cheerPage(List<JsonObject> all, Req r, String viewer, boolean withDaily) {
        JsonArray rows = new JsonArray();
        List<JsonObject> page = page(all, r, 20);
        page.forEach(c -> rows.add(cheer(c, viewer)));
        JsonArray daily = new JsonArray();
        if (withDaily) {
            for (JsonObject n : Json.objs(st.seedList("daily"))) {
                daily.add(Json.object("webview", st.host() + "/webview/news/" + Json.getString(n, "seq"), "native_thumb", st.img(Json.getString(n, "thumb")), "no", Json.getString(n, "seq"), "title", Json.getString(n, "title")));
            }
        }
        return ok(Json.object("notice", Json.getString(Json.obj(st.seed, "intro"), "board_notice"), "list_count", String.valueOf(all.size()), "is_more", more(all, r, 20),
                "daily", daily, "list", rows, "last_no", page.isEmpty() ? null : Json.getString(page.get(0), "seq")));
    }

    Object cheerList(Req r) {
        String key = r.param("schedule_info_seq");
        JsonObject m = viewer(r, "user_key");
        return cheerPage(board(key, r), r, m == null ? "" : key(m), "freeboard".equals(key));
    }

    Object cheerWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        String board = r.param("schedule_info_seq");
        String comment = r.param("comment");
        List<Req.Part> images = r.files("images");
        if (images.isEmpty()) images = r.allFiles();
        if (comment.isEmpty() && images.isEmpty()) throw fail(FAIL, "Write something first.");
        if (!"null".equals(r.param("filter_words"))) screen(comment, r.param("filter_words"));
        else screen(comment);
        JsonArray photos = new JsonArray(), thumbs = new JsonArray();
        List<Req.Part> origin = new ArrayList<>(), thumb = new ArrayList<>();
        for (Req.Part p : images) (p.name.toLowerCase().contains("thumb") ? thumb : origin).add(p);
        for (Req.Part p : origin) photos.add(Pages.save(st, p));
        for (Req.Part p : thumb) thumbs.add(Pages.save(st, p));
        if (thumbs.size() == 0) thumbs = photos.deepCopy();
        JsonObject c = Json.object("seq", st.next(), "board", board, "user", key(m), "comment", comment, "refer_user_key", r.param("refer_user_key"),
                "refer_nickname", r.param("refer_nickname"), "photos", photos, "thumbs", thumbs, "place", r.param("place"), "date", Store.now());
        st.cheers.add(c);
        return cheerPage(board(board, r), r, key(m), false);
    }

    private JsonObject findCheer(String seq) {
        for (JsonObject c : st.cheers) if (Json.getString(c, "seq").equals(seq) && !Json.getBoolean(c, "deleted")) return c;
        throw fail(EMPTY, "No such post.");
    }

    Object cheerDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = findCheer(r.param("seq"));
        if (!Json.getString(c, "user").equals(key(m)) && !Json.getBoolean(m, "is_manager")) throw fail(FAIL, "This is not your post.");
        c.addProperty("deleted", true);
        return ok(Json.object("notice", "", "list_count", "0", "is_more", false, "list", new JsonArray(), "last_no", ""));
    }

    Object cheerReport(Req r) {
        JsonObject m = auth(r, "user_key");
        reportOnce(findCheer(r.param("seq")), m, blindAt());
        JsonObject res = ok();
        res.addProperty("message", "Thank you, the post is reported.");
        return res;
    }

    Object mentions(Req r) {
        JsonObject m = auth(r, "user_key");
        String key = r.param("schedule_info_seq");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : key.isEmpty() || "all".equals(key) || st.member(key) != null ? st.cheers : board(key, r)) {
            if (!Json.getBoolean(c, "deleted") && Json.getString(c, "refer_user_key").equals(key(m))) all.add(c);
        }
        all.sort(Comparator.comparingLong((JsonObject c) -> -Json.getLong(c, "date")).thenComparingLong(c -> -Json.getLong(c, "seq")));
        return cheerPage(all, r, key(m), false);
    }

    Object memberCheers(Req r) {
        JsonObject target = st.member(r.param("other_user_key").isEmpty() ? r.param("user_key") : r.param("other_user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (Json.getBoolean(target, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String type = r.param("type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.cheers) {
            if (Json.getBoolean(c, "deleted") || !Json.getString(c, "user").equals(key(target))) continue;
            boolean game = st.game(Json.getString(c, "board")) != null;
            if ("jp_community".equals(type) && !Json.getString(c, "board").equals("jp_community")) continue;
            if ("jp_cheer".equals(type) && !game) continue;
            all.add(c);
        }
        all.sort((a, b) -> Long.compare(Json.getLong(b, "date"), Json.getLong(a, "date")));
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(all, r, 20)) {
            JsonObject o = cheer(c, r.param("user_key"));
            o.addProperty("date", String.valueOf(Json.getLong(c, "date")));
            o.addProperty("blind", Json.getBoolean(c, "blind") ? "y" : "n");
            o.addProperty("is_admin", Json.getBoolean(st.member(Json.getString(c, "user")), "is_manager") ? "y" : "n");
            rows.add(o);
        }
        return ok(Json.object("list", rows, "listCount", String.valueOf(all.size()), "is_more", more(all, r, 20)));
    }

    // ---- picks ----
    /** Works out a pick's odds, its result once every game has ended, and the money it returns. */
    JsonObject settle(JsonObject p) {
        JsonObject round = st.round("pt1", Json.getString(p, "game_year"), Json.getString(p, "game_round"));
        double rate = 1;
        boolean open = false;
        int missed = 0;
        JsonArray rows = new JsonArray();
        for (JsonObject b : Json.objs(Json.arr(p, "betting"))) {
            JsonObject rg = null;
            if (round != null) for (JsonObject x : Json.objs(Json.arr(round, "games"))) if (Json.getString(x, "no").equals(Json.getString(b, "game_no"))) rg = x;
            if (rg == null) continue;
            JsonObject g = st.game(Json.getString(rg, "game"));
            String f = Json.getString(b, "forecast");
            JsonArray odds = Json.arr(rg, "rate");
            double r = "w".equals(f) ? Games.at(odds, 0) : "d".equals(f) ? Games.at(odds, 1) : Games.at(odds, 2);
            rate *= r == 0 ? 1 : r;
            String res = games.protoResult(rg, g);
            if (res.isEmpty()) open = true;
            else if (!res.equals(f) && !("u".equals(res) && "w".equals(f)) && !("o".equals(res) && "l".equals(f))) missed++;
            rows.add(Json.object("schedule_info_seq", Json.getString(g, "seq"), "handicap_yn", Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type"),
                    "handicap_score", Json.getString(rg, "handicap"), "game_no", Json.getString(rg, "no"), "home_team_name", st.teamName(Json.getString(g, "home")),
                    "away_team_name", st.teamName(Json.getString(g, "away")), "forecast", f, "game_result", res, "game_rate", Json.fmt(r),
                    "state", st.state(g), "single_bet", Json.getBoolean(rg, "single") ? "y" : "n", "pt1_half_game", Json.getBoolean(rg, "half") ? "y" : "n"));
        }
        String result = missed > 0 ? String.valueOf(missed) : open ? "" : "0";
        long money = Json.getLong(p, "bet_money");
        return Json.object("rate", rate, "result", result, "games", rows, "hit_money", "0".equals(result) ? Math.round(money * rate) : 0);
    }

    double[] record(String user) {
        return record(user, null);
    }

    /** A member's record over finished picks of the rounds up to this week key (all when null): hit rate, return rate, best streak. */
    double[] record(String user, String week) {
        int done = 0, hits = 0;
        double spent = 0, back = 0;
        for (JsonObject p : st.picks) {
            if (!Json.getString(p, "user").equals(user) || Json.getBoolean(p, "deleted") || week != null && pickWeek(p).compareTo(week) > 0) continue;
            JsonObject s = settle(p);
            if (Json.getString(s, "result").isEmpty()) continue;
            done++;
            spent += Math.max(1, Json.getLong(p, "bet_money"));
            if ("0".equals(Json.getString(s, "result"))) {
                hits++;
                back += Math.max(1, Json.getLong(p, "bet_money")) * Json.getDouble(s, "rate");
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
        for (JsonObject p : st.picks) if (Json.getString(p, "user").equals(user) && (week == null || pickWeek(p).compareTo(week) <= 0)) likes += Json.arr(p, "likes").size();
        if (rec[0] >= 3 && rec[2] >= 60) return "1";
        if (rec[0] >= 3 && rec[2] >= 40) return "2";
        if (rec[0] >= 3 && rec[2] >= 20) return "3";
        return likes >= 10 ? "p" : "";
    }

    boolean canSee(JsonObject p, String viewer) {
        return !"y".equals(Json.getString(p, "friend_open")) || Json.getString(p, "user").equals(viewer) || "y".equals(members.relation(viewer, Json.getString(p, "user")));
    }

    int commentCount(String pickSeq) {
        int n = 0;
        for (JsonObject c : st.pickComments) if (Json.getString(c, "pick").equals(pickSeq) && !Json.getBoolean(c, "deleted")) n++;
        return n;
    }

    JsonObject pickInfo(JsonObject p, String viewer) {
        JsonObject u = st.member(Json.getString(p, "user"));
        JsonObject s = settle(p);
        double[] rec = record(Json.getString(p, "user"));
        boolean visible = canSee(p, viewer);
        JsonArray imgs = Json.arr(p, "images");
        return Json.object("seq", Json.getString(p, "seq"), "user_key", Json.getString(p, "user"), "nickname", Json.getString(u, "nick"), "r_date", st.dt(Json.getLong(p, "date")),
                "bet_rate", Json.fmt(Json.getDouble(s, "rate")), "bet_game_count", String.valueOf(Json.arr(s, "games").size()), "bet_result", Json.getString(s, "result"),
                "summary_class", summaryClass(Json.getString(p, "user")), "hit_rate", Json.fmt(rec[2]), "return_rate", Json.fmt(rec[3]),
                "comment", visible ? Json.getString(p, "comment") : "", "profile", st.photo(u), "profile_thumb", st.thumb(u),
                "thumb_img", visible && imgs.size() > 0 ? st.base + imgs.get(0).getAsString() : "", "origin_img", visible && imgs.size() > 0 ? st.base + imgs.get(0).getAsString() : "",
                "comment_cnt", String.valueOf(commentCount(Json.getString(p, "seq"))), "like_cnt", Json.arr(p, "likes").size(), "view_cnt", Json.getString(p, "views").isEmpty() ? "0" : Json.getString(p, "views"),
                "like_yn", Json.arr(p, "likes").contains(Json.element(viewer)), "is_manager", Json.getBoolean(u, "is_manager") ? "y" : "n",
                "friendChk", visible ? "TRUE" : "FALSE", "top_hit", (int) rec[1], "game_year", Json.getString(p, "game_year"),
                "game_round", Json.getString(p, "game_round"), "isPrivate", !visible);
    }

    static String weekKey(JsonObject round) {
        return Json.getString(round, "year") + String.format("%03d", Json.getInt(round, "round"));
    }

    static String pickWeek(JsonObject p) {
        return Json.getString(p, "game_year") + String.format("%03d", Json.getInt(p, "game_round"));
    }

    JsonArray weekRounds() {
        JsonArray list = new JsonArray();
        List<JsonObject> rounds = st.rounds("pt1");
        rounds.sort((a, b) -> Integer.compare(Json.getInt(b, "s_day"), Json.getInt(a, "s_day")));
        for (JsonObject rd : rounds) if (Json.getInt(rd, "s_day") <= 0) list.add(Json.object("week_key", weekKey(rd), "game_round", Json.getString(rd, "round")));
        return list;
    }

    /** Shared picks by the list filter "state|sort|tags": state now/end, sort new/rate/class/like, tags img/hit/like; "||like" lists the picks the viewer liked. */
    /** The schedule seqs of the games a pick bets on. */
    List<String> pickGames(JsonObject p) {
        List<String> out = new ArrayList<>();
        JsonObject round = st.round("pt1", Json.getString(p, "game_year"), Json.getString(p, "game_round"));
        for (JsonObject b : Json.objs(Json.arr(p, "betting"))) {
            for (JsonObject x : Json.objs(Json.arr(round, "games"))) if (Json.getString(x, "no").equals(Json.getString(b, "game_no"))) out.add(Json.getString(x, "game"));
        }
        return out;
    }

    List<JsonObject> livePicks(String viewer, Req r) {
        String[] f = r.param("sort").split("\\|", -1);
        String state = f[0], sort = f.length > 1 ? f[1] : "";
        List<String> tags = f.length > 2 ? List.of(f[2].split(",")) : List.of();
        boolean friends = "TRUE".equalsIgnoreCase(r.param("friend_chk"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : st.picks) {
            if (Json.getBoolean(p, "deleted") || Json.getBoolean(p, "blind")) continue;
            if (friends && !canSee(p, viewer)) continue;
            if (r.has("seq") && !pickGames(p).contains(r.param("seq"))) continue;
            if (r.has("week") && !(Json.getString(p, "game_year") + String.format("%03d", Json.getInt(p, "game_round"))).equals(r.param("week"))) continue;
            String result = Json.getString(settle(p), "result");
            if ("now".equals(state) && !result.isEmpty() || "end".equals(state) && result.isEmpty()) continue;
            if (tags.contains("img") && Json.arr(p, "images").size() == 0) continue;
            if (tags.contains("hit") && !"0".equals(result)) continue;
            if (tags.contains("like") && !Json.arr(p, "likes").contains(Json.element(viewer))) continue;
            list.add(p);
        }
        Comparator<JsonObject> order = Comparator.comparingLong(p -> -Json.getLong(p, "date"));
        if ("like".equals(sort) || "like_cnt".equals(sort)) order = Comparator.comparingInt((JsonObject p) -> -Json.arr(p, "likes").size()).thenComparing(order);
        if ("rate".equals(sort) || "bet_rate".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> -Json.getDouble(settle(p), "rate")).thenComparing(order);
        if ("class".equals(sort)) order = Comparator.comparing((JsonObject p) -> classOrder(summaryClass(Json.getString(p, "user")))).thenComparing(order);
        if ("hit_rate".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> -record(Json.getString(p, "user"))[2]).thenComparing(order);
        if ("return_rate".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> -record(Json.getString(p, "user"))[3]).thenComparing(order);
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
        return ok(Json.object("list", rows, "week_round", weekRounds(), "is_more", more(all, r, 20), "banner", games.banner("pick"),
                "total_count", String.valueOf(all.size()), "filter", Json.object("state", pickStates()), "sort", pickSorts()));
    }

    /** The states and tags livePicks filters by, as the filter sheet lists them: key the title, value what is sent back. */
    static JsonArray pickStates() {
        JsonObject img = Json.object("key", "With photos", "value", "img"), like = Json.object("key", "Liked", "value", "like");
        return Json.array(Json.object("key", "In progress", "value", "now", "tag", Json.array(img, like)),
                Json.object("key", "Finished", "value", "end", "tag", Json.array(img, Json.object("key", "Hit", "value", "hit"), like)),
                Json.object("key", "Liked picks", "value", "like", "tag", new JsonArray()));
    }

    /** The orders livePicks sorts by. */
    static JsonArray pickSorts() {
        return Json.array(Json.object("key", "Latest", "value", "new"), Json.object("key", "Most liked", "value", "like"), Json.object("key", "Highest odds", "value", "rate"),
                Json.object("key", "Best class", "value", "class"), Json.object("key", "Hit rate", "value", "hit_rate"), Json.object("key", "Return rate", "value", "return_rate"));
    }

    Object pickWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject round = st.round("pt1", r.param("game_year"), r.param("game_round"));
        if (round == null) throw fail(EMPTY, "No such round.");
        JsonArray betting;
        try {
            betting = com.google.gson.JsonParser.parseString(r.param("betting")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail(FAIL, "The picked games are missing.");
        }
        if (betting.size() == 0) throw fail(FAIL, "Pick at least one game.");
        for (JsonObject b : Json.objs(betting)) {
            JsonObject rg = null;
            for (JsonObject x : Json.objs(Json.arr(round, "games"))) if (Json.getString(x, "no").equals(Json.getString(b, "game_no"))) rg = x;
            if (rg == null) throw fail(FAIL, "Game " + Json.getString(b, "game_no") + " is not in this round.");
            if (!List.of("w", "d", "l").contains(Json.getString(b, "forecast"))) throw fail(FAIL, "Game " + Json.getString(b, "game_no") + " has no pick.");
            JsonObject g = st.game(Json.getString(rg, "game"));
            if (!"a".equals(st.state(g)) || st.gameEpoch(g) <= Store.now()) throw fail("14", "Game " + Json.getString(b, "game_no") + " has started.");
            if (betting.size() == 1 && !Json.getBoolean(rg, "single")) throw fail(FAIL, "Game " + Json.getString(b, "game_no") + " cannot be picked alone.");
        }
        screen(r.param("comment"), r.param("filter_words"));
        JsonArray images = new JsonArray();
        for (Req.Part p : r.files("origin")) images.add(Pages.save(st, p));
        if (images.size() == 0) for (Req.Part p : r.allFiles()) if (!p.name.contains("thumb")) images.add(Pages.save(st, p));
        long money;
        try {
            money = r.has("bet_money") ? Long.parseLong(r.param("bet_money").replace(",", "")) : 0;
        } catch (NumberFormatException e) {
            money = 0;
        }
        st.picks.add(Json.object("seq", st.next(), "user", key(m), "comment", r.param("comment"), "game_year", Json.getString(round, "year"), "game_round", Json.getString(round, "round"),
                "betting", betting, "bet_money", money, "images", images, "friend_open", r.param("friend_open").toLowerCase(), "likes", new JsonArray(),
                "views", 0, "date", Store.now()));
        return ok();
    }

    JsonObject findPick(String seq) {
        for (JsonObject p : st.picks) if (Json.getString(p, "seq").equals(seq) && !Json.getBoolean(p, "deleted")) return p;
        throw fail(EMPTY, "This pick has been deleted.");
    }

    Object pickDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.param("seq"));
        if (!Json.getString(p, "user").equals(key(m))) throw fail(FAIL, "This is not your pick.");
        p.addProperty("deleted", true);
        return ok();
    }

    Object pickReport(Req r) {
        reportOnce(findPick(r.param("seq")), auth(r, "user_key"), blindAt());
        return ok();
    }

    Object pickDetail(Req r) {
        JsonObject m = viewer(r, "user_key");
        String viewer = m == null ? "" : key(m);
        JsonObject p = findPick(r.param("seq"));
        if (!canSee(p, viewer)) throw fail("20", "Only the writer's friends can see this pick.");
        if (!"Y".equalsIgnoreCase(r.param("refresh")) && !Json.getString(p, "user").equals(viewer)) p.addProperty("views", Json.getInt(p, "views") + 1);
        JsonObject u = st.member(Json.getString(p, "user"));
        JsonObject s = settle(p);
        double[] rec = record(Json.getString(p, "user"));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : Json.arr(p, "images")) imgs.add(st.base + e.getAsString());
        JsonObject content = Json.object("seq", Json.getString(p, "seq"), "user_key", Json.getString(p, "user"), "nickname", Json.getString(u, "nick"), "r_date", st.dt(Json.getLong(p, "date")),
                "comment", Json.getString(p, "comment"), "summary_class", summaryClass(Json.getString(p, "user")), "bet_game_count", String.valueOf(Json.arr(s, "games").size()),
                "hit_dividend", Json.fmt(Json.getDouble(s, "rate")), "hit_rate", Json.fmt(rec[2]), "return_rate", Json.fmt(rec[3]), "profile", st.photo(u),
                "profile_thumb", st.thumb(u), "origin_img", imgs.size() == 0 ? "" : imgs.get(0).getAsString(), "comment_cnt", commentCount(Json.getString(p, "seq")),
                "like_cnt", Json.arr(p, "likes").size(), "view_cnt", Json.getInt(p, "views"), "like_yn", Json.arr(p, "likes").contains(Json.element(viewer)),
                "delete_yn", Json.getString(p, "user").equals(viewer), "is_manager", Json.getBoolean(u, "is_manager") ? "y" : "n", "top_hit", String.valueOf((int) rec[1]),
                "friend_open", Json.getString(p, "friend_open"), "friendChk", "TRUE",
                "betting_info", Json.object("info", Json.object("game_round", Json.getString(p, "game_round"), "bet_game_count", String.valueOf(Json.arr(s, "games").size()),
                        "bet_money", Json.getString(p, "bet_money"), "bet_rate", Json.fmt(Json.getDouble(s, "rate")), "hit_money", Json.getString(s, "hit_money")), "list", Json.arr(s, "games")));
        return ok(Json.object("content", content, "images", imgs));
    }

    Object liveScore(Req r) {
        JsonObject g = st.game(r.param("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonObject rg = null;
        JsonObject round = st.round("pt1", "", "");
        if (round != null) for (JsonObject x : Json.objs(Json.arr(round, "games"))) if (Json.getString(x, "no").equals(r.param("game_no"))) rg = x;
        JsonArray comments = Json.arr(g, "comments");
        JsonObject last = comments.size() == 0 ? null : comments.get(comments.size() - 1).getAsJsonObject();
        return ok(Json.object("livescore", Json.object("state", st.state(g), "home_score", Json.getString(g, "hs"), "away_score", Json.getString(g, "as"),
                        "home_team_name", st.teamName(Json.getString(g, "home")), "away_team_name", st.teamName(Json.getString(g, "away")),
                        "handicap_yn", rg == null ? "n" : Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type"), "handicap_score", Json.getString(rg, "handicap"),
                        "game_no", r.param("game_no"), "sports", st.sports(g)),
                "livecomment", last == null ? null : Json.object("comment_status", Json.getString(last, "status"), "comment_time", Json.getString(last, "time"),
                        "comment_type", Json.getString(last, "type"), "comment_title", Json.getString(last, "title"), "comment_content", Json.getString(last, "content"),
                        "comment_team_name", "h".equals(Json.getString(last, "ha")) ? st.teamName(Json.getString(g, "home")) : st.teamName(Json.getString(g, "away")))));
    }

    Object like(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.param("seq"));
        if (Json.getString(p, "user").equals(key(m))) throw fail(FAIL, "You cannot like your own pick.");
        JsonArray likes = p.has("likes") ? p.getAsJsonArray("likes") : new JsonArray();
        if (likes.contains(Json.element(key(m)))) throw fail("19", "You like this pick already.");
        likes.add(key(m));
        p.add("likes", likes);
        return ok(Json.object("like_cnt", likes.size()));
    }

    Object unlike(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.param("seq"));
        JsonArray likes = Json.arr(p, "likes");
        if (!likes.remove(Json.element(key(m)))) throw fail(FAIL, "You have not liked this pick.");
        return ok(Json.object("like_cnt", likes.size()));
    }

    JsonObject reply(JsonObject c, String viewer) {
        JsonObject u = st.member(Json.getString(c, "user"));
        return Json.object("seq", Json.getString(c, "seq"), "user_key", Json.getString(c, "user"), "nickname", Json.getString(u, "nick"), "summary_class", summaryClass(Json.getString(c, "user")),
                "r_date", st.dt(Json.getLong(c, "date")), "comment", Json.getBoolean(c, "blind") ? "" : Json.getString(c, "comment"), "profile", st.photo(u), "profile_thumb", st.thumb(u),
                "delete_yn", Json.getString(c, "user").equals(viewer), "is_manager", Json.getBoolean(u, "is_manager"));
    }

    private Object replies(List<JsonObject> all, Req r, String viewer) {
        all.sort((a, b) -> Long.compare(Json.getLong(b, "date"), Json.getLong(a, "date")));
        JsonArray rows = new JsonArray();
        page(all, r, 20).forEach(c -> rows.add(reply(c, viewer)));
        return ok(Json.object("list", rows, "is_more", more(all, r, 20), "total_count", String.valueOf(all.size())));
    }

    Object pickComments(Req r) {
        JsonObject m = viewer(r, "user_key");
        findPick(r.param("seq"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.pickComments) if (Json.getString(c, "pick").equals(r.param("seq")) && !Json.getBoolean(c, "deleted")) all.add(c);
        return replies(all, r, m == null ? "" : key(m));
    }

    Object pickCommentWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject p = findPick(r.param("seq"));
        if (!canSee(p, key(m))) throw fail("20", "Only the writer's friends can comment.");
        if (r.param("comment").isEmpty()) throw fail(FAIL, "Write a comment first.");
        screen(r.param("comment"));
        st.pickComments.add(Json.object("seq", st.next(), "pick", Json.getString(p, "seq"), "user", key(m), "comment", r.param("comment"), "date", Store.now()));
        return ok();
    }

    private JsonObject findComment(List<JsonObject> list, String seq) {
        for (JsonObject c : list) if (Json.getString(c, "seq").equals(seq) && !Json.getBoolean(c, "deleted")) return c;
        throw fail(EMPTY, "This comment has been deleted.");
    }

    Object pickCommentDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = findComment(st.pickComments, r.param("seq"));
        if (!Json.getString(c, "user").equals(key(m))) throw fail(FAIL, "This is not your comment.");
        c.addProperty("deleted", true);
        return ok();
    }

    Object pickCommentReport(Req r) {
        reportOnce(findComment(st.pickComments, r.param("seq")), auth(r, "user_key"), blindAt());
        return ok();
    }

    Object memberPicks(Req r) {
        JsonObject target = st.member(r.param("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (Json.getBoolean(target, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String viewer = r.param("my_user_key");
        JsonObject vm = st.member(viewer);
        viewer = vm == null ? viewer : key(vm);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : st.picks) {
            if (Json.getBoolean(p, "deleted") || !Json.getString(p, "user").equals(key(target))) continue;
            if (r.has("list_week") && !(Json.getString(p, "game_year") + String.format("%03d", Json.getInt(p, "game_round"))).equals(r.param("list_week"))) continue;
            all.add(p);
        }
        all.sort((a, b) -> Long.compare(Json.getLong(b, "date"), Json.getLong(a, "date")));
        double[] rec = record(key(target));
        double topRate = 0, topReturn = 0;
        int topCount = 0;
        for (JsonObject p : all) {
            JsonObject s = settle(p);
            if ("0".equals(Json.getString(s, "result")) && Json.getDouble(s, "rate") > topRate) {
                topRate = Json.getDouble(s, "rate");
                topCount = Json.arr(s, "games").size();
                topReturn = topRate * 100;
            }
        }
        String sc = summaryClass(key(target));
        JsonArray rows = new JsonArray();
        final String v = viewer;
        for (JsonObject p : page(all, r, 20)) {
            JsonObject info = pickInfo(p, v);
            info.addProperty("is_manager", Json.getBoolean(target, "is_manager"));
            info.addProperty("bet_game_count", Json.getInt(info, "bet_game_count"));
            rows.add(info);
        }
        JsonArray weeks = weekRounds();
        // Each class counts the rounds (of the year class_year names, if any) at whose end the member held it, by his finished picks up to then.
        java.util.Set<String> done = new java.util.TreeSet<>();
        for (JsonObject p : st.picks) {
            if (Json.getString(p, "user").equals(key(target)) && !Json.getBoolean(p, "deleted") && !Json.getString(settle(p), "result").isEmpty()
                    && (!r.has("class_year") || Json.getString(p, "game_year").equals(r.param("class_year")))) done.add(pickWeek(p));
        }
        int[] held = new int[4];
        for (String w : done) {
            String c = summaryClass(key(target), w);
            if (!c.isEmpty()) held["123p".indexOf(c)]++;
        }
        JsonObject classData = Json.object("class_1", String.valueOf(held[0]), "class_2", String.valueOf(held[1]), "class_3", String.valueOf(held[2]),
                "class_like", String.valueOf(held[3]), "year", Json.array(String.valueOf(st.today.getYear())),
                "week_key", weeks.size() == 0 ? "" : Json.getString(weeks.get(0).getAsJsonObject(), "week_key"),
                "week_round", weeks.size() == 0 ? "" : Json.getString(weeks.get(0).getAsJsonObject(), "game_round"));
        return ok(Json.object("content", Json.object("user_key", key(target), "nickname", Json.getString(target, "nick"), "profile", st.photo(target), "profile_thumb", st.thumb(target),
                        "hit_rate_top", Json.fmt(rec[2]), "top_game_count", String.valueOf(topCount), "top_bet_rate", Json.fmt(topRate),
                        "top_return_rate", Json.fmt(topReturn), "top_hit", String.valueOf((int) rec[1]), "summary_class", sc,
                        "is_manager", Json.getBoolean(target, "is_manager") ? "y" : "n"),
                "graph_round", weeks, "graph_data", Json.object("hit_rate", Json.fmt(rec[2]), "return_rate", Json.fmt(rec[3])), "pick_round", weeks,
                "list", rows, "class_data", classData, "is_more", more(all, r, 20), "total_count", all.size(), "list_count", rows.size()));
    }

    Object memberPickComments(Req r) {
        JsonObject target = st.member(r.param("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        String viewer = r.param("my_user_key");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.pickComments) if (Json.getString(c, "user").equals(key(target)) && !Json.getBoolean(c, "deleted")) all.add(c);
        all.sort((a, b) -> Long.compare(Json.getLong(b, "date"), Json.getLong(a, "date")));
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(all, r, 20)) {
            JsonObject p = null;
            for (JsonObject x : st.picks) if (Json.getString(x, "seq").equals(Json.getString(c, "pick"))) p = x;
            JsonObject w = p == null ? null : st.member(Json.getString(p, "user"));
            rows.add(Json.object("seq", Json.getString(c, "seq"), "r_date", st.dt(Json.getLong(c, "date")), "comment", Json.getString(c, "comment"), "origin_seq", Json.getString(c, "pick"),
                    "origin_profile", w == null ? "" : st.photo(w), "origin_profile_thumb", w == null ? "" : st.thumb(w), "origin_nickname", Json.getString(w, "nick"),
                    "summary_class", w == null ? "" : summaryClass(key(w)), "friendChk", p == null || canSee(p, viewer) ? "TRUE" : "FALSE",
                    "origin_r_date", p == null ? "" : st.dt(Json.getLong(p, "date"))));
        }
        return ok(Json.object("list", rows, "list_count", String.valueOf(all.size()), "is_more", more(all, r, 20)));
    }

    /** Pick ranking of this month, or of a round (week_type w), by likes received, hit rate or return rate. */
    Object pickRank(Req r) {
        String type = r.param("type");
        JsonArray weeks = weekRounds();
        String week = r.has("week") ? r.param("week") : weeks.size() == 0 ? "" : Json.getString(weeks.get(0).getAsJsonObject(), "week_key");
        boolean monthly = !"w".equals(r.param("week_type"));
        String month = st.today.toString().substring(0, 7);
        Map<String, double[]> by = new LinkedHashMap<>();
        for (JsonObject p : st.picks) {
            if (Json.getBoolean(p, "deleted")) continue;
            if (monthly ? !st.dt(Json.getLong(p, "date")).startsWith(month) : !(Json.getString(p, "game_year") + String.format("%03d", Json.getInt(p, "game_round"))).equals(week)) continue;
            double[] v = by.computeIfAbsent(Json.getString(p, "user"), k -> new double[5]);
            JsonObject s = settle(p);
            v[0]++;
            v[1] += Json.arr(p, "likes").size();
            if (!Json.getString(s, "result").isEmpty()) v[2]++;
            if ("0".equals(Json.getString(s, "result"))) {
                v[3]++;
                v[4] += Json.getDouble(s, "rate") * 100;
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
            if (m == null || Json.getBoolean(m, "withdrawn")) continue;
            list.add(Json.object("user_key", key(m), "nickname", Json.getString(m, "nick"), "rank", ++rank, "summary_class", summaryClass(key(m)),
                    "pick_cnt", (int) e.getValue()[0], "profile", st.photo(m), "profile_thumb", st.thumb(m),
                    "type_data", String.valueOf(Math.round(metric.applyAsDouble(e.getValue())))));
        }
        return ok(Json.object("list", list, "week_round", weeks));
    }

    Object pickHome(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : st.picks) if (!Json.getBoolean(p, "deleted") && !Json.getBoolean(p, "blind") && !"y".equals(Json.getString(p, "friend_open"))) all.add(p);
        Map<String, double[]> users = new LinkedHashMap<>();
        for (JsonObject p : all) {
            double[] rec = record(Json.getString(p, "user"));
            double[] v = users.computeIfAbsent(Json.getString(p, "user"), k -> new double[]{rec[2], rec[3], 0});
            v[2] += Json.arr(p, "likes").size();
        }
        JsonObject top = new JsonObject();
        String[] names = {"hit", "result", "like"};
        for (int i = 0; i < 3; i++) {
            final int k = i;
            users.entrySet().stream().filter(e -> e.getValue()[k] > 0).max(Comparator.comparingDouble(e -> e.getValue()[k])).ifPresent(e -> {
                JsonObject m = st.member(e.getKey());
                top.add(names[k], Json.object("nickname", Json.getString(m, "nick"), "user_key", key(m), "profile_thumb", st.thumb(m)));
            });
        }
        List<JsonObject> hits = new ArrayList<>(), open = new ArrayList<>();
        for (JsonObject p : all) {
            JsonObject s = settle(p);
            if ("0".equals(Json.getString(s, "result"))) hits.add(p);
            else if (Json.getString(s, "result").isEmpty()) open.add(p);
        }
        hits.sort(Comparator.comparingDouble(p -> -Json.getDouble(settle(p), "rate")));
        open.sort(Comparator.comparingDouble(p -> -record(Json.getString(p, "user"))[2]));
        JsonObject hitList = Json.object("best_1", bests(hits), "best_2", bests(open), "type", hits.isEmpty() ? 2 : 1);
        JsonArray ai = new JsonArray();
        for (JsonElement e : Json.arr(Json.obj((JsonObject) games.aiPick(r), "data"), "list")) {
            JsonObject a = e.getAsJsonObject();
            String result = "";
            boolean done = true;
            for (JsonObject x : Json.objs(Json.arr(a, "recmd_list"))) {
                if (Json.getString(x, "recmd_result").isEmpty()) done = false;
                else if (!"w".equals(Json.getString(x, "recmd_result"))) result = "n";
            }
            ai.add(Json.object("game_year", Json.getString(a, "game_year"), "game_round", Json.getString(a, "game_round"), "recmd_date", Json.getString(a, "recmd_date"),
                    "recmd_round", Json.getString(a, "recmd_round"), "recmd_game", Json.getInt(a, "recmd_game"), "recmd_rate", Json.getString(a, "recmd_rate"),
                    "result", done && result.isEmpty() && Json.getInt(a, "recmd_game") > 0 ? "TRUE" : "FALSE"));
        }
        JsonArray twok = Json.arr(Json.obj((JsonObject) videos(r), "data"), "list");
        return ok(Json.object("top", top, "hit_list", hitList, "ai_list", Json.object("list", ai), "twok_list", Json.object("list", twok)));
    }

    private JsonArray bests(List<JsonObject> picks) {
        JsonArray list = new JsonArray();
        for (JsonObject p : picks.subList(0, Math.min(5, picks.size()))) {
            JsonObject info = pickInfo(p, "");
            list.add(Json.object("seq", Json.getString(info, "seq"), "nickname", Json.getString(info, "nickname"), "bet_rate", Json.getString(info, "bet_rate"),
                    "bet_game_count", Json.getString(info, "bet_game_count"), "bet_result", Json.getString(info, "bet_result"), "summary_class", Json.getString(info, "summary_class"),
                    "hit_rate", Json.getString(info, "hit_rate"), "return_rate", Json.getString(info, "return_rate"), "user_key", Json.getString(info, "user_key"),
                    "profile_thumb", Json.getString(info, "profile_thumb"), "is_manager", Json.getString(info, "is_manager")));
        }
        return list;
    }

    // ---- videos ----
    JsonObject videoInfo(JsonObject v) {
        JsonObject g = st.game(Json.getString(v, "game"));
        int comments = 0;
        for (JsonObject c : st.videoComments) if (Json.getString(c, "video").equals(Json.getString(v, "seq")) && !Json.getBoolean(c, "deleted")) comments++;
        return Json.object("seq", Json.getString(v, "seq"), "schedule_info_seq", Json.getString(v, "game"), "game_date", g == null ? "" : st.dt(st.gameEpoch(g)),
                "state", g == null ? "e" : st.state(g), "league_name", g == null ? "" : Json.getString(st.league(g), "name"),
                "league_info_seq", Json.getString(g, "league"), "title", Json.getString(v, "title"), "thumb", st.img(Json.getString(v, "thumb")), "comm_cnt", comments);
    }

    JsonObject findVideo(String seq) {
        for (JsonObject v : Json.objs(st.seedList("videos"))) if (Json.getString(v, "seq").equals(seq) || Json.getString(v, "game").equals(seq)) return v;
        throw fail(EMPTY, "No such video.");
    }

    Object videos(Req r) {
        String day = r.param("date");
        List<JsonObject> rows = new ArrayList<>();
        String coming = "";
        for (JsonObject v : Json.objs(st.seedList("videos"))) {
            JsonObject g = st.game(Json.getString(v, "game"));
            if (g != null && !"e".equals(st.state(g)) && coming.isEmpty()) coming = st.dt(st.gameEpoch(g));
            if (!day.isEmpty() && g != null && !st.day(st.gameEpoch(g)).equals(st.day(st.parseDay(day)))) continue;
            rows.add(videoInfo(v));
        }
        rows.sort((a, b) -> Json.getString(b, "game_date").compareTo(Json.getString(a, "game_date")));
        if (rows.isEmpty()) {
            JsonObject res = envelope(EMPTY, "No videos on this day.");
            res.add("data", coming.isEmpty() ? Json.object("date", day) : Json.object("date", day, "comming", coming));
            return res;
        }
        return ok(Json.object("date", day.isEmpty() ? st.today.toString() : day, "list", arr(rows)));
    }

    Object video(Req r) {
        JsonObject v = findVideo(r.param("schedule_info_seq"));
        JsonObject g = st.game(Json.getString(v, "game"));
        return ok(Json.object("url", st.host() + "/webview/video/" + Json.getString(v, "seq"), "token", "", "seq", Json.getString(v, "seq"),
                "league_name", g == null ? "" : Json.getString(st.league(g), "name"), "home_team_name", g == null ? "" : st.teamName(Json.getString(g, "home")),
                "away_team_name", g == null ? "" : st.teamName(Json.getString(g, "away"))));
    }

    Object videoRuntime(Req r) {
        JsonObject v = findVideo(r.param("schedule_info_seq"));
        st.views.merge("video" + Json.getString(v, "seq"), Math.max(0, r.intParam("sec", 0)), Integer::sum);
        return ok();
    }

    Object videoComments(Req r) {
        JsonObject v = findVideo(r.param("seq"));
        JsonObject m = viewer(r, "user_key");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.videoComments) if (Json.getString(c, "video").equals(Json.getString(v, "seq")) && !Json.getBoolean(c, "deleted")) all.add(c);
        return replies(all, r, m == null ? "" : key(m));
    }

    Object videoCommentWrite(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject v = findVideo(r.param("seq"));
        if (r.param("comment").isEmpty()) throw fail(FAIL, "Write a comment first.");
        screen(r.param("comment"));
        st.videoComments.add(Json.object("seq", st.next(), "video", Json.getString(v, "seq"), "user", key(m), "comment", r.param("comment"), "date", Store.now()));
        return ok();
    }

    Object videoCommentReport(Req r) {
        reportOnce(findComment(st.videoComments, r.param("comm_seq")), auth(r, "user_key"), blindAt());
        return ok();
    }

    Object videoCommentDelete(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = findComment(st.videoComments, r.param("comm_seq"));
        if (!Json.getString(c, "user").equals(key(m))) throw fail(FAIL, "This is not your comment.");
        c.addProperty("deleted", true);
        return ok();
    }

    Object memberVideoComments(Req r) {
        JsonObject target = st.member(r.param("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : st.videoComments) if (Json.getString(c, "user").equals(key(target)) && !Json.getBoolean(c, "deleted")) all.add(c);
        all.sort((a, b) -> Long.compare(Json.getLong(b, "date"), Json.getLong(a, "date")));
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(all, r, 20)) {
            JsonObject v = findVideo(Json.getString(c, "video"));
            JsonObject g = st.game(Json.getString(v, "game"));
            rows.add(Json.object("seq", Json.getString(v, "seq"), "user_key", key(target), "nickname", Json.getString(target, "nick"), "r_date", st.dt(Json.getLong(c, "date")),
                    "game_date", g == null ? "" : st.dt(st.gameEpoch(g)), "home_team_name", g == null ? "" : st.teamName(Json.getString(g, "home")),
                    "away_team_name", g == null ? "" : st.teamName(Json.getString(g, "away")), "profile", st.photo(target), "profile_thumb", st.thumb(target),
                    "comment", Json.getString(c, "comment"), "is_manager", Json.getBoolean(target, "is_manager") ? "y" : "n"));
        }
        return ok(Json.object("list", rows, "is_more", more(all, r, 20)));
    }

    // ---- lounge ----
    private Object newsList(String list, Req r) {
        String category = r.param("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Json.objs(st.seedList(list))) {
            if (!category.isEmpty() && !"all".equals(category) && !Json.getString(n, "category").equals(category)) continue;
            rows.add(Json.object("seq", Json.getString(n, "seq"), "title", Json.getString(n, "title"), "origin", Json.getString(n, "origin"), "thumb", st.img(Json.getString(n, "thumb")),
                    "r_date", st.dt(st.epoch(Json.getInt(n, "day"), Json.getString(n, "time").isEmpty() ? "09:00" : Json.getString(n, "time"))), "category", Json.getString(n, "category"),
                    "webview_url", st.host() + "/webview/news/" + Json.getString(n, "seq")));
        }
        rows.sort((a, b) -> Json.getString(b, "r_date").compareTo(Json.getString(a, "r_date")));
        return ok(Json.object("list", arr(page(rows, r, 20)), "is_more", more(rows, r, 20) ? "y" : "n"));
    }

    Object news(Req r) {
        return newsList("news", r);
    }

    Object dailyNews(Req r) {
        return newsList("daily", r);
    }

    Object wchannel(Req r) {
        String category = r.param("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : Json.objs(st.seedList("wchannel"))) {
            if (!List.of("", "all", "n", "new").contains(category) && !Json.getString(v, "category").equals(category)) continue;
            rows.add(Json.object("seq", Json.getString(v, "seq"), "title", Json.getString(v, "title"), "category", Json.getString(v, "category"), "content", Json.getString(v, "content"),
                    "img_url", st.img(Json.getString(v, "img")), "redirect_url", Json.getString(v, "url"), "youtube_r_date", String.valueOf(st.epoch(Json.getInt(v, "day"), "18:00"))));
        }
        rows.sort((a, b) -> Long.compare(Json.getLong(b, "youtube_r_date"), Json.getLong(a, "youtube_r_date")));
        JsonObject live = Json.obj(st.seed, "wchannel_live");
        return ok(Json.object("Video_list", "l".equals(category) ? null : arr(page(rows, r, 20)), "Live_info", Json.object("live_img", st.img(Json.getString(live, "img")), "live_title", Json.getString(live, "title"),
                "live_url", Json.getString(live, "url")), "live_status", Json.getString(live, "status"), "list_count", String.valueOf(rows.size()), "is_more", more(rows, r, 20)));
    }
}
