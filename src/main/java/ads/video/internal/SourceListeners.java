/*
 * Static hooks that take an ff.d listener and its ff source, plus event details such as an af, an
 * Exception, an n20 with an int, or a boolean; all bodies are empty.
 */
package ads.video.internal;

import com.naver.ads.internal.video.af;
import com.naver.ads.internal.video.ff;
import com.naver.ads.internal.video.n20;

public abstract class SourceListeners {
    public static void onStarted(ff.d listener, ff source) {
    }

    public static void onCompleted(ff.d listener, ff source, af event) {
    }

    public static void onError(ff.d listener, ff source, af event, Exception exc) {
    }

    public static void onProgress(ff.d listener, ff source, n20 info, int value) {
    }

    public static void onBuffering(ff.d listener, ff source, boolean isRebuffering) {
    }

    public static void onStopped(ff.d listener, ff source) {
    }

    public static void onLoading(ff.d listener, ff source, boolean isLoading) {
    }
}
