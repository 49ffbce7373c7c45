/*
 * Routes a dialog button click to one static handler, picked by the integer set at construction,
 * so a single listener class can serve many dialogs across the app. The dialog and the clicked
 * button id reach the handler unchanged. The dispatcher never reads which button was pressed, so
 * telling positive from negative buttons is left to each handler or to which button the instance
 * is attached to.
 */
package com.prinorio.base;

import android.content.DialogInterface;

import com.prinorio.certified.CertifiedWebViewFragment$onBackPressedCallback$1;
import com.prinorio.custom.dialog.CheerOptionDialog;
import com.prinorio.custom.viewholder.ProtoWinnerViewHolder;
import com.prinorio.helper.PermissionHelper;
import com.prinorio.ui.calculator.proto.CalculatorEditFragment;
import com.prinorio.ui.calculator.proto.CalculatorFragment;
import com.prinorio.ui.calculator.toto.TotoExpectedCasesFragment;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailFragment;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListFragment;
import com.prinorio.ui.detail.GameMainFragment;
import com.prinorio.ui.etc.PermissionActivity;
import com.prinorio.ui.league.DeletedLeagueListFragment;
import com.prinorio.ui.main.freepick.FreePickFragment;
import com.prinorio.ui.main.freepick.ai.AiFragment;
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity;
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity;
import com.prinorio.ui.main.globalodds.GlobalOddsFragment;
import com.prinorio.ui.main.globalodds.GlobalOddsFragment$initRecyclerView$adapter$1;
import com.prinorio.ui.main.lounge.CheerFragment;
import com.prinorio.ui.mypick.MyPickActivity;

/**
 * Lambda dispatcher for DialogInterface.OnClickListener.
 * Forwards a dialog button click to the handler selected by the case index.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Final and set once, so an instance calls the same handler for its whole life; sharing one
     * instance between two dialogs sends both to the same target.
     */
    public final int caseIndex;

    /**
     * Any int is accepted with no range check here, which is why the default branch decides where
     * unknown indexes go.
     */
    public DialogClickDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every index from 0 to 28 has its own case. The order the labels are written in does not
        // change which one runs, because the switch jumps straight to the matching label.
        switch (caseIndex) {

            // Each case ends in break, so exactly one handler runs per click; dropping a break
            // would fall through and also call the handler written below it.
            case 0:
                BaseActivity.dismissDialog(dialog, which);
                break;
            case 1:
                BaseFragment.dismissDialog(dialog, which);
                break;
            case 21:
                FreePickFragment.dismissDialog(dialog, which);
                break;
            case 22:
                AiFragment.onDialogCancel(dialog, which);
                break;
            case 9:
                CalculatorFragment.dismissDialog(dialog, which);
                break;
            case 19:
                PermissionActivity.dismissDialog(dialog, which);
                break;

            // Cases 4 to 6 reach three separate ProtoWinnerViewHolder handlers and cases 15 to 18
            // reach four GameMainFragment handlers, so a listener for those classes must be built
            // with the index matching the particular dialog it is attached to.
            case 2:
                CertifiedWebViewFragment$onBackPressedCallback$1.onExitCancelled(dialog, which);
                break;
            case 3:
                CheerOptionDialog.onBlockDialogCancelled(dialog, which);
                break;
            case 4:
                ProtoWinnerViewHolder.onRowFavoriteDeleteCancel(dialog, which);
                break;
            case 5:
                ProtoWinnerViewHolder.onFavoriteDeleteCancel(dialog, which);
                break;
            case 6:
                ProtoWinnerViewHolder.onFavoriteInsertCancel(dialog, which);
                break;
            case 12:
                TotoCalculatorDetailFragment.onCancelClick(dialog, which);
                break;
            case 13:
                TotoCalculatorDetailFragment.onDeleteCancelClick(dialog, which);
                break;
            case 14:
                TotoCalculatorSaveListFragment.onDeleteDialogCancel(dialog, which);
                break;
            case 15:
                GameMainFragment.onPushDialogConfirmed(dialog, which);
                break;
            case 16:
                GameMainFragment.onGameInfoDialogClick(dialog, which);
                break;
            case 17:
                GameMainFragment.onVotePopupConfirm(dialog, which);
                break;
            case 18:
                GameMainFragment.onCommentDeleteConfirm(dialog, which);
                break;

            case 7:
                PermissionHelper.onPermissionDialogClick(dialog, which);
                break;
            case 8:
                CalculatorEditFragment.onBettingAlertConfirm(dialog, which);
                break;
            case 10:
                TotoExpectedCasesFragment.ignoreSmallPopupClick(dialog, which);
                break;
            case 11:
                TotoExpectedCasesFragment.ignoreAllSelectedPopupDismiss(dialog, which);
                break;
            case 20:
                DeletedLeagueListFragment.onRestoreCancelClick(dialog, which);
                break;
            case 23:
                PickDetailActivity.onDeletePickDialogClick(dialog, which);
                break;
            case 24:
                PickDetailActivity.onDeleteMyPickDialogClick(dialog, which);
                break;
            case 25:
                PickWritingActivity.onDismissDialog(dialog, which);
                break;
            case 26:
                GlobalOddsFragment.onDeleteDialogIgnored(dialog, which);
                break;
            case 27:
                GlobalOddsFragment$initRecyclerView$adapter$1.onRemoveLeagueIgnored(dialog, which);
                break;
            case 28:
                CheerFragment.onDeleteCancelled(dialog, which);
                break;
            // Catches every index outside 0 to 28, for example 29 or -1, so a wrong index is not
            // rejected but silently lands on the MyPickActivity handler.
            default:
                MyPickActivity.onInfoDialogDismiss(dialog, which);
                break;
        }
    }
}
