/*
 * qv listener that passes every mv it receives to df.a.
 */
package ads.video.internal;

import com.naver.ads.internal.video.df;
import com.naver.ads.internal.video.mv;
import com.naver.ads.internal.video.qv;

public final class MetadataListener implements qv {
    @Override
    public final void a(mv value) {
        df.a(value);
    }
}
