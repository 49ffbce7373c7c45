/*
 * Lets a stored holder or registry wrapper act as a Function0. invoke passes O to one of two
 * static methods, chosen by the id N.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    public final int N;
    public final Object O;

    public c(Object target, int id) {
        this.N = id;
        this.O = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.N) {
            case 0:
                return SaveableHolder.a((SaveableHolder) this.O);
            // Any nonzero id lands here, so O must then be a SaveableStateRegistryWrapper.
            default:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.O);
        }
    }
}
