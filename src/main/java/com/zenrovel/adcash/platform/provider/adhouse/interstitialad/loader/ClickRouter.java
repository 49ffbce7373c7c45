/*
 * Routes clicks from many screens and ad views through one View.OnClickListener class. Each
 * instance is built with two untyped payloads and an index. When the view is clicked, the index
 * picks one static handler, the payloads are cast to the types that handler takes, and the handler
 * is called with them and the clicked view. Instances share nothing and their fields never change
 * after construction, so one router per bound view is all the setup needed. The mapping from index
 * to handler exists only in the switch, so whoever builds a router must use the same numbering.
 */
package com.zenrovel.adcash.platform.provider.adhouse.interstitialad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zenrovel.pointhome.builder.PointHomeSlider;
import com.zenrovel.pointhome.button.FloatingButtonLayout;
import com.telvilia.ads.dto.DTO;
import com.telvilia.ads.view.base.AdsBaseView;
import com.google.android.material.snackbar.Snackbar;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2;
import com.naver.ads.video.player.DefaultCompanionAdViewGroup;
import com.naver.ads.video.vast.ResolvedCompanion;
import com.fendabex.drariria.core.model.offerwallv2.response.CampaignItem;
import com.fendabex.drariria.core.types.f_2;
import com.prinorio.custom.adapter.BigJPAdapter;
import com.prinorio.custom.adapter.CalculatorSaveListAdapter;
import com.prinorio.custom.adapter.ChatCenterAdapter;
import com.prinorio.custom.adapter.ChatUserListAdapter;
import com.prinorio.custom.adapter.FriendAdapter;
import com.prinorio.custom.adapter.PaidContentAdapter;
import com.prinorio.custom.adapter.TotoJPAdapter;
import com.prinorio.custom.adapter.WinnerAdapter;
import com.prinorio.custom.dialog.CombinationDialog;
import com.prinorio.custom.dialog.FilterDialog;
import com.prinorio.custom.dialog.OptionDialog;
import com.prinorio.custom.view.FileAttachButtonView;
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.viewholder.AnalystContentViewHolder;
import com.prinorio.custom.viewholder.BigJPViewHolder;
import com.prinorio.custom.viewholder.CalculatorDefaultViewHolder;
import com.prinorio.custom.viewholder.ChatUserViewHolder;
import com.prinorio.custom.viewholder.ChattingRoomViewHolder;
import com.prinorio.custom.viewholder.FriendBlockViewHolder;
import com.prinorio.custom.viewholder.FriendSearchViewHolder;
import com.prinorio.custom.viewholder.GlobalOddsMatchViewHolder;
import com.prinorio.custom.viewholder.HeaderLeagueViewHolder;
import com.prinorio.custom.viewholder.ProtoWinnerViewHolder;
import com.prinorio.custom.viewholder.ReplyViewHolder;
import com.prinorio.custom.viewholder.SiteInfoContentViewHolder;
import com.prinorio.custom.viewholder.TotoContentViewHolder;
import com.prinorio.custom.viewholder.TotoJPViewHolder;
import com.prinorio.custom.viewholder.WinnerJPViewHolder;
import com.prinorio.databinding.LayoutHeaderLeagueRowBinding;
import com.prinorio.model.BigJPUI;
import com.prinorio.model.BlockFriend;
import com.prinorio.model.LeagueHeaderModel;
import com.prinorio.model.PaidContent;
import com.prinorio.model.SiteInfoContent;
import com.prinorio.model.TotoContent;
import com.prinorio.model.TotoJPUI;
import com.prinorio.model.WinnerUI;
import com.prinorio.model.gamedetail.DetailInfo;
import com.prinorio.model.match.GlobalOddsMatch;
import com.prinorio.network.respone.ChatRoomInfo;
import com.prinorio.network.respone.Friend;
import com.prinorio.network.respone.SearchFriend;
import com.prinorio.network.respone.cheer.MemberCheerInfo;
import com.prinorio.room.TotoMatchExpectedGroup;

import kotlin.jvm.functions.Function1;

