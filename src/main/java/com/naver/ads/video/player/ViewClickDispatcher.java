/*
 * Serves as one View.OnClickListener type for many unrelated click targets across several
 * packages. The constructor stores an integer kind and three untyped objects. On each click,
 * onClick switches on kind, casts the three objects to the parameter types of the selected static
 * handler, and calls it with them plus the clicked view. Nothing is returned and no state changes
 * here, so behaviour depends wholly on the handler chosen.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.naver.ads.util.ClickHandler;
import com.naver.ads.video.VideoAdsRenderingOptions;
import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.gfpsdk.internal.NativeData;
import com.naver.gfpsdk.internal.provider.BadgeRenderer;
import com.naver.gfpsdk.internal.provider.NativeSimpleAdRenderingOptions;
import com.naver.gfpsdk.internal.provider.RichMediaRenderer;
import com.naver.gfpsdk.internal.provider.RichMediaRenderer.MediaExtensionListener;
import com.naver.gfpsdk.internal.provider.fullscreen.RewardVideoAdViewGroup;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController$youTubePlayerStateListener$1;
import com.prinorio.base.function.OnRecyclerItemClick;
import com.prinorio.custom.adapter.AnalystRatingFlexboxAdapter;
import com.prinorio.custom.adapter.CalculatorSaveListAdapter;
import com.prinorio.custom.adapter.FilterFlexboxAdapter;
import com.prinorio.custom.adapter.FriendAdapter;
import com.prinorio.custom.adapter.VideoCommentAdapter;
import com.prinorio.custom.dialog.CheckBoxDialog;
import com.prinorio.custom.viewholder.CalculateViewHolder;
import com.prinorio.custom.viewholder.CalculatorDefaultViewHolder;
import com.prinorio.custom.viewholder.CategoryCommonViewHolder;
import com.prinorio.custom.viewholder.CategoryViewHolder;
import com.prinorio.custom.viewholder.FeedbackViewHolder;
import com.prinorio.custom.viewholder.FriendSearchViewHolder;
import com.prinorio.custom.viewholder.HeaderLeagueViewHolder;
import com.prinorio.databinding.LayoutCalculatorDefaultBinding;
import com.prinorio.databinding.LayoutHeaderLeagueRowBinding;
import com.prinorio.model.LeagueHeaderModel;
import com.prinorio.model.gamelist.MainListItem;
import com.prinorio.network.respone.AnalystFeedbackWord;
import com.prinorio.network.respone.FaqResponse;
import com.prinorio.network.respone.SearchFriend;
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;
import com.prinorio.room.TotoMatchExpectedGroup;
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterModel;
import com.prinorio.ui.popup.bottomsheet.FilterCommonModel;
import com.prinorio.ui.popup.bottomsheet.ReportBottomSheet;
import com.prinorio.ui.user.help.FaqFragment;
import com.prinorio.ui.user.help.FaqMenuAdapter;

import java.util.List;

/**
 * Shared click listener that forwards the click and its three captured arguments
 * to the handler selected by {@code kind}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler. Kinds 0 to 14 each have their own branch, and every other value,
     * negative or above 14, reaches RewardVideoAdViewGroup.onPrivacyIconClicked.
     */
    public final int kind;
    /**
     * The three argument slots carry no type. Their meaning is fixed per kind, and the role of a
     * slot changes between branches: kind 8 puts the view holder first, while kind 9 puts it
     * third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the second parameter, sitting between first and second rather than following the
     * field order, so creation sites must pass it in that position.
     */
    public ViewClickDispatcher(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Casts happen only when a click arrives, so objects that do not match the selected
        // handler's types fail with a ClassCastException at that moment, not at construction. Null
        // objects pass the casts and reach the handler as null.
        switch (this.kind) {
            case 0:
                // Arguments go in this order: rendering options, resolved companion, then the
                // companion ad view group.
                DefaultCompanionAdViewGroup$resolveImageViewResource$1.onImageClick((VideoAdsRenderingOptions) this.first, (ResolvedCompanion) this.second, (DefaultCompanionAdViewGroup) this.third, view);
                return;
            case 1:
                // Passes a string, the player UI controller and the state listener, in that order,
                // to method a.
                DefaultPlayerUiController$youTubePlayerStateListener$1.a((String) this.first, (DefaultPlayerUiController) this.second, (DefaultPlayerUiController$youTubePlayerStateListener$1) this.third, view);
                return;
            case 2:
                // The reply and its holder follow the leading string, so the holder comes last in
                // this branch.
                VideoCommentAdapter.ReplyViewHolder.onDeleteOrReportClick((String) this.first, (PickDetailReplyResponse.Reply) this.second, (VideoCommentAdapter.ReplyViewHolder) this.third, view);
                return;
            case 3:
                CheckBoxDialog.FilterAdapter.LowViewHolder.onItemClick((CheckBoxDialog.FilterAdapter.LowViewHolder) this.first, (CheckBoxDialog.FilterModel) this.second, (CheckBoxDialog.FilterAdapter.OnResetListener) this.third, view);
                return;
            case 4:
                // Both trailing slots are cast to String, so if the two strings were swapped at
                // creation, the casts would still succeed and the handler would receive them
                // reversed.
                CalculateViewHolder.onGameDetailClick((MainListItem) this.first, (String) this.second, (String) this.third, view);
                return;
            case 5:
                // Takes the saved expected group, the row binding and the calculator action
                // listener.
                CalculatorDefaultViewHolder.dispatchGroupCheck((TotoMatchExpectedGroup) this.first, (LayoutCalculatorDefaultBinding) this.second, (CalculatorSaveListAdapter.OnActionListener) this.third, view);
                return;
            case 6:
                CategoryCommonViewHolder.dispatchItemClick((FilterCommonModel) this.first, (CategoryCommonViewHolder) this.second, (OnRecyclerItemClick) this.third, view);
                return;
            case 7:
                CategoryViewHolder.dispatchContentClick((AnalysisFilterModel) this.first, (CategoryViewHolder) this.second, (FilterFlexboxAdapter.OnActionListener) this.third, view);
                return;
            case 8:
                // Unlike its neighbours, this branch puts the holder first and the feedback word
                // last.
                FeedbackViewHolder.onFeedbackClick((FeedbackViewHolder) this.first, (AnalystRatingFlexboxAdapter.OnActionListener) this.second, (AnalystFeedbackWord) this.third, view);
                return;
            case 9:
                FriendSearchViewHolder.onFriendStateClick((SearchFriend) this.first, (FriendAdapter.OnFriendStateActionListener) this.second, (FriendSearchViewHolder) this.third, view);
                return;
            case 10:
                HeaderLeagueViewHolder.handleResetOrder((LeagueHeaderModel) this.first, (LayoutHeaderLeagueRowBinding) this.second, (HeaderLeagueViewHolder) this.third, view);
                return;
            case 11:
                // The first slot is cast to a raw List, so the types of its elements are not
                // checked at this point.
                ReportBottomSheet.onRadioClick((List) this.first, (RadioButton) this.second, (ReportBottomSheet) this.third, view);
                return;
            case 12:
                FaqMenuAdapter.FaqViewHolder.handleClick((FaqFragment.ActionListener) this.first, (FaqResponse.FaqCategory) this.second, (FaqMenuAdapter.FaqViewHolder) this.third, view);
                return;
            case 13:
                BadgeRenderer.onBadgeClick((NativeSimpleAdRenderingOptions) this.first, (Context) this.second, (String) this.third, view);
                return;
            case 14:
                // Here too the List slot passes without any check of its elements; the link comes
                // last.
                MediaExtensionListener.handleClickThrough((RichMediaRenderer) this.first, (List) this.second, (NativeData.Link2) this.third, view);
                return;
            default:
                // Reached for kind 15 and for any value outside 0 to 14.
                RewardVideoAdViewGroup.onPrivacyIconClicked((ClickHandler) this.first, (RewardVideoAdViewGroup) this.second, (String) this.third, view);
                return;
        }
    }
}
