/*
 * Stateless Function0 that returns the result of one of two no-argument static factories. Id 0
 * picks SaveableStateHolderKt.a and any other id picks SaveableStateRegistryKt.a.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    public final int N;

    public i_2(int id) {
        this.N = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.N) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}
