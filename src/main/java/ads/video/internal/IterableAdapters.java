/*
 * Static pass-throughs that get an Iterable from a g6, either by parent through a_6 or by key
 * through b_5.
 */
package ads.video.internal;

import com.naver.ads.internal.video.g6;

public abstract class IterableAdapters {
    public static Iterable toIterable(g6 source, Object parent) {
        return source.a_6(parent);
    }

    public static Iterable toIterableByKey(g6 source, Object key) {
        return source.b_5(key);
    }
}
