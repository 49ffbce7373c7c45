/*
 * Bridges an ms.a_2 callback into one of three static ad methods. Each receives the session, ws
 * state and ru handler captured at construction, plus the invoked object, which must be a k4 or
 * the cast throws ClassCastException.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.ru;
import com.naver.ads.internal.video.ws;

public final class AdProgressListener implements ms.a_2 {
    public final int type;
    public final ru handler;
    public final k4.b_2 session;
    public final ws state;

    public AdProgressListener(k4.b_2 session, ws state, ru handler, int i) {
        this.type = i;
        this.session = session;
        this.state = state;
        this.handler = handler;
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        // Type 0 selects ad.a, 1 selects ad.c, and any other value selects ad.b. All three receive
        // their arguments in the same order.
        switch (this.type) {
            case 0:
                ru handler = this.handler;
                k4 target = (k4) obj;
                ad.a(this.session, this.state, handler, target);
                return;
            case 1:
                ru handler2 = this.handler;
                k4 target2 = (k4) obj;
                ad.c(this.session, this.state, handler2, target2);
                return;
            default:
                ru handler3 = this.handler;
                k4 target3 = (k4) obj;
                ad.b(this.session, this.state, handler3, target3);
                return;
        }
    }
}
