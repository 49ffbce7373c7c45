/*
 * Captures an int, a character sequence and a transform. On each invoke it unboxes the Integer
 * argument and hands all four values to StringsKt___StringsKt.l.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    public final int N;
    public final CharSequence O;
    public final Function1 P;

    public i_2(CharSequence charSequence, int count, Function1 transform) {
        this.N = count;
        this.O = charSequence;
        this.P = transform;
    }

    @Override
    public final Object invoke(Object object) {
        int intValue = ((Integer) object).intValue();
        return StringsKt___StringsKt.l(this.N, this.O, this.P, intValue);
    }
}
