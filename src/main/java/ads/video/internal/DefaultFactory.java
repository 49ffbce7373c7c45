/*
 * Factory whose a() builds a new pz, typed as ic, on every call.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ic;
import com.naver.ads.internal.video.pz;

public final class DefaultFactory implements ic.a_2 {
    @Override
    public final ic a() {
        return new pz();
    }
}
