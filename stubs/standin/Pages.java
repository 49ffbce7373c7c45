// Stand-in for the app's own server: the web pages under /webview, placeholder images and uploaded files.
package standin;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pages extends Api {
    private final Games games;

    Pages(Store st) {
        super(st);
        games = new Games(st);
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width,initial-scale=1'>"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#222}"
                + "table{border-collapse:collapse;width:100%}td,th{border-bottom:1px solid #ddd;padding:6px;text-align:center}"
                + ".locked{color:#b00}.by{color:#666}</style></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String save(Store st, Req.Part p) {
        String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
        String path = "files/" + st.next() + ext;
        st.uploads.put(path, p.data);
        return path;
    }

    Object upload(Req r) {
        byte[] data = st.uploads.get(r.path);
        if (data == null) throw fail(EMPTY, "No such file.");
        String type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return new StandInServer.Page(type, data);
    }

    /** A plain one-colour square, the colour taken from the file name so that pictures tell apart. */
    Object image(Req r) {
        int h = r.path.hashCode();
        return new StandInServer.Page("image/png", png(64, 64, 0x40 + (h & 0x7f), 0x40 + (h >> 8 & 0x7f), 0x40 + (h >> 16 & 0x7f)));
    }

    static byte[] png(int w, int hgt, int red, int green, int blue) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < hgt; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(red);
                        z.write(green);
                        z.write(blue);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(hgt).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Every /webview page: text pages from the seed, and pages built from the games, rounds and members. */
    Object page(Req r) {
        String[] p = r.path.split("/");
        String name = p.length > 1 ? p[1] : "";
        String arg = p.length > 2 ? Req.decode(p[2]) : "";
        switch (name) {
            case "notice":
                return notice(r);
            case "formation":
                return formation(arg, r.param("home_away"));
            case "RankView":
                return rank(arg);
            case "season":
                return rank(r.param("section"));
            case "wisecenter":
                return game(arg);
            case "news":
                return news(arg);
            case "video":
                return video(arg);
            case "cert":
                return cert(r);
            default: {
                String key = r.path.substring("webview/".length());
                JsonObject text = Json.obj(Json.obj(st.seed, "pages"), key);
                if (text == null) throw fail(EMPTY, "No such page.");
                return StandInServer.Page.html(page(Json.getString(text, "title"), "<div>" + Json.getString(text, "body") + "</div>"));
            }
        }
    }

    private Object notice(Req r) {
        StringBuilder b = new StringBuilder();
        for (JsonObject n : Json.objs(st.seedList("notices"))) {
            if (r.has("notice_no") && !Json.getString(n, "no").equals(r.param("notice_no"))) continue;
            b.append("<h3>").append(esc(Json.getString(n, "title"))).append("</h3><p class='by'>").append(st.day(st.epoch(Json.getInt(n, "day"), "09:00")))
                    .append("</p><p>").append(esc(Json.getString(n, "body"))).append("</p>");
        }
        if (b.length() == 0) b.append("<p>No such notice.</p>");
        return StandInServer.Page.html(page("Notice", b.toString()));
    }

    private Object formation(String seq, String side) {
        JsonObject g = st.game(seq);
        if (g == null) return StandInServer.Page.html(page("Line-up", "<p>No such game.</p>"));
        StringBuilder b = new StringBuilder("<table><tr><th>" + esc(st.teamName(Json.getString(g, "home"))) + "</th><th>" + esc(st.teamName(Json.getString(g, "away"))) + "</th></tr>");
        JsonObject lineup = Json.obj(g, "lineup");
        List<String> home = Json.arr(lineup, "home").asList().stream().map(e -> e.getAsString()).toList();
        List<String> away = Json.arr(lineup, "away").asList().stream().map(e -> e.getAsString()).toList();
        if (home.isEmpty() && away.isEmpty()) return StandInServer.Page.html(page("Line-up", "<p>The line-ups are not announced yet.</p>"));
        for (int i = 0; i < Math.max(home.size(), away.size()); i++) {
            String hs = i < home.size() ? home.get(i) : "", as = i < away.size() ? away.get(i) : "";
            b.append("<tr><td").append("a".equals(side) ? "" : " style='font-weight:bold'").append(">").append(esc(hs)).append("</td><td")
                    .append("a".equals(side) ? " style='font-weight:bold'" : "").append(">").append(esc(as)).append("</td></tr>");
        }
        return StandInServer.Page.html(page("Line-up", b + "</table>"));
    }

    private Object rank(String league) {
        JsonObject l = st.leagues.get(league);
        if (l == null) return StandInServer.Page.html(page("Ranking", "<p>No such league.</p>"));
        StringBuilder b = new StringBuilder("<table><tr><th>#</th><th>Team</th><th>P</th><th>W</th><th>D</th><th>L</th><th>GF</th><th>GA</th><th>Pts</th></tr>");
        for (JsonObject row : games.standings(league)) {
            b.append("<tr><td>").append(Json.getString(row, "rank")).append("</td><td>").append(esc(Json.getString(row, "name"))).append("</td><td>").append(Json.getString(row, "games"))
                    .append("</td><td>").append(Json.getString(row, "w")).append("</td><td>").append(Json.getString(row, "d")).append("</td><td>").append(Json.getString(row, "l"))
                    .append("</td><td>").append(Json.getString(row, "gf")).append("</td><td>").append(Json.getString(row, "ga")).append("</td><td>").append(Json.getString(row, "points"))
                    .append("</td></tr>");
        }
        return StandInServer.Page.html(page(Json.getString(l, "name") + " ranking", b + "</table>"));
    }

    private Object game(String seq) {
        JsonObject g = st.game(seq);
        if (g == null) return StandInServer.Page.html(page("Game", "<p>No such game.</p>"));
        StringBuilder b = new StringBuilder("<p>" + esc(Json.getString(st.league(g), "name")) + " · " + st.dt(st.gameEpoch(g)) + " · " + esc(Json.getString(g, "stadium")) + "</p>");
        b.append("<h3>").append(esc(st.teamName(Json.getString(g, "home")))).append(" ").append(Json.getString(g, "hs")).append(" : ").append(Json.getString(g, "as")).append(" ")
                .append(esc(st.teamName(Json.getString(g, "away")))).append("</h3>");
        for (JsonObject f : Json.objs(games.facts(g))) b.append("<p>").append(esc(Json.getString(f, "content"))).append("</p>");
        return StandInServer.Page.html(page("Game", b.toString()));
    }

    private Object news(String seq) {
        for (String list : new String[]{"news", "daily"}) {
            for (JsonObject n : Json.objs(st.seedList(list))) {
                if (Json.getString(n, "seq").equals(seq)) {
                    return StandInServer.Page.html(page(Json.getString(n, "title"), "<p class='by'>" + esc(Json.getString(n, "origin")) + "</p><p>" + esc(Json.getString(n, "body")) + "</p>"));
                }
            }
        }
        return StandInServer.Page.html(page("News", "<p>No such article.</p>"));
    }

    private Object video(String seq) {
        for (JsonObject v : Json.objs(st.seedList("videos"))) {
            if (Json.getString(v, "seq").equals(seq)) return StandInServer.Page.html(page(Json.getString(v, "title"), "<p>" + esc(Json.getString(v, "summary")) + "</p>"));
        }
        return StandInServer.Page.html(page("Video", "<p>No such video.</p>"));
    }

    /** Identity check: the stand-in asks the member to confirm, then marks the account certified. */
    private Object cert(Req r) {
        JsonObject m = st.member(r.param("user_key"));
        if (m == null || Json.getBoolean(m, "withdrawn")) return StandInServer.Page.html(page("Identity check", "<p>Please log in first.</p>"));
        if ("y".equals(r.param("confirm"))) {
            m.addProperty("cert", true);
            return StandInServer.Page.html(page("Identity check", "<p>Your identity is confirmed.</p>"
                    + "<script>alert('Your identity is confirmed.');</script>"));
        }
        return StandInServer.Page.html(page("Identity check", "<form method='post' action='" + st.host() + "/webview/cert'>"
                + "<input type='hidden' name='user_key' value='" + esc(key(m)) + "'><input type='hidden' name='confirm' value='y'>"
                + "<p>Confirm the identity of " + esc(Json.getString(m, "nick")) + ".</p><button type='submit'>Confirm</button></form>"));
    }
}
