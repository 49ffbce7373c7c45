/*
 * Schedules video ad breaks against content playback. Each ad source of each scheduled break
 * becomes a session, and a repeating 250 ms main-thread tick polls the content position to load,
 * start and finish those sessions. The host calls ready to build the sessions and attach the ad
 * view, then start to begin ticking; start resumes content at once when there is no pre-roll.
 * Sessions report through their ad listener and start-request callback into updateStatus, which
 * changes shared flags such as adBreakActive, midRollPending and contentPausePositionMillis and
 * asks the schedule manager to pause or resume content. UI setters only mark state dirty, and
 * applyUiToSessions copies it into every session on a later tick.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.NasLogger;
import com.naver.ads.util.CollectionUtils;
import com.naver.ads.util.RepeatableAction;
import com.naver.gfpsdk.internal.LogEventCallback;
import com.naver.gfpsdk.internal.Mapper;
import com.naver.gfpsdk.internal.FilterableList;
import com.naver.gfpsdk.provider.AdVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple Ad Break Manager
 */
class VideoAdBreakManager {

    public static final String TAG = VideoAdBreakManager.class.getSimpleName();

    /**
     * Period of the polling tick that drives processAdBreaks through updatePlayback.
     */
    public static final long REPEAT_INTERVAL_MILLIS = 250;
    /**
     * How late after its offset a loaded mid-roll may still start; with an offset of 60000 ms it
     * can start up to 70000 ms.
     */
    public static final long MID_ROLL_TOLERANCE_MILLIS = 10 * 1000;

    /**
     * When the content duration is known, non-linear ads are not started within this many
     * milliseconds of the content end.
     */
    public static final long NOTICE_MARGIN_MILLIS = 5000;

    public final AdVideoPlayer videoPlayer;
    /**
     * Registered on the player in the constructor and removed again in destroy.
     */
    public final AdVideoPlayer.PlayerCallback playerCallback;
    @VisibleForTesting
    public final GfpVideoAdScheduleManager scheduleManager;

    /**
     * Dirty flag, cleared by every UI setter and set back to true once applyUiToSessions has
     * copied the UI state into every session.
     */
    @VisibleForTesting
    public boolean uiUpToDate = true;

    /**
     * Set by pause and cleared by resume; while true, the tick neither loads, starts nor reapplies
     * UI to sessions.
     */
    @VisibleForTesting
    public boolean paused = false;

    /**
     * Whether an ad break is playing.
     */
    @VisibleForTesting
    public boolean adBreakActive = false;

    /**
     * Set by the player callback only when content ends outside an ad break; after that the
     * reported position is the content end and only post-roll sessions stay eligible.
     */
    @VisibleForTesting
    public boolean contentCompleted = false;
    @VisibleForTesting
    public boolean overlayHidden = false;
    @VisibleForTesting
    public boolean adViewHidden = false;

    /**
     * True from the start of a mid-roll until every source of that break has finished; while set,
     * non-linear ads are not started and showing non-linear views no longer keep the schedule
     * pending.
     */
    public boolean midRollPending = false;

    @VisibleForTesting
    public FrameLayout adViewContainer;
    @VisibleForTesting
    public FrameLayout outerRemindTextContainer;
    @VisibleForTesting
    public RemindTextAdViewAttributes remindTextAttributes;
    public GfpVideoAdOptions videoAdOptions;
    @VisibleForTesting
    public FrameLayout adContainer;
    @VisibleForTesting
    public List<AdBreakSession> adBreakSessions;
    @VisibleForTesting
    public long contentDuration;
    /**
     * Content position saved when the first source of a break requests to start; -1 means content
     * is not paused for an ad.
     */
    @VisibleForTesting
    public long contentPausePositionMillis = -1;
    @VisibleForTesting
    public RepeatableAction repeatableAction;

    /**
     * Ad manager of the ad break currently playing, null when there is none.
     */
    @VisibleForTesting
    public GfpVideoAdManager currentVideoAdManager;

    /**
     * The repeating action posts to the main looper, so every polling pass runs on the main
     * thread.
     */
    @VisibleForTesting
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @VisibleForTesting
    public GfpVideoAdQoeListener qoeListener;

    public VideoAdBreakManager(@NonNull GfpVideoAdScheduleManager scheduleManager, @NonNull AdVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        this.playerCallback = new InnerPlayerCallback();
        this.videoPlayer.addPlayerCallback(playerCallback);
        this.scheduleManager = scheduleManager;
    }

