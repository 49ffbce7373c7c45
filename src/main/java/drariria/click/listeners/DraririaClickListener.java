/*
 * Adapts View.OnClickListener to one of two static methods on a_2, chosen by the type fixed at
 * construction, passing the stored listener and the clicked view.
 */
package drariria.click.listeners;

import android.view.View;

import com.fendabex.drariria.core.l.a_2;

public final class DraririaClickListener implements View.OnClickListener {

    // Selects which click handler runs
    public final int type;
    public final a_2 listener;

    public DraririaClickListener(a_2 dialogListener, int type) {
        this.type = type;
        this.listener = dialogListener;
    }

    @Override
    public final void onClick(View view) {
        // Any type except 0, such as 1 or -1, takes the default branch.
        switch (type) {
            case 0:
                a_2.d(this.listener, view);
                return;
            default:
                a_2.c(this.listener, view);
                return;
        }
    }
}
