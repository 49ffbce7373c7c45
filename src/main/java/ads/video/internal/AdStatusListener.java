/*
 * Binds a session and a fixed boolean to one of four static ad methods that take a boolean. The
 * method is picked by type when this is invoked as an ms.a_2 callback.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class AdStatusListener implements ms.a_2 {
    public final int type;
    public final boolean enabled;
    public final k4.b_2 session;

    /**
     * The boolean is captured once, so every invocation passes the same value no matter when it
     * runs.
     */
    public AdStatusListener(k4.b_2 session, int i, boolean enabled) {
        this.type = i;
        this.session = session;
        this.enabled = enabled;
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        // 0 maps to ad.d, 1 to ad.a, 2 to ad.c, and anything else to ad.b.
        switch (this.type) {
            case 0:
                boolean value = this.enabled;
                k4 target = (k4) obj;
                ad.d(this.session, value, target);
                return;
            case 1:
                boolean value2 = this.enabled;
                k4 target2 = (k4) obj;
                ad.a(this.session, value2, target2);
                return;
            case 2:
                boolean value3 = this.enabled;
                k4 target3 = (k4) obj;
                ad.c(this.session, value3, target3);
                return;
            default:
                boolean value4 = this.enabled;
                k4 target4 = (k4) obj;
                ad.b(this.session, value4, target4);
                return;
        }
    }
}
