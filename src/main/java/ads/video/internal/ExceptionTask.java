/*
 * Runnable that delivers one stored exception to an r5.a_2 listener when it runs, so the call can
 * be posted elsewhere to run later. Kind 0 calls d, and any other kind calls c.
 */
package ads.video.internal;

import com.naver.ads.internal.video.r5;

public final class ExceptionTask implements Runnable {
    public final int kind;

    public final Exception payload;
    public final r5.a_2 target;

    public ExceptionTask(r5.a_2 listener, Exception exception, int i) {
        this.kind = i;
        this.target = listener;
        this.payload = exception;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.d(this.payload);
                return;
            default:
                this.target.c(this.payload);
                return;
        }
    }
}
