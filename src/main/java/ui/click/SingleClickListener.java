/*
 * A click listener that hands its stored Kotlin callback and the clicked view to a helper in
 * OnSingleClickListenerKt. Mode 0 uses invokeClickAction and any other mode uses
 * invokeClickActionAlt.
 */
package ui.click;

import android.view.View;

import com.prinorio.custom.listener.OnSingleClickListenerKt;

import kotlin.jvm.functions.Function1;

public final class SingleClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int mode;

    public SingleClickListener(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OnSingleClickListenerKt.invokeClickAction(this.callback, view);
                return;
            // Every nonzero mode, including negative values, takes the alternate helper.
            default:
                OnSingleClickListenerKt.invokeClickActionAlt(this.callback, view);
                return;
        }
    }
}
