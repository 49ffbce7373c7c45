/*
 * Declares the dependency-injection component tree that Dagger and Hilt build for the app, rooted
 * at SingletonC. Each nested builder module names one subcomponent and binds its concrete Builder
 * to the matching Hilt builder interface, and listing that module in a parent's modules makes the
 * child buildable there: SingletonC parents ActivityRetainedC and ServiceC, ActivityRetainedC
 * parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. A binding is visible in the component that installs its module and in every
 * descendant, never in a parent or sibling. Injector interfaces give Android classes their inject
 * methods, and entry points expose child builders to the component managers.
 */
package com.prinorio.base;

import com.prinorio.billing.BallPaymentBottomSheet_GeneratedInjector;
import com.prinorio.billing.BillingViewModel_HiltModules;
import com.prinorio.certified.CertifiedActivity_GeneratedInjector;
import com.prinorio.certified.CertifiedFragment_GeneratedInjector;
import com.prinorio.certified.CertifiedViewModel_HiltModules;
import com.prinorio.certified.CertifiedWebViewFragment_GeneratedInjector;
import com.prinorio.custom.view.RoundSelectorViewModel_HiltModules;
import com.prinorio.custom.view.RoundSelectorView_GeneratedInjector;
import com.prinorio.di.AppModule;
import com.prinorio.di.DataSourceModule;
import com.prinorio.di.NetworkModule;
import com.prinorio.di.RepositoriesModule;
import com.prinorio.room.RoomModule;
import com.prinorio.ui.analyst.AnalystActivity_GeneratedInjector;
import com.prinorio.ui.analyst.AnalystBettingLineContentFragment_GeneratedInjector;
import com.prinorio.ui.analyst.AnalystBettingLineContentViewModel_HiltModules;
import com.prinorio.ui.analyst.AnalystMatchAnalysisContentFragment_GeneratedInjector;
import com.prinorio.ui.analyst.AnalystMatchAnalysisContentViewModel_HiltModules;
import com.prinorio.ui.analyst.AnalystTotoContentFragment_GeneratedInjector;
import com.prinorio.ui.analyst.AnalystTotoContentViewModel_HiltModules;
import com.prinorio.ui.analyst.AnalystViewModel_HiltModules;
import com.prinorio.ui.calculator.proto.CalculatorEditActivity_GeneratedInjector;
import com.prinorio.ui.calculator.proto.CalculatorEditFragment_GeneratedInjector;
import com.prinorio.ui.calculator.proto.CalculatorEditViewModel_HiltModules;
import com.prinorio.ui.calculator.proto.CalculatorFragment_GeneratedInjector;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity_GeneratedInjector;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.TotoCalculatorActivity_GeneratedInjector;
import com.prinorio.ui.calculator.toto.TotoCalculatorFragmentViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.TotoCalculatorFragment_GeneratedInjector;
import com.prinorio.ui.calculator.toto.TotoCalculatorViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.TotoExpectedCasesFragment_GeneratedInjector;
import com.prinorio.ui.calculator.toto.TotoExpectedCasesViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailActivity_GeneratedInjector;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailFragmentViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailFragment_GeneratedInjector;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListActivity_GeneratedInjector;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListFragmentViewModel_HiltModules;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListFragment_GeneratedInjector;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListViewModel_HiltModules;
import com.prinorio.ui.detail.GameDetailActivity_GeneratedInjector;
import com.prinorio.ui.detail.GameDetailViewModel_HiltModules;
import com.prinorio.ui.detail.GameMainFragment_GeneratedInjector;
import com.prinorio.ui.detail.GameMainViewModel_HiltModules;
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailActivity_GeneratedInjector;
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailViewModel_HiltModules;
import com.prinorio.ui.detail.analysis.BettingLineInGameDetailFragment_GeneratedInjector;
import com.prinorio.ui.detail.analysis.BettingLineInGameDetailViewModel_HiltModules;
import com.prinorio.ui.detail.analysis.MatchAnalysisInGameDetailFragment_GeneratedInjector;
import com.prinorio.ui.detail.analysis.MatchAnalysisInGameDetailViewModel_HiltModules;
import com.prinorio.ui.detail.analysis.SiteInfoInGameDetailFragment_GeneratedInjector;
import com.prinorio.ui.detail.analysis.SiteInfoInGameDetailViewModel_HiltModules;
import com.prinorio.ui.detail.analysis.TotoInGameDetailFragment_GeneratedInjector;
import com.prinorio.ui.detail.analysis.TotoInGameDetailViewModel_HiltModules;
import com.prinorio.ui.detail.detailrecord.DetailRecordActivity_GeneratedInjector;
import com.prinorio.ui.detail.detailrecord.DetailRecordViewModel_HiltModules;
import com.prinorio.ui.detail.live.LiveActivity_GeneratedInjector;
import com.prinorio.ui.detail.liveComment.LiveCommentActivity_GeneratedInjector;
import com.prinorio.ui.detail.liveComment.LiveCommentViewModel_HiltModules;
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingActivity_GeneratedInjector;
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel_HiltModules;
import com.prinorio.ui.detail.potential.PotentialAnalysisActivity_GeneratedInjector;
import com.prinorio.ui.detail.potential.PotentialAnalysisViewModel_HiltModules;
import com.prinorio.ui.discussion.DiscussionActivity_GeneratedInjector;
import com.prinorio.ui.discussion.DiscussionFragment_GeneratedInjector;
import com.prinorio.ui.discussion.DiscussionViewModel_HiltModules;
import com.prinorio.ui.discussion.ShareViewModel_HiltModules;
import com.prinorio.ui.etc.GameSelectorPopupViewModel_HiltModules;
import com.prinorio.ui.etc.GameSelectorPopup_GeneratedInjector;
import com.prinorio.ui.etc.PermissionActivity_GeneratedInjector;
import com.prinorio.ui.etc.WalletHistoryActivity_GeneratedInjector;
import com.prinorio.ui.etc.WalletHistoryViewModel_HiltModules;
import com.prinorio.ui.favorites.FavoritesActivity_GeneratedInjector;
import com.prinorio.ui.favorites.FavoritesViewModel_HiltModules;
import com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity_GeneratedInjector;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel_HiltModules;
import com.prinorio.ui.league.DeletedLeagueListActivity_GeneratedInjector;
import com.prinorio.ui.league.DeletedLeagueListFragmentViewModel_HiltModules;
import com.prinorio.ui.league.DeletedLeagueListFragment_GeneratedInjector;
import com.prinorio.ui.lounge.NewsFragmentViewModel_HiltModules;
import com.prinorio.ui.lounge.NewsFragment_GeneratedInjector;
import com.prinorio.ui.lounge.NewsListActivity_GeneratedInjector;
import com.prinorio.ui.lounge.NewsTabFragment_GeneratedInjector;
import com.prinorio.ui.lounge.NewsViewModel_HiltModules;
import com.prinorio.ui.main.MainActivity_GeneratedInjector;
import com.prinorio.ui.main.MainViewModel_HiltModules;
import com.prinorio.ui.main.analysis.AnalysisCenterFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.AnalysisCenterViewModel_HiltModules;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberViewModel_HiltModules;
import com.prinorio.ui.main.analysis.contents.BettingLineContentFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.contents.BettingLineContentViewModel_HiltModules;
import com.prinorio.ui.main.analysis.contents.MatchAnalysisContentFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.contents.MatchAnalysisContentViewModel_HiltModules;
import com.prinorio.ui.main.analysis.contents.PreviewFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.contents.PreviewViewModel_HiltModules;
import com.prinorio.ui.main.analysis.contents.SiteInfoContentFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.contents.SiteInfoContentViewModel_HiltModules;
import com.prinorio.ui.main.analysis.contents.TotoContentFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.contents.TotoContentViewModel_HiltModules;
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailActivity_GeneratedInjector;
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel_HiltModules;
import com.prinorio.ui.main.analysis.home.PreviewHomeFragment_GeneratedInjector;
import com.prinorio.ui.main.analysis.home.PreviewHomeViewModel_HiltModules;
import com.prinorio.ui.main.freepick.FreePickFragment_GeneratedInjector;
import com.prinorio.ui.main.freepick.FreePickViewModel_HiltModules;
import com.prinorio.ui.main.freepick.ai.AiFragment_GeneratedInjector;
import com.prinorio.ui.main.freepick.ai.AiViewModel_HiltModules;
import com.prinorio.ui.main.freepick.home.FreePickHomeFragment_GeneratedInjector;
import com.prinorio.ui.main.freepick.home.FreePickHomeViewModel_HiltModules;
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity_GeneratedInjector;
import com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel_HiltModules;
import com.prinorio.ui.main.freepick.pickshare.PickListFragment_GeneratedInjector;
import com.prinorio.ui.main.freepick.pickshare.PickListViewModel_HiltModules;
import com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel_HiltModules;
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity_GeneratedInjector;
import com.prinorio.ui.main.freepick.vcontents.VideoContentViewModel_HiltModules;
import com.prinorio.ui.main.freepick.vcontents.VideoContentsFragment_GeneratedInjector;
import com.prinorio.ui.main.globalodds.GlobalOddsFragment_GeneratedInjector;
import com.prinorio.ui.main.globalodds.GlobalOddsViewModel_HiltModules;
import com.prinorio.ui.main.jp.community.CommunityFragment_GeneratedInjector;
import com.prinorio.ui.main.jp.community.CommunityViewModel_HiltModules;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPActivity_GeneratedInjector;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel_HiltModules;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPActivity_GeneratedInjector;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPViewModel_HiltModules;
import com.prinorio.ui.main.jp.sportslottery.BigFragment_GeneratedInjector;
import com.prinorio.ui.main.jp.sportslottery.BigViewModel_HiltModules;
import com.prinorio.ui.main.jp.sportslottery.SportsLotteryFragment_GeneratedInjector;
import com.prinorio.ui.main.jp.sportslottery.SportsLotteryViewModel_HiltModules;
import com.prinorio.ui.main.jp.sportslottery.TotoJPFragment_GeneratedInjector;
import com.prinorio.ui.main.jp.sportslottery.TotoJPViewModel_HiltModules;
import com.prinorio.ui.main.jp.sportslottery.WinnerFragment_GeneratedInjector;
import com.prinorio.ui.main.jp.sportslottery.WinnerViewModel_HiltModules;
import com.prinorio.ui.main.lounge.LoungeFragment_GeneratedInjector;
import com.prinorio.ui.main.lounge.LoungeHomeFragment_GeneratedInjector;
import com.prinorio.ui.main.lounge.LoungeViewModel_HiltModules;
import com.prinorio.ui.main.sportstoto.ProtoFragment_GeneratedInjector;
import com.prinorio.ui.main.sportstoto.ProtoViewModel_HiltModules;
import com.prinorio.ui.main.sportstoto.SportsTotoFragment_GeneratedInjector;
import com.prinorio.ui.main.sportstoto.SportsTotoViewModel_HiltModules;
import com.prinorio.ui.main.sportstoto.TotoFragment_GeneratedInjector;
import com.prinorio.ui.main.sportstoto.TotoViewModel_HiltModules;
import com.prinorio.ui.mypick.MyPickActivity_GeneratedInjector;
import com.prinorio.ui.popup.bottomsheet.AiMyPickBottomSheet_GeneratedInjector;
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheetViewModel_HiltModules;
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet_GeneratedInjector;
import com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheetViewModel_HiltModules;
import com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheet_GeneratedInjector;
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheetViewModel_HiltModules;
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet_GeneratedInjector;
import com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheetViewModel_HiltModules;
import com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheet_GeneratedInjector;
import com.prinorio.ui.preview.detail.PreviewDetailActivity_GeneratedInjector;
import com.prinorio.ui.preview.detail.PreviewDetailViewModel_HiltModules;
import com.prinorio.ui.preview.detail.PreviewRecommendBettingLineFragment_GeneratedInjector;
import com.prinorio.ui.preview.detail.PreviewRecommendBettingLineViewModel_HiltModules;
import com.prinorio.ui.preview.detail.PreviewRecommendMatchFragment_GeneratedInjector;
import com.prinorio.ui.preview.detail.PreviewRecommendMatchViewModel_HiltModules;
import com.prinorio.ui.preview.detail.PreviewRecommendTotoFragment_GeneratedInjector;
import com.prinorio.ui.preview.detail.PreviewRecommendTotoViewModel_HiltModules;
import com.prinorio.ui.preview.history.PreviewHistoryActivity_GeneratedInjector;
import com.prinorio.ui.preview.history.PreviewHistoryFragmentViewModel_HiltModules;
import com.prinorio.ui.preview.history.PreviewHistoryFragment_GeneratedInjector;
import com.prinorio.ui.setting.language.LanguageActivity_GeneratedInjector;
import com.prinorio.ui.setting.language.LanguageViewModel_HiltModules;
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity_GeneratedInjector;
import com.prinorio.ui.user.badge.BadgeFragment_GeneratedInjector;
import com.prinorio.ui.user.comment.CommentActivity_GeneratedInjector;
import com.prinorio.ui.user.comment.CommentFragmentViewModel_HiltModules;
import com.prinorio.ui.user.comment.CommentFragment_GeneratedInjector;
import com.prinorio.ui.user.comment.CommentViewModel_HiltModules;
import com.prinorio.ui.user.comment.CommunityCommentFragment_GeneratedInjector;
import com.prinorio.ui.user.comment.CommunityCommentViewModel_HiltModules;
import com.prinorio.ui.user.comment.GameCommentFragment_GeneratedInjector;
import com.prinorio.ui.user.comment.GameCommentViewModel_HiltModules;
import com.prinorio.ui.user.friend.FriendActivityViewModel_HiltModules;
import com.prinorio.ui.user.friend.FriendActivity_GeneratedInjector;
import com.prinorio.ui.user.friend.FriendBlockFragment_GeneratedInjector;
import com.prinorio.ui.user.friend.FriendBlockViewModel_HiltModules;
import com.prinorio.ui.user.friend.FriendFragmentViewModel_HiltModules;
import com.prinorio.ui.user.friend.FriendFragment_GeneratedInjector;
import com.prinorio.ui.user.friend.FriendListFragment_GeneratedInjector;
import com.prinorio.ui.user.friend.FriendListViewModel_HiltModules;
import com.prinorio.ui.user.friend.FriendReceiveFragment_GeneratedInjector;
import com.prinorio.ui.user.friend.FriendReceiveViewModel_HiltModules;
import com.prinorio.ui.user.friend.FriendSendFragment_GeneratedInjector;
import com.prinorio.ui.user.friend.FriendSendViewModel_HiltModules;
import com.prinorio.ui.user.friend.SearchFriendFragment_GeneratedInjector;
import com.prinorio.ui.user.friend.SearchFriendViewModel_HiltModules;
import com.prinorio.ui.user.login.AgreementSNSFragment_GeneratedInjector;
import com.prinorio.ui.user.login.AgreementSNSViewModel_HiltModules;
import com.prinorio.ui.user.login.FindPassWordFragment_GeneratedInjector;
import com.prinorio.ui.user.login.JpAgreementSNSFragment_GeneratedInjector;
import com.prinorio.ui.user.login.JpAgreementSNViewModel_HiltModules;
import com.prinorio.ui.user.login.LoginActivity_GeneratedInjector;
import com.prinorio.ui.user.login.LoginFragmentViewModel_HiltModules;
import com.prinorio.ui.user.login.LoginFragment_GeneratedInjector;
import com.prinorio.ui.user.login.LoginViewModel_HiltModules;
import com.prinorio.ui.user.memberRank.MemberRankActivity_GeneratedInjector;
import com.prinorio.ui.user.memberRank.PickShareRankFragment_GeneratedInjector;
import com.prinorio.ui.user.memberRank.PickShareRankViewModel_HiltModules;
import com.prinorio.ui.user.message.AlertCenterFragment_GeneratedInjector;
import com.prinorio.ui.user.message.AlertCenterViewModel_HiltModules;
import com.prinorio.ui.user.message.ChatCenterFragment_GeneratedInjector;
import com.prinorio.ui.user.message.ChatCenterViewModel_HiltModules;
import com.prinorio.ui.user.message.MessageCenterActivityViewModel_HiltModules;
import com.prinorio.ui.user.message.MessageCenterActivity_GeneratedInjector;
import com.prinorio.ui.user.message.MessageCenterFragmentViewModel_HiltModules;
import com.prinorio.ui.user.message.MessageCenterFragment_GeneratedInjector;
import com.prinorio.ui.user.message.chatting.ChattingFragment_GeneratedInjector;
import com.prinorio.ui.user.message.chatting.ChattingShareViewModel_HiltModules;
import com.prinorio.ui.user.message.chatting.ChattingViewModel_HiltModules;
import com.prinorio.ui.user.my.MyActivity_GeneratedInjector;
import com.prinorio.ui.user.my.MyEditFragment_GeneratedInjector;
import com.prinorio.ui.user.my.MyEditViewModel_HiltModules;
import com.prinorio.ui.user.my.MyFragmentViewModel_HiltModules;
import com.prinorio.ui.user.my.MyFragment_GeneratedInjector;
import com.prinorio.ui.user.my.MyViewModel_HiltModules;
import com.prinorio.ui.user.myPickShare.MyPickShareActivity_GeneratedInjector;
import com.prinorio.ui.user.myPickShare.MyPickShareFragment_GeneratedInjector;
import com.prinorio.ui.user.myPickShare.MyPickShareViewModel_HiltModules;
import com.prinorio.ui.user.mypick.MyPickHistoryFragment_GeneratedInjector;
import com.prinorio.ui.user.otherUser.OtherUserActivityViewModel_HiltModules;
import com.prinorio.ui.user.otherUser.OtherUserActivity_GeneratedInjector;
import com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel_HiltModules;
import com.prinorio.ui.user.otherUser.OtherUserFragment_GeneratedInjector;
import com.prinorio.ui.user.otherUser.UserHistoryFragment_GeneratedInjector;
import com.prinorio.ui.user.password.PasswordChangeActivity_GeneratedInjector;
import com.prinorio.ui.user.password.PasswordChangeFragment_GeneratedInjector;
import com.prinorio.ui.user.password.PasswordChangeViewModel_HiltModules;
import com.prinorio.ui.user.password.PasswordCheckFragment_GeneratedInjector;
import com.prinorio.ui.user.refer.InboxActivity_GeneratedInjector;
import com.prinorio.ui.user.refer.InboxFragmentViewModel_HiltModules;
import com.prinorio.ui.user.refer.InboxFragment_GeneratedInjector;
import com.prinorio.ui.user.refer.InboxViewModel_HiltModules;
import com.prinorio.ui.user.reply.RecentReplyActivity_GeneratedInjector;
import com.prinorio.ui.user.settings.AppVersionViewModel_HiltModules;
import com.prinorio.ui.user.settings.PushFragment_GeneratedInjector;
import com.prinorio.ui.user.settings.PushViewModel_HiltModules;
import com.prinorio.ui.user.settings.SettingFragmentViewModel_HiltModules;
import com.prinorio.ui.user.settings.SettingFragment_GeneratedInjector;
import com.prinorio.ui.user.settings.SettingViewModel_HiltModules;
import com.prinorio.ui.user.settings.SettingsActivity_GeneratedInjector;
import com.prinorio.ui.user.settings.withdraw.IntroWithdrawalFragment_GeneratedInjector;
import com.prinorio.ui.user.settings.withdraw.IntroWithdrawalViewModel_HiltModules;
import com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalFragment_GeneratedInjector;
import com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalViewModel_HiltModules;
import com.prinorio.ui.user.settings.withdraw.WithdrawalFragment_GeneratedInjector;
import com.prinorio.ui.user.settings.withdraw.WithdrawalInformationFragment_GeneratedInjector;
import com.prinorio.ui.user.settings.withdraw.WithdrawalInformationViewModel_HiltModules;
import com.prinorio.ui.user.settings.withdraw.WithdrawalViewModel_HiltModules;
import com.prinorio.ui.yuotube.YoutubeActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Acts only as a namespace that groups the nested components and builder modules. It holds no
 * state, and every member is either a static nested class or a nested interface, so nothing here
 * depends on an instance.
 */
