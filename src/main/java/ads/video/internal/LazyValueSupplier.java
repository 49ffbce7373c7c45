/*
 * Produces a value on demand from one stored object, whose expected class depends on the type
 * code.
 */
package ads.video.internal;

import com.naver.ads.internal.video.be;
import com.naver.ads.internal.video.bi;
import com.naver.ads.internal.video.r70;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyValueSupplier implements r70 {
    public final int type;
    public final Object value;

    public LazyValueSupplier(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override // com.naver.ads.internal.video.r70
    public final Object get() {
        // 0 treats the object as a be.b_2 and calls c(). 1 passes it as a Class to be.b_2.d. 2
        // reads it as an AtomicBoolean on each call, with the result autoboxed. Anything else
        // calls n() on a bi.
        switch (this.type) {
            case 0:
                return ((be.b_2) this.value).c();
            case 1:
                return be.b_2.d((Class) this.value);
            case 2:
                return ((AtomicBoolean) this.value).get();
            default:
                return ((bi) this.value).n();
        }
    }
}
