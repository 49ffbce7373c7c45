/*
 * Callback that passes its stored entry and int value, with the k4 it is invoked with, to one of
 * six ad methods selected by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class IntCallback implements ms.a_2 {
    public final k4.b_2 entry;
    public final int value;
    public final int kind;

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to e, 1 to a, 2 to b, 3 to d, 4 to c, and 5 or any other value to f.
        switch (this.kind) {
            case 0:
                ad.e(this.entry, this.value, (k4) obj);
                break;
            case 1:
                ad.a(this.entry, this.value, (k4) obj);
                break;
            case 2:
                ad.b(this.entry, this.value, (k4) obj);
                break;
            case 3:
                ad.d(this.entry, this.value, (k4) obj);
                break;
            case 4:
                ad.c(this.entry, this.value, (k4) obj);
                break;
            default:
                ad.f(this.entry, this.value, (k4) obj);
                break;
        }
    }

    /**
     * The stored int comes before the kind in the argument list.
     */
    public IntCallback(k4.b_2 entry, int i, int i2) {
        this.kind = i2;
        this.entry = entry;
        this.value = i;
    }
}
