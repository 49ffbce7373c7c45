/*
 * Returns the values_2() collection of s6, exposed as a static function.
 */
package ads.video.internal;

import com.naver.ads.internal.video.s6;

import java.util.Collection;

public abstract class ValuesExtractor {

    public static Collection values(s6 source) {
        return source.values_2();
    }
}
