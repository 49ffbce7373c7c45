/*
 * Static helpers for nf listeners.
 */
package ads.video.internal;

import com.naver.ads.internal.video.nf;
import com.naver.ads.internal.video.of;

public abstract class ListenerUtils {
    /**
     * Returns false for every argument, including null.
     */
    public static boolean isDetached(nf listener) {
        return false;
    }

    public static void replaceListener(nf current, nf replacement) {
        // Nothing happens when both references are the same object, including both null. Otherwise
        // the non-null replacement gets a null a() argument and the non-null current gets a null
        // b().
        if (current != replacement) {
            if (replacement != null) {
                replacement.a((of.a_2) null);
            }
            if (current != null) {
                current.b(null);
            }
        }
    }
}
