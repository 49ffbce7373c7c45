/*
 * Callback that forwards its stored k4.b_2 entry and su value, with the k4 it receives, to ad.b
 * for kind 0 and to ad.a otherwise.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.su;

public final class FormatCallback implements ms.a_2 {
    public final k4.b_2 entry;
    public final su value;
    public final int kind;

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ad.b(this.entry, this.value, (k4) obj);
                return;
            default:
                ad.a(this.entry, this.value, (k4) obj);
                return;
        }
    }

    public FormatCallback(k4.b_2 entry, su value, int i) {
        this.kind = i;
        this.entry = entry;
        this.value = value;
    }
}
