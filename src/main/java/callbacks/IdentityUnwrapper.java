/*
 * Returns its argument unchanged, so calling it alters no value.
 */
package callbacks;

import com.naver.gfpsdk.internal.r0_2;

public abstract class IdentityUnwrapper {
    public static r0_2.f_2 unwrap(r0_2.f_2 value) {
        return value;
    }
}
