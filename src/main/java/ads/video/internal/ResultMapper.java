/*
 * A gm mapping function with two fixed conversions. Type 0 hands a y80 to ew.a, and any other type
 * wraps a ca in a new ad. Input of the wrong class throws ClassCastException.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.ca;
import com.naver.ads.internal.video.ew;
import com.naver.ads.internal.video.gm;
import com.naver.ads.internal.video.y80;

public final class ResultMapper implements gm {
    public final int type;

    public ResultMapper(int i) {
        this.type = i;
    }

    @Override // com.naver.ads.internal.video.gm
    public final Object b(Object obj) {
        switch (this.type) {
            case 0:
                return ew.a((y80) obj);
            default:
                return new ad((ca) obj);
        }
    }
}
