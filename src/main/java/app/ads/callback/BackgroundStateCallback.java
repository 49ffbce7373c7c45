/*
 * Forwards background state changes to one of two owners held as an untyped target. Type 0 casts
 * the target to j0 and any other type casts it to v1; that class's static method then receives the
 * target and the flag.
 */
package app.ads.callback;

import com.naver.ads.internal.j0;
import com.naver.ads.visibility.BackgroundDetector;
import com.naver.gfpsdk.internal.provider.v1;

public final class BackgroundStateCallback implements BackgroundDetector.BackgroundStateChangeCallback {
    public final int type;
    public final Object target;

    public BackgroundStateCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.naver.ads.visibility.BackgroundDetector.BackgroundStateChangeCallback
    public final void onBackgroundStateChanged(boolean inBackground) {
        switch (this.type) {
            case 0:
                // A target of the wrong class throws ClassCastException on the first state change.
                j0.a((j0) this.target, inBackground);
                return;
            default:
                v1.a((v1) this.target, inBackground);
                return;
        }
    }
}
