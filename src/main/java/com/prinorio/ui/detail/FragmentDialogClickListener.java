/*
 * Adapts dialog button presses to static GameMainFragment handlers. The caseIndex fixed when the
 * listener is built picks the handler, and the dialog and the which value are passed through
 * untouched, so any decision about which button was pressed is left to the handler.
 */
package com.prinorio.ui.detail;

import android.content.DialogInterface;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final int caseIndex;
    public final GameMainFragment fragment;

    public FragmentDialogClickListener(GameMainFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0:
                GameMainFragment.onSubscribeDialogClick(fragment, dialog, which);
                return;
            case 1:
                GameMainFragment.onCheerDeleteConfirm(fragment, dialog, which);
                return;
            case 2:
                GameMainFragment.onClickConfirm(fragment, dialog, which);
                return;
            case 3:
                GameMainFragment.onToolbarDialogClick(fragment, dialog, which);
                return;
            case 4:
                GameMainFragment.onPushAllowConfirmed(fragment, dialog, which);
                return;
            case 5:
                GameMainFragment.onInfoDialogClick(fragment, dialog, which);
                return;
            case 6:
                GameMainFragment.onListenerDialogClick(fragment, dialog, which);
                return;
            // Index 7 lands here, as does any index outside 0 to 6.
            default:
                GameMainFragment.onDialogChoice(fragment, dialog, which);
        }
    }
}
