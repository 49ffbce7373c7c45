// Stand-in for the app's own server: schedules, Proto/Toto/JP rounds, odds and their history, records, statistics, ranks and votes.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Games extends Api {
    Games(Store st) {
        super(st);
    }

    // ---- building blocks ----
    static String change(double now, double before) {
        if (before == 0 || now == before) return "n";
        return now > before ? "u" : "d";
    }

    static double at(JsonArray a, int i) {
        return a.size() > i && !a.get(i).isJsonNull() ? a.get(i).getAsDouble() : 0;
    }

    static String rate(JsonArray a, int i) {
        double v = at(a, i);
        return v == 0 ? "" : Json.fmt(v);
    }

    /** Proto odds: null where a side has none, as the calculator checks. */
    static JsonElement odds(JsonArray a, int i) {
        return at(a, i) == 0 ? JsonNull.INSTANCE : new JsonPrimitive(rate(a, i));
    }

    JsonObject setScore(JsonObject g) {
        JsonArray box = Json.arr(g, "box");
        if (box.size() < 2) return null;
        JsonArray h = new JsonArray(), a = new JsonArray();
        for (JsonElement e : box.get(0).getAsJsonArray()) h.add(e.getAsString());
        for (JsonElement e : box.get(1).getAsJsonArray()) a.add(e.getAsString());
        return Json.object("home", h, "away", a);
    }

    /** The fields of model/match/Match for one game. */
    JsonObject match(JsonObject g) {
        String state = st.state(g);
        String seq = Json.getString(g, "seq");
        boolean analysis = st.contents.values().stream().anyMatch(c -> Json.getString(c, "game").equals(seq));
        return Json.object("schedule_info_seq", seq, "game_date", st.dt(st.gameEpoch(g)), "ext_result", Json.getString(g, "ext"),
                "league_info_seq", Json.getString(g, "league"), "league_name", Json.getString(st.league(g), "name"),
                "home_score", Json.getDouble(g, "hs"), "home_team_info_seq", Json.getString(g, "home"), "home_team_name", st.teamName(Json.getString(g, "home")),
                "home_korean_player", "", "home_uniform", "",
                "away_score", Json.getDouble(g, "as"), "away_team_info_seq", Json.getString(g, "away"), "away_team_name", st.teamName(Json.getString(g, "away")),
                "away_korean_player", "", "away_uniform", "",
                "sports", st.sports(g), "state", state, "state_exception", "",
                "game_result", "e".equals(state) ? st.result(g) : "i".equals(state) ? Json.getString(g, "period") : "",
                "set_score", setScore(g), "analysis", analysis ? "y" : "n",
                "text_broadcast", Json.arr(g, "comments").size() > 0 ? "y" : "n", "event", "n",
                "search_keyword", st.teamName(Json.getString(g, "home")) + "|" + st.teamName(Json.getString(g, "away")) + "|" + Json.getString(st.league(g), "name"),
                "modify_sports", st.sports(g), "highlight", "");
    }

    JsonObject gl1(JsonObject g) {
        JsonArray now = Json.arr(g, "gl"), before = Json.arr(g, "gl0");
        if (now.size() == 0) return null;
        return Json.object("handicap_yn", "n", "handicap_score", "0", "home_w_rate", rate(now, 0), "home_d_rate", rate(now, 1),
                "home_l_rate", rate(now, 2), "home_w_rate_change", change(at(now, 0), at(before, 0)),
                "home_d_rate_change", change(at(now, 1), at(before, 1)), "home_l_rate_change", change(at(now, 2), at(before, 2)),
                "game_result", st.result(g), "pt1_half_game", "n");
    }

    /** The outcome of a Proto game of the given type: w/d/l (plain or handicap), u/o (under-over). */
    String protoResult(JsonObject rg, JsonObject g) {
        if (g == null || !"e".equals(st.state(g))) return "";
        double h = Json.getDouble(g, "hs"), a = Json.getDouble(g, "as"), line = Json.getDouble(rg, "handicap");
        switch (Json.getString(rg, "type")) {
            case "u":
                return h + a < line ? "u" : "o";
            case "y":
                return h + line > a ? "w" : h + line < a ? "l" : "d";
            default:
                return h > a ? "w" : h < a ? "l" : "d";
        }
    }

    JsonObject pt1(JsonObject round, JsonObject rg) {
        JsonArray now = Json.arr(rg, "rate"), before = Json.arr(rg, "rate0");
        if (before.size() == 0) before = now;
        JsonArray off = Json.arr(rg, "off");
        return Json.object("game_year", Json.getString(round, "year"), "game_round", Json.getString(round, "round"), "game_no", Json.getString(rg, "no"),
                "handicap_yn", Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type"), "handicap_score", Json.getString(rg, "handicap").isEmpty() ? "0" : Json.getString(rg, "handicap"),
                "home_w_rate", odds(now, 0), "home_d_rate", odds(now, 1), "home_l_rate", odds(now, 2),
                "home_w_rate_change", change(at(now, 0), at(before, 0)), "home_d_rate_change", change(at(now, 1), at(before, 1)),
                "home_l_rate_change", change(at(now, 2), at(before, 2)),
                "home_w_off", off.contains(Json.element("w")) ? "y" : "n", "home_d_off", off.contains(Json.element("d")) ? "y" : "n", "home_l_off", off.contains(Json.element("l")) ? "y" : "n",
                "pt1_single_bet", Json.getBoolean(rg, "single") ? "y" : "n", "rate_change_memo", Json.getString(rg, "memo"),
                "pt1_half_game", Json.getBoolean(rg, "half") ? "y" : "n", "game_result", protoResult(rg, st.game(Json.getString(rg, "game"))));
    }

    /** Score-pattern odds of a recording-type game, worked out from its win/draw/lose odds. */
    JsonArray patterns(JsonObject g) {
        JsonArray odds = Json.arr(g, "gl");
        double w = at(odds, 0), d = at(odds, 1), l = at(odds, 2);
        if (w == 0) return new JsonArray();
        String[][] rows = {{"1:0", "w"}, {"2:0", "w"}, {"2:1", "w"}, {"0:0", "d"}, {"1:1", "d"}, {"0:1", "l"}, {"0:2", "l"}, {"1:2", "l"}};
        JsonArray list = new JsonArray();
        int no = 1;
        for (String[] row : rows) {
            double base = "w".equals(row[1]) ? w : "d".equals(row[1]) ? d : l;
            int goals = row[0].charAt(0) - '0' + row[0].charAt(2) - '0';
            list.add(Json.object("rate_no", String.valueOf(no++), "rate_title", row[0], "rate", Json.fmt(base * (2.2 + goals * 0.9))));
        }
        return list;
    }

    JsonObject votingStats(JsonObject rg) {
        JsonArray cnt = Json.arr(rg, "cnt");
        if (cnt.size() == 0) return null;
        double total = 0;
        for (JsonElement e : cnt) total += e.getAsDouble();
        JsonObject o = new JsonObject();
        for (int i = 0; i < 3; i++) {
            double v = at(cnt, i);
            o.addProperty("count" + (i + 1), String.valueOf((long) v));
            o.addProperty("count" + (i + 1) + "_rate", total == 0 ? "0" : String.format(java.util.Locale.US, "%.4f", v / total));
        }
        return o;
    }

    JsonObject roundGame(JsonObject round, JsonObject rg) {
        JsonObject g = st.game(Json.getString(rg, "game"));
        JsonObject m = match(g);
        String cat = Json.getString(round, "category");
        m.addProperty("game_no", Json.getString(rg, "no"));
        m.addProperty("gameYear", Json.getString(round, "year"));
        m.addProperty("gameRound", Json.getString(round, "round"));
        m.addProperty("category", cat);
        if ("pt1".equals(cat)) m.add("pt1_rate", pt1(round, rg));
        if ("pt2".equals(cat)) {
            JsonArray p = patterns(g);
            if (p.size() > 0) m.add("pt2_rate", p.get(0));
        }
        if (Json.getString(rg, "type").equals("u")) m.add("uo1_rate", Json.object("standard_score", Json.getString(rg, "handicap")));
        m.add("gl1_rate", gl1(g));
        JsonObject stats = votingStats(rg);
        if (stats != null) m.add("toto_cnt", stats);
        if (cat.startsWith("jw")) {
            m.add("jw_rate", Json.object("rate", rate(Json.arr(rg, "rate"), 0), "rate_no", Json.getString(rg, "no"), "rate_title", st.teamName(Json.getString(g, "home"))));
        }
        if (cat.startsWith("j") && stats != null) {
            m.add("vote_rate", Json.object("toto", Json.array(Json.fmt(Json.getDouble(stats, "count1_rate") * 100), Json.fmt(Json.getDouble(stats, "count2_rate") * 100), Json.fmt(Json.getDouble(stats, "count3_rate") * 100)),
                    "home", new JsonArray(), "away", new JsonArray()));
        }
        JsonObject target = Json.obj(rg, "toto_target");
        if (target != null) {
            String ty = Json.getString(target, "year").isEmpty() ? Json.getString(round, "year") : Json.getString(target, "year");
            JsonObject tr = st.round(Json.getString(target, "category"), ty, Json.getString(target, "round"));
            m.addProperty("toto_target_category", Json.getString(target, "category"));
            m.addProperty("toto_target_round", Json.getString(target, "round"));
            m.addProperty("toto_target_game_no", Json.getString(target, "no"));
            m.addProperty("toto_target_e_date", tr == null ? "" : st.dt(st.epoch(Json.getInt(tr, "e_day"), Json.getString(tr, "e_time"))));
        }
        return m;
    }

    JsonObject banner(String location) {
        JsonArray list = new JsonArray();
        for (JsonObject b : Json.objs(st.seedList("banners"))) {
            if (!Json.getString(b, "location").equals(location)) continue;
            list.add(Json.object("seq", Json.getString(b, "seq"), "img", st.img(Json.getString(b, "img")), "type", Json.getString(b, "type"), "url", Json.getString(b, "url"),
                    "depth1", Json.getString(b, "depth1"), "depth2", Json.getString(b, "depth2"), "depth3", b.get("depth3")));
        }
        return Json.object("list", list);
    }

    // ---- rounds ----
    /** proto/schedule for every category: pt1/pt2 (Proto), Toto codes (sc1, bs1, ...), JP (jt, jb, jw). */
    Object schedule(Req r) {
        String cat = r.param("game_category").isEmpty() ? "pt1" : r.param("game_category");
        if ("proto".equals(cat)) cat = "pt1";
        List<JsonObject> all = st.rounds(cat);
        if (all.isEmpty()) throw fail(EMPTY, "No rounds for " + cat + ".");
        JsonObject round = st.round(cat, r.param("game_year"), r.param("game_round"));
        if (round == null) throw fail(EMPTY, "No such round.");
        JsonObject last = all.stream().max(Comparator.comparingInt(x -> Json.getInt(x, "year") * 1000 + Json.getInt(x, "round"))).get();
        JsonArray list = new JsonArray();
        for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
            JsonObject g = st.game(Json.getString(rg, "game"));
            if (g == null) continue;
            if (r.has("sports") && !"all".equals(r.param("sports")) && !st.sports(g).equals(r.param("sports"))) continue;
            if (r.has("league_info_seq") && !Json.getString(g, "league").equals(r.param("league_info_seq"))) continue;
            list.add(roundGame(round, rg));
        }
        JsonArray roundList = new JsonArray();
        all.stream().filter(x -> Json.getString(x, "year").equals(Json.getString(round, "year"))).map(x -> Json.getInt(x, "round")).sorted(Comparator.reverseOrder())
                .forEach(n -> roundList.add(String.valueOf(n)));
        String firstYear = all.stream().map(x -> Json.getString(x, "year")).min(String::compareTo).orElse("");
        String sDate = st.dt(st.epoch(Json.getInt(round, "s_day"), Json.getString(round, "s_time").isEmpty() ? "10:00" : Json.getString(round, "s_time")));
        String eDate = st.dt(st.epoch(Json.getInt(round, "e_day"), Json.getString(round, "e_time").isEmpty() ? "22:00" : Json.getString(round, "e_time")));
        JsonObject info = Json.obj(round, "info");
        JsonObject data = Json.object("game_year", Json.getString(round, "year"), "game_round", Json.getString(round, "round"), "s_date", sDate, "e_date", eDate,
                "a_date", sDate, "rate", Json.getString(round, "rate"),
                "last_game_year", Json.getString(last, "year"), "last_game_round", Json.getString(last, "round"),
                "first_game_year", firstYear, "list", list, "banner", banner(cat.startsWith("j") ? "jp" : "proto"),
                "round_list", roundList);
        if (info != null) {
            data.add("toto_info", Json.object("total_money", Json.getString(info, "total_money"), "total_cnt", Json.getString(info, "total_cnt"), "m_date", eDate,
                    "carry_over", Json.getString(info, "carry_over"), "carry_over_cnt", Json.getString(info, "carry_over_cnt"), "hit", Json.getString(info, "hit")));
            data.add("rate_info", Json.object("total_cnt", Json.getString(info, "total_cnt"), "carry_over", Json.getString(info, "carry_over"), "dividend", Json.getString(info, "dividend"),
                    "sales", Json.getString(info, "total_money"), "date", sDate, "re_date", eDate, "end_date", eDate));
        }
        if (list.size() == 0) {
            JsonObject res = envelope(EMPTY, "No games match.");
            res.add("data", data);
            return res;
        }
        return ok(data);
    }

    Object carryInfo(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject round : st.rounds) {
            JsonObject info = Json.obj(round, "info");
            if (info == null || Json.getInt(info, "carry_over_cnt") == 0 || Json.getString(round, "category").startsWith("j")) continue;
            JsonArray proto = new JsonArray();
            for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
                JsonObject g = st.game(Json.getString(rg, "game"));
                if (g != null) proto.add(Json.object("schedule_info_seq", Json.getString(g, "seq"), "game_info", Json.getString(round, "name") + " " + Json.getString(rg, "no")));
            }
            list.add(Json.object("game_category", Json.getString(round, "category"), "game_round", Json.getString(round, "round"),
                    "s_date", st.dt(st.epoch(Json.getInt(round, "s_day"), "00:00")), "e_date", st.dt(st.epoch(Json.getInt(round, "e_day"), "23:59")),
                    "text", Json.getString(round, "name") + " carry-over " + Json.getString(info, "carry_over_cnt"), "round_info", Json.getString(round, "name") + " round " + Json.getString(round, "round"),
                    "carry_over_count", Json.getString(info, "carry_over_cnt"), "expect_money", Json.getString(info, "carry_over"), "proto", proto));
        }
        return ok(Json.object("list", list));
    }

    JsonObject findRoundGame(String cat, String year, String round, String no) {
        JsonObject rd = st.round(cat.isEmpty() ? "pt1" : cat, year, round);
        if (rd == null) return null;
        for (JsonObject rg : Json.objs(Json.arr(rd, "games"))) {
            if (Json.getString(rg, "no").equals(no)) return Json.object("round", rd, "rg", rg);
        }
        return null;
    }

    // ---- live ----
    Object liveSchedule(Req r) {
        long from = r.has("date") ? st.parseDay(r.param("date")) : st.today.atStartOfDay(st.zone).toEpochSecond();
        String sports = r.param("sports");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.games.values()) {
            long t = st.gameEpoch(g);
            if (t < from || t >= from + 86400) continue;
            if (!sports.isEmpty() && !"all".equals(sports) && !st.sports(g).equals(sports)) continue;
            if (r.has("league_info_seq") && !Json.getString(g, "league").equals(r.param("league_info_seq"))) continue;
            JsonObject m = match(g);
            m.addProperty("game_no", Json.getString(g, "seq"));
            m.add("gl1_rate", gl1(g));
            Map<String, String> alarms = st.gamePush.get(r.param("device_id"));
            m.addProperty("enabledSystemPush", alarms != null && alarms.containsKey(Json.getString(g, "seq")));
            rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> Json.getString(m, "league_name")).thenComparing(m -> Json.getString(m, "game_date")));
        if (rows.isEmpty()) {
            JsonObject res = envelope(EMPTY, "No games on this day.");
            res.add("data", Json.object("list", new JsonArray()));
            return res;
        }
        return ok(Json.object("list", arr(rows)));
    }

    JsonObject voteBlock(String seq, String user) {
        Map<String, String> v = st.votes.getOrDefault(seq, Map.of());
        int h = 0, d = 0, a = 0;
        for (String x : v.values()) {
            if ("H".equals(x)) h++;
            else if ("D".equals(x)) d++;
            else if ("A".equals(x)) a++;
        }
        int total = Math.max(1, h + d + a);
        String mine = user == null ? null : v.get(user);
        return Json.object("vote_yn", mine != null, "vote", mine == null ? "" : mine, "A", a, "D", d, "H", h,
                "A_R", Math.round(a * 1000f / total) / 10f, "D_R", Math.round(d * 1000f / total) / 10f, "H_R", Math.round(h * 1000f / total) / 10f);
    }

    JsonObject liveItem(JsonObject g, JsonObject c, int i) {
        return Json.object("comment_id", Json.getLong(c, "id") == 0 ? i + 1 : Json.getLong(c, "id"), "home_away", Json.getString(c, "ha"), "comment_status", Json.getString(c, "status"),
                "comment_time", Json.getString(c, "time"), "comment_type", Json.getString(c, "type"), "comment_team_name",
                "h".equals(Json.getString(c, "ha")) ? st.teamName(Json.getString(g, "home")) : "a".equals(Json.getString(c, "ha")) ? st.teamName(Json.getString(g, "away")) : "",
                "comment_title", Json.getString(c, "title"), "comment_content", Json.getString(c, "content"), "m_date", st.dt(st.gameEpoch(g) + i * 60L),
                "id", String.valueOf(i + 1), "home_score", Json.getDouble(c, "hs"), "away_score", Json.getDouble(c, "as"), "hitter_history", new JsonArray(),
                "sports", st.sports(g), "homeSeq", Json.getString(g, "home"), "awaySeq", Json.getString(g, "away"));
    }

    JsonObject boxscore(JsonObject g) {
        JsonArray box = Json.arr(g, "box");
        JsonArray h = new JsonArray(), a = new JsonArray();
        if (box.size() == 2) {
            for (JsonElement e : box.get(0).getAsJsonArray()) h.add(e.getAsString());
            for (JsonElement e : box.get(1).getAsJsonArray()) a.add(e.getAsString());
        }
        return Json.object("home_score", h, "away_score", a, "home_ext_score", "", "home_pk_score", "", "away_ext_score", "", "away_pk_score", "");
    }

    /** League table from the finished games: points 3/1/0, then goal difference. */
    List<JsonObject> standings(String league) {
        Map<String, int[]> t = new LinkedHashMap<>();
        for (JsonObject team : st.teams.values()) if (Json.getString(team, "league").equals(league)) t.put(Json.getString(team, "seq"), new int[6]);
        for (JsonObject g : st.games.values()) {
            if (!Json.getString(g, "league").equals(league) || !"e".equals(st.state(g))) continue;
            int[] h = t.computeIfAbsent(Json.getString(g, "home"), k -> new int[6]), a = t.computeIfAbsent(Json.getString(g, "away"), k -> new int[6]);
            int hs = Json.getInt(g, "hs"), as = Json.getInt(g, "as");
            int[] win = hs > as ? h : hs < as ? a : null, lose = hs > as ? a : hs < as ? h : null;
            if (win == null) {
                h[1]++;
                a[1]++;
            } else {
                win[0]++;
                lose[2]++;
            }
            h[3] += hs;
            h[4] += as;
            a[3] += as;
            a[4] += hs;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : t.entrySet()) {
            int[] v = e.getValue();
            rows.add(Json.object("team", e.getKey(), "name", st.teamName(e.getKey()), "w", v[0], "d", v[1], "l", v[2], "gf", v[3], "ga", v[4],
                    "games", v[0] + v[1] + v[2], "points", v[0] * 3 + v[1]));
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -Json.getInt(o, "points")).thenComparingInt(o -> -(Json.getInt(o, "gf") - Json.getInt(o, "ga"))).thenComparing(o -> Json.getString(o, "name")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
        return rows;
    }

    JsonObject standing(String league, String team) {
        for (JsonObject o : standings(league)) if (Json.getString(o, "team").equals(team)) return o;
        return null;
    }

    JsonObject detail(JsonObject g, String category, JsonObject round, JsonObject rg, String user) {
        String state = st.state(g);
        JsonObject hr = standing(Json.getString(g, "league"), Json.getString(g, "home")), ar = standing(Json.getString(g, "league"), Json.getString(g, "away"));
        JsonArray tv = new JsonArray();
        for (String ch : Json.getString(g, "tv").split(",")) if (!ch.isBlank()) tv.add(Json.object("channel", ch.trim(), "banner", "", "button", "", "url", st.host() + "/webview/wisecenter/" + Json.getString(g, "seq")));
        JsonObject info = Json.object("rank", Json.object("home_group", "", "home_rank", hr == null ? "" : Json.getString(hr, "rank"),
                        "home_rank_detail", hr == null ? "" : Json.getString(hr, "w") + "W " + Json.getString(hr, "d") + "D " + Json.getString(hr, "l") + "L",
                        "away_group", "", "away_rank", ar == null ? "" : Json.getString(ar, "rank"),
                        "away_rank_detail", ar == null ? "" : Json.getString(ar, "w") + "W " + Json.getString(ar, "d") + "D " + Json.getString(ar, "l") + "L"),
                "boxscore", boxscore(g), "broadcast", Json.object("url", tv),
                "game_category", category, "schedule_info_seq", Json.getString(g, "seq"), "game_date", st.gameEpoch(g), "sports", st.sports(g),
                "state", state, "state_exception", "", "stadium_name", Json.getString(g, "stadium"), "live_tv", Json.getString(g, "tv"), "neutral_game", "n",
                "game_result", "e".equals(state) ? st.result(g) : Json.getString(g, "period"), "ext_result", Json.getString(g, "ext"),
                "league_info_seq", Json.getString(g, "league"), "league_name", Json.getString(st.league(g), "name"),
                "home_team_info_seq", Json.getString(g, "home"), "home_team_name", st.teamName(Json.getString(g, "home")), "home_score", Json.getString(g, "hs"),
                "home_korean_player", new JsonArray(), "away_korean_player", new JsonArray(), "home_jp_player", new JsonArray(), "away_jp_player", new JsonArray(),
                "away_team_info_seq", Json.getString(g, "away"), "away_team_name", st.teamName(Json.getString(g, "away")), "away_score", Json.getString(g, "as"),
                "wisecenter_key", Json.getString(g, "seq"), "highlight_url", Json.getString(g, "highlight"), "boxscore_view", "b",
                "match", st.contents.values().stream().anyMatch(c -> Json.getString(c, "game").equals(Json.getString(g, "seq"))),
                "global", Json.arr(g, "gl").size() > 0, "gl1_rate", gl1(g), "modify_sports", st.sports(g));
        if (rg != null && List.of("pt1", "pt2").contains(Json.getString(round, "category"))) info.add("pt1_rate", pt1(round, rg));
        if (rg != null && "pt2".equals(Json.getString(round, "category")) && patterns(g).size() > 0) info.add("pt2_rate", patterns(g).get(0));
        JsonArray preview = new JsonArray();
        for (JsonObject c : st.contents.values()) {
            if (Json.getString(c, "game").equals(Json.getString(g, "seq"))) preview.add(Json.object("name", Json.getString(st.analysts.get(Json.getString(c, "analyst")), "name"), "title", Json.getString(c, "title")));
        }
        JsonArray comments = Json.arr(g, "comments");
        JsonObject data = Json.object("detail_info", info, "vote", voteBlock(Json.getString(g, "seq"), user), "billboard", Json.object("preview", preview),
                "content_menu", Json.object("title", "Line-up", "webview_url", st.host() + "/webview/formation/" + Json.getString(g, "seq")));
        if (comments.size() > 0) data.add("livecomment", liveItem(g, comments.get(comments.size() - 1).getAsJsonObject(), comments.size() - 1));
        return data;
    }

    Object liveGame(Req r) {
        JsonObject g = st.game(r.param("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonObject m = viewer(r, "user_key");
        return ok(detail(g, "live", null, null, m == null ? null : key(m)));
    }

    Object protoGame(Req r) {
        JsonObject found = findRoundGame(r.param("game_category"), r.param("game_year"), r.param("game_round"), r.param("game_no"));
        if (found == null) throw fail(EMPTY, "No such game.");
        JsonObject rg = Json.obj(found, "rg"), round = Json.obj(found, "round");
        JsonObject g = st.game(Json.getString(rg, "game"));
        JsonObject m = viewer(r, "user_key");
        return ok(detail(g, Json.getString(round, "category"), round, rg, m == null ? null : key(m)));
    }

    // ---- odds ----
    /** How past finished games with home odds close to these ended. */
    JsonObject similar(double w, boolean withRates) {
        int all = 0, wi = 0, d = 0, l = 0;
        for (JsonObject g : st.games.values()) {
            double gw = at(Json.arr(g, "gl"), 0);
            if (!"e".equals(st.state(g)) || gw == 0 || Math.abs(gw - w) > 0.25) continue;
            all++;
            String res = st.result(g);
            if ("w".equals(res)) wi++;
            else if ("d".equals(res)) d++;
            else l++;
        }
        JsonObject o = Json.object("all", all, "w", wi, "d", d, "l", l);
        if (withRates) {
            o.addProperty("WRate", all == 0 ? 0f : wi * 100f / all);
            o.addProperty("DRate", all == 0 ? 0f : d * 100f / all);
            o.addProperty("LRate", all == 0 ? 0f : l * 100f / all);
        }
        return o;
    }

    JsonObject rateBlock(JsonArray now, JsonArray before, String type, String handicap, String no) {
        return Json.object("handicap_yn", type, "pt1_half_game", "n", "handicap_score", handicap, "home_w_rate", rate(now, 0), "home_d_rate", rate(now, 1),
                "home_l_rate", rate(now, 2), "home_w_rate_change", change(at(now, 0), at(before, 0)),
                "home_d_rate_change", change(at(now, 1), at(before, 1)), "home_l_rate_change", change(at(now, 2), at(before, 2)),
                "refund", "", "game_no", no, "home_w_purchase", "", "home_d_purchase", "", "home_l_purchase", "");
    }

    JsonObject topInfo(JsonObject g) {
        return Json.object("schedule_info_seq", Json.getString(g, "seq"), "code", 0, "game_date", st.gameEpoch(g), "sports", st.sports(g), "state", st.state(g),
                "game_result", st.result(g), "ext_result", Json.getString(g, "ext"), "home_team_info_seq", Json.getString(g, "home"),
                "home_team_name", st.teamName(Json.getString(g, "home")), "home_score", Json.getInt(g, "hs"), "away_team_info_seq", Json.getString(g, "away"),
                "away_team_name", st.teamName(Json.getString(g, "away")), "away_score", Json.getInt(g, "as"), "boxscore", boxscore(g));
    }

    Object rateInfo(Req r) {
        JsonObject g = st.game(r.param("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonArray gl = Json.arr(g, "gl");
        JsonObject kr = null;
        JsonArray types = new JsonArray();
        for (JsonObject round : st.rounds("pt1")) {
            for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
                if (!Json.getString(rg, "game").equals(Json.getString(g, "seq"))) continue;
                String type = Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type");
                types.add(Json.object("game_no", Json.getString(rg, "no"), "handicap_yn", type, "pt1_half_game", "n", "handicap_score", Json.getString(rg, "handicap")));
                if (kr == null && (!r.has("game_no") || Json.getString(rg, "no").equals(r.param("game_no")))) {
                    JsonArray before = Json.arr(rg, "rate0");
                    kr = rateBlock(Json.arr(rg, "rate"), before.size() == 0 ? Json.arr(rg, "rate") : before, type, Json.getString(rg, "handicap"), Json.getString(rg, "no"));
                }
            }
        }
        JsonArray books = new JsonArray();
        int sort = 1;
        for (JsonObject b : Json.objs(st.seedList("bookmakers"))) {
            JsonArray odds = Json.arr(Json.obj(g, "books"), Json.getString(b, "id"));
            if (odds.size() == 0) continue;
            books.add(Json.object("book_id", Json.getString(b, "id"), "handicap_yn", "n", "handicap_score", "0", "home_w_rate", rate(odds, 0), "home_d_rate", rate(odds, 1),
                    "home_l_rate", rate(odds, 2), "home_w_rate_change", change(at(odds, 0), at(gl, 0)), "home_d_rate_change", change(at(odds, 1), at(gl, 1)),
                    "home_l_rate_change", change(at(odds, 2), at(gl, 2)), "book_name", Json.getString(b, "name"), "logo_img", st.img(Json.getString(b, "logo")),
                    "sort", String.valueOf(sort++)));
        }
        JsonObject gla = rateBlock(gl, Json.arr(g, "gl0").size() == 0 ? gl : Json.arr(g, "gl0"), "n", "0", "");
        JsonObject info = Json.object("rate_match_cnt", similar(kr == null ? at(gl, 0) : Json.getDouble(kr, "home_w_rate"), true),
                "kr", kr == null ? gla : kr, "gl", gla, "list", books, "game_type_info", types);
        return ok(Json.object("top_info", topInfo(g), "rate_info", info));
    }

    /** Past Proto games whose home-win odds were close to the asked game's, with how they ended. */
    Object pt1Rate(Req r) {
        JsonObject found = findRoundGame("pt1", r.param("game_year"), r.param("game_round"), r.param("game_no"));
        if (found == null) throw fail(EMPTY, "No such game.");
        JsonObject rg = Json.obj(found, "rg");
        JsonArray rate = Json.arr(rg, "rate");
        String type = Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type");
        JsonArray list = new JsonArray();
        Map<String, String> leagues = new LinkedHashMap<>();
        int all = 0, w = 0, d = 0, l = 0;
        for (JsonObject round : st.rounds("pt1")) {
            for (JsonObject x : Json.objs(Json.arr(round, "games"))) {
                JsonObject g = st.game(Json.getString(x, "game"));
                String res = protoResult(x, g);
                if (res.isEmpty() || x == rg) continue;
                String xt = Json.getString(x, "type").isEmpty() ? "n" : Json.getString(x, "type");
                if (!"all".equals(r.param("handicap_yn")) && !xt.equals(type)) continue;
                if (r.has("sports") && !"all".equals(r.param("sports")) && !st.sports(g).equals(r.param("sports"))) continue;
                if (r.has("league_info_seq") && !"all".equals(r.param("league_info_seq")) && !Json.getString(g, "league").equals(r.param("league_info_seq"))) continue;
                if (Math.abs(at(Json.arr(x, "rate"), 0) - at(rate, 0)) > 0.3) continue;
                leagues.put(Json.getString(g, "league"), Json.getString(st.league(g), "short"));
                all++;
                if ("w".equals(res) || "u".equals(res)) w++;
                else if ("d".equals(res)) d++;
                else l++;
                JsonArray xr = Json.arr(x, "rate"), x0 = Json.arr(x, "rate0").size() == 0 ? xr : Json.arr(x, "rate0");
                list.add(Json.object("pt_info", Json.getString(round, "year") + " " + Json.getString(round, "round") + "R " + Json.getString(x, "no"), "pt_date", st.day(st.gameEpoch(g)),
                        "pt_league", Json.getString(st.league(g), "short"), "home_team_name", st.teamName(Json.getString(g, "home")), "home_team_score", Json.getDouble(g, "hs"),
                        "away_team_name", st.teamName(Json.getString(g, "away")), "away_team_score", Json.getDouble(g, "as"),
                        "pt_w_rate", rate(xr, 0), "pt_w_rate_change", change(at(xr, 0), at(x0, 0)), "pt_w_off", "n",
                        "pt_d_rate", rate(xr, 1), "pt_d_rate_change", change(at(xr, 1), at(x0, 1)), "pt_d_off", "n",
                        "pt_l_rate", rate(xr, 2), "pt_l_rate_change", change(at(xr, 2), at(x0, 2)), "pt_l_off", "n",
                        "pt1_half_game", "n", "handicap_yn", xt, "game_result", res, "handicap", xt, "handicap_score", Json.getDouble(x, "handicap"),
                        "score_sum", String.valueOf(Json.getInt(g, "hs") + Json.getInt(g, "as")), "tmp_home_score", Json.getString(g, "hs"), "tmp_away_score", Json.getString(g, "as"),
                        "tmp_state", st.state(g), "tmp_sports", st.sports(g)));
            }
        }
        JsonArray leagueList = new JsonArray();
        leagues.forEach((k, v) -> leagueList.add(Json.object("seq", k, "short_name", v)));
        return ok(Json.object("select_game_info", Json.object("home_w_rate", rate(rate, 0), "home_d_rate", rate(rate, 1), "home_l_rate", rate(rate, 2)),
                "league_list", leagueList, "pt1_list", list, "rate_match_cnt", Json.object("all", all, "w", w, "d", d, "l", l)));
    }

    Object pt2Rate(Req r) {
        JsonObject found = findRoundGame("pt2", r.param("game_year"), r.param("game_round"), r.param("game_no"));
        if (found == null) throw fail(EMPTY, "No such game.");
        JsonObject g = st.game(Json.getString(Json.obj(found, "rg"), "game"));
        JsonArray rates = patterns(g);
        int result = 0;
        for (JsonObject p : Json.objs(rates)) {
            if ("e".equals(st.state(g)) && Json.getString(p, "rate_title").equals(Json.getInt(g, "hs") + ":" + Json.getInt(g, "as"))) result = Json.getInt(p, "rate_no");
        }
        return ok(Json.object("rate_info", Json.object("rate", rates, "result", result)));
    }

    /** JP winner rounds: every team's odds to win, the prize and the sale dates. */
    Object winnerRate(Req r) {
        JsonObject round = st.round(r.param("game_category").isEmpty() ? "jw1" : r.param("game_category"), r.param("game_year"), r.param("game_round"));
        if (round == null) throw fail(EMPTY, "No such round.");
        JsonArray rates = new JsonArray();
        for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
            JsonObject g = st.game(Json.getString(rg, "game"));
            rates.add(Json.object("rate", rate(Json.arr(rg, "rate"), 0), "rate_no", Json.getString(rg, "no"), "rate_title", g == null ? "" : st.teamName(Json.getString(g, "home")),
                    "selectItem", Json.getString(rg, "no").equals(r.param("game_no"))));
        }
        JsonObject info = Json.obj(round, "info");
        String s = st.dt(st.epoch(Json.getInt(round, "s_day"), "10:00")), e = st.dt(st.epoch(Json.getInt(round, "e_day"), "22:00"));
        String pay = st.dt(st.epoch(Json.getInt(round, "e_day"), "21:50")).substring(0, 16);
        JsonArray pdate = Json.array(Json.object("title", "Online", "time", pay), Json.object("title", "Convenience store", "time", pay), Json.object("title", "Lottery shop", "time", pay));
        return ok(Json.object("rate_info", Json.object("rate", rates, "rate_info", Json.object("s_date", s, "e_date", e, "p_date", pdate, "rate_no", r.param("game_no"),
                "prize", Json.getString(info, "dividend"), "prize_cnt", Json.getString(info, "hit"), "re_date", st.dt(st.epoch(Json.getInt(round, "e_day") + 1, "12:00")),
                "re_end_date", st.dt(st.epoch(Json.getInt(round, "e_day") + 90, "23:59"))))));
    }

    // ---- records ----
    Object liveComment(Req r) {
        JsonObject g = st.game(r.param("game_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonArray all = Json.arr(g, "comments");
        JsonArray list = new JsonArray();
        String last = "";
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (last.isEmpty()) last = Json.getString(c, "status");
            if (r.has("status") && !Json.getString(c, "status").replace("_", "").equals(r.param("status"))) continue;
            list.add(liveItem(g, c, i));
        }
        return ok(Json.object("top_info", recordTop(g), "comment", Json.object("list", list, "last_status", last)));
    }

    JsonObject recordTop(JsonObject g) {
        JsonArray comments = Json.arr(g, "comments");
        String status = "e".equals(st.state(g)) ? "fin" : comments.size() == 0 ? "" : Json.getString(comments.get(comments.size() - 1).getAsJsonObject(), "status");
        return Json.object("state", st.state(g), "status", status, "score_type", "", "game_date", String.valueOf(st.gameEpoch(g)),
                "schedule_info_seq", Json.getString(g, "seq"), "home_team_info_seq", Json.getString(g, "home"), "home_team_name", st.teamName(Json.getString(g, "home")),
                "home_score", Json.getString(g, "hs"), "away_team_info_seq", Json.getString(g, "away"), "away_team_name", st.teamName(Json.getString(g, "away")),
                "away_score", Json.getString(g, "as"), "boxscore", periods(boxscore(g), 4), "ext_result", Json.getString(g, "ext"), "sports", st.sports(g), "modify_sports", st.sports(g));
    }

    /** The record screen reads four period columns a side: unplayed ones are sent empty. */
    static JsonObject periods(JsonObject box, int n) {
        for (String side : new String[]{"home_score", "away_score"}) {
            JsonArray a = Json.arr(box, side);
            while (a.size() < n) a.add("");
        }
        return box;
    }

    Object teamRecord(Req r) {
        String team = r.param("target_seq");
        if (!st.teams.containsKey(team)) throw fail(EMPTY, "No such team.");
        List<JsonObject> games = st.teamGames(team, true);
        Map<String, String> leagues = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        for (JsonObject g : games) {
            leagues.put(Json.getString(g, "league"), Json.getString(st.league(g), "short"));
            if (r.has("league_info_seq") && !"all".equals(r.param("league_info_seq")) && !Json.getString(g, "league").equals(r.param("league_info_seq"))) continue;
            boolean home = Json.getString(g, "home").equals(team);
            if ("h".equals(r.param("list_type")) && !home || "a".equals(r.param("list_type")) && home) continue;
            String res = st.result(g);
            String mine = home ? res : "w".equals(res) ? "l" : "l".equals(res) ? "w" : res;
            JsonArray gl = Json.arr(g, "gl"), gl0 = Json.arr(g, "gl0").size() == 0 ? gl : Json.arr(g, "gl0");
            rows.add(Json.object("seq", Json.getString(g, "seq"), "sports", st.sports(g), "home_team_info_seq", Json.getString(g, "home"), "away_team_info_seq", Json.getString(g, "away"),
                    "home_team_name", st.teamName(Json.getString(g, "home")), "away_team_name", st.teamName(Json.getString(g, "away")), "game_date", st.gameEpoch(g),
                    "stadium_name", Json.getString(g, "stadium"), "live_tv", Json.getString(g, "tv"), "neutral_game", "n", "state", st.state(g),
                    "home_score", Json.getString(g, "hs"), "away_score", Json.getString(g, "as"), "league_short_name", Json.getString(st.league(g), "short"),
                    "result", mine, "pt1_result", res, "home_w_rate", rate(gl, 0), "home_d_rate", rate(gl, 1), "home_l_rate", rate(gl, 2),
                    "home_w_rate_change", change(at(gl, 0), at(gl0, 0)), "home_d_rate_change", change(at(gl, 1), at(gl0, 1)),
                    "home_l_rate_change", change(at(gl, 2), at(gl0, 2))));
        }
        JsonArray leagueList = new JsonArray();
        leagues.forEach((k, v) -> leagueList.add(Json.object("league_info_seq", k, "league_short_name", v)));
        JsonArray next = new JsonArray();
        for (JsonObject g : st.teamGames(team, false)) if (!"e".equals(st.state(g))) next = Json.arr(g, "gl");
        return ok(Json.object("select_game_info", Json.object("home_w_rate", rate(next, 0), "home_d_rate", rate(next, 1), "home_l_rate", rate(next, 2)),
                "league_list", leagueList, "team_record", rows, "short_name", Json.getString(st.teams.get(team), "short")));
    }

    /** Win/draw/loss and scoring totals of a team over its recent finished games. */
    JsonObject totals(String team, List<JsonObject> games, String side) {
        int total = 0, win = 0, draw = 0, lose = 0, ws = 0, ls = 0, shutW = 0, shutL = 0;
        for (JsonObject g : games) {
            boolean home = Json.getString(g, "home").equals(team);
            if ("home".equals(side) && !home || "away".equals(side) && home) continue;
            int mine = home ? Json.getInt(g, "hs") : Json.getInt(g, "as"), theirs = home ? Json.getInt(g, "as") : Json.getInt(g, "hs");
            total++;
            if (mine > theirs) win++;
            else if (mine < theirs) lose++;
            else draw++;
            ws += mine;
            ls += theirs;
            if (theirs == 0) shutW++;
            if (mine == 0) shutL++;
        }
        return Json.object("total", String.valueOf(total), "win", String.valueOf(win), "draw", String.valueOf(draw), "lose", String.valueOf(lose),
                "wscore", String.valueOf(ws), "lscore", String.valueOf(ls), "shutout_w", String.valueOf(shutW), "shutout_l", String.valueOf(shutL));
    }

    JsonObject scheduleRow(JsonObject g) {
        return Json.object("game_date", st.dt(st.gameEpoch(g)), "league_name", Json.getString(st.league(g), "name"), "home_team_info_seq", Json.getString(g, "home"),
                "home_team_name", st.teamName(Json.getString(g, "home")), "away_team_info_seq", Json.getString(g, "away"), "away_team_name", st.teamName(Json.getString(g, "away")),
                "home_score", Json.getString(g, "hs"), "away_score", Json.getString(g, "as"));
    }

    JsonObject side(String team, List<JsonObject> games) {
        JsonObject all = totals(team, games, "");
        JsonArray sched = new JsonArray();
        games.forEach(g -> sched.add(scheduleRow(g)));
        return Json.object("total", all, "home", totals(team, games, "home"), "away", totals(team, games, "away"),
                "score", Json.object("score_less", Json.getString(all, "shutout_l"), "clean_sheet", Json.getString(all, "shutout_w")), "schedule", sched);
    }

    Object statistics(Req r) {
        JsonObject g = st.game(r.param("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        int limit = "season".equals(r.param("limit")) ? 1000 : r.intParam("limit", 10);
        String home = Json.getString(g, "home"), away = Json.getString(g, "away");
        boolean sameLeague = "y".equalsIgnoreCase(r.param("league"));
        List<JsonObject> hg = recent(home, limit, sameLeague ? Json.getString(g, "league") : null), ag = recent(away, limit, sameLeague ? Json.getString(g, "league") : null);
        List<JsonObject> h2h = new ArrayList<>();
        for (JsonObject x : st.teamGames(home, true)) {
            if (Json.getString(x, "home").equals(away) || Json.getString(x, "away").equals(away)) h2h.add(x);
        }
        JsonArray h2hRows = new JsonArray();
        h2h.forEach(x -> h2hRows.add(scheduleRow(x)));
        JsonObject matchBlock = Json.object("home", side(home, h2h), "away", side(away, h2h), "schedule", h2hRows);
        JsonObject latest = Json.object("home", side(home, hg), "away", side(away, ag));
        JsonObject inner = Json.object("home", Json.object("total", String.valueOf(hg.size()), "off", Json.object("total", Json.getString(totals(home, hg, ""), "wscore"), "g", Json.getString(totals(home, hg, ""), "wscore")),
                        "def", Json.object("total", Json.getString(totals(home, hg, ""), "lscore"), "g", Json.getString(totals(home, hg, ""), "lscore"))),
                "away", Json.object("total", String.valueOf(ag.size()), "off", Json.object("total", Json.getString(totals(away, ag, ""), "wscore"), "g", Json.getString(totals(away, ag, ""), "wscore")),
                        "def", Json.object("total", Json.getString(totals(away, ag, ""), "lscore"), "g", Json.getString(totals(away, ag, ""), "lscore"))));
        JsonObject top = Json.object("schedule_info_seq", Json.getString(g, "seq"), "home_team_info_seq", home, "home_team_name", st.teamName(home), "home_score", Json.getString(g, "hs"),
                "away_team_info_seq", away, "away_team_name", st.teamName(away), "away_score", Json.getString(g, "as"), "game_date", String.valueOf(st.gameEpoch(g)),
                "state", st.state(g), "ext_result", Json.getString(g, "ext"), "boxscore", boxscore(g), "sports", st.sports(g));
        return ok(Json.object("top_info", top, "statistics", Json.object("match", matchBlock, "latest", latest, "statistics", inner)));
    }

    List<JsonObject> recent(String team, int limit, String league) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : st.teamGames(team, true)) {
            if (league != null && !Json.getString(g, "league").equals(league)) continue;
            if (list.size() < limit) list.add(g);
        }
        return list;
    }

    JsonObject nextTeam(String team) {
        JsonObject next = null;
        for (JsonObject g : st.teamGames(team, false)) if (!"e".equals(st.state(g))) next = g;
        if (next == null) return null;
        JsonObject hr = standing(Json.getString(next, "league"), Json.getString(next, "home")), ar = standing(Json.getString(next, "league"), Json.getString(next, "away"));
        return Json.object("league_info_seq", Json.getString(next, "league"), "game_date", st.gameEpoch(next), "home_team_info_seq", Json.getString(next, "home"),
                "away_team_info_seq", Json.getString(next, "away"), "home_team_name", st.teamName(Json.getString(next, "home")), "away_team_name", st.teamName(Json.getString(next, "away")),
                "league_name", Json.getString(st.league(next), "name"), "home_team_rank", hr == null ? "" : Json.getString(hr, "rank"), "away_team_rank", ar == null ? "" : Json.getString(ar, "rank"));
    }

    /** Facts worked out from the teams' finished games. */
    JsonArray facts(JsonObject g) {
        JsonArray list = new JsonArray();
        int no = 1;
        for (String side : new String[]{"home", "away"}) {
            String team = Json.getString(g, side);
            List<JsonObject> last = recent(team, 5, null);
            if (last.isEmpty()) continue;
            JsonObject t = totals(team, last, "");
            list.add(Json.object("no", String.valueOf(no++), "content", st.teamName(team) + " won " + Json.getString(t, "win") + " of the last " + Json.getString(t, "total")
                    + " games, scoring " + Json.getString(t, "wscore") + " and conceding " + Json.getString(t, "lscore") + "."));
        }
        return list;
    }

    Object detailRecord(Req r) {
        JsonObject g = st.game(r.param("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonObject rec = Json.obj(g, "record");
        JsonObject realtime = rec == null ? null : Json.object("home", Json.obj(rec, "home"), "away", Json.obj(rec, "away"));
        JsonArray scores = new JsonArray();
        for (JsonObject e : Json.objs(Json.arr(g, "events"))) {
            scores.add(Json.object("home_away", Json.getString(e, "ha"), "quarter", Json.getString(e, "period"), "name", Json.getString(e, "name"), "minute", Json.getString(e, "minute"),
                    "score", Json.getString(e, "score"), "summary", Json.getString(e, "summary"), "code", Json.getString(e, "code").isEmpty() ? "G" : Json.getString(e, "code")));
        }
        JsonObject highlight = Json.object("scores", scores, "penalty", new JsonArray(), "fs_time", new JsonArray(), "et_time", new JsonArray());
        if ("i".equals(st.state(g)) && "bs".equals(st.sports(g)) && Json.obj(g, "at_bat") != null) atBat(g, highlight);
        JsonObject nh = nextTeam(Json.getString(g, "home")), na = nextTeam(Json.getString(g, "away"));
        JsonArray nh3 = new JsonArray(), na3 = new JsonArray();
        if (nh != null) nh3.add(nh);
        if (na != null) na3.add(na);
        JsonObject detail = Json.object("realtime_record", realtime, "highlight", highlight, "next_game", Json.object("home", nh, "away", na),
                "next_gameThree", Json.object("home", nh3, "away", na3), "wise_fact", Json.object("list", facts(g)));
        return ok(Json.object("top_info", recordTop(g), "detail_record", detail));
    }

    /** A live baseball game's count, runners, batters and fielders, from its line-ups and the play at bat; the home side bats once its box row is as long as the away side's. */
    void atBat(JsonObject g, JsonObject highlight) {
        JsonObject play = Json.obj(g, "at_bat");
        JsonArray box = Json.arr(g, "box");
        boolean homeBats = box.size() == 2 && box.get(0).getAsJsonArray().size() == box.get(1).getAsJsonArray().size();
        String bat = homeBats ? "home" : "away", field = homeBats ? "away" : "home";
        JsonArray order = Json.arr(Json.obj(g, "lineup"), bat), fielders = Json.arr(Json.obj(g, "lineup"), field), positions = Json.arr(Json.obj(g, "positions"), field);
        int batter = Json.getInt(play, "batter");
        JsonArray next = new JsonArray();
        for (int i = 1; i <= 3; i++) next.add(order.get((batter + i) % order.size()));
        JsonObject defence = new JsonObject();
        for (int i = 0; i < positions.size(); i++) if (!"dh".equals(positions.get(i).getAsString())) defence.add(positions.get(i).getAsString(), fielders.get(i));
        JsonArray bases = Json.arr(play, "bases");
        String[] baseKeys = {"first_base", "second_base", "third_base"};
        for (int i = 0; i < bases.size(); i++) if (!bases.get(i).isJsonNull()) highlight.add(baseKeys[i], order.get(bases.get(i).getAsInt()));
        for (String k : new String[]{"balls", "strikes", "outs"}) highlight.addProperty(k, Json.getString(play, k));
        highlight.add("current_batter", order.get(batter));
        highlight.add("current_pitcher", Json.obj(g, "pitchers").get(field));
        highlight.add("next_up_batter", next);
        highlight.add("defence", defence);
    }

    Object rankList(Req r) {
        String league = r.param("league_info_seq");
        String sports = st.leagues.containsKey(league) ? Json.getString(st.leagues.get(league), "sports") : r.param("sports");
        JsonArray leagues = new JsonArray();
        for (JsonObject l : st.leagues.values()) {
            if (Json.getString(l, "sports").equals(sports)) leagues.add(Json.object("name", Json.getString(l, "name"), "seq", Json.getString(l, "seq")));
        }
        if (leagues.size() == 0) throw fail(EMPTY, "No such league.");
        if (!st.leagues.containsKey(league)) league = Json.getString(leagues.get(0).getAsJsonObject(), "seq");
        JsonArray seasons = new JsonArray();
        for (JsonObject g : st.games.values()) {
            String year = String.valueOf(java.time.Instant.ofEpochSecond(st.gameEpoch(g)).atZone(st.zone).getYear());
            if (Json.getString(g, "league").equals(league) && !seasons.contains(Json.object("season", year, "seq", year))) seasons.add(Json.object("season", year, "seq", year));
        }
        return ok(Json.object("league_list", leagues, "season_list", seasons, "webview_url", st.host() + "/webview/RankView/" + league + "?sports=" + sports
                + "&league_rank_seq=" + r.param("league_rank_seq")));
    }

    Object seasonFilter(Req r) {
        JsonArray sections = new JsonArray(), seasons = new JsonArray();
        for (JsonObject l : st.leagues.values()) {
            if (Json.getString(l, "sports").equals(r.param("sports").isEmpty() ? "tn" : r.param("sports"))) sections.add(Json.object("name", Json.getString(l, "name"), "value", Json.getString(l, "seq")));
        }
        seasons.add(Json.object("name", String.valueOf(st.today.getYear()), "value", String.valueOf(st.today.getYear())));
        return ok(Json.object("section", sections, "season", seasons));
    }

    // ---- votes ----
    int ticketsLeft(String user) {
        int max = Json.getInt(Json.obj(st.seed, "limits"), "vote_tickets");
        long dayStart = st.today.atStartOfDay(st.zone).toEpochSecond();
        int used = 0;
        for (JsonObject v : st.voteLog) if (Json.getString(v, "user").equals(user) && Json.getLong(v, "date") >= dayStart) used++;
        return Math.max(0, max - used);
    }

    Object vote(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject g = st.game(r.param("game_key"));
        if (g == null) throw fail("16", "No such game.");
        if (Json.getString(m, "nick").isEmpty()) throw fail("07", "Set a nickname first.");
        if (!"a".equals(st.state(g)) || st.gameEpoch(g) <= Store.now()) throw fail("14", "Voting is closed: the game has started.");
        String type = r.param("vote_type").toUpperCase();
        if (!type.equals("H") && !type.equals("D") && !type.equals("A")) throw fail(FAIL, "Vote H, D or A.");
        if ("D".equals(type) && ("bs".equals(st.sports(g)) || "bk".equals(st.sports(g)) || "vl".equals(st.sports(g)))) throw fail(FAIL, "This game has no draw.");
        Map<String, String> v = st.votes.computeIfAbsent(Json.getString(g, "seq"), k -> new LinkedHashMap<>());
        if (v.containsKey(key(m))) throw fail(FAIL, "You have voted on this game already.");
        if (ticketsLeft(key(m)) <= 0) throw fail("10", "No vote tickets left today.");
        v.put(key(m), type);
        st.voteLog.add(Json.object("user", key(m), "game", Json.getString(g, "seq"), "date", Store.now()));
        JsonObject b = voteBlock(Json.getString(g, "seq"), key(m));
        JsonObject data = Json.object("vote_yn", true, "vote", type, "A", Json.getString(b, "A"), "D", Json.getString(b, "D"), "H", Json.getString(b, "H"),
                "A_R", Json.getString(b, "A_R"), "D_R", Json.getString(b, "D_R"), "H_R", Json.getString(b, "H_R"), "last_ticket_count", String.valueOf(ticketsLeft(key(m))));
        return ok(data);
    }

    static boolean hit(String vote, String result) {
        return "H".equals(vote) && "w".equals(result) || "D".equals(vote) && "d".equals(result) || "A".equals(vote) && "l".equals(result);
    }

    double votePoint(JsonObject g, String vote) {
        JsonArray gl = Json.arr(g, "gl");
        return "H".equals(vote) ? at(gl, 0) : "D".equals(vote) ? at(gl, 1) : at(gl, 2);
    }

    /** The [from, to) seconds of a vote-history period: w (week of yyyyMMdd), m (yyyyMM), y (yyyy), a (all), with the keys before and after it. */
    String[] period(String sort, String key) {
        LocalDate from, to;
        java.time.format.DateTimeFormatter f;
        try {
            switch (sort) {
                case "w":
                    f = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd");
                    from = (key.isEmpty() ? st.today : LocalDate.parse(key, f)).with(DayOfWeek.MONDAY);
                    to = from.plusWeeks(1);
                    return new String[]{secs(from), secs(to), from.minusWeeks(1).format(f), to.isAfter(st.today) ? "" : to.format(f)};
                case "m":
                    from = key.isEmpty() ? st.today.withDayOfMonth(1) : LocalDate.parse(key + "01", java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd"));
                    to = from.plusMonths(1);
                    f = java.time.format.DateTimeFormatter.ofPattern("yyyyMM");
                    return new String[]{secs(from), secs(to), from.minusMonths(1).format(f), to.isAfter(st.today) ? "" : to.format(f)};
                case "y":
                    from = LocalDate.of(key.isEmpty() ? st.today.getYear() : Integer.parseInt(key), 1, 1);
                    to = from.plusYears(1);
                    return new String[]{secs(from), secs(to), String.valueOf(from.getYear() - 1), to.isAfter(st.today) ? "" : String.valueOf(to.getYear())};
                default:
                    return new String[]{"0", String.valueOf(Long.MAX_VALUE), "", ""};
            }
        } catch (RuntimeException e) {
            throw fail(FAIL, "The period " + key + " is not valid.");
        }
    }

    private String secs(LocalDate d) {
        return String.valueOf(d.atStartOfDay(st.zone).toEpochSecond());
    }

    Object voteHistory(Req r) {
        JsonObject m = st.member(r.param("user_key"));
        if (m == null) throw fail(LOGIN, "No such member.");
        if (Json.getBoolean(m, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String user = key(m);
        String[] period = period(r.param("sort"), r.param("period"));
        long from = Long.parseLong(period[0]), to = Long.parseLong(period[1]);
        String listDay = r.has("game_date") ? st.day(st.parseDay(r.param("game_date"))) : "";
        JsonArray rows = new JsonArray();
        int hits = 0, done = 0, total = 0;
        double points = 0;
        JsonArray last10 = new JsonArray();
        List<JsonObject> voted = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : st.votes.entrySet()) {
            if (e.getValue().containsKey(user) && st.game(e.getKey()) != null) voted.add(st.game(e.getKey()));
        }
        voted.sort((a, b) -> Long.compare(st.gameEpoch(b), st.gameEpoch(a)));
        int best = 0, streak = 0;
        for (JsonObject g : voted) {
            String v = st.votes.get(Json.getString(g, "seq")).get(user), res = st.result(g);
            if (r.has("sports") && !"all".equals(r.param("sports")) && !st.sports(g).equals(r.param("sports"))) continue;
            String vr = res.isEmpty() ? "" : hit(v, res) ? "y" : "n";
            if (!res.isEmpty() && last10.size() < 10) last10.add(vr);
            long t = st.gameEpoch(g);
            if (t >= from && t < to) {
                total++;
                if (!res.isEmpty()) {
                    done++;
                    if (hit(v, res)) {
                        hits++;
                        points += votePoint(g, v);
                        best = Math.max(best, ++streak);
                    } else {
                        streak = 0;
                    }
                }
            }
            if (!listDay.isEmpty() && !st.day(t).equals(listDay)) continue;
            rows.add(Json.object("game_no", Json.getString(g, "seq"), "sports", st.sports(g), "league_game_type", "", "league_name", Json.getString(st.league(g), "name"),
                    "home_team_logo_url", st.teamImg(Json.getString(g, "home")), "away_team_logo_url", st.teamImg(Json.getString(g, "away")),
                    "home_team_name", st.teamName(Json.getString(g, "home")), "away_team_name", st.teamName(Json.getString(g, "away")),
                    "home_score", Json.getInt(g, "hs"), "away_score", Json.getInt(g, "as"), "state", st.state(g), "game_result", res,
                    "game_date", st.dt(t), "point", hit(v, res) ? (float) votePoint(g, v) : 0f, "vote", v, "vote_result", vr));
        }
        float hitRate = done == 0 ? 0f : hits * 100f / done;
        JsonObject rate = Json.object("hit_rate", hitRate, "hit_votes", (float) hits, "total_votes", (float) done, "total_point", (float) points,
                "avg_point", done == 0 ? 0f : (float) (points / done), "rate_point", hitRate, "last_date", period[2], "this_date", r.param("period"),
                "next_date", period[3], "str_hit_votes", String.valueOf(hits), "str_total_votes", String.valueOf(done), "str_total_point", Json.fmt(points));
        return ok(Json.object("cnt", total, "expose", Json.getString(m, "expose"), "hit", String.valueOf(hits), "best_hit", String.valueOf(best),
                "ticket", Json.object("cnt", ticketsLeft(user), "max", Json.getInt(Json.obj(st.seed, "limits"), "vote_tickets")),
                "last_ten_games", last10, "game_rate", rate, "game_info", rows));
    }

    /** Weekly periods (Monday to Sunday), newest first. */
    List<LocalDate[]> weeks(int n) {
        List<LocalDate[]> list = new ArrayList<>();
        LocalDate monday = st.today.with(DayOfWeek.MONDAY);
        for (int i = 0; i < n; i++) list.add(new LocalDate[]{monday.minusWeeks(i), monday.minusWeeks(i).plusDays(6)});
        return list;
    }

    Object voteRank(Req r) {
        List<LocalDate[]> weeks = weeks(4);
        JsonArray box = new JsonArray();
        for (LocalDate[] w : weeks) box.add(Json.object("name", w[0] + " ~ " + w[1], "value", w[0].toString(), "start", w[0].toString(), "end", w[1].toString()));
        LocalDate[] period = weeks.get(0);
        for (LocalDate[] w : weeks) if (w[0].toString().equals(r.param("period"))) period = w;
        long from = period[0].atStartOfDay(st.zone).toEpochSecond(), to = period[1].plusDays(1).atStartOfDay(st.zone).toEpochSecond();
        Map<String, double[]> score = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, String>> e : st.votes.entrySet()) {
            JsonObject g = st.game(e.getKey());
            if (g == null || st.result(g).isEmpty() || st.gameEpoch(g) < from || st.gameEpoch(g) >= to) continue;
            for (Map.Entry<String, String> v : e.getValue().entrySet()) {
                double[] s = score.computeIfAbsent(v.getKey(), k -> new double[3]);
                s[1]++;
                if (hit(v.getValue(), st.result(g))) {
                    s[0] += votePoint(g, v.getValue());
                    s[2]++;
                }
            }
        }
        List<Map.Entry<String, double[]>> order = new ArrayList<>(score.entrySet());
        order.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        JsonArray list = new JsonArray();
        double max = order.isEmpty() ? 0 : order.get(0).getValue()[0];
        int rank = 0;
        for (Map.Entry<String, double[]> e : order) {
            JsonObject m = st.member(e.getKey());
            if (m == null) continue;
            double[] s = e.getValue();
            list.add(Json.object("user_key", key(m), "rank", String.valueOf(++rank), "origin", st.photo(m), "thumb", st.thumb(m), "nick", Json.getString(m, "nick"),
                    "lang", "kr", "lang_img", "", "rate_point", Json.fmt(s[1] == 0 ? 0 : s[2] * 100 / s[1]), "rank_point", Json.fmt(s[0]),
                    "total_vote", String.valueOf((int) s[1]), "exit_member", Json.getBoolean(m, "withdrawn"), "max_point", Json.fmt(max)));
        }
        return ok(Json.object("cur_period", period[0].toString(), "select_box", box, "list", list));
    }

    // ---- AI picks ----
    JsonObject aiGame(JsonObject round, JsonObject rg) {
        JsonObject g = st.game(Json.getString(rg, "game"));
        JsonArray rate = Json.arr(rg, "rate");
        int best = 0;
        for (int i = 1; i < 3; i++) if (at(rate, i) > 0 && at(rate, i) < at(rate, best)) best = i;
        String forecast = new String[]{"w", "d", "l"}[best];
        String res = protoResult(rg, g);
        JsonObject p = pt1(round, rg);
        return Json.object("game_no", Json.getString(rg, "no"), "schedule_info_seq", Json.getString(g, "seq"), "game_date", st.dt(st.gameEpoch(g)), "sports", st.sports(g),
                "state", st.state(g), "forecast", forecast, "recmd_result", "c".equals(st.state(g)) ? "c" : res.isEmpty() ? "" : res.equals(forecast) ? "w" : "l", "game_result", res,
                "league_info_seq", Json.getString(g, "league"), "league_name", Json.getString(st.league(g), "name"), "home_team_info_seq", Json.getString(g, "home"),
                "home_team_name", st.teamName(Json.getString(g, "home")), "home_score", Json.getDouble(g, "hs"), "away_team_info_seq", Json.getString(g, "away"),
                "away_team_name", st.teamName(Json.getString(g, "away")), "away_score", Json.getDouble(g, "as"),
                "pt1_rate", Json.object("game_year", Json.getString(p, "game_year"), "game_round", Json.getString(p, "game_round"), "game_no", Json.getString(p, "game_no"),
                        "pt1_half_game", Json.getString(p, "pt1_half_game"), "handicap_yn", Json.getString(p, "handicap_yn"), "handicap_score", Json.getString(p, "handicap_score"),
                        "home_w_rate", Json.getString(p, "home_w_rate"), "home_d_rate", Json.getString(p, "home_d_rate"), "home_l_rate", Json.getString(p, "home_l_rate"),
                        "pt1_single_bet", Json.getString(p, "pt1_single_bet")), "rate", at(rate, best));
    }

    /** Picks the favourite of each game of a round (lowest odds) that passes the filters, three to five games. */
    JsonObject aiRound(JsonObject round, List<String> sports, List<String> handicap, double min, double max) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
            JsonObject g = st.game(Json.getString(rg, "game"));
            if (g == null) continue;
            if (!sports.isEmpty() && !sports.contains("all") && !sports.contains(st.sports(g))) continue;
            String type = Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type");
            if (!handicap.isEmpty() && !handicap.contains("all") && !handicap.contains(type)) continue;
            JsonObject a = aiGame(round, rg);
            if (Json.getDouble(a, "rate") < min || max > 0 && Json.getDouble(a, "rate") > max) continue;
            picks.add(a);
        }
        picks.sort(Comparator.comparingDouble(a -> Json.getDouble(a, "rate")));
        List<JsonObject> chosen = picks.subList(0, Math.min(5, picks.size()));
        double total = 1;
        for (JsonObject a : chosen) {
            total *= Json.getDouble(a, "rate");
            a.remove("rate");
        }
        return Json.object("game_year", Json.getString(round, "year"), "game_round", Json.getString(round, "round"), "recmd_date", st.dt(st.epoch(Json.getInt(round, "s_day"), "10:00")),
                "recmd_round", Json.getString(round, "round"), "recmd_game", chosen.size(), "recmd_rate", chosen.isEmpty() ? "0" : Json.fmt(total), "recmd_list", arr(chosen));
    }

    Object aiPick(Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> rounds = st.rounds("pt1");
        rounds.sort((a, b) -> Integer.compare(Json.getInt(b, "s_day"), Json.getInt(a, "s_day")));
        // inquery_type A asks for the rounds on sale now, B for the past rounds, which have closed; none (free-pick Home) for both.
        String type = r.param("inquery_type");
        for (JsonObject round : rounds)
            if (Json.getInt(round, "s_day") <= 0 && (type.isEmpty() || (Json.getInt(round, "e_day") < 0) == "B".equals(type))) list.add(aiRound(round, List.of(), List.of(), 0, 0));
        return ok(Json.object("list", list, "recmd_info", Json.array("The favourite of each game, by the lowest odds.", "Up to five games a round."),
                "banner", banner("ai"), "my_recmd_info", myPickChoices()));
    }

    /** The sports and game types the open round's games offer to a MY pick. */
    JsonObject myPickChoices() {
        Set<String> sports = new LinkedHashSet<>(), types = new LinkedHashSet<>();
        JsonObject round = st.round("pt1", "", "");
        for (JsonObject rg : Json.objs(Json.arr(round, "games"))) {
            JsonObject g = st.game(Json.getString(rg, "game"));
            if (g == null) continue;
            sports.add(st.sports(g));
            types.add(Json.getString(rg, "type").isEmpty() ? "n" : Json.getString(rg, "type"));
        }
        return Json.object("sports", Json.list(sports), "handicap_yn", Json.list(types));
    }

    Object myAiPick(Req r) {
        JsonObject round = st.round("pt1", "", "");
        if (round == null) throw fail(EMPTY, "No open round.");
        double min = 0, max = 0;
        try {
            min = r.has("min_dividend_rate") ? Double.parseDouble(r.param("min_dividend_rate")) : 0;
            max = r.has("max_dividend_rate") ? Double.parseDouble(r.param("max_dividend_rate")) : 0;
        } catch (NumberFormatException e) {
            throw fail(FAIL, "The odds range is not a number.");
        }
        List<String> sports = choices(r.param("sports")), handicap = choices(r.param("handicap_yn"));
        JsonObject pick = aiRound(round, sports, handicap, min, max);
        if (Json.getInt(pick, "recmd_game") == 0) throw fail(EMPTY, "No games match these filters.");
        return ok(Json.object("list", Json.array(pick), "recmd_info", new JsonArray(), "my_recmd_info", Json.object("sports", Json.list(sports), "handicap_yn", Json.list(handicap))));
    }

    /** The MY pick sheet's choices, sent as a JSON array such as ["sc","bs"]; none or "all" takes every one. */
    static List<String> choices(String sent) {
        List<String> out = new ArrayList<>();
        if (!sent.isEmpty()) for (JsonElement e : com.google.gson.JsonParser.parseString(sent).getAsJsonArray()) out.add(e.getAsString());
        return out;
    }
}
