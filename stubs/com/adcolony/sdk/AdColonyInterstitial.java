// Stand-in for the AdColony SDK: a loaded interstitial (never served by the stand-in).
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean show() {
        return false;
    }
}
