/*
 * Callback that hands its stored entry and String value, with the k4 it is invoked with, to ad.b
 * for kind 0 and ad.a for every other kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class StringCallback implements ms.a_2 {
    public final k4.b_2 entry;
    public final String value;
    public final int kind;

    @Override // com.naver.ads.internal.video.ms.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            // The String is passed on as stored, null included; this class never checks it.
            case 0:
                ad.b(this.entry, this.value, (k4) obj);
                return;
            default:
                ad.a(this.entry, this.value, (k4) obj);
                return;
        }
    }

    public StringCallback(k4.b_2 entry, String str, int i) {
        this.kind = i;
        this.entry = entry;
        this.value = str;
    }
}
