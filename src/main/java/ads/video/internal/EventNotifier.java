/*
 * Static notification hooks that take an r5 listener plus event data such as times, formats,
 * counters or exceptions. Every body is empty, so each call returns at once without reading the
 * listener or its arguments. Null arguments are accepted, and none of these methods throws.
 */
package ads.video.internal;

import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.r5;
import com.naver.ads.internal.video.tc;
import com.naver.ads.internal.video.xc;

public abstract class EventNotifier {
    public static void notifyTimeUpdate(r5 listener, long currentTime) {
    }

    public static void notifyTag(r5 listener, String tag) {
    }

    public static void notifyBuffer(r5 listener, int bufferedPercent, long bufferedPosition, long duration) {
    }

    public static void notifyEnabled(r5 listener, boolean enabled) {
    }

    public static void notifyWarning(r5 listener, Exception payload) {
    }

    public static void notifyLoadComplete(r5 listener, gk format, xc counters) {
    }

    public static void notifyLoadCanceled(r5 listener, tc counters) {
    }

    public static void notifyRangeEvent(r5 listener, String tag, long startTime, long endTime) {
    }

    public static void notifyLoadError(r5 listener, Exception error) {
    }

    public static void notifyLoadStart(r5 listener, gk format) {
    }

    public static void notifyUpstream(r5 listener, tc counters) {
    }
}
