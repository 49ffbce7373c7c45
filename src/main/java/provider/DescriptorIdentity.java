/*
 * Returns the given q0.d value unchanged.
 */
package provider;

import com.naver.gfpsdk.internal.provider.q0;

public abstract class DescriptorIdentity {
    public static q0.d unwrap(q0.d value) {
        return value;
    }
}
