// Stand-in for the AD(X) ad SDK: what an interstitial custom event reports.
package com.talralin.ads.common;

public interface ICustomEventListener extends CustomEventListener {
    void onAdClosed();

    void onAdFailedToShow();
}
