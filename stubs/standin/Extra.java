// Stand-in for the app's own server: intro, buttons and banners, push registration, notification box, help pages and OCR.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Extra extends Api {
    Extra(Store st) {
        super(st);
    }

    Object intro(Req r) {
        JsonObject cfg = J.obj(st.seed, "intro");
        String host = st.host();
        JsonObject data = J.o(
                "url_config", J.o("api", host, "rest", host, "sccomment", host, "push", host, "storage", host),
                "server", J.o("server_message", st.serverMessage, "next_action", st.nextAction),
                "update", J.o("update_list", "", "is_compulsion_update", "N"),
                "config", J.obj(cfg, "config"),
                "ad_info", J.obj(cfg, "ad_info"),
                "multi_frequency", J.obj(cfg, "multi_frequency"),
                "research", J.o("url", host + "/webview/research"),
                "filter", J.obj(cfg, "filter"),
                "cert", st.certAsked ? "Y" : J.s(cfg, "cert"));
        JsonArray notices = new JsonArray();
        for (JsonObject n : J.objs(st.seedList("notices"))) {
            if (!J.b(n, "popup")) continue;
            long from = st.epoch(J.i(n, "day"), "00:00"), to = st.epoch(J.i(n, "day") + J.i(n, "days"), "00:00");
            notices.add(J.o("notice_uid", "notice" + J.s(n, "no"), "notice_url", host + "/webview/notice?notice_no=" + J.s(n, "no"),
                    "notice_show_date", st.day(from) + "|" + st.day(to), "next_action", "", "close_type", J.s(n, "close_type")));
        }
        data.add("notice", notices);
        JsonObject m = viewer(r, "user_key");
        long end = m == null ? 0 : Pays.adFreeEnd(st, key(m));
        if (end > Store.now()) data.add("ad_remove", J.o("use", "true", "end_time", String.valueOf(end)));
        return ok(data);
    }

    Object buttons(Req r) {
        String location = r.p("location").isEmpty() ? "main" : r.p("location");
        JsonArray list = new JsonArray();
        for (JsonObject b : J.objs(st.seedList("buttons"))) {
            if (!J.s(b, "location").equals(location)) continue;
            list.add(J.o("seq", J.s(b, "seq"), "img", st.img(J.s(b, "img")), "type", J.s(b, "type"), "url", J.s(b, "url"),
                    "depth1", J.s(b, "depth1"), "depth2", J.s(b, "depth2"), "depth3", J.s(b, "depth3")));
        }
        return list.size() == 0 ? envelope(EMPTY, "No buttons.") : ok(J.o("list", list));
    }

    Object buttonClick(Req r) {
        return click("button", r.p("button_no"), "buttons");
    }

    Object bannerClick(Req r) {
        return click("banner", r.p("banner_no"), "banners");
    }

    private Object click(String kind, String no, String list) {
        for (JsonObject b : J.objs(st.seedList(list))) {
            if (J.s(b, "seq").equals(no)) {
                st.clicks.merge(kind + no, 1, Integer::sum);
                return ok();
            }
        }
        throw fail(FAIL, "No such " + kind + ".");
    }

    Object pushReceive(Req r) {
        st.clicks.merge("push:" + r.p("push_type") + ":" + r.p("push_no"), 1, Integer::sum);
        return ok();
    }

    static final String[] PUSH_FLAGS = {"enable", "notice_enable", "proto_enable", "matchpreview_enable", "matoto_enable",
            "wchannel_enable", "twok_enable", "rate_enable", "prize_enable", "recommend_enable", "pick_enable", "chat_enable"};

    private JsonObject device(Req r) {
        String id = r.p("device_id").isEmpty() ? r.p("ssa_id") : r.p("device_id");
        if (id.isEmpty()) throw fail(FAIL, "device_id is missing.");
        JsonObject d = st.pushDevices.get(id);
        if (d == null) {
            d = J.o("device_id", id, "regdate", st.dt(Store.now()));
            for (String f : PUSH_FLAGS) d.addProperty(f, "TRUE");
            st.pushDevices.put(id, d);
        }
        return d;
    }

    Object pushRegister(Req r) {
        JsonObject d = device(r);
        if (r.has("device_token")) d.addProperty("device_token", r.p("device_token"));
        d.addProperty("user_key", r.p("user_key"));
        d.addProperty("nation_code", r.p("nation_code"));
        d.addProperty("version", r.p("version"));
        d.addProperty("update", st.dt(Store.now()));
        for (String f : PUSH_FLAGS) {
            if (r.has(f)) d.addProperty(f, r.p(f).toUpperCase());
        }
        return J.o("result", "TRUE", "msg", "registered");
    }

    Object pushSetup(Req r) {
        JsonObject d = device(r);
        return J.o("device_id", J.s(d, "device_id"), "device_token", J.s(d, "device_token"), "nation_code", J.s(d, "nation_code"),
                "regdate", J.s(d, "regdate"), "update", J.s(d, "update"), "user_key", J.s(d, "user_key"), "version", J.s(d, "version"),
                "enabled", J.s(d, "enable"), "enablenotice", J.s(d, "notice_enable"), "enableproto", J.s(d, "proto_enable"),
                "enablematchpreview", J.s(d, "matchpreview_enable"), "enablematoto", J.s(d, "matoto_enable"),
                "enablewchannel", J.s(d, "wchannel_enable"), "enabletwok", J.s(d, "twok_enable"), "enablerate", J.s(d, "rate_enable"),
                "enableprize", J.s(d, "prize_enable"), "enablerecommend", J.s(d, "recommend_enable"),
                "enablepick_betting", J.s(d, "pick_enable"), "enablechat", J.s(d, "chat_enable"));
    }

    /** Per-device game alarms: any of start, end or info on keeps the game, all off drops it. */
    Object pushGame(Req r) {
        JsonObject d = device(r);
        Map<String, String> alarms = st.gamePush.computeIfAbsent(J.s(d, "device_id"), k -> new LinkedHashMap<>());
        List<String> keys = new ArrayList<>();
        if (r.has("game_key")) keys.add(r.p("game_key"));
        for (String k : r.p("game_key_list").split(",")) if (!k.isBlank()) keys.add(k.trim());
        if (keys.isEmpty()) return J.o("result", "FALSE", "msg", "game_key is missing.");
        String flags = r.p("s_push") + r.p("e_push") + r.p("p_push");
        boolean on = flags.contains("y");
        for (String k : keys) {
            if (on) alarms.put(k, flags);
            else alarms.remove(k);
        }
        return J.o("result", "TRUE", "msg", on ? "on" : "off");
    }

    // ---- notification box ----
    List<JsonObject> eventsOf(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : st.events) {
            String to = J.s(e, "user");
            if (to.equals(user) || to.equals("*")) list.add(e);
        }
        list.sort((a, b) -> Long.compare(J.l(b, "date"), J.l(a, "date")));
        return list;
    }

    boolean confirmed(JsonObject e, String user) {
        return J.arr(e, "read").contains(J.el(user));
    }

    Object newCounts(Req r) {
        JsonObject m = auth(r, "user_key");
        String me = key(m);
        int prizes = 0;
        for (JsonObject e : eventsOf(me)) if (!confirmed(e, me)) prizes++;
        boolean rec = false, req = false;
        for (JsonObject f : st.friends) {
            if (!"req".equals(J.s(f, "state"))) continue;
            if (J.s(f, "to").equals(me)) rec = true;
            if (J.s(f, "from").equals(me)) req = true;
        }
        boolean msg = false;
        for (JsonObject c : st.chats) if (Members.unread(c, me) > 0) msg = true;
        return ok(J.o("prize_cnt", prizes, "friend_req", req ? "y" : "n", "friend_rec", rec ? "y" : "n", "n_msg", msg ? "y" : "n"));
    }

    Object prizeList(Req r) {
        JsonObject m = auth(r, "user_key");
        List<JsonObject> all = eventsOf(key(m));
        JsonArray list = new JsonArray();
        for (JsonObject e : page(all, r, 20)) {
            list.add(J.o("seq", J.i(e, "seq"), "event_date", st.day(J.l(e, "date")), "title", J.s(e, "title"), "content", J.s(e, "content"),
                    "recv_cnfm", confirmed(e, key(m)) ? "Y" : "N", "public_url", J.s(e, "public_url")));
        }
        return ok(J.o("list", list, "total_count", String.valueOf(all.size()), "is_more", more(all, r, 20) ? "TRUE" : "FALSE"));
    }

    Object prizeDetail(Req r) {
        JsonObject m = auth(r, "user_key");
        for (JsonObject e : eventsOf(key(m))) {
            if (!J.s(e, "seq").equals(r.p("seq"))) continue;
            if (!confirmed(e, key(m))) {
                if (!e.has("read")) e.add("read", new JsonArray());
                e.getAsJsonArray("read").add(key(m));
            }
            return ok(J.o("content", J.o("seq", J.i(e, "seq"), "private_img", st.img(J.s(e, "private_img")), "private_msg", J.s(e, "private_msg"),
                    "private_msg_url", J.s(e, "private_msg_url").isEmpty() ? "n" : J.s(e, "private_msg_url"), "public_url", J.s(e, "public_url"))));
        }
        throw fail(EMPTY, "No such notification.");
    }

    // ---- help ----
    Object faq(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : J.objs(st.seedList("faq"))) {
            JsonArray qs = new JsonArray();
            for (JsonObject q : J.objs(J.arr(c, "list"))) qs.add(J.o("q", J.s(q, "q"), "a", J.s(q, "a")));
            list.add(J.o("category", J.s(c, "category"), "list", qs));
        }
        return ok(J.o("list", list));
    }

    Object guide(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : J.objs(st.seedList("guide"))) list.add(J.o("title", J.s(g, "title"), "content", J.s(g, "content")));
        return ok(J.o("list", list));
    }

    /** Text recognition of a betting-slip photo: the stand-in has no recognition engine, so it reads no words from the page. */
    Object ocr(Req r) {
        JsonArray pages = new JsonArray();
        int page = 1;
        for (Req.Part p : r.allFiles()) {
            if (p.data.length > 0) pages.add(J.o("page", page++, "results", new JsonArray()));
        }
        return J.o("responses", pages);
    }
}
