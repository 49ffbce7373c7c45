/*
 * Runs mediation for in-stream video and reports to a GfpVideoAdManagerBase. Each picked video
 * adapter is wrapped in a VideoAdapterStrategy built from this mediator's param and the same
 * manager, so the adapter's playback callbacks reach the manager through that strategy. Failures,
 * logging results and mediation state changes go to the manager directly from here.
 */
package com.naver.gfpsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdFormat;
import com.naver.gfpsdk.internal.VideoAdParam;
import com.naver.gfpsdk.provider.GfpVideoAdAdapter;

final class VideoAdMediator extends AdMediator<GfpVideoAdAdapter, VideoAdParam> {

    public static final String LOG_TAG = "VideoAdMediator";

    @VisibleForTesting
    public final GfpVideoAdManagerBase manager;

    public VideoAdMediator(
            @NonNull Context context,
            @NonNull AdParam mutableParam,
            @NonNull GfpVideoAdManagerBase manager
    ) {
        super(context, mutableParam);
        this.manager = manager;
    }

    @Override
    public AdFormat getProductType() {
        return AdFormat.INSTREAM_VIDEO;
    }

    @Override
    public long getRequestTimeout() {
        // Uses the same rule as the unified mediator: a positive manager timeout is used, and 0 or
        // a negative value falls back to the SDK video ad timeout.
        if (manager.getTimeoutMillis() > 0) {
            return manager.getTimeoutMillis();
        } else {
            return GfpSdk.getSdkProperties().getVideoAdRequestTimeout();
        }
    }

    @Override
    public void onChangedMediationState(@NonNull AdEvents2.BaseEvent event) {
        // The event is recorded before dispatch, so the log keeps it even if the manager's handler
        // throws.
        stateLogList.add(event);
        manager.dispatchMediationState(event);
    }

    @Override
    public void onFailed(@NonNull GfpError error) {
        // Failures are logged at error level here, where the unified mediator uses warning level.
        NasLogger.e(
                LOG_TAG,
                "onFailed: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(),
                error.getErrorSubCode(),
                error.getErrorMessage()
        );
        manager.notifyFailedToLoad(error);
    }

    @Override
    public void onFailedToLogEvent(String eventName, String reason) {
        manager.logFailedEvent(eventName, reason);
    }

    @Override
    public void onSuccessToLogEvent(String eventName) {
        manager.logSuccessEvent(eventName);
    }

    @Override
    public void onPickedAdapter(@NonNull GfpVideoAdAdapter adapter) {
        // There is no type check and no destroy path: every picked adapter is already a video
        // adapter, so it always gets a strategy and processing always starts.
        AdapterStrategy<?> adapterStrategy = new VideoAdapterStrategy(adapter, mutableParam, manager);
        adapterProcessor.setAdapterStrategy(adapterStrategy);
        adapterProcessor.process();
    }
}
