/*
 * Applies one of four string functions to the argument, chosen by the type code. Code 0 casts it
 * to String for the indent helper; 1, 2 and any other code cast it to CharSequence.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    public final int N;

    public d(int type) {
        this.N = type;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.N) {
            case 0:
                return StringsKt__IndentKt.a((String) object);
            case 1:
                return StringsKt___StringsKt.i((CharSequence) object);
            case 2:
                return StringsKt___StringsKt.h((CharSequence) object);
            default:
                return StringsKt___StringsKt.j((CharSequence) object);
        }
    }
}
