/*
 * Returns the set from a() of l50 for a source, exposed as a static function.
 */
package ads.video.internal;

import com.naver.ads.internal.video.l50;

import java.util.Set;

public abstract class SetExtractor {

    public static Set keys(l50 source) {
        return source.a();
    }
}
