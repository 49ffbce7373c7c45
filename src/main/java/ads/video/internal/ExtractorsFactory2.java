/*
 * Builds ki arrays, either by asking an oi provider or as a new empty array.
 */
package ads.video.internal;

import android.net.Uri;

import com.naver.ads.internal.video.ki;
import com.naver.ads.internal.video.oi;

import java.util.Map;

public abstract class ExtractorsFactory2 {
    public static ki[] createExtractors(oi provider, Uri uri, Map map) {
        // uri and map are ignored; the provider's no-argument a() alone decides the result.
        return provider.a();
    }

    public static ki[] createEmptyExtractors() {
        return new ki[0];
    }
}
