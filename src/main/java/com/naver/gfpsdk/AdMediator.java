/*
 * Drives one ad request for a product type. startMediation hands the ad call to MediationProcessor
 * with this object as the pick listener. The subclass's onPickedAdapter then wraps the chosen
 * adapter in a strategy held by AdapterProcessor, and that strategy reports back through the
 * AdapterProcessorListener methods here. A load failure destroys the current strategy and asks the
 * mediation processor for the next ad, a load success stops the mediation timeout, and a mediation
 * failure resets both processors before onFailed reaches the subclass. Adapter and mediation state
 * events collect in stateLogList, which getResponseInfo turns into a GfpResponseInfo.
 */
package com.naver.gfpsdk;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdCallResponse;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdFormat;
import com.naver.gfpsdk.internal.AdLoader;
import com.naver.gfpsdk.internal.AdapterPickListener;
import com.naver.gfpsdk.internal.MediationEventListener;
import com.naver.gfpsdk.internal.MediationProcessor;
import com.naver.gfpsdk.provider.GfpAdAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MediationProcessor 를 이용해 광고를 요청하고, AdapterProcessor 를 통해 결과를 전달한다.
 *
 * @see MediationProcessor
 * @see AdapterProcessor
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class AdMediator<T1 extends GfpAdAdapter, T2> implements
        AdapterPickListener<T1>,
        MediationEventListener,
        AdapterProcessorListener {

    public static final String logTag = "AdMediator";

    protected final Context context;
    protected final AdParam adParam;
    /**
     * Cleared at the start of each mediation, so getResponseInfo only reports events of the latest
     * request.
     */
    protected final List<AdEvents2.BaseEvent> stateLogList;
    protected final MediationProcessor<T1> mediationProcessor;
    protected final AdapterProcessor adapterProcessor;
    /**
     * mutableParam 는 고유 요구 정보를 전달해야 할 때(Banner 등), GfpAdAdapter 에 전달할 때 사용한다.
     */
    protected T2 mutableParam;

    /**
     * Initializes the SDK on demand when AdLoader reports it is not yet initialized, before the
     * processors are built. AdapterProcessor receives this object as its listener, so strategy
     * callbacks land in the overrides below.
     */
    public AdMediator(@NonNull Context context, @NonNull AdParam adParam) {
        if (!AdLoader.isInitialized()) {
            GfpSdk.initialize(context);
        }
        this.context = context;
        this.adParam = adParam;
        this.mediationProcessor = new MediationProcessor<>(context, adParam);
        this.adapterProcessor = new AdapterProcessor(this);
        this.stateLogList = new ArrayList<>();
    }

    @CallSuper
    public void startMediation(@NonNull Set<Class<? extends T1>> filteredAdapterClassSet,
                               @NonNull T2 mutableParam) {
        // Both startMediation variants keep this order: the log is reset and mutableParam is
        // stored before the request starts, because a subclass such as BannerAdMediator reads
        // mutableParam when an adapter is picked.
        stateLogList.clear();
        this.mutableParam = mutableParam;
        this.mediationProcessor.setMediationLogListener(this);
        this.mediationProcessor.requestAdCall(getProductType(), filteredAdapterClassSet, getRequestTimeout(), this);
    }

    @CallSuper
    public void startMediation(@NonNull AdCallResponse adCallResponse,
                               @NonNull Set<Class<? extends T1>> filteredAdapterClassSet,
                               @NonNull T2 mutableParam) {
        stateLogList.clear();
        this.mutableParam = mutableParam;
        this.mediationProcessor.setMediationLogListener(this);
        // Skips the ad call and mediates over a response the caller already has.
        this.mediationProcessor.startWithResponse(getProductType(), adCallResponse, filteredAdapterClassSet, getRequestTimeout(), this);
    }

    /**
     * Used when the current adapter fails or cannot be picked: the strategy's adapter is torn down
     * first, then the mediation processor's pickNextAdOrFail is called.
     */
    public final void destroy() {
        adapterProcessor.clearStrategy();
        mediationProcessor.pickNextAdOrFail();
    }

    @Nullable
    public final String getAdProviderName() {
        // Null when no strategy is set, for example before an adapter is picked or after reset.
        return adapterProcessor.getAdProviderName();
    }

    public final GfpResponseInfo getResponseInfo() {
        GfpResponseInfo responseInfo = new GfpResponseInfo();
        // Null events and events without a name are skipped; an empty log yields an empty
        // GfpResponseInfo.
        for (AdEvents2.BaseEvent event : stateLogList) {
            if (event != null && event.getName() != null) {
                responseInfo.addEvent(event);
            }
        }
        return responseInfo;
    }

    public abstract AdFormat getProductType();
    public abstract long getRequestTimeout();

    public abstract void onFailed(@NonNull GfpError error);

    @Override
    public void onExpandableAdEvent(ExpandableAdEvent event) {
        // This and the following adapter callbacks up to onAdSizeChanged are passed unchanged to
        // AdapterListenerNotifier, with this mediator as the source.
        AdapterListenerNotifier.notifyExpandableAdEvent(this, event);
    }

    @Override
    public void onAdMuted() {
        AdapterListenerNotifier.notifyAdMuted(this);
    }

    @Override
    public void onAdClicked() {
        AdapterListenerNotifier.notifyAdClicked(this);
    }

    @Override
    public void onAdImpression() {
        AdapterListenerNotifier.notifyAdImpression(this);
    }

    @Override
    public void onAdError(GfpError error) {
        AdapterListenerNotifier.notifyAdError(this, error);
    }

    @Override
    public void onAdMetaChanged(Map map) {
        AdapterListenerNotifier.notifyAdMetaChanged(this, map);
    }

    @Override
    public void onAdSizeChanged(GfpBannerAdSize gfpBannerAdSize) {
        AdapterListenerNotifier.notifyAdSizeChanged(this, gfpBannerAdSize);
    }

    @Override
    public void onReceivedAdCallResponse(AdCallResponse adCallResponse) {
    }

    @Override
    public final void onFailedToMediate(@NonNull GfpError error) {
        // Mediation as a whole has failed: both processors are reset first, then the subclass is
        // told through onFailed.
        NasLogger.e(logTag, "onFailedToMediate: code[%d] subCode[%s] message[%s]", error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        reset();
        onFailed(error);
    }

    @CallSuper
    public void reset() {
        // The mediation processor is cancelled before the strategy is dropped, which destroys its
        // adapter; overriders must call super to keep this.
        mediationProcessor.cancel();
        adapterProcessor.clearStrategy();
    }

    @Override
    public void onCancelledAdCall() {
    }

    @CallSuper
    @Override
    public void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event) {
        // Adapter state events feed stateLogList, which getResponseInfo reads.
        stateLogList.add(event);
    }

    @CallSuper
    @Override
    public void onFailedToLoad(@NonNull GfpError error) {
        // A single adapter's load error is not final: destroy moves mediation on to the next ad
        // instead of calling onFailed.
        destroy();
    }

    @CallSuper
    @Override
    public void onSuccessToLoad(@NonNull GfpAd ad) {
        // On success the remaining candidate ads are dropped and the mediation timeout is stopped.
        mediationProcessor.clearAds();
        mediationProcessor.stopTimeout();
    }

    @Override
    public final void onErrorDuringAdapterPick(@NonNull GfpError error) {
        NasLogger.w(logTag,
                "onErrorDuringAdapterPick: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(),
                error.getErrorSubCode(),
                error.getErrorMessage());
        // Handled like a load failure of the picked adapter: logged as a warning, then mediation
        // moves on through destroy.
        destroy();
    }
}
