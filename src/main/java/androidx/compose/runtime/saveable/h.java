/*
 * Stateless Function1 adapter whose id N picks the target. Id 0 requires a Map argument, and any
 * other id forwards the argument uncast to SaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {
    public final int N;

    public h(int id) {
        this.N = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.N) {
            case 0:
                return SaveableStateHolderImpl.a((Map) value);
            default:
                return SaverKt.b(value);
        }
    }
}
