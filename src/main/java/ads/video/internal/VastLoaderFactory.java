/*
 * Builds a new ud from the xn, vs and ko arguments each time a is called, and returns it as an lo.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ko;
import com.naver.ads.internal.video.lo;
import com.naver.ads.internal.video.ud;
import com.naver.ads.internal.video.vs;
import com.naver.ads.internal.video.xn;

public final class VastLoaderFactory implements lo.a_2 {
    @Override // com.naver.ads.internal.video.lo.a_2
    public final lo a(xn first, vs second, ko third) {
        return new ud(first, second, third);
    }
}
