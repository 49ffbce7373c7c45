/*
 * Adapts a single ms.a_2 callback to one of two static ad methods. invoke casts the received
 * object to k4 and passes it to the chosen method, together with the session and the xz value
 * captured at construction.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.xz;

public final class AdCompletionListener implements ms.a_2 {
    public final int type;
    public final xz exception;
    public final k4.b_2 session;

    public AdCompletionListener(k4.b_2 session, xz exception, int i) {
        this.type = i;
        this.session = session;
        this.exception = exception;
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        // Type 0 selects ad.a. Every other value, including negatives and values above 1, falls to
        // ad.b.
        switch (this.type) {
            case 0:
                xz exception = this.exception;
                k4 target = (k4) obj;
                ad.a(this.session, exception, target);
                return;
            default:
                xz exception2 = this.exception;
                k4 target2 = (k4) obj;
                ad.b(this.session, exception2, target2);
                return;
        }
    }
}
