/*
 * Static hooks for a jc0 entry, covering ranges, progress, seeks, results, exceptions, failures,
 * messages, state, cancellation and formats. Each body is empty, so a call reads none of its
 * arguments, accepts nulls and returns at once without reaching the entry.
 */
package ads.video.internal;

import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.jc0;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.tc;
import com.naver.ads.internal.video.xc;

public abstract class ListenerNotifier {
    public static void notifyRange(jc0 entry, String type, long eventTime, long endTime) {
    }

    public static void notifyProgress(jc0 entry, int event, long endTime) {
    }

    public static void notifyFormatRead(jc0 entry, gk stream, xc decoderCounters) {
    }

    public static void notifySeek(jc0 entry, long durationMs, int playbackState) {
    }

    public static void notifyResult(jc0 entry, Object output, long durationMs) {
    }

    public static void notifyException(jc0 entry, Exception exception) {
    }

    public static void notifyFailure(jc0 entry, tc error) {
    }

    public static void notifyMessage(jc0 entry, String message) {
    }

    public static void notifyState(jc0 entry, kc0 state) {
    }

    public static void notifyCancel(jc0 entry, tc cancellationSignal) {
    }

    public static void notifyFormat(jc0 entry, gk format) {
    }
}
