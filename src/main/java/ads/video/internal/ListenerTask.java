/*
 * Runnable that hands one stored tc to a jc0.a_2 listener when it runs. Kind 0 calls c and any
 * other kind calls d, the same mapping ListenerCallbackTask uses for r5.a_2.
 */
package ads.video.internal;

import com.naver.ads.internal.video.jc0;
import com.naver.ads.internal.video.tc;

public final class ListenerTask implements Runnable {
    public final int kind;

    public final tc payload;
    public final jc0.a_2 target;

    public ListenerTask(jc0.a_2 listener, tc payload, int i) {
        this.kind = i;
        this.target = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.c(this.payload);
                return;
            default:
                this.target.d(this.payload);
                return;
        }
    }
}
