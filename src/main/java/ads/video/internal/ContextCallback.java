/*
 * Callback that, when invoked with a k4, forwards its stored k4.b_2 entry and ru value to ad.a or
 * ad.b, chosen by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.ru;

public final class ContextCallback implements ms.a_2 {
    public final k4.b_2 entry;
    public final ru value;
    public final int kind;

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ad.a(this.entry, this.value, (k4) obj);
                return;
            default:
                ad.b(this.entry, this.value, (k4) obj);
                return;
        }
    }

    public ContextCallback(k4.b_2 entry, ru value, int i) {
        this.kind = i;
        this.entry = entry;
        this.value = value;
    }
}
