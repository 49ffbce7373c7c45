/*
 * Ignores both arguments and returns the shared immutable empty list from Collections, so adding
 * to the result throws UnsupportedOperationException.
 */
package ads.video.internal;

import com.naver.ads.internal.video.yu;

import java.util.Collections;
import java.util.List;

public abstract class ListHelper {
    public static List getEmptyList(yu provider, List list) {
        return Collections.emptyList();
    }
}
