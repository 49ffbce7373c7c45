/*
 * A Runnable that calls a no-argument method on an s_2 instance: b() for mode 0, and c() for any
 * other mode value.
 */
package ads.task;

import com.fenravan.sdk.mraid.s_2;

public final class SdkStateTask implements Runnable {
    public final int mode;
    public final s_2 manager;
    public SdkStateTask(s_2 manager, int i) {
        this.mode = i;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.manager.b();
                return;
            default:
                this.manager.c();
                return;
        }
    }
}
