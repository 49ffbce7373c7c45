/*
 * Supplier whose get() returns de.b() for kind 0. For any other kind it builds a new xd on each
 * call.
 */
package ads.video.internal;

import com.naver.ads.internal.video.de;
import com.naver.ads.internal.video.r70;
import com.naver.ads.internal.video.xd;

public final class ProviderFactory implements r70 {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return de.b();
            default:
                return new xd();
        }
    }
}
