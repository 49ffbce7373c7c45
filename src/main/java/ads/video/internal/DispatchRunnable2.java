/*
 * Packages one callback invocation with its event, session and media load data, so it can run
 * later as a Runnable. The type code chooses which of the callback's three methods receives them.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ev;
import com.naver.ads.internal.video.ru;
import com.naver.ads.internal.video.ws;

public final class DispatchRunnable2 implements Runnable {

    public final ev.a_2 callback;
    public final ev event;
    public final ru mediaLoadData;
    public final ws session;
    // Selects which callback method run() calls.
    public final int type;

    public DispatchRunnable2(ev.a_2 callback, ev event, ws session, ru mediaLoadData, int type) {
        this.type = type;
        this.callback = callback;
        this.event = event;
        this.session = session;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // 0 calls a, 1 calls b, and every other code calls c. Each gets the same three captured
        // arguments in event, session, load-data order, which matches the constructor's order
        // after the callback.
        switch (type) {
            case 0: {
                this.callback.a(this.event, this.session, this.mediaLoadData);
                return;
            }
            case 1: {
                this.callback.b(this.event, this.session, this.mediaLoadData);
                return;
            }
        }
        this.callback.c(this.event, this.session, this.mediaLoadData);
    }
}
