/*
 * Returns the shared immutable empty map from Collections, whatever ic is passed.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ic;

import java.util.Collections;
import java.util.Map;

public abstract class MapHelper {
    public static Map emptyMap(ic ic) {
        return Collections.EMPTY_MAP;
    }
}
