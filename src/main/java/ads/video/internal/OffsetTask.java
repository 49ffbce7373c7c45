/*
 * Runnable that carries an int position and a long time to a jc0.a_2 listener. The parameter order
 * of the constructor used fixes the kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.jc0;

public final class OffsetTask implements Runnable {
    public final int kind;

    public final int position;
    public final long time;
    public final jc0.a_2 target;

    /**
     * The (int, long) parameter order sets kind 0, so run calls b(position, time).
     */
    public OffsetTask(jc0.a_2 listener, int position, long time) {
        this.kind = 0;
        this.target = listener;
        this.position = position;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.b(this.position, this.time);
                return;
            default:
                this.target.a(this.time, this.position);
                return;
        }
    }

    /**
     * The (long, int) parameter order sets kind 1, so run calls a(time, position).
     */
    public OffsetTask(jc0.a_2 listener, long time, int position) {
        this.kind = 1;
        this.target = listener;
        this.time = time;
        this.position = position;
    }
}
