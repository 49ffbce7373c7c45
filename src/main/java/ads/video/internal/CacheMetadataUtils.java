/*
 * Reads two entries from an mb metadata store: a content length and a redirect URI.
 */
package ads.video.internal;

import android.net.Uri;

import com.naver.ads.internal.video.mb;

public abstract class CacheMetadataUtils {
    public static long getContentLength(mb metadata) {
        // Returns -1 when no length is stored.
        return metadata.a("exo_len", -1L);
    }

    public static Uri getRedirectUri(mb metadata) {
        String redirect = metadata.a("exo_redir", (String) null);
        // A missing redirect yields null instead of a parsed Uri.
        if (redirect == null) {
            return null;
        }
        return Uri.parse(redirect);
    }
}
