/*
 * Delivers an android.webkit ValueCallback result, cast to String, to one of three static
 * handlers. Kind 0 uses x_2.a, kind 1 uses x_2.b, and any other kind uses w.a.
 */
package provider;

import android.webkit.ValueCallback;

import com.naver.gfpsdk.internal.provider.w;
import com.naver.gfpsdk.internal.provider.x_2;

public final class StringValueCallback implements ValueCallback {
    public final int kind;
    public final Object owner;

    public StringValueCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The owner must be an x_2 for kinds 0 and 1 and a w otherwise; a non-String value also
        // fails its cast.
        switch (this.kind) {
            case 0:
                x_2.a((x_2) this.owner, (String) value);
                return;
            case 1:
                x_2.b((x_2) this.owner, (String) value);
                return;
            default:
                w.a((w) this.owner, (String) value);
                return;
        }
    }
}