public final class ScoreApp_HiltComponents {
  /**
   * Private so that no instance can be made. Dagger reads the nested declarations through their
   * annotations and never needs an object of this outer class.
   */
  private ScoreApp_HiltComponents() {
  }

  /**
   * Innermost component, created from FragmentC through ViewWithFragmentCBuilderModule, so a view
   * built with it can see fragment, activity, retained and application bindings. It lists no
   * injector interface and installs no module, so it adds no inject methods or bindings of its
   * own. It carries the same ViewScoped annotation as ViewC, which Dagger permits because neither
   * is an ancestor of the other; each instance keeps its own scoped objects.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the general ViewWithFragmentComponentBuilder so the view component manager can
     * create this component while knowing only the Hilt interface. The bind method in
     * ViewWithFragmentCBuilderModule maps this concrete type onto that interface, and the View
     * handed to the builder before build becomes a binding inside the new component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for each injected fragment, including the bottom sheets listed, made from ActivityC
   * through FragmentCBuilderModule. Each injector interface adds one inject method, so a fragment
   * whose injector is absent has none here. As a child of ActivityC, a fragment can receive
   * Activity, retained and application bindings, for example one from NetworkModule in SingletonC,
   * but nothing from RepositoriesModule, which sits only in ViewModelC. FragmentEntryPoint gives
   * the fragment its default ViewModel factory, and ViewWithFragmentComponentBuilderEntryPoint
   * hands out the ViewWithFragmentC builder that its single module makes available.
   */
  @Subcomponent(
      modules = ScoreApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BallPaymentBottomSheet_GeneratedInjector,
      CertifiedFragment_GeneratedInjector,
      CertifiedWebViewFragment_GeneratedInjector,
      AnalystBettingLineContentFragment_GeneratedInjector,
      AnalystMatchAnalysisContentFragment_GeneratedInjector,
      AnalystTotoContentFragment_GeneratedInjector,
      CalculatorEditFragment_GeneratedInjector,
      CalculatorFragment_GeneratedInjector,
      TotoCalculatorFragment_GeneratedInjector,
      TotoExpectedCasesFragment_GeneratedInjector,
      TotoCalculatorDetailFragment_GeneratedInjector,
      TotoCalculatorSaveListFragment_GeneratedInjector,
      GameMainFragment_GeneratedInjector,
      BettingLineInGameDetailFragment_GeneratedInjector,
      MatchAnalysisInGameDetailFragment_GeneratedInjector,
      SiteInfoInGameDetailFragment_GeneratedInjector,
      TotoInGameDetailFragment_GeneratedInjector,
      DiscussionFragment_GeneratedInjector,
      DeletedLeagueListFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsTabFragment_GeneratedInjector,
      AnalysisCenterFragment_GeneratedInjector,
      AnalystMemberFragment_GeneratedInjector,
      BettingLineContentFragment_GeneratedInjector,
      MatchAnalysisContentFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector,
      SiteInfoContentFragment_GeneratedInjector,
      TotoContentFragment_GeneratedInjector,
      PreviewHomeFragment_GeneratedInjector,
      FreePickFragment_GeneratedInjector,
      AiFragment_GeneratedInjector,
      FreePickHomeFragment_GeneratedInjector,
      PickListFragment_GeneratedInjector,
      VideoContentsFragment_GeneratedInjector,
      GlobalOddsFragment_GeneratedInjector,
      CommunityFragment_GeneratedInjector,
      BigFragment_GeneratedInjector,
      SportsLotteryFragment_GeneratedInjector,
      TotoJPFragment_GeneratedInjector,
      WinnerFragment_GeneratedInjector,
      LoungeFragment_GeneratedInjector,
      LoungeHomeFragment_GeneratedInjector,
      ProtoFragment_GeneratedInjector,
      SportsTotoFragment_GeneratedInjector,
      TotoFragment_GeneratedInjector,
      AiMyPickBottomSheet_GeneratedInjector,
      AnalystRatingBottomSheet_GeneratedInjector,
      ChatMoreBottomSheet_GeneratedInjector,
      ContentPaymentBottomSheet_GeneratedInjector,
      SearchChatUserBottomSheet_GeneratedInjector,
      PreviewRecommendBettingLineFragment_GeneratedInjector,
      PreviewRecommendMatchFragment_GeneratedInjector,
      PreviewRecommendTotoFragment_GeneratedInjector,
      PreviewHistoryFragment_GeneratedInjector,
      BadgeFragment_GeneratedInjector,
      CommentFragment_GeneratedInjector,
      CommunityCommentFragment_GeneratedInjector,
      GameCommentFragment_GeneratedInjector,
      FriendBlockFragment_GeneratedInjector,
      FriendFragment_GeneratedInjector,
      FriendListFragment_GeneratedInjector,
      FriendReceiveFragment_GeneratedInjector,
      FriendSendFragment_GeneratedInjector,
      SearchFriendFragment_GeneratedInjector,
      AgreementSNSFragment_GeneratedInjector,
      FindPassWordFragment_GeneratedInjector,
      JpAgreementSNSFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PickShareRankFragment_GeneratedInjector,
      AlertCenterFragment_GeneratedInjector,
      ChatCenterFragment_GeneratedInjector,
      MessageCenterFragment_GeneratedInjector,
      ChattingFragment_GeneratedInjector,
      MyEditFragment_GeneratedInjector,
      MyFragment_GeneratedInjector,
      MyPickShareFragment_GeneratedInjector,
      MyPickHistoryFragment_GeneratedInjector,
      OtherUserFragment_GeneratedInjector,
      UserHistoryFragment_GeneratedInjector,
      PasswordChangeFragment_GeneratedInjector,
      PasswordCheckFragment_GeneratedInjector,
      InboxFragment_GeneratedInjector,
      PushFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      IntroWithdrawalFragment_GeneratedInjector,
      ReasonForWithdrawalFragment_GeneratedInjector,
      WithdrawalFragment_GeneratedInjector,
      WithdrawalInformationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule. ActivityC returns that general
    // builder from FragmentComponentBuilderEntryPoint, which is how the fragment component manager
    // reaches it through the host activity's component; the Fragment passed in before build
    // becomes a binding, and objects marked FragmentScoped are shared only within that one
    // component instance.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views that take their bindings from the activity, made from ActivityC through
   * ViewCBuilderModule and reached via ViewComponentBuilderEntryPoint. RoundSelectorView is the
   * only view with an injector here, so it can receive activity, retained and application bindings
   * but nothing installed in FragmentC, even when it is placed inside a fragment's layout.
   * Fragment bindings are reachable for views only through ViewWithFragmentC, which is a child of
   * FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements RoundSelectorView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule. The view component manager calls that
     * general interface with the View before build, so the view itself is available as a binding
     * to whatever RoundSelectorView has injected into it.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component built for each ViewModel the Hilt factory creates, as a child of ActivityRetainedC
   * rather than ActivityC, so a ViewModel can use retained and application bindings but never the
   * Activity or a Fragment, which are replaced on a configuration change while the ViewModel
   * stays. Each BindsModule adds its ViewModel to the map the factory reads. RepositoriesModule is
   * installed only here, so its bindings reach ViewModels but not activities, fragments, views or
   * services, and anything it scopes as ViewModelScoped is shared only inside one ViewModel's
   * component.
   */
  @Subcomponent(
      modules = {
          AgreementSNSViewModel_HiltModules.BindsModule.class,
          AiViewModel_HiltModules.BindsModule.class,
          AlertCenterViewModel_HiltModules.BindsModule.class,
          AnalysisCenterViewModel_HiltModules.BindsModule.class,
          AnalysisDetailViewModel_HiltModules.BindsModule.class,
          AnalysisInGameDetailViewModel_HiltModules.BindsModule.class,
          AnalystBettingLineContentViewModel_HiltModules.BindsModule.class,
          AnalystMatchAnalysisContentViewModel_HiltModules.BindsModule.class,
          AnalystMemberViewModel_HiltModules.BindsModule.class,
          AnalystRatingBottomSheetViewModel_HiltModules.BindsModule.class,
          AnalystTotoContentViewModel_HiltModules.BindsModule.class,
          AnalystViewModel_HiltModules.BindsModule.class,
          AppVersionViewModel_HiltModules.BindsModule.class,
          BettingLineContentViewModel_HiltModules.BindsModule.class,
          BettingLineInGameDetailViewModel_HiltModules.BindsModule.class,
          BigViewModel_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          CalculatorEditViewModel_HiltModules.BindsModule.class,
          CalculatorOfProtoViewModel_HiltModules.BindsModule.class,
          CertifiedViewModel_HiltModules.BindsModule.class,
          ChatCenterViewModel_HiltModules.BindsModule.class,
          ChatMoreBottomSheetViewModel_HiltModules.BindsModule.class,
          ChattingShareViewModel_HiltModules.BindsModule.class,
          ChattingViewModel_HiltModules.BindsModule.class,
          CommentFragmentViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CommunityCommentViewModel_HiltModules.BindsModule.class,
          CommunityViewModel_HiltModules.BindsModule.class,
          ContentPaymentBottomSheetViewModel_HiltModules.BindsModule.class,
          DeletedLeagueListFragmentViewModel_HiltModules.BindsModule.class,
          DetailRecordViewModel_HiltModules.BindsModule.class,
          DiscussionViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FreePickHomeViewModel_HiltModules.BindsModule.class,
          FreePickViewModel_HiltModules.BindsModule.class,
          FriendActivityViewModel_HiltModules.BindsModule.class,
          FriendBlockViewModel_HiltModules.BindsModule.class,
          FriendFragmentViewModel_HiltModules.BindsModule.class,
          FriendListViewModel_HiltModules.BindsModule.class,
          FriendReceiveViewModel_HiltModules.BindsModule.class,
          FriendSendViewModel_HiltModules.BindsModule.class,
          GameCommentViewModel_HiltModules.BindsModule.class,
          GameDetailViewModel_HiltModules.BindsModule.class,
          GameMainViewModel_HiltModules.BindsModule.class,
          GameSelectorPopupViewModel_HiltModules.BindsModule.class,
          GlobalOddsJPViewModel_HiltModules.BindsModule.class,
          GlobalOddsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InboxFragmentViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          IntroWithdrawalViewModel_HiltModules.BindsModule.class,
          JpAgreementSNViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LiveCommentViewModel_HiltModules.BindsModule.class,
          LoginFragmentViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoungeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MatchAnalysisContentViewModel_HiltModules.BindsModule.class,
          MatchAnalysisInGameDetailViewModel_HiltModules.BindsModule.class,
          MessageCenterActivityViewModel_HiltModules.BindsModule.class,
          MessageCenterFragmentViewModel_HiltModules.BindsModule.class,
          MyEditViewModel_HiltModules.BindsModule.class,
          MyFragmentViewModel_HiltModules.BindsModule.class,
          MyPickShareViewModel_HiltModules.BindsModule.class,
          MyViewModel_HiltModules.BindsModule.class,
          NewsFragmentViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          OtherUserActivityViewModel_HiltModules.BindsModule.class,
          OtherUserFragmentViewModel_HiltModules.BindsModule.class,
          PasswordChangeViewModel_HiltModules.BindsModule.class,
          PickDetailViewModel_HiltModules.BindsModule.class,
          PickListViewModel_HiltModules.BindsModule.class,
          PickShareRankViewModel_HiltModules.BindsModule.class,
          PickWriteViewModel_HiltModules.BindsModule.class,
          PotentialAnalysisViewModel_HiltModules.BindsModule.class,
          PreviewDetailViewModel_HiltModules.BindsModule.class,
          PreviewHistoryFragmentViewModel_HiltModules.BindsModule.class,
          PreviewHomeViewModel_HiltModules.BindsModule.class,
          PreviewRecommendBettingLineViewModel_HiltModules.BindsModule.class,
          PreviewRecommendMatchViewModel_HiltModules.BindsModule.class,
          PreviewRecommendTotoViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          ProtoViewModel_HiltModules.BindsModule.class,
          PushViewModel_HiltModules.BindsModule.class,
          RateInfoViewModel_HiltModules.BindsModule.class,
          ReasonForWithdrawalViewModel_HiltModules.BindsModule.class,
          RepositoriesModule.class,
          RoundSelectorViewModel_HiltModules.BindsModule.class,
          SearchChatUserBottomSheetViewModel_HiltModules.BindsModule.class,
          SearchFriendViewModel_HiltModules.BindsModule.class,
          SettingFragmentViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          SingleMatchPickSharingViewModel_HiltModules.BindsModule.class,
          SiteInfoContentViewModel_HiltModules.BindsModule.class,
          SiteInfoInGameDetailViewModel_HiltModules.BindsModule.class,
          SportsLotteryViewModel_HiltModules.BindsModule.class,
          SportsTotoViewModel_HiltModules.BindsModule.class,
          TotoCalculatorDetailFragmentViewModel_HiltModules.BindsModule.class,
          TotoCalculatorDetailViewModel_HiltModules.BindsModule.class,
          TotoCalculatorFragmentViewModel_HiltModules.BindsModule.class,
          TotoCalculatorSaveListFragmentViewModel_HiltModules.BindsModule.class,
          TotoCalculatorSaveListViewModel_HiltModules.BindsModule.class,
          TotoCalculatorViewModel_HiltModules.BindsModule.class,
          TotoContentViewModel_HiltModules.BindsModule.class,
          TotoExpectedCasesViewModel_HiltModules.BindsModule.class,
          TotoInGameDetailViewModel_HiltModules.BindsModule.class,
          TotoJPViewModel_HiltModules.BindsModule.class,
          TotoViewModel_HiltModules.BindsModule.class,
          VideoContentViewModel_HiltModules.BindsModule.class,
          WalletHistoryViewModel_HiltModules.BindsModule.class,
          WinnerOddsJPViewModel_HiltModules.BindsModule.class,
          WinnerViewModel_HiltModules.BindsModule.class,
          WithdrawalInformationViewModel_HiltModules.BindsModule.class,
          WithdrawalViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs. The Hilt factory gives this builder the ViewModel's SavedStateHandle and
    // lifecycle, builds one ViewModelC, then reads the ViewModel map through
    // ViewModelFactoriesEntryPoint; a ViewModel whose BindsModule is not listed above has no entry
    // in that map.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for each injected activity, including GameSelectorPopup, which is injected here as
   * an activity rather than as a fragment. HiltWrapper_ActivityModule supplies the Activity
   * bindings, the DefaultViewModelFactories module supplies the default factory inputs, and the
   * two builder modules make FragmentC and ViewC its children. Its entry points let the activity
   * obtain its ViewModel factory, let that factory read the ViewModel keys and the ViewModelC
   * builder from the retained parent, and let the fragment and view managers fetch their builders.
   * ActivityScoped objects are shared by the activity and every FragmentC and ViewC built beneath
   * it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ScoreApp_HiltComponents.FragmentCBuilderModule.class,
          ScoreApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CertifiedActivity_GeneratedInjector,
      AnalystActivity_GeneratedInjector,
      CalculatorEditActivity_GeneratedInjector,
      CalculatorOfProtoActivity_GeneratedInjector,
      TotoCalculatorActivity_GeneratedInjector,
      TotoCalculatorDetailActivity_GeneratedInjector,
      TotoCalculatorSaveListActivity_GeneratedInjector,
      GameDetailActivity_GeneratedInjector,
      AnalysisInGameDetailActivity_GeneratedInjector,
      DetailRecordActivity_GeneratedInjector,
      LiveActivity_GeneratedInjector,
      LiveCommentActivity_GeneratedInjector,
      SingleMatchPickSharingActivity_GeneratedInjector,
      PotentialAnalysisActivity_GeneratedInjector,
      DiscussionActivity_GeneratedInjector,
      GameSelectorPopup_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      WalletHistoryActivity_GeneratedInjector,
      FavoritesActivity_GeneratedInjector,
      GlobalOddsActivity_GeneratedInjector,
      DeletedLeagueListActivity_GeneratedInjector,
      NewsListActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AnalysisDetailActivity_GeneratedInjector,
      PickDetailActivity_GeneratedInjector,
      PickWritingActivity_GeneratedInjector,
      GlobalOddsJPActivity_GeneratedInjector,
      WinnerOddsJPActivity_GeneratedInjector,
      MyPickActivity_GeneratedInjector,
      PreviewDetailActivity_GeneratedInjector,
      PreviewHistoryActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      AdFreeSubscribeActivity_GeneratedInjector,
      CommentActivity_GeneratedInjector,
      FriendActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MemberRankActivity_GeneratedInjector,
      MessageCenterActivity_GeneratedInjector,
      MyActivity_GeneratedInjector,
      MyPickShareActivity_GeneratedInjector,
      OtherUserActivity_GeneratedInjector,
      PasswordChangeActivity_GeneratedInjector,
      InboxActivity_GeneratedInjector,
      RecentReplyActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      YoutubeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule and exposed by ActivityRetainedC
    // through ActivityComponentBuilderEntryPoint. Each new Activity object gets a fresh ActivityC
    // under the same retained component: an activity rotated twice yields three ActivityC
    // instances but still only one ActivityRetainedC, so ActivityScoped objects are rebuilt each
    // time while retained ones persist.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of one activity and parents both ActivityC and
   * ViewModelC. It holds a KeyModule for each Hilt ViewModel; the keys tell the factory which
   * ViewModel classes it may build, and every KeyModule here pairs with a BindsModule in
   * ViewModelC, so a new ViewModel needs an entry in both lists. The lifecycle module supplies
   * ActivityRetainedLifecycle and the saved-state module supplies SavedStateHandle bindings,
   * visible to each ActivityC and ViewModelC below. Both lists are sorted by name, which keeps the
   * pairing easy to check.
   */
  @Subcomponent(
      modules = {
          AgreementSNSViewModel_HiltModules.KeyModule.class,
          AiViewModel_HiltModules.KeyModule.class,
          AlertCenterViewModel_HiltModules.KeyModule.class,
          AnalysisCenterViewModel_HiltModules.KeyModule.class,
          AnalysisDetailViewModel_HiltModules.KeyModule.class,
          AnalysisInGameDetailViewModel_HiltModules.KeyModule.class,
          AnalystBettingLineContentViewModel_HiltModules.KeyModule.class,
          AnalystMatchAnalysisContentViewModel_HiltModules.KeyModule.class,
          AnalystMemberViewModel_HiltModules.KeyModule.class,
          AnalystRatingBottomSheetViewModel_HiltModules.KeyModule.class,
          AnalystTotoContentViewModel_HiltModules.KeyModule.class,
          AnalystViewModel_HiltModules.KeyModule.class,
          AppVersionViewModel_HiltModules.KeyModule.class,
          BettingLineContentViewModel_HiltModules.KeyModule.class,
          BettingLineInGameDetailViewModel_HiltModules.KeyModule.class,
          BigViewModel_HiltModules.KeyModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          CalculatorEditViewModel_HiltModules.KeyModule.class,
          CalculatorOfProtoViewModel_HiltModules.KeyModule.class,
          CertifiedViewModel_HiltModules.KeyModule.class,
          ChatCenterViewModel_HiltModules.KeyModule.class,
          ChatMoreBottomSheetViewModel_HiltModules.KeyModule.class,
          ChattingShareViewModel_HiltModules.KeyModule.class,
          ChattingViewModel_HiltModules.KeyModule.class,
          CommentFragmentViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CommunityCommentViewModel_HiltModules.KeyModule.class,
          CommunityViewModel_HiltModules.KeyModule.class,
          ContentPaymentBottomSheetViewModel_HiltModules.KeyModule.class,
          DeletedLeagueListFragmentViewModel_HiltModules.KeyModule.class,
          DetailRecordViewModel_HiltModules.KeyModule.class,
          DiscussionViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FreePickHomeViewModel_HiltModules.KeyModule.class,
          FreePickViewModel_HiltModules.KeyModule.class,
          FriendActivityViewModel_HiltModules.KeyModule.class,
          FriendBlockViewModel_HiltModules.KeyModule.class,
          FriendFragmentViewModel_HiltModules.KeyModule.class,
          FriendListViewModel_HiltModules.KeyModule.class,
          FriendReceiveViewModel_HiltModules.KeyModule.class,
          FriendSendViewModel_HiltModules.KeyModule.class,
          GameCommentViewModel_HiltModules.KeyModule.class,
          GameDetailViewModel_HiltModules.KeyModule.class,
          GameMainViewModel_HiltModules.KeyModule.class,
          GameSelectorPopupViewModel_HiltModules.KeyModule.class,
          GlobalOddsJPViewModel_HiltModules.KeyModule.class,
          GlobalOddsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          InboxFragmentViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          IntroWithdrawalViewModel_HiltModules.KeyModule.class,
          JpAgreementSNViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LiveCommentViewModel_HiltModules.KeyModule.class,
          LoginFragmentViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoungeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MatchAnalysisContentViewModel_HiltModules.KeyModule.class,
          MatchAnalysisInGameDetailViewModel_HiltModules.KeyModule.class,
          MessageCenterActivityViewModel_HiltModules.KeyModule.class,
          MessageCenterFragmentViewModel_HiltModules.KeyModule.class,
          MyEditViewModel_HiltModules.KeyModule.class,
          MyFragmentViewModel_HiltModules.KeyModule.class,
          MyPickShareViewModel_HiltModules.KeyModule.class,
          MyViewModel_HiltModules.KeyModule.class,
          NewsFragmentViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          OtherUserActivityViewModel_HiltModules.KeyModule.class,
          OtherUserFragmentViewModel_HiltModules.KeyModule.class,
          PasswordChangeViewModel_HiltModules.KeyModule.class,
          PickDetailViewModel_HiltModules.KeyModule.class,
          PickListViewModel_HiltModules.KeyModule.class,
          PickShareRankViewModel_HiltModules.KeyModule.class,
          PickWriteViewModel_HiltModules.KeyModule.class,
          PotentialAnalysisViewModel_HiltModules.KeyModule.class,
          PreviewDetailViewModel_HiltModules.KeyModule.class,
          PreviewHistoryFragmentViewModel_HiltModules.KeyModule.class,
          PreviewHomeViewModel_HiltModules.KeyModule.class,
          PreviewRecommendBettingLineViewModel_HiltModules.KeyModule.class,
          PreviewRecommendMatchViewModel_HiltModules.KeyModule.class,
          PreviewRecommendTotoViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          ProtoViewModel_HiltModules.KeyModule.class,
          PushViewModel_HiltModules.KeyModule.class,
          RateInfoViewModel_HiltModules.KeyModule.class,
          ReasonForWithdrawalViewModel_HiltModules.KeyModule.class,
          RoundSelectorViewModel_HiltModules.KeyModule.class,
          ScoreApp_HiltComponents.ActivityCBuilderModule.class,
          ScoreApp_HiltComponents.ViewModelCBuilderModule.class,
          SearchChatUserBottomSheetViewModel_HiltModules.KeyModule.class,
          SearchFriendViewModel_HiltModules.KeyModule.class,
          SettingFragmentViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SingleMatchPickSharingViewModel_HiltModules.KeyModule.class,
          SiteInfoContentViewModel_HiltModules.KeyModule.class,
          SiteInfoInGameDetailViewModel_HiltModules.KeyModule.class,
          SportsLotteryViewModel_HiltModules.KeyModule.class,
          SportsTotoViewModel_HiltModules.KeyModule.class,
          TotoCalculatorDetailFragmentViewModel_HiltModules.KeyModule.class,
          TotoCalculatorDetailViewModel_HiltModules.KeyModule.class,
          TotoCalculatorFragmentViewModel_HiltModules.KeyModule.class,
          TotoCalculatorSaveListFragmentViewModel_HiltModules.KeyModule.class,
          TotoCalculatorSaveListViewModel_HiltModules.KeyModule.class,
          TotoCalculatorViewModel_HiltModules.KeyModule.class,
          TotoContentViewModel_HiltModules.KeyModule.class,
          TotoExpectedCasesViewModel_HiltModules.KeyModule.class,
          TotoInGameDetailViewModel_HiltModules.KeyModule.class,
          TotoJPViewModel_HiltModules.KeyModule.class,
          TotoViewModel_HiltModules.KeyModule.class,
          VideoContentViewModel_HiltModules.KeyModule.class,
          WalletHistoryViewModel_HiltModules.KeyModule.class,
          WinnerOddsJPViewModel_HiltModules.KeyModule.class,
          WinnerViewModel_HiltModules.KeyModule.class,
          WithdrawalInformationViewModel_HiltModules.KeyModule.class,
          WithdrawalViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs, and exposed through ActivityRetainedComponentBuilderEntryPoint. The
    // retained component manager builds from it when an activity first needs injection and keeps
    // the result across recreation, so ActivityRetainedScoped objects are shared by every
    // ActivityC and ViewModelC of that activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, made from SingletonC through ServiceCBuilderModule. It declares no
   * injector interface and installs no module, so it adds no inject methods and no bindings beyond
   * those inherited from SingletonC; anything marked ServiceScoped would be shared only within one
   * service's component.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule; SingletonC exposes it through
     * ServiceComponentBuilderEntryPoint, and the service component manager passes the Service
     * instance in before build, making it a binding inside the component.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, one per application, whose modules supply the bindings every other component
   * inherits: those of AppModule, DataSourceModule, NetworkModule and RoomModule, the application
   * Context from ApplicationContextModule, and the FragmentGetContextFix setting. Its two builder
   * modules make ActivityRetainedC and ServiceC its children. It carries both the jakarta and
   * javax Singleton annotations, so a binding scoped with either one is accepted here; with only
   * one, a binding marked with the other would fail Dagger's scope check. No Builder is declared,
   * so Dagger supplies its default one, and ScoreApp_GeneratedInjector adds the inject method for
   * ScoreApp.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RoomModule.class,
          ScoreApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          ScoreApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements ScoreApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listed only in FragmentC's modules, so its subcomponents entry makes ViewWithFragmentC a child
   * of FragmentC and puts the child's Builder into FragmentC's graph. DisableInstallInCheck lets
   * the module lack an InstallIn annotation, since it is attached by being named in a component's
   * module list rather than by installation.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete ViewWithFragmentC.Builder as the general
     * ViewWithFragmentComponentBuilder. FragmentC returns that general type from
     * ViewWithFragmentComponentBuilderEntryPoint, so without this binding the entry point would
     * have nothing to resolve to and the graph would not compile.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ScoreApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Named only in ActivityC's module list, which is what places FragmentC under ActivityC; that
   * placement decides that every fragment sees Activity bindings. Like the other builder modules
   * it uses DisableInstallInCheck because it is wired in by name rather than installed.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Lets ActivityC answer FragmentComponentBuilderEntryPoint with the general
     * FragmentComponentBuilder type, so the fragment component manager never needs to name
     * FragmentC or its Builder directly.
     */
    @Binds
    FragmentComponentBuilder bind(ScoreApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also named only in ActivityC, making ViewC a sibling of FragmentC under the same activity
   * component. Because the two are siblings, a view built from ViewC cannot see fragment bindings,
   * and a fragment cannot see anything scoped to ViewC.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder onto ViewComponentBuilder, the type ActivityC returns from
     * ViewComponentBuilderEntryPoint when a view such as RoundSelectorView asks for its component.
     */
    @Binds
    ViewComponentBuilder bind(ScoreApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Named in ActivityRetainedC's modules, so ViewModelC hangs off the retained component. A
   * ViewModel request follows this path: the activity or fragment default factory consults the
   * keys from ActivityRetainedC, builds a ViewModelC with the builder bound below, then takes the
   * instance from that component's ViewModel map.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder. ActivityC reaches it through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, because a child component can
     * see the bindings of its ActivityRetainedC parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ScoreApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Named in ActivityRetainedC's modules, so every ActivityC is built under a retained component
   * and inherits the keys, lifecycle and saved-state bindings installed there.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, the type ActivityRetainedC hands out
     * through ActivityComponentBuilderEntryPoint each time an activity instance is injected.
     */
    @Binds
    ActivityComponentBuilder bind(ScoreApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Named in SingletonC's modules, so ActivityRetainedC is a direct child of the root and inherits
   * all application-wide bindings, including the network and Room module bindings.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, which SingletonC
     * returns through its ActivityRetainedComponentBuilderEntryPoint to the retained component
     * manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ScoreApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Named in SingletonC's modules, making ServiceC a direct child of the root and a sibling of
   * ActivityRetainedC, so services see application bindings but none of the retained, activity,
   * fragment, view or ViewModel bindings.
   */
  @dagger.Module(
      subcomponents = ScoreApp_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, the type SingletonC returns through
     * ServiceComponentBuilderEntryPoint when a service component is requested.
     */
    @Binds
    ServiceComponentBuilder bind(ScoreApp_HiltComponents.ServiceC.Builder builder);
  }
}
