/*
 * Runnable that calls r() on its w00 target for kind 0 and q() for every other kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.w00;

public final class ControllerRunnable implements Runnable {
    public final w00 target;
    public final int kind;

    public ControllerRunnable(w00 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is final, so a given instance makes the same call each time it runs.
        switch (this.kind) {
            case 0:
                this.target.r();
                return;
            default:
                this.target.q();
                return;
        }
    }
}
