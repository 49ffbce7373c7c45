/*
 * Function1 adapter with two routes. Id 0 hands the stored SaveableStateHolderImpl and the
 * argument to a static method. Any other id treats the argument as a List and passes it along with
 * the stored Function1.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    public final int N;
    public final Object O;

    public d(Object target, int id) {
        this.N = id;
        this.O = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.N) {
            case 0:
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl) this.O, value);
            default:
                return MapSaverKt.b((List) value, (Function1) this.O);
        }
    }
}
