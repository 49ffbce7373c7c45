/*
 * Supplier that waits until get() runs to make one of four zh.c calls on a stored l20. The kind
 * fixed at construction picks the call, and any kind other than 0, 1 or 2 falls through to d.
 */
package ads.video.internal;

import com.naver.ads.internal.video.l20;
import com.naver.ads.internal.video.r70;
import com.naver.ads.internal.video.zh;

public final class ChannelProvider implements r70 {
    public final int kind;

    public final l20 target;

    public ChannelProvider(l20 source, int i) {
        this.kind = i;
        this.target = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return zh.c.c(this.target);
            case 1:
                return zh.c.b(this.target);
            case 2:
                return zh.c.a(this.target);
            default:
                return zh.c.d(this.target);
        }
    }
}
