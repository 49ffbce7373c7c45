/*
 * Static shortcuts that return the Iterable given by xb0.a_6 or by xb0.b_5 for the passed object.
 */
package ads.video.internal;

import com.naver.ads.internal.video.xb0;

public abstract class IterableResolver {

    public static Iterable resolveIterable(xb0 handler, Object on) {
        return handler.a_6(on);
    }

    public static Iterable resolveIterableFor(xb0 handler, Object on) {
        return handler.b_5(on);
    }
}
