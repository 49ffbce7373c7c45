/*
 * Lets one listener class serve many screens. Each instance captures two objects and an integer
 * selector. On a click, it casts the two objects to the types the chosen case expects and forwards
 * them, with the clicked view, to a static handler. Whoever creates it must pair the selector with
 * objects of the matching types, because a mismatch only shows up as a ClassCastException when the
 * click arrives. Any selector outside 0 to 22 takes the default branch.
 */
package com.prinorio.ui.detail;

import android.view.View;

import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.gfpsdk.AdMuteFeedback;
import com.naver.gfpsdk.GfpAdChoicesData;
import com.naver.gfpsdk.internal.provider.j1_2;
import com.naver.gfpsdk.internal.provider.s1_2;
import com.prinorio.databinding.BottomSheetTeamSearchBinding;
import com.prinorio.databinding.HolderPickSharingBinding;
import com.prinorio.databinding.ListItemRankLikeBinding;
import com.prinorio.databinding.PhotoViewActivityBinding;
import com.prinorio.domain.News;
import com.prinorio.model.AiPickUI;
import com.prinorio.model.cheer.Cheer;
import com.prinorio.network.respone.FaqResponse;
import com.prinorio.network.respone.picksharing.MyPickShareResponse;
import com.prinorio.network.respone.rank.MyRankResponse;
import com.prinorio.network.respone.user.BadgeListResponse;
import com.prinorio.ui.etc.GameSelectorPopupAdapter;
import com.prinorio.ui.etc.GameSelectorViewHolder;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeNoAdDialog;
import com.prinorio.ui.etc.freeRecharge.FreeballExchangeDialog;
import com.prinorio.ui.etc.photoview.PhotoViewActivity;
import com.prinorio.ui.housebanner.BannerCounter;
import com.prinorio.ui.housebanner.BannerPagerAdapter;
import com.prinorio.ui.lounge.NewsFragment;
import com.prinorio.ui.main.freepick.ai.AiPickGameHolder;
import com.prinorio.ui.main.freepick.ai.MyPickGameHolder;
import com.prinorio.ui.main.sportstoto.ProtoFragment;
import com.prinorio.ui.popup.bottomsheet.TeamSearchBottomSheet;
import com.prinorio.ui.user.badge.BadgeDialog;
import com.prinorio.ui.user.badge.BadgeFragment;
import com.prinorio.ui.user.help.FaqAdapter;
import com.prinorio.ui.user.memberRank.MyPickRankFragment;
import com.prinorio.ui.user.myPickShare.MyPickShareAdapter;

import kotlin.jvm.functions.Function1;

