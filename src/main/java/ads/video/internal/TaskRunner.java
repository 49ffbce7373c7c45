/*
 * Runnable that hands a v3.d task back to its v3 owner, through a() for kind 0 and b() for any
 * other kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.v3;

public final class TaskRunner implements Runnable {
    public final v3 owner;
    public final v3.d task;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.a(this.task);
                return;
            default:
                this.owner.b(this.task);
                return;
        }
    }

    /**
     * Both references are stored as given and used only when run is called.
     */
    public TaskRunner(v3 owner, v3.d task, int i) {
        this.kind = i;
        this.owner = owner;
        this.task = task;
    }
}
