/*
 * Supplies a value from a us source through zh.c.a or zh.c.b, chosen by type on every get().
 */
package ads.video.internal;

import com.naver.ads.internal.video.r70;
import com.naver.ads.internal.video.us;
import com.naver.ads.internal.video.zh;

public final class SupplierAdapter implements r70 {

    public final us source;
    // Selects which factory call get() makes.
    public final int type;

    public SupplierAdapter(us source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Only 0 picks a. Every other code, negative ones included, picks b.
        switch (type) {
            case 0: {
                return zh.c.a(this.source);
            }
        }
        return zh.c.b(this.source);
    }
}