/* Shared click listener that dispatches to the handler chosen by the selector. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Untyped so that one class can carry any pair. Each case casts first and second to its own
     * types, and the roles differ by case: case 0 passes a Cheer first and its holder second,
     * while case 14 passes the dialog first and the callback second.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the case in onClick. For example, 4 forwards to the photo rotate handler, while 23
     * or a negative number lands on the default branch.
     */
    public final int selector;

    /**
     * Stores the values without checking them, so a wrong selector or wrong object types are only
     * caught when onClick runs.
     */
    public DispatchClickListener(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click.
        switch (selector) {
            case 0:
                // The Cheer and the holder that shows it are both needed so the handler can act on
                // the right item from the right row.
                CommentHolder.handleOtherUserOptionClick(view, (Cheer) this.first, (CommentHolder) this.second);
                return;
            case 1:
                // The second object is a plain String handed to the popup listener, not a model
                // object.
                GameSelectorViewHolder.dispatchGameClick((GameSelectorPopupAdapter.OnClickListener) this.first, (String) this.second, view);
                return;
            case 2:
                FreeRechargeNoAdDialog.handleConfirmClick((Function1) this.first, (FreeRechargeNoAdDialog) this.second, view);
                return;
            case 3:
                FreeballExchangeDialog.dispatchPositiveClick((Function1) this.first, (FreeballExchangeDialog) this.second, view);
                return;
            case 4:
                // The activity and its view binding travel together so the handler can reach the
                // views without looking them up again.
                PhotoViewActivity.onRotateClick((PhotoViewActivity) this.first, (PhotoViewActivityBinding) this.second, view);
                return;
            case 5:
                BannerPagerAdapter.onCounterItemClick((BannerCounter) this.first, (BannerPagerAdapter) this.second, view);
                return;
            case 6:
                // The holder and the News item bound to it are captured at bind time, so a click
                // reports the item that was bound when the listener was set.
                NewsFragment.NewsListAdapter.SportsNewsItemHolder.onItemClick((NewsFragment.NewsListAdapter.SportsNewsItemHolder) this.first, (News) this.second, view);
                return;
            case 7:
                AiPickGameHolder.onSaveClick((AiPickGameHolder) this.first, (AiPickUI.AiPickGame) this.second, view);
                return;
            case 8:
                MyPickGameHolder.dispatchItemClick((MyPickGameHolder) this.first, (AiPickUI.MyGamePick) this.second, view);
                return;
            case 9:
                // The first object here is a View captured when the listener was made; it is
                // separate from the clicked view passed as the third argument.
                ProtoFragment.onGameSelectorClick((View) this.first, (ProtoFragment) this.second, view);
                return;
            case 10:
                // The sheet and its binding are passed together, as in case 4.
                TeamSearchBottomSheet.onDeleteRecentClick((TeamSearchBottomSheet) this.first, (BottomSheetTeamSearchBinding) this.second, view);
                return;
            case 11:
                // Cases 11 to 13 all carry a String as the second object, paired with a listener
                // or an adapter.
                TeamSearchBottomSheet.AutoCompleteListAdapter.AutoCompleteItemHolder.onAutoCompleteItemClick((TeamSearchBottomSheet.AutoCompleteListAdapter.ItemClickListener) this.first, (String) this.second, view);
                return;
            case 12:
                TeamSearchBottomSheet.RecentSearchWordListAdapter.TeamSearchWordItemHolder.onRecentWordItemClick((TeamSearchBottomSheet.RecentSearchWordListAdapter.ItemClickListener) this.first, (String) this.second, view);
                return;
            case 13:
                // Unlike case 12, which takes the adapter's ItemClickListener, case 13 takes the
                // adapter itself as the first object.
                TeamSearchBottomSheet.RecentSearchWordListAdapter.TeamSearchWordItemHolder.onRemoveWordClick((TeamSearchBottomSheet.RecentSearchWordListAdapter) this.first, (String) this.second, view);
                return;
            case 14:
                BadgeDialog.onPositiveClick((BadgeDialog) this.first, (Function1) this.second, view);
                return;
            case 15:
                BadgeFragment.BadgeListAdapter.BadgeItemHolder.onBadgeClick((BadgeFragment.BadgeListAdapter.ItemClickListener) this.first, (BadgeListResponse.BadgeInfo) this.second, view);
                return;
            case 16:
                // In cases 16 to 18 the data item or binding comes first and the holder-side
                // object second, the reverse of cases 6 to 8.
                FaqAdapter.FaqViewHolder.toggleSelect((FaqResponse.ContentInfo) this.first, (FaqAdapter.FaqViewHolder) this.second, view);
                return;
            case 17:
                MyPickRankFragment.MyPickRankAdapter.MyPickRankHolder.onUserInfoClick((ListItemRankLikeBinding) this.first, (MyRankResponse.MyRankUserInfo) this.second, view);
                return;
            case 18:
                MyPickShareAdapter.PickViewHolder.onRowClick((MyPickShareResponse.PickInfo) this.first, (HolderPickSharingBinding) this.second, view);
                return;
            case 19:
                // Cases 19 to 21 all call an overloaded static a, and the casts pick the overload
                // at compile time: (j1_2, OptOut), (j1_2, AdMuteFeedback) or (GfpAdChoicesData,
                // j1_2).
                j1_2.a((j1_2) this.first, (GfpAdChoicesData.OptOut) this.second, view);
                return;
            case 20:
                j1_2.a((j1_2) this.first, (AdMuteFeedback) this.second, view);
                return;
            case 21:
                j1_2.a((GfpAdChoicesData) this.first, (j1_2) this.second, view);
                return;
            case 22:
                // The class named c is written with its full package name in both the call and the
                // cast.
                com.naver.gfpsdk.internal.provider.fullscreen.c.a((s1_2) this.first,
                        (com.naver.gfpsdk.internal.provider.fullscreen.c) this.second, view);
                return;
            default:
                // Reached by selector 23 and by any other unlisted value, including negatives.
                com.naver.gfpsdk.internal.provider.fullscreen.d.a((ResolvedCompanion) this.first,
                        (com.naver.gfpsdk.internal.provider.fullscreen.d) this.second, view);
                return;
        }
    }
}
