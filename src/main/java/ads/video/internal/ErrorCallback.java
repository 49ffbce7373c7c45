/*
 * Callback that passes its stored k4.b_2 entry and Exception, plus the k4 it is invoked with, to
 * one of four static ad methods picked by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class ErrorCallback implements ms.a_2 {
    public final k4.b_2 entry;
    public final Exception exception;
    public final int kind;

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        // Kind 0 goes to d, 1 to a, 2 to b, and 3 or any other value to c.
        switch (this.kind) {
            case 0:
                ad.d(this.entry, this.exception, (k4) obj);
                return;
            case 1:
                ad.a(this.entry, this.exception, (k4) obj);
                return;
            case 2:
                ad.b(this.entry, this.exception, (k4) obj);
                return;
            default:
                ad.c(this.entry, this.exception, (k4) obj);
                return;
        }
    }

    public ErrorCallback(k4.b_2 entry, Exception exc, int i) {
        this.kind = i;
        this.entry = entry;
        this.exception = exc;
    }
}
