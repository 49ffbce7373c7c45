/*
 * Adapts banner adapter callbacks to a GfpBannerAdViewBase: each event is first applied to or
 * announced on the view, then forwarded to the AdapterProcessorListener set in requestAd.
 * requestAd passes the BannerMutableParam to the adapter with this object as its listener, so the
 * adapter's results come back through the methods below. Destroying the adapter also empties the
 * view.
 */
package com.naver.gfpsdk;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.util.ViewUtils;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.BannerMutableParam;
import com.naver.gfpsdk.provider.BannerAdapterListener;
import com.naver.gfpsdk.provider.GfpBannerAdAdapter;

import java.util.Map;

final class BannerAdapterStrategy extends AdapterStrategy<GfpBannerAdAdapter> implements BannerAdapterListener {

    @NonNull
    public final GfpBannerAdViewBase bannerView;
    @NonNull
    public final BannerMutableParam param;

    public BannerAdapterStrategy(
            @NonNull GfpBannerAdAdapter adapter,
            @NonNull BannerMutableParam param,
            @NonNull GfpBannerAdViewBase bannerView
    ) {
        super(adapter);
        this.param = param;
        this.bannerView = bannerView;
    }

    @Override
    public void destroyAdapter() {
        super.destroyAdapter();
        // Runs from clearStrategy and when setStrategy replaces this strategy, so the previous
        // ad's view is removed from the banner.
        this.bannerView.removeAllViews();
    }

    @Override
    public void onAdClicked(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter) {
        this.bannerView.notifyAdClicked();
        // The listener is null until requestAd; callbacks arriving earlier only reach the view.
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdClicked();
        }
    }

    @Override
    public void onAdImpression(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter) {
        this.bannerView.notifyAdImpression();
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter, @NonNull View view, @Nullable GfpBannerAdSize gfpBannerAdSize) {
        // Android's addView throws IllegalStateException for a view that still has a parent, so it
        // is detached first.
        ViewUtils.removeFromParent(view);
        this.bannerView.setGravity(Gravity.CENTER);
        this.bannerView.addView(view);
        // The size is nullable and is handed to the view as the adapter gave it.
        this.bannerView.setAdSize(gfpBannerAdSize);
        if (adapterProcessorListener != null) {
            // The banner view itself is the loaded GfpAd reported to the mediator, which then ends
            // mediation.
            this.adapterProcessorListener.onSuccessToLoad(this.bannerView);
        }
    }

    @Override
    public void onAdMetaChanged(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter, @NonNull Map<String, String> map) {
        this.bannerView.notifyAdMetaChanged(map);
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdMetaChanged(map);
        }
    }

    @Override
    public void onAdMuted(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter) {
        this.bannerView.notifyAdMuted();
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdMuted();
        }
    }

    @Override
    public void onAdSizeChanged(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter, GfpBannerAdSize gfpBannerAdSize) {
        this.bannerView.notifyAdSizeChanged(gfpBannerAdSize);
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdSizeChanged(gfpBannerAdSize);
        }
    }

    @Override
    public void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event) {
        // Adapter state goes to the view's log here and to the mediator's stateLogList through the
        // listener.
        this.bannerView.addStateLog(event);
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onChangedAdapterState(event);
        }
    }

    @Override
    public void onLoadError(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter, @NonNull GfpError error) {
        // Unlike the other callbacks, the view is not notified: the mediator destroys this
        // strategy and tries the next ad, and only a final failure reaches the view through
        // BannerAdMediator.onFailed.
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onFailedToLoad(error);
        }
    }

    @Override
    public void onStartError(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter, @NonNull GfpError error) {
        // A start error is reported as an ad error, not a load failure, so the mediator does not
        // move on to another ad.
        this.bannerView.notifyAdError(error);
        if (adapterProcessorListener != null) {
            this.adapterProcessorListener.onAdError(error);
        }
    }

    @Override
    public void requestAd(@NonNull AdapterProcessorListener listener) {
        super.requestAd(listener);
        // The adapter is started only after super.requestAd has set the listeners.
        this.adapter.requestAd(this.param, this);
    }
}
