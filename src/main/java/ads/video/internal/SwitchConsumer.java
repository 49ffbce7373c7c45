/*
 * ms event callback that passes its stored k4.b_2 and the event, cast to k4, to one of seven ad
 * helpers chosen by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class SwitchConsumer implements ms.a_2 {
    public final int kind;

    public final k4.b_2 target;

    public SwitchConsumer(k4.b_2 audioListener, int i) {
        this.kind = i;
        this.target = audioListener;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 5 map to a, g, f, d, e and b in that order. Kind 6 and every other value,
        // including negatives, fall to c, so an unexpected kind is not rejected here. A non-k4
        // event throws ClassCastException.
        switch (this.kind) {
            case 0:
                ad.a(this.target, (k4) obj);
                return;
            case 1:
                ad.g(this.target, (k4) obj);
                return;
            case 2:
                ad.f(this.target, (k4) obj);
                return;
            case 3:
                ad.d(this.target, (k4) obj);
                return;
            case 4:
                ad.e(this.target, (k4) obj);
                return;
            case 5:
                ad.b(this.target, (k4) obj);
                return;
            default:
                ad.c(this.target, (k4) obj);
                return;
        }
    }
}
