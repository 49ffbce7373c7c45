// Stand-in for the Adlib SDK: a banner view that stays empty; starting it reports no fill.
package com.mocoplex.adlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdlibAdView extends RelativeLayout {
    private AdlibAdListener listener;

    public AdlibAdView(Context context, String key) {
        super(context);
    }

    public void setAdlibAdListener(AdlibAdListener listener) {
        this.listener = listener;
    }

    public void startAd() {
        AdlibAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(l::onFailedToReceiveAd);
    }

    public void stopAd() {
    }

    public void destroyAd() {
        listener = null;
    }
}
