// Stand-in for the AppLovin SDK's JSON helper (the one member app/ads/AdUtils calls).
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray value = json != null ? json.optJSONArray(key) : null;
        return value != null ? value : fallback;
    }
}
