/*
 * Both methods return the same a_7() result. toSortedSet does so without a cast, which compiles
 * only if a_7 is declared to return a SortedSet or a subtype.
 */
package ads.video.internal;

import com.naver.ads.internal.video.k50;

import java.util.Set;
import java.util.SortedSet;

public abstract class SetAccessors {

    public static Set toSet(k50 source) {
        return source.a_7();
    }

    public static SortedSet toSortedSet(k50 source) {
        return source.a_7();
    }
}
