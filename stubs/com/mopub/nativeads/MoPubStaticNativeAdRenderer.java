// Stand-in for the MoPub SDK: the static native renderer (nothing is ever rendered here).
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer<BaseNativeAd> {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        // Real MoPub inflates viewBinder.layoutId here; this stub returns an empty frame.
        return new FrameLayout(context);
    }

    @Override
    public void renderAdView(View view, BaseNativeAd ad) {
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        return false;
    }
}
