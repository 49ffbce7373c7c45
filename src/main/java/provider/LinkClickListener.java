/*
 * Routes a click, with the clicked view, to one of three static methods on the stored l instance,
 * chosen by the kind fixed at construction.
 */
package provider;

import android.view.View;

import com.naver.gfpsdk.internal.provider.l;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final l listener;

    public LinkClickListener(l owner, int kind) {
        this.kind = kind;
        this.listener = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls a, kind 1 calls b, and any other value falls through to c.
        switch (this.kind) {
            case 0:
                l.a(this.listener, view);
                return;
            case 1:
                l.b(this.listener, view);
                return;
            default:
                l.c(this.listener, view);
                return;
        }
    }
}
