/*
 * A single no-argument Kotlin function class that backs lazily computed properties across many
 * unrelated classes. The selector given at construction picks which owner's static delegate lambda
 * runs, and target is cast to that owner before the call. Most branches call a binding_delegate
 * lambda. Others reach parent owner lookups, callRequestGlobal on GlobalOddsViewModel, gallery
 * picture requests or createBallPaymentSheet. The value returned is whatever that lambda returns.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailActivity;
import com.prinorio.ui.main.analysis.home.PreviewHomeFragment;
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity;
import com.prinorio.ui.main.globalodds.GlobalOddsViewModel;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPActivity;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPActivity;
import com.prinorio.ui.main.sportstoto.ProtoFragment;
import com.prinorio.ui.main.sportstoto.TotoFragment;
import com.prinorio.ui.mypick.MyPickActivity;
import com.prinorio.ui.preview.detail.PreviewDetailActivity;
import com.prinorio.ui.preview.history.PreviewHistoryActivity;
import com.prinorio.ui.setting.fontsize.FontSizeActivity;
import com.prinorio.ui.setting.language.LanguageActivity;
import com.prinorio.ui.tutorial.MainJPToturialActivity;
import com.prinorio.ui.tutorial.MainTutorialActivity;
import com.prinorio.ui.tutorial.SimpleTutorialActivity;
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity;
import com.prinorio.ui.user.comment.CommentActivity;
import com.prinorio.ui.user.friend.FriendActivity;
import com.prinorio.ui.user.help.HelpActivity;
import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.ui.user.memberRank.MemberRankActivity;
import com.prinorio.ui.user.message.chatting.ChattingFragment;
import com.prinorio.ui.user.my.MyActivity;
import com.prinorio.ui.user.my.MyEditFragment;
import com.prinorio.ui.user.my.MyFragment;
import com.prinorio.ui.user.myPickShare.MyPickShareActivity;

import kotlin.jvm.functions.Function0;

public final class ScreenDispatchFunction implements Function0 {
    /**
     * Chooses the branch. Values 0 through 28 map to specific owners, and any other value falls
     * through to MyPickShareActivity.
     */
    public final int selector;
    /**
     * The owning object is typed as Object so one class can serve every owner. It must be an
     * instance of the class the selector names, or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * The caller must pair selector and target correctly. For example, new
     * ScreenDispatchFunction(fragment, 0) works only when fragment is a
     * MatchAnalysisContentFragment.
     */
    public ScreenDispatchFunction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 2 serve content fragments in this package, and later cases reach classes
        // elsewhere through their imports.
        switch (this.selector) {
            case 0:
                return MatchAnalysisContentFragment.requireParentOwner$delegate$lambda$0((MatchAnalysisContentFragment) this.target);
            case 1:
                return SiteInfoContentFragment.parentStoreOwner_delegate$lambda$0((SiteInfoContentFragment) this.target);
            case 2:
                return TotoContentFragment.parentFragmentOwner_delegate$lambda$0((TotoContentFragment) this.target);
            case 3:
                return AnalysisDetailActivity.binding_delegate$lambda$0((AnalysisDetailActivity) this.target);
            case 4:
                // Cases 4, 9 and 10 each resolve a parent owner delegate, on PreviewHomeFragment,
                // ProtoFragment and TotoFragment respectively.
                return PreviewHomeFragment.parentViewModelOwner$delegate$lambda$0((PreviewHomeFragment) this.target);
            case 5:
                return PickDetailActivity.binding_delegate$lambda$0((PickDetailActivity) this.target);
            case 6:
                // Unlike the neighbouring branches, this one targets a ViewModel rather than an
                // activity or fragment, and it runs callRequestGlobal's delegate lambda.
                return GlobalOddsViewModel.callRequestGlobal$delegate$lambda$26((GlobalOddsViewModel) this.target);
            case 7:
                return GlobalOddsJPActivity.binding_delegate$lambda$0((GlobalOddsJPActivity) this.target);
            case 8:
                return WinnerOddsJPActivity.binding_delegate$lambda$0((WinnerOddsJPActivity) this.target);
            case 9:
                return ProtoFragment.parentViewModelOwner$delegate$lambda$0((ProtoFragment) this.target);
            case 10:
                return TotoFragment.parentViewModelOwner_delegate$lambda$0((TotoFragment) this.target);
            case 11:
                return MyPickActivity.binding_delegate$lambda$0((MyPickActivity) this.target);
            case 12:
                return PreviewDetailActivity.binding_delegate$lambda$0((PreviewDetailActivity) this.target);
            case 13:
                return PreviewHistoryActivity.binding_delegate$lambda$0((PreviewHistoryActivity) this.target);
            case 14:
                return FontSizeActivity.binding_delegate$lambda$0((FontSizeActivity) this.target);
            case 15:
                return LanguageActivity.binding_delegate$lambda$0((LanguageActivity) this.target);
            case 16:
                return MainJPToturialActivity.binding_delegate$lambda$0((MainJPToturialActivity) this.target);
            case 17:
                return MainTutorialActivity.binding_delegate$lambda$0((MainTutorialActivity) this.target);
            case 18:
                return SimpleTutorialActivity.binding_delegate$lambda$0((SimpleTutorialActivity) this.target);
            case 19:
                return AdFreeSubscribeActivity.binding_delegate$lambda$0((AdFreeSubscribeActivity) this.target);
            case 20:
                return CommentActivity.binding_delegate$lambda$0((CommentActivity) this.target);
            case 21:
                return FriendActivity.binding_delegate$lambda$0((FriendActivity) this.target);
            case 22:
                return HelpActivity.binding_delegate$lambda$0((HelpActivity) this.target);
            case 23:
                return LoginActivity.binding_delegate$lambda$0((LoginActivity) this.target);
            case 24:
                return MemberRankActivity.binding_delegate$lambda$0((MemberRankActivity) this.target);
            case 25:
                // Cases 25 and 27 both call a takePictureFromGalleryRequested lambda, one on
                // ChattingFragment and one on MyEditFragment.
                return ChattingFragment.takePictureFromGalleryRequested$delegate$lambda$0((ChattingFragment) this.target);
            case 26:
                return MyActivity.binding_delegate$lambda$0((MyActivity) this.target);
            case 27:
                return MyEditFragment.takePictureFromGalleryRequested$delegate$lambda$0((MyEditFragment) this.target);
            case 28:
                // This is the only branch reaching createBallPaymentSheet, on MyFragment.
                return MyFragment.createBallPaymentSheet_delegate$lambda$0((MyFragment) this.target);
            // The default catches selector 29 and any value outside 0 to 28, including negatives.
            // An unexpected selector therefore still casts target to MyPickShareActivity.
            default:
                return MyPickShareActivity.binding_delegate$lambda$0((MyPickShareActivity) this.target);
        }
    }
}
