// Stand-in for the AD(X) ad SDK: what a mediation custom event reports.
package com.talralin.ads.common;

interface CustomEventListener {
    void onAdLoaded();

    void onAdError();

    void onAdClicked();

    void onAdImpression();

    void onPaidEvent(double ecpm);
}
