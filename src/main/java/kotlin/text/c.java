/*
 * Serves three operations chosen by the type code. Codes 0 and 1 pass the stored string and the
 * argument string to StringsKt__IndentKt b or c. Any other code unboxes the argument as an Integer
 * for MatcherMatchResult$groups$1.b.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int N;
    public final Object O;

    public c(Object target, int type) {
        this.N = type;
        this.O = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.N) {
            case 0:
                return StringsKt__IndentKt.b((String) this.O, (String) object);
            case 1:
                return StringsKt__IndentKt.c((String) this.O, (String) object);
            default:
                return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) this.O, ((Integer) object).intValue());
        }
    }
}
