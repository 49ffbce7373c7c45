/*
 * Turns stored delimiters and an ignore-case flag into a two-argument function. That function
 * takes a character sequence and a boxed int, and passes all four values to a StringsKt__StringsKt
 * helper.
 */
package kotlin.text;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final int N;
    public final Object P;
    public final boolean O;

    public f_2(Object delimiters, boolean ignoreCase, int type) {
        this.N = type;
        this.P = delimiters;
        this.O = ignoreCase;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        int type = this.N;
        CharSequence charSequence = (CharSequence) object;
        int intValue = ((Integer) number).intValue();
        // Type 0 needs the delimiters to be a char array and any other type needs a List; a
        // mismatch throws ClassCastException.
        switch (type) {
            case 0:
                return StringsKt__StringsKt.f((char[]) this.P, this.O, charSequence, intValue);
            default:
                return StringsKt__StringsKt.d((List) this.P, this.O, charSequence, intValue);
        }
    }
}