    /**
     * With a duration of 120 held in contentDuration, a completed content reports 120000 ms; while
     * content is paused for an ad break the saved position is used, so break windows are judged
     * against where content stopped.
     */
    @VisibleForTesting
    public long getCurrentPositionMillis() {
        if (contentCompleted) {
            return contentDuration * 1000;
        }
        if (contentPausePositionMillis > 0) {
            // Content is paused for an ad break; use the position saved at that time.
            return contentPausePositionMillis;
        }
        return videoPlayer.getCurrentPosition();
    }

    @VisibleForTesting
    public void processAdBreaks() {
        // New loads and starts, and UI reapplication, wait while a break plays or playback is
        // paused.
        if (!adBreakActive && !paused) {
            applyUiToSessions();

            List<AdBreakSession> adBreakSessions = new FilterableList<>(this.adBreakSessions).getItems();

            // A session loads once its prefetch window is reached; isIdle keeps a session already
            // fetching or loaded from loading again.
            for (AdBreakSession session : adBreakSessions) {
                if (session.isWithinWindow(getCurrentPositionMillis()) && session.isIdle()) {
                    session.loadAd();
                }
                // Re-checked for each session because startAdBreak sets adBreakActive, so at most
                // one session starts per pass and later ready sessions wait for a following tick.
                if (!adBreakActive && !paused) {
                    if (session.isReadyAt(getCurrentPositionMillis())) {
                        session.startAdBreak();
                    } else if (session.isNonLinearPending() && !midRollPending) {
                        session.startNonLinearAd(getCurrentPositionMillis());
                    }
                }
            }
        }

        // Runs even while paused, so a schedule with nothing left still completes.
        if (!adBreakActive) {
            List<AdBreakSession> pendings = new FilterableList<>(adBreakSessions)
                .filter(this::isEligible)
                .filter(this::isSessionPending)
                .getItems();

            // No eligible session is unfinished and no non-linear view is still showing while no
            // mid-roll is pending, so polling stops and the schedule manager is told the schedule
            // is done.
            if (CollectionUtils.isEmpty(pendings)) {
                NasLogger.v(TAG, "No more AdBreak to process.");
                if (repeatableAction != null) {
                    repeatableAction.stop();
                }
                this.scheduleManager.adScheduleCompleted();
            }
        }
    }

    public void start() {
        // The action is created once; later calls to start do not add a second timer. Its first
        // tick runs without delay.
        if (repeatableAction == null) {
            repeatableAction = new RepeatableAction(mainHandler, 0L, REPEAT_INTERVAL_MILLIS, this::updatePlayback);
            repeatableAction.start();
        }

        if (adBreakSessions == null) {
            NasLogger.w(TAG, "No AdBreak sessions.");
            return;
        }

        List<AdBreakSession> preRolls = new FilterableList<>(adBreakSessions)
            .filter(VideoAdBreakManager::isPreRoll)
            .getItems();

        // Without a pre-roll there is nothing to play before content, so content is resumed at
        // once and any saved pause position is cleared.
        if (CollectionUtils.isEmpty(preRolls)) {
            NasLogger.v(TAG, "No PreRoll AdBreak.");
            scheduleManager.contentResumeRequest();
            contentPausePositionMillis = -1;
        }
    }

    /**
     * Runs only from the polling pass, so UI changes made while a break plays or playback is
     * paused reach the sessions after the break ends or playback resumes.
     */
    public void applyUiToSessions() {
        // Each session keeps it's own ui objects.
        if (!uiUpToDate && !CollectionUtils.isEmpty(adBreakSessions)) {
            for (AdBreakSession session : adBreakSessions) {
                session.adManager.setAdContainer(adContainer);
                session.adManager.setVideoAdOptions(videoAdOptions);
                if (overlayHidden) {
                    session.adManager.hideOverlayUi();
                } else {
                    session.adManager.showOverlayUi();
                }
                // Remind-text non-linear views also get the outer container and their attributes.
                if (session.nonLinearAdInfo != null
                    && session.nonLinearAdInfo.getView() instanceof BaseRemindTextAdView) {
                    BaseRemindTextAdView remindTextAdView = (BaseRemindTextAdView) session.nonLinearAdInfo.getView();
                    remindTextAdView.setOuterRemindTextAdViewContainer(outerRemindTextContainer);
                    remindTextAdView.setRemindTextAdViewAttributes(remindTextAttributes);
                }
            }

            uiUpToDate = true;
        }
    }

