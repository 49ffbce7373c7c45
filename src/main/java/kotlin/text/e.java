/*
 * Applies a StringsKt__StringsKt function to the stored character sequence and the IntRange given
 * to invoke. Type 0 picks g and every other type picks e.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class e implements Function1 {
    public final int N;
    public final CharSequence O;

    public e(CharSequence charSequence, int type) {
        this.N = type;
        this.O = charSequence;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.N) {
            case 0:
                return StringsKt__StringsKt.g(this.O, (IntRange) object);
            default:
                return StringsKt__StringsKt.e(this.O, (IntRange) object);
        }
    }
}
