// Stand-in for the Vungle SDK (7.x API): an interstitial.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig config) {
        super(context, placementId, config);
    }

    public void setAdListener(InterstitialAdListener listener) {
        setListener(listener);
    }
}
