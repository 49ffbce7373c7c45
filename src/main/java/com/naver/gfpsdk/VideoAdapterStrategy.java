/*
 * Connects one video adapter to the mediation flow. requestAd first passes the processor listener
 * to the base class, then asks the adapter to load with the stored param and passes itself as the
 * adapter's callback. Playback callbacks send the adapter's QoE info to the manager, while load
 * results, clicks, state changes and start errors also reach the processor listener when one is
 * set. When the load succeeds, the manager itself is reported as the loaded ad.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.VideoAdParam;
import com.naver.gfpsdk.provider.GfpVideoAdAdapter;
import com.naver.gfpsdk.provider.VideoAdapterListener;

final class VideoAdapterStrategy extends AdapterStrategy<GfpVideoAdAdapter> implements VideoAdapterListener {

    @NonNull
    public final VideoAdParam param;

    @NonNull
    public final GfpVideoAdManagerBase manager;

    public VideoAdapterStrategy(
            @NonNull GfpVideoAdAdapter adapter,
            @NonNull VideoAdParam param,
            @NonNull GfpVideoAdManagerBase manager
    ) {
        super(adapter);
        this.param = param;
        this.manager = manager;
    }

    @Override
    public void onAdClicked(@NonNull GfpVideoAdAdapter adapter) {
        // Click is the only playback event that also goes to the processor listener; completed,
        // paused, resumed, skipped and started events stop at the manager.
        manager.notifyAdClicked(adapter.getQoeInfo());
        if (adapterProcessorListener != null) {
            adapterProcessorListener.onAdClicked();
        }
    }

    @Override
    public void onAdCompleted(@NonNull GfpVideoAdAdapter adapter) {
        manager.notifyAdCompleted(adapter.getQoeInfo());
    }

    @Override
    public void onAdLoaded(@NonNull GfpVideoAdAdapter adapter) {
        // The manager gets the player controller and QoE info before the listener hears of
        // success, so the ad it reports is already set up.
        manager.handleAdLoaded(adapter.getPlayerController(), adapter.getQoeInfo());
        if (adapterProcessorListener != null) {
            adapterProcessorListener.onSuccessToLoad(manager);
        }
    }

    @Override
    public void onAdPaused(@NonNull GfpVideoAdAdapter adapter) {
        manager.notifyAdPaused(adapter.getQoeInfo());
    }

    @Override
    public void onAdResumed(@NonNull GfpVideoAdAdapter adapter) {
        manager.notifyAdResumed(adapter.getQoeInfo());
    }

    @Override
    public void onAdSkipped(@NonNull GfpVideoAdAdapter adapter) {
        manager.notifyAdSkipped(adapter.getQoeInfo());
    }

    @Override
    public void onAdStarted(@NonNull GfpVideoAdAdapter adapter) {
        manager.notifyAdStarted(adapter.getQoeInfo());
    }

    @Override
    public void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event) {
        manager.dispatchMediationState(event);
        if (adapterProcessorListener != null) {
            adapterProcessorListener.onChangedAdapterState(event);
        }
    }

    @Override
    public void onLoadError(@NonNull GfpVideoAdAdapter adapter, @NonNull GfpError error) {
        // Load errors skip the manager and go only to the processor listener, when one is set.
        if (adapterProcessorListener != null) {
            adapterProcessorListener.onFailedToLoad(error);
        }
    }

    @Override
    public void onStartError(@NonNull GfpVideoAdAdapter adapter, @NonNull GfpError error) {
        // Unlike load errors, start errors reach the manager as well as the listener.
        manager.notifyAdError(error);
        if (adapterProcessorListener != null) {
            adapterProcessorListener.onAdError(error);
        }
    }

    @Override
    public void requestAd(@NonNull AdapterProcessorListener listener) {
        // The base class handles the listener before the adapter is asked to load, so any callback
        // the adapter fires during its request comes after that step.
        super.requestAd(listener);
        adapter.requestAd(param, this);
    }
}
