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
            if (!J.b(m, "withdrawn") && J.s(m, field).equalsIgnoreCase(value)) return m;
        }
        return null;
    }

    private JsonObject newMember(String type, String id, String nick, String email) {
        String num = st.next();
        JsonObject m = J.o("key", type + num, "num", num, "login_type", type, "id", id, "nick", nick, "email", email,
                "email_confirm", "", "user_secret", st.token(), "personal", "", "state_msg", "", "expose", "y",
                "date", Store.now(), "photo", "", "thumb", "", "badge_use", "", "badges_seen", 0);
        st.members.put(key(m), m);
        for (JsonObject e : J.objs(st.seedList("join_events"))) {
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
        return ok(J.o("member", J.o("login_type", J.s(m, "login_type"), "user_key", J.s(m, "num"), "user_secret", J.s(m, "user_secret"),
                "id", J.s(m, "id"), "nick", J.s(m, "nick"), "email", J.s(m, "email"), "email_confirm", J.s(m, "email_confirm"),
                "photo", st.photo(m), "thumb", st.thumb(m), "personal", J.s(m, "personal"), "dormant_date", "",
                "cert_chk", J.b(m, "cert"))));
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
        String id = r.p("id"), nick = r.p("nickname"), email = r.p("email"), pwd = r.p("password");
        if (id.isEmpty() || nick.isEmpty() || email.isEmpty() || pwd.isEmpty()) throw fail(FAIL, "Fill in every field.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(FAIL, "The e-mail address is not valid.");
        if (!pwd.equals(r.p("re_password"))) throw fail(FAIL, "The passwords do not match.");
        String bad = checkNick(nick) != null ? checkNick(nick) : checkPassword(pwd);
        if (bad != null) throw fail(FAIL, bad);
        if (byField("email", email) != null) throw fail(FAIL, "This e-mail address is already registered.");
        if (byField("id", id) != null) throw fail(FAIL, "This ID is already in use.");
        if (byField("nick", nick) != null) throw fail(FAIL, "This nickname is already in use.");
        JsonObject m = newMember("S", id, nick, email);
        m.addProperty("password", Store.hash(pwd));
        m.addProperty("device_id", r.p("device_id"));
        JsonObject res = ok(J.o("user_key", J.s(m, "num"), "personal", ""));
        res.addProperty("message", "Welcome, " + nick + ". You can log in now.");
        return res;
    }

    /** member/valid/{type}: id (an SNS account's sign-up state), nickname, email, password checks. */
    Object valid(Req r) {
        String type = r.p("type");
        switch (type) {
            case "id": {
                String channel = r.p("channel");
                if ("S".equals(channel)) {
                    if (r.p("id").length() < 4) throw fail(FAIL, "An ID has at least 4 characters.");
                    if (byField("id", r.p("id")) != null) throw fail(FAIL, "This ID is already in use.");
                    return ok(J.o("personal", "", "id", r.p("id"), "refresh_token", ""));
                }
                String cred = r.has("token") ? r.p("token") : r.p("code");
                if (cred.isEmpty()) throw fail(FAIL, "The sign-in token is missing.");
                String sns = channel + ":" + cred;
                JsonObject m = byField("sns", sns);
                if (m != null) {
                    if (J.s(m, "personal").isEmpty()) m.addProperty("personal", st.token());
                    JsonObject res = envelope(LOGIN, "Registered member.");
                    res.add("data", J.o("personal", J.s(m, "personal"), "id", J.s(m, "id"), "refresh_token", ""));
                    return res;
                }
                String personal = st.token();
                st.files.put("sns:" + personal, sns);
                return ok(J.o("personal", personal, "id", "", "refresh_token", ""));
            }
            case "nickname": {
                String bad = checkNick(r.p("nickname"));
                if (bad != null) throw fail(FAIL, bad);
                if (byField("nick", r.p("nickname")) != null) throw fail(FAIL, "This nickname is already in use.");
                return ok(J.o("personal", "", "id", "", "refresh_token", ""));
            }
            case "email": {
                if (!r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(FAIL, "The e-mail address is not valid.");
                if (byField("email", r.p("email")) != null) throw fail(FAIL, "This e-mail address is already registered.");
                return ok(J.o("personal", "", "id", "", "refresh_token", ""));
            }
            case "password": {
                String bad = checkPassword(r.p("password"));
                if (bad != null) throw fail(FAIL, bad);
                return ok(J.o("personal", "", "id", "", "refresh_token", ""));
            }
            default:
                throw fail(FAIL, "Unknown check: " + type);
        }
    }

    /** member/login/{type}: "S" with id and password; an SNS type signs in with id and personal or signs up with nickname and personal. */
    Object login(Req r) {
        String type = r.p("type");
        if ("S".equals(type)) {
            JsonObject m = byField("id", r.p("id"));
            if (m == null || !"S".equals(J.s(m, "login_type"))) throw fail("81", "No member has this ID.");
            if (!Store.hash(r.p("password")).equals(J.s(m, "password"))) throw fail("82", "The password is wrong.");
            if (r.has("device_id")) m.addProperty("device_id", r.p("device_id"));
            return loginAnswer(m);
        }
        String personal = r.p("personal");
        if (r.has("nickname")) {
            String sns = st.files.remove("sns:" + personal);
            if (sns == null) throw fail(FAIL, "Sign in with the SNS account again.");
            String bad = checkNick(r.p("nickname"));
            if (bad != null) throw fail(FAIL, bad);
            if (byField("nick", r.p("nickname")) != null) throw fail(FAIL, "This nickname is already in use.");
            JsonObject m = newMember(type, type.toLowerCase() + "_" + st.next(), r.p("nickname"), "");
            m.addProperty("sns", sns);
            return loginAnswer(m);
        }
        JsonObject m = byField("id", r.p("id"));
        if (m == null || !type.equals(J.s(m, "login_type"))) throw fail("81", "No member has this account.");
        if (personal.isEmpty() || !personal.equals(J.s(m, "personal"))) throw fail(FAIL, "Sign in with the SNS account again.");
        return loginAnswer(m);
    }

    Object lastLogin(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("last_login", Store.now());
        Pays.attend(st, key(m));
        if (r.has("device_id")) m.addProperty("device_id", r.p("device_id"));
        return ok();
    }

    Object logout(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("personal", "");
        for (JsonObject d : st.pushDevices.values()) {
            if (J.s(d, "user_key").equals(key(m)) && J.s(d, "device_id").equals(r.p("device_id"))) d.addProperty("user_key", "");
        }
        return ok();
    }

    Object duplicateLogin(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("push_token", r.p("push_token"));
        return ok();
    }

    Object findPassword(Req r) {
        JsonObject m = byField("email", r.p("email"));
        if (m == null || !"S".equals(J.s(m, "login_type"))) throw fail(LOGIN, "No member has this e-mail address.");
        m.addProperty("reset_asked", Store.now());
        JsonObject res = ok();
        res.addProperty("message", "A password reset mail goes to " + r.p("email") + ".");
        return res;
    }

    Object resendEmail(Req r) {
        JsonObject m = st.member(r.p("user_key"));
        if (m == null || !J.s(m, "email").equalsIgnoreCase(r.p("email"))) throw fail(FAIL, "No member has this e-mail address.");
        m.addProperty("email_confirm", "");
        return ok();
    }

    // ---- profile ----
    String relation(String me, String other) {
        for (JsonObject f : st.friends) {
            String from = J.s(f, "from"), to = J.s(f, "to"), state = J.s(f, "state");
            if (from.equals(me) && to.equals(other)) return "friend".equals(state) ? "y" : "req".equals(state) ? "w" : "n";
            if (from.equals(other) && to.equals(me)) return "friend".equals(state) ? "y" : "req".equals(state) ? "a" : "n";
        }
        return "n";
    }

    int friendCount(String user) {
        int n = 0;
        for (JsonObject f : st.friends) {
            if ("friend".equals(J.s(f, "state")) && (J.s(f, "from").equals(user) || J.s(f, "to").equals(user))) n++;
        }
        return n;
    }

    /** Badges earned from what the member did: joining, votes, picks, cheers, friends and likes received. */
    List<JsonObject> earned(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : J.objs(st.seedList("badges"))) {
            String[] rule = J.s(b, "rule").split(":");
            int need = rule.length > 1 ? Integer.parseInt(rule[1]) : 0, have;
            switch (rule[0]) {
                case "votes": {
                    have = 0;
                    for (var v : st.votes.values()) if (v.containsKey(user)) have++;
                    break;
                }
                case "picks":
                    have = (int) st.picks.stream().filter(p -> J.s(p, "user").equals(user) && !J.b(p, "deleted")).count();
                    break;
                case "cheers":
                    have = (int) st.cheers.stream().filter(c -> J.s(c, "user").equals(user) && !J.b(c, "deleted")).count();
                    break;
                case "friends":
                    have = friendCount(user);
                    break;
                case "likes":
                    have = st.picks.stream().filter(p -> J.s(p, "user").equals(user)).mapToInt(p -> J.arr(p, "likes").size()).sum();
                    break;
                default:
                    have = 1;
            }
            if (have >= need) list.add(b);
        }
        return list;
    }

    Object info(Req r) {
        JsonObject target = st.member(r.p("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (J.b(target, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        String me = r.p("my_user_key");
        boolean self = "y".equals(r.p("other")) ? false : me.isEmpty() || st.member(me) == target;
        if (self) {
            auth(r, "user_key");
        }
        String k = key(target);
        List<JsonObject> badges = earned(k);
        JsonObject use = null;
        for (JsonObject b : badges) {
            if (J.s(b, "seq").equals(J.s(target, "badge_use"))) {
                use = J.o("seq", J.i(b, "seq"), "name", J.s(b, "name"), "intro", J.s(b, "intro"), "img", st.img(J.s(b, "img")));
            }
        }
        boolean fresh = badges.size() > J.i(target, "badges_seen");
        JsonObject data = J.o("nickname", J.s(target, "nick"), "state_msg", J.s(target, "state_msg"),
                "my_ball", self ? st.paidBalls(k) : 0, "free_ball", self ? st.freeBalls(k) : 0,
                "expose", J.s(target, "expose"), "friend_cnt", friendCount(k),
                "profile", J.o("origin", st.photo(target), "thumb", st.thumb(target)),
                "badge", J.o("new", self && fresh ? "y" : "n", "new_msg", self && fresh ? "You have a new badge." : "", "cnt", badges.size(), "use", use),
                "friend_check", self ? "" : relation(st.member(me) == null ? me : key(st.member(me)), k),
                "is_manager", J.b(target, "is_manager"), "user_secret", self ? J.s(target, "user_secret") : "",
                "email_confirm", self ? J.s(target, "email_confirm") : "", "email", self ? J.s(target, "email") : "",
                "date", J.l(target, "date"));
        return ok(data);
    }

    Object edit(Req r) {
        JsonObject m = auth(r, "user_key");
        if (r.params.containsKey("nickname")) {
            String nick = r.p("nickname");
            String bad = checkNick(nick);
            if (bad != null) throw fail(FAIL, bad);
            JsonObject other = byField("nick", nick);
            if (other != null && other != m) throw fail(FAIL, "This nickname is already in use.");
            m.addProperty("nick", nick);
        }
        if (r.params.containsKey("pwd")) {
            if (!"S".equals(J.s(m, "login_type"))) throw fail(FAIL, "This account has no password.");
            String bad = checkPassword(r.p("pwd"));
            if (bad != null) throw fail(FAIL, bad);
            m.addProperty("password", Store.hash(r.p("pwd")));
        }
        if (r.params.containsKey("state_msg")) m.addProperty("state_msg", r.p("state_msg"));
        if (r.has("expose")) m.addProperty("expose", r.p("expose"));
        return ok();
    }

    Object leave(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("withdrawn", true);
        m.addProperty("personal", "");
        m.addProperty("left", Store.now());
        st.friends.removeIf(f -> J.s(f, "from").equals(key(m)) || J.s(f, "to").equals(key(m)));
        JsonObject res = ok();
        res.addProperty("message", "Your membership has ended.");
        return res;
    }

    Object withdrawReasons(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject o : J.objs(st.seedList("withdraw_reasons"))) {
            list.add(J.o("seq", J.s(o, "seq"), "state", J.s(o, "state"), "content", J.s(o, "content")));
        }
        return ok(J.o("list", list));
    }

    Object withdrawReason(Req r) {
        if (!r.has("reason_word") && !r.has("reason_text")) throw fail(FAIL, "Choose a reason.");
        st.withdrawReasons.add(J.o("user", r.p("user_key"), "word", r.p("reason_word"), "text", r.p("reason_text"), "date", Store.now()));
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
        return ok(J.o("photo", st.photo(m), "thumb", st.thumb(m)));
    }

    Object deletePhoto(Req r) {
        JsonObject m = auth(r, "user_key");
        m.addProperty("photo", "");
        m.addProperty("thumb", "");
        return ok(J.o("photo", "", "thumb", ""));
    }

    Object badges(Req r) {
        JsonObject m = st.member(r.p("user_key"));
        if (m == null || J.b(m, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        List<JsonObject> earned = earned(key(m));
        JsonArray list = new JsonArray();
        for (JsonObject b : earned) {
            list.add(J.o("seq", J.s(b, "seq"), "name", J.s(b, "name"), "intro", J.s(b, "intro"), "img", st.img(J.s(b, "img")),
                    "use", J.s(b, "seq").equals(J.s(m, "badge_use"))));
        }
        m.addProperty("badges_seen", earned.size());
        return ok(J.o("cnt", earned.size(), "list", list));
    }

    Object setBadge(Req r) {
        JsonObject m = auth(r, "user_key");
        String seq = r.p("seq");
        if ("r".equals(r.p("type"))) {
            if (seq.equals(J.s(m, "badge_use"))) m.addProperty("badge_use", "");
            return ok();
        }
        for (JsonObject b : earned(key(m))) {
            if (J.s(b, "seq").equals(seq)) {
                m.addProperty("badge_use", seq);
                return ok();
            }
        }
        throw fail(FAIL, "This badge is not earned yet.");
    }

    Object report(Req r) {
        JsonObject m = auth(r, "my_user_key");
        JsonObject target = st.member(r.p("user_key"));
        if (target == null) throw fail(EMPTY, "No such member.");
        if (target == m) throw fail(FAIL, "You cannot report yourself.");
        for (JsonObject rep : st.reports) {
            if (J.s(rep, "by").equals(key(m)) && J.s(rep, "target").equals(key(target)) && J.s(rep, "seq").equals(r.p("report_seq"))) {
                throw fail("19", "You have already reported this.");
            }
        }
        st.reports.add(J.o("by", key(m), "target", key(target), "page", r.p("report_page"), "seq", r.p("report_seq"),
                "type", r.p("report_type"), "date", Store.now()));
        if ("chat".equals(r.p("report_page"))) {
            for (JsonObject c : st.chats) if (J.s(c, "seq").equals(r.p("report_seq"))) c.addProperty("blocked_by", key(m));
        }
        return ok();
    }

    // ---- friends ----
    private JsonObject friendRow(JsonObject m, JsonObject link) {
        JsonObject chat = chatBetween(key(m), J.s(link, "me"), false);
        return J.o("user_key", key(m), "nick", J.s(m, "nick"), "origin", st.photo(m), "thumb", st.thumb(m), "is_manager", J.b(m, "is_manager"),
                "expire", st.day(J.l(link, "date") + 30L * 86400), "type_data", chat == null ? "" : J.s(chat, "seq"));
    }

    private Object friendRows(Req r, String want) {
        JsonObject me = auth(r, "user_key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.friends) {
            String from = J.s(f, "from"), to = J.s(f, "to"), state = J.s(f, "state");
            String other = null;
            if ("friend".equals(want) && "friend".equals(state)) other = from.equals(key(me)) ? to : to.equals(key(me)) ? from : null;
            if ("sent".equals(want) && "req".equals(state) && from.equals(key(me))) other = to;
            if ("received".equals(want) && "req".equals(state) && to.equals(key(me))) other = from;
            JsonObject om = other == null ? null : st.member(other);
            if (om == null || J.b(om, "withdrawn")) continue;
            JsonObject link = f.deepCopy();
            link.addProperty("me", key(me));
            rows.add(friendRow(om, link));
        }
        rows.sort((a, b) -> J.s(a, "nick").compareToIgnoreCase(J.s(b, "nick")));
        return ok(J.o("list", arr(page(rows, r, 30)), "is_more", more(rows, r, 30)));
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
        String q = r.p("nickname").toLowerCase();
        if (q.isEmpty()) throw fail(FAIL, "Enter a nickname.");
        boolean onlyFriends = "onlyFriend".equals(r.p("search_type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : st.members.values()) {
            if (m == me || J.b(m, "withdrawn") || !J.s(m, "nick").toLowerCase().contains(q)) continue;
            String rel = relation(key(me), key(m));
            if (onlyFriends && !"y".equals(rel)) continue;
            rows.add(J.o("user_key", key(m), "nick", J.s(m, "nick"), "origin", st.photo(m), "thumb", st.thumb(m),
                    "is_manager", J.b(m, "is_manager"), "is_friend", "y".equals(rel) ? "TRUE" : "w".equals(rel) ? "REQ" : "a".equals(rel) ? "REC" : "FALSE",
                    "num", J.i(m, "num")));
        }
        int last = r.i("last_seq", 0);
        rows.removeIf(o -> last > 0 && J.i(o, "num") <= last);
        rows.sort((a, b) -> Integer.compare(J.i(a, "num"), J.i(b, "num")));
        List<JsonObject> pageRows = rows.subList(0, Math.min(20, rows.size()));
        String lastSeq = pageRows.isEmpty() ? "" : J.s(pageRows.get(pageRows.size() - 1), "num");
        pageRows.forEach(o -> o.remove("num"));
        return ok(J.o("list", arr(pageRows), "last_seq", lastSeq, "is_more", rows.size() > 20));
    }

    private JsonObject other(Req r, JsonObject me) {
        JsonObject o = st.member(r.p("other_user_key"));
        if (o == null || J.b(o, "withdrawn")) throw fail(EMPTY, "No such member.");
        if (o == me) throw fail(FAIL, "That is you.");
        return o;
    }

    private JsonObject link(String a, String b) {
        for (JsonObject f : st.friends) {
            if (J.s(f, "from").equals(a) && J.s(f, "to").equals(b) || J.s(f, "from").equals(b) && J.s(f, "to").equals(a)) return f;
        }
        return null;
    }

    private JsonObject friendAnswer(String me) {
        return ok(J.o("enter", "y", "enter_msg", "", "friends", String.valueOf(friendCount(me))));
    }

    Object askFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f != null) {
            if ("friend".equals(J.s(f, "state"))) throw fail("19", "You are friends already.");
            if (J.s(f, "from").equals(key(me))) throw fail("18", "You have asked already.");
            f.addProperty("state", "friend");
            f.addProperty("date", Store.now());
            return ok();
        }
        int limit = J.i(J.obj(st.seed, "limits"), "friends");
        if (limit > 0 && friendCount(key(me)) >= limit) throw fail("17", "You cannot add more friends.");
        st.friends.add(J.o("from", key(me), "to", key(o), "state", "req", "date", Store.now()));
        return ok();
    }

    Object acceptFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f == null || !"req".equals(J.s(f, "state")) || !J.s(f, "to").equals(key(me))) throw fail("21", "There is no request to accept.");
        f.addProperty("state", "friend");
        f.addProperty("date", Store.now());
        return friendAnswer(key(me));
    }

    Object refuseFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f == null || !"req".equals(J.s(f, "state")) || !J.s(f, "to").equals(key(me))) throw fail("21", "There is no request to refuse.");
        st.friends.remove(f);
        return friendAnswer(key(me));
    }

    Object cancelFriend(Req r) {
        JsonObject me = auth(r, "user_key"), o = other(r, me);
        JsonObject f = link(key(me), key(o));
        if (f == null || !"req".equals(J.s(f, "state")) || !J.s(f, "from").equals(key(me))) throw fail("21", "There is no request to cancel.");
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
            JsonArray u = J.arr(c, "users");
            if (u.contains(J.el(a)) && u.contains(J.el(b))) return c;
        }
        if (!create) return null;
        JsonObject c = J.o("seq", st.next(), "users", J.a(a, b), "messages", new JsonArray(), "read", new JsonObject(), "left", new JsonArray());
        st.chats.add(c);
        return c;
    }

    static int unread(JsonObject c, String user) {
        JsonArray users = J.arr(c, "users");
        if (!users.contains(J.el(user))) return 0;
        int seen = J.i(J.obj(c, "read"), user), n = 0;
        for (JsonObject msg : J.objs(J.arr(c, "messages"))) if (J.i(msg, "seq") > seen && !J.s(msg, "user").equals(user)) n++;
        return n;
    }

    private String otherOf(JsonObject c, String me) {
        for (var e : J.arr(c, "users")) if (!e.getAsString().equals(me)) return e.getAsString();
        return me;
    }

    Object chatRooms(Req r) {
        JsonObject me = auth(r, "user_key");
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject c : st.chats) {
            JsonArray msgs = J.arr(c, "messages");
            if (!J.arr(c, "users").contains(J.el(key(me))) || msgs.size() == 0 || J.arr(c, "left").contains(J.el(key(me)))) continue;
            JsonObject last = msgs.get(msgs.size() - 1).getAsJsonObject();
            JsonObject o = st.member(otherOf(c, key(me)));
            rooms.add(J.o("chat_seq", J.s(c, "seq"), "user_key", key(o), "nickname", J.s(o, "nick"), "last_time", J.l(last, "date"),
                    "msg_cnt", String.valueOf(unread(c, key(me))), "profile", st.photo(o), "profile_thumb", st.thumb(o),
                    "comment", J.s(last, "img").isEmpty() ? J.s(last, "comment") : "(photo)", "is_manager", J.b(o, "is_manager")));
        }
        rooms.sort((a, b) -> Long.compare(J.l(b, "last_time"), J.l(a, "last_time")));
        if (rooms.isEmpty()) throw fail(EMPTY, "No chats yet.");
        return ok(J.o("list", arr(page(rooms, r, 20)), "is_more", more(rooms, r, 20)));
    }

    private JsonObject room(Req r, JsonObject me, boolean create) {
        JsonObject c = null;
        if (r.has("seq")) {
            for (JsonObject x : st.chats) if (J.s(x, "seq").equals(r.p("seq"))) c = x;
            if (c != null && !J.arr(c, "users").contains(J.el(key(me)))) throw fail(FAIL, "This is not your chat.");
        }
        if (c == null && r.has("other_user_key")) c = chatBetween(key(me), key(other(r, me)), create);
        if (c == null) throw fail(EMPTY, "No messages yet.");
        return c;
    }

    Object chatMessages(Req r) {
        JsonObject me = auth(r, "user_key");
        JsonObject c = room(r, me, true);
        String other = otherOf(c, key(me));
        JsonArray msgs = J.arr(c, "messages");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            JsonObject msg = msgs.get(i).getAsJsonObject();
            if (J.l(msg, "date") < J.l(J.obj(c, "cleared"), key(me))) continue;
            JsonObject u = st.member(J.s(msg, "user"));
            rows.add(J.o("seq", J.s(msg, "seq"), "img_1", J.s(msg, "img").isEmpty() ? "" : st.base + J.s(msg, "img"), "r_date", J.l(msg, "date"),
                    "user_key", J.s(msg, "user"), "nickname", J.s(u, "nick"), "comment", J.s(msg, "comment"), "is_manager", J.b(u, "is_manager")));
        }
        if (msgs.size() > 0) J.obj(c, "read").addProperty(key(me), J.i(msgs.get(msgs.size() - 1).getAsJsonObject(), "seq"));
        JsonObject om = st.member(other);
        boolean unable = om == null || J.b(om, "withdrawn") || J.arr(c, "left").contains(J.el(other)) || !J.s(c, "blocked_by").isEmpty();
        return ok(J.o("list", arr(page(rows, r, 30)), "chat_seq", J.s(c, "seq"), "state", unable ? "y" : "n", "is_more", more(rows, r, 30)));
    }

    Object chatSend(Req r) {
        JsonObject me = auth(r, "user_key");
        JsonObject c = room(r, me, true);
        String other = otherOf(c, key(me));
        JsonObject om = st.member(other);
        if (om == null || J.b(om, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        if (!J.s(c, "blocked_by").isEmpty() || J.arr(c, "left").contains(J.el(other)) && "block".equals(J.s(c, "left_type"))) {
            throw fail(BLOCK, "You cannot send messages in this chat.");
        }
        List<Req.Part> images = r.files("origin");
        if (images.isEmpty()) images = r.allFiles();
        if (r.p("content").isEmpty() && images.isEmpty()) throw fail(FAIL, "The message is empty.");
        J.arr(c, "left").remove(J.el(key(me)));
        J.arr(c, "left").remove(J.el(other));
        JsonArray msgs = c.getAsJsonArray("messages");
        if (!r.p("content").isEmpty()) msgs.add(J.o("seq", st.next(), "user", key(me), "comment", r.p("content"), "img", "", "date", Store.now()));
        if (!images.isEmpty()) msgs.add(J.o("seq", st.next(), "user", key(me), "comment", "", "img", Pages.save(st, images.get(0)), "date", Store.now()));
        J.obj(c, "read").addProperty(key(me), J.i(msgs.get(msgs.size() - 1).getAsJsonObject(), "seq"));
        return ok();
    }

    Object chatExit(Req r) {
        JsonObject me = auth(r, "user_key");
        JsonObject c = room(r, me, false);
        if (!J.arr(c, "left").contains(J.el(key(me)))) c.getAsJsonArray("left").add(key(me));
        if (!c.has("cleared")) c.add("cleared", new JsonObject());
        c.getAsJsonObject("cleared").addProperty(key(me), Store.now() + 1);
        if ("block".equals(r.p("type"))) {
            c.addProperty("blocked_by", key(me));
            c.addProperty("left_type", "block");
        }
        return ok();
    }
}
