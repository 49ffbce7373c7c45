/*
 * Defers a be.b_2 adapter lookup keyed by a Class until get() is called.
 */
package ads.video.internal;

import com.naver.ads.internal.video.be;
import com.naver.ads.internal.video.r70;

public final class ClassValueSupplier implements r70 {
    public final int type;
    public final be.b_2 adapter;
    public final Class clazz;

    public ClassValueSupplier(be.b_2 adapter, Class cls, int i) {
        this.type = i;
        this.adapter = adapter;
        this.clazz = cls;
    }

    @Override // com.naver.ads.internal.video.r70
    public final Object get() {
        // 0 calls adapter.c, 1 calls adapter.b, and any other value calls adapter.a, each with the
        // stored Class. Nothing is cached, so each get() repeats the call.
        switch (this.type) {
            case 0:
                return this.adapter.c(this.clazz);
            case 1:
                return this.adapter.b(this.clazz);
            default:
                return this.adapter.a(this.clazz);
        }
    }
}
