// Stand-in for the AD(X) ad SDK: an interstitial; a load reports no fill through onAdError.
package com.talralin.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final int ERROR_NO_FILL = 3;

    public interface InterstitialListener {
        void onAdLoaded();

        void onAdError(int errorCode);

        void onAdClicked();

        void onAdImpression();

        void onAdClosed();

        void onAdFailedToShow();
    }

    private InterstitialListener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing: a listener set at call time always gets ERROR_NO_FILL on the main thread,
     * never onAdLoaded.
     */
    public void loadAd() {
        InterstitialListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdError(ERROR_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        if (listener != null) listener.onAdFailedToShow();
    }

    public void destroy() {
        listener = null;
    }
}
