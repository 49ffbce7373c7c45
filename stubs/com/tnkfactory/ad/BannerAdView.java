// Stand-in for the TNK ad SDK: a banner view that stays empty; a load reports no fill through onError.
package com.tnkfactory.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout implements AdItem {
    private AdListener listener;

    public BannerAdView(Context context, String placementId) {
        super(context);
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(this, AdError.NO_AD));
    }
}
