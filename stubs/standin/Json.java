// Stand-in for the app's own server: small JSON helpers over gson's tree.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.Map;

final class Json {
    private Json() {
    }

    static JsonObject object(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], element(kv[i + 1]));
        }
        return o;
    }

    static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(element(it));
        return a;
    }

    static JsonArray list(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(element(it));
        return a;
    }

    static JsonElement element(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return list((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) v).forEach((k, x) -> o.add(String.valueOf(k), element(x)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String getString(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int getInt(JsonObject o, String k) {
        return (int) getDouble(o, k);
    }

    static long getLong(JsonObject o, String k) {
        return (long) getDouble(o, k);
    }

    static double getDouble(JsonObject o, String k) {
        try {
            return Double.parseDouble(getString(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean getBoolean(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "y".equalsIgnoreCase(e.getAsString()) || "true".equalsIgnoreCase(e.getAsString()));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static Iterable<JsonObject> objs(JsonArray a) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    static String fmt(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }
}
