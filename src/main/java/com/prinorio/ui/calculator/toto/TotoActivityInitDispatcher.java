/*
 * Stands in for many zero-argument callbacks with one Function0 type. Each instance pairs a target
 * object with a selector, and invoke() casts the target to the class that the selector picks,
 * calls one static method of that class with it, and returns that method's result unchanged.
 * Construction does no work; the static call runs only when invoke() runs, and it runs again on
 * every invoke(). The selector has to match the target's runtime type, because that pairing is
 * checked only by the cast inside invoke().
 */
package com.prinorio.ui.calculator.toto;

import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailActivity;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListActivity;
import com.prinorio.ui.coupon.CouponRegistrationActivity;
import com.prinorio.ui.detail.GameDetailActivity;
import com.prinorio.ui.detail.GameMainFragment;
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailActivity;
import com.prinorio.ui.detail.detailrecord.DetailRecordActivity;
import com.prinorio.ui.detail.live.LiveActivity;
import com.prinorio.ui.detail.liveComment.LiveCommentActivity;
import com.prinorio.ui.detail.oddsStatistics.DividendStatisticsActivity;
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsActivity;
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingActivity;
import com.prinorio.ui.detail.potential.PotentialAnalysisActivity;
import com.prinorio.ui.discussion.DiscussionActivity;
import com.prinorio.ui.etc.BaseWebViewActivity;
import com.prinorio.ui.etc.GameSelectorPopup;
import com.prinorio.ui.etc.PermissionActivity;
import com.prinorio.ui.etc.WalletHistoryActivity;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeActivity;
import com.prinorio.ui.etc.photoview.PhotoViewActivity;
import com.prinorio.ui.favorites.FavoritesActivity;
import com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity;
import com.prinorio.ui.league.DeletedLeagueListActivity;
import com.prinorio.ui.league.LeagueDetailActivity;
import com.prinorio.ui.lounge.NewsListActivity;
import com.prinorio.ui.main.MainActivity;
import com.prinorio.ui.main.analysis.contents.BettingLineContentFragment;

import kotlin.jvm.functions.Function0;

public final class TotoActivityInitDispatcher implements Function0 {
    /**
     * Picks the branch in invoke(): 0 to 28 each name one class, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int selector;
    /**
     * Stored untyped and cast only inside invoke(), so a target that does not match the selector
     * fails there with ClassCastException, not at construction.
     */
    public final Object target;

    /**
     * The argument order is target first and selector second; the constructor only stores both and
     * checks neither.
     */
    public TotoActivityInitDispatcher(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        Object obj = this.target;
        // Each case does one cast and one static call and returns that call's result as is; e.g.
        // selector 6 with a GameDetailActivity target returns
        // GameDetailActivity.createBinding(target).
        switch (i) {
            case 0:
                return TotoCalculatorActivity.inflateBinding((TotoCalculatorActivity) obj);
            case 1:
                return TotoCalculatorFragmentViewModel.createBottomSheetSubject((TotoCalculatorFragmentViewModel) obj);
            case 2:
                return TotoExpectedCasesFragment.requireParentOwner((TotoExpectedCasesFragment) obj);
            case 3:
                return TotoCalculatorDetailActivity.inflateBinding((TotoCalculatorDetailActivity) obj);
            case 4:
                return TotoCalculatorSaveListActivity.inflateBinding((TotoCalculatorSaveListActivity) obj);
            case 5:
                return CouponRegistrationActivity.createBinding((CouponRegistrationActivity) obj);
            case 6:
                return GameDetailActivity.createBinding((GameDetailActivity) obj);
            case 7:
                // Case 7 goes to a fragment method rather than an activity binding method, but its
                // result is still passed straight back to the caller.
                return GameMainFragment.onInitViewFinished((GameMainFragment) obj);
            case 8:
                return AnalysisInGameDetailActivity.inflateBinding((AnalysisInGameDetailActivity) obj);
            case 9:
                return DetailRecordActivity.createBinding((DetailRecordActivity) obj);
            case 10:
                return LiveActivity.inflateBinding((LiveActivity) obj);
            case 11:
                return LiveCommentActivity.createBinding((LiveCommentActivity) obj);
            case 12:
                return DividendStatisticsActivity.createBinding((DividendStatisticsActivity) obj);
            case 13:
                return RecordOddsActivity.inflateBinding((RecordOddsActivity) obj);
            case 14:
                return SingleMatchPickSharingActivity.inflateBinding((SingleMatchPickSharingActivity) obj);
            case 15:
                return PotentialAnalysisActivity.createBinding((PotentialAnalysisActivity) obj);
            case 16:
                return DiscussionActivity.inflateBinding((DiscussionActivity) obj);
            case 17:
                return BaseWebViewActivity.inflateBinding((BaseWebViewActivity) obj);
            case 18:
                return GameSelectorPopup.inflateBinding((GameSelectorPopup) obj);
            case 19:
                return PermissionActivity.inflateBinding((PermissionActivity) obj);
            case 20:
                return WalletHistoryActivity.bindContentView((WalletHistoryActivity) obj);
            case 21:
                return FreeRechargeActivity.inflateBinding((FreeRechargeActivity) obj);
            case 22:
                return PhotoViewActivity.createBinding((PhotoViewActivity) obj);
            case 23:
                return FavoritesActivity.createBinding((FavoritesActivity) obj);
            case 24:
                return GlobalOddsActivity.createBinding((GlobalOddsActivity) obj);
            case 25:
                return DeletedLeagueListActivity.bindContentView((DeletedLeagueListActivity) obj);
            case 26:
                return LeagueDetailActivity.initBinding((LeagueDetailActivity) obj);
            case 27:
                return NewsListActivity.inflateBinding((NewsListActivity) obj);
            case 28:
                return MainActivity.createBinding((MainActivity) obj);
            default:
                // Catches every selector outside 0 to 28, e.g. 29 or -1, so a stray selector
                // throws only if the target is not a BettingLineContentFragment.
                return BettingLineContentFragment.getParentViewModelStoreOwner((BettingLineContentFragment) obj);
        }
    }
}
