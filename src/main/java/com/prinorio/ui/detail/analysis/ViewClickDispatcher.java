/*
 * Serves as one View.OnClickListener type for thirty click handlers across many screens. The
 * caseId chosen at construction selects a static handler, and the untyped target is cast to the
 * class that handler expects before the clicked view is passed along. The caller owns the pairing
 * of id and target, and the class checks neither, so a mismatch shows up only as a
 * ClassCastException when the view is clicked.
 */
package com.prinorio.ui.detail.analysis;

import android.view.View;

import com.prinorio.databinding.BottomSheetTeamSearchBinding;
import com.prinorio.network.respone.UserGuideResponse;
import com.prinorio.network.respone.picksharing.PickShareCommentResponse;
import com.prinorio.ui.etc.freeRecharge.FreeballExchangeDialog;
import com.prinorio.ui.main.analysis.contents.PreviewFragment;
import com.prinorio.ui.main.analysis.home.MyAnalystAdapter;
import com.prinorio.ui.main.freepick.ai.AIPickNotificationHolder;
import com.prinorio.ui.main.freepick.ai.AiFragment;
import com.prinorio.ui.main.freepick.ai.AiMyPickHolder;
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity;
import com.prinorio.ui.main.jp.community.CommunityFragment;
import com.prinorio.ui.player.MediaPlayerActivity;
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet;
import com.prinorio.ui.popup.bottomsheet.TeamSearchBottomSheet;
import com.prinorio.ui.preview.detail.PreviewDetailActivity;
import com.prinorio.ui.tutorial.MainTutorialActivity;
import com.prinorio.ui.tutorial.SimpleTutorialActivity;
import com.prinorio.ui.user.badge.BadgeDialog;
import com.prinorio.ui.user.comment.CommentFragment;
import com.prinorio.ui.user.comment.CommunityCommentFragment;
import com.prinorio.ui.user.comment.GameCommentFragment;
import com.prinorio.ui.user.friend.SearchFriendFragment;
import com.prinorio.ui.user.help.UserGuideFragment;
import com.prinorio.ui.user.login.FindPassWordFragment;
import com.prinorio.ui.user.message.chatting.ChattingFragment;
import com.prinorio.ui.user.mypick.MyPickHistoryFragment;
import com.prinorio.ui.user.otherUser.PickShareCommnetFragment;
import com.prinorio.ui.user.otherUser.VideoContentCommentFragment;
import com.prinorio.ui.user.password.PasswordChangeFragment;
import com.prinorio.ui.user.password.PasswordCheckFragment;
import com.prinorio.ui.user.reply.RecentReplayFragment;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selector for the switch in onClick: values 0 through 28 each map to one handler, and every
     * other value goes to RecentReplayFragment.scrollToTop.
     */
    public final int caseId;
    /**
     * Held as Object because targets range from fragments and activities to view holders, a view
     * binding and response models; its runtime type must match the case.
     */
    public final Object target;

    /**
     * The target comes first and the caseId second, and the constructor validates neither.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click.
        switch (this.caseId) {
            case 0:
                MatchAnalysisInGameDetailFragment.openProtoFilterSheet((MatchAnalysisInGameDetailFragment) this.target, view);
                return;
            case 1:
                FreeballExchangeDialog.dispatchCancelClick((FreeballExchangeDialog) this.target, view);
                return;
            case 2:
                PreviewFragment.onTabClick((PreviewFragment) this.target, view);
                return;
            case 3:
                // The target here is a footer view holder, so the listener is tied to that holder
                // object rather than to a screen.
                MyAnalystAdapter.FooterViewHolder.onAddClicked((MyAnalystAdapter.FooterViewHolder) this.target, view);
                return;
            case 4:
                AIPickNotificationHolder.onAlertButtonClick((AIPickNotificationHolder) this.target, view);
                return;
            case 5:
                AiFragment.onGuideDismissClick((AiFragment) this.target, view);
                return;
            case 6:
                AiMyPickHolder.onMyPickClick((AiMyPickHolder) this.target, view);
                return;
            case 7:
                // PickDetailActivity and MyPickHistoryFragment (case 23) both expose
                // onViewClicked, and only the cast in each case decides which one runs.
                PickDetailActivity.onViewClicked((PickDetailActivity) this.target, view);
                return;
            case 8:
                CommunityFragment.onMyPageClicked((CommunityFragment) this.target, view);
                return;
            case 9:
                MediaPlayerActivity.toggleFullScreen((MediaPlayerActivity) this.target, view);
                return;
            case 10:
                AnalystRatingBottomSheet.onCloseClick((AnalystRatingBottomSheet) this.target, view);
                return;
            case 11:
                // The target is a BottomSheetTeamSearchBinding rather than the sheet itself, so
                // the listener must be built with that binding.
                TeamSearchBottomSheet.onClearSearchTextClick((BottomSheetTeamSearchBinding) this.target, view);
                return;
            case 12:
                PreviewDetailActivity.onAnalystPushClick((PreviewDetailActivity) this.target, view);
                return;
            case 13:
                MainTutorialActivity.onFinishClick((MainTutorialActivity) this.target, view);
                return;
            case 14:
                SimpleTutorialActivity.onCloseClick((SimpleTutorialActivity) this.target, view);
                return;
            case 15:
                BadgeDialog.onCancelClick((BadgeDialog) this.target, view);
                return;
            case 16:
                CommentFragment.onGameOrCommunityClick((CommentFragment) this.target, view);
                return;
            case 17:
                CommunityCommentFragment.onTopMoveClicked((CommunityCommentFragment) this.target, view);
                return;
            case 18:
                GameCommentFragment.onTopMoveClicked((GameCommentFragment) this.target, view);
                return;
            case 19:
                SearchFriendFragment.onSearchClearClick((SearchFriendFragment) this.target, view);
                return;
            case 20:
                // The target is a UserGuideList item, not a screen, so each guide row's listener
                // carries its own data item.
                UserGuideFragment.StartGuideAdapter.GuideViewHolder.handleClick((UserGuideResponse.UserGuideList) this.target, view);
                return;
            case 21:
                FindPassWordFragment.handleSendClick((FindPassWordFragment) this.target, view);
                return;
            case 22:
                ChattingFragment.onToolbarBackClick((ChattingFragment) this.target, view);
                return;
            case 23:
                MyPickHistoryFragment.onViewClicked((MyPickHistoryFragment) this.target, view);
                return;
            case 24:
                // Cases 24 and 25 both belong to PickShareCommnetFragment but use different
                // targets: the fragment itself for scrolling, and a comment Content for a row
                // click.
                PickShareCommnetFragment.scrollListToTop((PickShareCommnetFragment) this.target, view);
                return;
            case 25:
                PickShareCommnetFragment.PickShareCommentAdapter.CommentViewHolder.onContentClicked((PickShareCommentResponse.Content) this.target, view);
                return;
            case 26:
                VideoContentCommentFragment.onTopClick((VideoContentCommentFragment) this.target, view);
                return;
            case 27:
                PasswordChangeFragment.onChangeButtonClick((PasswordChangeFragment) this.target, view);
                return;
            case 28:
                PasswordCheckFragment.handlePasswordCheckClick((PasswordCheckFragment) this.target, view);
                return;
            // The default also catches any id outside 0 to 28, negatives included, so a wrong id
            // ends in a cast to RecentReplayFragment.
            default:
                RecentReplayFragment.scrollToTop((RecentReplayFragment) this.target, view);
                return;
        }
    }
}
