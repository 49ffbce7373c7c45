// Stand-in for the app's own server: analysts and their paid contents (match, global, betting line, Toto, site info), follows, feedback and article pages.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Analysis extends Api {
    private final Games games;
    private final Pays pays;

    Analysis(Store st) {
        super(st);
        games = new Games(st);
        pays = new Pays(st);
    }

    // ---- contents ----
    /** A content is free when it costs nothing or once its game (or round) is over. */
    static boolean isFree(Store st, JsonObject c) {
        if (Json.getInt(c, "pay_point") == 0) return true;
        JsonObject g = st.game(Json.getString(c, "game"));
        if (g != null) return "e".equals(st.state(g));
        JsonObject round = st.round(Json.getString(c, "category").isEmpty() ? "pt1" : Json.getString(c, "category"), Json.getString(c, "game_year"), Json.getString(c, "game_round"));
        return round != null && Json.getInt(round, "e_day") < 0;
    }

    boolean released(JsonObject c) {
        return Json.getInt(c, "day") <= 0;
    }

    /** Picks that hit, over the analyst's finished match and global contents. */
    String pickResult(JsonObject c) {
        JsonObject g = st.game(Json.getString(c, "game"));
        if (g == null || Json.getString(c, "pick").isEmpty()) return "";
        String res = st.result(g);
        return res.isEmpty() ? "" : res.equals(Json.getString(c, "pick")) ? "y" : "n";
    }

    JsonObject analysisInfo(String analyst) {
        int done = 0, hits = 0, sales = 0;
        double top = 0, sum = 0;
        Map<String, int[]> sports = new LinkedHashMap<>(), leagues = new LinkedHashMap<>();
        for (JsonObject c : st.contents.values()) {
            if (!Json.getString(c, "analyst").equals(analyst)) continue;
            for (JsonObject p : st.purchases) if (Json.getString(p, "seq").equals(Json.getString(c, "seq"))) sales++;
            String res = pickResult(c);
            if (res.isEmpty()) continue;
            JsonObject g = st.game(Json.getString(c, "game"));
            done++;
            int[] s = sports.computeIfAbsent(st.sports(g), k -> new int[2]), l = leagues.computeIfAbsent(Json.getString(g, "league"), k -> new int[2]);
            s[1]++;
            l[1]++;
            if ("y".equals(res)) {
                hits++;
                s[0]++;
                l[0]++;
                double odds = games.votePoint(g, "w".equals(Json.getString(c, "pick")) ? "H" : "d".equals(Json.getString(c, "pick")) ? "D" : "A");
                top = Math.max(top, odds);
                sum += odds;
            }
        }
        JsonArray sportWins = new JsonArray(), leagueHit = new JsonArray();
        String main = "";
        int mainCount = -1;
        for (Map.Entry<String, int[]> e : sports.entrySet()) {
            sportWins.add(Json.object("sports", e.getKey(), "wins", String.valueOf(e.getValue()[0])));
            if (e.getValue()[1] > mainCount) {
                main = e.getKey();
                mainCount = e.getValue()[1];
            }
        }
        for (Map.Entry<String, int[]> e : leagues.entrySet()) {
            JsonObject l = st.leagues.get(e.getKey());
            leagueHit.add(Json.object("league_info_seq", e.getKey(), "league_name", Json.getString(l, "name"), "hit", String.valueOf(e.getValue()[1] == 0 ? 0 : e.getValue()[0] * 100 / e.getValue()[1]),
                    "sports", Json.getString(l, "sports")));
        }
        Map<String, Integer> words = new LinkedHashMap<>();
        for (JsonObject f : st.feedback) {
            if (!Json.getString(f, "analyst").equals(analyst)) continue;
            for (String w : Json.getString(f, "feedback").split(",")) if (!w.isBlank()) words.merge(w.trim(), 1, Integer::sum);
        }
        List<String> order = new ArrayList<>(words.keySet());
        order.sort((a, b) -> words.get(b) - words.get(a));
        JsonArray badges = new JsonArray();
        if (done >= 3 && hits * 100 / done >= 60) badges.add(Json.object("title", "Sharp", "title_color", "#D32F2F", "icon", "60%+"));
        if (sales >= 3) badges.add(Json.object("title", "Popular", "title_color", "#1976D2", "icon", "3+ sales"));
        if (main.isEmpty()) main = Json.getString(st.analysts.get(analyst), "main_sports");
        return Json.object("top", Json.object("hit", String.valueOf(done == 0 ? 0 : hits * 100 / done), "sales", String.valueOf(sales)),
                "feedback", Json.object("word_1st", order.size() > 0 ? order.get(0) : "", "word_2nd", order.size() > 1 ? order.get(1) : ""),
                "main_sports", main, "sport_wins", sportWins, "dividend", Json.object("top", Json.fmt(top), "avg", Json.fmt(hits == 0 ? 0 : sum / hits)),
                "league_hit", leagueHit, "badge", badges);
    }

    JsonObject content(JsonObject c) {
        JsonObject a = st.analysts.get(Json.getString(c, "analyst"));
        JsonObject g = st.game(Json.getString(c, "game"));
        String section = Json.getString(c, "section");
        JsonObject o = Json.object("seq", Json.getString(c, "seq"), "section", section, "game_year", Json.getString(c, "game_year"), "game_round", Json.getString(c, "game_round"),
                "sports", g == null ? Json.getString(c, "sports") : st.sports(g), "title", Json.getString(c, "title"), "id", Json.getString(a, "id"), "name", Json.getString(a, "name"),
                "profile_img", st.img(Json.getString(a, "profile_img")), "charge", isFree(st, c) ? "n" : "y", "pay_point", Json.getInt(c, "pay_point"), "pt1_half_game", Json.getBoolean(c, "half") ? "y" : "n");
        switch (section) {
            case "match":
            case "global": {
                String res = pickResult(c);
                o.addProperty("subject", Json.getString(c, "subject"));
                o.addProperty("schedule_info_seq", Json.getString(c, "game"));
                o.addProperty("pick", Json.getString(c, "pick").isEmpty() ? "" : "N");
                o.add("pick_result", Json.object("n", res, "y", "", "h", "", "u", "", "i", "", "v", ""));
                o.add("analysis_info", analysisInfo(Json.getString(a, "id")));
                o.addProperty("game_date", g == null ? "" : String.valueOf(st.gameEpoch(g)));
                o.addProperty("home_team_name", g == null ? "" : st.teamName(Json.getString(g, "home")));
                o.addProperty("away_team_name", g == null ? "" : st.teamName(Json.getString(g, "away")));
                break;
            }
            case "bettingline": {
                o.addProperty("subject", Json.getString(c, "subject"));
                o.addProperty("receipt", Json.getString(c, "receipt"));
                String[] names = {"rate1", "rate2", "rate3"};
                JsonArray lines = Json.arr(c, "lines");
                for (int i = 0; i < lines.size() && i < 3; i++) o.add(names[i], line(c, lines.get(i).getAsJsonArray()));
                o.add("analysis_info", analysisInfo(Json.getString(a, "id")));
                break;
            }
            case "toto": {
                o.addProperty("game_category", Json.getString(c, "category"));
                o.addProperty("subject", Json.getString(c, "subject"));
                o.addProperty("receipt", Json.getString(c, "receipt"));
                JsonObject round = st.round(Json.getString(c, "category"), Json.getString(c, "game_year"), Json.getString(c, "game_round"));
                o.addProperty("carry_over", Json.getString(Json.obj(round, "info"), "carry_over"));
                o.addProperty("combination", Json.getString(c, "combination"));
                o.addProperty("result", totoHits(c, round));
                o.add("analysis_info", analysisInfo(Json.getString(a, "id")));
                break;
            }
            default: {
                o.addProperty("schedule_info_seq", Json.getString(c, "game"));
                o.addProperty("league_name", g == null ? "" : Json.getString(st.league(g), "name"));
                o.addProperty("type", Json.getString(c, "type"));
                o.addProperty("game_date", g == null ? 0 : st.gameEpoch(g));
                o.addProperty("home_team_name", g == null ? "" : st.teamName(Json.getString(g, "home")));
                o.addProperty("away_team_name", g == null ? "" : st.teamName(Json.getString(g, "away")));
                o.addProperty("pick", Json.getString(c, "pick"));
            }
        }
        return o;
    }

    /** One betting line: the product of the picked Proto odds, and y/n once every picked game has ended. */
    JsonObject line(JsonObject c, JsonArray picks) {
        JsonObject round = st.round("pt1", Json.getString(c, "game_year"), Json.getString(c, "game_round"));
        double rate = 1;
        String result = "y";
        for (JsonElement e : picks) {
            String[] p = e.getAsString().split(":");
            JsonObject rg = null;
            if (round != null) for (JsonObject x : Json.objs(Json.arr(round, "games"))) if (Json.getString(x, "no").equals(p[0])) rg = x;
            if (rg == null) continue;
            JsonArray odds = Json.arr(rg, "rate");
            rate *= "w".equals(p[1]) ? Games.at(odds, 0) : "d".equals(p[1]) ? Games.at(odds, 1) : Games.at(odds, 2);
            String res = games.protoResult(rg, st.game(Json.getString(rg, "game")));
            if (res.isEmpty() && !"n".equals(result)) result = "";
            else if (!res.isEmpty() && !res.equals(p[1])) result = "n";
        }
        return Json.object("rate", (float) (Math.round(rate * 100) / 100.0), "result", result);
    }

    String totoHits(JsonObject c, JsonObject round) {
        if (round == null) return "";
        String[] picks = Json.getString(c, "combination").split(",");
        int hits = 0, i = 0;
        JsonArray list = Json.arr(round, "games");
        for (JsonObject rg : Json.objs(list)) {
            String res = games.protoResult(rg, st.game(Json.getString(rg, "game")));
            if (res.isEmpty()) return "";
            String want = i < picks.length ? picks[i].trim() : "";
            if ("w".equals(res) && "1".equals(want) || "d".equals(res) && "0".equals(want) || "l".equals(res) && "2".equals(want)) hits++;
            i++;
        }
        return hits + "/" + list.size();
    }

    List<JsonObject> contents(String section, Req r, String analyst) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.contents.values()) {
            String s = Json.getString(c, "section");
            if (!released(c)) continue;
            if (section != null && !s.equals(section) && !("site".equals(section) && "siteinfo".equals(s))) continue;
            if (analyst != null && !Json.getString(c, "analyst").equals(analyst)) continue;
            JsonObject g = st.game(Json.getString(c, "game"));
            if (r != null && r.has("sports") && !"all".equals(r.param("sports")) && g != null && !st.sports(g).equals(r.param("sports"))) continue;
            if (r != null && r.has("league") && !"all".equals(r.param("league")) && g != null && !Json.getString(g, "league").equals(r.param("league"))) continue;
            if (r != null && r.has("game_category") && !"all".equals(r.param("game_category")) && "toto".equals(s) && !Json.getString(c, "category").equals(r.param("game_category"))) continue;
            list.add(c);
        }
        Comparator<JsonObject> order = Comparator.comparingInt((JsonObject c) -> -Json.getInt(c, "day")).thenComparing(c -> Json.getString(c, "seq"), Comparator.reverseOrder());
        if (r != null && "rate".equals(r.param("sort"))) order = Comparator.comparingDouble((JsonObject c) -> -Json.getDouble(analysisInfo(Json.getString(c, "analyst")).getAsJsonObject("top"), "hit")).thenComparing(order);
        list.sort(order);
        return list;
    }

    JsonArray rows(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(c -> a.add(content(c)));
        return a;
    }

    JsonObject rateData(JsonObject g, int count) {
        JsonArray entries = new JsonArray();
        String year = "", round = "";
        int n = 0, y = 0;
        for (JsonObject rd : st.rounds("pt1")) {
            for (JsonObject rg : Json.objs(Json.arr(rd, "games"))) {
                if (!Json.getString(rg, "game").equals(Json.getString(g, "seq"))) continue;
                year = Json.getString(rd, "year");
                round = Json.getString(rd, "round");
                JsonObject p = games.pt1(rd, rg);
                p.remove("game_year");
                p.remove("game_round");
                p.remove("pt1_single_bet");
                p.remove("rate_change_memo");
                p.remove("game_result");
                entries.add(p);
                if ("y".equals(Json.getString(rg, "type"))) y++;
                else n++;
            }
        }
        return Json.object("schedule_info_seq", Json.getString(g, "seq"), "game_year", year, "game_round", round, "sports", st.sports(g),
                "game_date", st.dt(st.gameEpoch(g)), "home_team_name", st.teamName(Json.getString(g, "home")), "away_team_name", st.teamName(Json.getString(g, "away")),
                "total_count", String.valueOf(count), "game", entries, "match_cnt", Json.object("n", String.valueOf(n), "y", String.valueOf(y)));
    }

    /** Contents of one section grouped by their game, each group with the game's Proto odds. */
    JsonArray byGame(List<JsonObject> list) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject c : list) groups.computeIfAbsent(Json.getString(c, "game"), k -> new ArrayList<>()).add(c);
        JsonArray out = new JsonArray();
        groups.forEach((seq, items) -> {
            JsonObject g = st.game(seq);
            if (g != null) out.add(Json.object("list", rows(items), "rate", rateData(g, items.size())));
        });
        return out;
    }

    JsonArray byRound(List<JsonObject> list) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject c : list) groups.computeIfAbsent(Json.getString(c, "category") + "|" + Json.getString(c, "game_year") + "|" + Json.getString(c, "game_round"), k -> new ArrayList<>()).add(c);
        JsonArray out = new JsonArray();
        groups.forEach((k, items) -> {
            String[] p = k.split("\\|", -1);
            JsonObject round = st.round(p[0], p[1], p[2]);
            out.add(Json.object("list", rows(items), "category", Json.object("game_category", p[0], "game_name", Json.getString(round, "name"), "game_year", p[1], "game_round", p[2],
                    "carry_over", Json.getString(Json.obj(round, "info"), "carry_over"), "total_count", String.valueOf(items.size()))));
        });
        return out;
    }

    JsonArray leagueList() {
        JsonArray a = new JsonArray();
        for (JsonObject l : st.leagues.values()) a.add(Json.object("sports", Json.getString(l, "sports"), "name", Json.getString(l, "name"), "seq", Json.getString(l, "seq")));
        return a;
    }

    JsonArray categoryList() {
        JsonArray a = new JsonArray();
        Set<String> seen = new java.util.HashSet<>();
        for (JsonObject rd : st.rounds) {
            String cat = Json.getString(rd, "category");
            if (cat.startsWith("pt") || cat.startsWith("j") || !seen.add(cat)) continue;
            a.add(Json.object("sports", cat.substring(0, 2), "game_category", cat, "game_name", Json.getString(rd, "name")));
        }
        return a;
    }

    /** The answer of every content list: only the asked section is filled, one page of it. */
    JsonObject previewData(String section, List<JsonObject> all, Req r) {
        List<JsonObject> page = page(all, r, 20);
        JsonObject data = Json.object("league_list", leagueList(), "category_list", categoryList(), "is_more", more(all, r, 20),
                "list_count", String.valueOf(all.size()));
        switch (section) {
            case "match":
                data.add("match", byGame(page));
                break;
            case "global":
                data.add("global", byGame(page));
                break;
            case "bettingline":
                data.add("bettingline", rows(page));
                break;
            case "toto":
                data.add("toto", byRound(page));
                break;
            default:
                data.add("siteinfo", byGame(page));
        }
        return data;
    }

    String section(Req r) {
        String s = r.param("list_type");
        return s.isEmpty() ? "match" : "siteinfo".equals(s) ? "site" : s;
    }

    Object previewList(Req r) {
        String s = section(r);
        return ok(previewData(s, contents(s, r, null), r));
    }

    Object totoAll(Req r) {
        return ok(previewData("toto", contents("toto", r, null), r));
    }

    Object gamePreviews(Req r) {
        String seq = r.param("schedule_info_seq"), s = section(r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : contents(s, r, null)) {
            if ("toto".equals(s) || "bettingline".equals(s)) {
                if ((!r.has("game_year") || Json.getString(c, "game_year").equals(r.param("game_year"))) && (!r.has("game_round") || Json.getString(c, "game_round").equals(r.param("game_round")))) all.add(c);
            } else if (Json.getString(c, "game").equals(seq)) {
                all.add(c);
            }
        }
        return ok(previewData(s, all, r));
    }

    Object home(Req r) {
        String type = r.param("list_type").isEmpty() ? "match" : r.param("list_type");
        List<JsonObject> open = new ArrayList<>(), past = new ArrayList<>();
        for (JsonObject c : contents(null, null, null)) (isFree(st, c) && Json.getInt(c, "pay_point") > 0 ? past : open).add(c);
        JsonObject list = Json.object("type", type, "match", rows(page(filter(open, "match"), r, 10)), "bettingline", rows(page(filter(open, "bettingline"), r, 10)),
                "toto", rows(page(filter(open, "toto"), r, 10)));
        JsonArray pastInfo = new JsonArray();
        String[][] kinds = {{"match", "Match analysis"}, {"bettingline", "Betting line"}, {"toto", "Toto"}};
        for (String[] k : kinds) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : filter(past, k[0])) if (!"n".equals(pickResult(c))) hits.add(c);
            pastInfo.add(Json.object("past_type", k[0], "past_name", k[1], "isSelect", k[0].equals(type),
                    "match", "match".equals(k[0]) ? rows(hits) : null, "bettingline", "bettingline".equals(k[0]) ? rows(hits) : null,
                    "toto", "toto".equals(k[0]) ? rows(hits) : null));
        }
        return ok(Json.object("banner", games.banner("analysis"), "list", list, "past", Json.object("past_info", pastInfo)));
    }

    List<JsonObject> filter(List<JsonObject> list, String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list) if (Json.getString(c, "section").equals(section)) out.add(c);
        return out;
    }

    /** POST analysis/centre: contents recommended for a Toto round, a game, or an analyst's betting lines. */
    Object recommend(Req r) {
        switch (r.param("list_type")) {
            case "toto": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : contents("toto", null, null)) {
                    if (r.has("game_category") && !Json.getString(c, "category").equals(r.param("game_category"))) continue;
                    if (r.has("game_year") && !Json.getString(c, "game_year").equals(r.param("game_year")) || r.has("game_round") && !Json.getString(c, "game_round").equals(r.param("game_round"))) continue;
                    list.add(c);
                }
                return ok(Json.object("toto", byRound(list)));
            }
            case "bettingline": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : contents("bettingline", null, null)) {
                    if (r.has("id") && !Json.getString(c, "analyst").equals(r.param("id"))) continue;
                    list.add(c);
                }
                return ok(Json.object("bettingline", rows(list)));
            }
            default: {
                JsonObject g = st.game(r.param("schedule_info_seq"));
                List<JsonObject> site = new ArrayList<>(), lines = new ArrayList<>();
                for (JsonObject c : contents("site", null, null)) if (Json.getString(c, "game").equals(r.param("schedule_info_seq"))) site.add(c);
                if (g != null) {
                    for (JsonObject c : contents("bettingline", null, null)) {
                        for (JsonElement l : Json.arr(c, "lines")) {
                            JsonObject round = st.round("pt1", Json.getString(c, "game_year"), Json.getString(c, "game_round"));
                            for (JsonElement p : l.getAsJsonArray()) {
                                for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
                                    if (Json.getString(rg, "no").equals(p.getAsString().split(":")[0]) && Json.getString(rg, "game").equals(Json.getString(g, "seq")) && !lines.contains(c)) lines.add(c);
                                }
                            }
                        }
                    }
                }
                return ok(Json.object("bettingline", rows(lines), "siteinfo", rows(site)));
            }
        }
    }

    // ---- analysts ----
    String follower(Req r) {
        JsonObject m = viewer(r, "user_key");
        return m != null ? key(m) : r.param("device_id");
    }

    JsonObject analyst(JsonObject a, String follower) {
        return Json.object("id", Json.getString(a, "id"), "name", Json.getString(a, "name"), "title", Json.getString(a, "title"), "profile_img", st.img(Json.getString(a, "profile_img")),
                "analysis_info", analysisInfo(Json.getString(a, "id")), "isPush", st.analystPush.getOrDefault(follower, Set.of()).contains(Json.getString(a, "id")),
                "profile", Json.getString(a, "profile"), "history", Json.getString(a, "history"));
    }

    List<JsonObject> sortedAnalysts(Req r, Set<String> only) {
        List<JsonObject> list = new ArrayList<>();
        String type = r.param("type");
        for (JsonObject a : st.analysts.values()) {
            if (only != null && !only.contains(Json.getString(a, "id"))) continue;
            if (!type.isEmpty() && !"all".equals(type) && !Json.getString(a, "main_sports").equals(type)) continue;
            list.add(analyst(a, follower(r)));
        }
        String sort = r.param("sort");
        if ("alpha".equals(sort)) list.sort(Comparator.comparing(a -> Json.getString(a, "name")));
        else if ("tohit".equals(sort)) list.sort(Comparator.comparingInt(a -> -Json.getInt(Json.obj(Json.obj(a, "analysis_info"), "top"), "hit")));
        else if (sort.endsWith("hit")) list.sort(Comparator.comparingDouble(a -> -hitRate(Json.getString(a, "id"), sort.substring(0, 2))));
        else list.sort(Comparator.comparingInt(a -> -Json.getInt(Json.obj(Json.obj(a, "analysis_info"), "top"), "sales")));
        return list;
    }

    /** Share of an analyst's finished picks in one sport that hit. */
    double hitRate(String analyst, String sports) {
        int done = 0, hits = 0;
        for (JsonObject c : st.contents.values()) {
            JsonObject g = st.game(Json.getString(c, "game"));
            String res = pickResult(c);
            if (!Json.getString(c, "analyst").equals(analyst) || res.isEmpty() || !st.sports(g).equals(sports)) continue;
            done++;
            if ("y".equals(res)) hits++;
        }
        return done == 0 ? -1 : hits * 100.0 / done;
    }

    Object analysts(Req r) {
        return ok(Json.object("list", arr(sortedAnalysts(r, null))));
    }

    Object myAnalystMembers(Req r) {
        JsonObject m = auth(r, "user_key");
        Set<String> mine = st.myAnalysts.getOrDefault(key(m), Set.of());
        if (mine.isEmpty()) throw fail(EMPTY, "You follow no analyst yet.");
        return ok(Json.object("list", arr(sortedAnalysts(r, mine))));
    }

    /** PUT analysis/analyst: follows an analyst, or stops following one already followed. */
    Object follow(Req r) {
        JsonObject m = auth(r, "user_key");
        String id = r.param("analysis_id");
        if (!st.analysts.containsKey(id)) throw fail(EMPTY, "No such analyst.");
        Set<String> mine = st.myAnalysts.computeIfAbsent(key(m), k -> new java.util.LinkedHashSet<>());
        Set<String> push = st.analystPush.computeIfAbsent(key(m), k -> new java.util.LinkedHashSet<>());
        if (mine.remove(id)) {
            push.remove(id);
        } else {
            mine.add(id);
            push.add(id);
        }
        return ok();
    }

    Object myAnalysts(Req r) {
        if (r.param("user_key").isEmpty()) return ok(Json.object("my_analyst", new JsonArray()));
        JsonObject m = auth(r, "user_key");
        JsonArray list = new JsonArray();
        long seen = Json.getLong(m, "analysts_seen");
        for (String id : st.myAnalysts.getOrDefault(key(m), Set.of())) {
            JsonObject a = st.analysts.get(id);
            long last = 0;
            for (JsonObject c : st.contents.values()) if (Json.getString(c, "analyst").equals(id) && released(c)) last = Math.max(last, st.epoch(Json.getInt(c, "day"), "09:00"));
            list.add(Json.object("id", id, "name", Json.getString(a, "name"), "title", Json.getString(a, "title"), "profile_img", st.img(Json.getString(a, "profile_img")),
                    "last_articletime", last, "isUpdate", last > seen));
        }
        m.addProperty("analysts_seen", Store.now());
        return ok(Json.object("my_analyst", list));
    }

    Object profile(Req r) {
        JsonObject a = st.analysts.get(r.param("id"));
        if (a == null) throw fail(EMPTY, "No such analyst.");
        String s = section(r);
        List<JsonObject> all = contents(s, r, Json.getString(a, "id"));
        JsonObject data = previewData(s, all, r);
        data.add("analyst", analyst(a, follower(r)));
        return ok(data);
    }

    Object feedbackQuestions(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject q : Json.objs(st.seedList("feedback_questions"))) {
            if (r.has("list_type") && q.has("type") && !Json.getString(q, "type").equals(r.param("list_type"))) continue;
            JsonArray words = Json.arr(q, "words");
            JsonObject answer = new JsonObject();
            for (int i = 0; i < 6; i++) answer.addProperty("word" + (i + 1), i < words.size() ? words.get(i).getAsString() : "");
            list.add(Json.object("require_type", Json.getString(q, "require_type"), "question", Json.getString(q, "question"), "answer", answer));
        }
        return ok(Json.object("list", list));
    }

    /** A rating for a content, once per member, only from someone who could read it. */
    Object feedback(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject c = st.contents.get(r.param("analysis_no"));
        if (c == null) throw fail(EMPTY, "No such content.");
        if (!isFree(st, c) && pays.purchase(key(m), Json.getString(c, "seq")) == null) throw fail(FAIL, "Buy the content before rating it.");
        for (JsonObject f : st.feedback) if (Json.getString(f, "user").equals(key(m)) && Json.getString(f, "content").equals(Json.getString(c, "seq"))) throw fail("19", "You have rated this already.");
        int rating = r.intParam("rating", 0);
        if (rating < 1 || rating > 5) throw fail(FAIL, "Rate from 1 to 5.");
        st.feedback.add(Json.object("user", key(m), "content", Json.getString(c, "seq"), "analyst", Json.getString(c, "analyst"), "rating", rating, "feedback", r.param("feedback"), "date", Store.now()));
        return ok();
    }

    /** The article page: the whole text for a reader who owns it (or when it is free), the summary otherwise. */
    Object article(Req r) {
        JsonObject c = st.contents.get(r.param("article_no"));
        if (c == null) return StandInServer.Page.html(Pages.page("Not found", "<p>This article does not exist.</p>"));
        JsonObject m = st.member(r.param("user_key"));
        boolean readable = isFree(st, c) || m != null && r.param("read_key").equals(pays.readKey(key(m), c))
                && (pays.purchase(key(m), Json.getString(c, "seq")) != null || Json.getString(st.analysts.get(Json.getString(c, "analyst")), "member").equals(key(m)));
        JsonObject a = st.analysts.get(Json.getString(c, "analyst"));
        JsonObject g = st.game(Json.getString(c, "game"));
        StringBuilder body = new StringBuilder();
        body.append("<p class='by'>").append(Pages.esc(Json.getString(a, "name"))).append(" · ").append(Pages.esc(Json.getString(a, "title"))).append("</p>");
        if (g != null) {
            body.append("<p>").append(Pages.esc(Json.getString(st.league(g), "name"))).append(" — ").append(Pages.esc(st.teamName(Json.getString(g, "home"))))
                    .append(" vs ").append(Pages.esc(st.teamName(Json.getString(g, "away")))).append(", ").append(st.dt(st.gameEpoch(g))).append("</p>");
        }
        body.append("<p>").append(Pages.esc(Json.getString(c, "subject"))).append("</p>");
        if (readable) {
            body.append("<div class='text'>").append(Pages.esc(Json.getString(c, "body"))).append("</div>");
            String pick = Json.getString(c, "pick"), side = "w".equals(pick) ? "home win" : "d".equals(pick) ? "draw" : "l".equals(pick) ? "away win" : "";
            if (!side.isEmpty()) body.append("<p class='pick'>Pick: ").append(side).append("</p>");
        } else {
            body.append("<p class='locked'>Buy this content for ").append(Json.getInt(c, "pay_point")).append(" balls to read it.</p>");
        }
        return StandInServer.Page.html(Pages.page(Json.getString(c, "title"), body.toString()));
    }
}
