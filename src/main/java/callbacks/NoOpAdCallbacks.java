/*
 * Both static methods accept their arguments and do nothing, so calling either has no effect.
 */
package callbacks;

import com.naver.gfpsdk.internal.b1;
import com.naver.gfpsdk.internal.h;

public abstract class NoOpAdCallbacks {
    public static void ignore(b1 target) {
    }

    public static void ignoreWithHandler(b1 target, h extra) {
    }
}
