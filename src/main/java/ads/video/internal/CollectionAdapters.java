/*
 * Static pass-throughs that turn an hs into a Collection by calling its a_6, a_7 or get_2 and
 * returning that result unchanged.
 */
package ads.video.internal;

import com.naver.ads.internal.video.hs;

import java.util.Collection;

public abstract class CollectionAdapters {
    public static Collection toCollection(hs source, Object parent) {
        return source.a_6(parent);
    }

    public static Collection toCollectionWith(hs source, Object key, Iterable iterable) {
        return source.a_7(key, iterable);
    }

    public static Collection getCollection(hs source, Object key) {
        return source.get_2(key);
    }
}
