/*
 * Mediates interstitial ads on behalf of a GfpInterstitialAdManager. A picked adapter is wrapped
 * in an InterstitialAdapterStrategy and processed. State events are recorded locally and forwarded
 * to the manager, as are failures and event-log results. isAdInvalidated, isLoaded and showAd act
 * only when the current adapter is a GfpInterstitialAdAdapter, and otherwise return false.
 */
package com.naver.gfpsdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdFormat;
import com.naver.gfpsdk.provider.GfpInterstitialAdAdapter;

final class InterstitialAdMediator extends AdMediator<GfpInterstitialAdAdapter, GfpInterstitialAdOptions> {

    public static final String TAG = "InterstitialAdMediator";
    public final GfpInterstitialAdManager manager;

    public InterstitialAdMediator(@NonNull Context context,
                                  @NonNull AdParam adParam,
                                  @NonNull GfpInterstitialAdManager manager) {
        super(context, adParam);
        this.manager = manager;
    }

    @Override
    public AdFormat getProductType() {
        return AdFormat.INTERSTITIAL;
    }

    @Override
    public long getRequestTimeout() {
        // A positive manager timeout wins; 0 or a negative value falls back to the SDK-wide
        // interstitial timeout. Example: 3000 gives 3000, while 0 gives the SDK property.
        if (manager.getTimeoutMillis() > 0) {
            return manager.getTimeoutMillis();
        }
        return GfpSdk.getSdkProperties().getInterstitialAdRequestTimeout();
    }

    public boolean isAdInvalidated() {
        // instanceof is also false for a null adapter, so before an adapter is picked this returns
        // false.
        if (adapterProcessor.getAdapter() instanceof GfpInterstitialAdAdapter) {
            return ((GfpInterstitialAdAdapter) adapterProcessor.getAdapter()).isAdInvalidated();
        }
        return false;
    }

    public boolean isLoaded() {
        if (adapterProcessor.getAdapter() instanceof GfpInterstitialAdAdapter) {
            return ((GfpInterstitialAdAdapter) adapterProcessor.getAdapter()).isLoaded();
        }
        return false;
    }

    @Override
    public void onChangedMediationState(@NonNull AdEvents2.BaseEvent event) {
        // add mediation state log list
        stateLogList.add(event);

        // Recorded locally first, then forwarded so the manager can pass it to its own listener.
        manager.dispatchMediationState(event);
    }

    @Override
    public void onFailed(@NonNull GfpError error) {
        NasLogger.w(TAG, "onFailed: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        // Reported as a load failure; the manager's own handling decides what the listener sees.
        manager.notifyFailedToLoad(error);
    }

    @Override
    public void onFailedToLogEvent(String presentEventName, String errorMessage) {
        manager.logFailedEvent(presentEventName, errorMessage);
    }

    @Override
    public void onSuccessToLogEvent(String presentEventName) {
        manager.logSuccessEvent(presentEventName);
    }

    public boolean showAd(@NonNull Activity activity) {
        if (adapterProcessor.getAdapter() instanceof GfpInterstitialAdAdapter) {
            // An exception from the adapter is reported to the manager as a rendering error
            // instead of propagating, and the method then returns false.
            try {
                return ((GfpInterstitialAdAdapter) adapterProcessor.getAdapter()).showAd(activity);
            } catch (Exception e) {
                manager.notifyFailedToShow(GfpError.invoke(
                        GfpErrorType.INTERSTITIAL_RENDERING_ERROR,
                        "GFP_FAILED_TO_RENDER_INTERSTITIAL_AD",
                        e.getMessage(),
                        EventTrackingStatType.ERROR));
            }
        }

        return false;
    }

    @Override
    public void onPickedAdapter(@NonNull GfpInterstitialAdAdapter adapter) {
        // The strategy gets the mutable request parameters and the manager, so adapter results
        // flow back to the manager. process() then runs it.
        adapterProcessor.setAdapterStrategy(new InterstitialAdapterStrategy(adapter, mutableParam, manager));
        adapterProcessor.process();
    }
}
