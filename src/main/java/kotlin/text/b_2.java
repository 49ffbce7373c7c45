/*
 * Defers a call to Regex.a with the regex, input and start index captured at construction, running
 * it only when invoke is called.
 */
package kotlin.text;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final Regex N;
    public final CharSequence O;
    public final int P;

    public b_2(Regex regex, CharSequence charSequence, int startIndex) {
        this.N = regex;
        this.O = charSequence;
        this.P = startIndex;
    }

    @Override
    public final Object invoke() {
        return Regex.a(this.N, this.O, this.P);
    }
}
