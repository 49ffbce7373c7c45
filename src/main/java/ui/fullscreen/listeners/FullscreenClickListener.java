/*
 * Adapts View.OnClickListener to one of four static methods on c, chosen by the type fixed at
 * construction and given the stored target and the clicked view.
 */
package ui.fullscreen.listeners;

import android.view.View;

import com.naver.gfpsdk.internal.provider.fullscreen.c;

public final class FullscreenClickListener implements View.OnClickListener {

    // Selects which click handler runs
    public final int type;
    public final c target;

    public FullscreenClickListener(c target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                c.a(this.target, view);
                return;
            case 1:
                c.b(this.target, view);
                return;
            case 2:
                c.c(this.target, view);
                return;
            // Types 0 to 2 each have their own branch. Every other value, such as 3 or 7, lands
            // here.
            default:
                c.d(this.target, view);
                return;
        }
    }
}
