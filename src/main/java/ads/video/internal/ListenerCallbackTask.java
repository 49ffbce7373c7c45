/*
 * Runnable that hands one stored tc to an r5.a_2 listener when it runs. Kind 0 calls c and any
 * other kind calls d, which is the reverse of the mapping ExceptionTask uses.
 */
package ads.video.internal;

import com.naver.ads.internal.video.r5;
import com.naver.ads.internal.video.tc;

public final class ListenerCallbackTask implements Runnable {
    public final int kind;

    public final tc payload;
    public final r5.a_2 target;

    public ListenerCallbackTask(r5.a_2 listener, tc payload, int i) {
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
