/*
 * Wraps a combined adapter that can deliver either a banner view or a native ad for the same
 * request, given an AdResultType. Whichever onAdLoaded overload fires decides the result. Either
 * the view is placed in the banner container, or the native API is attached to the
 * GfpNativeAdImpl, and that object is reported as the loaded GfpAd. Other callbacks are only
 * forwarded to the AdapterProcessorListener, without notifying the view or native ad directly.
 */
package com.naver.gfpsdk;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.util.ViewUtils;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdResultType;
import com.naver.gfpsdk.provider.CombinedAdapterListener;
import com.naver.gfpsdk.provider.GfpCombinedAdAdapter;
import com.naver.gfpsdk.provider.NativeNormalApi;

class CombinedAdapterStrategy extends AdapterStrategy<GfpCombinedAdAdapter> implements CombinedAdapterListener {

    @NonNull
    public final GfpBannerAdViewBase bannerView;
    @NonNull
    public final GfpNativeAdImpl nativeAd;
    @NonNull
    public final AdResultType param;

    public CombinedAdapterStrategy(
            @NonNull GfpCombinedAdAdapter adapter,
            @NonNull AdResultType param,
            @NonNull GfpBannerAdViewBase bannerView,
            @NonNull GfpNativeAdImpl nativeAd
    ) {
        super(adapter);
        this.param = param;
        this.bannerView = bannerView;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void destroyAdapter() {
        super.destroyAdapter();
        this.bannerView.removeAllViews();
    }

    @Override
    public void onAdClicked(@NonNull GfpCombinedAdAdapter gfpCombinedAdAdapter) {
        // Null before requestAd, so callbacks arriving earlier are dropped.
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdClicked();
        }
    }

    @Override
    public void onAdImpression(@NonNull GfpCombinedAdAdapter gfpCombinedAdAdapter) {
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded(
            @NonNull GfpCombinedAdAdapter gfpCombinedAdAdapter,
            @NonNull View view,
            @Nullable GfpBannerAdSize gfpBannerAdSize
    ) {
        // Detached first because Android's addView throws if the view still has a parent; unlike
        // the banner strategy, no ad size is applied to the view.
        ViewUtils.removeFromParent(view);
        this.bannerView.setGravity(Gravity.CENTER);
        this.bannerView.addView(view);
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onSuccessToLoad(bannerView);
        }
    }

    @Override
    public void onAdLoaded(@NonNull GfpCombinedAdAdapter gfpCombinedAdAdapter, @NonNull NativeNormalApi api) {
        // The api is attached before the native ad is reported, so the listener receives an object
        // that already has it.
        this.nativeAd.setApi(api);
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onSuccessToLoad(this.nativeAd);
        }
    }

    @Override
    public void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event) {
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onChangedAdapterState(event);
        }
    }

    @Override
    public void onLoadError(@NonNull GfpCombinedAdAdapter gfpCombinedAdAdapter, @NonNull GfpError error) {
        if (adapterProcessorListener != null) {
            // Passed on as a load failure, which makes the mediator move to the next ad.
            this.adapterProcessorListener.onFailedToLoad(error);
        }
    }

    @Override
    public void onStartError(@NonNull GfpCombinedAdAdapter gfpCombinedAdAdapter, @NonNull GfpError error) {
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdError(error);
        }
    }

    @Override
    public void requestAd(@NonNull AdapterProcessorListener listener) {
        super.requestAd(listener);
        // Same order as the banner strategy: super sets the listeners, then the adapter is asked
        // for an ad with the result type.
        this.adapter.requestAd(this.param, this);
    }
}
