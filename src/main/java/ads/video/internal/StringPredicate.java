/*
 * A k00 predicate with three modes: type 0 asks StringFilters.accepts about a String, type 1
 * passes a Map.Entry to vd.c.a, and any other type passes a String to vd.c.a.
 */
package ads.video.internal;

import com.naver.ads.internal.video.k00;
import com.naver.ads.internal.video.vd;

import java.util.Map;

public final class StringPredicate implements k00 {
    public final int type;

    public StringPredicate(int i) {
        this.type = i;
    }

    @Override // com.naver.ads.internal.video.k00
    public final boolean b(Object obj) {
        switch (this.type) {
            case 0:
                return StringFilters.accepts((String) obj);
            case 1:
                return vd.c.a((Map.Entry) obj);
            default:
                return vd.c.a((String) obj);
        }
    }
}
