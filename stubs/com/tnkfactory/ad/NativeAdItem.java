// Stand-in for the TNK ad SDK: a native ad; a load reports no fill through onError.
package com.tnkfactory.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdItem implements AdItem {
    private AdListener listener;

    public NativeAdItem(Context context, String placementId) {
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

    public void unregisterView() {
    }
}
