/*
 * Dispatches an ms.a_2 callback to ad.a when type is 0 and to ad.b for any other type. Both
 * receive the captured session, gk source and xc handler along with the invoked object cast to k4.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.xc;

public final class AdSkipListener implements ms.a_2 {
    public final int type;
    public final xc handler;
    public final k4.b_2 session;
    public final gk source;

    public AdSkipListener(k4.b_2 session, gk source, xc handler, int i) {
        this.type = i;
        this.session = session;
        this.source = source;
        this.handler = handler;
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                xc handler = this.handler;
                // A non-k4 argument throws ClassCastException here, before any handler runs.
                k4 target = (k4) obj;
                ad.a(this.session, this.source, handler, target);
                return;
            default:
                xc handler2 = this.handler;
                k4 target2 = (k4) obj;
                ad.b(this.session, this.source, handler2, target2);
                return;
        }
    }
}