// Shared click listener: index selects the handler, t1 and t2 are passed to it along with the clicked view.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Typed as Object so that one class can serve every case; their real types are set only by the
     * case chosen in onClick. A wrong type shows up as a ClassCastException when the view is
     * clicked, not when the router is built. Which payload is the listener and which is the data
     * differs from case to case.
     */
    public final Object t1, t2;
    /**
     * Selects the handler. Values 0 through 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * The payloads come before the index. For example, new ClickRouter(listener, content, 27)
     * sends clicks to TotoContentViewHolder.onContentClicked with listener and content. Nothing is
     * checked here, and a null payload passes the casts unchanged and reaches the handler as null.
     */
    public ClickRouter(Object t1, Object t2, int index) {
        this.index = index;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    public final void onClick(View it) {
        // Each case casts t1 and t2, calls exactly one handler and then breaks, so only one
        // handler runs per click. The clicked view is always passed on unchanged as the last
        // argument.
        switch (index) {
            case 0:
                AHsspInterstitialHouseLoader$requestLoad$2$1$1.a((AHsspInterstitialHouseLoader) t1, (Activity) t2, it);
                break;
            case 1:
                PointHomeSlider.b((PointHomeSlider) t1, (FloatingButtonLayout) t2, it);
                break;
            case 2:
                AdsBaseView.a((AdsBaseView) t1, (DTO) t2, it);
                break;
            case 3:
                // Here t2 is itself a click listener, so the handler receives the caller's
                // listener along with the Snackbar and the clicked view.
                Snackbar.a((Snackbar) t1, (View.OnClickListener) t2, it);
                break;
            case 4:
                b_2.a((b_2) t1, (String) t2, it);
                break;
            case 5:
                DefaultCompanionAdViewGroup.a((DefaultCompanionAdViewGroup) t1, (ResolvedCompanion) t2, it);
                break;
            case 6:
                com.fendabex.drariria.core.offerwallv2.ui.main.a_2.a_3.b((com.fendabex.drariria.core.offerwallv2.ui.main.a_2.a_3) t1, (f_2) t2, it);
                break;
            case 7:
                com.fendabex.drariria.core.offerwallv2.ui.main.a_2.f_2.b((com.fendabex.drariria.core.offerwallv2.ui.main.a_2) t1, (f_2) t2, it);
                break;
            case 8:
                com.fendabex.drariria.core.r.b_2.a_2.b((com.fendabex.drariria.core.r.b_2) t1, (CampaignItem) t2, it);
                break;
            case 9:
                CombinationDialog.CombinationAdapter.CombinationViewHolder.onRowClick((Function1) t1, (CombinationDialog.CombinationModel) t2, it);
                break;
            case 10:
                FilterDialog.FilterAdapter.LoewViewHolder.onItemClick((FilterDialog.FilterAdapter.ActionListener) t1, (FilterDialog.FilterModel) t2, it);
                break;
            case 11:
                OptionDialog.OptionAdapter.LoewViewHolder.onItemClick((OptionDialog.OptionAdapter.ActionListener) t1, (OptionDialog.OptionModel) t2, it);
                break;
            case 12:
                // As in case 3, t2 is a listener that is handed on to the handler together with
                // the owning view.
                FileAttachButtonView.onCancelClicked((FileAttachButtonView) t1, (View.OnClickListener) t2, it);
                break;
            case 13:
                // Unlike most cases, t1 here is the data model and t2 is the view, so the
                // constructor arguments must be given in that order.
                OddsStateView.onRecordClick((DetailInfo) t1, (OddsStateView) t2, it);
                break;
            case 14:
                AnalystContentViewHolder.onContentItemClick((PaidContentAdapter.OnActionListener) t1, (PaidContent) t2, it);
                break;
            case 15:
                BigJPViewHolder.dispatchMatchClick((BigJPAdapter.OnClickListener) t1, (BigJPUI.BigJP) t2, it);
                break;
            case 16:
                CalculatorDefaultViewHolder.dispatchGroupClick((CalculatorSaveListAdapter.OnActionListener) t1, (TotoMatchExpectedGroup) t2, it);
                break;
            case 17:
                ChatUserViewHolder.onContentClicked((ChatUserListAdapter.OnActionListener) t1, (Friend) t2, it);
                break;
            case 18:
                ChattingRoomViewHolder.onRoomClicked((ChatCenterAdapter.OnActionListener) t1, (ChatRoomInfo) t2, it);
                break;
            case 19:
                FriendBlockViewHolder.onFriendStateClick((FriendAdapter.OnFriendStateActionListener) t1, (BlockFriend) t2, it);
                break;
            case 20:
                FriendBlockViewHolder.onFriendContentClick((FriendAdapter.OnActionListener) t1, (BlockFriend) t2, it);
                break;
            case 21:
                FriendSearchViewHolder.onFriendContentClick((FriendAdapter.OnActionListener) t1, (SearchFriend) t2, it);
                break;
            case 22:
                // Here t1 is the view holder itself, paired with the row's match model.
                GlobalOddsMatchViewHolder.onMatchRowClicked((GlobalOddsMatchViewHolder) t1, (GlobalOddsMatch) t2, it);
                break;
            case 23:
                // The model comes first again: t1 is the header model and t2 is the row binding it
                // acts on.
                HeaderLeagueViewHolder.handleOrderTop((LeagueHeaderModel) t1, (LayoutHeaderLeagueRowBinding) t2, it);
                break;
            case 24:
                // t1 is a Context rather than a listener, and t2 is a plain String handed to the
                // handler.
                ProtoWinnerViewHolder.showRateDialog((Context) t1, (String) t2, it);
                break;
            case 25:
                // Here t1 is the view holder itself, paired with the cheer info of the clicked
                // row.
                ReplyViewHolder.openGameDetail((ReplyViewHolder) t1, (MemberCheerInfo) t2, it);
                break;
            case 26:
                SiteInfoContentViewHolder.handleContentClick((PaidContentAdapter.OnActionListener) t1, (SiteInfoContent) t2, it);
                break;
            case 27:
                TotoContentViewHolder.onContentClicked((PaidContentAdapter.OnActionListener) t1, (TotoContent) t2, it);
                break;
            case 28:
                TotoJPViewHolder.handleItemClick((TotoJPAdapter.OnClickListener) t1, (TotoJPUI.TotoJP) t2, it);
                break;
            // Catches every index not listed above, so an index outside 0 to 28 calls the WinnerJP
            // handler instead of doing nothing. Its casts then throw ClassCastException unless t1
            // and t2 happen to have the WinnerJP types.
            default:
                WinnerJPViewHolder.bindClickListener((WinnerAdapter.OnClickListener) t1, (WinnerUI.WinnerJP) t2, it);
                break;
        }
    }
}
