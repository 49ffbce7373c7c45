/*
 * Runnable that notifies an of.a_2 listener about an of source through one of four listener
 * methods chosen by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.of;

public final class ListenerRunnable implements Runnable {
    public final of.a_2 listener;
    public final of source;
    public final int kind;

    public ListenerRunnable(of.a_2 listener, of source, int i) {
        this.kind = i;
        this.listener = listener;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls c, 1 calls b, 2 calls d, and 3 or any other value calls a, each with the
        // same source.
        switch (this.kind) {
            case 0:
                this.listener.c(this.source);
                return;
            case 1:
                this.listener.b(this.source);
                return;
            case 2:
                this.listener.d(this.source);
                return;
            default:
                this.listener.a(this.source);
                return;
        }
    }
}
