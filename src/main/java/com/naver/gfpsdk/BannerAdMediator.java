/*
 * Banner form of AdMediator that fills a GfpBannerAdViewBase. Each picked adapter is wrapped in a
 * BannerAdapterStrategy bound to the view. Mediation state events, final failures and
 * event-logging results are relayed to the view.
 */
package com.naver.gfpsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdFormat;
import com.naver.gfpsdk.internal.BannerInitializer;
import com.naver.gfpsdk.internal.BannerMutableParam;
import com.naver.gfpsdk.provider.GfpBannerAdAdapter;

public final class BannerAdMediator extends AdMediator<GfpBannerAdAdapter, BannerMutableParam> {

    public static final String bannerLogTag = "BannerAdMediator";

    @VisibleForTesting
    public final GfpBannerAdViewBase bannerView;

    public BannerAdMediator(
            @NonNull Context context,
            @NonNull AdParam adParam,
            @NonNull GfpBannerAdViewBase bannerView
    ) {
        // super runs first, so the SDK is initialized before BannerInitializer.
        super(context, adParam);
        this.bannerView = bannerView;
        BannerInitializer.initialize(context);
    }

    @Override
    public AdFormat getProductType() {
        return AdFormat.BANNER;
    }

    @Override
    public long getRequestTimeout() {
        // a positive timeout set on the view takes precedence over the SDK default
        if (this.bannerView.getTimeoutMillis() > 0) {
            return this.bannerView.getTimeoutMillis();
        }
        return GfpSdk.getSdkProperties().getBannerAdRequestTimeout();
    }

    @Override
    public void onChangedMediationState(@NonNull AdEvents2.BaseEvent event) {
        // Mediation events go both to stateLogList, for getResponseInfo, and to the view's own
        // state log.
        stateLogList.add(event);
        this.bannerView.addStateLog(event);
    }

    @Override
    public void onFailed(@NonNull GfpError error) {
        NasLogger.w(bannerLogTag, "onFailed: code[%d] subCode[%s] message[%s]", error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        // Reached only through onFailedToMediate, after both processors have been reset.
        this.bannerView.notifyAdFailed(error);
    }

    @Override
    public void onFailedToLogEvent(String url, String errorMsg) {
        this.bannerView.notifyFailedToLogEvent(url, errorMsg);
    }

    @Override
    public void onSuccessToLogEvent(String url) {
        this.bannerView.notifySuccessToLogEvent(url);
    }

    @Override
    public void onPickedAdapter(@NonNull GfpBannerAdAdapter gfpBannerAdAdapter) {
        // setStrategy destroys any earlier adapter and clears the view before the new adapter is
        // requested; mutableParam is the value stored by the last startMediation call.
        adapterProcessor.setStrategy(new BannerAdapterStrategy(gfpBannerAdAdapter, mutableParam, bannerView));
        adapterProcessor.requestAd();
    }
}
