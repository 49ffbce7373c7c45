/*
 * A single long-click listener whose mode picks which static handler receives the pressed view.
 * The handler's boolean is returned unchanged, and Android reads it to decide whether the long
 * click was consumed. The listener holds no other state, so one instance can be shared by every
 * view that uses the same mode.
 */
package ads.task;

import android.view.View;

import com.fenravan.sdk.mraid.s_2;
import com.prinorio.custom.dialog.BillingAgreementDialog;
import com.prinorio.ui.detail.GameMainFragment;
import com.prinorio.ui.main.freepick.FreePickFragment;
import com.prinorio.ui.mypick.MyPickActivity;
import com.prinorio.ui.user.memberRank.MyPickRankFragment;
import com.prinorio.ui.user.memberRank.PickShareRankFragment;

public final class LongClickListener implements View.OnLongClickListener {
    public final int mode;

    public LongClickListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return s_2.a(view);
            case 1:
                return BillingAgreementDialog.consumeLongClick(view);
            case 2:
                return GameMainFragment.onViewLongClick(view);
            case 3:
                return FreePickFragment.onWebViewLongClick(view);
            case 4:
                return MyPickActivity.onViewLongClick(view);
            case 5:
                return MyPickRankFragment.onInfoLongClick(view);
            case 6:
                return PickShareRankFragment.onViewLongClick(view);
            // Mode 7, and any unlisted value, goes to this last handler, so a wrong mode is routed
            // here without any error.
            default:
                return com.fendabex.drariria.core.l.c.e(view);
        }
    }
}
