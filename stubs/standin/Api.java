// Stand-in for the app's own server: the answer envelope and the member checks every handler group shares.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

abstract class Api {
    static final String OK = "00", FAIL = "01", EMPTY = "02", LOGIN = "03", BLOCK = "04", NOT_EMAIL_AUTH = "05",
            WITHDRAWN = "13", RE_LOGIN = "18";

    final Store st;

    Api(Store st) {
        this.st = st;
    }

    /** An answer that is not a success: the dispatcher turns it into {code, message}. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String code, String message) {
        return new Fail(code, message);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = Json.object("code", OK, "message", "success", "msg", "success", "result", "success");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok() {
        return ok(null);
    }

    static JsonObject envelope(String code, String message) {
        return Json.object("code", code, "message", message, "msg", message, "result", OK.equals(code) ? "success" : "fail");
    }

    /** The member a request acts for: it must exist, not be withdrawn, and carry the current login when it sends one. */
    JsonObject auth(Req r, String keyName) {
        String key = r.param(keyName);
        if (key.isEmpty()) throw fail(LOGIN, "Please log in.");
        JsonObject m = st.member(key);
        if (m == null) throw fail(LOGIN, "No such member.");
        if (Json.getBoolean(m, "withdrawn")) throw fail(WITHDRAWN, "This member has withdrawn.");
        if (Json.getBoolean(m, "blocked")) throw fail(BLOCK, "This member is blocked.");
        String personal = r.param("personal");
        if (!personal.isEmpty() && !personal.equals(Json.getString(m, "personal"))) {
            throw fail(RE_LOGIN, "You have logged in on another device. Please log in again.");
        }
        return m;
    }

    /** The member a request names, if any and still active; null otherwise. */
    JsonObject viewer(Req r, String keyName) {
        JsonObject m = st.member(r.param(keyName));
        return m == null || Json.getBoolean(m, "withdrawn") ? null : m;
    }

    static String key(JsonObject m) {
        return Json.getString(m, "key");
    }

    /** One page of a list: page counts from 1, rows per page from the request or the default. */
    static <T> List<T> page(List<T> all, Req r, int size) {
        int rows = r.intParam("viewrow", size);
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    static boolean more(List<?> all, Req r, int size) {
        int rows = r.intParam("viewrow", size);
        return Math.max(1, r.intParam("page", 1)) * rows < all.size();
    }

    static JsonArray arr(List<?> items) {
        return Json.list(items);
    }
}
