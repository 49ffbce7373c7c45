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
        JsonObject cfg = Json.obj(st.seed, "intro");
        String host = st.host();
        JsonObject data = Json.object(
                "url_config", Json.object("api", host, "rest", host, "sccomment", host, "push", host, "storage", host),
                "server", Json.object("server_message", st.serverMessage, "next_action", st.nextAction),
                "update", Json.object("update_list", "", "is_compulsion_update", "N"),
                "config", Json.obj(cfg, "config"),
                "ad_info", Json.obj(cfg, "ad_info"),
                "multi_frequency", Json.obj(cfg, "multi_frequency"),
                "research", Json.object("url", host + "/webview/research"),
                "filter", Json.obj(cfg, "filter"),
                "cert", st.certAsked ? "Y" : Json.getString(cfg, "cert"));
        JsonArray notices = new JsonArray();
        for (JsonObject n : Json.objs(st.seedList("notices"))) {
            if (!Json.getBoolean(n, "popup")) continue;
            long from = st.epoch(Json.getInt(n, "day"), "00:00"), to = st.epoch(Json.getInt(n, "day") + Json.getInt(n, "days"), "00:00");
            notices.add(Json.object("notice_uid", "notice" + Json.getString(n, "no"), "notice_url", host + "/webview/notice?notice_no=" + Json.getString(n, "no"),
                    "notice_show_date", st.day(from) + "|" + st.day(to), "next_action", "", "close_type", Json.getString(n, "close_type")));
        }
        data.add("notice", notices);
        JsonObject m = viewer(r, "user_key");
        long end = m == null ? 0 : Pays.adFreeEnd(st, key(m));
        if (end > Store.now()) data.add("ad_remove", Json.object("use", "true", "end_time", String.valueOf(end)));
        return ok(data);
    }

    Object buttons(Req r) {
        String location = r.param("location").isEmpty() ? "main" : r.param("location");
        JsonArray list = new JsonArray();
        for (JsonObject b : Json.objs(st.seedList("buttons"))) {
            if (!Json.getString(b, "location").equals(location)) continue;
            list.add(Json.object("seq", Json.getString(b, "seq"), "img", st.img(Json.getString(b, "img")), "type", Json.getString(b, "type"), "url", Json.getString(b, "url"),
                    "depth1", Json.getString(b, "depth1"), "depth2", Json.getString(b, "depth2"), "depth3", Json.getString(b, "depth3")));
        }
        return list.size() == 0 ? envelope(EMPTY, "No buttons.") : ok(Json.object("list", list));
    }

    Object buttonClick(Req r) {
        return click("button", r.param("button_no"), "buttons");
    }

    Object bannerClick(Req r) {
        return click("banner", r.param("banner_no"), "banners");
    }

    private Object click(String kind, String no, String list) {
        for (JsonObject b : Json.objs(st.seedList(list))) {
            if (Json.getString(b, "seq").equals(no)) {
                st.clicks.merge(kind + no, 1, Integer::sum);
                return ok();
            }
        }
        throw fail(FAIL, "No such " + kind + ".");
    }

    Object pushReceive(Req r) {
        st.clicks.merge("push:" + r.param("push_type") + ":" + r.param("push_no"), 1, Integer::sum);
        return ok();
    }

    static final String[] PUSH_FLAGS = {"enable", "notice_enable", "proto_enable", "matchpreview_enable", "matoto_enable",
            "wchannel_enable", "twok_enable", "rate_enable", "prize_enable", "recommend_enable", "pick_enable", "chat_enable"};

    private JsonObject device(Req r) {
        String id = r.param("device_id").isEmpty() ? r.param("ssa_id") : r.param("device_id");
        if (id.isEmpty()) throw fail(FAIL, "device_id is missing.");
        JsonObject d = st.pushDevices.get(id);
        if (d == null) {
            d = Json.object("device_id", id, "regdate", st.dt(Store.now()));
            for (String f : PUSH_FLAGS) d.addProperty(f, "TRUE");
            st.pushDevices.put(id, d);
        }
        return d;
    }

    Object pushRegister(Req r) {
        JsonObject d = device(r);
        if (r.has("device_token")) d.addProperty("device_token", r.param("device_token"));
        d.addProperty("user_key", r.param("user_key"));
        d.addProperty("nation_code", r.param("nation_code"));
        d.addProperty("version", r.param("version"));
        d.addProperty("update", st.dt(Store.now()));
        for (String f : PUSH_FLAGS) {
            if (r.has(f)) d.addProperty(f, r.param(f).toUpperCase());
        }
        return Json.object("result", "TRUE", "msg", "registered");
    }

    Object pushSetup(Req r) {
        JsonObject d = device(r);
        return Json.object("device_id", Json.getString(d, "device_id"), "device_token", Json.getString(d, "device_token"), "nation_code", Json.getString(d, "nation_code"),
                "regdate", Json.getString(d, "regdate"), "update", Json.getString(d, "update"), "user_key", Json.getString(d, "user_key"), "version", Json.getString(d, "version"),
                "enabled", Json.getString(d, "enable"), "enablenotice", Json.getString(d, "notice_enable"), "enableproto", Json.getString(d, "proto_enable"),
                "enablematchpreview", Json.getString(d, "matchpreview_enable"), "enablematoto", Json.getString(d, "matoto_enable"),
                "enablewchannel", Json.getString(d, "wchannel_enable"), "enabletwok", Json.getString(d, "twok_enable"), "enablerate", Json.getString(d, "rate_enable"),
                "enableprize", Json.getString(d, "prize_enable"), "enablerecommend", Json.getString(d, "recommend_enable"),
                "enablepick_betting", Json.getString(d, "pick_enable"), "enablechat", Json.getString(d, "chat_enable"));
    }

    /** Per-device game alarms: any of start, end or info on keeps the game, all off drops it. */
    Object pushGame(Req r) {
        JsonObject d = device(r);
        Map<String, String> alarms = st.gamePush.computeIfAbsent(Json.getString(d, "device_id"), k -> new LinkedHashMap<>());
        List<String> keys = new ArrayList<>();
        if (r.has("game_key")) keys.add(r.param("game_key"));
        for (String k : r.param("game_key_list").split(",")) if (!k.isBlank()) keys.add(k.trim());
        if (keys.isEmpty()) return Json.object("result", "FALSE", "msg", "game_key is missing.");
        String flags = r.param("s_push") + r.param("e_push") + r.param("p_push");
        boolean on = flags.contains("y");
        for (String k : keys) {
            if (on) alarms.put(k, flags);
            else alarms.remove(k);
        }
        return Json.object("result", "TRUE", "msg", on ? "on" : "off");
    }

    // ---- notification box ----
    List<JsonObject> eventsOf(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : st.events) {
            String to = Json.getString(e, "user");
            if (to.equals(user) || to.equals("*")) list.add(e);
        }
        list.sort((a, b) -> Long.compare(Json.getLong(b, "date"), Json.getLong(a, "date")));
        return list;
    }

    boolean confirmed(JsonObject e, String user) {
        return Json.arr(e, "read").contains(Json.element(user));
    }

    Object newCounts(Req r) {
        JsonObject m = auth(r, "user_key");
        String me = key(m);
        int prizes = 0;
        for (JsonObject e : eventsOf(me)) if (!confirmed(e, me)) prizes++;
        boolean rec = false, req = false;
        for (JsonObject f : st.friends) {
            if (!"req".equals(Json.getString(f, "state"))) continue;
            if (Json.getString(f, "to").equals(me)) rec = true;
            if (Json.getString(f, "from").equals(me)) req = true;
        }
        boolean msg = false;
        for (JsonObject c : st.chats) if (Members.unread(c, me) > 0) msg = true;
        return ok(Json.object("prize_cnt", prizes, "friend_req", req ? "y" : "n", "friend_rec", rec ? "y" : "n", "n_msg", msg ? "y" : "n"));
    }

    Object prizeList(Req r) {
        JsonObject m = auth(r, "user_key");
        List<JsonObject> all = eventsOf(key(m));
        JsonArray list = new JsonArray();
        for (JsonObject e : page(all, r, 20)) {
            list.add(Json.object("seq", Json.getInt(e, "seq"), "event_date", st.day(Json.getLong(e, "date")), "title", Json.getString(e, "title"), "content", Json.getString(e, "content"),
                    "recv_cnfm", confirmed(e, key(m)) ? "Y" : "N", "public_url", Json.getString(e, "public_url")));
        }
        return ok(Json.object("list", list, "total_count", String.valueOf(all.size()), "is_more", more(all, r, 20) ? "TRUE" : "FALSE"));
    }

    Object prizeDetail(Req r) {
        JsonObject m = auth(r, "user_key");
        for (JsonObject e : eventsOf(key(m))) {
            if (!Json.getString(e, "seq").equals(r.param("seq"))) continue;
            if (!confirmed(e, key(m))) {
                if (!e.has("read")) e.add("read", new JsonArray());
                e.getAsJsonArray("read").add(key(m));
            }
            return ok(Json.object("content", Json.object("seq", Json.getInt(e, "seq"), "private_img", st.img(Json.getString(e, "private_img")), "private_msg", Json.getString(e, "private_msg"),
                    "private_msg_url", Json.getString(e, "private_msg_url").isEmpty() ? "n" : Json.getString(e, "private_msg_url"), "public_url", Json.getString(e, "public_url"))));
        }
        throw fail(EMPTY, "No such notification.");
    }

    // ---- help ----
    Object faq(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Json.objs(st.seedList("faq"))) {
            JsonArray qs = new JsonArray();
            for (JsonObject q : Json.objs(Json.arr(c, "list"))) qs.add(Json.object("q", Json.getString(q, "q"), "a", Json.getString(q, "a")));
            list.add(Json.object("category", Json.getString(c, "category"), "list", qs));
        }
        return ok(Json.object("list", list));
    }

    Object guide(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : Json.objs(st.seedList("guide"))) list.add(Json.object("title", Json.getString(g, "title"), "content", Json.getString(g, "content")));
        return ok(Json.object("list", list));
    }

    /** Text recognition of a betting-slip photo: the stand-in has no recognition engine, so it reads no words from the page. */
    Object ocr(Req r) {
        JsonArray pages = new JsonArray();
        int page = 1;
        for (Req.Part p : r.allFiles()) {
            if (p.data.length > 0) pages.add(Json.object("page", page++, "results", new JsonArray()));
        }
        return Json.object("responses", pages);
    }
}
