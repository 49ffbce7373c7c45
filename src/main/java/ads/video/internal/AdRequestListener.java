/*
 * Routes an ms.a_2 invocation to one of four static ad methods. Each is given the captured
 * session, the tc tracker and the invoked object cast to k4.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.tc;

public final class AdRequestListener implements ms.a_2 {
    public final int type;
    public final k4.b_2 session;
    public final tc tracker;

    /**
     * The int type is the middle constructor argument here, not the last one.
     */
    public AdRequestListener(k4.b_2 session, int i, tc tracker) {
        this.type = i;
        this.session = session;
        this.tracker = tracker;
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        // 0 goes to ad.d, 1 to ad.c, 2 to ad.b, and every other value, such as 3 or -1, to ad.a.
        switch (this.type) {
            case 0:
                tc tracker = this.tracker;
                k4 target = (k4) obj;
                ad.d(this.session, tracker, target);
                return;
            case 1:
                tc tracker2 = this.tracker;
                k4 target2 = (k4) obj;
                ad.c(this.session, tracker2, target2);
                return;
            case 2:
                tc tracker3 = this.tracker;
                k4 target3 = (k4) obj;
                ad.b(this.session, tracker3, target3);
                return;
            default:
                tc tracker4 = this.tracker;
                k4 target4 = (k4) obj;
                ad.a(this.session, tracker4, target4);
                return;
        }
    }
}
