/*
 * ms event callback that holds one int. On invoke it casts the event to d00.g and passes both to
 * ai.b for kind 0, or to ai.a for any other kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.ms;

public final class IntPairDispatcher implements ms.a_2 {
    public final int kind;

    public final int value;

    /**
     * The value comes first and the kind second, so swapping them changes which ai method runs.
     */
    public IntPairDispatcher(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ai.b(this.value, (d00.g) obj);
                return;
            default:
                ai.a(this.value, (d00.g) obj);
                return;
        }
    }
}
