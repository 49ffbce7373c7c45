/*
 * Lets a gk source serve as both an oi extractor factory and a ku.g callback, forwarding each
 * interface method to a static helper along with the source.
 */
package ads.video.internal;

import android.net.Uri;

import com.naver.ads.internal.video.be;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.hu;
import com.naver.ads.internal.video.ki;
import com.naver.ads.internal.video.ku;
import com.naver.ads.internal.video.oi;

import java.util.Map;

public final class MediaSourceAdapter implements oi, ku.g {
    public final gk source;

    public MediaSourceAdapter(gk source) {
        this.source = source;
    }

    @Override
    public final int a_6(Object obj) {
        // obj must be an hu, and the int result comes from ku.a.
        return ku.a(this.source, (hu) obj);
    }

    @Override
    public final ki[] a() {
        return be.a(this.source);
    }

    @Override
    public final ki[] a(Uri uri, Map map) {
        // The URI-aware variant hands this adapter, not the bare source, to ExtractorsFactory2
        // along with the URI and map.
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }
}
