// Stand-in for the Facebook Audience Network SDK: a native ad; a load reports no fill through onError.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private AdListener listener;

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public class NativeAdLoadConfigBuilder {
        private AdListener adListener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener l) {
            adListener = l;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(adListener);
        }
    }

    public static class NativeLoadAdConfig {
        final AdListener adListener;

        NativeLoadAdConfig(AdListener adListener) {
            this.adListener = adListener;
        }
    }

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config.adListener != null) listener = config.adListener;
        loadAd();
    }

    /**
     * This stub never requests an ad: each load posts onError with NO_FILL to the main thread,
     * while Audience Network fetches an ad and then reports onAdLoaded or onError.
     */
    public void loadAd() {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(this, AdError.NO_FILL));
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView view) {
    }

    public void registerViewForInteraction(View view) {
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
