// Stand-in for the app's own server: the seed data it ships (seed.json) and the state that calls change.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JsonObject seed;
    final ZoneId zone = ZoneId.of("Asia/Seoul");
    final LocalDate today = LocalDate.now(zone);
    String base = "";

    final Map<String, JsonObject> leagues = new LinkedHashMap<>();
    final Map<String, JsonObject> teams = new LinkedHashMap<>();
    final Map<String, JsonObject> games = new LinkedHashMap<>();
    final List<JsonObject> rounds = new ArrayList<>();
    final Map<String, JsonObject> analysts = new LinkedHashMap<>();
    final Map<String, JsonObject> contents = new LinkedHashMap<>();

    final Map<String, JsonObject> members = new LinkedHashMap<>();
    final List<JsonObject> ledger = new ArrayList<>();
    final List<JsonObject> rewards = new ArrayList<>();
    final Set<String> usedCoupons = new HashSet<>();
    final List<JsonObject> purchases = new ArrayList<>();
    final List<JsonObject> adFree = new ArrayList<>();
    final Map<String, JsonObject> creditKeys = new HashMap<>();
    final Map<String, Map<String, String>> votes = new HashMap<>();
    final List<JsonObject> voteLog = new ArrayList<>();
    final List<JsonObject> picks = new ArrayList<>();
    final List<JsonObject> pickComments = new ArrayList<>();
    final List<JsonObject> cheers = new ArrayList<>();
    final List<JsonObject> videoComments = new ArrayList<>();
    final List<JsonObject> friends = new ArrayList<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> withdrawReasons = new ArrayList<>();
    final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();
    final Map<String, Map<String, String>> gamePush = new HashMap<>();
    final Map<String, Set<String>> myAnalysts = new HashMap<>();
    final Map<String, Set<String>> analystPush = new HashMap<>();
    final Map<String, Integer> clicks = new HashMap<>();
    final Map<String, Integer> views = new HashMap<>();
    final Map<String, String> files = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    String serverMessage = "", nextAction = "";
    boolean certAsked;
    static volatile Predicate<String> purchaseVerifier = token -> false;
    private int seq = 900000;

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject o : Json.objs(Json.arr(seed, "leagues"))) leagues.put(Json.getString(o, "seq"), o);
        for (JsonObject o : Json.objs(Json.arr(seed, "teams"))) teams.put(Json.getString(o, "seq"), o);
        for (JsonObject o : Json.objs(Json.arr(seed, "games"))) games.put(Json.getString(o, "seq"), o.deepCopy());
        String year = String.valueOf(today.getYear());
        for (JsonObject o : Json.objs(Json.arr(seed, "rounds"))) {
            if (Json.getString(o, "year").isEmpty()) o.addProperty("year", year);
            rounds.add(o);
        }
        for (JsonObject o : Json.objs(Json.arr(seed, "analysts"))) analysts.put(Json.getString(o, "id"), o);
        for (JsonObject o : Json.objs(Json.arr(seed, "contents"))) {
            if (o.has("game_year") && Json.getString(o, "game_year").isEmpty()) o.addProperty("game_year", year);
            contents.put(Json.getString(o, "seq"), o);
        }
        for (JsonObject o : Json.objs(Json.arr(seed, "members"))) {
            JsonObject m = o.deepCopy();
            m.addProperty("password", hash(Json.getString(o, "password")));
            if (!m.has("date")) m.addProperty("date", epoch(Json.getInt(o, "day"), "09:00"));
            members.put(Json.getString(m, "key"), m);
            if (Json.getInt(o, "ball") > 0) ledger.add(entry(Json.getString(m, "key"), "charge", "Ball charge", Json.getInt(o, "ball"), 0));
        }
        for (JsonObject o : Json.objs(Json.arr(seed, "votes"))) {
            votes.computeIfAbsent(Json.getString(o, "game"), k -> new LinkedHashMap<>()).put(Json.getString(o, "user"), Json.getString(o, "vote"));
        }
        for (JsonObject o : Json.objs(Json.arr(seed, "picks"))) {
            JsonObject p = dated(o);
            if (Json.getString(p, "game_year").isEmpty()) p.addProperty("game_year", year);
            picks.add(p);
        }
        for (JsonObject o : Json.objs(Json.arr(seed, "pick_comments"))) pickComments.add(dated(o));
        for (JsonObject o : Json.objs(Json.arr(seed, "cheers"))) {
            JsonObject c = dated(o);
            c.addProperty("date", Math.min(Json.getLong(c, "date"), now())); // a post is never dated after the server starts
            cheers.add(c);
        }
        for (JsonObject o : Json.objs(Json.arr(seed, "video_comments"))) videoComments.add(dated(o));
        for (JsonObject o : Json.objs(Json.arr(seed, "rewards"))) rewards.add(dated(o));
        for (JsonObject o : Json.objs(Json.arr(seed, "friends"))) friends.add(o.deepCopy());
        for (JsonObject o : Json.objs(Json.arr(seed, "events"))) events.add(dated(o));
    }

    private JsonObject dated(JsonObject o) {
        JsonObject c = o.deepCopy();
        if (!c.has("date")) c.addProperty("date", epoch(Json.getInt(o, "day"), Json.getString(o, "time").isEmpty() ? "12:00" : Json.getString(o, "time")));
        c.addProperty("seq", Json.getString(o, "seq").isEmpty() ? next() : Json.getString(o, "seq"));
        return c;
    }

    String next() {
        return String.valueOf(++seq);
    }

    // ---- time ----
    /** Wall-clock seconds from java.time, which a test host that fakes System.currentTimeMillis leaves alone. */
    static long now() {
        return java.time.Instant.now().getEpochSecond();
    }

    LocalDateTime at(int day, String time) {
        return LocalDateTime.of(today.plusDays(day), LocalTime.parse(time.isEmpty() ? "00:00" : time));
    }

    long epoch(int day, String time) {
        return at(day, time).atZone(zone).toEpochSecond();
    }

    String dt(long epochSec) {
        return LocalDateTime.ofEpochSecond(epochSec, 0, zone.getRules().getOffset(java.time.Instant.ofEpochSecond(epochSec))).format(DT);
    }

    String day(long epochSec) {
        return dt(epochSec).substring(0, 10);
    }

    long parseDay(String yyyyMmDd) {
        try {
            String s = yyyyMmDd.replace(".", "-");
            if (s.length() == 8 && !s.contains("-")) s = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
            return LocalDate.parse(s.substring(0, 10), D).atStartOfDay(zone).toEpochSecond();
        } catch (RuntimeException e) {
            return today.atStartOfDay(zone).toEpochSecond();
        }
    }

    // ---- urls ----
    String img(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.startsWith("http") ? name : base + "img/" + name;
    }

    String teamImg(String teamSeq) {
        return base + "data/sports_db/team_" + teamSeq + ".png";
    }

    String host() {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    // ---- members ----
    JsonObject member(String key) {
        if (key == null || key.isEmpty()) return null;
        JsonObject m = members.get(key);
        if (m == null && key.length() > 1 && Character.isLetter(key.charAt(0))) {
            for (JsonObject o : members.values()) if (Json.getString(o, "num").equals(key.substring(1))) return o;
        }
        if (m == null) {
            for (JsonObject o : members.values()) if (Json.getString(o, "num").equals(key)) return o;
        }
        return m;
    }

    String nick(String key) {
        JsonObject m = member(key);
        return m == null ? "" : Json.getString(m, "nick");
    }

    String photo(JsonObject m) {
        String p = Json.getString(m, "photo");
        return p.isEmpty() ? "" : p.startsWith("http") ? p : base + p;
    }

    String thumb(JsonObject m) {
        String p = Json.getString(m, "thumb");
        if (p.isEmpty()) p = Json.getString(m, "photo");
        return p.isEmpty() ? "" : p.startsWith("http") ? p : base + p;
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String token() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    // ---- balls ----
    JsonObject entry(String user, String kind, String title, int point, int free) {
        return Json.object("user", user, "kind", kind, "title", title, "point", point, "free", free, "date", now());
    }

    int paidBalls(String user) {
        int sum = 0;
        for (JsonObject e : ledger) if (Json.getString(e, "user").equals(user)) sum += Json.getInt(e, "point");
        return sum;
    }

    int freeBalls(String user) {
        int sum = 0;
        long now = now();
        for (JsonObject e : ledger) {
            if (!Json.getString(e, "user").equals(user)) continue;
            if (Json.getInt(e, "free") > 0 && e.has("expire") && Json.getLong(e, "expire") < now) continue;
            sum += Json.getInt(e, "free");
        }
        return Math.max(0, sum);
    }

    /** Takes free balls first, then paid ones; false (and nothing taken) when there are too few. */
    boolean spend(String user, int price, String title) {
        int free = freeBalls(user), paid = paidBalls(user);
        if (price > free + paid) return false;
        int fromFree = Math.min(free, price);
        ledger.add(entry(user, "use", title, -(price - fromFree), -fromFree));
        return true;
    }

    int points(String user) {
        int sum = 0;
        for (JsonObject e : rewards) if (Json.getString(e, "user").equals(user)) sum += Json.getInt(e, "point");
        return sum;
    }

    // ---- games ----
    JsonObject game(String seq) {
        return games.get(seq);
    }

    long gameEpoch(JsonObject g) {
        return epoch(Json.getInt(g, "day"), Json.getString(g, "time"));
    }

    String state(JsonObject g) {
        String s = Json.getString(g, "state");
        if (!s.isEmpty()) return s;
        int day = Json.getInt(g, "day");
        return day < 0 ? "e" : "a";
    }

    JsonObject league(JsonObject g) {
        return leagues.getOrDefault(Json.getString(g, "league"), new JsonObject());
    }

    String sports(JsonObject g) {
        return Json.getString(league(g), "sports");
    }

    String teamName(String seq) {
        return Json.getString(teams.get(seq), "name");
    }

    /** "w", "d" or "l" from the home side for a finished game, "" otherwise. */
    String result(JsonObject g) {
        if (!"e".equals(state(g))) return "";
        double h = Json.getDouble(g, "hs"), a = Json.getDouble(g, "as");
        return h > a ? "w" : h < a ? "l" : "d";
    }

    List<JsonObject> teamGames(String team, boolean finishedOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : games.values()) {
            if (!Json.getString(g, "home").equals(team) && !Json.getString(g, "away").equals(team)) continue;
            if (finishedOnly && !"e".equals(state(g))) continue;
            list.add(g);
        }
        list.sort((x, y) -> Long.compare(gameEpoch(y), gameEpoch(x)));
        return list;
    }

    /** The asked round, or the latest round already open (the first upcoming one when none is). */
    JsonObject round(String category, String year, String round) {
        JsonObject cur = null, first = null;
        for (JsonObject r : rounds(category)) {
            if (!year.isEmpty() && !round.isEmpty() && Json.getString(r, "year").equals(year) && Json.getString(r, "round").equals(round)) return r;
            int s = Json.getInt(r, "s_day");
            if (s <= 0 && (cur == null || s > Json.getInt(cur, "s_day"))) cur = r;
            if (first == null || s < Json.getInt(first, "s_day")) first = r;
        }
        if (!year.isEmpty() && !round.isEmpty()) return null;
        return cur != null ? cur : first;
    }

    List<JsonObject> rounds(String category) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rounds) if (Json.getString(r, "category").equals(category)) list.add(r);
        return list;
    }

    JsonArray seedList(String name) {
        return Json.arr(seed, name);
    }
}
