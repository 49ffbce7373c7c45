package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Receives what happens to an ad the publisher requested. Every method does nothing unless
 * overridden.
 */
public abstract class AdEventListener {
    public void onAdClicked(@NonNull GfpAd ad) {
    }

    public void onAdImpression(@NonNull GfpAd ad) {
    }

    public void onAdMetaChanged(@NonNull GfpAd ad, @NonNull Map<String, String> meta) {
    }

    public void onAdMuted(@NonNull GfpAd ad) {
    }

    public void onAdSizeChanged(@NonNull GfpAd ad) {
    }

    public void onError(@NonNull GfpAd ad, @NonNull GfpError error) {
    }
}
