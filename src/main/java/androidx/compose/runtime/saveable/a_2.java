/*
 * Wraps three static saver helpers as one Function2. The id N, fixed at construction, picks the
 * helper, which receives the stored object O followed by the scope and the value.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int N;
    public final Object O;

    public a_2(Object target, int id) {
        this.N = id;
        this.O = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object value) {
        switch (this.N) {
            case 0:
                return ListSaverKt.a((Function2) this.O, (SaverScope) scope, value);
            case 1:
                return MapSaverKt.a((Function2) this.O, (SaverScope) scope, value);
            default:
                // Every id other than 0 and 1 lands here.
                return RememberSaveableKt.a((Saver) this.O, (SaverScope) scope, (MutableState) value);
        }
    }
}
