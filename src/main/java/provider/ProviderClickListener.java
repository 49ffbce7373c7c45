/*
 * Routes a click, with the clicked view, to one of three static methods on the stored j1_2
 * provider, chosen by the kind fixed at construction.
 */
package provider;

import android.view.View;

import com.naver.gfpsdk.internal.provider.j1_2;

public final class ProviderClickListener implements View.OnClickListener {
    public final int kind;
    public final j1_2 provider;

    public ProviderClickListener(j1_2 owner, int kind) {
        this.kind = kind;
        this.provider = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls a, kind 1 calls b, and every other value, not only 2, calls c.
        switch (this.kind) {
            case 0:
                j1_2.a(this.provider, view);
                return;
            case 1:
                j1_2.b(this.provider, view);
                return;
            default:
                j1_2.c(this.provider, view);
                return;
        }
    }
}
