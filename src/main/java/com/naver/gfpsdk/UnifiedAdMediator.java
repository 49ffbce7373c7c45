/*
 * Runs the mediation flow for a unified ad slot that can end up as a banner, a native or a
 * native-simple ad, and passes its outcomes to the UnifiedAdApi it was built with. When the base
 * mediator picks an adapter, onPickedAdapter wraps it in a matching strategy and gives that
 * strategy to the adapter processor. Load results, user events, logging results and state changes
 * then come back through the listener methods and are passed on to the api.
 */
package com.naver.gfpsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdCallResponse;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdFormat;
import com.naver.gfpsdk.internal.AdResultType;
import com.naver.gfpsdk.internal.BannerInitializer;
import com.naver.gfpsdk.provider.GfpAdAdapter;
import com.naver.gfpsdk.provider.GfpBannerAdAdapter;
import com.naver.gfpsdk.provider.GfpCombinedAdAdapter;
import com.naver.gfpsdk.provider.GfpNativeAdAdapter;
import com.naver.gfpsdk.provider.GfpNativeSimpleAdAdapter;

import java.util.Map;

public final class UnifiedAdMediator extends AdMediator<GfpAdAdapter, AdResultType> implements AdapterProcessorListener {

    public static final String LOG_TAG = "UnifiedAdMediator";

    @VisibleForTesting
    public final UnifiedAdApi api;

    @VisibleForTesting
    public final GfpBannerAdView bannerAdView;

    @VisibleForTesting
    public final GfpNativeAdImpl nativeAd;

    @VisibleForTesting
    public final GfpNativeSimpleAdImpl nativeSimpleAd;

    /**
     * The three ad objects are built once for each mediator and are all handed this mediator, so
     * whichever adapter is picked later works on one of these same instances.
     */
    public UnifiedAdMediator(@NonNull Context context, @NonNull AdParam adParam, @NonNull UnifiedAdApi api) {
        super(context, adParam);
        this.api = api;
        this.bannerAdView = new GfpBannerAdView(context, adParam, this);
        this.nativeAd = new GfpNativeAdImpl(adParam, this);
        this.nativeSimpleAd = new GfpNativeSimpleAdImpl(adParam, this);
    }

    @Override
    public AdFormat getProductType() {
        // Reports BANNER even when the picked adapter is native, native-simple or combined.
        return AdFormat.BANNER;
    }

    @Override
    public long getRequestTimeout() {
        // A positive timeout from the api wins, and zero or a negative value falls back to the
        // SDK-wide unified timeout; for example 3000 gives 3000, while 0 gives the SDK property.
        if (api.getTimeoutMillis() > 0) {
            return api.getTimeoutMillis();
        } else {
            return GfpSdk.getSdkProperties().getUnifiedAdRequestTimeout();
        }
    }

    @Override
    public void onAdClicked() {
        api.notifyAdClicked();
    }

    @Override
    public void onAdError(@NonNull GfpError error) {
        api.notifyAdError(error);
    }

    @Override
    public void onAdImpression() {
        api.notifyAdImpression();
    }

    @Override
    public void onAdMetaChanged(@NonNull Map<String, String> data) {
        api.notifyAdMetaChanged(data);
    }

    @Override
    public void onAdMuted() {
        api.notifyAdMuted();
    }

    @Override
    public void onAdSizeChanged(@NonNull GfpBannerAdSize adSize) {
        api.notifyAdSizeChanged(adSize);
    }

    @Override
    public void onCancelledAdCall() {
        api.notifyAdCallCancelled();
    }

    @Override
    public void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event) {
        // The base class handles the adapter event first, and then the api receives the same event
        // through the same dispatch that mediation events use.
        super.onChangedAdapterState(event);
        api.dispatchMediationState(event);
    }

    @Override
    public void onChangedMediationState(@NonNull AdEvents2.BaseEvent event) {
        // Mediation events skip the base handler. Each one is stored in stateLogList before the
        // api sees it, so it stays recorded even if the dispatch throws.
        stateLogList.add(event);
        api.dispatchMediationState(event);
    }

    @Override
    public void onExpandableAdEvent(@NonNull ExpandableAdEvent expandableAdEvent) {
        api.notifyExpandableAdEvent(expandableAdEvent);
    }

    @Override
    public void onFailed(@NonNull GfpError error) {
        NasLogger.w(
                LOG_TAG,
                "onFailed: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(),
                error.getErrorSubCode(),
                error.getErrorMessage()
        );
        // The failure is logged at warning level before the api is told the load failed.
        api.notifyFailedToLoad(error);
    }

    @Override
    public void onFailedToLogEvent(String eventName, String reason) {
        api.logFailedEvent(eventName, reason);
    }

    /**
     * Picks a strategy from the adapter's runtime type, testing banner, native, combined and
     * native-simple in that order. The first match wins, so an adapter that implements several of
     * these interfaces is treated as the earliest one. The banner and combined strategies share
     * bannerAdView, and the native and combined strategies share nativeAd.
     */
    @Override
    public void onPickedAdapter(@NonNull GfpAdAdapter adapter) {
        AdapterStrategy<?> adapterStrategy = null;
        if (adapter instanceof GfpBannerAdAdapter) {
            // Only the banner branch calls BannerInitializer, and it does so before the strategy
            // wraps the banner view.
            BannerInitializer.initialize(context);
            adapterStrategy = new BannerAdapterStrategy(
                    (GfpBannerAdAdapter) adapter, mutableParam.getBannerAdParam(), bannerAdView
            );
        } else if (adapter instanceof GfpNativeAdAdapter) {
            adapterStrategy = new NativeAdapterStrategy(
                    (GfpNativeAdAdapter) adapter, mutableParam.getNativeAdParam(), nativeAd
            );
        } else if (adapter instanceof GfpCombinedAdAdapter) {
            // A combined adapter gets the whole AdParam instead of one sub-param, together with
            // both the banner view and the native ad.
            adapterStrategy = new CombinedAdapterStrategy(
                    (GfpCombinedAdAdapter) adapter, mutableParam, bannerAdView, nativeAd
            );
        } else if (adapter instanceof GfpNativeSimpleAdAdapter) {
            adapterStrategy = new NativeSimpleAdapterStrategy((GfpNativeSimpleAdAdapter) adapter, mutableParam.getNativeSimpleAdParam(), nativeSimpleAd);
        }

        // Once a strategy is set, the processor runs it and the method returns. An adapter that
        // matches none of the four types leaves the strategy null, and the mediator is destroyed
        // instead.
        if (adapterStrategy != null) {
            adapterProcessor.setAdapterStrategy(adapterStrategy);
            adapterProcessor.process();
            return;
        }
        destroy();
    }

    @Override
    public void onReceivedAdCallResponse(@NonNull AdCallResponse response) {
        api.notifyAdCallResponse(response);
    }

    @Override
    public void onSuccessToLoad(@NonNull GfpAd ad) {
        // The base class sees the loaded ad first. The ad's concrete type then chooses the api
        // notification, and an ad of any other type reaches only the base class.
        super.onSuccessToLoad(ad);
        if (ad instanceof GfpBannerAdView) {
            api.notifyBannerAdLoaded((GfpBannerAdView) ad);
        } else if (ad instanceof GfpNativeAd) {
            api.notifyNativeAdLoaded((GfpNativeAd) ad);
        } else if (ad instanceof GfpNativeSimpleAd) {
            api.notifyNativeSimpleAdLoaded((GfpNativeSimpleAd) ad);
        }
    }

    @Override
    public void onSuccessToLogEvent(String eventName) {
        api.logSuccessEvent(eventName);
    }
}
