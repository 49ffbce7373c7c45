/*
 * Routes a dialog's cancel event to one of five static handlers in other screens, picked by the
 * integer fixed when the listener is built. One class serves several dialogs this way, so each
 * dialog needs its own instance carrying its own index.
 */
package com.prinorio.base;

import android.content.DialogInterface;

import com.prinorio.ui.detail.GameMainFragment;
import com.prinorio.ui.player.MediaPlayerActivity;
import com.prinorio.ui.user.login.JoinViewModel;
import com.prinorio.ui.user.login.LoginFragment;

/**
 * Lambda dispatcher for DialogInterface.OnCancelListener.
 * Forwards a dialog cancel to the handler selected by the case index.
 */
public final class DialogCancelDispatcher implements DialogInterface.OnCancelListener {

    public final int caseIndex;

    public DialogCancelDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Indexes 0 through 3 each have their own handler; any other value, such as 4 or -1, falls
        // through to the login handler.
        switch (caseIndex) {
            case 0:
                StartAdActivity.onLeaveDialogCancelled(dialog);
                break;
            case 1:
                GameMainFragment.onPushDialogDismiss(dialog);
                break;
            case 2:
                MediaPlayerActivity.ignoreCancel(dialog);
                break;
            case 3:
                JoinViewModel.onJoinFailedPopupCancel(dialog);
                break;
            default:
                LoginFragment.onLoginFailedPopupCancel(dialog);
                break;
        }
    }
}
