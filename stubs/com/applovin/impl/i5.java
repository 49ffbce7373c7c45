// Stand-in for an AppLovin SDK internal (obfuscated i5): a JSON-backed settings holder read by app/ads/AdUtils.
package com.applovin.impl;

import org.json.JSONObject;

public class i5 {
    private final JSONObject values;

    public i5(JSONObject values) {
        this.values = values;
    }

    public JSONObject a(String key, JSONObject fallback) {
        JSONObject value = values != null ? values.optJSONObject(key) : null;
        return value != null ? value : fallback;
    }
}
