/*
 * Static wrappers that return an Iterable from a bx source for a given index, through a_6 or b_5.
 */
package ads.video.internal;

import com.naver.ads.internal.video.bx;

public abstract class IterableUtils {
    public static Iterable iterate(bx source, Object index) {
        return source.a_6(index);
    }

    public static Iterable iterateAll(bx source, Object index) {
        return source.b_5(index);
    }
}
