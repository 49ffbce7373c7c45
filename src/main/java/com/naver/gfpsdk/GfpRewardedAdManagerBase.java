/*
 * Runs one rewarded ad request through mediation. loadAd resets and replaces the mediator, marks
 * the load as in progress, and starts a new RewardedAdMediator with the current options and click
 * handler. The mediator then calls back the notify, log and dispatch methods, and each forwards to
 * whichever listener, event logger or mediation-state listener is set, if any. The load status and
 * the last load error are stored, so a listener attached after loading finishes still gets
 * onAdLoaded or onError. Query and show calls delegate to the current mediator and return null or
 * false before the first loadAd.
 */
package com.naver.gfpsdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.ads.util.ClickHandler;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.EventListener2;
import com.naver.gfpsdk.internal.LogEventCallback;
import com.naver.gfpsdk.internal.ResolvedAd2;
import com.naver.gfpsdk.internal.RewardedAdRequest;

public abstract class GfpRewardedAdManagerBase extends GfpRewardedAd {

    public static final String TAG = "GfpRewardedAdManager";

    public final Context context;

    public AdParam adParam;

    @VisibleForTesting
    public RewardedAdMediator mediator;

    @VisibleForTesting
    public GfpRewardedAdOptions options;

    @VisibleForTesting
    public RewardedAdListener listener;

    @VisibleForTesting
    public LogEventCallback eventLogger;

    @VisibleForTesting
    public EventListener2 mediationStateListener;

    /**
     * Starts IDLE. loadAd sets it to LOADING, notifyAdLoaded to LOADED, and notifyFailedToLoad to
     * ERROR. setAdListener reads it to decide whether to replay a result to a newly set listener.
     */
    @VisibleForTesting
    public GfpAd.LoadStat loadStat = GfpAd.LoadStat.IDLE;

    /**
     * Read only when loadStat is ERROR. loadAd does not clear it, so it keeps the last failure
     * until another notifyFailedToLoad replaces it.
     */
    @VisibleForTesting
    public GfpError error = null;

    /**
     * Defaults to 0 until setTimeoutMillis is called. It is only exposed through getTimeoutMillis.
     */
    @VisibleForTesting
    public long timeoutMillis;

    /**
     * Not assigned in this class. Whatever it holds when loadAd runs, null included, goes into
     * that load's RewardedAdRequest.
     */
    protected ClickHandler clickHandler;

    public GfpRewardedAdManagerBase(@NonNull Context context,
                                    @NonNull AdParam adParam) {
        this.context = context;
        this.adParam = adParam;
    }

    /**
     * Status and error are stored before the listener is called, so a listener set later through
     * setAdListener receives this same error. Synchronized on the instance, like loadAd and
     * setAdListener.
     */
    public synchronized void notifyFailedToLoad(GfpError error) {
        loadStat = GfpAd.LoadStat.ERROR;
        this.error = error;
        NasLogger.w(TAG, "failedToLoad: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        if (listener != null) {
            listener.onError(this, error);
        }
    }

    /**
     * Unlike a load failure, a show failure leaves loadStat and error untouched, so it is never
     * replayed to a listener set later.
     */
    public void notifyFailedToShow(GfpError error) {
        NasLogger.w(TAG, "failedToShow: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        if (listener != null) {
            listener.onError(this, error);
        }
    }

    public void notifyAdClicked() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    public void notifyAdClosed() {
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }

    public void notifyAdCompleted() {
        if (listener != null) {
            listener.onAdCompleted(this);
        }
    }

    public void notifyAdStarted() {
        if (listener != null) {
            listener.onAdStarted(this);
        }
    }

    /**
     * 광고를 리소스 해제합니다.
     */
    @Override
    public void destroy() {
        // Only resets the mediator; the reference is kept, so later getters and showAd still
        // delegate to the reset mediator until the next loadAd.
        if (mediator != null) {
            mediator.reset();
        }
    }

    @Override
    @NonNull
    public AdParam getAdParam() {
        return adParam;
    }

    @Override
    @Nullable
    public String getAdProviderName() {
        if (mediator != null) {
            return mediator.getAdProviderName();
        }

        return null;
    }

    /**
     * 요청이 성공한 광고에 대한 정보를 반환합니다.
     *
     * @return {@link GfpResponseInfo}
     */
    @Override
    @Nullable
    public GfpResponseInfo getResponseInfo() {
        if (mediator != null) {
            return mediator.getResponseInfo();
        }

        return null;
    }

