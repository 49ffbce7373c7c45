/*
 * Supplies objects built from a Context through one of six zh.c factories, chosen by the type code
 * fixed at construction.
 */
package ads.video.internal;

import android.content.Context;

import com.naver.ads.internal.video.r70;
import com.naver.ads.internal.video.zh;

public final class ContextProviderFactory implements r70 {

    public final Context context;
    // Selects which factory call get() makes.
    public final int type;

    public ContextProviderFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Codes 0 to 4 map to f, e, c, d and a, in that order. Every other code, such as 7 or -1,
        // falls through to b. Each get() makes a fresh factory call with the stored context, and
        // nothing is cached here.
        switch (type) {
            case 0: {
                return zh.c.f(this.context);
            }
            case 1: {
                return zh.c.e(this.context);
            }
            case 2: {
                return zh.c.c(this.context);
            }
            case 3: {
                return zh.c.d(this.context);
            }
            case 4: {
                return zh.c.a(this.context);
            }
        }
        return zh.c.b(this.context);
    }
}
