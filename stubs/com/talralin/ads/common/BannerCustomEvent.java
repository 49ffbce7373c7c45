// Stand-in for the AD(X) ad SDK: a banner custom event (the SDK, never started by the stand-in, would load it).
package com.talralin.ads.common;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class BannerCustomEvent {
    public abstract void loadAd(Context context, Map<String, String> localExtras, BCustomEventListener listener);

    public abstract View getAdView();

    public abstract void impression();

    public abstract void destroy();

    public abstract void setBannerAdSize(AdConstants.BANNER_AD_SIZE bannerAdSize);
}
