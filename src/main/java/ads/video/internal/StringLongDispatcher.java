/*
 * ms event callback that carries a string and two longs to an ad helper, along with the event cast
 * to k4. Kind 0 calls ad.a and any other kind calls ad.b, both with the same argument order.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class StringLongDispatcher implements ms.a_2 {
    public final int kind;

    public final String text;
    public final long rangeStart;
    public final long rangeEnd;
    public final k4.b_2 target;

    /**
     * rangeStart and rangeEnd are stored as given, and nothing here checks that the start comes
     * before the end.
     */
    public StringLongDispatcher(k4.b_2 audioListener, String text, long rangeStart, long rangeEnd, int i) {
        this.kind = i;
        this.target = audioListener;
        this.text = text;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ad.a(this.target, this.text, this.rangeStart, this.rangeEnd, (k4) obj);
                return;
            default:
                ad.b(this.target, this.text, this.rangeStart, this.rangeEnd, (k4) obj);
                return;
        }
    }
}