    /**
     * Resets every flag, releases and drops all sessions, stops polling, unregisters from the
     * player and detaches the ad view from its containers.
     */
    public void destroy() {
        NasLogger.i(TAG, "destroy");

        uiUpToDate = true;
        paused = false;
        adBreakActive = false;
        contentCompleted = false;

        overlayHidden = false;
        adViewHidden = false;
        midRollPending = false;

        if (adBreakSessions != null) {
            for (AdBreakSession session : adBreakSessions) {
                // A failure in one session's release is swallowed so the remaining sessions are
                // still released.
                try {
                    session.release();
                } catch (Exception ignore) {
                    // ignore
                }
            }
            adBreakSessions.clear();
        }

        currentVideoAdManager = null;
        qoeListener = null;

        remindTextAttributes = null;

        if (repeatableAction != null) {
            repeatableAction.stop();
        }

        if (videoPlayer != null) {
            videoPlayer.removePlayerCallback(playerCallback);
        }

        if (adViewContainer != null) {
            adViewContainer.removeAllViews();
        }
        if (adContainer != null) {
            adContainer.removeView(adViewContainer);
        }
        if (outerRemindTextContainer != null) {
            outerRemindTextContainer.removeAllViews();
        }
    }

    /**
     * contentDuration and adContainer are set before createAdBreakSessions because the builder
     * reads both fields; videoAdOptions is passed as currently held.
     */
    public void ready(
        @NonNull Context context,
        @NonNull VideoScheduleResponse videoAdSchedule,
        @NonNull AdParam adParam,
        @NonNull FrameLayout adContainer,
        @NonNull VideoAdScheduleParam videoAdScheduleParam,
        LogEventCallback eventUrlLogListener
    ) {
        ensureAdView(context);
        this.adContainer = adContainer;
        this.adContainer.addView(adViewContainer, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER_VERTICAL));

        // Kept as given; position code multiplies it by 1000 when comparing with milliseconds.
        contentDuration = videoAdScheduleParam.getDuration();

