/*
 * Holds static no-op handlers for s5.c time, error, start and stop reports. Every argument is
 * ignored.
 */
package ads.video.internal;

import com.naver.ads.internal.video.s5;

public abstract class NoopStateHandlers {

    public static void onTimeReported(s5.c listener, long time) {
    }

    public static void onErrorReported(s5.c listener, Exception error) {
    }

    public static void onStarted(s5.c listener) {
    }

    public static void onStopped(s5.c listener) {
    }
}