    public @NonNull
    GfpRewardedAdOptions getRewardedAdOptions() {
        // Defaults are built lazily and kept, so repeated calls return the same instance. Calling
        // setRewardedAdOptions(null) makes the next call build fresh defaults.
        if (options == null) {
            options = new GfpRewardedAdOptions.Builder().build();
        }

        return options;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public boolean isAdInvalidated() {
        if (mediator != null) {
            return mediator.isAdInvalidated();
        }
        return false;
    }

    @Override
    public boolean isLoaded() {
        if (mediator != null) {
            return mediator.isLoaded();
        }

        return false;
    }

    /**
     * 광고를 로드합니다.
     *
     * <p>{@link RewardedAdListener}를 설정한 경우,
     * {@link RewardedAdListener#onAdLoaded(GfpRewardedAd)}나
     * {@link RewardedAdListener#onError(GfpRewardedAd, GfpError)}를 통해서
     * 광고 로드 성공 또는 실패를 알 수 있습니다.
     *
     * @see #setAdListener(RewardedAdListener)
     */
    @Override
    public synchronized void loadAd() {
        // The previous mediator is reset before it is replaced, so it is not left running
        // alongside the new one.
        destroy();
        loadStat = GfpAd.LoadStat.LOADING;

        // The mediator gets this manager as its callback target for load results, events and state
        // dispatch.
        mediator = new RewardedAdMediator(context, adParam, this);

        // Options are read at load time, so a setRewardedAdOptions call made after loadAd only
        // affects the next load.
        RewardedAdRequest rewardedAdRequest = new RewardedAdRequest(getRewardedAdOptions(), clickHandler);

        mediator.startMediation(ResolvedAd2.REWARDED, rewardedAdRequest);
    }

    /**
     * 광고의 로드, 시작, 클릭, 닫힘, 완료 상태를 수신하는 {@link RewardedAdListener}를 설정합니다.
     *
     * @param listener {@link RewardedAdListener}
     */
    public synchronized void setAdListener(RewardedAdListener listener) {
        this.listener = listener;
        // Replays a finished load to the new listener. Example: a load fails, so loadStat is
        // ERROR; then setAdListener(l) calls l.onError at once with the stored error. While IDLE
        // or LOADING nothing is replayed, and the listener waits for notifyAdLoaded or
        // notifyFailedToLoad. Passing null just clears the listener.
        if (listener != null && loadStat == GfpAd.LoadStat.LOADED) {
            listener.onAdLoaded(this);
        } else if (listener != null && loadStat == GfpAd.LoadStat.ERROR) {
            if (error != null) {
                listener.onError(this, error);
            } else {
                // Fallback for ERROR status with no stored error, which can happen because both
                // fields are public and can be set directly.
                listener.onError(this, GfpError.invoke(
                        GfpErrorType.LOAD_ERROR,
                        "GFP_INTERNAL_ERROR"));
            }
        }
    }

    public void setAdParam(@NonNull AdParam adParam) {
        this.adParam = adParam;
    }

    public void setRewardedAdOptions(GfpRewardedAdOptions options) {
        this.options = options;
    }

    public void setTimeoutMillis(@IntRange(from = 0L) long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * 로드된 광고를 사용자에게 표시합니다.
     *
     * <p>광고 표시 여부를 반환합니다.</p>
     *
     * @param activity 광고가 표시될 {@link Activity}.
     */
    @Override
    public boolean showAd(@NonNull Activity activity) {
        if (mediator != null) {
            return mediator.showAd(activity);
        }

        return false;
    }

    public void setEventLogger(LogEventCallback logCallback) {
        this.eventLogger = logCallback;
    }

    public void logSuccessEvent(String eventId) {
        if (eventLogger != null) {
            eventLogger.onSuccessToLogEvent(eventId);
        }
    }

    public void logFailedEvent(String eventId, String errorMessage) {
        if (eventLogger != null) {
            eventLogger.onFailedToLogEvent(eventId, errorMessage);
        }
    }

    public void setMediationStateListener(EventListener2 eventListener) {
        this.mediationStateListener = eventListener;
    }

    public void dispatchMediationState(AdEvents2.BaseEvent event) {
        if (mediationStateListener != null) {
            mediationStateListener.onEvent(event);
        }
    }

    /**
     * Sets the status before calling the listener, as notifyFailedToLoad does, so replay in
     * setAdListener sees LOADED.
     */
    public synchronized void notifyAdLoaded() {
        loadStat = GfpAd.LoadStat.LOADED;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
