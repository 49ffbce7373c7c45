/*
 * Holds static no-op counterparts of ev load events. Each takes the listener, window index and
 * event data and discards them.
 */
package ads.video.internal;

import com.naver.ads.internal.video.dv;
import com.naver.ads.internal.video.ev;
import com.naver.ads.internal.video.ru;
import com.naver.ads.internal.video.ws;

import java.io.IOException;

public abstract class NoopErrorHandlers {

    /**
     * No argument is read, so a null listener or period passes without error.
     */
    public static void onUpstreamDiscarded(ev listener, int windowIndex, dv.b_2 period, ru loadData) {
    }

    public static void onLoadStarted(ev listener, int windowIndex, dv.b_2 period, ws loadInfo, ru loadData) {
    }

    /**
     * The IOException and flag go unused, so a load error routed here is dropped with no logging
     * or rethrow.
     */
    public static void onLoadError(ev listener, int windowIndex, dv.b_2 period, ws loadInfo, ru loadData, IOException error, boolean flag) {
    }

    public static void onDownstreamFormatChanged(ev listener, int windowIndex, dv.b_2 period, ru loadData) {
    }

    public static void onLoadCompleted(ev listener, int windowIndex, dv.b_2 period, ws loadInfo, ru loadData) {
    }

    /**
     * A cancelled load is ignored the same way as a completed one.
     */
    public static void onLoadCanceled(ev listener, int windowIndex, dv.b_2 period, ws loadInfo, ru loadData) {
    }
}
