/*
 * Static forwarders over an n50 source. The value and value-set variants make the same a_8 or a_9
 * call, and both item variants call get_3, so only the declared return type differs between each
 * pair.
 */
package ads.video.internal;

import com.naver.ads.internal.video.n50;

import java.util.Collection;
import java.util.Set;

public abstract class CollectionUtils2 {
    public static Collection getValues(n50 source, Object key) {
        return source.a_8(key);
    }

    public static Collection getValuesWith(n50 source, Object key, Iterable iterable) {
        return source.a_9(key, iterable);
    }

    public static Set getValueSet(n50 source, Object key) {
        return source.a_8(key);
    }

    public static Set getValueSetWith(n50 source, Object key, Iterable iterable) {
        return source.a_9(key, iterable);
    }

    public static Collection getItems(n50 source, Object key) {
        return source.get_3(key);
    }

    public static Set getItemSet(n50 source, Object key) {
        return source.get_3(key);
    }
}
