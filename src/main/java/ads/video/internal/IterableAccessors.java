/*
 * Exposes the a_6 and b_5 lookups of tm as static functions that take the source and key
 * explicitly.
 */
package ads.video.internal;

import com.naver.ads.internal.video.tm;

public abstract class IterableAccessors {

    public static Iterable iterateFirst(tm source, Object key) {
        return source.a_6(key);
    }

    public static Iterable iterateSecond(tm source, Object key) {
        return source.b_5(key);
    }
}
