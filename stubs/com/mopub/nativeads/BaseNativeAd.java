// Stand-in for the MoPub SDK: a native ad of a custom event.
package com.mopub.nativeads;

import android.view.View;

public abstract class BaseNativeAd {
    public abstract void prepare(View view);

    public abstract void clear(View view);

    public abstract void destroy();

    protected void notifyAdImpressed() {
    }

    protected void notifyAdClicked() {
    }
}
