// Stand-in for an AppLovin SDK internal (obfuscated y4): a named delay that app/ads/AdUtils builds.
package com.applovin.impl;

public class y4 {
    private final String key;
    private final long delayMillis;

    private y4(String key, long delayMillis) {
        this.key = key;
        this.delayMillis = delayMillis;
    }

    public static y4 a(String key, long delayMillis) {
        return new y4(key, delayMillis);
    }

}
