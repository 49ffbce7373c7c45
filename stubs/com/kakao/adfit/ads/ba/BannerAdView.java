// Stand-in for the Kakao AdFit SDK: a banner view that stays empty; a load reports no fill.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends RelativeLayout {
    public static final int NO_AD = 302;
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClientId(String clientId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * AdFit requests a banner here; this stub only posts NO_AD to the listener.
     */
    public void loadAd() {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(NO_AD));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
