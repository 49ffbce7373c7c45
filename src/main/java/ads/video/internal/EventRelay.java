/*
 * Adapter that lets one ai owner serve three callback interfaces. bi updates go to owner.c. ms
 * events are cast to d00.g and go to owner.d, owner.e or owner.a, depending on the interface and
 * the kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.bi;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.yj;

public final class EventRelay implements ms.a_2, ms.b_2, bi.f_2 {
    public final int kind;

    public final ai owner;

    public EventRelay(ai owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void a(bi.e update) {
        this.owner.c(update);
    }

    /**
     * Kind 0 routes to d and any other kind to e. An object that is not a d00.g throws
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.d((d00.g) obj);
                return;
            default:
                this.owner.e((d00.g) obj);
                return;
        }
    }

    @Override
    public void a(Object obj, yj details) {
        this.owner.a((d00.g) obj, details);
    }
}
