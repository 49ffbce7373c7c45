/*
 * Callback that passes a stored entry, an int and two longs, together with the k4 it is invoked
 * with, to ad.b for kind 0 and ad.a otherwise.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class RangeCallback implements ms.a_2 {
    public final k4.b_2 entry;
    public final int value;
    public final long first;
    public final long second;
    public final int kind;

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ad.b(this.entry, this.value, this.first, this.second, (k4) obj);
                return;
            default:
                ad.a(this.entry, this.value, this.first, this.second, (k4) obj);
                return;
        }
    }

    /**
     * Arguments arrive as entry, int, first long, second long, then kind; swapping the two longs
     * would hand them to the ad method reversed.
     */
    public RangeCallback(k4.b_2 entry, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.entry = entry;
        this.value = i;
        this.first = j;
        this.second = j2;
    }
}
