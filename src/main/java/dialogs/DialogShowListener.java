/*
 * Forwards a dialog's show event, with the shown dialog, to one of two static methods on the
 * stored target.
 */
package dialogs;

import android.content.DialogInterface;

import com.fsn.cauly.Y.a1_2;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final a1_2 target;

    public DialogShowListener(a1_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Type 0 goes to i, and every other value, not only 1, goes to h.
        switch (this.type) {
            case 0:
                a1_2.i(this.target, dialogInterface);
                return;
            default:
                a1_2.h(this.target, dialogInterface);
                return;
        }
    }
}
