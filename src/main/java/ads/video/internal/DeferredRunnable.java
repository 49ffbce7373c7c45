/*
 * Runs one deferred action on a captured no target. Type 0 calls the static no.a with the target,
 * and any other type calls the target's own u() method.
 */
package ads.video.internal;

import com.naver.ads.internal.video.no;

public final class DeferredRunnable implements Runnable {
    public final int type;
    public final no target;

    public DeferredRunnable(no target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                no.a(this.target);
                return;
            default:
                this.target.u();
                return;
        }
    }
}
