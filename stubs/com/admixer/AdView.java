// Stand-in for the AdMixer SDK: a banner view that stays empty; setting it up reports no fill.
package com.admixer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public static final int NO_FILL = -2;

    public enum AdAnimation { None, TopSlide }

    private AdViewListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdInfo(AdInfo info, Activity activity) {
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(NO_FILL, "No fill", this));
    }

    public void setAdAnimation(AdAnimation animation) {
    }
}
