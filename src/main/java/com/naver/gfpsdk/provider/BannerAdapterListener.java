/*
 * Callbacks a banner adapter sends to whoever requested its ad. Each one names the adapter, so one
 * listener can serve several adapters. Load failures and start failures arrive as separate calls,
 * each with a GfpError.
 */
package com.naver.gfpsdk.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;

import java.util.Map;

/**
 * Events of a banner adapter, reported to the strategy that requested the ad.
 */
public interface BannerAdapterListener {
    /**
     * adSize may be null; GfpBannerAdAdapter passes whatever its getAdSize returns.
     */
    void onAdLoaded(@NonNull GfpBannerAdAdapter adapter, @NonNull View view, @Nullable GfpBannerAdSize adSize);

    void onAdClicked(@NonNull GfpBannerAdAdapter adapter);

    void onAdImpression(@NonNull GfpBannerAdAdapter adapter);

    void onAdMetaChanged(@NonNull GfpBannerAdAdapter adapter, @NonNull Map<String, String> meta);

    void onAdMuted(@NonNull GfpBannerAdAdapter adapter);

    void onAdSizeChanged(@NonNull GfpBannerAdAdapter adapter, GfpBannerAdSize adSize);

    void onLoadError(@NonNull GfpBannerAdAdapter adapter, @NonNull GfpError error);

    void onStartError(@NonNull GfpBannerAdAdapter adapter, @NonNull GfpError error);
}
