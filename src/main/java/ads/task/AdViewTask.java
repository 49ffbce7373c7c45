/*
 * A Runnable that applies one of two m methods to a stored AdManView. Mode 0 calls b, and every
 * other mode value calls a.
 */
package ads.task;

import com.fenravan.sdk.mraid.m;
import com.mmc.man.view.AdManView;

public final class AdViewTask implements Runnable {
    public final AdManView adView;
    public final m manager;
    public final int mode;
    public AdViewTask(m manager, AdManView adView, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.adView = adView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.manager.b(this.adView);
                return;
            default:
                this.manager.a(this.adView);
                return;
        }
    }
}
