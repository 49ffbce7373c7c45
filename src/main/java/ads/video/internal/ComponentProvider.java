/*
 * Supplier that waits until get() runs to make a zh.c call on a stored k90. Kind 0 calls b, and
 * every other kind calls a.
 */
package ads.video.internal;

import com.naver.ads.internal.video.k90;
import com.naver.ads.internal.video.r70;
import com.naver.ads.internal.video.zh;

public final class ComponentProvider implements r70 {
    public final int kind;

    public final k90 target;

    public ComponentProvider(k90 source, int i) {
        this.kind = i;
        this.target = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return zh.c.b(this.target);
            default:
                return zh.c.a(this.target);
        }
    }
}
