/*
 * Supplies a value from a dv.a_2 source through one of four zh.c factories, selected by the type
 * code on every get().
 */
package ads.video.internal;

import com.naver.ads.internal.video.dv;
import com.naver.ads.internal.video.r70;
import com.naver.ads.internal.video.zh;

public final class ProviderFactory2 implements r70 {

    public final dv.a_2 source;
    // Selects which factory call get() makes.
    public final int type;

    public ProviderFactory2(dv.a_2 source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        // 0, 1 and 2 map to c, b and d. Any other code, such as 3 or -1, uses a.
        switch (type) {
            case 0: {
                return zh.c.c(this.source);
            }
            case 1: {
                return zh.c.b(this.source);
            }
            case 2: {
                return zh.c.d(this.source);
            }
        }
        return zh.c.a(this.source);
    }
}
