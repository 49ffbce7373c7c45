// Stand-in for the Cauly ad SDK: a banner view that stays empty; a load reports no fill.
package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CaulyAdBannerView extends RelativeLayout {
    private CaulyAdBannerViewListener listener;

    public CaulyAdBannerView(Context context) {
        super(context);
    }

    public void setAdInfo(CaulyAdInfo info) {
    }

    public void setAdViewListener(CaulyAdBannerViewListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never fetches a banner: it posts onFailedToReceiveAd with NO_FILL to the main
     * thread.
     */
    public void load(Context context, ViewGroup container) {
        CaulyAdBannerViewListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceiveAd(this, CaulyAdView.NO_FILL, "No fill"));
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
