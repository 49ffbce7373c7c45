/*
 * Callback that forwards a stored entry and long value, plus the k4 it is invoked with, to ad.c,
 * d, a or b depending on kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class MediaRendererCallbacks implements ms.a_2 {
    public final k4.b_2 entry;
    public final long value;
    public final int kind;

    @Override
    public final void invoke(Object obj) {
        // The order is 0 to c, 1 to d, 2 to a, and 3 or any unlisted kind to b.
        switch (this.kind) {
            case 0:
                ad.c(this.entry, this.value, (k4) obj);
                break;
            case 1:
                ad.d(this.entry, this.value, (k4) obj);
                break;
            case 2:
                ad.a(this.entry, this.value, (k4) obj);
                break;
            default:
                ad.b(this.entry, this.value, (k4) obj);
                break;
        }
    }

    public MediaRendererCallbacks(k4.b_2 entry, long j, int i) {
        this.kind = i;
        this.entry = entry;
        this.value = j;
    }
}