        adBreakSessions = createAdBreakSessions(
            context,
            videoAdSchedule,
            adParam,
            videoAdScheduleParam.getAdNoticeDurationSec(),
            eventUrlLogListener
        );
    }

    /**
     * The ad view container is created once and reused across calls.
     */
    @VisibleForTesting
    public void ensureAdView(@NonNull Context context) {
        if (adViewContainer == null) {
            adViewContainer = new FrameLayout(context);
        }
    }

    public void setAdContainer(FrameLayout adContainer) {
        // ready must have run first, since it creates the ad view added here. A null current
        // container is skipped. Passing null only detaches the ad view and leaves uiUpToDate
        // unchanged.
        if (this.adContainer != adContainer) {
            if (this.adContainer != null) {
                this.adContainer.removeView(adViewContainer);
            }
            this.adContainer = adContainer;
            if (this.adContainer != null) {
                this.adContainer.addView(adViewContainer, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL));
                // Marks UI dirty so the next eligible tick hands the new container to every
                // session's ad manager.
                uiUpToDate = false;
            }
        }
    }

    /**
     * Only stores the options and marks UI dirty; sessions receive them through applyUiToSessions.
     */
    public void setVideoAdOptions(@NonNull GfpVideoAdOptions videoAdOptions) {
        this.videoAdOptions = videoAdOptions;
        uiUpToDate = false;
    }

    public void showOverlayUi() {
        overlayHidden = false;
        uiUpToDate = false;
    }

    /**
     * Unlike the overlay setters, acts on the container immediately; adViewHidden also stops
     * updateStatus from making the container visible again.
     */
    public void showAdView() {
        adViewHidden = false;
        if (adViewContainer != null) {
            adViewContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deferred like showOverlayUi: each session's ad manager hides its overlay on the next
     * applyUiToSessions.
     */
    public void hideOverlayUi() {
        overlayHidden = true;
        uiUpToDate = false;
    }

    public void hideAdView() {
        adViewHidden = true;
        if (adViewContainer != null) {
            adViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Remind-text views receive this container on the next UI pass or when their non-linear ad
     * starts.
     */
    public void setOuterRemindTextContainer(@NonNull FrameLayout outerRemindTextContainer) {
        this.outerRemindTextContainer = outerRemindTextContainer;
        uiUpToDate = false;
    }

    public void setRemindTextAdViewAttributes(@NonNull RemindTextAdViewAttributes attributes) {
        this.remindTextAttributes = attributes;
        uiUpToDate = false;
    }

    public void setQoeListener(GfpVideoAdQoeListener qoeListener) {
        this.qoeListener = qoeListener;
    }

    /**
     * A session still counts while it is unfinished, or while its non-linear view is showing and
     * no mid-roll is pending.
     */
    public final boolean isSessionPending(AdBreakSession session) {
        return !session.isFinished() || (!midRollPending && session.isNonLinearViewActive());
    }

    /**
     * After content ends only post-roll sessions count, so unfinished pre-rolls and mid-rolls no
     * longer hold back completion.
     */
    public final boolean isEligible(AdBreakSession session) {
        return !contentCompleted || LinearAdType.POST_ROLL == session.adType;
    }

    /**
     * Builds one session per ad source of each break, in schedule order; a break with no sources
     * contributes none. All sessions of one break share its id, which groups siblings in
     * isPreviousCompleted and getIdsFromStatus.
     */
    @VisibleForTesting
    public List<AdBreakSession> createAdBreakSessions(
        @NonNull Context context,
        @NonNull VideoScheduleResponse videoAdSchedule,
        @NonNull AdParam adParam,
        long noticeDurationSec,
        LogEventCallback eventUrlLogListener
    ) {

        final List<AdBreakSession> result = new ArrayList<>();

        List<VideoScheduleResponse.AdBreak> adBreaks = videoAdSchedule.getAdBreaks();

        for (VideoScheduleResponse.AdBreak adBreak : adBreaks) {

            List<VideoScheduleResponse.AdSource> adSources = adBreak.getAdSources();
            if (!CollectionUtils.isEmpty(adSources)) {
                for (VideoScheduleResponse.AdSource adSource : adSources) {

                    // A new builder per source, so each session gets its own ad manager and
                    // AdParam.
                    AdBreakSessionBuilder adBreakSessionBuilder = new AdBreakSessionBuilder(adBreak);
                    AdBreakSession session = adBreakSessionBuilder.adSource(adSource)
                        .context(context)
                        .contentDuration(contentDuration)
                        .adNoticeDurationSec(noticeDurationSec)
                        .videoAdSchedule(videoAdSchedule)
                        .adParam(adParam)
                        .adVideoPlayer(videoPlayer)
                        .adContainer(adContainer)
                        .videoAdOptions(videoAdOptions)
                        .eventUrlLogListener(eventUrlLogListener)
                        .build();

                    result.add(session);
                }
            }
        }

        return result;
    }

    public static boolean isPreRoll(AdBreakSession session) {
        return LinearAdType.PRE_ROLL == session.adType;
    }

    // ============== Action Listener ==============

    public void skip() {
        NasLogger.i(TAG, "skip");
        if (currentVideoAdManager != null) {
            currentVideoAdManager.skip();
        }
    }

    /**
     * Sets paused even when no ad manager is current, which halts loading and starting on later
     * ticks.
     */
    public void pause() {
        NasLogger.i(TAG, "pause");
        paused = true;
        if (currentVideoAdManager != null) {
            currentVideoAdManager.pause();
        } else {
            NasLogger.v(TAG, "pause - currentVideoAdManager is null");
        }
    }

    /**
     * Clears paused so the next tick can load and start sessions again.
     */
    public void resume() {
        NasLogger.i(TAG, "resume");
        paused = false;
        if (currentVideoAdManager != null) {
            currentVideoAdManager.resume();
        }
    }

    public void clickVideoAd() {
        NasLogger.i(TAG, "clickVideoAd");
        if (currentVideoAdManager != null) {
            currentVideoAdManager.clickVideoAd();
        }
    }

    /**
     * State of an AdBreakSession.
     * <p>
     * The values are bit flags; {@link #cumulate} returns the highest state reached.
     */
    @VisibleForTesting
    public enum AdBreakStatus {
        // before loading
        IDLE(1),

        // during loading
        FETCHING(2),

        // after the ad is loaded
        LOADED(4),

        // ad start reported to the schedule manager
        READY_TO_START(8),

        // start requested by the ad manager
        REQUESTED_TO_START(16),

        // ad started
        STARTED(32),

        // finished with an error
        ERROR(64),

        // finished
        COMPLETED(128);

        /**
         * Each value is a distinct single bit, which cumulate relies on.
         */
        public final int value;

        AdBreakStatus(int val) {
            this.value = val;
        }

        /**
         * Lists the statuses in ascending order of value.
         */
        public static AdBreakStatus[] allStatuses() {
            return new AdBreakStatus[]{
                IDLE,
                FETCHING,
                LOADED,
                READY_TO_START,
                REQUESTED_TO_START,
                STARTED,
                ERROR,
                COMPLETED
            };
        }

        public int getValue() {
            return value;
        }

        public AdBreakStatus cumulate(AdBreakStatus other) {
            return cumulate(other.getValue());
        }

        /**
         * The highest bit of the OR is the larger of the two states, so a status never moves
         * backward: LOADED(4) with FETCHING(2) gives 6, mapped to LOADED; STARTED(32) with
         * ERROR(64) gives 96, mapped to ERROR; anything with COMPLETED stays COMPLETED.
         */
        public AdBreakStatus cumulate(int i) {
            int current = getValue() | i;
            if (current >= COMPLETED.getValue()) {
                return COMPLETED;
            } else if (current >= ERROR.getValue()) {
                return ERROR;
            } else if (current >= STARTED.getValue()) {
                return STARTED;
            } else if (current >= REQUESTED_TO_START.getValue()) {
                return REQUESTED_TO_START;
            } else if (current >= READY_TO_START.getValue()) {
                return READY_TO_START;
            } else if (current >= LOADED.getValue()) {
                return LOADED;
            } else if (current >= FETCHING.getValue()) {
                return FETCHING;
            }
            return IDLE;
        }
    }

    /**
     * One ad source of one ad break, holding its own ad manager and status; sessions from the same
     * break share id.
     */
    public class AdBreakSession implements Comparable<AdBreakSession> {
        public String id;
        public LinearAdType adType;
        public long contentDuration;
        public long timeOffsetMillis;
        /**
         * Loading may begin this many milliseconds before timeOffsetMillis.
         */
        public long preFetchMillis;
        public VideoScheduleResponse.AdSource adSource;
        /**
         * Notice duration in milliseconds, applied only before the first source of a mid-roll
         * break.
         */
        public long startDelayMillis;

        // updated when 'onAdLoaded' called
        public NonLinearAdInfo nonLinearAdInfo;
        public GfpVideoAdManager adManager;

        /**
         * For pre-sort
         * <p>
         * PreRoll > MidRoll > PostRoll
         */
        public int priority;

        /**
         * Moved only through updateStatus, which never lowers it.
         */
        public AdBreakStatus status = AdBreakStatus.IDLE;

        @VisibleForTesting
        public boolean isFinished() {
            // ERROR and COMPLETED are the two terminal states.
            return (status == AdBreakStatus.COMPLETED)
                || (status == AdBreakStatus.ERROR);
        }

        @VisibleForTesting
        public boolean isWithinWindow(long currentPositionMillis) {
            // With an offset of 60000 and a prefetch of 10000, loading is allowed from 50000
            // through 60000 inclusive.
            return (currentPositionMillis >= timeOffsetMillis - preFetchMillis)
                && (currentPositionMillis <= timeOffsetMillis);
        }

        @VisibleForTesting
        public boolean hasReadyToStartSiblings() {
            // Counts this session as well as its siblings, and any status at or past
            // READY_TO_START.
            return CollectionUtils.isNotEmpty(getIdsFromStatus(AdBreakStatus.READY_TO_START));
        }

        /**
         * For current AdBreak playing.. Player stop it's playing.
         */
        public final void requestStart(boolean ready) {

            // A false answer from the ad manager finishes the session as COMPLETED without playing
            // it.
            if (!ready) {
                updateStatus(AdBreakStatus.COMPLETED);
                return;
            }

            updateStatus(AdBreakStatus.REQUESTED_TO_START);

            // The count includes this session, which has just reached REQUESTED_TO_START; content
            // is paused and its position saved only when none is held yet, so later sources of the
            // same break reuse the first pause.
            int countRequestedToStart = countRequested();
            if ((contentPausePositionMillis < 0) && countRequestedToStart > 0) {
                contentPausePositionMillis = getCurrentPositionMillis();
                scheduleManager.contentPauseRequest();
            }
        }

        @VisibleForTesting
        public void loadAd() {
            // FETCHING is set first so isIdle fails on later ticks and the source loads only once.
            updateStatus(AdBreakStatus.FETCHING);

            // Listeners and the start callback are attached before loading so every result of the
            // load reaches this session.
            adManager.setAdListener(createAdListener());
            adManager.setQoeListener(qoeListener);

            adManager.setStartRequestCallback(this::requestStart);

            adManager.setGfpVideoProperties(scheduleManager.getGfpVideoProperties());
            adManager.loadAd();
        }

        @NonNull
        public final VideoAdListener createAdListener() {
            // Each callback forwards the event to the schedule manager before advancing this
            // session's status.
            return new VideoAdListener() {
                @Override
                public void onAdClicked(@NonNull GfpVideoAd ad) {
                    scheduleManager.adClicked(ad);
                }

                @Override
                public void onAdCompleted(@NonNull GfpVideoAd ad) {
                    scheduleManager.adCompleted(ad);

                    updateStatus(AdBreakStatus.COMPLETED);
                }

                @Override
                public void onAdLoaded(@NonNull GfpVideoAd ad) {
                    scheduleManager.adLoaded(ad);

                    updateStatus(AdBreakStatus.LOADED);

                    // Captured after the status moves to LOADED; the tick later starts the
                    // non-linear ad from this info.
                    nonLinearAdInfo = ad.getNonLinearAdInfo();
                }

                @Override
                public void onAdStarted(@NonNull GfpVideoAd ad) {
                    scheduleManager.adStarted(ad);

                    updateStatus(AdBreakStatus.STARTED);
                }

                @Override
                public void onError(@NonNull GfpVideoAd ad, @NonNull GfpError error) {
                    scheduleManager.adError(ad, error);

                    updateStatus(AdBreakStatus.ERROR);
                }
            };
        }

        @VisibleForTesting
        public boolean isIdle() {
            return status == AdBreakStatus.IDLE;
        }

        /**
         * Supposed to be only one ad-break is playing.
         */
        @VisibleForTesting
        public void startAdBreak() {
            // The break is marked active and current before reporting, so the polling pass starts
            // nothing else and skip, pause and click reach this manager.
            adBreakActive = true;

            currentVideoAdManager = adManager;

            try {
                // Read before READY_TO_START is set, since afterwards getStartDelayMillis returns
                // 0 for this session.
                adManager.setNoticeDurationMillis(getStartDelayMillis());

                scheduleManager.adStartReady(adManager);

                updateStatus(AdBreakStatus.READY_TO_START);

                // Blocks non-linear ads until every source of this mid-roll has finished.
                if (adType == LinearAdType.MID_ROLL) {
                    midRollPending = true;
                }

            } catch (Exception e) {
                // The failure is reported through the ad manager and the session marked ERROR,
                // which through updateStatus frees the active slot.
                adManager.notifyError(
                    GfpError.invoke(
                        GfpErrorType.VIDEO_PLAYBACK_ERROR,
                        "GFP_INTERNAL_ERROR",
                        e.getMessage()
                    )
                );
                updateStatus(AdBreakStatus.ERROR);
            }
        }

        @VisibleForTesting
        public boolean isPreviousCompleted() {
            // Sessions of this break still below ERROR; because this session is in the list, the
            // result is empty only once it has finished too.
            List<AdBreakSession> incomplete = new FilterableList<>(adBreakSessions)
                .filter(this::isSameAdBreak)
                .filter(adBreakSession -> adBreakSession.status.getValue() < AdBreakStatus.ERROR.getValue())
                .getItems();

            return CollectionUtils.isEmpty(incomplete);
        }

        @VisibleForTesting
        public boolean isReadyAt(long currentPosition) {

            // Only a freshly loaded session may start; fetching, started or finished ones are
            // skipped.
            if (status != AdBreakStatus.LOADED) {
                // blocked by pending
                return false;
            }

            boolean ready;

            if (adType == LinearAdType.MID_ROLL) {
                // With an offset of 60000 and a 5000 ms delay, a mid-roll is ready from 55000
                // through 70000.
                ready = (currentPosition >= timeOffsetMillis - getStartDelayMillis())
                    && (currentPosition <= timeOffsetMillis + MID_ROLL_TOLERANCE_MILLIS);
            } else if (adType == LinearAdType.POST_ROLL) {
                ready = contentCompleted;
            } else { // PRE_ROLL
                ready = true;
            }

            return ready;
        }

        @VisibleForTesting
        public void release() {
            // Destroys the ad manager and drops the non-linear info.
            adManager.destroy();
            nonLinearAdInfo = null;
        }

        public final boolean isSameAdBreak(AdBreakSession other) {
            return id.equals(other.id);
        }

        @VisibleForTesting
        public boolean isNonLinearPending() {
            // Loaded non-linear info that has not been started yet.
            return nonLinearAdInfo != null && !nonLinearAdInfo.isStarted();
        }

        private boolean hasReachedStatus(AdBreakStatus statusToCheck) {
            return status.getValue() >= statusToCheck.getValue();
        }

        /**
         * Applies the change only when cumulate yields a new state; a finished session frees the
         * active slot, and once every source of the break has finished the container is shown
         * again, mid-roll blocking ends, and content resumes for non-post-roll breaks.
         */
        @VisibleForTesting
        public void updateStatus(AdBreakStatus newStatus) {
            AdBreakStatus nextStatus = status.cumulate(newStatus);
            if (nextStatus != status) {
                status = nextStatus;

                if (isFinished()) {
                    currentVideoAdManager = null;
                    adBreakActive = false;
                }

                if (isPreviousCompleted()) {
                    if (!VideoAdBreakManager.this.adViewHidden
                        && VideoAdBreakManager.this.adViewContainer.getVisibility() == View.GONE) {
                        VideoAdBreakManager.this.adViewContainer.setVisibility(View.VISIBLE);
                    }

                    // Every source of this mid-roll is done, so non-linear ads may start again.
                    if (adType == LinearAdType.MID_ROLL) {
                        midRollPending = false;
                    }

                    // Post-rolls do not resume content, which has already ended.
                    if (adType != LinearAdType.POST_ROLL) {
                        scheduleManager.contentResumeRequest();
                        contentPausePositionMillis = -1;
                    }
                }
            }
        }

        @VisibleForTesting
        @SuppressWarnings("unchecked")
        public List<String> getIdsFromStatus(AdBreakStatus statusToMap) {
            // Ad source ids of this break's sessions whose status is at or past the given one.
            return new FilterableList<>(adBreakSessions)
                .filter(this::isSameAdBreak)
                .filter(adBreakSession -> adBreakSession.hasReachedStatus(statusToMap))
                .transform((Mapper<VideoAdBreakManager.AdBreakSession, String>) adBreakSession -> adBreakSession.adSource.getId());
        }

        @VisibleForTesting
        public boolean isNonLinearViewActive() {
            // A non-linear view counts as active unless it is missing, closed or in error.
            return nonLinearAdInfo != null
                && (nonLinearAdInfo.getView() != null
                && (nonLinearAdInfo.getView().getViewStatusType() != NonLinearViewStatusType.CLOSED
                && nonLinearAdInfo.getView().getViewStatusType() != NonLinearViewStatusType.ERROR));
        }

        @VisibleForTesting
        public int countRequested() {
            // Number of this break's sessions at or past REQUESTED_TO_START.
            List<String> reachedRequestedToStart = getIdsFromStatus(AdBreakStatus.REQUESTED_TO_START);
            return reachedRequestedToStart.size();
        }

        @VisibleForTesting
        public void startNonLinearAd(long currentPositionMills) {
            // With a duration of 120 the limit is 115000 ms, so at 116000 the ad is not started;
            // with no known duration only the offset check applies.
            boolean offsetMillisAfterCurrent = currentPositionMills >= nonLinearAdInfo.getOffsetMillis();
            boolean shouldStart;
            if (contentDuration > 0) {
                // Not started close to the end of the content.
                shouldStart = offsetMillisAfterCurrent
                    && (currentPositionMills < (contentDuration * 1000) - NOTICE_MARGIN_MILLIS);
            } else {
                shouldStart = offsetMillisAfterCurrent;
            }
            if (shouldStart) {
                GfpNonLinearAdView nonLinearAdView = nonLinearAdInfo.getView();
                if (nonLinearAdView != null) {
                    nonLinearAdView.setAdContainer(adViewContainer);
                }
                if (nonLinearAdView instanceof BaseRemindTextAdView) {
                    BaseRemindTextAdView baseRemindTextAdView = (BaseRemindTextAdView) nonLinearAdView;
                    baseRemindTextAdView.setOuterRemindTextAdViewContainer(outerRemindTextContainer);
                    baseRemindTextAdView.setRemindTextAdViewAttributes(remindTextAttributes);
                }
                // Marked started so isNonLinearPending turns false and the ad is started once.
                nonLinearAdInfo.setStarted(true);
                scheduleManager.adNonLinearStartReady(adManager);
            }
        }

        @VisibleForTesting
        public long getStartDelayMillis() {
            // With a notice of 5 seconds the first mid-roll source gets 5000 ms; once any source
            // of the break has reached READY_TO_START, and for pre-rolls and post-rolls, the delay
            // is 0.
            return adType == LinearAdType.MID_ROLL
                && status != AdBreakStatus.READY_TO_START
                && !hasReadyToStartSiblings()
                ? startDelayMillis
                : 0;
        }

        public final void computePriority() {
            try {
                // Characters other than digits and dots are removed from the source id: "src12"
                // gives 12, which becomes 212 for a mid-roll; "1.2" fails to parse and leaves
                // priority unchanged.
                priority = Integer.parseInt(adSource.getId().replaceAll("[^\\d.]", ""));
            } catch (Exception ignored) {
            }

            switch (adType) {
                case PRE_ROLL:
                    priority += 100;
                    break;
                case MID_ROLL:
                    priority += 200;
                    break;
                case POST_ROLL:
                    priority += 300;
                    break;
                default:
                    break;
            }
        }

        /**
         * Reachable only through AdBreakSessionBuilder.build.
         */
        private AdBreakSession(AdBreakSessionBuilder adBreakSessionBuilder) {

            this.id = adBreakSessionBuilder.adBreak.getId();

            this.adType = adBreakSessionBuilder.adBreak.getLinearAdType();
            this.contentDuration = adBreakSessionBuilder.contentDuration;
            this.timeOffsetMillis = adBreakSessionBuilder.adBreak.getTimeOffsetMillis(contentDuration);
            this.preFetchMillis = adBreakSessionBuilder.adBreak.getPreFetchMillis();
            this.adSource = adBreakSessionBuilder.adSource;
            // Converts the notice duration from seconds to milliseconds, so 3 becomes 3000.
            this.startDelayMillis = adBreakSessionBuilder.adNoticeDurationSec * 1000;

            // Per-source request parameters are derived from the shared base with the break's ad
            // unit, the schedule and request ids, content length, start delay and the source's
            // remind flag.
            AdParam adParam = adBreakSessionBuilder.adParam
                .buildUpon()
                .setAdUnitId(adBreakSessionBuilder.adBreak.getAdUnitId())
                .setVsi(adBreakSessionBuilder.videoAdSchedule.getVideoAdScheduleId())
                .setVri(adBreakSessionBuilder.videoAdSchedule.getRequestId())
                .setVcl(contentDuration)
                .setVsd(adBreakSessionBuilder.adBreak.getStartDelay())
                .setVrr(adSource.getWithRemindAd())
                .build();

            GfpVideoAdManager adManager = new GfpVideoAdManager(
                adBreakSessionBuilder.context,
                adParam,
                adBreakSessionBuilder.adVideoPlayer,
                adBreakSessionBuilder.adContainer,
                this.adType,
                timeOffsetMillis);

            adManager.setVideoAdOptions(adBreakSessionBuilder.videoAdOptions);
            if (adBreakSessionBuilder.eventUrlLogListener != null) {
                adManager.setEventLogger(adBreakSessionBuilder.eventUrlLogListener);
            }

            this.adManager = adManager;

            computePriority();
        }

        @Override
        public int compareTo(AdBreakSession o) {
            // Ascending priority, so pre-rolls sort ahead of mid-rolls and post-rolls.
            return priority - o.priority;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof AdBreakSession)) {
                return false;
            }

            AdBreakSession other = (AdBreakSession) o;
            // Equality uses only the ad source id, so sessions from different breaks with the same
            // source id are equal.
            return adSource.getId().equals(other.adSource.getId());
        }

        @Override
        public int hashCode() {
            return adSource.getId().hashCode();
        }
    }

    /**
     * Collects the inputs for one session; build hands them to the private AdBreakSession
     * constructor.
     */
    public class AdBreakSessionBuilder {
        public final VideoScheduleResponse.AdBreak adBreak;
        public VideoScheduleResponse.AdSource adSource;
        public Context context;
        public long contentDuration;
        public long adNoticeDurationSec;
        public VideoScheduleResponse videoAdSchedule;
        public AdParam adParam;
        public AdVideoPlayer adVideoPlayer;
        public FrameLayout adContainer;
        public GfpVideoAdOptions videoAdOptions;
        public LogEventCallback eventUrlLogListener;

        public AdBreakSessionBuilder(VideoScheduleResponse.AdBreak x) {
            this.adBreak = x;
        }

        public AdBreakSession build() {
            return new AdBreakSession(this);
        }

        public AdBreakSessionBuilder adSource(VideoScheduleResponse.AdSource x) {
            this.adSource = x;
            return this;
        }

        public AdBreakSessionBuilder context(Context x) {
            this.context = x;
            return this;
        }

        public AdBreakSessionBuilder contentDuration(long x) {
            this.contentDuration = x;
            return this;
        }

        public AdBreakSessionBuilder adNoticeDurationSec(long x) {
            this.adNoticeDurationSec = x;
            return this;
        }

        public AdBreakSessionBuilder videoAdSchedule(VideoScheduleResponse x) {
            this.videoAdSchedule = x;
            return this;
        }

        public AdBreakSessionBuilder adParam(AdParam x) {
            this.adParam = x;
            return this;
        }

        public AdBreakSessionBuilder adVideoPlayer(AdVideoPlayer x) {
            this.adVideoPlayer = x;
            return this;
        }

        public AdBreakSessionBuilder adContainer(FrameLayout adContainer) {
            this.adContainer = adContainer;
            return this;
        }

        public AdBreakSessionBuilder videoAdOptions(GfpVideoAdOptions gfpVideoAdOptions) {
            this.videoAdOptions = gfpVideoAdOptions;
            return this;
        }

        public AdBreakSessionBuilder eventUrlLogListener(LogEventCallback eventUrlLogListener) {
            this.eventUrlLogListener = eventUrlLogListener;
            return this;
        }
    }

    public class InnerPlayerCallback implements AdVideoPlayer.PlayerCallback {
        private InnerPlayerCallback() {
        }

        @Override
        public void onCompleted() {
            if (!adBreakActive) {
                contentCompleted = true;
            }
        }
    }

    public final void updatePlayback() {
        // Exceptions from a polling pass are logged and do not propagate out of the repeating
        // action.
        try {
            processAdBreaks();
        } catch (Exception e) {
            NasLogger.e(TAG, e.getMessage());
        }
    }
}
