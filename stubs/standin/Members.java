// Stand-in for the app's own server: members (join, login, profile, badges, withdrawal), friends and 1:1 chat.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Members extends Api {
    Members(Store st) {
        super(st);
    }

    private JsonObject byField(String field, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject m : st.members.values()) {
            if (!Json.getBoolean(m, "withdrawn") && Json.getString(m, field).equalsIgnoreCase(value)) return m;
        }
        return null;
    }

    private JsonObject newMember(String type, String id, String nick, String email) {
        String num = st.next();
        JsonObject m = Json.object("key", type + num, "num", num, "login_type", type, "id", id, "nick", nick, "email", email,
                "email_confirm", "", "user_secret", st.token(), "personal", "", "state_msg", "", "expose", "y",
                "date", Store.now(), "photo", "", "thumb", "", "badge_use", "", "badges_seen", 0);
        st.members.put(key(m), m);
        for (JsonObject e : Json.objs(st.seedList("join_events"))) {
            JsonObject ev = e.deepCopy();
            ev.addProperty("seq", st.next());
            ev.addProperty("user", key(m));
            ev.addProperty("date", Store.now());
            st.events.add(ev);
        }
        return m;
    }

    private JsonObject loginAnswer(JsonObject m) {
        m.addProperty("personal", st.token());
        m.addProperty("last_login", Store.now());
        Pays.attend(st, key(m));
        return ok(Json.object("member", Json.object("login_type", Json.getString(m, "login_type"), "user_key", Json.getString(m, "num"), "user_secret", Json.getString(m, "user_secret"),
                "id", Json.getString(m, "id"), "nick", Json.getString(m, "nick"), "email", Json.getString(m, "email"), "email_confirm", Json.getString(m, "email_confirm"),
                "photo", st.photo(m), "thumb", st.thumb(m), "personal", Json.getString(m, "personal"), "dormant_date", "",
                "cert_chk", Json.getBoolean(m, "cert"))));
    }

    private static String checkNick(String nick) {
        if (nick.length() < 2 || nick.length() > 12) return "A nickname has 2 to 12 characters.";
        return null;
    }

    private static String checkPassword(String pwd) {
        if (pwd.length() < 8 || pwd.length() > 20 || !pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*[0-9].*")) {
            return "A password has 8 to 20 characters with letters and digits.";
        }
        return null;
    }

    Object join(Req r) {
        String id = r.param("id"), nick = r.param("nickname"), email = r.param("email"), pwd = r.param("password");
        if (id.isEmpty() || nick.isEmpty() || email.isEmpty() || pwd.isEmpty()) throw fail(FAIL, "Fill in every field.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(FAIL, "The e-mail address is not valid.");
        if (!pwd.equals(r.param("re_password"))) throw fail(FAIL, "The passwords do not match.");
        String bad = checkNick(nick) != null ? checkNick(nick) : checkPassword(pwd);
        if (bad != null) throw fail(FAIL, bad);
        if (byField("email", email) != null) throw fail(FAIL, "This e-mail address is already registered.");
        if (byField("id", id) != null) throw fail(FAIL, "This ID is already in use.");
        if (byField("nick", nick) != null) throw fail(FAIL, "This nickname is already in use.");
        JsonObject m = newMember("S", id, nick, email);
        m.addProperty("password", Store.hash(pwd));
        m.addProperty("device_id", r.param("device_id"));
        JsonObject res = ok(Json.object("user_key", Json.getString(m, "num"), "personal", ""));
        res.addProperty("message", "Welcome, " + nick + ". You can log in now.");
        return res;
    }

    /** member/valid/{type}: id (an SNS account's sign-up state), nickname, email, password checks. */
    Object valid(Req r) {
        String type = r.param("type");
        switch (type) {
            case "id": {
                String channel = r.param("channel");
                if ("S".equals(channel)) {
                    if (r.param("id").length() < 4) throw fail(FAIL, "An ID has at least 4 characters.");
                    if (byField("id", r.param("id")) != null) throw fail(FAIL, "This ID is already in use.");
                    return ok(Json.object("personal", "", "id", r.param("id"), "refresh_token", ""));
                }
                String cred = r.has("token") ? r.param("token") : r.param("code");
                if (cred.isEmpty()) throw fail(FAIL, "The sign-in token is missing.");
                String sns = channel + ":" + cred;
                JsonObject m = byField("sns", sns);
                if (m != null) {
                    if (Json.getString(m, "personal").isEmpty()) m.addProperty("personal", st.token());
                    JsonObject res = envelope(LOGIN, "Registered member.");
                    res.add("data", Json.object("personal", Json.getString(m, "personal"), "id", Json.getString(m, "id"), "refresh_token", ""));
                    return res;
                }
                String personal = st.token();
                st.files.put("sns:" + personal, sns);
                return ok(Json.object("personal", personal, "id", "", "refresh_token", ""));
            }
            case "nickname": {
                String bad = checkNick(r.param("nickname"));
                if (bad != null) throw fail(FAIL, bad);
                if (byField("nick", r.param("nickname")) != null) throw fail(FAIL, "This nickname is already in use.");
                return ok(Json.object("personal", "", "id", "", "refresh_token", ""));
            }
            case "email": {
                if (!r.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(FAIL, "The e-mail address is not valid.");
                if (byField("email", r.param("email")) != null) throw fail(FAIL, "This e-mail address is already registered.");
                return ok(Json.object("personal", "", "id", "", "refresh_token", ""));
            }
            case "password": {
                String bad = checkPassword(r.param("password"));
                if (bad != null) throw fail(FAIL, bad);
                return ok(Json.object("personal", "", "id", "", "refresh_token", ""));
            }
            default:
                throw fail(FAIL, "Unknown check: " + type);
        }
    }

    /** member/login/{type}: "S" with id and password; an SNS type signs in with id and personal or signs up with nickname and personal. */
    Object login(Req r) {
        String type = r.param("type");
        if ("S".equals(type)) {
            JsonObject m = byField("id", r.param("id"));
            if (m == null || !"S".equals(Json.getString(m, "login_type"))) throw fail("81", "No member has this ID.");
            if (!Store.hash(r.param("password")).equals(Json.getString(m, "password"))) throw fail("82", "The password is wrong.");
            if (r.has("device_id")) m.addProperty("device_id", r.param("device_id"));
            return loginAnswer(m);
        }
        String personal = r.param("personal");
        if (r.has("nickname")) {
            String sns = st.files.remove("sns:" + personal);
            if (sns == null) throw fail(FAIL, "Sign in with the SNS account again.");
            String bad = checkNick(r.param("nickname"));
            if (bad != null) throw fail(FAIL, bad);
            if (byField("nick", r.param("nickname")) != null) throw fail(FAIL, "This nickname is already in use.");
            JsonObject m = newMember(type, type.toLowerCase() + "_" + st.next(), r.param("nickname"), "");
            m.addProperty("sns", sns);
            return loginAnswer(m);
        }
        JsonObject m = byField("id", r.param("id"));
        if (m == null || !type.equals(Json.getString(m, "login_type"))) throw fail("81", "No member has this account.");
        if (personal.isEmpty() || !personal.equals(Json.getString(m, "personal"))) throw fail(FAIL, "Sign in with the SNS account again.");
        return loginAnswer(m);
    }

    Object lastLogin(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("last_login", Store.now());
        Pays.attend(st, key(m));
        if (r.has("device_id")) m.addProperty("device_id", r.param("device_id"));
        return ok();
    }

    Object logout(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("personal", "");
        for (JsonObject d : st.pushDevices.values()) {
            if (Json.getString(d, "user_key").equals(key(m)) && Json.getString(d, "device_id").equals(r.param("device_id"))) d.addProperty("user_key", "");
        }
        return ok();
    }

    Object duplicateLogin(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("push_token", r.param("push_token"));
        return ok();
    }

    Object findPassword(Req r) {
        JsonObject m = byField("email", r.param("email"));
        if (m == null || !"S".equals(Json.getString(m, "login_type"))) throw fail(LOGIN, "No member has this e-mail address.");
        m.addProperty("reset_asked", Store.now());
        JsonObject res = ok();
        res.addProperty("message", "A password reset mail goes to " + r.param("email") + ".");
        return res;
    }

    Object resendEmail(Req r) {
        JsonObject m = st.member(r.param("user_key"));
        if (m == null || !Json.getString(m, "email").equalsIgnoreCase(r.param("email"))) throw fail(FAIL, "No member has this e-mail address.");
        m.addProperty("email_confirm", "");
        return ok();
    }

    // ---- profile ----
    String relation(String me, String other) {
        for (JsonObject f : st.friends) {
            String from = Json.getString(f, "from"), to = Json.getString(f, "to"), state = Json.getString(f, "state");
            if (from.equals(me) && to.equals(other)) return "friend".equals(state) ? "y" : "req".equals(state) ? "w" : "n";
            if (from.equals(other) && to.equals(me)) return "friend".equals(state) ? "y" : "req".equals(state) ? "a" : "n";
        }
        return "n";
    }

    int friendCount(String user) {
        int n = 0;
        for (JsonObject f : st.friends) {
            if ("friend".equals(Json.getString(f, "state")) && (Json.getString(f, "from").equals(user) || Json.getString(f, "to").equals(user))) n++;
        }
        return n;
    }

    /** Badges earned from what the member did: joining, votes, picks, cheers, friends and likes received. */
    List<JsonObject> earned(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : Json.objs(st.seedList("badges"))) {
            String[] rule = Json.getString(b, "rule").split(":");
            int need = rule.length > 1 ? Integer.parseInt(rule[1]) : 0, have;
            switch (rule[0]) {
                case "votes": {
                    have = 0;
                    for (var v : st.votes.values()) if (v.containsKey(user)) have++;
                    break;
                }
                case "picks":
                    have = (int) st.picks.stream().filter(p -> Json.getString(p, "user").equals(user) && !Json.getBoolean(p, "deleted")).count();
                    break;
                case "cheers":
                    have = (int) st.cheers.stream().filter(c -> Json.getString(c, "user").equals(user) && !Json.getBoolean(c, "deleted")).count();
                    break;
                case "friends":
                    have = friendCount(user);
                    break;
                case "likes":
                    have = st.picks.stream().filter(p -> Json.getString(p, "user").equals(user)).mapToInt(p -> Json.arr(p, "likes").size()).sum();
                    break;
                default:
                    have = 1;
            }
            if (have >= need) list.add(b);
        }
        return list;
    }

    Object info(Req r) {
        JsonObject target = st.member(r.param("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (Json.getBoolean(target, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String me = r.param("my_user_key");
        boolean self = "y".equals(r.param("other")) ? false : me.isEmpty() || st.member(me) == target;
        if (self) {
            auth(r, "user_key");
        }
        String k = key(target);
        List<JsonObject> badges = earned(k);
        JsonObject use = null;
        for (JsonObject b : badges) {
            if (Json.getString(b, "seq").equals(Json.getString(target, "badge_use"))) {
                use = Json.object("seq", Json.getInt(b, "seq"), "name", Json.getString(b, "name"), "intro", Json.getString(b, "intro"), "img", st.img(Json.getString(b, "img")));
            }
        }
        boolean fresh = badges.size() > Json.getInt(target, "badges_seen");
        JsonObject data = Json.object("nickname", Json.getString(target, "nick"), "state_msg", Json.getString(target, "state_msg"),
                "my_ball", self ? st.paidBalls(k) : 0, "free_ball", self ? st.freeBalls(k) : 0,
                "expose", Json.getString(target, "expose"), "friend_cnt", friendCount(k),
                "profile", Json.object("origin", st.photo(target), "thumb", st.thumb(target)),
                "badge", Json.object("new", self && fresh ? "y" : "n", "new_msg", self && fresh ? "You have a new badge." : "", "cnt", badges.size(), "use", use),
                "friend_check", self ? "" : relation(st.member(me) == null ? me : key(st.member(me)), k),
                "is_manager", Json.getBoolean(target, "is_manager"), "user_secret", self ? Json.getString(target, "user_secret") : "",
                "email_confirm", self ? Json.getString(target, "email_confirm") : "", "email", self ? Json.getString(target, "email") : "",
                "date", Json.getLong(target, "date"));
        return ok(data);
    }

    Object edit(Req r) {
        JsonObject m = auth(r, "user_key");
        if (r.params.containsKey("nickname")) {
            String nick = r.param("nickname");
            String bad = checkNick(nick);
            if (bad != null) throw fail(FAIL, bad);
            JsonObject other = byField("nick", nick);
            if (other != null && other != m) throw fail(FAIL, "This nickname is already in use.");
            m.addProperty("nick", nick);
        }
        if (r.params.containsKey("pwd")) {
            if (!"S".equals(Json.getString(m, "login_type"))) throw fail(FAIL, "This account has no password.");
            String bad = checkPassword(r.param("pwd"));
            if (bad != null) throw fail(FAIL, bad);
            m.addProperty("password", Store.hash(r.param("pwd")));
        }
        if (r.params.containsKey("state_msg")) m.addProperty("state_msg", r.param("state_msg"));
        if (r.has("expose")) m.addProperty("expose", r.param("expose"));
        return ok();
    }

    Object leave(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("withdrawn", true);
        m.addProperty("personal", "");
        m.addProperty("left", Store.now());
        st.friends.removeIf(f -> Json.getString(f, "from").equals(key(m)) || Json.getString(f, "to").equals(key(m)));
        JsonObject res = ok();
        res.addProperty("message", "Your membership has ended.");
        return res;
    }

    Object withdrawReasons(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject o : Json.objs(st.seedList("withdraw_reasons"))) {
            list.add(Json.object("seq", Json.getString(o, "seq"), "state", Json.getString(o, "state"), "content", Json.getString(o, "content")));
        }
        return ok(Json.object("list", list));
    }

    Object withdrawReason(Req r) {
        if (!r.has("reason_word") && !r.has("reason_text")) throw fail(FAIL, "Choose a reason.");
        st.withdrawReasons.add(Json.object("user", r.param("user_key"), "word", r.param("reason_word"), "text", r.param("reason_text"), "date", Store.now()));
        return ok();
    }

    Object uploadPhoto(Req r) {
        JsonObject m = auth(r, "user_key");
        List<Req.Part> parts = r.allFiles();
        if (parts.isEmpty()) throw fail(FAIL, "No image was sent.");
        String origin = Pages.save(st, parts.get(0));
        String thumb = parts.size() > 1 ? Pages.save(st, parts.get(1)) : origin;
        m.addProperty("photo", origin);
        m.addProperty("thumb", thumb);
        return ok(Json.object("photo", st.photo(m), "thumb", st.thumb(m)));
    }

    Object deletePhoto(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("photo", "");
        m.addProperty("thumb", "");
        return ok(Json.object("photo", "", "thumb", ""));
    }

    Object badges(Req r) {
        JsonObject m = st.member(r.param("user_key"));
        if (m == null || Json.getBoolean(m, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        List<JsonObject> earned = earned(key(m));
        JsonArray list = new JsonArray();
        for (JsonObject b : earned) {
            list.add(Json.object("seq", Json.getString(b, "seq"), "name", Json.getString(b, "name"), "intro", Json.getString(b, "intro"), "img", st.img(Json.getString(b, "img")),
                    "use", Json.getString(b, "seq").equals(Json.getString(m, "badge_use"))));
        }
        m.addProperty("badges_seen", earned.size());
        return ok(Json.object("cnt", earned.size(), "list", list));
    }

    Object setBadge(Req r) {
        JsonObject m = auth(r, "user_key");
        String seq = r.param("seq");
        if ("r".equals(r.param("type"))) {
            if (seq.equals(Json.getString(m, "badge_use"))) m.addProperty("badge_use", "");
            return ok();
        }
        for (JsonObject b : earned(key(m))) {
            if (Json.getString(b, "seq").equals(seq)) {
                m.addProperty("badge_use", seq);
                return ok();
            }
        }
        throw fail(FAIL, "This badge is not earned yet.");
    }

    Object report(Req r) {
        JsonObject m = auth(r, "my_user_key");
        JsonObject target = st.member(r.param("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (target == m) throw fail(FAIL, "You cannot report yourself.");
        for (JsonObject rep : st.reports) {
            if (Json.getString(rep, "by").equals(key(m)) && Json.getString(rep, "target").equals(key(target)) && Json.getString(rep, "seq").equals(r.param("report_seq"))) {
                throw fail("19", "You have already reported this.");
            }
        }
        st.reports.add(Json.object("by", key(m), "target", key(target), "page", r.param("report_page"), "seq", r.param("report_seq"),
                "type", r.param("report_type"), "date", Store.now()));
        if ("chat".equals(r.param("report_page"))) {
            for (JsonObject c : st.chats) if (Json.getString(c, "seq").equals(r.param("report_seq"))) c.addProperty("blocked_by", key(m));
        }
        return ok();
    }

    // ---- friends ----
    private JsonObject friendRow(JsonObject m, JsonObject link) {
        JsonObject chat = chatBetween(key(m), Json.getString(link, "me"), false);
        return Json.object("user_key", key(m), "nick", Json.getString(m, "nick"), "origin", st.photo(m), "thumb", st.thumb(m), "is_manager", Json.getBoolean(m, "is_manager"),
                "expire", st.day(Json.getLong(link, "date") + 30L * 86400), "type_data", chat == null ? "" : Json.getString(chat, "seq"));
    }

    private Object friendRows(Req r, String want) {
        JsonObject me = auth(r, "user_key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.friends) {
            String from = Json.getString(f, "from"), to = Json.getString(f, "to"), state = Json.getString(f, "state");
            String other = null;
            if ("friend".equals(want) && "friend".equals(state)) other = from.equals(key(me)) ? to : to.equals(key(me)) ? from : null;
            if ("sent".equals(want) && "req".equals(state) && from.equals(key(me))) other = to;
            if ("received".equals(want) && "req".equals(state) && to.equals(key(me))) other = from;
            JsonObject om = other == null ? null : st.member(other);
            if (om == null || Json.getBoolean(om, "withdrawn")) continue;
            JsonObject link = f.deepCopy();
            link.addProperty("me", key(me));
            rows.add(friendRow(om, link));
        }
        rows.sort((a, b) -> Json.getString(a, "nick").compareToIgnoreCase(Json.getString(b, "nick")));
        return ok(Json.object("list", arr(page(rows, r, 30)), "is_more", more(rows, r, 30)));
    }

    Object friendList(Req r) {
        return friendRows(r, "friend");
    }

    Object sentList(Req r) {
        return friendRows(r, "sent");
    }

    Object receivedList(Req r) {
        return friendRows(r, "received");
    }

    Object findFriend(Req r) {
        JsonObject me = auth(r, "user_key");
        String q = r.param("nickname").toLowerCase();
        if (q.isEmpty()) throw fail(FAIL, "Enter a nickname.");
        boolean onlyFriends = "onlyFriend".equals(r.param("search_type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : st.members.values()) {
            if (m == me || Json.getBoolean(m, "withdrawn") || !Json.getString(m, "nick").toLowerCase().contains(q)) continue;
            String rel = relation(key(me), key(m));
            if (onlyFriends && !"y".equals(rel)) continue;
            rows.add(Json.object("user_key", key(m), "nick", Json.getString(m, "nick"), "origin", st.photo(m), "thumb", st.thumb(m),
                    "is_manager", Json.getBoolean(m, "is_manager"), "is_friend", "y".equals(rel) ? "TRUE" : "w".equals(rel) ? "REQ" : "a".equals(rel) ? "REC" : "FALSE",
                    "num", Json.getInt(m, "num")));
        }
        int last = r.intParam("last_seq", 0);
        rows.removeIf(o -> last > 0 && Json.getInt(o, "num") <= last);
        rows.sort((a, b) -> Integer.compare(Json.getInt(a, "num"), Json.getInt(b, "num")));
        List<JsonObject> pageRows = rows.subList(0, Math.min(20, rows.size()));
        String lastSeq = pageRows.isEmpty() ? "" : Json.getString(pageRows.get(pageRows.size() - 1), "num");
        pageRows.forEach(o -> o.remove("num"));
        return ok(Json.object("list", arr(pageRows), "last_seq", lastSeq, "is_more", rows.size() > 20));
    }

    private JsonObject other(Req r, JsonObject me) {
        JsonObject o = st.member(r.param("other_user_key"));
        if (o == null || Json.getBoolean(o, "withdrawn")) throw fail(EMPTY, "No such member.");
        if (o == me) throw fail(FAIL, "That is you.");
        return o;
    }

    private JsonObject link(String a, String b) {
        for (JsonObject f : st.friends) {
            if (Json.getString(f, "from").equals(a) && Json.getString(f, "to").equals(b) || Json.getString(f, "from").equals(b) && Json.getString(f, "to").equals(a)) return f;
        }
        return null;
    }

    private JsonObject friendAnswer(String me) {
        return ok(Json.object("enter", "y", "enter_msg", "", "friends", String.valueOf(friendCount(me))));
    }

    Object askFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f != null) {
            if ("friend".equals(Json.getString(f, "state"))) throw fail("19", "You are friends already.");
            if (Json.getString(f, "from").equals(key(me))) throw fail("18", "You have asked already.");
            f.addProperty("state", "friend");
            f.addProperty("date", Store.now());
            return ok();
        }
        int limit = Json.getInt(Json.obj(st.seed, "limits"), "friends");
        if (limit > 0 && friendCount(key(me)) >= limit) throw fail("17", "You cannot add more friends.");
        st.friends.add(Json.object("from", key(me), "to", key(o), "state", "req", "date", Store.now()));
        return ok();
    }

    Object acceptFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f == null || !"req".equals(Json.getString(f, "state")) || !Json.getString(f, "to").equals(key(me))) throw fail("21", "There is no request to accept.");
        f.addProperty("state", "friend");
        f.addProperty("date", Store.now());
        return friendAnswer(key(me));
    }

    Object refuseFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f == null || !"req".equals(Json.getString(f, "state")) || !Json.getString(f, "to").equals(key(me))) throw fail("21", "There is no request to refuse.");
        st.friends.remove(f);
        return friendAnswer(key(me));
    }

    Object cancelFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f == null || !"req".equals(Json.getString(f, "state")) || !Json.getString(f, "from").equals(key(me))) throw fail("21", "There is no request to cancel.");
        st.friends.remove(f);
        return friendAnswer(key(me));
    }

    Object deleteFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        st.friends.remove(f);
        return friendAnswer(key(me));
    }

    // ---- chat ----
    JsonObject chatBetween(String a, String b, boolean create) {
        for (JsonObject c : st.chats) {
            JsonArray u = Json.arr(c, "users");
            if (u.contains(Json.element(a)) && u.contains(Json.element(b))) return c;
        }
        if (!create) return null;
        JsonObject c = Json.object("seq", st.next(), "users", Json.array(a, b), "messages", new JsonArray(), "read", new JsonObject(), "left", new JsonArray());
        st.chats.add(c);
        return c;
    }

    static int unread(JsonObject c, String user) {
        JsonArray users = Json.arr(c, "users");
        if (!users.contains(Json.element(user))) return 0;
        int seen = Json.getInt(Json.obj(c, "read"), user), n = 0;
        for (JsonObject msg : Json.objs(Json.arr(c, "messages"))) if (Json.getInt(msg, "seq") > seen && !Json.getString(msg, "user").equals(user)) n++;
        return n;
    }

    private String otherOf(JsonObject c, String me) {
        for (var e : Json.arr(c, "users")) if (!e.getAsString().equals(me)) return e.getAsString();
        return me;
    }

    Object chatRooms(Req r) {
        JsonObject me = auth(r, "user_key");
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject c : st.chats) {
            JsonArray msgs = Json.arr(c, "messages");
            if (!Json.arr(c, "users").contains(Json.element(key(me))) || msgs.size() == 0 || Json.arr(c, "left").contains(Json.element(key(me)))) continue;
            JsonObject last = msgs.get(msgs.size() - 1).getAsJsonObject();
            JsonObject o = st.member(otherOf(c, key(me)));
            rooms.add(Json.object("chat_seq", Json.getString(c, "seq"), "user_key", key(o), "nickname", Json.getString(o, "nick"), "last_time", Json.getLong(last, "date"),
                    "msg_cnt", String.valueOf(unread(c, key(me))), "profile", st.photo(o), "profile_thumb", st.thumb(o),
                    "comment", Json.getString(last, "img").isEmpty() ? Json.getString(last, "comment") : "(photo)", "is_manager", Json.getBoolean(o, "is_manager")));
        }
        rooms.sort((a, b) -> Long.compare(Json.getLong(b, "last_time"), Json.getLong(a, "last_time")));
        if (rooms.isEmpty()) throw fail(EMPTY, "No chats yet.");
        return ok(Json.object("list", arr(page(rooms, r, 20)), "is_more", more(rooms, r, 20)));
    }

    private JsonObject room(Req r, JsonObject me, boolean create) {
        JsonObject c = null;
        if (r.has("seq")) {
            for (JsonObject x : st.chats) if (Json.getString(x, "seq").equals(r.param("seq"))) c = x;
            if (c != null && !Json.arr(c, "users").contains(Json.element(key(me)))) throw fail(FAIL, "This is not your chat.");
        }
        if (c == null && r.has("other_user_key")) c = chatBetween(key(me), key(other(r, me)), create);
        if (c == null) throw fail(EMPTY, "No messages yet.");
        return c;
    }

    Object chatMessages(Req r) {
        JsonObject me = auth(r, "user_key");
        JsonObject c = room(r, me, true);
        String other = otherOf(c, key(me));
        JsonArray msgs = Json.arr(c, "messages");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            JsonObject msg = msgs.get(i).getAsJsonObject();
            if (Json.getLong(msg, "date") < Json.getLong(Json.obj(c, "cleared"), key(me))) continue;
            JsonObject u = st.member(Json.getString(msg, "user"));
            rows.add(Json.object("seq", Json.getString(msg, "seq"), "img_1", Json.getString(msg, "img").isEmpty() ? "" : st.base + Json.getString(msg, "img"), "r_date", Json.getLong(msg, "date"),
                    "user_key", Json.getString(msg, "user"), "nickname", Json.getString(u, "nick"), "comment", Json.getString(msg, "comment"), "is_manager", Json.getBoolean(u, "is_manager")));
        }
        if (msgs.size() > 0) Json.obj(c, "read").addProperty(key(me), Json.getInt(msgs.get(msgs.size() - 1).getAsJsonObject(), "seq"));
        JsonObject om = st.member(other);
        boolean unable = om == null || Json.getBoolean(om, "withdrawn") || Json.arr(c, "left").contains(Json.element(other)) || !Json.getString(c, "blocked_by").isEmpty();
        return ok(Json.object("list", arr(page(rows, r, 30)), "chat_seq", Json.getString(c, "seq"), "state", unable ? "y" : "n", "is_more", more(rows, r, 30)));
    }

    Object chatSend(Req r) {
        JsonObject me = auth(r, "user_key");
        JsonObject c = room(r, me, true);
        String other = otherOf(c, key(me));
        JsonObject om = st.member(other);
        if (om == null || Json.getBoolean(om, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        if (!Json.getString(c, "blocked_by").isEmpty() || Json.arr(c, "left").contains(Json.element(other)) && "block".equals(Json.getString(c, "left_type"))) {
            throw fail(BLOCK, "You cannot send messages in this chat.");
        }
        List<Req.Part> images = r.files("origin");
        if (images.isEmpty()) images = r.allFiles();
        if (r.param("content").isEmpty() && images.isEmpty()) throw fail(FAIL, "The message is empty.");
        Json.arr(c, "left").remove(Json.element(key(me)));
        Json.arr(c, "left").remove(Json.element(other));
        JsonArray msgs = c.getAsJsonArray("messages");
        if (!r.param("content").isEmpty()) msgs.add(Json.object("seq", st.next(), "user", key(me), "comment", r.param("content"), "img", "", "date", Store.now()));
        if (!images.isEmpty()) msgs.add(Json.object("seq", st.next(), "user", key(me), "comment", "", "img", Pages.save(st, images.get(0)), "date", Store.now()));
        Json.obj(c, "read").addProperty(key(me), Json.getInt(msgs.get(msgs.size() - 1).getAsJsonObject(), "seq"));
        return ok();
    }

    Object chatExit(Req r) {
        JsonObject me = auth(r, "user_key");
        JsonObject c = room(r, me, false);
        if (!Json.arr(c, "left").contains(Json.element(key(me)))) c.getAsJsonArray("left").add(key(me));
        if (!c.has("cleared")) c.add("cleared", new JsonObject());
        c.getAsJsonObject("cleared").addProperty(key(me), Store.now() + 1);
        if ("block".equals(r.param("type"))) {
            c.addProperty("blocked_by", key(me));
            c.addProperty("left_type", "block");
        }
        return ok();
    }
}
