/*
 * Receives a d value through j1_2.b_2 and forwards it, with the stored owner, to a static handler
 * on q0 or t0.
 */
package provider;

import com.naver.gfpsdk.internal.provider.d;
import com.naver.gfpsdk.internal.provider.j;
import com.naver.gfpsdk.internal.provider.j1_2;
import com.naver.gfpsdk.internal.provider.q0;
import com.naver.gfpsdk.internal.provider.t0;

public final class ProviderResultListener implements j1_2.b_2 {
    public final int kind;
    public final j owner;

    public ProviderResultListener(j owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(d value) {
        // Kind 0 casts the owner to q0 and any other kind casts it to t0, so a mismatched owner
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                q0.a((q0) this.owner, value);
                return;
            default:
                t0.a((t0) this.owner, value);
                return;
        }
    }
}
