// Stand-in for the AD(X) ad SDK: an interstitial custom event (the SDK, never started by the stand-in, would load it).
package com.talralin.ads.common;

import android.content.Context;

import java.util.Map;

public abstract class IntersCustomEvent {
    public abstract void loadAd(Context context, Map<String, String> localExtras, ICustomEventListener listener);

    public abstract void show();

    public abstract void destroy();
}
