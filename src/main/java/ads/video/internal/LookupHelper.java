/*
 * Static shortcuts that return Collections from an x30. They look up by key through get_2 or a_6,
 * by key plus an Iterable through a_7, and with no key through c_4.
 */
package ads.video.internal;

import com.naver.ads.internal.video.x30;

import java.util.Collection;

public abstract class LookupHelper {

    public static Collection lookupAll(x30 handler, Object key) {
        return handler.get_2(key);
    }

    public static Collection lookupAllWith(x30 handler, Object key, Iterable values) {
        return handler.a_7(key, values);
    }

    public static Collection values(x30 registry) {
        return registry.c_4();
    }

    public static Collection lookup(x30 handler, Object key) {
        return handler.a_6(key);
    }
}
