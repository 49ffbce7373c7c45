// Stand-in for the Cauly ad SDK: custom (native) ad events.
package com.fsn.cauly;

public class CaulyCustomAdListener {
    public void onLoadedAd(boolean isChargeableAd) {
    }

    public void onFailedAd(int errorCode, String errorMsg) {
    }

    public void onShowedAd() {
    }

    public void onClikedAd() {
    }
}
