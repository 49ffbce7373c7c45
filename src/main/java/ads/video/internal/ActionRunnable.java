/*
 * Runs one of two actions on an o20.d job when executed: kind 0 calls a(), and any other kind
 * calls b().
 */
package ads.video.internal;

import com.naver.ads.internal.video.o20;

public final class ActionRunnable implements Runnable {
    public final o20.d job;
    public final int kind;

    public ActionRunnable(o20.d job, int i) {
        this.kind = i;
        this.job = job;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Negative values and every nonzero kind all reach b().
        switch (this.kind) {
            case 0:
                this.job.a();
                return;
            default:
                this.job.b();
                return;
        }
    }
}
