/*
 * Collects static no-op handlers for k4 listener events covering player, loading, decoder, audio,
 * video and track changes. Each takes the listener first, then usually a k4.b_2 event and that
 * event's data. Each returns without reading any argument, so a call changes no state and its own
 * body cannot throw.
 */
package ads.video.internal;

import com.naver.ads.internal.video.bc;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.i90;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.l5;
import com.naver.ads.internal.video.m90;
import com.naver.ads.internal.video.mv;
import com.naver.ads.internal.video.oe;
import com.naver.ads.internal.video.qu;
import com.naver.ads.internal.video.ru;
import com.naver.ads.internal.video.su;
import com.naver.ads.internal.video.tc;
import com.naver.ads.internal.video.ws;
import com.naver.ads.internal.video.xc;
import com.naver.ads.internal.video.xz;
import com.naver.ads.internal.video.zz;

import java.io.IOException;
import java.util.List;

public abstract class NoopEventHandlers {

    /**
     * Receives the d00 player and a k4.c batch rather than a single event, and ignores both.
     */
    public static void onPlayerUpdated(k4 listener, d00 player, k4.c events) {
    }

    public static void onUpstreamDiscarded(k4 listener, k4.b_2 event, ru loadData) {
    }

    /**
     * Any int is accepted, since the value is never compared against known modes.
     */
    public static void onRepeatModeChanged(k4 listener, k4.b_2 event, int value) {
    }

    public static void onFormatChanged(k4 listener, k4.b_2 event, su info) {
    }

    public static void onPlayerStopped(k4 listener, k4.b_2 event) {
    }

    public static void onDecoderCountersUpdated(k4 listener, k4.b_2 event, tc counters) {
    }

    public static void onLoadStarted(k4 listener, k4.b_2 event, ws loadInfo, ru loadData) {
    }

    /**
     * The IOException and flag are dropped here, so a load error reported through this handler
     * leaves no trace.
     */
    public static void onLoadError(k4 listener, k4.b_2 event, ws loadInfo, ru loadData, IOException error, boolean flag) {
    }

    /**
     * A null xz error is as acceptable as a real one, since the value is never read.
     */
    public static void onPlayerErrorChanged(k4 listener, k4.b_2 event, xz error) {
    }

    public static void onTimelineUpdated(k4 listener, k4.b_2 event, zz timeline) {
    }

    /**
     * The exception is swallowed: nothing is logged or rethrown.
     */
    public static void onExceptionRaised(k4 listener, k4.b_2 event, Exception error) {
    }

    /**
     * The output object and time are ignored, so null or a negative time is accepted.
     */
    public static void onFirstFrameRendered(k4 listener, k4.b_2 event, Object output, long time) {
    }

    public static void onDecoderReady(k4 listener, k4.b_2 event, String name, long time) {
    }

    public static void onDecoderReadyDetailed(k4 listener, k4.b_2 event, String name, long time, long duration) {
    }

    /**
     * The list is not iterated, so a null or empty list is handled the same as a full one.
     */
    public static void onTracksListChanged(k4 listener, k4.b_2 event, List items) {
    }

    public static void onLoadingStateChanged(k4 listener, k4.b_2 event, boolean flag) {
    }

    /**
     * Neither the flag nor the reason code is checked.
     */
    public static void onPlayWhenReadyUpdated(k4 listener, k4.b_2 event, boolean flag, int reason) {
    }

    public static void onSeekCompleted(k4 listener, k4.b_2 event) {
    }

    public static void onPlaybackStateUpdated(k4 listener, k4.b_2 event, int value) {
    }

    /**
     * Time and duration are not compared or validated, so a duration shorter than the time passes
     * silently.
     */
    public static void onPositionJumped(k4 listener, k4.b_2 event, int value, long time, long duration) {
    }

    public static void onDecoderDisabledCounters(k4 listener, k4.b_2 event, int index, tc counters) {
    }

    public static void onSeekProcessed(k4 listener, k4.b_2 event, long time) {
    }

    public static void onFormatUpdated(k4 listener, k4.b_2 event, gk format) {
    }

    public static void onFormatUpdatedWithReuse(k4 listener, k4.b_2 event, gk format, xc reuse) {
    }

    public static void onDownstreamFormatTracked(k4 listener, k4.b_2 event, ru loadData) {
    }

    public static void onAudioFormatChanged(k4 listener, k4.b_2 event, su info) {
    }

    public static void onDecoderCountersChanged(k4 listener, k4.b_2 event, tc counters) {
    }

    public static void onLoadCompleted(k4 listener, k4.b_2 event, ws loadInfo, ru loadData) {
    }

    /**
     * Takes an xz value, the same type as onPlayerErrorChanged, and discards it in the same way.
     */
    public static void onLoadCanceled(k4 listener, k4.b_2 event, xz error) {
    }

    /**
     * The exception is discarded without logging.
     */
    public static void onAudioSinkError(k4 listener, k4.b_2 event, Exception error) {
    }

    public static void onSessionStarted(k4 listener, k4.b_2 event) {
    }

    public static void onDecoderNameSet(k4 listener, k4.b_2 event, String name) {
    }

    /**
     * There is no range check on the float, so NaN or negative volumes are accepted and ignored.
     */
    public static void onVolumeChanged(k4 listener, k4.b_2 event, float value) {
    }

    public static void onDecoderInputStarted(k4 listener, k4.b_2 event, String name, long time) {
    }

    public static void onIndexChanged(k4 listener, k4.b_2 event, int index) {
    }

    public static void onDecoderInitializedEnd(k4 listener, k4.b_2 event, String name, long time, long duration) {
    }

