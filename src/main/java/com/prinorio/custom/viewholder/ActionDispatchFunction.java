/*
 * Provides one Kotlin Function1 shared by many screens, view models, adapters and view holders.
 * Each instance binds an untyped target object and an int code, and invoke forwards its argument
 * to the static handler for that code. The code decides both the class the target is cast to and
 * the type expected for the argument, whether a Boolean, View, Throwable, UiState, List, Unit,
 * String or a network response. Nothing checks at construction that target and code agree, so a
 * mismatch only shows when invoke runs. The handler's return value is passed straight back to the
 * caller.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.state.AdUiState;
import com.prinorio.custom.state.UiState;
import com.prinorio.model.gamelist.MainOddListItem;
import com.prinorio.network.respone.AnalystResponse;
import com.prinorio.network.respone.LotteryInfoResponse;
import com.prinorio.network.respone.RateInfoResponse;
import com.prinorio.network.respone.SportsLotteryResponse;
import com.prinorio.ui.calculator.toto.TotoExpectedCasesViewModel;
import com.prinorio.ui.detail.GameDetailActivity;
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailViewModel;
import com.prinorio.ui.detail.analysis.BettingLineInGameDetailFragment;
import com.prinorio.ui.detail.analysis.TotoInGameDetailFragment;
import com.prinorio.ui.detail.live.LiveActivity;
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsActivity;
import com.prinorio.ui.discussion.DiscussionActivity;
import com.prinorio.ui.discussion.DiscussionFragment;
import com.prinorio.ui.etc.GameSelectorPopupViewModel;
import com.prinorio.ui.etc.WalletHistoryActivity;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeHistoryFragment;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.housebanner.BannerPagerAdapter;
import com.prinorio.ui.league.DeletedLeagueListFragment;
import com.prinorio.ui.league.LeagueScheduleFragment;
import com.prinorio.ui.main.analysis.contents.PreviewViewModel;
import com.prinorio.ui.main.analysis.home.PreviewHomeAdapter;
import com.prinorio.ui.main.analysis.home.PreviewHomeFragment;
import com.prinorio.ui.main.analysis.home.PreviewHomeViewModel;
import com.prinorio.ui.main.freepick.ai.MyGameFooterHolder;
import com.prinorio.ui.main.freepick.home.FreePickHomeFragment;
import com.prinorio.ui.main.freepick.vcontents.VideoContentsFragment;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPActivity;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPActivity;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPViewModel;
import com.prinorio.ui.main.lounge.LoungeHomeFragment;
import com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchFunction implements Function1 {

    // Selects which handler, and which target type, the value is forwarded to.
    public final int type;

    /**
     * The target is kept as Object so one class can serve every pairing below. The caller must
     * supply an instance of the class named in the case for code i, e.g. a GameDetailActivity with
     * code 3.
     */
    public ActionDispatchFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Object target = this.target;
        // Codes 0 to 28 are matched explicitly. For example, with code 7 the argument is cast to
        // List and handed with the LiveActivity target to onLiveListUpdated, while with code 11 it
        // must be a SportsLotteryResponse for GameSelectorPopupViewModel.
        switch (i) {
            case 0:
                // Codes 0 and 28 both take a Boolean argument, one for a chatting-room holder and
                // one for a lounge fragment.
                return ChattingRoomViewHolder.onGifStateChanged((ChattingRoomViewHolder) target, (Boolean) obj);
            case 1:
                return HeaderMyGameViewHolder.handleRemoveMyGame((HeaderMyGameViewHolder) target, (View) obj);
            case 2:
                // Codes 2, 4, 14, 15 and 18 deliver a Throwable, so the same function shape serves
                // error paths on view models and an adapter.
                return TotoExpectedCasesViewModel.postSaveError((TotoExpectedCasesViewModel) target, (Throwable) obj);
            case 3:
                return GameDetailActivity.handleAdState((GameDetailActivity) target, (AdUiState) obj);
            case 4:
                return AnalysisInGameDetailViewModel.handlePreviewError((AnalysisInGameDetailViewModel) target, (Throwable) obj);
            case 5:
                // Codes 5, 6, 12, 13, 16, 19, 24 and 26 deliver a UiState. The target class
                // differs per code, so swapping two of these codes casts the target to the wrong
                // class and throws.
                return BettingLineInGameDetailFragment.onUiStateChanged((BettingLineInGameDetailFragment) target, (UiState) obj);
            case 6:
                return TotoInGameDetailFragment.renderState((TotoInGameDetailFragment) target, (UiState) obj);
            case 7:
                return LiveActivity.onLiveListUpdated((LiveActivity) target, (List) obj);
            case 8:
                // Codes 8, 9 and 10 receive Unit, so the value carries no data and only the call
                // itself reaches the handler.
                return RecordOddsActivity.finishOnFail((RecordOddsActivity) target, (Unit) obj);
            case 9:
                return DiscussionActivity.onInterstitialAdChanged((DiscussionActivity) target, (Unit) obj);
            case 10:
                return DiscussionFragment.onLoungeAdObserved((DiscussionFragment) target, (Unit) obj);
            case 11:
                return GameSelectorPopupViewModel.postLotteryResponse((GameSelectorPopupViewModel) target, (SportsLotteryResponse) obj);
            case 12:
                return WalletHistoryActivity.handleState((WalletHistoryActivity) target, (UiState) obj);
            case 13:
                return FreeRechargeHistoryFragment.handleUiState((FreeRechargeHistoryFragment) target, (UiState) obj);
            case 14:
                return RateInfoViewModel.logOddsError((RateInfoViewModel) target, (Throwable) obj);
            case 15:
                return BannerPagerAdapter.onBannerClickError((BannerPagerAdapter) target, (Throwable) obj);
            case 16:
                return DeletedLeagueListFragment.onStateChanged((DeletedLeagueListFragment) target, (UiState) obj);
            case 17:
                return LeagueScheduleFragment.onLeagueListLoaded((LeagueScheduleFragment) target, (MainOddListItem) obj);
            case 18:
                return PreviewViewModel.handlePreviewDetailError((PreviewViewModel) target, (Throwable) obj);
            case 19:
                return PreviewHomeFragment.onPaidHistoryState((PreviewHomeAdapter) target, (UiState) obj);
            case 20:
                return PreviewHomeViewModel.onMyAnalystListResponse((PreviewHomeViewModel) target, (AnalystResponse) obj);
            case 21:
                return MyGameFooterHolder.onMyGameFooterClick((MyGameFooterHolder) target, (View) obj);
            case 22:
                return FreePickHomeFragment.onHomeDataChanged((FreePickHomeFragment) target, (ArrayList) obj);
            case 23:
                return VideoContentsFragment.onContentsDateChanged((VideoContentsFragment) target, (String) obj);
            case 24:
                return GlobalOddsJPActivity.onUiStateChanged((GlobalOddsJPActivity) target, (UiState) obj);
            case 25:
                return GlobalOddsJPViewModel.onOddsResponse((GlobalOddsJPViewModel) target, (RateInfoResponse) obj);
            case 26:
                return WinnerOddsJPActivity.onStateChanged((WinnerOddsJPActivity) target, (UiState) obj);
            case 27:
                return WinnerOddsJPViewModel.buildWinnerOdds((WinnerOddsJPViewModel) target, (LotteryInfoResponse) obj);
            case 28:
                return LoungeHomeFragment.onLoadingChanged((LoungeHomeFragment) target, (Boolean) obj);
            // Every code outside 0 to 28, including negatives, reaches this branch. It needs a
            // ChatMoreBottomSheet target and a String argument; any other pairing throws
            // ClassCastException from one of the casts.
            default:
                return ChatMoreBottomSheet.onReportResult((ChatMoreBottomSheet) target, (String) obj);
        }
    }

    /**
     * Typed as Object because its real class depends on type; it is read only through the casts in
     * invoke.
     */
    public final Object target;
}
