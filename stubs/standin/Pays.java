// Stand-in for the app's own server: the balls ledger, ball purchases (credited only when billing reports them paid), coupons, reward points, ad-free and paid contents.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the payment calls against the shared Store: most handlers first check the member with
 * auth or payer, then read or append the Store's ledger, rewards, adFree and purchases rows, and
 * wrap the answer with ok, while failures are thrown through fail. Balls are bought in two steps:
 * creditKey issues a one-time key, and payComplete later marks that key used and adds a charge row
 * to the ledger.
 */
final class Pays extends Api {
    Pays(Store st) {
        super(st);
    }

    /** The member of a payment call, whose user_secret (when sent) must match. */
    private JsonObject payer(Req r) {
        JsonObject m = auth(r, "user_key");
        if (r.has("user_secret") && !r.param("user_secret").equals(Json.getString(m, "user_secret"))) throw fail(RE_LOGIN, "Please log in again.");
        return m;
    }

    static long adFreeEnd(Store st, String user) {
        long end = 0;
        for (JsonObject a : st.adFree) if (Json.getString(a, "user").equals(user)) end = Math.max(end, Json.getLong(a, "end_date"));
        return end;
    }

    private JsonObject balls(String user, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject e : rows) {
            String kind = Json.getString(e, "kind");
            list.add(Json.object("use_gb", "use".equals(kind) ? "Use" : "refund".equals(kind) ? "Refund" : "charge".equals(kind) ? "Charge" : "Save",
                    "title", Json.getString(e, "title"), "s_point", String.valueOf(Json.getInt(e, "point")), "f_ball", String.valueOf(Json.getInt(e, "free")),
                    "pdate", st.dt(Json.getLong(e, "date"))));
        }
        return Json.object("my_ball", st.paidBalls(user), "free_ball", st.freeBalls(user), "list", list);
    }

    Object myBall(Req r) {
        JsonObject m = payer(r);
        return ok(balls(key(m), List.of()));
    }

    Object ballHistory(Req r) {
        JsonObject m = payer(r);
        String type = r.param("list_type");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = st.ledger.size() - 1; i >= 0; i--) {
            JsonObject e = st.ledger.get(i);
            if (!Json.getString(e, "user").equals(key(m))) continue;
            String kind = Json.getString(e, "kind");
            boolean keep = type.isEmpty() || "a".equals(type) || "u".equals(type) && "use".equals(kind) || "r".equals(type) && "refund".equals(kind)
                    || "p".equals(type) && "charge".equals(kind) || "s".equals(type) && "free".equals(kind);
            if (keep) rows.add(e);
        }
        return ok(balls(key(m), rows));
    }

    Object creditKey(Req r) {
        JsonObject m = payer(r);
        String k = st.token();
        st.creditKeys.put(k, Json.object("user", key(m), "point", r.param("point"), "used", false, "date", Store.now()));
        return ok(Json.object("credit_key", k));
    }

    /** After a store purchase: balls are credited once per credit key, and only when the billing service reports the purchase paid. */
    Object payComplete(Req r) {
        JsonObject m = payer(r);
        JsonObject credit = st.creditKeys.get(r.param("credit_key"));
        if (credit == null || !Json.getString(credit, "user").equals(key(m))) throw fail(FAIL, "Unknown payment key.");
        if (Json.getBoolean(credit, "used")) throw fail("19", "This payment has been credited already.");
        if (r.param("purchase_token").isEmpty() || !Store.purchaseVerifier.test(r.param("purchase_token"))) {
            throw fail(FAIL, "The store has not confirmed this payment.");
        }
        String product = r.has("ball") ? r.param("ball") : Json.getString(credit, "point");
        int count;
        try {
            count = Integer.parseInt(product.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            throw fail(FAIL, "Unknown product: " + product);
        }
        credit.addProperty("used", true);
        credit.addProperty("bills_no", r.param("bills_no"));
        st.ledger.add(st.entry(key(m), "charge", count + " balls", count, 0));
        return ok(Json.object("end_date", ""));
    }

    Object coupon(Req r) {
        JsonObject m = auth(r, "user_key");
        String code = r.param("coupon_code").trim().toUpperCase();
        JsonObject c = null;
        for (JsonObject x : Json.objs(st.seedList("coupons"))) if (Json.getString(x, "code").equalsIgnoreCase(code)) c = x;
        if (c == null) throw fail(FAIL, "This coupon code does not exist.");
        if (c.has("until_day") && Store.now() > st.epoch(Json.getInt(c, "until_day"), "23:59")) throw fail("21", "This coupon has expired.");
        if (!st.usedCoupons.add(key(m) + "|" + code)) throw fail("19", "You have used this coupon already.");
        JsonObject res;
        if (Json.getInt(c, "adfree_days") > 0) {
            long end = grantAdFree(key(m), Json.getString(c, "ad_type").isEmpty() ? "coupon" : Json.getString(c, "ad_type"), "Coupon " + code, Json.getInt(c, "adfree_days"));
            res = ok(Json.object("ball", "0", "end_date", String.valueOf(end)));
            res.addProperty("message", "Ads are off until " + st.dt(end) + ".");
        } else {
            JsonObject e = st.entry(key(m), "free", "Coupon " + code, 0, Json.getInt(c, "ball"));
            if (Json.getInt(c, "free_days") > 0) e.addProperty("expire", Store.now() + Json.getInt(c, "free_days") * 86400L);
            st.ledger.add(e);
            res = ok(Json.object("ball", Json.getString(c, "ball")));
            res.addProperty("message", Json.getString(c, "ball") + " free balls added.");
        }
        return res;
    }

    JsonObject rewards(String user, String year) {
        JsonArray list = new JsonArray();
        int num = 0;
        for (int i = st.rewards.size() - 1; i >= 0; i--) {
            JsonObject e = st.rewards.get(i);
            if (!Json.getString(e, "user").equals(user)) continue;
            String date = st.dt(Json.getLong(e, "date"));
            if (!year.isEmpty() && !date.startsWith(year)) continue;
            list.add(Json.object("num", String.valueOf(++num), "title", Json.getString(e, "title"), "point", Json.getInt(e, "point"), "date", date,
                    "convertPoint", Json.getInt(e, "point") < 0 ? String.valueOf(-Json.getInt(e, "point") / rate()) : ""));
        }
        int points = st.points(user);
        return Json.object("ball", points / rate(), "point", points, "list", list);
    }

    private int rate() {
        int n = Json.getInt(Json.obj(st.seed, "limits"), "points_per_ball");
        return n <= 0 ? 100 : n;
    }

    /** Attendance: the first login call of a day earns the day's points. */
    static void attend(Store st, String user) {
        long dayStart = st.today.atStartOfDay(st.zone).toEpochSecond();
        for (JsonObject e : st.rewards) if (Json.getString(e, "user").equals(user) && "attendance".equals(Json.getString(e, "kind")) && Json.getLong(e, "date") >= dayStart) return;
        int points = Json.getInt(Json.obj(st.seed, "limits"), "attendance_points");
        if (points > 0) st.rewards.add(Json.object("user", user, "kind", "attendance", "title", "Attendance", "point", points, "date", Store.now()));
    }

    Object rewardSum(Req r) {
        JsonObject m = auth(r, "user_key");
        return ok(rewards(key(m), r.param("year")));
    }

    Object exchange(Req r) {
        JsonObject m = auth(r, "user_key");
        int points = st.points(key(m)), count = points / rate();
        if (count <= 0) throw fail(FAIL, "You need " + rate() + " points for one ball.");
        st.rewards.add(Json.object("user", key(m), "kind", "exchange", "title", "Exchanged for " + count + " balls", "point", -count * rate(), "date", Store.now()));
        st.ledger.add(st.entry(key(m), "free", "Points exchange", 0, count));
        return ok(rewards(key(m), ""));
    }

    // ---- ad-free ----
    long grantAdFree(String user, String type, String name, int days) {
        long start = Math.max(Store.now(), adFreeEnd(st, user));
        long end = start + days * 86400L;
        st.adFree.add(Json.object("user", user, "ad_type", type, "ad_name", name, "pay_date", Store.now(), "end_date", end));
        return end;
    }

    Object adFreeProducts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : Json.objs(st.seedList("adfree_products"))) {
            list.add(Json.object("ad_type", Json.getString(p, "ad_type"), "ad_name", Json.getString(p, "ad_name"), "price", Json.getString(p, "price"), "comment", Json.getString(p, "comment")));
        }
        return ok(Json.object("list", list));
    }

    Object adFreeBuy(Req r) {
        JsonObject m = payer(r);
        JsonObject product = null;
        for (JsonObject p : Json.objs(st.seedList("adfree_products"))) if (Json.getString(p, "ad_type").equals(r.param("ad_type"))) product = p;
        if (product == null) throw fail(FAIL, "Unknown product.");
        if (!st.spend(key(m), Json.getInt(product, "price"), Json.getString(product, "ad_name"))) throw fail(FAIL, "Not enough balls.");
        long end = grantAdFree(key(m), Json.getString(product, "ad_type"), Json.getString(product, "ad_name"), Json.getInt(product, "days"));
        return ok(Json.object("point", String.valueOf(st.paidBalls(key(m)) + st.freeBalls(key(m))), "end_date", end));
    }

    Object adFreeStatus(Req r) {
        JsonObject m = payer(r);
        JsonObject last = null;
        for (JsonObject a : st.adFree) if (Json.getString(a, "user").equals(key(m)) && (last == null || Json.getLong(a, "end_date") > Json.getLong(last, "end_date"))) last = a;
        boolean active = last != null && Json.getLong(last, "end_date") > Store.now();
        return ok(Json.object("payment", active, "ad_type", active ? Json.getString(last, "ad_type") : "", "pay_date", active ? st.dt(Json.getLong(last, "pay_date")) : "",
                "end_date", active ? st.dt(Json.getLong(last, "end_date")) : ""));
    }

    Object adFreeUse(Req r) {
        JsonObject m = payer(r);
        long end = adFreeEnd(st, key(m));
        return ok(Json.object("use", end > Store.now(), "end_time", end));
    }

    Object adFreeHistory(Req r) {
        JsonObject m = payer(r);
        JsonArray list = new JsonArray();
        for (int i = st.adFree.size() - 1; i >= 0; i--) {
            JsonObject a = st.adFree.get(i);
            if (Json.getString(a, "user").equals(key(m))) {
                list.add(Json.object("ad_type", Json.getString(a, "ad_type"), "ad_name", Json.getString(a, "ad_name"), "pay_date", Json.getLong(a, "pay_date"), "end_date", Json.getLong(a, "end_date")));
            }
        }
        return ok(Json.object("list", list));
    }

    // ---- paid contents ----
    JsonObject purchase(String user, String seq) {
        for (JsonObject p : st.purchases) if (Json.getString(p, "user").equals(user) && Json.getString(p, "seq").equals(seq)) return p;
        return null;
    }

    JsonObject content(String seq) {
        JsonObject c = st.contents.get(seq);
        if (c == null) throw fail(EMPTY, "No such content.");
        return c;
    }

    Object payCheck(Req r) {
        JsonObject m = payer(r);
        JsonObject c = content(r.param("seq"));
        JsonObject p = purchase(key(m), Json.getString(c, "seq"));
        boolean own = Json.getString(st.analysts.get(Json.getString(c, "analyst")), "member").equals(key(m));
        if (own) return ok(Json.object("payment", true, "read_key", readKey(key(m), c)));
        return ok(Json.object("payment", p != null, "read_key", p == null ? "" : Json.getString(p, "read_key")));
    }

    String readKey(String user, JsonObject c) {
        return Store.hash(user + "|" + Json.getString(c, "seq")).substring(0, 16);
    }

    Object buyContent(Req r) {
        JsonObject m = payer(r);
        JsonObject c = content(r.param("seq"));
        JsonObject p = purchase(key(m), Json.getString(c, "seq"));
        if (p == null && !Analysis.isFree(st, c)) {
            if (!st.spend(key(m), Json.getInt(c, "pay_point"), Json.getString(c, "title"))) throw fail(FAIL, "Not enough balls.");
            p = Json.object("user", key(m), "seq", Json.getString(c, "seq"), "point", Json.getInt(c, "pay_point"), "date", Store.now(), "read_key", readKey(key(m), c));
            st.purchases.add(p);
        }
        return ok(Json.object("point", String.valueOf(st.paidBalls(key(m))), "free_ball", String.valueOf(st.freeBalls(key(m))), "read_key", readKey(key(m), c)));
    }

    Object paidContents(Req r) {
        JsonObject m = payer(r);
        JsonArray list = new JsonArray();
        for (int i = st.purchases.size() - 1; i >= 0; i--) {
            JsonObject p = st.purchases.get(i);
            if (!Json.getString(p, "user").equals(key(m))) continue;
            JsonObject c = st.contents.get(Json.getString(p, "seq"));
            if (c == null) continue;
            String date = st.dt(Json.getLong(p, "date"));
            if (r.has("year") && !date.startsWith(r.param("year"))) continue;
            if (r.has("month") && !date.substring(5, 7).equals(String.format("%02d", r.intParam("month", 0)))) continue;
            if (r.has("section") && !"all".equals(r.param("section")) && !Json.getString(c, "section").equals(r.param("section"))) continue;
            JsonObject g = st.game(Json.getString(c, "game"));
            list.add(Json.object("article_no", Json.getString(c, "seq"), "use_point", Json.getString(p, "point"), "article_game_date", g == null ? "" : st.dt(st.gameEpoch(g)),
                    "article_title", Json.getString(c, "title"), "article_writer", Json.getString(st.analysts.get(Json.getString(c, "analyst")), "name"), "pay_date", date,
                    "section", Json.getString(c, "section"), "game_year", Json.getString(c, "game_year"), "game_round", Json.getString(c, "game_round"), "pt1_half_game", "n",
                    "type", Json.getString(c, "section"), "home_team_name", g == null ? "" : st.teamName(Json.getString(g, "home")),
                    "away_team_name", g == null ? "" : st.teamName(Json.getString(g, "away")), "league_name", g == null ? "" : Json.getString(st.league(g), "name")));
        }
        if (list.size() == 0) throw fail(EMPTY, "No purchases yet.");
        return ok(Json.object("list", list));
    }
}
