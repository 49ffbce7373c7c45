/*
 * Exposes a v20 source's header map through e_4 and its name set through f_5.
 */
package ads.video.internal;

import com.naver.ads.internal.video.v20;

import java.util.Map;
import java.util.Set;

public abstract class HeaderUtils {
    public static Map getHeaders(v20 source) {
        return source.e_4();
    }

    public static Set getHeaderNames(v20 source) {
        return source.f_5();
    }
}
