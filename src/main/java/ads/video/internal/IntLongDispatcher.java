/*
 * ms event callback that carries an int index and a long time to ad.a, along with the event cast
 * to k4. Which constructor was used sets the kind, and the kind decides the order in which index
 * and time are passed.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class IntLongDispatcher implements ms.a_2 {
    public final int kind;

    public final int index;
    public final long time;
    public final k4.b_2 target;

    /**
     * The (int, long) parameter order sets kind 1, so invoke passes the index before the time.
     */
    public IntLongDispatcher(k4.b_2 audioListener, int index, long time) {
        this.kind = 1;
        this.target = audioListener;
        this.index = index;
        this.time = time;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ad.a(this.target, this.time, this.index, (k4) obj);
                return;
            default:
                ad.a(this.target, this.index, this.time, (k4) obj);
                return;
        }
    }

    /**
     * The (long, int) parameter order sets kind 0, so invoke passes the time before the index.
     */
    public IntLongDispatcher(k4.b_2 videoListener, long time, int index) {
        this.kind = 0;
        this.target = videoListener;
        this.time = time;
        this.index = index;
    }
}
