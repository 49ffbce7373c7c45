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
        return v == 0 ? "" : J.fmt(v);
    }

    /** Proto odds: null where a side has none, as the calculator checks. */
    static JsonElement odds(JsonArray a, int i) {
        return at(a, i) == 0 ? JsonNull.INSTANCE : new JsonPrimitive(rate(a, i));
    }

    JsonObject setScore(JsonObject g) {
        JsonArray box = J.arr(g, "box");
        if (box.size() < 2) return null;
        JsonArray h = new JsonArray(), a = new JsonArray();
        for (JsonElement e : box.get(0).getAsJsonArray()) h.add(e.getAsString());
        for (JsonElement e : box.get(1).getAsJsonArray()) a.add(e.getAsString());
        return J.o("home", h, "away", a);
    }

    /** The fields of model/match/Match for one game. */
    JsonObject match(JsonObject g) {
        String state = st.state(g);
        String seq = J.s(g, "seq");
        boolean analysis = st.contents.values().stream().anyMatch(c -> J.s(c, "game").equals(seq));
        return J.o("schedule_info_seq", seq, "game_date", st.dt(st.gameEpoch(g)), "ext_result", J.s(g, "ext"),
                "league_info_seq", J.s(g, "league"), "league_name", J.s(st.league(g), "name"),
                "home_score", J.d(g, "hs"), "home_team_info_seq", J.s(g, "home"), "home_team_name", st.teamName(J.s(g, "home")),
                "home_korean_player", "", "home_uniform", "",
                "away_score", J.d(g, "as"), "away_team_info_seq", J.s(g, "away"), "away_team_name", st.teamName(J.s(g, "away")),
                "away_korean_player", "", "away_uniform", "",
                "sports", st.sports(g), "state", state, "state_exception", "",
                "game_result", "e".equals(state) ? st.result(g) : "i".equals(state) ? J.s(g, "period") : "",
                "set_score", setScore(g), "analysis", analysis ? "y" : "n",
                "text_broadcast", J.arr(g, "comments").size() > 0 ? "y" : "n", "event", "n",
                "search_keyword", st.teamName(J.s(g, "home")) + "|" + st.teamName(J.s(g, "away")) + "|" + J.s(st.league(g), "name"),
                "modify_sports", st.sports(g), "highlight", "");
    }

    JsonObject gl1(JsonObject g) {
        JsonArray now = J.arr(g, "gl"), before = J.arr(g, "gl0");
        if (now.size() == 0) return null;
        return J.o("handicap_yn", "n", "handicap_score", "0", "home_w_rate", rate(now, 0), "home_d_rate", rate(now, 1),
                "home_l_rate", rate(now, 2), "home_w_rate_change", change(at(now, 0), at(before, 0)),
                "home_d_rate_change", change(at(now, 1), at(before, 1)), "home_l_rate_change", change(at(now, 2), at(before, 2)),
                "game_result", st.result(g), "pt1_half_game", "n");
    }

    /** The outcome of a Proto game of the given type: w/d/l (plain or handicap), u/o (under-over). */
    String protoResult(JsonObject rg, JsonObject g) {
        if (g == null || !"e".equals(st.state(g))) return "";
        double h = J.d(g, "hs"), a = J.d(g, "as"), line = J.d(rg, "handicap");
        switch (J.s(rg, "type")) {
            case "u":
                return h + a < line ? "u" : "o";
            case "y":
                return h + line > a ? "w" : h + line < a ? "l" : "d";
            default:
                return h > a ? "w" : h < a ? "l" : "d";
        }
    }

    JsonObject pt1(JsonObject round, JsonObject rg) {
        JsonArray now = J.arr(rg, "rate"), before = J.arr(rg, "rate0");
        if (before.size() == 0) before = now;
        JsonArray off = J.arr(rg, "off");
        return J.o("game_year", J.s(round, "year"), "game_round", J.s(round, "round"), "game_no", J.s(rg, "no"),
                "handicap_yn", J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type"), "handicap_score", J.s(rg, "handicap").isEmpty() ? "0" : J.s(rg, "handicap"),
                "home_w_rate", odds(now, 0), "home_d_rate", odds(now, 1), "home_l_rate", odds(now, 2),
                "home_w_rate_change", change(at(now, 0), at(before, 0)), "home_d_rate_change", change(at(now, 1), at(before, 1)),
                "home_l_rate_change", change(at(now, 2), at(before, 2)),
                "home_w_off", off.contains(J.el("w")) ? "y" : "n", "home_d_off", off.contains(J.el("d")) ? "y" : "n", "home_l_off", off.contains(J.el("l")) ? "y" : "n",
                "pt1_single_bet", J.b(rg, "single") ? "y" : "n", "rate_change_memo", J.s(rg, "memo"),
                "pt1_half_game", J.b(rg, "half") ? "y" : "n", "game_result", protoResult(rg, st.game(J.s(rg, "game"))));
    }

    /** Score-pattern odds of a recording-type game, worked out from its win/draw/lose odds. */
    JsonArray patterns(JsonObject g) {
        JsonArray odds = J.arr(g, "gl");
        double w = at(odds, 0), d = at(odds, 1), l = at(odds, 2);
        if (w == 0) return new JsonArray();
        String[][] rows = {{"1:0", "w"}, {"2:0", "w"}, {"2:1", "w"}, {"0:0", "d"}, {"1:1", "d"}, {"0:1", "l"}, {"0:2", "l"}, {"1:2", "l"}};
        JsonArray list = new JsonArray();
        int no = 1;
        for (String[] row : rows) {
            double base = "w".equals(row[1]) ? w : "d".equals(row[1]) ? d : l;
            int goals = row[0].charAt(0) - '0' + row[0].charAt(2) - '0';
            list.add(J.o("rate_no", String.valueOf(no++), "rate_title", row[0], "rate", J.fmt(base * (2.2 + goals * 0.9))));
        }
        return list;
    }

    JsonObject votingStats(JsonObject rg) {
        JsonArray cnt = J.arr(rg, "cnt");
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
        JsonObject g = st.game(J.s(rg, "game"));
        JsonObject m = match(g);
        String cat = J.s(round, "category");
        m.addProperty("game_no", J.s(rg, "no"));
        m.addProperty("gameYear", J.s(round, "year"));
        m.addProperty("gameRound", J.s(round, "round"));
        m.addProperty("category", cat);
        if ("pt1".equals(cat)) m.add("pt1_rate", pt1(round, rg));
        if ("pt2".equals(cat)) {
            JsonArray p = patterns(g);
            if (p.size() > 0) m.add("pt2_rate", p.get(0));
        }
        if (J.s(rg, "type").equals("u")) m.add("uo1_rate", J.o("standard_score", J.s(rg, "handicap")));
        m.add("gl1_rate", gl1(g));
        JsonObject stats = votingStats(rg);
        if (stats != null) m.add("toto_cnt", stats);
        if (cat.startsWith("jw")) {
            m.add("jw_rate", J.o("rate", rate(J.arr(rg, "rate"), 0), "rate_no", J.s(rg, "no"), "rate_title", st.teamName(J.s(g, "home"))));
        }
        if (cat.startsWith("j") && stats != null) {
            m.add("vote_rate", J.o("toto", J.a(J.fmt(J.d(stats, "count1_rate") * 100), J.fmt(J.d(stats, "count2_rate") * 100), J.fmt(J.d(stats, "count3_rate") * 100)),
                    "home", new JsonArray(), "away", new JsonArray()));
        }
        JsonObject target = J.obj(rg, "toto_target");
        if (target != null) {
            String ty = J.s(target, "year").isEmpty() ? J.s(round, "year") : J.s(target, "year");
            JsonObject tr = st.round(J.s(target, "category"), ty, J.s(target, "round"));
            m.addProperty("toto_target_category", J.s(target, "category"));
            m.addProperty("toto_target_round", J.s(target, "round"));
            m.addProperty("toto_target_game_no", J.s(target, "no"));
            m.addProperty("toto_target_e_date", tr == null ? "" : st.dt(st.epoch(J.i(tr, "e_day"), J.s(tr, "e_time"))));
        }
        return m;
    }

    JsonObject banner(String location) {
        JsonArray list = new JsonArray();
        for (JsonObject b : J.objs(st.seedList("banners"))) {
            if (!J.s(b, "location").equals(location)) continue;
            list.add(J.o("seq", J.s(b, "seq"), "img", st.img(J.s(b, "img")), "type", J.s(b, "type"), "url", J.s(b, "url"),
                    "depth1", J.s(b, "depth1"), "depth2", J.s(b, "depth2"), "depth3", b.get("depth3")));
        }
        return J.o("list", list);
    }

    // ---- rounds ----
    /** proto/schedule for every category: pt1/pt2 (Proto), Toto codes (sc1, bs1, ...), JP (jt, jb, jw). */
    Object schedule(Req r) {
        String cat = r.p("game_category").isEmpty() ? "pt1" : r.p("game_category");
        if ("proto".equals(cat)) cat = "pt1";
        List<JsonObject> all = st.rounds(cat);
        if (all.isEmpty()) throw fail(EMPTY, "No rounds for " + cat + ".");
        JsonObject round = st.round(cat, r.p("game_year"), r.p("game_round"));
        if (round == null) throw fail(EMPTY, "No such round.");
        JsonObject last = all.stream().max(Comparator.comparingInt(x -> J.i(x, "year") * 1000 + J.i(x, "round"))).get();
        JsonArray list = new JsonArray();
        for (JsonObject rg : J.objs(J.arr(round, "games"))) {
            JsonObject g = st.game(J.s(rg, "game"));
            if (g == null) continue;
            if (r.has("sports") && !"all".equals(r.p("sports")) && !st.sports(g).equals(r.p("sports"))) continue;
            if (r.has("league_info_seq") && !J.s(g, "league").equals(r.p("league_info_seq"))) continue;
            list.add(roundGame(round, rg));
        }
        JsonArray roundList = new JsonArray();
        all.stream().filter(x -> J.s(x, "year").equals(J.s(round, "year"))).map(x -> J.i(x, "round")).sorted(Comparator.reverseOrder())
                .forEach(n -> roundList.add(String.valueOf(n)));
        String firstYear = all.stream().map(x -> J.s(x, "year")).min(String::compareTo).orElse("");
        String sDate = st.dt(st.epoch(J.i(round, "s_day"), J.s(round, "s_time").isEmpty() ? "10:00" : J.s(round, "s_time")));
        String eDate = st.dt(st.epoch(J.i(round, "e_day"), J.s(round, "e_time").isEmpty() ? "22:00" : J.s(round, "e_time")));
        JsonObject info = J.obj(round, "info");
        JsonObject data = J.o("game_year", J.s(round, "year"), "game_round", J.s(round, "round"), "s_date", sDate, "e_date", eDate,
                "a_date", sDate, "rate", J.s(round, "rate"),
                "last_game_year", J.s(last, "year"), "last_game_round", J.s(last, "round"),
                "first_game_year", firstYear, "list", list, "banner", banner(cat.startsWith("j") ? "jp" : "proto"),
                "round_list", roundList);
        if (info != null) {
            data.add("toto_info", J.o("total_money", J.s(info, "total_money"), "total_cnt", J.s(info, "total_cnt"), "m_date", eDate,
                    "carry_over", J.s(info, "carry_over"), "carry_over_cnt", J.s(info, "carry_over_cnt"), "hit", J.s(info, "hit")));
            data.add("rate_info", J.o("total_cnt", J.s(info, "total_cnt"), "carry_over", J.s(info, "carry_over"), "dividend", J.s(info, "dividend"),
                    "sales", J.s(info, "total_money"), "date", sDate, "re_date", eDate, "end_date", eDate));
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
            JsonObject info = J.obj(round, "info");
            if (info == null || J.i(info, "carry_over_cnt") == 0 || J.s(round, "category").startsWith("j")) continue;
            JsonArray proto = new JsonArray();
            for (JsonObject rg : J.objs(J.arr(round, "games"))) {
                JsonObject g = st.game(J.s(rg, "game"));
                if (g != null) proto.add(J.o("schedule_info_seq", J.s(g, "seq"), "game_info", J.s(round, "name") + " " + J.s(rg, "no")));
            }
            list.add(J.o("game_category", J.s(round, "category"), "game_round", J.s(round, "round"),
                    "s_date", st.dt(st.epoch(J.i(round, "s_day"), "00:00")), "e_date", st.dt(st.epoch(J.i(round, "e_day"), "23:59")),
                    "text", J.s(round, "name") + " carry-over " + J.s(info, "carry_over_cnt"), "round_info", J.s(round, "name") + " round " + J.s(round, "round"),
                    "carry_over_count", J.s(info, "carry_over_cnt"), "expect_money", J.s(info, "carry_over"), "proto", proto));
        }
        return ok(J.o("list", list));
    }

    JsonObject findRoundGame(String cat, String year, String round, String no) {
        JsonObject rd = st.round(cat.isEmpty() ? "pt1" : cat, year, round);
        if (rd == null) return null;
        for (JsonObject rg : J.objs(J.arr(rd, "games"))) {
            if (J.s(rg, "no").equals(no)) return J.o("round", rd, "rg", rg);
        }
        return null;
    }

    // ---- live ----
    Object liveSchedule(Req r) {
        long from = r.has("date") ? st.parseDay(r.p("date")) : st.today.atStartOfDay(st.zone).toEpochSecond();
        String sports = r.p("sports");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.games.values()) {
            long t = st.gameEpoch(g);
            if (t < from || t >= from + 86400) continue;
            if (!sports.isEmpty() && !"all".equals(sports) && !st.sports(g).equals(sports)) continue;
            if (r.has("league_info_seq") && !J.s(g, "league").equals(r.p("league_info_seq"))) continue;
            JsonObject m = match(g);
            m.addProperty("game_no", J.s(g, "seq"));
            m.add("gl1_rate", gl1(g));
            Map<String, String> alarms = st.gamePush.get(r.p("device_id"));
            m.addProperty("enabledSystemPush", alarms != null && alarms.containsKey(J.s(g, "seq")));
            rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> J.s(m, "league_name")).thenComparing(m -> J.s(m, "game_date")));
        if (rows.isEmpty()) {
            JsonObject res = envelope(EMPTY, "No games on this day.");
            res.add("data", J.o("list", new JsonArray()));
            return res;
        }
        return ok(J.o("list", arr(rows)));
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
        return J.o("vote_yn", mine != null, "vote", mine == null ? "" : mine, "A", a, "D", d, "H", h,
                "A_R", Math.round(a * 1000f / total) / 10f, "D_R", Math.round(d * 1000f / total) / 10f, "H_R", Math.round(h * 1000f / total) / 10f);
    }

    JsonObject liveItem(JsonObject g, JsonObject c, int i) {
        return J.o("comment_id", J.l(c, "id") == 0 ? i + 1 : J.l(c, "id"), "home_away", J.s(c, "ha"), "comment_status", J.s(c, "status"),
                "comment_time", J.s(c, "time"), "comment_type", J.s(c, "type"), "comment_team_name",
                "h".equals(J.s(c, "ha")) ? st.teamName(J.s(g, "home")) : "a".equals(J.s(c, "ha")) ? st.teamName(J.s(g, "away")) : "",
                "comment_title", J.s(c, "title"), "comment_content", J.s(c, "content"), "m_date", st.dt(st.gameEpoch(g) + i * 60L),
                "id", String.valueOf(i + 1), "home_score", J.d(c, "hs"), "away_score", J.d(c, "as"), "hitter_history", new JsonArray(),
                "sports", st.sports(g), "homeSeq", J.s(g, "home"), "awaySeq", J.s(g, "away"));
    }

    JsonObject boxscore(JsonObject g) {
        JsonArray box = J.arr(g, "box");
        JsonArray h = new JsonArray(), a = new JsonArray();
        if (box.size() == 2) {
            for (JsonElement e : box.get(0).getAsJsonArray()) h.add(e.getAsString());
            for (JsonElement e : box.get(1).getAsJsonArray()) a.add(e.getAsString());
        }
        return J.o("home_score", h, "away_score", a, "home_ext_score", "", "home_pk_score", "", "away_ext_score", "", "away_pk_score", "");
    }

    /** League table from the finished games: points 3/1/0, then goal difference. */
    List<JsonObject> standings(String league) {
        Map<String, int[]> t = new LinkedHashMap<>();
        for (JsonObject team : st.teams.values()) if (J.s(team, "league").equals(league)) t.put(J.s(team, "seq"), new int[6]);
        for (JsonObject g : st.games.values()) {
            if (!J.s(g, "league").equals(league) || !"e".equals(st.state(g))) continue;
            int[] h = t.computeIfAbsent(J.s(g, "home"), k -> new int[6]), a = t.computeIfAbsent(J.s(g, "away"), k -> new int[6]);
            int hs = J.i(g, "hs"), as = J.i(g, "as");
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
            rows.add(J.o("team", e.getKey(), "name", st.teamName(e.getKey()), "w", v[0], "d", v[1], "l", v[2], "gf", v[3], "ga", v[4],
                    "games", v[0] + v[1] + v[2], "points", v[0] * 3 + v[1]));
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -J.i(o, "points")).thenComparingInt(o -> -(J.i(o, "gf") - J.i(o, "ga"))).thenComparing(o -> J.s(o, "name")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
        return rows;
    }

    JsonObject standing(String league, String team) {
        for (JsonObject o : standings(league)) if (J.s(o, "team").equals(team)) return o;
        return null;
    }

    JsonObject detail(JsonObject g, String category, JsonObject round, JsonObject rg, String user) {
        String state = st.state(g);
        JsonObject hr = standing(J.s(g, "league"), J.s(g, "home")), ar = standing(J.s(g, "league"), J.s(g, "away"));
        JsonArray tv = new JsonArray();
        for (String ch : J.s(g, "tv").split(",")) if (!ch.isBlank()) tv.add(J.o("channel", ch.trim(), "banner", "", "button", "", "url", st.host() + "/webview/wisecenter/" + J.s(g, "seq")));
        JsonObject info = J.o("rank", J.o("home_group", "", "home_rank", hr == null ? "" : J.s(hr, "rank"),
                        "home_rank_detail", hr == null ? "" : J.s(hr, "w") + "W " + J.s(hr, "d") + "D " + J.s(hr, "l") + "L",
                        "away_group", "", "away_rank", ar == null ? "" : J.s(ar, "rank"),
                        "away_rank_detail", ar == null ? "" : J.s(ar, "w") + "W " + J.s(ar, "d") + "D " + J.s(ar, "l") + "L"),
                "boxscore", boxscore(g), "broadcast", J.o("url", tv),
                "game_category", category, "schedule_info_seq", J.s(g, "seq"), "game_date", st.gameEpoch(g), "sports", st.sports(g),
                "state", state, "state_exception", "", "stadium_name", J.s(g, "stadium"), "live_tv", J.s(g, "tv"), "neutral_game", "n",
                "game_result", "e".equals(state) ? st.result(g) : J.s(g, "period"), "ext_result", J.s(g, "ext"),
                "league_info_seq", J.s(g, "league"), "league_name", J.s(st.league(g), "name"),
                "home_team_info_seq", J.s(g, "home"), "home_team_name", st.teamName(J.s(g, "home")), "home_score", J.s(g, "hs"),
                "home_korean_player", new JsonArray(), "away_korean_player", new JsonArray(), "home_jp_player", new JsonArray(), "away_jp_player", new JsonArray(),
                "away_team_info_seq", J.s(g, "away"), "away_team_name", st.teamName(J.s(g, "away")), "away_score", J.s(g, "as"),
                "wisecenter_key", J.s(g, "seq"), "highlight_url", J.s(g, "highlight"), "boxscore_view", "b",
                "match", st.contents.values().stream().anyMatch(c -> J.s(c, "game").equals(J.s(g, "seq"))),
                "global", J.arr(g, "gl").size() > 0, "gl1_rate", gl1(g), "modify_sports", st.sports(g));
        if (rg != null && List.of("pt1", "pt2").contains(J.s(round, "category"))) info.add("pt1_rate", pt1(round, rg));
        if (rg != null && "pt2".equals(J.s(round, "category")) && patterns(g).size() > 0) info.add("pt2_rate", patterns(g).get(0));
        JsonArray preview = new JsonArray();
        for (JsonObject c : st.contents.values()) {
            if (J.s(c, "game").equals(J.s(g, "seq"))) preview.add(J.o("name", J.s(st.analysts.get(J.s(c, "analyst")), "name"), "title", J.s(c, "title")));
        }
        JsonArray comments = J.arr(g, "comments");
        JsonObject data = J.o("detail_info", info, "vote", voteBlock(J.s(g, "seq"), user), "billboard", J.o("preview", preview),
                "content_menu", J.o("title", "Line-up", "webview_url", st.host() + "/webview/formation/" + J.s(g, "seq")));
        if (comments.size() > 0) data.add("livecomment", liveItem(g, comments.get(comments.size() - 1).getAsJsonObject(), comments.size() - 1));
        return data;
    }

    Object liveGame(Req r) {
        JsonObject g = st.game(r.p("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonObject m = viewer(r, "user_key");
        return ok(detail(g, "live", null, null, m == null ? null : key(m)));
    }

    Object protoGame(Req r) {
        JsonObject found = findRoundGame(r.p("game_category"), r.p("game_year"), r.p("game_round"), r.p("game_no"));
        if (found == null) throw fail(EMPTY, "No such game.");
        JsonObject rg = J.obj(found, "rg"), round = J.obj(found, "round");
        JsonObject g = st.game(J.s(rg, "game"));
        JsonObject m = viewer(r, "user_key");
        return ok(detail(g, J.s(round, "category"), round, rg, m == null ? null : key(m)));
    }

    // ---- odds ----
    /** How past finished games with home odds close to these ended. */
    JsonObject similar(double w, boolean withRates) {
        int all = 0, wi = 0, d = 0, l = 0;
        for (JsonObject g : st.games.values()) {
            double gw = at(J.arr(g, "gl"), 0);
            if (!"e".equals(st.state(g)) || gw == 0 || Math.abs(gw - w) > 0.25) continue;
            all++;
            String res = st.result(g);
            if ("w".equals(res)) wi++;
            else if ("d".equals(res)) d++;
            else l++;
        }
        JsonObject o = J.o("all", all, "w", wi, "d", d, "l", l);
        if (withRates) {
            o.addProperty("WRate", all == 0 ? 0f : wi * 100f / all);
            o.addProperty("DRate", all == 0 ? 0f : d * 100f / all);
            o.addProperty("LRate", all == 0 ? 0f : l * 100f / all);
        }
        return o;
    }

    JsonObject rateBlock(JsonArray now, JsonArray before, String type, String handicap, String no) {
        return J.o("handicap_yn", type, "pt1_half_game", "n", "handicap_score", handicap, "home_w_rate", rate(now, 0), "home_d_rate", rate(now, 1),
                "home_l_rate", rate(now, 2), "home_w_rate_change", change(at(now, 0), at(before, 0)),
                "home_d_rate_change", change(at(now, 1), at(before, 1)), "home_l_rate_change", change(at(now, 2), at(before, 2)),
                "refund", "", "game_no", no, "home_w_purchase", "", "home_d_purchase", "", "home_l_purchase", "");
    }

    JsonObject topInfo(JsonObject g) {
        return J.o("schedule_info_seq", J.s(g, "seq"), "code", 0, "game_date", st.gameEpoch(g), "sports", st.sports(g), "state", st.state(g),
                "game_result", st.result(g), "ext_result", J.s(g, "ext"), "home_team_info_seq", J.s(g, "home"),
                "home_team_name", st.teamName(J.s(g, "home")), "home_score", J.i(g, "hs"), "away_team_info_seq", J.s(g, "away"),
                "away_team_name", st.teamName(J.s(g, "away")), "away_score", J.i(g, "as"), "boxscore", boxscore(g));
    }

    Object rateInfo(Req r) {
        JsonObject g = st.game(r.p("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonArray gl = J.arr(g, "gl");
        JsonObject kr = null;
        JsonArray types = new JsonArray();
        for (JsonObject round : st.rounds("pt1")) {
            for (JsonObject rg : J.objs(J.arr(round, "games"))) {
                if (!J.s(rg, "game").equals(J.s(g, "seq"))) continue;
                String type = J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type");
                types.add(J.o("game_no", J.s(rg, "no"), "handicap_yn", type, "pt1_half_game", "n", "handicap_score", J.s(rg, "handicap")));
                if (kr == null && (!r.has("game_no") || J.s(rg, "no").equals(r.p("game_no")))) {
                    JsonArray before = J.arr(rg, "rate0");
                    kr = rateBlock(J.arr(rg, "rate"), before.size() == 0 ? J.arr(rg, "rate") : before, type, J.s(rg, "handicap"), J.s(rg, "no"));
                }
            }
        }
        JsonArray books = new JsonArray();
        int sort = 1;
        for (JsonObject b : J.objs(st.seedList("bookmakers"))) {
            JsonArray odds = J.arr(J.obj(g, "books"), J.s(b, "id"));
            if (odds.size() == 0) continue;
            books.add(J.o("book_id", J.s(b, "id"), "handicap_yn", "n", "handicap_score", "0", "home_w_rate", rate(odds, 0), "home_d_rate", rate(odds, 1),
                    "home_l_rate", rate(odds, 2), "home_w_rate_change", change(at(odds, 0), at(gl, 0)), "home_d_rate_change", change(at(odds, 1), at(gl, 1)),
                    "home_l_rate_change", change(at(odds, 2), at(gl, 2)), "book_name", J.s(b, "name"), "logo_img", st.img(J.s(b, "logo")),
                    "sort", String.valueOf(sort++)));
        }
        JsonObject gla = rateBlock(gl, J.arr(g, "gl0").size() == 0 ? gl : J.arr(g, "gl0"), "n", "0", "");
        JsonObject info = J.o("rate_match_cnt", similar(kr == null ? at(gl, 0) : J.d(kr, "home_w_rate"), true),
                "kr", kr == null ? gla : kr, "gl", gla, "list", books, "game_type_info", types);
        return ok(J.o("top_info", topInfo(g), "rate_info", info));
    }

    /** Past Proto games whose home-win odds were close to the asked game's, with how they ended. */
    Object pt1Rate(Req r) {
        JsonObject found = findRoundGame("pt1", r.p("game_year"), r.p("game_round"), r.p("game_no"));
        if (found == null) throw fail(EMPTY, "No such game.");
        JsonObject rg = J.obj(found, "rg");
        JsonArray rate = J.arr(rg, "rate");
        String type = J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type");
        JsonArray list = new JsonArray();
        Map<String, String> leagues = new LinkedHashMap<>();
        int all = 0, w = 0, d = 0, l = 0;
        for (JsonObject round : st.rounds("pt1")) {
            for (JsonObject x : J.objs(J.arr(round, "games"))) {
                JsonObject g = st.game(J.s(x, "game"));
                String res = protoResult(x, g);
                if (res.isEmpty() || x == rg) continue;
                String xt = J.s(x, "type").isEmpty() ? "n" : J.s(x, "type");
                if (!"all".equals(r.p("handicap_yn")) && !xt.equals(type)) continue;
                if (r.has("sports") && !"all".equals(r.p("sports")) && !st.sports(g).equals(r.p("sports"))) continue;
                if (r.has("league_info_seq") && !"all".equals(r.p("league_info_seq")) && !J.s(g, "league").equals(r.p("league_info_seq"))) continue;
                if (Math.abs(at(J.arr(x, "rate"), 0) - at(rate, 0)) > 0.3) continue;
                leagues.put(J.s(g, "league"), J.s(st.league(g), "short"));
                all++;
                if ("w".equals(res) || "u".equals(res)) w++;
                else if ("d".equals(res)) d++;
                else l++;
                JsonArray xr = J.arr(x, "rate"), x0 = J.arr(x, "rate0").size() == 0 ? xr : J.arr(x, "rate0");
                list.add(J.o("pt_info", J.s(round, "year") + " " + J.s(round, "round") + "R " + J.s(x, "no"), "pt_date", st.day(st.gameEpoch(g)),
                        "pt_league", J.s(st.league(g), "short"), "home_team_name", st.teamName(J.s(g, "home")), "home_team_score", J.d(g, "hs"),
                        "away_team_name", st.teamName(J.s(g, "away")), "away_team_score", J.d(g, "as"),
                        "pt_w_rate", rate(xr, 0), "pt_w_rate_change", change(at(xr, 0), at(x0, 0)), "pt_w_off", "n",
                        "pt_d_rate", rate(xr, 1), "pt_d_rate_change", change(at(xr, 1), at(x0, 1)), "pt_d_off", "n",
                        "pt_l_rate", rate(xr, 2), "pt_l_rate_change", change(at(xr, 2), at(x0, 2)), "pt_l_off", "n",
                        "pt1_half_game", "n", "handicap_yn", xt, "game_result", res, "handicap", xt, "handicap_score", J.d(x, "handicap"),
                        "score_sum", String.valueOf(J.i(g, "hs") + J.i(g, "as")), "tmp_home_score", J.s(g, "hs"), "tmp_away_score", J.s(g, "as"),
                        "tmp_state", st.state(g), "tmp_sports", st.sports(g)));
            }
        }
        JsonArray leagueList = new JsonArray();
        leagues.forEach((k, v) -> leagueList.add(J.o("seq", k, "short_name", v)));
        return ok(J.o("select_game_info", J.o("home_w_rate", rate(rate, 0), "home_d_rate", rate(rate, 1), "home_l_rate", rate(rate, 2)),
                "league_list", leagueList, "pt1_list", list, "rate_match_cnt", J.o("all", all, "w", w, "d", d, "l", l)));
    }

    Object pt2Rate(Req r) {
        JsonObject found = findRoundGame("pt2", r.p("game_year"), r.p("game_round"), r.p("game_no"));
        if (found == null) throw fail(EMPTY, "No such game.");
        JsonObject g = st.game(J.s(J.obj(found, "rg"), "game"));
        JsonArray rates = patterns(g);
        int result = 0;
        for (JsonObject p : J.objs(rates)) {
            if ("e".equals(st.state(g)) && J.s(p, "rate_title").equals(J.i(g, "hs") + ":" + J.i(g, "as"))) result = J.i(p, "rate_no");
        }
        return ok(J.o("rate_info", J.o("rate", rates, "result", result)));
    }

    /** JP winner rounds: every team's odds to win, the prize and the sale dates. */
    Object winnerRate(Req r) {
        JsonObject round = st.round(r.p("game_category").isEmpty() ? "jw1" : r.p("game_category"), r.p("game_year"), r.p("game_round"));
        if (round == null) throw fail(EMPTY, "No such round.");
        JsonArray rates = new JsonArray();
        for (JsonObject rg : J.objs(J.arr(round, "games"))) {
            JsonObject g = st.game(J.s(rg, "game"));
            rates.add(J.o("rate", rate(J.arr(rg, "rate"), 0), "rate_no", J.s(rg, "no"), "rate_title", g == null ? "" : st.teamName(J.s(g, "home")),
                    "selectItem", J.s(rg, "no").equals(r.p("game_no"))));
        }
        JsonObject info = J.obj(round, "info");
        String s = st.dt(st.epoch(J.i(round, "s_day"), "10:00")), e = st.dt(st.epoch(J.i(round, "e_day"), "22:00"));
        String pay = st.dt(st.epoch(J.i(round, "e_day"), "21:50")).substring(0, 16);
        JsonArray pdate = J.a(J.o("title", "Online", "time", pay), J.o("title", "Convenience store", "time", pay), J.o("title", "Lottery shop", "time", pay));
        return ok(J.o("rate_info", J.o("rate", rates, "rate_info", J.o("s_date", s, "e_date", e, "p_date", pdate, "rate_no", r.p("game_no"),
                "prize", J.s(info, "dividend"), "prize_cnt", J.s(info, "hit"), "re_date", st.dt(st.epoch(J.i(round, "e_day") + 1, "12:00")),
                "re_end_date", st.dt(st.epoch(J.i(round, "e_day") + 90, "23:59"))))));
    }

    // ---- records ----
    Object liveComment(Req r) {
        JsonObject g = st.game(r.p("game_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonArray all = J.arr(g, "comments");
        JsonArray list = new JsonArray();
        String last = "";
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (last.isEmpty()) last = J.s(c, "status");
            if (r.has("status") && !J.s(c, "status").replace("_", "").equals(r.p("status"))) continue;
            list.add(liveItem(g, c, i));
        }
        return ok(J.o("top_info", recordTop(g), "comment", J.o("list", list, "last_status", last)));
    }

    JsonObject recordTop(JsonObject g) {
        JsonArray comments = J.arr(g, "comments");
        String status = "e".equals(st.state(g)) ? "fin" : comments.size() == 0 ? "" : J.s(comments.get(comments.size() - 1).getAsJsonObject(), "status");
        return J.o("state", st.state(g), "status", status, "score_type", "", "game_date", String.valueOf(st.gameEpoch(g)),
                "schedule_info_seq", J.s(g, "seq"), "home_team_info_seq", J.s(g, "home"), "home_team_name", st.teamName(J.s(g, "home")),
                "home_score", J.s(g, "hs"), "away_team_info_seq", J.s(g, "away"), "away_team_name", st.teamName(J.s(g, "away")),
                "away_score", J.s(g, "as"), "boxscore", periods(boxscore(g), 4), "ext_result", J.s(g, "ext"), "sports", st.sports(g), "modify_sports", st.sports(g));
    }

    /** The record screen reads four period columns a side: unplayed ones are sent empty. */
    static JsonObject periods(JsonObject box, int n) {
        for (String side : new String[]{"home_score", "away_score"}) {
            JsonArray a = J.arr(box, side);
            while (a.size() < n) a.add("");
        }
        return box;
    }

    Object teamRecord(Req r) {
        String team = r.p("target_seq");
        if (!st.teams.containsKey(team)) throw fail(EMPTY, "No such team.");
        List<JsonObject> games = st.teamGames(team, true);
        Map<String, String> leagues = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        for (JsonObject g : games) {
            leagues.put(J.s(g, "league"), J.s(st.league(g), "short"));
            if (r.has("league_info_seq") && !"all".equals(r.p("league_info_seq")) && !J.s(g, "league").equals(r.p("league_info_seq"))) continue;
            boolean home = J.s(g, "home").equals(team);
            if ("h".equals(r.p("list_type")) && !home || "a".equals(r.p("list_type")) && home) continue;
            String res = st.result(g);
            String mine = home ? res : "w".equals(res) ? "l" : "l".equals(res) ? "w" : res;
            JsonArray gl = J.arr(g, "gl"), gl0 = J.arr(g, "gl0").size() == 0 ? gl : J.arr(g, "gl0");
            rows.add(J.o("seq", J.s(g, "seq"), "sports", st.sports(g), "home_team_info_seq", J.s(g, "home"), "away_team_info_seq", J.s(g, "away"),
                    "home_team_name", st.teamName(J.s(g, "home")), "away_team_name", st.teamName(J.s(g, "away")), "game_date", st.gameEpoch(g),
                    "stadium_name", J.s(g, "stadium"), "live_tv", J.s(g, "tv"), "neutral_game", "n", "state", st.state(g),
                    "home_score", J.s(g, "hs"), "away_score", J.s(g, "as"), "league_short_name", J.s(st.league(g), "short"),
                    "result", mine, "pt1_result", res, "home_w_rate", rate(gl, 0), "home_d_rate", rate(gl, 1), "home_l_rate", rate(gl, 2),
                    "home_w_rate_change", change(at(gl, 0), at(gl0, 0)), "home_d_rate_change", change(at(gl, 1), at(gl0, 1)),
                    "home_l_rate_change", change(at(gl, 2), at(gl0, 2))));
        }
        JsonArray leagueList = new JsonArray();
        leagues.forEach((k, v) -> leagueList.add(J.o("league_info_seq", k, "league_short_name", v)));
        JsonArray next = new JsonArray();
        for (JsonObject g : st.teamGames(team, false)) if (!"e".equals(st.state(g))) next = J.arr(g, "gl");
        return ok(J.o("select_game_info", J.o("home_w_rate", rate(next, 0), "home_d_rate", rate(next, 1), "home_l_rate", rate(next, 2)),
                "league_list", leagueList, "team_record", rows, "short_name", J.s(st.teams.get(team), "short")));
    }

    /** Win/draw/loss and scoring totals of a team over its recent finished games. */
    JsonObject totals(String team, List<JsonObject> games, String side) {
        int total = 0, win = 0, draw = 0, lose = 0, ws = 0, ls = 0, shutW = 0, shutL = 0;
        for (JsonObject g : games) {
            boolean home = J.s(g, "home").equals(team);
            if ("home".equals(side) && !home || "away".equals(side) && home) continue;
            int mine = home ? J.i(g, "hs") : J.i(g, "as"), theirs = home ? J.i(g, "as") : J.i(g, "hs");
            total++;
            if (mine > theirs) win++;
            else if (mine < theirs) lose++;
            else draw++;
            ws += mine;
            ls += theirs;
            if (theirs == 0) shutW++;
            if (mine == 0) shutL++;
        }
        return J.o("total", String.valueOf(total), "win", String.valueOf(win), "draw", String.valueOf(draw), "lose", String.valueOf(lose),
                "wscore", String.valueOf(ws), "lscore", String.valueOf(ls), "shutout_w", String.valueOf(shutW), "shutout_l", String.valueOf(shutL));
    }

    JsonObject scheduleRow(JsonObject g) {
        return J.o("game_date", st.dt(st.gameEpoch(g)), "league_name", J.s(st.league(g), "name"), "home_team_info_seq", J.s(g, "home"),
                "home_team_name", st.teamName(J.s(g, "home")), "away_team_info_seq", J.s(g, "away"), "away_team_name", st.teamName(J.s(g, "away")),
                "home_score", J.s(g, "hs"), "away_score", J.s(g, "as"));
    }

    JsonObject side(String team, List<JsonObject> games) {
        JsonObject all = totals(team, games, "");
        JsonArray sched = new JsonArray();
        games.forEach(g -> sched.add(scheduleRow(g)));
        return J.o("total", all, "home", totals(team, games, "home"), "away", totals(team, games, "away"),
                "score", J.o("score_less", J.s(all, "shutout_l"), "clean_sheet", J.s(all, "shutout_w")), "schedule", sched);
    }

    Object statistics(Req r) {
        JsonObject g = st.game(r.p("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        int limit = "season".equals(r.p("limit")) ? 1000 : r.i("limit", 10);
        String home = J.s(g, "home"), away = J.s(g, "away");
        boolean sameLeague = "y".equalsIgnoreCase(r.p("league"));
        List<JsonObject> hg = recent(home, limit, sameLeague ? J.s(g, "league") : null), ag = recent(away, limit, sameLeague ? J.s(g, "league") : null);
        List<JsonObject> h2h = new ArrayList<>();
        for (JsonObject x : st.teamGames(home, true)) {
            if (J.s(x, "home").equals(away) || J.s(x, "away").equals(away)) h2h.add(x);
        }
        JsonArray h2hRows = new JsonArray();
        h2h.forEach(x -> h2hRows.add(scheduleRow(x)));
        JsonObject matchBlock = J.o("home", side(home, h2h), "away", side(away, h2h), "schedule", h2hRows);
        JsonObject latest = J.o("home", side(home, hg), "away", side(away, ag));
        JsonObject inner = J.o("home", J.o("total", String.valueOf(hg.size()), "off", J.o("total", J.s(totals(home, hg, ""), "wscore"), "g", J.s(totals(home, hg, ""), "wscore")),
                        "def", J.o("total", J.s(totals(home, hg, ""), "lscore"), "g", J.s(totals(home, hg, ""), "lscore"))),
                "away", J.o("total", String.valueOf(ag.size()), "off", J.o("total", J.s(totals(away, ag, ""), "wscore"), "g", J.s(totals(away, ag, ""), "wscore")),
                        "def", J.o("total", J.s(totals(away, ag, ""), "lscore"), "g", J.s(totals(away, ag, ""), "lscore"))));
        JsonObject top = J.o("schedule_info_seq", J.s(g, "seq"), "home_team_info_seq", home, "home_team_name", st.teamName(home), "home_score", J.s(g, "hs"),
                "away_team_info_seq", away, "away_team_name", st.teamName(away), "away_score", J.s(g, "as"), "game_date", String.valueOf(st.gameEpoch(g)),
                "state", st.state(g), "ext_result", J.s(g, "ext"), "boxscore", boxscore(g), "sports", st.sports(g));
        return ok(J.o("top_info", top, "statistics", J.o("match", matchBlock, "latest", latest, "statistics", inner)));
    }

    List<JsonObject> recent(String team, int limit, String league) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : st.teamGames(team, true)) {
            if (league != null && !J.s(g, "league").equals(league)) continue;
            if (list.size() < limit) list.add(g);
        }
        return list;
    }

    JsonObject nextTeam(String team) {
        JsonObject next = null;
        for (JsonObject g : st.teamGames(team, false)) if (!"e".equals(st.state(g))) next = g;
        if (next == null) return null;
        JsonObject hr = standing(J.s(next, "league"), J.s(next, "home")), ar = standing(J.s(next, "league"), J.s(next, "away"));
        return J.o("league_info_seq", J.s(next, "league"), "game_date", st.gameEpoch(next), "home_team_info_seq", J.s(next, "home"),
                "away_team_info_seq", J.s(next, "away"), "home_team_name", st.teamName(J.s(next, "home")), "away_team_name", st.teamName(J.s(next, "away")),
                "league_name", J.s(st.league(next), "name"), "home_team_rank", hr == null ? "" : J.s(hr, "rank"), "away_team_rank", ar == null ? "" : J.s(ar, "rank"));
    }

    /** Facts worked out from the teams' finished games. */
    JsonArray facts(JsonObject g) {
        JsonArray list = new JsonArray();
        int no = 1;
        for (String side : new String[]{"home", "away"}) {
            String team = J.s(g, side);
            List<JsonObject> last = recent(team, 5, null);
            if (last.isEmpty()) continue;
            JsonObject t = totals(team, last, "");
            list.add(J.o("no", String.valueOf(no++), "content", st.teamName(team) + " won " + J.s(t, "win") + " of the last " + J.s(t, "total")
                    + " games, scoring " + J.s(t, "wscore") + " and conceding " + J.s(t, "lscore") + "."));
        }
        return list;
    }

    Object detailRecord(Req r) {
        JsonObject g = st.game(r.p("schedule_info_seq"));
        if (g == null) throw fail(EMPTY, "No such game.");
        JsonObject rec = J.obj(g, "record");
        JsonObject realtime = rec == null ? null : J.o("home", J.obj(rec, "home"), "away", J.obj(rec, "away"));
        JsonArray scores = new JsonArray();
        for (JsonObject e : J.objs(J.arr(g, "events"))) {
            scores.add(J.o("home_away", J.s(e, "ha"), "quarter", J.s(e, "period"), "name", J.s(e, "name"), "minute", J.s(e, "minute"),
                    "score", J.s(e, "score"), "summary", J.s(e, "summary"), "code", J.s(e, "code").isEmpty() ? "G" : J.s(e, "code")));
        }
        JsonObject highlight = J.o("scores", scores, "penalty", new JsonArray(), "fs_time", new JsonArray(), "et_time", new JsonArray());
        if ("i".equals(st.state(g)) && "bs".equals(st.sports(g)) && J.obj(g, "at_bat") != null) atBat(g, highlight);
        JsonObject nh = nextTeam(J.s(g, "home")), na = nextTeam(J.s(g, "away"));
        JsonArray nh3 = new JsonArray(), na3 = new JsonArray();
        if (nh != null) nh3.add(nh);
        if (na != null) na3.add(na);
        JsonObject detail = J.o("realtime_record", realtime, "highlight", highlight, "next_game", J.o("home", nh, "away", na),
                "next_gameThree", J.o("home", nh3, "away", na3), "wise_fact", J.o("list", facts(g)));
        return ok(J.o("top_info", recordTop(g), "detail_record", detail));
    }

    /** A live baseball game's count, runners, batters and fielders, from its line-ups and the play at bat; the home side bats once its box row is as long as the away side's. */
    void atBat(JsonObject g, JsonObject highlight) {
        JsonObject play = J.obj(g, "at_bat");
        JsonArray box = J.arr(g, "box");
        boolean homeBats = box.size() == 2 && box.get(0).getAsJsonArray().size() == box.get(1).getAsJsonArray().size();
        String bat = homeBats ? "home" : "away", field = homeBats ? "away" : "home";
        JsonArray order = J.arr(J.obj(g, "lineup"), bat), fielders = J.arr(J.obj(g, "lineup"), field), positions = J.arr(J.obj(g, "positions"), field);
        int batter = J.i(play, "batter");
        JsonArray next = new JsonArray();
        for (int i = 1; i <= 3; i++) next.add(order.get((batter + i) % order.size()));
        JsonObject defence = new JsonObject();
        for (int i = 0; i < positions.size(); i++) if (!"dh".equals(positions.get(i).getAsString())) defence.add(positions.get(i).getAsString(), fielders.get(i));
        JsonArray bases = J.arr(play, "bases");
        String[] baseKeys = {"first_base", "second_base", "third_base"};
        for (int i = 0; i < bases.size(); i++) if (!bases.get(i).isJsonNull()) highlight.add(baseKeys[i], order.get(bases.get(i).getAsInt()));
        for (String k : new String[]{"balls", "strikes", "outs"}) highlight.addProperty(k, J.s(play, k));
        highlight.add("current_batter", order.get(batter));
        highlight.add("current_pitcher", J.obj(g, "pitchers").get(field));
        highlight.add("next_up_batter", next);
        highlight.add("defence", defence);
    }

    Object rankList(Req r) {
        String league = r.p("league_info_seq");
        String sports = st.leagues.containsKey(league) ? J.s(st.leagues.get(league), "sports") : r.p("sports");
        JsonArray leagues = new JsonArray();
        for (JsonObject l : st.leagues.values()) {
            if (J.s(l, "sports").equals(sports)) leagues.add(J.o("name", J.s(l, "name"), "seq", J.s(l, "seq")));
        }
        if (leagues.size() == 0) throw fail(EMPTY, "No such league.");
        if (!st.leagues.containsKey(league)) league = J.s(leagues.get(0).getAsJsonObject(), "seq");
        JsonArray seasons = new JsonArray();
        for (JsonObject g : st.games.values()) {
            String year = String.valueOf(java.time.Instant.ofEpochSecond(st.gameEpoch(g)).atZone(st.zone).getYear());
            if (J.s(g, "league").equals(league) && !seasons.contains(J.o("season", year, "seq", year))) seasons.add(J.o("season", year, "seq", year));
        }
        return ok(J.o("league_list", leagues, "season_list", seasons, "webview_url", st.host() + "/webview/RankView/" + league + "?sports=" + sports
                + "&league_rank_seq=" + r.p("league_rank_seq")));
    }

    Object seasonFilter(Req r) {
        JsonArray sections = new JsonArray(), seasons = new JsonArray();
        for (JsonObject l : st.leagues.values()) {
            if (J.s(l, "sports").equals(r.p("sports").isEmpty() ? "tn" : r.p("sports"))) sections.add(J.o("name", J.s(l, "name"), "value", J.s(l, "seq")));
        }
        seasons.add(J.o("name", String.valueOf(st.today.getYear()), "value", String.valueOf(st.today.getYear())));
        return ok(J.o("section", sections, "season", seasons));
    }

    // ---- votes ----
    int ticketsLeft(String user) {
        int max = J.i(J.obj(st.seed, "limits"), "vote_tickets");
        long dayStart = st.today.atStartOfDay(st.zone).toEpochSecond();
        int used = 0;
        for (JsonObject v : st.voteLog) if (J.s(v, "user").equals(user) && J.l(v, "date") >= dayStart) used++;
        return Math.max(0, max - used);
    }

    Object vote(Req r) {
        JsonObject m = auth(r, "user_key");
        JsonObject g = st.game(r.p("game_key"));
        if (g == null) throw fail("16", "No such game.");
        if (J.s(m, "nick").isEmpty()) throw fail("07", "Set a nickname first.");
        if (!"a".equals(st.state(g)) || st.gameEpoch(g) <= Store.now()) throw fail("14", "Voting is closed: the game has started.");
        String type = r.p("vote_type").toUpperCase();
        if (!type.equals("H") && !type.equals("D") && !type.equals("A")) throw fail(FAIL, "Vote H, D or A.");
        if ("D".equals(type) && ("bs".equals(st.sports(g)) || "bk".equals(st.sports(g)) || "vl".equals(st.sports(g)))) throw fail(FAIL, "This game has no draw.");
        Map<String, String> v = st.votes.computeIfAbsent(J.s(g, "seq"), k -> new LinkedHashMap<>());
        if (v.containsKey(key(m))) throw fail(FAIL, "You have voted on this game already.");
        if (ticketsLeft(key(m)) <= 0) throw fail("10", "No vote tickets left today.");
        v.put(key(m), type);
        st.voteLog.add(J.o("user", key(m), "game", J.s(g, "seq"), "date", Store.now()));
        JsonObject b = voteBlock(J.s(g, "seq"), key(m));
        JsonObject data = J.o("vote_yn", true, "vote", type, "A", J.s(b, "A"), "D", J.s(b, "D"), "H", J.s(b, "H"),
                "A_R", J.s(b, "A_R"), "D_R", J.s(b, "D_R"), "H_R", J.s(b, "H_R"), "last_ticket_count", String.valueOf(ticketsLeft(key(m))));
        return ok(data);
    }

    static boolean hit(String vote, String result) {
        return "H".equals(vote) && "w".equals(result) || "D".equals(vote) && "d".equals(result) || "A".equals(vote) && "l".equals(result);
    }

    double votePoint(JsonObject g, String vote) {
        JsonArray gl = J.arr(g, "gl");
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
        JsonObject m = st.member(r.p("user_key"));
        if (m == null) throw fail(LOGIN, "No such member.");
        if (J.b(m, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String user = key(m);
        String[] period = period(r.p("sort"), r.p("period"));
        long from = Long.parseLong(period[0]), to = Long.parseLong(period[1]);
        String listDay = r.has("game_date") ? st.day(st.parseDay(r.p("game_date"))) : "";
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
            String v = st.votes.get(J.s(g, "seq")).get(user), res = st.result(g);
            if (r.has("sports") && !"all".equals(r.p("sports")) && !st.sports(g).equals(r.p("sports"))) continue;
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
            rows.add(J.o("game_no", J.s(g, "seq"), "sports", st.sports(g), "league_game_type", "", "league_name", J.s(st.league(g), "name"),
                    "home_team_logo_url", st.teamImg(J.s(g, "home")), "away_team_logo_url", st.teamImg(J.s(g, "away")),
                    "home_team_name", st.teamName(J.s(g, "home")), "away_team_name", st.teamName(J.s(g, "away")),
                    "home_score", J.i(g, "hs"), "away_score", J.i(g, "as"), "state", st.state(g), "game_result", res,
                    "game_date", st.dt(t), "point", hit(v, res) ? (float) votePoint(g, v) : 0f, "vote", v, "vote_result", vr));
        }
        float hitRate = done == 0 ? 0f : hits * 100f / done;
        JsonObject rate = J.o("hit_rate", hitRate, "hit_votes", (float) hits, "total_votes", (float) done, "total_point", (float) points,
                "avg_point", done == 0 ? 0f : (float) (points / done), "rate_point", hitRate, "last_date", period[2], "this_date", r.p("period"),
                "next_date", period[3], "str_hit_votes", String.valueOf(hits), "str_total_votes", String.valueOf(done), "str_total_point", J.fmt(points));
        return ok(J.o("cnt", total, "expose", J.s(m, "expose"), "hit", String.valueOf(hits), "best_hit", String.valueOf(best),
                "ticket", J.o("cnt", ticketsLeft(user), "max", J.i(J.obj(st.seed, "limits"), "vote_tickets")),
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
        for (LocalDate[] w : weeks) box.add(J.o("name", w[0] + " ~ " + w[1], "value", w[0].toString(), "start", w[0].toString(), "end", w[1].toString()));
        LocalDate[] period = weeks.get(0);
        for (LocalDate[] w : weeks) if (w[0].toString().equals(r.p("period"))) period = w;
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
            list.add(J.o("user_key", key(m), "rank", String.valueOf(++rank), "origin", st.photo(m), "thumb", st.thumb(m), "nick", J.s(m, "nick"),
                    "lang", "kr", "lang_img", "", "rate_point", J.fmt(s[1] == 0 ? 0 : s[2] * 100 / s[1]), "rank_point", J.fmt(s[0]),
                    "total_vote", String.valueOf((int) s[1]), "exit_member", J.b(m, "withdrawn"), "max_point", J.fmt(max)));
        }
        return ok(J.o("cur_period", period[0].toString(), "select_box", box, "list", list));
    }

    // ---- AI picks ----
    JsonObject aiGame(JsonObject round, JsonObject rg) {
        JsonObject g = st.game(J.s(rg, "game"));
        JsonArray rate = J.arr(rg, "rate");
        int best = 0;
        for (int i = 1; i < 3; i++) if (at(rate, i) > 0 && at(rate, i) < at(rate, best)) best = i;
        String forecast = new String[]{"w", "d", "l"}[best];
        String res = protoResult(rg, g);
        JsonObject p = pt1(round, rg);
        return J.o("game_no", J.s(rg, "no"), "schedule_info_seq", J.s(g, "seq"), "game_date", st.dt(st.gameEpoch(g)), "sports", st.sports(g),
                "state", st.state(g), "forecast", forecast, "recmd_result", "c".equals(st.state(g)) ? "c" : res.isEmpty() ? "" : res.equals(forecast) ? "w" : "l", "game_result", res,
                "league_info_seq", J.s(g, "league"), "league_name", J.s(st.league(g), "name"), "home_team_info_seq", J.s(g, "home"),
                "home_team_name", st.teamName(J.s(g, "home")), "home_score", J.d(g, "hs"), "away_team_info_seq", J.s(g, "away"),
                "away_team_name", st.teamName(J.s(g, "away")), "away_score", J.d(g, "as"),
                "pt1_rate", J.o("game_year", J.s(p, "game_year"), "game_round", J.s(p, "game_round"), "game_no", J.s(p, "game_no"),
                        "pt1_half_game", J.s(p, "pt1_half_game"), "handicap_yn", J.s(p, "handicap_yn"), "handicap_score", J.s(p, "handicap_score"),
                        "home_w_rate", J.s(p, "home_w_rate"), "home_d_rate", J.s(p, "home_d_rate"), "home_l_rate", J.s(p, "home_l_rate"),
                        "pt1_single_bet", J.s(p, "pt1_single_bet")), "rate", at(rate, best));
    }

    /** Picks the favourite of each game of a round (lowest odds) that passes the filters, three to five games. */
    JsonObject aiRound(JsonObject round, List<String> sports, List<String> handicap, double min, double max) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject rg : J.objs(J.arr(round, "games"))) {
            JsonObject g = st.game(J.s(rg, "game"));
            if (g == null) continue;
            if (!sports.isEmpty() && !sports.contains("all") && !sports.contains(st.sports(g))) continue;
            String type = J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type");
            if (!handicap.isEmpty() && !handicap.contains("all") && !handicap.contains(type)) continue;
            JsonObject a = aiGame(round, rg);
            if (J.d(a, "rate") < min || max > 0 && J.d(a, "rate") > max) continue;
            picks.add(a);
        }
        picks.sort(Comparator.comparingDouble(a -> J.d(a, "rate")));
        List<JsonObject> chosen = picks.subList(0, Math.min(5, picks.size()));
        double total = 1;
        for (JsonObject a : chosen) {
            total *= J.d(a, "rate");
            a.remove("rate");
        }
        return J.o("game_year", J.s(round, "year"), "game_round", J.s(round, "round"), "recmd_date", st.dt(st.epoch(J.i(round, "s_day"), "10:00")),
                "recmd_round", J.s(round, "round"), "recmd_game", chosen.size(), "recmd_rate", chosen.isEmpty() ? "0" : J.fmt(total), "recmd_list", arr(chosen));
    }

    Object aiPick(Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> rounds = st.rounds("pt1");
        rounds.sort((a, b) -> Integer.compare(J.i(b, "s_day"), J.i(a, "s_day")));
        // inquery_type A asks for the rounds on sale now, B for the past rounds, which have closed; none (free-pick Home) for both.
        String type = r.p("inquery_type");
        for (JsonObject round : rounds)
            if (J.i(round, "s_day") <= 0 && (type.isEmpty() || (J.i(round, "e_day") < 0) == "B".equals(type))) list.add(aiRound(round, List.of(), List.of(), 0, 0));
        return ok(J.o("list", list, "recmd_info", J.a("The favourite of each game, by the lowest odds.", "Up to five games a round."),
                "banner", banner("ai"), "my_recmd_info", myPickChoices()));
    }

    /** The sports and game types the open round's games offer to a MY pick. */
    JsonObject myPickChoices() {
        Set<String> sports = new LinkedHashSet<>(), types = new LinkedHashSet<>();
        JsonObject round = st.round("pt1", "", "");
        for (JsonObject rg : J.objs(J.arr(round, "games"))) {
            JsonObject g = st.game(J.s(rg, "game"));
            if (g == null) continue;
            sports.add(st.sports(g));
            types.add(J.s(rg, "type").isEmpty() ? "n" : J.s(rg, "type"));
        }
        return J.o("sports", J.list(sports), "handicap_yn", J.list(types));
    }

    Object myAiPick(Req r) {
        JsonObject round = st.round("pt1", "", "");
        if (round == null) throw fail(EMPTY, "No open round.");
        double min = 0, max = 0;
        try {
            min = r.has("min_dividend_rate") ? Double.parseDouble(r.p("min_dividend_rate")) : 0;
            max = r.has("max_dividend_rate") ? Double.parseDouble(r.p("max_dividend_rate")) : 0;
        } catch (NumberFormatException e) {
            throw fail(FAIL, "The odds range is not a number.");
        }
        List<String> sports = choices(r.p("sports")), handicap = choices(r.p("handicap_yn"));
        JsonObject pick = aiRound(round, sports, handicap, min, max);
        if (J.i(pick, "recmd_game") == 0) throw fail(EMPTY, "No games match these filters.");
        return ok(J.o("list", J.a(pick), "recmd_info", new JsonArray(), "my_recmd_info", J.o("sports", J.list(sports), "handicap_yn", J.list(handicap))));
    }

    /** The MY pick sheet's choices, sent as a JSON array such as ["sc","bs"]; none or "all" takes every one. */
    static List<String> choices(String sent) {
        List<String> out = new ArrayList<>();
        if (!sent.isEmpty()) for (JsonElement e : com.google.gson.JsonParser.parseString(sent).getAsJsonArray()) out.add(e.getAsString());
        return out;
    }
}
