/*
 * Static helpers keyed on an mv.b_2 session. As written, createSource and getSessionBytes return
 * null and bindSession does nothing, so callers must handle null results.
 */
package ads.video.internal;

import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.mv;
import com.naver.ads.internal.video.su;

public abstract class SessionUtils {
    public static gk createSource(mv.b_2 session) {
        return null;
    }

    public static void bindSession(mv.b_2 session, su.b_2 target) {
    }

    public static byte[] getSessionBytes(mv.b_2 session) {
        return null;
    }
}
