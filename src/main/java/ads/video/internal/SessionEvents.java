/*
 * Static hooks for session lifecycle events, each taking an of session, an int and a dv.b_2
 * request, some with an extra int or Exception; every body is empty, so calls have no effect.
 */
package ads.video.internal;

import com.naver.ads.internal.video.dv;
import com.naver.ads.internal.video.of;

public abstract class SessionEvents {
    public static void onStarted(of session, int param, dv.b_2 request) {
    }

    public static void onProgress(of session, int param, dv.b_2 request, int value) {
    }

    public static void onError(of session, int param, dv.b_2 request, Exception e) {
    }

    public static void onFinished(of session, int param, dv.b_2 request) {
    }

    public static void onCanceled(of session, int param, dv.b_2 request) {
    }

    public static void onRemoved(of session, int param, dv.b_2 request) {
    }

    public static void onIdle(of session, int param, dv.b_2 request) {
    }
}
