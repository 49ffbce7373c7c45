/*
 * Stateless Function2 adapter. Id 0 casts the second argument to SaveableStateHolderImpl, while
 * any other id passes it uncast; both calls receive the first argument as a SaverScope.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    public final int N;

    public g(int id) {
        this.N = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object value) {
        switch (this.N) {
            case 0:
                return SaveableStateHolderImpl.b((SaverScope) scope, (SaveableStateHolderImpl) value);
            default:
                return SaverKt.a((SaverScope) scope, value);
        }
    }
}
