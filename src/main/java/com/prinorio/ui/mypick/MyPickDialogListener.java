/*
 * Routes a dialog button click to one of fifteen static handlers, chosen by the int fixed at
 * construction. The handlers belong to screens across the app, including the player, chat, login,
 * rank, profile and settings screens, not just this package. No activity or other state is
 * captured. Each handler receives the same dialog and button index that Android passed to onClick,
 * so any per-screen state must be reachable from those static methods themselves.
 */
package com.prinorio.ui.mypick;

import android.content.DialogInterface;

import com.prinorio.ui.player.MediaPlayerActivity;
import com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheet;
import com.prinorio.ui.user.login.AgreementSNSFragment;
import com.prinorio.ui.user.login.JoinViewModel;
import com.prinorio.ui.user.login.LoginFragment;
import com.prinorio.ui.user.memberRank.MyPickRankFragment;
import com.prinorio.ui.user.memberRank.PickShareRankFragment;
import com.prinorio.ui.user.my.MyEditFragment;
import com.prinorio.ui.user.otherUser.OtherUserFragment;
import com.prinorio.ui.user.settings.SettingFragment;
import com.prinorio.util.DialogUtils;

// Forwards a dialog click to the handler selected by type.
public final class MyPickDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selector from 0 to 13 for the named handlers; each case returns right after its call, so
     * exactly one handler runs per click.
     */
    public final int type;

    public MyPickDialogListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every value outside 0 to 13, including negatives, falls through to the generic dismiss
        // in the default branch.
        switch (this.type) {
            case 0:
                MyPickActivity.onVoteCancel(dialogInterface, i);
                return;
            case 1:
                MediaPlayerActivity.onPlaybackInfoDialogClick(dialogInterface, i);
                return;
            case 2:
                ChatMoreBottomSheet.onBlockDialogClick(dialogInterface, i);
                return;
            case 3:
                ChatMoreBottomSheet.onExitDialogClick(dialogInterface, i);
                return;
            case 4:
                AgreementSNSFragment.onLeaveDialogDismiss(dialogInterface, i);
                return;
            case 5:
                JoinViewModel.onJoinFailedPopupButton(dialogInterface, i);
                return;
            case 6:
                LoginFragment.onDialogDismiss(dialogInterface, i);
                return;
            case 7:
                LoginFragment.onLoginFailedDismiss(dialogInterface, i);
                return;
            case 8:
                MyPickRankFragment.dismissInfoDialog(dialogInterface, i);
                return;
            case 9:
                PickShareRankFragment.onMyRankInfoDialogClick(dialogInterface, i);
                return;
            case 10:
                MyEditFragment.onRemovePhotoDialogClick(dialogInterface, i);
                return;
            case 11:
                OtherUserFragment.onReportCancelClick(dialogInterface, i);
                return;
            case 12:
                OtherUserFragment.onBlockFriendDialogClick(dialogInterface, i);
                return;
            case 13:
                SettingFragment.onClearCacheCancelled(dialogInterface, i);
                return;
            // Catch-all: a listener built with an unknown or out-of-range type just dismisses the
            // dialog rather than failing.
            default:
                DialogUtils.dismissDialog(dialogInterface, i);
                return;
        }
    }
}
