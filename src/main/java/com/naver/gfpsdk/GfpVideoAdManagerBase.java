/*
 * Manages a video ad. The constructor adds a full-size overlay FrameLayout to the given container.
 * loadAd resets and replaces the VideoAdMediator and starts mediation with request parameters from
 * the subclass. The mediator reports back through handleAdLoaded and the notify methods.
 * handleAdLoaded stores the player controller, non-linear ad info and QoE info, after which pause,
 * resume, skip, start, overlay and click calls go to the controller and do nothing while it is
 * null. Most events reach both the VideoAdListener and the QoE listener, but pause, resume and
 * skip reach only the QoE listener. No load status is kept, so a listener set after loading misses
 * earlier events.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.EventListener2;
import com.naver.gfpsdk.internal.LogEventCallback;
import com.naver.gfpsdk.internal.ResolvedAd2;
import com.naver.gfpsdk.internal.VideoAdParam;
import com.naver.gfpsdk.provider.AdVideoPlayer;
import com.naver.gfpsdk.provider.AdVideoPlayerController;

public abstract class GfpVideoAdManagerBase implements GfpVideoAd {

    public static final String TAG = "GfpVideoAdManagerBase";

    public final Context context;

    public AdParam adParam;
    /**
     * Copied into the options on every getVideoAdOptions call. The longer constructor can override
     * the PRE_ROLL default.
     */
    @VisibleForTesting public LinearAdType linearAdType = LinearAdType.PRE_ROLL;
    /**
     * Called by start() before the controller is touched, whatever playWhenReady is.
     */
    @VisibleForTesting public OnStartListener startListener;
    @VisibleForTesting public NonLinearAdInfo nonLinearAdInfo;
    @VisibleForTesting public VideoAdListener listener;
    @VisibleForTesting public GfpVideoAdQoeListener qoeListener;
    /**
     * Set only by the longer constructor; otherwise it stays 0.
     */
    @VisibleForTesting public long timeOffsetMillis;
    @VisibleForTesting public long noticeDurationMillis;
    /**
     * Replaced only when handleAdLoaded receives non-null info. destroy does not clear it, so info
     * from an earlier load survives a later load that supplies none.
     */
    @VisibleForTesting public GfpVideoAdQoeInfo qoeInfo;
    /**
     * Can become null through setAdContainer, even though the constructors require a non-null
     * container.
     */
    @VisibleForTesting public FrameLayout container;
    @VisibleForTesting public AdVideoPlayerController playerController;
    @VisibleForTesting public GfpVideoAdOptions options;
    @VisibleForTesting public LogEventCallback eventLogger;
    @VisibleForTesting public EventListener2 mediationStateListener;
    /**
     * Created once per manager and never recreated. setAdContainer moves this same view between
     * containers, and destroy does not detach it.
     */
    protected final @NonNull FrameLayout uiContainer;
    /**
     * Replaced on each loadAd. Getters and destroy check it for null because it stays unset until
     * the first load.
     */
    public VideoAdMediator mediator;
    protected final @NonNull AdVideoPlayer adVideoPlayer;
    /**
     * No setter in this class, so it stays 0 unless a subclass assigns it.
     */
    protected long timeoutMillis;

    public GfpVideoAdManagerBase(
            @NonNull Context context,
            @NonNull AdParam adParam,
            @NonNull AdVideoPlayer adVideoPlayer,
            @NonNull FrameLayout container,
            @NonNull LinearAdType linearAdType,
            long timeOffsetMillis) {
        // Delegates the shared setup, then overwrites the default ad type and offset.
        this(context, adParam, adVideoPlayer, container);
        this.linearAdType = linearAdType;
        this.timeOffsetMillis = timeOffsetMillis;
    }

    public GfpVideoAdManagerBase(
            @NonNull Context context,
            @NonNull AdParam adParam,
            @NonNull AdVideoPlayer adVideoPlayer,
            @NonNull FrameLayout container) {
        this.context = context;
        this.adParam = adParam;
        this.adVideoPlayer = adVideoPlayer;
        this.container = container;

        // Overlay UI container
        uiContainer = new FrameLayout(context);
        // MATCH_PARENT in both directions makes the overlay cover the container. Adding it last
        // puts it at the end of the child list, so the FrameLayout draws it above the views
        // already there.
        this.container.addView(uiContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void handleAdLoaded(@Nullable AdVideoPlayerController controller,
                               @Nullable GfpVideoAdQoeInfo receivedQoeInfo) {
        // Assigned even when null, which drops any earlier controller. nonLinearAdInfo is
        // refreshed only from a non-null controller, so a null controller leaves the previous info
        // in place.
        playerController = controller;
        if (controller != null) {
            nonLinearAdInfo = controller.getNonLinearAdInfo();
        }
        if (receivedQoeInfo != null) {
            qoeInfo = receivedQoeInfo;
        }

        // The ad listener is called before the QoE listener. The QoE listener gets the received
        // info as passed, possibly null, even when an older qoeInfo is still stored.
        if (listener != null) {
            listener.onAdLoaded(this);
        }

        if (qoeListener != null) {
            qoeListener.onAdLoaded(receivedQoeInfo);
        }
    }

    /**
     * Records no state; it differs from notifyAdError only in the log text.
     */
    public void notifyFailedToLoad(GfpError error) {
        NasLogger.w(TAG, "failedToLoad: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        if (listener != null) {
            listener.onError(this, error);
        }
        if (qoeListener != null) {
            qoeListener.onError(error);
        }
    }

    /**
     * QoE-only events such as this, resume and skip never reach the VideoAdListener.
     */
    public void notifyAdPaused(GfpVideoAdQoeInfo info) {
        if (qoeListener != null) {
            qoeListener.onAdPaused(info);
        }
    }

    public void notifyAdResumed(GfpVideoAdQoeInfo info) {
        if (qoeListener != null) {
            qoeListener.onAdResumed(info);
        }
    }

    public void notifyAdSkipped(GfpVideoAdQoeInfo info) {
        if (qoeListener != null) {
            qoeListener.onAdSkipped(info);
        }
    }

    public void notifyAdClicked(GfpVideoAdQoeInfo info) {
        if (listener != null) {
            listener.onAdClicked(this);
        }
        if (qoeListener != null) {
            qoeListener.onAdClicked(info);
        }
    }

    public void notifyAdCompleted(GfpVideoAdQoeInfo info) {
        if (listener != null) {
            listener.onAdCompleted(this);
        }
        if (qoeListener != null) {
            qoeListener.onAdCompleted(info);
        }
    }

    public void notifyAdStarted(GfpVideoAdQoeInfo info) {
        if (listener != null) {
            listener.onAdStarted(this);
        }
        if (qoeListener != null) {
            qoeListener.onAdStarted(info);
        }
    }

    public void notifyAdError(GfpError error) {
        NasLogger.w(TAG, "adError: code[%d] subCode[%s] message[%s]",
                error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        if (listener != null) {
            listener.onError(this, error);
        }
        if (qoeListener != null) {
            qoeListener.onError(error);
        }
    }

    @Override
    public void clickVideoAd() {
        if (playerController != null) {
            playerController.clickVideoAd();
        }
    }

    /**
     * 광고를 리소스 해제합니다.
     */
    public void destroy() {
        // Resets the mediator and drops the controller, so playback calls become no-ops.
        // nonLinearAdInfo, qoeInfo and the overlay view are kept.
        if (mediator != null) {
            mediator.reset();
        }

        if (playerController != null) {
            playerController = null;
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

    @Override
    @Nullable
    public GfpVideoAdQoeInfo getAdQoeInfo() {
        return qoeInfo;
    }

    @Override
    @Nullable
    public String getLoudnessInfo() {
        // Returns null until a load has delivered a controller, and again after destroy.
        return (playerController != null) ? playerController.getLoudnessInfo() : null;
    }

    @Override
    public @Nullable
    NonLinearAdInfo getNonLinearAdInfo() {
        return nonLinearAdInfo;
    }

    @Override
    public long getNoticeDurationMillis() {
        return noticeDurationMillis;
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

    @Override
    public long getTimeOffsetMillis() {
        return timeOffsetMillis;
    }

    /**
     * 비디오 광고 요청 시 사용되는 옵션 입니다.
     *
     * <p>요청 전에 {@link #setVideoAdOptions(GfpVideoAdOptions)} 설정해야 합니다.</p>
     *
     * @return {@link GfpVideoAdOptions}
     */
    public @NonNull
    GfpVideoAdOptions getVideoAdOptions() {
        // Options are created lazily when none were set through setVideoAdOptions.
        if (options == null) {
            options = new GfpVideoAdOptions();
        }

        // Reapplied on every call, so an ad type set directly on the options is replaced by this
        // manager's linearAdType.
        options.setLinearAdType(linearAdType);

        return options;
    }

    @Override
    public VideoMediaInfo getVideoMediaInfo() {
        return (playerController != null) ? playerController.getVideoMediaInfo() : null;
    }

    @Override
    public void hideOverlayUi() {
        if (playerController != null) {
            playerController.hideOverlayUi();
        }
    }

    /**
     * 광고를 로드합니다.
     *
     * <p>{@link VideoAdListener}를 설정한 경우,
     * {@link VideoAdListener#onAdLoaded(GfpVideoAd)}나
     * {@link VideoAdListener#onError(GfpVideoAd, GfpError)}를 통해서
     * 광고 로드 성공 또는 실패를 알 수 있습니다.
     *
     * @see #setAdListener(VideoAdListener)
     */
    @CallSuper
    public void loadAd() {
        // Resets the old mediator and drops the old controller before the new mediator is created.
        destroy();

        mediator = new VideoAdMediator(context, adParam, this);

        // Request parameters come from the subclass's getMutableParam at each load.
        mediator.startMediation(ResolvedAd2.VIDEO, getMutableParam());
    }

    @Override
    public void pause() {
        if (playerController != null) {
            playerController.pause();
        }
    }

    @Override
    public void resume() {
        if (playerController != null) {
            playerController.resume();
        }
    }

    /**
     * 비디오 광고를 표시할 {@link FrameLayout}를 설정합니다.
     *
     * @param adContainer {@link FrameLayout} 컨테이너 뷰
     */
    public void setAdContainer(@Nullable FrameLayout adContainer) {
        // 컨테이너뷰 변경
        if (container != adContainer) {
            // The overlay is detached from the old container first, because Android allows a View
            // only one parent and addView throws IllegalStateException if the child already has
            // one.
            if (container != null) {
                container.removeView(uiContainer);
            }
            container = adContainer;
            // Passing null leaves the overlay detached from any container.
            if (container != null) {
                container.addView(uiContainer, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
            }
        }
    }

    /**
     * 광고의 준비, 클릭, 종료를 포함한 상태를 수신하는 {@link VideoAdListener}를 설정합니다.
     *
     * @param adListener {@link VideoAdListener}
     */
    public void setAdListener(VideoAdListener adListener) {
        listener = adListener;
    }

    /**
     * 비디오 광고 요청 시 요청 파라미터 를 설정합니다.
     *
     * @param adParam AdParam
     */
    @SuppressWarnings("WeakerAccess")
    public void setAdParam(@NonNull AdParam adParam) {
        this.adParam = adParam;
    }

    public void setNoticeDurationMillis(long millis) {
        noticeDurationMillis = millis;
    }

    /**
     * 광고 재생, 중지 광고 클릭 및 종료 등의 상태를 수신하는 {@link GfpVideoAdQoeListener}를 설정합니다.
     *
     * @param qoeListener {@link GfpVideoAdQoeListener}
     */
    public void setQoeListener(@Nullable GfpVideoAdQoeListener qoeListener) {
        this.qoeListener = qoeListener;
    }

    /**
     * 비디오 광고 요청 시 사용할 옵션을 설정합니다.
     *
     * @param options {@link GfpVideoAdOptions}
     */
    @SuppressWarnings("WeakerAccess")
    public void setVideoAdOptions(GfpVideoAdOptions options) {
        this.options = options;
    }

    @Override
    public void showNonLinearAd(@NonNull GfpNonLinearAdView.ContainerType containerType) {
        // Logs and returns rather than throwing when the load gave no non-linear ad or no view for
        // it.
        if (nonLinearAdInfo == null) {
            NasLogger.w(TAG, "nonLinearAdInfo is null.");
            return;
        }
        GfpNonLinearAdView view = nonLinearAdInfo.getView();
        if (view == null) {
            NasLogger.w(TAG, "GfpNonLinearAdView is null.");
            return;
        }

        view.show(containerType);
    }

    @Override
    public void showOverlayUi() {
        if (playerController != null) {
            playerController.showOverlayUi();
        }
    }

    @Override
    public void skip() {
        if (playerController != null) {
            playerController.skip();
        }
    }

    @Override
    public void start(boolean playWhenReady) {
        // The start listener is notified for both true and false. The controller is started only
        // when playWhenReady is true, so start(false) never touches it.
        if (startListener != null) {
            startListener.onStart(playWhenReady);
        }

        if (playerController != null && playWhenReady) {
            playerController.start(true);
        }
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

    /**
     * Forwards mediation state events, which InterstitialAdMediator's counterpart also sends, to
     * the listener if one is set; otherwise they are dropped.
     */
    public void dispatchMediationState(AdEvents2.BaseEvent event) {
        if (mediationStateListener != null) {
            mediationStateListener.onEvent(event);
        }
    }

    /**
     * Supplies the request parameters that loadAd hands to the mediator.
     */
    @NonNull
    public abstract VideoAdParam getMutableParam();

    public abstract void setGfpVideoProperties(@Nullable GfpVideoProperties videoProperties);

    public void setStartListener(@NonNull OnStartListener listener) {
        this.startListener = listener;
    }

    /**
     * Callback that lets code react to start() before the controller is started.
     */
    public interface OnStartListener {
        void onStart(boolean playWhenReady);
    }
}
