// Stand-in for the Kakao AdFit SDK: a loaded native ad (never served by the stand-in).
package com.kakao.adfit.ads.na;

import android.view.View;

public abstract class AdFitNativeAdBinder {
    public interface OnAdClickListener {
        void onAdClicked(View view);
    }

    public abstract void bind(AdFitNativeAdLayout layout);

    public abstract void unbind();

    public abstract void setOnAdClickListener(OnAdClickListener listener);
}
