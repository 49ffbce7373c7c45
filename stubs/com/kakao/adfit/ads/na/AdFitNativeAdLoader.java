// Stand-in for the Kakao AdFit SDK: the native ad loader; a load reports no fill through onAdLoadError.
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kakao.adfit.ads.ba.BannerAdView;

public class AdFitNativeAdLoader {
    public interface AdLoadListener {
        void onAdLoaded(AdFitNativeAdBinder binder);

        void onAdLoadError(int errorCode);
    }

    public static AdFitNativeAdLoader create(Context context, String clientId) {
        return new AdFitNativeAdLoader();
    }

    public boolean loadAd(AdFitNativeAdRequest request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadError(BannerAdView.NO_AD));
        return true;
    }
}
