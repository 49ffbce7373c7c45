// Stand-in for the Kakao AdFit SDK: the native ad container, an empty frame.
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdFitNativeAdView extends FrameLayout {
    public AdFitNativeAdView(Context context) {
        super(context);
    }

    public AdFitNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
