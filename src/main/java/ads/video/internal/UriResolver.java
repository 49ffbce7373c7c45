/*
 * Returns fallbackUri unchanged. The loader result is never read, so it may be null.
 */
package ads.video.internal;

import android.net.Uri;

import com.naver.ads.internal.video.q20;

public abstract class UriResolver {
    public static Uri resolveUri(q20.b_2 loaderResult, Uri fallbackUri) {
        return fallbackUri;
    }
}
