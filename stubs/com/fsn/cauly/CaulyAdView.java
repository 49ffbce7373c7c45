// Stand-in for the Cauly ad SDK: a banner view that stays empty; a load reports no fill.
package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CaulyAdView extends RelativeLayout {
    static final int NO_FILL = 200;
    private CaulyAdViewListener listener;

    public CaulyAdView(Context context) {
        super(context);
    }

    public CaulyAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdInfo(CaulyAdInfo info) {
    }

    public void setAdViewListener(CaulyAdViewListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never fetches a new banner: each reload posts onFailedToReceiveAd with NO_FILL to
     * the main thread.
     */
    public void reload() {
        CaulyAdViewListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceiveAd(this, NO_FILL, "No fill"));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