    /**
     * Width and height are not checked, so zero or negative sizes pass without effect.
     */
    public static void onSurfaceSizeChanged(k4 listener, k4.b_2 event, int width, int height) {
    }

    public static void onSkipSilenceChanged(k4 listener, k4.b_2 event, boolean flag) {
    }

    /**
     * All four values, including rotation and ratio, are accepted unchecked. A ratio of 0 causes
     * no division here.
     */
    public static void onVideoSizeChanged(k4 listener, k4.b_2 event, int width, int height, int rotation, float ratio) {
    }

    public static void onDeviceVolumeChanged(k4 listener, k4.b_2 event, boolean flag, int value) {
    }

    /**
     * Count and time are ignored, and a count of zero is handled like any other.
     */
    public static void onRenderedCount(k4 listener, k4.b_2 event, int count, long time) {
    }

    public static void onLoadEnded(k4 listener, k4.b_2 event) {
    }

    public static void onAudioPositionTracked(k4 listener, k4.b_2 event, int value, long time, long duration) {
    }

    public static void onStatusChanged(k4 listener, k4.b_2 event, int value) {
    }

    public static void onTrackFormatChanged(k4 listener, k4.b_2 event, int index, gk format) {
    }

    public static void onRebufferEnded(k4 listener, k4.b_2 event, long time) {
    }

    /**
     * The index is not bounds-checked against any renderer list.
     */
    public static void onRendererDisabled(k4 listener, k4.b_2 event, int index, tc counters) {
    }

    public static void onVideoDisabled(k4 listener, k4.b_2 event, tc counters) {
    }

    public static void onDecoderInitializedIndexed(k4 listener, k4.b_2 event, int index, String name, long time) {
    }

    public static void onLoadDiscarded(k4 listener, k4.b_2 event, ws loadInfo, ru loadData) {
    }

    /**
     * The int and the flag are both discarded without validation.
     */
    public static void onDeviceStateChanged(k4 listener, k4.b_2 event, int value, boolean flag) {
    }

    /**
     * Errors reaching this handler are dropped.
     */
    public static void onDrmError(k4 listener, k4.b_2 event, Exception error) {
    }

    public static void onTimeUpdated(k4 listener, k4.b_2 event, long time) {
    }

    public static void onDecoderUpdated(k4 listener, k4.b_2 event, String name) {
    }

    /**
     * A negative time or count is accepted, since neither is read.
     */
    public static void onBufferingStarted(k4 listener, k4.b_2 event, long time, int count) {
    }

    public static void onShuffleChanged(k4 listener, k4.b_2 event, boolean flag) {
    }

    /**
     * The bc parameters object is not read or stored.
     */
    public static void onPlaybackParametersChanged(k4 listener, k4.b_2 event, bc parameters) {
    }

    public static void onSeekBackward(k4 listener, k4.b_2 event) {
    }

    public static void onPlayerErrorChangedExt(k4 listener, k4.b_2 event, d00.c info) {
    }

    public static void onStateChangedValue(k4 listener, k4.b_2 event, int value) {
    }

    /**
     * The old and new d00.k positions are not compared, and the reason is ignored too.
     */
    public static void onPositionDiscontinuity(k4 listener, k4.b_2 event, d00.k oldPosition, d00.k newPosition, int reason) {
    }

    public static void onSeekToPosition(k4 listener, k4.b_2 event, long time) {
    }

    public static void onVideoInputFormatChanged(k4 listener, k4.b_2 event, gk format) {
    }

    public static void onAudioDisabled(k4 listener, k4.b_2 event, tc counters) {
    }

    /**
     * Both the gk format and the xc reuse value are discarded.
     */
    public static void onAudioInputFormatChanged(k4 listener, k4.b_2 event, gk format, xc reuse) {
    }

    /**
     * The exception goes nowhere: it is not logged, stored or rethrown.
     */
    public static void onAudioError(k4 listener, k4.b_2 event, Exception error) {
    }

    /**
     * The i90 value is not retained, so later calls see no trace of it.
     */
    public static void onTrackSelectionChanged(k4 listener, k4.b_2 event, i90 params) {
    }

    public static void onSkipSilenceEnabled(k4 listener, k4.b_2 event, boolean flag) {
    }

    public static void onVideoSizeChangedInfo(k4 listener, k4.b_2 event, kc0 size) {
    }

    public static void onSurfaceCreated(k4 listener, k4.b_2 event) {
    }

    /**
     * The l5 cues are not read, so null is accepted.
     */
    public static void onCuesChanged(k4 listener, k4.b_2 event, l5 cues) {
    }

    /**
     * Any int id, including 0 or a negative value, is accepted and ignored.
     */
    public static void onAudioSessionId(k4 listener, k4.b_2 event, int id) {
    }

    public static void onMetadataChanged(k4 listener, k4.b_2 event, m90 data) {
    }

    public static void onPlayerModeChanged(k4 listener, k4.b_2 event, boolean flag) {
    }

    public static void onDeviceInfoChanged(k4 listener, k4.b_2 event, mv info) {
    }

    public static void onDrmKeysLoaded(k4 listener, k4.b_2 event) {
    }

    public static void onAudioAttributesChanged(k4 listener, k4.b_2 event, oe attributes) {
    }

    public static void onVolumeIndexChanged(k4 listener, k4.b_2 event, int index) {
    }

    /**
     * Neither the qu item nor the reason is read, so a null item causes no exception here.
     */
    public static void onMediaItemTransition(k4 listener, k4.b_2 event, qu item, int reason) {
    }

    /**
     * Like every handler here, it returns at once with no side effect.
     */
    public static void onPlaybackEnded(k4 listener, k4.b_2 event) {
    }
}
