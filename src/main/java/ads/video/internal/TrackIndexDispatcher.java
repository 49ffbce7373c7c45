/*
 * ms event callback that passes a stored yz, an int index and the event cast to d00.g to ai.a for
 * kind 0, or to ai.b for any other kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.yz;

public final class TrackIndexDispatcher implements ms.a_2 {
    public final int kind;

    public final int index;
    public final yz target;

    /**
     * The parameters come in the order index, target, kind, so a caller that swaps index and kind
     * sends the wrong value to ai.
     */
    public TrackIndexDispatcher(int index, yz target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ai.a(this.target, this.index, (d00.g) obj);
                return;
            default:
                ai.b(this.target, this.index, (d00.g) obj);
                return;
        }
    }
}
