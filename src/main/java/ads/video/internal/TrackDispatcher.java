/*
 * ms event callback that passes a stored yz and the event, cast to d00.g, to one of nine static ai
 * methods chosen by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.yz;

public final class TrackDispatcher implements ms.a_2 {
    public final int kind;

    public final yz target;

    public TrackDispatcher(yz target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 7 map to ai.b through ai.i in letter order. Kind 8 and any other value,
        // including negatives, take ai.a. An event that is not a d00.g throws ClassCastException
        // before any ai method runs.
        switch (this.kind) {
            case 0:
                ai.b(this.target, (d00.g) obj);
                return;
            case 1:
                ai.c(this.target, (d00.g) obj);
                return;
            case 2:
                ai.d(this.target, (d00.g) obj);
                return;
            case 3:
                ai.e(this.target, (d00.g) obj);
                return;
            case 4:
                ai.f(this.target, (d00.g) obj);
                return;
            case 5:
                ai.g(this.target, (d00.g) obj);
                return;
            case 6:
                ai.h(this.target, (d00.g) obj);
                return;
            case 7:
                ai.i(this.target, (d00.g) obj);
                return;
            default:
                ai.a(this.target, (d00.g) obj);
                return;
        }
    }
}
