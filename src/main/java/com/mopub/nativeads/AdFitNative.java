/*
 * Loads AdFit native ads as a mopub custom event. loadNativeAd checks for an app_code server
 * extra, then creates an AdFitNativeAd, which builds its AdFit loader and request in its
 * constructor and is loaded once. On success the AdFit binder is kept on the ad and the ad is
 * reported as loaded. AdFitAdRenderer later reads that binder to bind the views.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;

import com.talralin.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import java.util.Map;

class AdFitNative extends CustomEventNative {
    private static String TAG = AdFitNative.class.getSimpleName();
    private static final String APP_CODE = "app_code";

    @Override
    protected void loadNativeAd(Context context, final CustomEventNativeListener customEventNativeListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        ADXLogUtil.logEvent("AdFit", "Native", "Load");
        // A missing map or a missing app_code key fails at once with a configuration error; a key
        // that is present with an empty value still goes to the loader.
        if(extrasAreValid(serverExtras)) {
            final String appCode = serverExtras.get(APP_CODE);
            final AdFitNativeAd adFitNativeAd = new AdFitNativeAd(context, customEventNativeListener, appCode);
            adFitNativeAd.load();
        } else {
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
        }
    }

    private boolean extrasAreValid(Map<String, String> serverExtras) {
        return serverExtras != null && serverExtras.containsKey(APP_CODE);
    }

    static class AdFitNativeAd extends BaseNativeAd {
        private final CustomEventNativeListener mCustomEventNativeListener;
        private final AdFitNativeAdLoader mAdFitNativeAdLoader;
        private final AdFitNativeAdRequest mAdFitNativeAdRequest;
        private AdFitNativeAdBinder mAdFitNativeAdBinder;

        AdFitNativeAd(Context parent, final CustomEventNativeListener customEventNativeListener, final String appCode) {
            mCustomEventNativeListener = customEventNativeListener;
            mAdFitNativeAdLoader = AdFitNativeAdLoader.create(parent, appCode);
            
            // Every request places the ad info icon at the top right and turns video autoplay off.
            mAdFitNativeAdRequest = new AdFitNativeAdRequest.Builder()
                        .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                        .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
                        .build();
        }

        @Override
        public void prepare(View view) {

        }

        @Override
        public void clear(View view) {

        }

        @Override
        public void destroy() {

        }

        private void load() {
            mAdFitNativeAdLoader.loadAd(mAdFitNativeAdRequest, new AdFitNativeAdLoader.AdLoadListener() {
                @Override
                public void onAdLoaded(AdFitNativeAdBinder adFitNativeAdBinder) {
                    ADXLogUtil.logEvent("AdFit", "Native", "Success");
                    // The binder is stored before the listener hears of the load, so a render
                    // triggered from onNativeAdLoaded finds it.
                    mAdFitNativeAdBinder = adFitNativeAdBinder;
                    if (mCustomEventNativeListener != null) {
                        mCustomEventNativeListener.onNativeAdLoaded(AdFitNativeAd.this);
                    }
                }

                @Override
                public void onAdLoadError(int i) {
                    // The AdFit error code is logged, but every load error is reported as
                    // NETWORK_NO_FILL.
                    ADXLogUtil.logEvent("AdFit", "Native", "Failure, " + i);
                    if (mCustomEventNativeListener != null) {
                        mCustomEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                    }
                }
            });
        }

        /**
         * Null until onAdLoaded has run.
         */
        public AdFitNativeAdBinder getAdFitNativeAdBinder() {
            return mAdFitNativeAdBinder;
        }
    }
}
