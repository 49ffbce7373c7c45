package com.prinorio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinorio.databinding.ActivityAdDescriptionBindingImpl;
import com.prinorio.databinding.ActivityAdFreeSubscribeBindingImpl;
import com.prinorio.databinding.ActivityAnalysisDetailBindingImpl;
import com.prinorio.databinding.ActivityAnalysisInGameDetailBindingImpl;
import com.prinorio.databinding.ActivityAnalystBindingImpl;
import com.prinorio.databinding.ActivityBaseToolbarAdmobBannerBindingImpl;
import com.prinorio.databinding.ActivityBaseWebViewBindingImpl;
import com.prinorio.databinding.ActivityCalculatorEditBindingImpl;
import com.prinorio.databinding.ActivityCalculatorOfProtoBindingImpl;
import com.prinorio.databinding.ActivityCertifiedBindingImpl;
import com.prinorio.databinding.ActivityCheerOptionBindingImpl;
import com.prinorio.databinding.ActivityCommentBindingImpl;
import com.prinorio.databinding.ActivityCouponRegistrationBindingImpl;
import com.prinorio.databinding.ActivityDeletedLeagueListBindingImpl;
import com.prinorio.databinding.ActivityDetailRecordBindingImpl;
import com.prinorio.databinding.ActivityDividendStatisticsBindingImpl;
import com.prinorio.databinding.ActivityFavoritesBindingImpl;
import com.prinorio.databinding.ActivityFontSizeBindingImpl;
import com.prinorio.databinding.ActivityFreeRechargeBindingImpl;
import com.prinorio.databinding.ActivityFriendBindingImpl;
import com.prinorio.databinding.ActivityGalleryCameraBindingImpl;
import com.prinorio.databinding.ActivityGamedetailBindingImpl;
import com.prinorio.databinding.ActivityGlobalOddsJpBindingImpl;
import com.prinorio.databinding.ActivityHelpBindingImpl;
import com.prinorio.databinding.ActivityLeagueDetailBindingImpl;
import com.prinorio.databinding.ActivityLiveBindingImpl;
import com.prinorio.databinding.ActivityLiveCommnetBindingImpl;
import com.prinorio.databinding.ActivityLoginBindingImpl;
import com.prinorio.databinding.ActivityLoungeBindingImpl;
import com.prinorio.databinding.ActivityMainBindingImpl;
import com.prinorio.databinding.ActivityMainTutorialBindingImpl;
import com.prinorio.databinding.ActivityMediaPlayerBindingImpl;
import com.prinorio.databinding.ActivityMemberRankBindingImpl;
import com.prinorio.databinding.ActivityMessageCenterBindingImpl;
import com.prinorio.databinding.ActivityMyBindingImpl;
import com.prinorio.databinding.ActivityMyPickBindingImpl;
import com.prinorio.databinding.ActivityMyPickShareBindingImpl;
import com.prinorio.databinding.ActivityMypickBindingImpl;
import com.prinorio.databinding.ActivityNewsBindingImpl;
import com.prinorio.databinding.ActivityOnAirBindingImpl;
import com.prinorio.databinding.ActivityOtherBindingImpl;
import com.prinorio.databinding.ActivityPasswordChangeBindingImpl;
import com.prinorio.databinding.ActivityPastContentBindingImpl;
import com.prinorio.databinding.ActivityPermissionBindingImpl;
import com.prinorio.databinding.ActivityPickDetailNewBindingImpl;
import com.prinorio.databinding.ActivityPickSharingBindingImpl;
import com.prinorio.databinding.ActivityPickWritingBindingImpl;
import com.prinorio.databinding.ActivityPotentialAnalysisBindingImpl;
import com.prinorio.databinding.ActivityPreviewDetailBindingImpl;
import com.prinorio.databinding.ActivityRecentReplyBindingImpl;
import com.prinorio.databinding.ActivityRecordOddsBindingImpl;
import com.prinorio.databinding.ActivitySettingsBindingImpl;
import com.prinorio.databinding.ActivitySimpleTutorialBindingImpl;
import com.prinorio.databinding.ActivitySingleMatchPickSharingBindingImpl;
import com.prinorio.databinding.ActivityTotoCalculatorBindingImpl;
import com.prinorio.databinding.ActivityTotoCalculatorDetailBindingImpl;
import com.prinorio.databinding.ActivityTotoCalculatorSaveListBindingImpl;
import com.prinorio.databinding.ActivityTutorialMainJpBindingImpl;
import com.prinorio.databinding.ActivityVideoContentBindingImpl;
import com.prinorio.databinding.ActivityWchannelBindingImpl;
import com.prinorio.databinding.ActivityWinnerOddsJpBindingImpl;
import com.prinorio.databinding.ActivityYoutubeBindingImpl;
import com.prinorio.databinding.AdmobMediationNativeBannerLayoutBindingImpl;
import com.prinorio.databinding.AdmobMediationNativeLayoutBindingImpl;
import com.prinorio.databinding.AdmobNativeLayoutBindingImpl;
import com.prinorio.databinding.AgreementSnsFragmentBindingImpl;
import com.prinorio.databinding.AllPreviewBindingImpl;
import com.prinorio.databinding.BigListRowSkeletonBindingImpl;
import com.prinorio.databinding.BottomSheetAiMypickBindingImpl;
import com.prinorio.databinding.BottomSheetAnalysisFilterBindingImpl;
import com.prinorio.databinding.BottomSheetAnalystRatingBindingImpl;
import com.prinorio.databinding.BottomSheetAnalystSortBindingImpl;
import com.prinorio.databinding.BottomSheetAnalystSportsBindingImpl;
import com.prinorio.databinding.BottomSheetBallPaymentBindingImpl;
import com.prinorio.databinding.BottomSheetBettingLineSortBindingImpl;
import com.prinorio.databinding.BottomSheetChatMoreBindingImpl;
import com.prinorio.databinding.BottomSheetContentPaymentBindingImpl;
import com.prinorio.databinding.BottomSheetPickFilterBindingImpl;
import com.prinorio.databinding.BottomSheetPickSortBindingImpl;
import com.prinorio.databinding.BottomSheetProtoFilterBindingImpl;
import com.prinorio.databinding.BottomSheetReportBindingImpl;
import com.prinorio.databinding.BottomSheetSearchChatUserBindingImpl;
import com.prinorio.databinding.BottomSheetTeamSearchBindingImpl;
import com.prinorio.databinding.BubblePopupUpBindingImpl;
import com.prinorio.databinding.CalculateRowBindingImpl;
import com.prinorio.databinding.CalculatorEditBindingImpl;
import com.prinorio.databinding.CheerProfileBindingImpl;
import com.prinorio.databinding.CommentAdminRowBindingImpl;
import com.prinorio.databinding.CommentListRowBindingImpl;
import com.prinorio.databinding.CustomDialogSwtichBindingImpl;
import com.prinorio.databinding.DeveloperActivityBindingImpl;
import com.prinorio.databinding.DialogBadgeBindingImpl;
import com.prinorio.databinding.DialogBillingAgreementBindingImpl;
import com.prinorio.databinding.DialogCombinationBindingImpl;
import com.prinorio.databinding.DialogEmailAuthBindingImpl;
import com.prinorio.databinding.DialogLoginBindingImpl;
import com.prinorio.databinding.DialogMyEditTextBindingImpl;
import com.prinorio.databinding.DialogMyOpenSettingBindingImpl;
import com.prinorio.databinding.DialogSportsBindingImpl;
import com.prinorio.databinding.DialogTutorialProtoBindingImpl;
import com.prinorio.databinding.DialogWebPopupBindingImpl;
import com.prinorio.databinding.EmptyAipckBindingImpl;
import com.prinorio.databinding.EmptyLayoutBindingImpl;
import com.prinorio.databinding.EmptyViewBindingImpl;
import com.prinorio.databinding.FilterCommonBindingImpl;
import com.prinorio.databinding.FindPasswordFragmentBindingImpl;
import com.prinorio.databinding.FooterAipickBindingImpl;
import com.prinorio.databinding.FooterWinnerOddsJpBindingImpl;
import com.prinorio.databinding.FragmentAdFreeHistoryBindingImpl;
import com.prinorio.databinding.FragmentAdFreeSubscribeBindingImpl;
import com.prinorio.databinding.FragmentAiBindingImpl;
import com.prinorio.databinding.FragmentAlertCenterBindingImpl;
import com.prinorio.databinding.FragmentAllAnalysisBindingImpl;
import com.prinorio.databinding.FragmentAllBindingImpl;
import com.prinorio.databinding.FragmentAnalysisCenterBindingImpl;
import com.prinorio.databinding.FragmentAnalystBettingLineContentBindingImpl;
import com.prinorio.databinding.FragmentAnalystMemberBindingImpl;
import com.prinorio.databinding.FragmentBadgeBindingImpl;
import com.prinorio.databinding.FragmentBettingLineContentBindingImpl;
import com.prinorio.databinding.FragmentBettingLineInGameDetailBindingImpl;
import com.prinorio.databinding.FragmentBigBindingImpl;
import com.prinorio.databinding.FragmentCalculatorBindingImpl;
import com.prinorio.databinding.FragmentCertifiedBindingImpl;
import com.prinorio.databinding.FragmentCertifiedWebviewBindingImpl;
import com.prinorio.databinding.FragmentChangePasswordBindingImpl;
import com.prinorio.databinding.FragmentChatCenterBindingImpl;
import com.prinorio.databinding.FragmentChattingBindingImpl;
import com.prinorio.databinding.FragmentCheckPasswordBindingImpl;
import com.prinorio.databinding.FragmentCommentBindingImpl;
import com.prinorio.databinding.FragmentCommunityBindingImpl;
import com.prinorio.databinding.FragmentCommunityCommentBindingImpl;
import com.prinorio.databinding.FragmentCountactUsBindingImpl;
import com.prinorio.databinding.FragmentDeletedLeagueListBindingImpl;
import com.prinorio.databinding.FragmentDialogBuyAdFreeBindingImpl;
import com.prinorio.databinding.FragmentDiscussionBindingImpl;
import com.prinorio.databinding.FragmentFaqBindingImpl;
import com.prinorio.databinding.FragmentFreePickBindingImpl;
import com.prinorio.databinding.FragmentFreeRechargeBindingImpl;
import com.prinorio.databinding.FragmentFreeRechargeHistoryBindingImpl;
import com.prinorio.databinding.FragmentFreepickHomeBindingImpl;
import com.prinorio.databinding.FragmentFriendBindingImpl;
import com.prinorio.databinding.FragmentFriendBlockBindingImpl;
import com.prinorio.databinding.FragmentFriendListBindingImpl;
import com.prinorio.databinding.FragmentFriendReceiveBindingImpl;
import com.prinorio.databinding.FragmentFriendSendBindingImpl;
import com.prinorio.databinding.FragmentGameCommentBindingImpl;
import com.prinorio.databinding.FragmentGameMainBindingImpl;
import com.prinorio.databinding.FragmentGlobalOddsBindingImpl;
import com.prinorio.databinding.FragmentInboxBindingImpl;
import com.prinorio.databinding.FragmentIntroWithdrawalBindingImpl;
import com.prinorio.databinding.FragmentJpAgreementSnsBindingImpl;
import com.prinorio.databinding.FragmentJpGlobalBindingImpl;
import com.prinorio.databinding.FragmentLikePickBindingImpl;
import com.prinorio.databinding.FragmentLoungeBindingImpl;
import com.prinorio.databinding.FragmentLoungeHomeBindingImpl;
import com.prinorio.databinding.FragmentMatchAnalysisContentBindingImpl;
import com.prinorio.databinding.FragmentMatchAnalysisInGameDetailBindingImpl;
import com.prinorio.databinding.FragmentMessageCenterBindingImpl;
import com.prinorio.databinding.FragmentMyBindingImpl;
import com.prinorio.databinding.FragmentMyEditBindingImpl;
import com.prinorio.databinding.FragmentMyPickRankBindingImpl;
import com.prinorio.databinding.FragmentMyPickShareBindingImpl;
import com.prinorio.databinding.FragmentNewsBindingImpl;
import com.prinorio.databinding.FragmentNewsTabBindingImpl;
import com.prinorio.databinding.FragmentOtherUserBindingImpl;
import com.prinorio.databinding.FragmentOtherUserHistoryBindingImpl;
import com.prinorio.databinding.FragmentPickCommnetBindingImpl;
import com.prinorio.databinding.FragmentPickListNewBindingImpl;
import com.prinorio.databinding.FragmentPickShareRankBindingImpl;
import com.prinorio.databinding.FragmentPreviewBindingImpl;
import com.prinorio.databinding.FragmentPreviewHomeBindingImpl;
import com.prinorio.databinding.FragmentPreviewRecommendBettingLineBindingImpl;
import com.prinorio.databinding.FragmentPreviewRecommendMatchBindingImpl;
import com.prinorio.databinding.FragmentPreviewRecommendTotoBindingImpl;
import com.prinorio.databinding.FragmentProtoBindingImpl;
import com.prinorio.databinding.FragmentProtoPagerItemBindingImpl;
import com.prinorio.databinding.FragmentPushBindingImpl;
import com.prinorio.databinding.FragmentRankListBindingImpl;
import com.prinorio.databinding.FragmentReasonForWithdrawalBindingImpl;
import com.prinorio.databinding.FragmentRecentReplyBindingImpl;
import com.prinorio.databinding.FragmentSearchFriendBindingImpl;
import com.prinorio.databinding.FragmentSettingBindingImpl;
import com.prinorio.databinding.FragmentSiteInfoContentBindingImpl;
import com.prinorio.databinding.FragmentSiteInfoInGameDetailBindingImpl;
import com.prinorio.databinding.FragmentSportsLotteryBindingImpl;
import com.prinorio.databinding.FragmentSportsTotoBindingImpl;
import com.prinorio.databinding.FragmentStartGuideBindingImpl;
import com.prinorio.databinding.FragmentTotoBindingImpl;
import com.prinorio.databinding.FragmentTotoCalculatorBindingImpl;
import com.prinorio.databinding.FragmentTotoCalculatorDetailBindingImpl;
import com.prinorio.databinding.FragmentTotoCalculatorSaveListBindingImpl;
import com.prinorio.databinding.FragmentTotoContentBindingImpl;
import com.prinorio.databinding.FragmentTotoExpectedCasesBindingImpl;
import com.prinorio.databinding.FragmentTotoInGameDetailBindingImpl;
import com.prinorio.databinding.FragmentTotoJpBindingImpl;
import com.prinorio.databinding.FragmentVideoContentBindingImpl;
import com.prinorio.databinding.FragmentVideoContentCommentBindingImpl;
import com.prinorio.databinding.FragmentWinnerBindingImpl;
import com.prinorio.databinding.FragmentWithdrawalBindingImpl;
import com.prinorio.databinding.FragmentWithdrawalInfomationBindingImpl;
import com.prinorio.databinding.FreeboardFragmentBindingImpl;
import com.prinorio.databinding.FriendListRowBindingImpl;
import com.prinorio.databinding.GalleryCameraBindingImpl;
import com.prinorio.databinding.GameEtcInfoLayoutBindingImpl;
import com.prinorio.databinding.GameInfoLayoutBindingImpl;
import com.prinorio.databinding.GameSelectorPopupBindingImpl;
import com.prinorio.databinding.GlobaloddsActivityBindingImpl;
import com.prinorio.databinding.HeaderGlobalOddsJpBindingImpl;
import com.prinorio.databinding.HeaderWinnerOddsJpBindingImpl;
import com.prinorio.databinding.HolderAiGameBindingImpl;
import com.prinorio.databinding.HolderAiGameFooterBindingImpl;
import com.prinorio.databinding.HolderAiMygameFooterBindingImpl;
import com.prinorio.databinding.HolderAiMypickBindingImpl;
import com.prinorio.databinding.HolderAiNotificationBindingImpl;
import com.prinorio.databinding.HolderAipickHeaderBindingImpl;
import com.prinorio.databinding.HolderAipickTabBindingImpl;
import com.prinorio.databinding.HolderDividendStatisticsBindingImpl;
import com.prinorio.databinding.HolderEmptyMessageBindingImpl;
import com.prinorio.databinding.HolderFreepickHomeAiBindingImpl;
import com.prinorio.databinding.HolderFreepickHomeEvideoBindingImpl;
import com.prinorio.databinding.HolderFreepickHomePickrankBindingImpl;
import com.prinorio.databinding.HolderFreepickHomePickshareBindingImpl;
import com.prinorio.databinding.HolderFreepickHomeTitleBindingImpl;
import com.prinorio.databinding.HolderGameSelectorBindingImpl;
import com.prinorio.databinding.HolderGlobalOddsJpBindingImpl;
import com.prinorio.databinding.HolderMyGameBindingImpl;
import com.prinorio.databinding.HolderMypickGameBindingImpl;
import com.prinorio.databinding.HolderMypickHeaderBindingImpl;
import com.prinorio.databinding.HolderPickHomeEcontentsBindingImpl;
import com.prinorio.databinding.HolderPickSharingBindingImpl;
import com.prinorio.databinding.HolderRoundBannerBindingImpl;
import com.prinorio.databinding.HolderTaboolaBindingImpl;
import com.prinorio.databinding.HolderTaboolaWidgetBindingImpl;
import com.prinorio.databinding.HolderTotoJpRateBindingImpl;
import com.prinorio.databinding.HolderWinnerOddsJpBindingImpl;
import com.prinorio.databinding.ItemAllpreviewInnerRowBindingImpl;
import com.prinorio.databinding.ItemAllpreviewLowBindingImpl;
import com.prinorio.databinding.ItemAllpreviewSiteInfoBindingImpl;
import com.prinorio.databinding.ItemAllpreviewSpotInfoBindingImpl;
import com.prinorio.databinding.ItemAllpreviewTitleLowBindingImpl;
import com.prinorio.databinding.ItemAnalysisTitleBindingImpl;
import com.prinorio.databinding.ItemAnalysispickBindingImpl;
import com.prinorio.databinding.ItemAnalystProfileBindingImpl;
import com.prinorio.databinding.ItemCenterGravityBindingImpl;
import com.prinorio.databinding.ItemEventBindingImpl;
import com.prinorio.databinding.ItemFooterBindingImpl;
import com.prinorio.databinding.ItemHeaderBindingImpl;
import com.prinorio.databinding.ItemHeaderTotoReceiptBindingImpl;
import com.prinorio.databinding.ItemHeaderTotoRecieptSubBindingImpl;
import com.prinorio.databinding.ItemHighlightPsBindingImpl;
import com.prinorio.databinding.ItemHomeAiBindingImpl;
import com.prinorio.databinding.ItemHomePickshareBindingImpl;
import com.prinorio.databinding.ItemLineMaginBindingImpl;
import com.prinorio.databinding.ItemLoungeHomeNewsBindingImpl;
import com.prinorio.databinding.ItemLoungeHomeNewsListBindingImpl;
import com.prinorio.databinding.ItemLoungeHomeRankBindingImpl;
import com.prinorio.databinding.ItemLoungeHomeVideoBindingImpl;
import com.prinorio.databinding.ItemMaginBindingImpl;
import com.prinorio.databinding.ItemNextGameBindingImpl;
import com.prinorio.databinding.ItemNextGameThreeBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisBarChartBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisEmptyBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisHeadMidBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisHeadSingleBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisInnerBottomBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisLatestCircleBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisLineChartBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisMatchCircleBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisMaxScoreBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisScoreBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisSectionBaseBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisSectionLeagueBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisSectionScoreBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisSectionTitleBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBaseDefBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBaseOffBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBasketBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleFootballBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleHockeyBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleSoccerBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleVolleyBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsLolBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsSoccerAttackBindingImpl;
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsSoccerDefenceBindingImpl;
import com.prinorio.databinding.ItemProfileLowBindingImpl;
import com.prinorio.databinding.ItemProfilePickLowBindingImpl;
import com.prinorio.databinding.ItemSectionCenterBindingImpl;
import com.prinorio.databinding.ItemSoccerShareBarBindingImpl;
import com.prinorio.databinding.ItemSortBindingImpl;
import com.prinorio.databinding.ItemStartEndBindingImpl;
import com.prinorio.databinding.ItemStartingPitcherBindingImpl;
import com.prinorio.databinding.ItemTotoRecieptBindingImpl;
import com.prinorio.databinding.ItemTotoRecieptSubBindingImpl;
import com.prinorio.databinding.ItemTvLiveBindingImpl;
import com.prinorio.databinding.ItemWiseFactContentBindingImpl;
import com.prinorio.databinding.JoinActivityBindingImpl;
import com.prinorio.databinding.JpRateLayoutBindingImpl;
import com.prinorio.databinding.LanguageActivityBindingImpl;
import com.prinorio.databinding.LayoutAdFreeHistoryLowBindingImpl;
import com.prinorio.databinding.LayoutAdviewRootBindingImpl;
import com.prinorio.databinding.LayoutAiGameLowBindingImpl;
import com.prinorio.databinding.LayoutAiNativeAdBindingImpl;
import com.prinorio.databinding.LayoutAiPickBindingImpl;
import com.prinorio.databinding.LayoutAiTitleLowBindingImpl;
import com.prinorio.databinding.LayoutAllCheerAdminListBindingImpl;
import com.prinorio.databinding.LayoutAllCheerListBindingImpl;
import com.prinorio.databinding.LayoutAllpreviewTitleOnlyLowBindingImpl;
import com.prinorio.databinding.LayoutAnalysisMoreBindingImpl;
import com.prinorio.databinding.LayoutAnalysisRatingDialogBindingImpl;
import com.prinorio.databinding.LayoutAnalysistEmptyBindingImpl;
import com.prinorio.databinding.LayoutAnalystContentBindingImpl;
import com.prinorio.databinding.LayoutAnalystMemberBindingImpl;
import com.prinorio.databinding.LayoutAnalystSportsHistoryLowBindingImpl;
import com.prinorio.databinding.LayoutAttachImageBindingImpl;
import com.prinorio.databinding.LayoutBannerCounterBindingImpl;
import com.prinorio.databinding.LayoutBatButtonViewBindingImpl;
import com.prinorio.databinding.LayoutBettingLineContentBindingImpl;
import com.prinorio.databinding.LayoutBettingLineFreeBindingImpl;
import com.prinorio.databinding.LayoutBigJpBindingImpl;
import com.prinorio.databinding.LayoutCalculatorDefaultBindingImpl;
import com.prinorio.databinding.LayoutCalculatorGuideBindingImpl;
import com.prinorio.databinding.LayoutCategoryBindingImpl;
import com.prinorio.databinding.LayoutChatRefreshBindingImpl;
import com.prinorio.databinding.LayoutChatUserLowBindingImpl;
import com.prinorio.databinding.LayoutChattingRoomBindingImpl;
import com.prinorio.databinding.LayoutCheckBoxDialogBindingImpl;
import com.prinorio.databinding.LayoutCheerProfileBindingImpl;
import com.prinorio.databinding.LayoutCombinationRowBindingImpl;
import com.prinorio.databinding.LayoutConfirmDialogBindingImpl;
import com.prinorio.databinding.LayoutEmptyReplyBindingImpl;
import com.prinorio.databinding.LayoutEventLowBindingImpl;
import com.prinorio.databinding.LayoutExpectedCountsGuideBindingImpl;
import com.prinorio.databinding.LayoutFaqItemBindingImpl;
import com.prinorio.databinding.LayoutFeedbackRatingLowBindingImpl;
import com.prinorio.databinding.LayoutFileAttachButtonBindingImpl;
import com.prinorio.databinding.LayoutFilterBindingImpl;
import com.prinorio.databinding.LayoutFilterDialogBindingImpl;
import com.prinorio.databinding.LayoutFilterMoreBindingImpl;
import com.prinorio.databinding.LayoutFontSizeProtoBindingImpl;
import com.prinorio.databinding.LayoutFontSizeWinnerBindingImpl;
import com.prinorio.databinding.LayoutFreeRechargeListBindingImpl;
import com.prinorio.databinding.LayoutFreeballExchangeBindingImpl;
import com.prinorio.databinding.LayoutFriendBindingImpl;
import com.prinorio.databinding.LayoutFriendBlockBindingImpl;
import com.prinorio.databinding.LayoutFriendLowBindingImpl;
import com.prinorio.databinding.LayoutFriendReceiveBindingImpl;
import com.prinorio.databinding.LayoutFriendSearchBindingImpl;
import com.prinorio.databinding.LayoutFriendSendBindingImpl;
import com.prinorio.databinding.LayoutFriendStateBindingImpl;
import com.prinorio.databinding.LayoutGameFilterDialogBindingImpl;
import com.prinorio.databinding.LayoutGameStateBindingImpl;
import com.prinorio.databinding.LayoutGlobalFilterDialogBindingImpl;
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBindingImpl;
import com.prinorio.databinding.LayoutGlobalOddsMatchRowBindingImpl;
import com.prinorio.databinding.LayoutHeaderGameStateRowBindingImpl;
import com.prinorio.databinding.LayoutHeaderLeagueRowBindingImpl;
import com.prinorio.databinding.LayoutHeaderMyGameRowBindingImpl;
import com.prinorio.databinding.LayoutImageLowBindingImpl;
import com.prinorio.databinding.LayoutInputFieldCheerBindingImpl;
import com.prinorio.databinding.LayoutInterlocutorChatBindingImpl;
import com.prinorio.databinding.LayoutInterlocutorImageBindingImpl;
import com.prinorio.databinding.LayoutLeagueStateBindingImpl;
import com.prinorio.databinding.LayoutLiveCastBindingImpl;
import com.prinorio.databinding.LayoutLiveCommentBaseballBindingImpl;
import com.prinorio.databinding.LayoutLiveMenusBindingImpl;
import com.prinorio.databinding.LayoutMatchAnalysisContentBindingImpl;
import com.prinorio.databinding.LayoutMatchAnalysisFreeBindingImpl;
import com.prinorio.databinding.LayoutMopubAdItemBindingImpl;
import com.prinorio.databinding.LayoutMyChatBindingImpl;
import com.prinorio.databinding.LayoutMyImageBindingImpl;
import com.prinorio.databinding.LayoutMyInfoBindingImpl;
import com.prinorio.databinding.LayoutNativeAdAiBindingImpl;
import com.prinorio.databinding.LayoutNativeAdviewRootBindingImpl;
import com.prinorio.databinding.LayoutNoAdBindingImpl;
import com.prinorio.databinding.LayoutNorHalfTabBindingImpl;
import com.prinorio.databinding.LayoutNoticeDialogBindingImpl;
import com.prinorio.databinding.LayoutOddsPurchaseStatusBindingImpl;
import com.prinorio.databinding.LayoutOddsStateBindingImpl;
import com.prinorio.databinding.LayoutOddsToggleBindingImpl;
import com.prinorio.databinding.LayoutPickDetailBindingImpl;
import com.prinorio.databinding.LayoutPickSharingNewLowBindingImpl;
import com.prinorio.databinding.LayoutPickTagBindingImpl;
import com.prinorio.databinding.LayoutPreviewBettinglineBindingImpl;
import com.prinorio.databinding.LayoutPreviewBettinglineTitleBindingImpl;
import com.prinorio.databinding.LayoutPreviewFilterBindingImpl;
import com.prinorio.databinding.LayoutPreviewHistoryListBindingImpl;
import com.prinorio.databinding.LayoutPreviewMatchBindingImpl;
import com.prinorio.databinding.LayoutPreviewMatchTitleBindingImpl;
import com.prinorio.databinding.LayoutPreviewTabBindingImpl;
import com.prinorio.databinding.LayoutPreviewTotoBindingImpl;
import com.prinorio.databinding.LayoutPreviewTotoTitleBindingImpl;
import com.prinorio.databinding.LayoutProfileBindingImpl;
import com.prinorio.databinding.LayoutProfileFriendStateViewBindingImpl;
import com.prinorio.databinding.LayoutProtoListEmptyBindingImpl;
import com.prinorio.databinding.LayoutProtoReceiptLowBindingImpl;
import com.prinorio.databinding.LayoutProtoRecordRowBindingImpl;
import com.prinorio.databinding.LayoutProtoTitleBindingImpl;
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBindingImpl;
import com.prinorio.databinding.LayoutProtoWinnerRowBindingImpl;
import com.prinorio.databinding.LayoutRankOneBindingImpl;
import com.prinorio.databinding.LayoutRankOtherBindingImpl;
import com.prinorio.databinding.LayoutRankTwoThreeBindingImpl;
import com.prinorio.databinding.LayoutRateHeaderBindingImpl;
import com.prinorio.databinding.LayoutReceiptBindingImpl;
import com.prinorio.databinding.LayoutRecentReplyLowBindingImpl;
import com.prinorio.databinding.LayoutRecordOddsItemBindingImpl;
import com.prinorio.databinding.LayoutReplyBindingImpl;
import com.prinorio.databinding.LayoutReplyNewBindingImpl;
import com.prinorio.databinding.LayoutRoundHeaderBindingImpl;
import com.prinorio.databinding.LayoutRoundSelectorViewBindingImpl;
import com.prinorio.databinding.LayoutSalePeriodViewBindingImpl;
import com.prinorio.databinding.LayoutSiteInfoContentBindingImpl;
import com.prinorio.databinding.LayoutTaboolaFooterBindingImpl;
import com.prinorio.databinding.LayoutTopLiveSectionBindingImpl;
import com.prinorio.databinding.LayoutTopProtoSectionBindingImpl;
import com.prinorio.databinding.LayoutTopScoreBoardBindingImpl;
import com.prinorio.databinding.LayoutTotoBatButtonViewBindingImpl;
import com.prinorio.databinding.LayoutTotoContentBindingImpl;
import com.prinorio.databinding.LayoutTotoExpectedCaseBindingImpl;
import com.prinorio.databinding.LayoutTotoExpectedHitAmountBindingImpl;
import com.prinorio.databinding.LayoutTotoGuideFooterBindingImpl;
import com.prinorio.databinding.LayoutTotoHitAmountHistoryBindingImpl;
import com.prinorio.databinding.LayoutTotoJpBindingImpl;
import com.prinorio.databinding.LayoutTotoJpExpectedhitBindingImpl;
import com.prinorio.databinding.LayoutTotoMessageBindingImpl;
import com.prinorio.databinding.LayoutTotoRowBindingImpl;
import com.prinorio.databinding.LayoutUnderOverRowBindingImpl;
import com.prinorio.databinding.LayoutVariableButtonViewBindingImpl;
import com.prinorio.databinding.LayoutVideoContentBindingImpl;
import com.prinorio.databinding.LayoutWinnerJpBindingImpl;
import com.prinorio.databinding.LayoutZenvitecAdItemBindingImpl;
import com.prinorio.databinding.ListItemAttachImageBindingImpl;
import com.prinorio.databinding.ListItemBadgeBindingImpl;
import com.prinorio.databinding.ListItemBannerBindingImpl;
import com.prinorio.databinding.ListItemBannerContainerBindingImpl;
import com.prinorio.databinding.ListItemCheerLiveCommentBindingImpl;
import com.prinorio.databinding.ListItemDeletedLeagueBindingImpl;
import com.prinorio.databinding.ListItemLiveChildBodyBindingImpl;
import com.prinorio.databinding.ListItemLiveChildIndexBindingImpl;
import com.prinorio.databinding.ListItemLiveCommentBindingImpl;
import com.prinorio.databinding.ListItemLiveCommentBsBindingImpl;
import com.prinorio.databinding.ListItemLiveCommentFooterBindingImpl;
import com.prinorio.databinding.ListItemLiveGroupHeaderBindingImpl;
import com.prinorio.databinding.ListItemNativeBindingImpl;
import com.prinorio.databinding.ListItemNbaHeaderBindingImpl;
import com.prinorio.databinding.ListItemPickCommentBindingImpl;
import com.prinorio.databinding.ListItemPickOriginBindingImpl;
import com.prinorio.databinding.ListItemRankEarnBindingImpl;
import com.prinorio.databinding.ListItemRankHitBindingImpl;
import com.prinorio.databinding.ListItemRankLikeBindingImpl;
import com.prinorio.databinding.ListItemRecommendAnalystBindingImpl;
import com.prinorio.databinding.ListItemTeamSearchBindingImpl;
import com.prinorio.databinding.ListItemUoTotoBindingImpl;
import com.prinorio.databinding.LiveListRowSkelletonBindingImpl;
import com.prinorio.databinding.LoginFragmentBindingImpl;
import com.prinorio.databinding.LoungeHomeNewsHolderBindingImpl;
import com.prinorio.databinding.LoungeHomeRankHolderBindingImpl;
import com.prinorio.databinding.LoungeHomeVideoHolderBindingImpl;
import com.prinorio.databinding.MyPickHistoryFragmentBindingImpl;
import com.prinorio.databinding.MypickHistoryRowBindingImpl;
import com.prinorio.databinding.NoticeViewBindingImpl;
import com.prinorio.databinding.OddsChartInfoBindingImpl;
import com.prinorio.databinding.OddsHeaderBindingImpl;
import com.prinorio.databinding.OddsInfo1x2BindingImpl;
import com.prinorio.databinding.OddsOverallBindingImpl;
import com.prinorio.databinding.OddsOverallRowBindingImpl;
import com.prinorio.databinding.PhotoViewActivityBindingImpl;
import com.prinorio.databinding.PreviewHistoryActivityBindingImpl;
import com.prinorio.databinding.PreviewHistoryFragmentBindingImpl;
import com.prinorio.databinding.PreviewHomeAnalysisHolderBindingImpl;
import com.prinorio.databinding.PreviewHomeAnalystHolderBindingImpl;
import com.prinorio.databinding.PreviewHomeBannerHolderBindingImpl;
import com.prinorio.databinding.PreviewHomeFreeHolderBindingImpl;
import com.prinorio.databinding.ProtoListRowBindingImpl;
import com.prinorio.databinding.ProtoListRowSkeletonBindingImpl;
import com.prinorio.databinding.ProtoRateLayoutBindingImpl;
import com.prinorio.databinding.ProtoTitleBindingImpl;
import com.prinorio.databinding.RvItemDateBindingImpl;
import com.prinorio.databinding.ScreenBaseballBindingImpl;
import com.prinorio.databinding.SearchFriendFragmentListBindingImpl;
import com.prinorio.databinding.SearchFriendListRowBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisBettingLineLowBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisMatchLowBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisMatchSiteInfoHeaderBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBindingImpl;
import com.prinorio.databinding.SkeletonAnalystProfileBindingImpl;
import com.prinorio.databinding.SkeletonCalculatorLayoutBindingImpl;
import com.prinorio.databinding.SkeletonCheerListLowBindingImpl;
import com.prinorio.databinding.TotoExpectedCasesBottomSheetBindingImpl;
import com.prinorio.databinding.TotoFooterBindingImpl;
import com.prinorio.databinding.TotoHeaderBindingImpl;
import com.prinorio.databinding.TotoListRowRenewBindingImpl;
import com.prinorio.databinding.UserNoticeActivityBindingImpl;
import com.prinorio.databinding.UserNoticeListRowBindingImpl;
import com.prinorio.databinding.ViewHolderBottomLogoBindingImpl;
import com.prinorio.databinding.ViewHolderDefaultCheerHistoryBindingImpl;
import com.prinorio.databinding.ViewHolderNextGameScheduleJpBindingImpl;
import com.prinorio.databinding.ViewHolderSectionLeftBindingImpl;
import com.prinorio.databinding.ViewHolderSurveyContentBindingImpl;
import com.prinorio.databinding.ViewHolderSurveyContentEditBindingImpl;
import com.prinorio.databinding.ViewHolderSurveyTitleBindingImpl;
import com.prinorio.databinding.WalletHistoryActivityBindingImpl;
import com.prinorio.databinding.WinnerListRowSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Layout ID constants that map generated layout names to numeric IDs.
/**
 * Resolves this module's layout ids and view tags to their binding classes. getDataBinder fans
 * lookups out to helpers in blocks of 50 ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, so no constant here uses 0, and 0 never stands for a layout in this
   * table. Every value must stay unique: two names sharing a number could not be told apart by
   * anything that matches on these IDs.
   */
  private static final int LAYOUT_ACTIVITYADDESCRIPTION = 1;

  /**
   * Each constant is private, static and final with a literal initializer, so it is a compile-time
   * constant. Only this class can read it, it may be used as a switch case label, and javac
   * substitutes the literal at each use. Changing a value therefore changes what every use in this
   * class compares against.
   */
  private static final int LAYOUT_ACTIVITYADFREESUBSCRIBE = 2;

  private static final int LAYOUT_ACTIVITYANALYSISDETAIL = 3;

  private static final int LAYOUT_ACTIVITYANALYSISINGAMEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYANALYST = 5;

  private static final int LAYOUT_ACTIVITYBASETOOLBARADMOBBANNER = 6;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYCALCULATOREDIT = 8;

  private static final int LAYOUT_ACTIVITYCALCULATOROFPROTO = 9;

  private static final int LAYOUT_ACTIVITYCERTIFIED = 10;

  private static final int LAYOUT_ACTIVITYCHEEROPTION = 11;

  private static final int LAYOUT_ACTIVITYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYCOUPONREGISTRATION = 13;

  private static final int LAYOUT_ACTIVITYDELETEDLEAGUELIST = 14;

  private static final int LAYOUT_ACTIVITYDETAILRECORD = 15;

  private static final int LAYOUT_ACTIVITYDIVIDENDSTATISTICS = 16;

  private static final int LAYOUT_ACTIVITYFAVORITES = 17;

  private static final int LAYOUT_ACTIVITYFONTSIZE = 18;

  private static final int LAYOUT_ACTIVITYFREERECHARGE = 19;

  private static final int LAYOUT_ACTIVITYFRIEND = 20;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYGLOBALODDSJP = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYLEAGUEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYLIVE = 25;

  private static final int LAYOUT_ACTIVITYLIVECOMMNET = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMAINTUTORIAL = 29;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 30;

  private static final int LAYOUT_ACTIVITYMEMBERRANK = 31;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 32;

  private static final int LAYOUT_ACTIVITYMY = 33;

  private static final int LAYOUT_ACTIVITYMYPICKSHARE = 34;

  /**
   * The order is not strictly alphabetical: ACTIVITYMYPICKSHARE (34) comes before ACTIVITYMYPICK
   * (35). Treat the literal value as authoritative and don't derive a constant's number from its
   * name's sort position.
   */
  private static final int LAYOUT_ACTIVITYMYPICK = 35;

  private static final int LAYOUT_ACTIVITYNEWS = 36;

  private static final int LAYOUT_ACTIVITYONAIR = 37;

  private static final int LAYOUT_ACTIVITYOTHER = 38;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 39;

  private static final int LAYOUT_ACTIVITYPASTCONTENT = 40;

  private static final int LAYOUT_ACTIVITYPERMISSION = 41;

  private static final int LAYOUT_ACTIVITYPICKDETAILNEW = 42;

  private static final int LAYOUT_ACTIVITYPICKWRITING = 43;

  private static final int LAYOUT_ACTIVITYPOTENTIALANALYSIS = 44;

  private static final int LAYOUT_ACTIVITYPREVIEWDETAIL = 45;

  private static final int LAYOUT_ACTIVITYRECENTREPLY = 46;

  private static final int LAYOUT_ACTIVITYRECORDODDS = 47;

  private static final int LAYOUT_ACTIVITYSETTINGS = 48;

  private static final int LAYOUT_ACTIVITYSIMPLETUTORIAL = 49;

  private static final int LAYOUT_ACTIVITYSINGLEMATCHPICKSHARING = 50;

  private static final int LAYOUT_ACTIVITYTOTOCALCULATOR = 51;

  private static final int LAYOUT_ACTIVITYTOTOCALCULATORDETAIL = 52;

  private static final int LAYOUT_ACTIVITYTOTOCALCULATORSAVELIST = 53;

  private static final int LAYOUT_ACTIVITYTUTORIALMAINJP = 54;

  private static final int LAYOUT_ACTIVITYVIDEOCONTENT = 55;

  private static final int LAYOUT_ACTIVITYWCHANNEL = 56;

  private static final int LAYOUT_ACTIVITYWINNERODDSJP = 57;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 58;

  /**
   * From here the names no longer begin with ACTIVITY. The count runs on without a gap across the
   * change of prefix: the last ACTIVITY entry is 58 and this one is 59.
   */
  private static final int LAYOUT_AGREEMENTSNSFRAGMENT = 59;

  private static final int LAYOUT_BIGLISTROWSKELETON = 60;

  /**
   * The BOTTOMSHEET entries run from 61 to 75, fifteen consecutive values. Inserting one inside
   * this block would renumber everything after it, so appending at the end keeps existing values
   * stable.
   */
  private static final int LAYOUT_BOTTOMSHEETAIMYPICK = 61;

  private static final int LAYOUT_BOTTOMSHEETANALYSISFILTER = 62;

  private static final int LAYOUT_BOTTOMSHEETANALYSTRATING = 63;

  private static final int LAYOUT_BOTTOMSHEETANALYSTSORT = 64;

  private static final int LAYOUT_BOTTOMSHEETANALYSTSPORTS = 65;

  private static final int LAYOUT_BOTTOMSHEETBALLPAYMENT = 66;

  private static final int LAYOUT_BOTTOMSHEETBETTINGLINESORT = 67;

  private static final int LAYOUT_BOTTOMSHEETCHATMORE = 68;

  private static final int LAYOUT_BOTTOMSHEETCONTENTPAYMENT = 69;

  private static final int LAYOUT_BOTTOMSHEETPICKFILTER = 70;

  private static final int LAYOUT_BOTTOMSHEETPICKSORT = 71;

  private static final int LAYOUT_BOTTOMSHEETPROTOFILTER = 72;

  private static final int LAYOUT_BOTTOMSHEETREPORT = 73;

  private static final int LAYOUT_BOTTOMSHEETSEARCHCHATUSER = 74;

  private static final int LAYOUT_BOTTOMSHEETTEAMSEARCH = 75;

  private static final int LAYOUT_BUBBLEPOPUPUP = 76;

  private static final int LAYOUT_CALCULATEROW = 77;

  private static final int LAYOUT_COMMENTADMINROW = 78;

  private static final int LAYOUT_COMMENTLISTROW = 79;

  private static final int LAYOUT_CUSTOMDIALOGSWTICH = 80;

  private static final int LAYOUT_DEVELOPERACTIVITY = 81;

  private static final int LAYOUT_DIALOGBADGE = 82;

  private static final int LAYOUT_DIALOGBILLINGAGREEMENT = 83;

  private static final int LAYOUT_DIALOGCOMBINATION = 84;

  private static final int LAYOUT_DIALOGEMAILAUTH = 85;

  private static final int LAYOUT_DIALOGLOGIN = 86;

  private static final int LAYOUT_DIALOGMYEDITTEXT = 87;

  private static final int LAYOUT_DIALOGMYOPENSETTING = 88;

  private static final int LAYOUT_DIALOGSPORTS = 89;

  private static final int LAYOUT_DIALOGTUTORIALPROTO = 90;

  private static final int LAYOUT_DIALOGWEBPOPUP = 91;

  private static final int LAYOUT_EMPTYAIPCK = 92;

  private static final int LAYOUT_EMPTYLAYOUT = 93;

  private static final int LAYOUT_EMPTYVIEW = 94;

  private static final int LAYOUT_FILTERCOMMON = 95;

  private static final int LAYOUT_FINDPASSWORDFRAGMENT = 96;

  private static final int LAYOUT_FOOTERAIPICK = 97;

  private static final int LAYOUT_FOOTERWINNERODDSJP = 98;

  /**
   * The FRAGMENT-prefixed block runs from 99 to 187, which is 187 − 99 + 1 = 89 consecutive
   * values. Names ending in FRAGMENT, such as FREEBOARDFRAGMENT at 188, sit outside this block.
   */
  private static final int LAYOUT_FRAGMENTADFREEHISTORY = 99;

  private static final int LAYOUT_FRAGMENTADFREESUBSCRIBE = 100;

  private static final int LAYOUT_FRAGMENTAI = 101;

  private static final int LAYOUT_FRAGMENTALERTCENTER = 102;

  private static final int LAYOUT_FRAGMENTALLANALYSIS = 103;

  private static final int LAYOUT_FRAGMENTANALYSISCENTER = 104;

  private static final int LAYOUT_FRAGMENTANALYSTBETTINGLINECONTENT = 105;

  private static final int LAYOUT_FRAGMENTANALYSTMEMBER = 106;

  private static final int LAYOUT_FRAGMENTBADGE = 107;

  private static final int LAYOUT_FRAGMENTBETTINGLINECONTENT = 108;

  private static final int LAYOUT_FRAGMENTBETTINGLINEINGAMEDETAIL = 109;

  private static final int LAYOUT_FRAGMENTBIG = 110;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 111;

  private static final int LAYOUT_FRAGMENTCERTIFIED = 112;

  private static final int LAYOUT_FRAGMENTCERTIFIEDWEBVIEW = 113;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 114;

  private static final int LAYOUT_FRAGMENTCHATCENTER = 115;

  private static final int LAYOUT_FRAGMENTCHATTING = 116;

  private static final int LAYOUT_FRAGMENTCHECKPASSWORD = 117;

  private static final int LAYOUT_FRAGMENTCOMMENT = 118;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 119;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCOMMENT = 120;

  private static final int LAYOUT_FRAGMENTCOUNTACTUS = 121;

  private static final int LAYOUT_FRAGMENTDELETEDLEAGUELIST = 122;

  private static final int LAYOUT_FRAGMENTDIALOGBUYADFREE = 123;

  private static final int LAYOUT_FRAGMENTDISCUSSION = 124;

  private static final int LAYOUT_FRAGMENTFAQ = 125;

  private static final int LAYOUT_FRAGMENTFREEPICK = 126;

  private static final int LAYOUT_FRAGMENTFREERECHARGE = 127;

  private static final int LAYOUT_FRAGMENTFREERECHARGEHISTORY = 128;

  /**
   * FRAGMENTFREEPICKHOME (129) follows FRAGMENTFREERECHARGEHISTORY (128) instead of sitting with
   * FRAGMENTFREEPICK (126). This is another place where position does not follow spelling, so
   * inserting by alphabet here would shift neighbouring values.
   */
  private static final int LAYOUT_FRAGMENTFREEPICKHOME = 129;

  private static final int LAYOUT_FRAGMENTFRIEND = 130;

  private static final int LAYOUT_FRAGMENTFRIENDBLOCK = 131;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 132;

  private static final int LAYOUT_FRAGMENTFRIENDRECEIVE = 133;

  private static final int LAYOUT_FRAGMENTFRIENDSEND = 134;

  private static final int LAYOUT_FRAGMENTGAMECOMMENT = 135;

  private static final int LAYOUT_FRAGMENTGAMEMAIN = 136;

  private static final int LAYOUT_FRAGMENTGLOBALODDS = 137;

  private static final int LAYOUT_FRAGMENTINBOX = 138;

  private static final int LAYOUT_FRAGMENTINTROWITHDRAWAL = 139;

  private static final int LAYOUT_FRAGMENTJPAGREEMENTSNS = 140;

  private static final int LAYOUT_FRAGMENTJPGLOBAL = 141;

  private static final int LAYOUT_FRAGMENTLOUNGE = 142;

  private static final int LAYOUT_FRAGMENTLOUNGEHOME = 143;

  private static final int LAYOUT_FRAGMENTMATCHANALYSISCONTENT = 144;

  private static final int LAYOUT_FRAGMENTMATCHANALYSISINGAMEDETAIL = 145;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 146;

  private static final int LAYOUT_FRAGMENTMY = 147;

  private static final int LAYOUT_FRAGMENTMYEDIT = 148;

  private static final int LAYOUT_FRAGMENTMYPICKRANK = 149;

  private static final int LAYOUT_FRAGMENTMYPICKSHARE = 150;

  private static final int LAYOUT_FRAGMENTNEWS = 151;

  private static final int LAYOUT_FRAGMENTNEWSTAB = 152;

  private static final int LAYOUT_FRAGMENTOTHERUSER = 153;

  private static final int LAYOUT_FRAGMENTOTHERUSERHISTORY = 154;

  private static final int LAYOUT_FRAGMENTPICKCOMMNET = 155;

  private static final int LAYOUT_FRAGMENTPICKLISTNEW = 156;

  private static final int LAYOUT_FRAGMENTPICKSHARERANK = 157;

  private static final int LAYOUT_FRAGMENTPREVIEW = 158;

  private static final int LAYOUT_FRAGMENTPREVIEWHOME = 159;

  private static final int LAYOUT_FRAGMENTPREVIEWRECOMMENDBETTINGLINE = 160;

  private static final int LAYOUT_FRAGMENTPREVIEWRECOMMENDMATCH = 161;

  private static final int LAYOUT_FRAGMENTPREVIEWRECOMMENDTOTO = 162;

  private static final int LAYOUT_FRAGMENTPROTO = 163;

  private static final int LAYOUT_FRAGMENTPUSH = 164;

  private static final int LAYOUT_FRAGMENTRANKLIST = 165;

  private static final int LAYOUT_FRAGMENTREASONFORWITHDRAWAL = 166;

  private static final int LAYOUT_FRAGMENTRECENTREPLY = 167;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 168;

  private static final int LAYOUT_FRAGMENTSETTING = 169;

  private static final int LAYOUT_FRAGMENTSITEINFOCONTENT = 170;

  private static final int LAYOUT_FRAGMENTSITEINFOINGAMEDETAIL = 171;

  private static final int LAYOUT_FRAGMENTSPORTSLOTTERY = 172;

  private static final int LAYOUT_FRAGMENTSPORTSTOTO = 173;

  private static final int LAYOUT_FRAGMENTSTARTGUIDE = 174;

  private static final int LAYOUT_FRAGMENTTOTO = 175;

  private static final int LAYOUT_FRAGMENTTOTOCALCULATOR = 176;

  private static final int LAYOUT_FRAGMENTTOTOCALCULATORDETAIL = 177;

  private static final int LAYOUT_FRAGMENTTOTOCALCULATORSAVELIST = 178;

  private static final int LAYOUT_FRAGMENTTOTOCONTENT = 179;

  private static final int LAYOUT_FRAGMENTTOTOEXPECTEDCASES = 180;

  private static final int LAYOUT_FRAGMENTTOTOINGAMEDETAIL = 181;

  private static final int LAYOUT_FRAGMENTTOTOJP = 182;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENT = 183;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENTCOMMENT = 184;

  private static final int LAYOUT_FRAGMENTWINNER = 185;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 186;

  private static final int LAYOUT_FRAGMENTWITHDRAWALINFOMATION = 187;

  private static final int LAYOUT_FREEBOARDFRAGMENT = 188;

  private static final int LAYOUT_GAMEETCINFOLAYOUT = 189;

  private static final int LAYOUT_GAMEINFOLAYOUT = 190;

  private static final int LAYOUT_GAMESELECTORPOPUP = 191;

  private static final int LAYOUT_GLOBALODDSACTIVITY = 192;

  private static final int LAYOUT_HEADERGLOBALODDSJP = 193;

  private static final int LAYOUT_HEADERWINNERODDSJP = 194;

  /**
   * The HOLDER entries occupy 195 to 220, twenty-six values. The ITEM entries follow directly from
   * 221.
   */
  private static final int LAYOUT_HOLDERAIGAME = 195;

  private static final int LAYOUT_HOLDERAIGAMEFOOTER = 196;

  private static final int LAYOUT_HOLDERAIMYGAMEFOOTER = 197;

  private static final int LAYOUT_HOLDERAIMYPICK = 198;

  private static final int LAYOUT_HOLDERAINOTIFICATION = 199;

  private static final int LAYOUT_HOLDERAIPICKHEADER = 200;

  private static final int LAYOUT_HOLDERAIPICKTAB = 201;

  private static final int LAYOUT_HOLDERDIVIDENDSTATISTICS = 202;

  private static final int LAYOUT_HOLDEREMPTYMESSAGE = 203;

  private static final int LAYOUT_HOLDERFREEPICKHOMEAI = 204;

  private static final int LAYOUT_HOLDERFREEPICKHOMEEVIDEO = 205;

  private static final int LAYOUT_HOLDERFREEPICKHOMEPICKRANK = 206;

  private static final int LAYOUT_HOLDERFREEPICKHOMEPICKSHARE = 207;

  private static final int LAYOUT_HOLDERFREEPICKHOMETITLE = 208;

  private static final int LAYOUT_HOLDERGAMESELECTOR = 209;

  private static final int LAYOUT_HOLDERGLOBALODDSJP = 210;

  private static final int LAYOUT_HOLDERMYGAME = 211;

  private static final int LAYOUT_HOLDERMYPICKGAME = 212;

  private static final int LAYOUT_HOLDERMYPICKHEADER = 213;

  private static final int LAYOUT_HOLDERPICKHOMEECONTENTS = 214;

  private static final int LAYOUT_HOLDERPICKSHARING = 215;

  private static final int LAYOUT_HOLDERROUNDBANNER = 216;

  private static final int LAYOUT_HOLDERTABOOLA = 217;

  private static final int LAYOUT_HOLDERTABOOLAWIDGET = 218;

  private static final int LAYOUT_HOLDERTOTOJPRATE = 219;

  private static final int LAYOUT_HOLDERWINNERODDSJP = 220;

  /**
   * This starts the ITEM block, 221 to 240, twenty values.
   */
  private static final int LAYOUT_ITEMALLPREVIEWINNERROW = 221;

  private static final int LAYOUT_ITEMALLPREVIEWSITEINFO = 222;

  private static final int LAYOUT_ITEMALLPREVIEWTITLELOW = 223;

  private static final int LAYOUT_ITEMANALYSISTITLE = 224;

  private static final int LAYOUT_ITEMANALYSISPICK = 225;

  private static final int LAYOUT_ITEMANALYSTPROFILE = 226;

  private static final int LAYOUT_ITEMCENTERGRAVITY = 227;

  private static final int LAYOUT_ITEMEVENT = 228;

  private static final int LAYOUT_ITEMFOOTER = 229;

  private static final int LAYOUT_ITEMHEADER = 230;

  private static final int LAYOUT_ITEMHEADERTOTORECEIPT = 231;

  private static final int LAYOUT_ITEMHEADERTOTORECIEPTSUB = 232;

  private static final int LAYOUT_ITEMHIGHLIGHTPS = 233;

  private static final int LAYOUT_ITEMHOMEAI = 234;

  private static final int LAYOUT_ITEMHOMEPICKSHARE = 235;

  private static final int LAYOUT_ITEMLINEMAGIN = 236;

  private static final int LAYOUT_ITEMLOUNGEHOMENEWS = 237;

  private static final int LAYOUT_ITEMLOUNGEHOMENEWSLIST = 238;

  private static final int LAYOUT_ITEMLOUNGEHOMERANK = 239;

  /**
   * Numbering starts at 1 and rises by exactly one per constant with no gaps or repeats, up to
   * 505, the number of layout constants in the class. A new layout appended at the end takes 506,
   * which leaves the meaning of every existing number unchanged.
   */
  private static final int LAYOUT_ITEMLOUNGEHOMEVIDEO = 240;

  private static final int LAYOUT_ITEMMAGIN = 241;

  private static final int LAYOUT_ITEMNEXTGAME = 242;

  private static final int LAYOUT_ITEMNEXTGAMETHREE = 243;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISBARCHART = 244;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISEMPTY = 245;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISHEADMID = 246;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISHEADSINGLE = 247;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISINNERBOTTOM = 248;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISLATESTCIRCLE = 249;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISLINECHART = 250;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISMATCHCIRCLE = 251;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISMAXSCORE = 252;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSCORE = 253;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSECTIONBASE = 254;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSECTIONLEAGUE = 255;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSECTIONSCORE = 256;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSECTIONTITLE = 257;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEBASEDEF = 258;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEBASEOFF = 259;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEBASKET = 260;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEFOOTBALL = 261;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEHOCKEY = 262;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLESOCCER = 263;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEVOLLEY = 264;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSLOL = 265;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSSOCCERATTACK = 266;

  private static final int LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSSOCCERDEFENCE = 267;

  private static final int LAYOUT_ITEMSECTIONCENTER = 268;

  private static final int LAYOUT_ITEMSOCCERSHAREBAR = 269;

  private static final int LAYOUT_ITEMSORT = 270;

  private static final int LAYOUT_ITEMSTARTEND = 271;

  private static final int LAYOUT_ITEMSTARTINGPITCHER = 272;

  private static final int LAYOUT_ITEMTOTORECIEPT = 273;

  private static final int LAYOUT_ITEMTOTORECIEPTSUB = 274;

  private static final int LAYOUT_ITEMTVLIVE = 275;

  private static final int LAYOUT_ITEMWISEFACTCONTENT = 276;

  private static final int LAYOUT_JOINACTIVITY = 277;

  private static final int LAYOUT_JPRATELAYOUT = 278;

  private static final int LAYOUT_LANGUAGEACTIVITY = 279;

  private static final int LAYOUT_LAYOUTADFREEHISTORYLOW = 280;

  private static final int LAYOUT_LAYOUTADVIEWROOT = 281;

  private static final int LAYOUT_LAYOUTAIGAMELOW = 282;

  private static final int LAYOUT_LAYOUTAINATIVEAD = 283;

  private static final int LAYOUT_LAYOUTAIPICK = 284;

  private static final int LAYOUT_LAYOUTAITITLELOW = 285;

  private static final int LAYOUT_LAYOUTALLCHEERADMINLIST = 286;

  private static final int LAYOUT_LAYOUTALLCHEERLIST = 287;

  private static final int LAYOUT_LAYOUTANALYSISMORE = 288;

  private static final int LAYOUT_LAYOUTANALYSISTEMPTY = 289;

  private static final int LAYOUT_LAYOUTANALYSTCONTENT = 290;

  private static final int LAYOUT_LAYOUTANALYSTMEMBER = 291;

  private static final int LAYOUT_LAYOUTANALYSTSPORTSHISTORYLOW = 292;

  private static final int LAYOUT_LAYOUTATTACHIMAGE = 293;

  private static final int LAYOUT_LAYOUTBANNERCOUNTER = 294;

  private static final int LAYOUT_LAYOUTBATBUTTONVIEW = 295;

  private static final int LAYOUT_LAYOUTBETTINGLINECONTENT = 296;

  private static final int LAYOUT_LAYOUTBETTINGLINEFREE = 297;

  private static final int LAYOUT_LAYOUTBIGJP = 298;

  private static final int LAYOUT_LAYOUTCALCULATORDEFAULT = 299;

  private static final int LAYOUT_LAYOUTCALCULATORGUIDE = 300;

  private static final int LAYOUT_LAYOUTCATEGORY = 301;

  private static final int LAYOUT_LAYOUTCHATREFRESH = 302;

  private static final int LAYOUT_LAYOUTCHATUSERLOW = 303;

  private static final int LAYOUT_LAYOUTCHATTINGROOM = 304;

  private static final int LAYOUT_LAYOUTCHECKBOXDIALOG = 305;

  private static final int LAYOUT_LAYOUTCHEERPROFILE = 306;

  private static final int LAYOUT_LAYOUTCOMBINATIONROW = 307;

  private static final int LAYOUT_LAYOUTCONFIRMDIALOG = 308;

  private static final int LAYOUT_LAYOUTEMPTYREPLY = 309;

  private static final int LAYOUT_LAYOUTEVENTLOW = 310;

  private static final int LAYOUT_LAYOUTEXPECTEDCOUNTSGUIDE = 311;

  private static final int LAYOUT_LAYOUTFAQITEM = 312;

  private static final int LAYOUT_LAYOUTFEEDBACKRATINGLOW = 313;

  private static final int LAYOUT_LAYOUTFILEATTACHBUTTON = 314;

  private static final int LAYOUT_LAYOUTFILTER = 315;

  private static final int LAYOUT_LAYOUTFILTERDIALOG = 316;

  private static final int LAYOUT_LAYOUTFILTERMORE = 317;

  private static final int LAYOUT_LAYOUTFONTSIZEPROTO = 318;

  private static final int LAYOUT_LAYOUTFONTSIZEWINNER = 319;

  private static final int LAYOUT_LAYOUTFREERECHARGELIST = 320;

  private static final int LAYOUT_LAYOUTFREEBALLEXCHANGE = 321;

  private static final int LAYOUT_LAYOUTFRIEND = 322;

  private static final int LAYOUT_LAYOUTFRIENDBLOCK = 323;

  private static final int LAYOUT_LAYOUTFRIENDRECEIVE = 324;

  private static final int LAYOUT_LAYOUTFRIENDSEARCH = 325;

  private static final int LAYOUT_LAYOUTFRIENDSEND = 326;

  private static final int LAYOUT_LAYOUTFRIENDSTATE = 327;

  private static final int LAYOUT_LAYOUTGAMEFILTERDIALOG = 328;

  private static final int LAYOUT_LAYOUTGAMESTATE = 329;

  private static final int LAYOUT_LAYOUTGLOBALFILTERDIALOG = 330;

  private static final int LAYOUT_LAYOUTGLOBALODDSFOOTERVIEW = 331;

  private static final int LAYOUT_LAYOUTGLOBALODDSMATCHROW = 332;

  private static final int LAYOUT_LAYOUTHEADERGAMESTATEROW = 333;

  private static final int LAYOUT_LAYOUTHEADERLEAGUEROW = 334;

  private static final int LAYOUT_LAYOUTHEADERMYGAMEROW = 335;

  private static final int LAYOUT_LAYOUTIMAGELOW = 336;

  private static final int LAYOUT_LAYOUTINPUTFIELDCHEER = 337;

  private static final int LAYOUT_LAYOUTINTERLOCUTORCHAT = 338;

  private static final int LAYOUT_LAYOUTINTERLOCUTORIMAGE = 339;

  private static final int LAYOUT_LAYOUTLEAGUESTATE = 340;

  private static final int LAYOUT_LAYOUTLIVECAST = 341;

  private static final int LAYOUT_LAYOUTLIVECOMMENTBASEBALL = 342;

  private static final int LAYOUT_LAYOUTLIVEMENUS = 343;

  private static final int LAYOUT_LAYOUTMATCHANALYSISCONTENT = 344;

  private static final int LAYOUT_LAYOUTMATCHANALYSISFREE = 345;

  private static final int LAYOUT_LAYOUTMOPUBADITEM = 346;

  private static final int LAYOUT_LAYOUTMYCHAT = 347;

  private static final int LAYOUT_LAYOUTMYIMAGE = 348;

  private static final int LAYOUT_LAYOUTMYINFO = 349;

  private static final int LAYOUT_LAYOUTNATIVEADAI = 350;

  private static final int LAYOUT_LAYOUTNATIVEADVIEWROOT = 351;

  private static final int LAYOUT_LAYOUTNOAD = 352;

  private static final int LAYOUT_LAYOUTNORHALFTAB = 353;

  private static final int LAYOUT_LAYOUTNOTICEDIALOG = 354;

  private static final int LAYOUT_LAYOUTODDSPURCHASESTATUS = 355;

  private static final int LAYOUT_LAYOUTODDSSTATE = 356;

  private static final int LAYOUT_LAYOUTODDSTOGGLE = 357;

  private static final int LAYOUT_LAYOUTPICKDETAIL = 358;

  private static final int LAYOUT_LAYOUTPICKSHARINGNEWLOW = 359;

  private static final int LAYOUT_LAYOUTPICKTAG = 360;

  private static final int LAYOUT_LAYOUTPREVIEWBETTINGLINE = 361;

  private static final int LAYOUT_LAYOUTPREVIEWBETTINGLINETITLE = 362;

  private static final int LAYOUT_LAYOUTPREVIEWFILTER = 363;

  private static final int LAYOUT_LAYOUTPREVIEWHISTORYLIST = 364;

  private static final int LAYOUT_LAYOUTPREVIEWMATCH = 365;

  private static final int LAYOUT_LAYOUTPREVIEWMATCHTITLE = 366;

  private static final int LAYOUT_LAYOUTPREVIEWTAB = 367;

  private static final int LAYOUT_LAYOUTPREVIEWTOTO = 368;

  private static final int LAYOUT_LAYOUTPREVIEWTOTOTITLE = 369;

  private static final int LAYOUT_LAYOUTPROFILE = 370;

  private static final int LAYOUT_LAYOUTPROFILEFRIENDSTATEVIEW = 371;

  private static final int LAYOUT_LAYOUTPROTOLISTEMPTY = 372;

  private static final int LAYOUT_LAYOUTPROTORECEIPTLOW = 373;

  private static final int LAYOUT_LAYOUTPROTORECORDROW = 374;

  private static final int LAYOUT_LAYOUTPROTOTITLE = 375;

  private static final int LAYOUT_LAYOUTPROTOWINNERHEADERROW = 376;

  private static final int LAYOUT_LAYOUTPROTOWINNERROW = 377;

  private static final int LAYOUT_LAYOUTRATEHEADER = 378;

  private static final int LAYOUT_LAYOUTRECEIPT = 379;

  private static final int LAYOUT_LAYOUTRECENTREPLYLOW = 380;

  private static final int LAYOUT_LAYOUTRECORDODDSITEM = 381;

  private static final int LAYOUT_LAYOUTREPLY = 382;

  private static final int LAYOUT_LAYOUTREPLYNEW = 383;

  private static final int LAYOUT_LAYOUTROUNDHEADER = 384;

  private static final int LAYOUT_LAYOUTROUNDSELECTORVIEW = 385;

  private static final int LAYOUT_LAYOUTSALEPERIODVIEW = 386;

  private static final int LAYOUT_LAYOUTSITEINFOCONTENT = 387;

  private static final int LAYOUT_LAYOUTTABOOLAFOOTER = 388;

  private static final int LAYOUT_LAYOUTTOPLIVESECTION = 389;

  private static final int LAYOUT_LAYOUTTOPPROTOSECTION = 390;

  private static final int LAYOUT_LAYOUTTOPSCOREBOARD = 391;

  private static final int LAYOUT_LAYOUTTOTOBATBUTTONVIEW = 392;

  private static final int LAYOUT_LAYOUTTOTOCONTENT = 393;

  private static final int LAYOUT_LAYOUTTOTOEXPECTEDCASE = 394;

  private static final int LAYOUT_LAYOUTTOTOEXPECTEDHITAMOUNT = 395;

  private static final int LAYOUT_LAYOUTTOTOGUIDEFOOTER = 396;

  private static final int LAYOUT_LAYOUTTOTOHITAMOUNTHISTORY = 397;

  private static final int LAYOUT_LAYOUTTOTOJP = 398;

  private static final int LAYOUT_LAYOUTTOTOJPEXPECTEDHIT = 399;

  private static final int LAYOUT_LAYOUTTOTOMESSAGE = 400;

  private static final int LAYOUT_LAYOUTTOTOROW = 401;

  private static final int LAYOUT_LAYOUTUNDEROVERROW = 402;

  private static final int LAYOUT_LAYOUTVARIABLEBUTTONVIEW = 403;

  private static final int LAYOUT_LAYOUTVIDEOCONTENT = 404;

  private static final int LAYOUT_LAYOUTWINNERJP = 405;

  private static final int LAYOUT_LISTITEMATTACHIMAGE = 406;

  private static final int LAYOUT_LISTITEMBADGE = 407;

  private static final int LAYOUT_LISTITEMBANNER = 408;

  private static final int LAYOUT_LISTITEMBANNERCONTAINER = 409;

  private static final int LAYOUT_LISTITEMCHEERLIVECOMMENT = 410;

  private static final int LAYOUT_LISTITEMDELETEDLEAGUE = 411;

  private static final int LAYOUT_LISTITEMLIVECHILDBODY = 412;

  private static final int LAYOUT_LISTITEMLIVECOMMENT = 413;

  private static final int LAYOUT_LISTITEMLIVECOMMENTBS = 414;

  private static final int LAYOUT_LISTITEMLIVECOMMENTFOOTER = 415;

  private static final int LAYOUT_LISTITEMLIVEGROUPHEADER = 416;

  private static final int LAYOUT_LISTITEMNBAHEADER = 417;

  private static final int LAYOUT_LISTITEMPICKCOMMENT = 418;

  private static final int LAYOUT_LISTITEMPICKORIGIN = 419;

  private static final int LAYOUT_LISTITEMRANKEARN = 420;

  private static final int LAYOUT_LISTITEMRANKHIT = 421;

  private static final int LAYOUT_LISTITEMRANKLIKE = 422;

  private static final int LAYOUT_LISTITEMTEAMSEARCH = 423;

  private static final int LAYOUT_LIVELISTROWSKELLETON = 424;

  private static final int LAYOUT_LOGINFRAGMENT = 425;

  private static final int LAYOUT_LOUNGEHOMENEWSHOLDER = 426;

  private static final int LAYOUT_LOUNGEHOMERANKHOLDER = 427;

  private static final int LAYOUT_LOUNGEHOMEVIDEOHOLDER = 428;

  private static final int LAYOUT_MYPICKHISTORYFRAGMENT = 429;

  private static final int LAYOUT_MYPICKHISTORYROW = 430;

  private static final int LAYOUT_ODDSCHARTINFO = 431;

  private static final int LAYOUT_ODDSHEADER = 432;

  private static final int LAYOUT_ODDSINFO1X2 = 433;

  private static final int LAYOUT_ODDSOVERALL = 434;

  private static final int LAYOUT_ODDSOVERALLROW = 435;

  private static final int LAYOUT_PHOTOVIEWACTIVITY = 436;

  private static final int LAYOUT_PREVIEWHISTORYACTIVITY = 437;

  private static final int LAYOUT_PREVIEWHISTORYFRAGMENT = 438;

  private static final int LAYOUT_PREVIEWHOMEANALYSISHOLDER = 439;

  private static final int LAYOUT_PREVIEWHOMEANALYSTHOLDER = 440;

  private static final int LAYOUT_PREVIEWHOMEBANNERHOLDER = 441;

  private static final int LAYOUT_PREVIEWHOMEFREEHOLDER = 442;

  private static final int LAYOUT_PROTOLISTROWSKELETON = 443;

  private static final int LAYOUT_PROTORATELAYOUT = 444;

  private static final int LAYOUT_RVITEMDATE = 445;

  private static final int LAYOUT_SCREENBASEBALL = 446;

  private static final int LAYOUT_SKELETONANALYSISBETTINGLINELOW = 447;

  private static final int LAYOUT_SKELETONANALYSISBETTINGLINETOTOHEADER = 448;

  private static final int LAYOUT_SKELETONANALYSISMATCHLOW = 449;

  private static final int LAYOUT_SKELETONANALYSISMATCHSITEINFOHEADER = 450;

  /**
   * Internal ids 451..505 must equal the values stored in INTERNAL_LAYOUT_ID_LOOKUP. Block 9 covers
   * 451..500 and block 10 covers 501..550. An id of 551 or more would need a new case in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_SKELETONANALYSISSITEINFOLOW = 451;

  private static final int LAYOUT_SKELETONANALYSTPROFILE = 452;

  private static final int LAYOUT_SKELETONCALCULATORLAYOUT = 453;

  private static final int LAYOUT_SKELETONCHEERLISTLOW = 454;

  private static final int LAYOUT_TOTOEXPECTEDCASESBOTTOMSHEET = 455;

  private static final int LAYOUT_TOTOHEADER = 456;

  private static final int LAYOUT_USERNOTICEACTIVITY = 457;

  private static final int LAYOUT_USERNOTICELISTROW = 458;

  private static final int LAYOUT_VIEWHOLDERBOTTOMLOGO = 459;

  private static final int LAYOUT_VIEWHOLDERDEFAULTCHEERHISTORY = 460;

  private static final int LAYOUT_VIEWHOLDERNEXTGAMESCHEDULEJP = 461;

  private static final int LAYOUT_VIEWHOLDERSECTIONLEFT = 462;

  private static final int LAYOUT_VIEWHOLDERSURVEYCONTENT = 463;

  private static final int LAYOUT_VIEWHOLDERSURVEYCONTENTEDIT = 464;

  private static final int LAYOUT_VIEWHOLDERSURVEYTITLE = 465;

  private static final int LAYOUT_WALLETHISTORYACTIVITY = 466;

  private static final int LAYOUT_WINNERLISTROWSKELETON = 467;

  private static final int LAYOUT_ACTIVITYGALLERYCAMERA = 468;

  private static final int LAYOUT_ACTIVITYMY_PICK = 469;

  private static final int LAYOUT_FRAGMENTLIKEPICK = 470;

  private static final int LAYOUT_FRAGMENTPROTOPAGERITEM = 471;

  private static final int LAYOUT_FRIENDLISTROW = 472;

  private static final int LAYOUT_ITEMALLPREVIEWLOW = 473;

  private static final int LAYOUT_ITEMALLPREVIEWSPOTINFO = 474;

  private static final int LAYOUT_ITEMPROFILELOW = 475;

  private static final int LAYOUT_ITEMPROFILEPICKLOW = 476;

  private static final int LAYOUT_LAYOUTALLPREVIEWTITLEONLYLOW = 477;

  private static final int LAYOUT_LAYOUTANALYSISRATINGDIALOG = 478;

  private static final int LAYOUT_LISTITEMUOTOTO = 479;

  private static final int LAYOUT_NOTICEVIEW = 480;

  private static final int LAYOUT_PROTOLISTROW = 481;

  private static final int LAYOUT_ACTIVITYLOUNGE = 482;

  private static final int LAYOUT_ACTIVITYPICKDETAIL = 483;

  private static final int LAYOUT_ACTIVITYPICKSHARING = 484;

  private static final int LAYOUT_ADMOBMEDIATIONNATIVEBANNERLAYOUT = 485;

  private static final int LAYOUT_ADMOBMEDIATIONNATIVELAYOUT = 486;

  private static final int LAYOUT_ADMOBNATIVELAYOUT = 487;

  private static final int LAYOUT_ALLPREVIEW = 488;

  private static final int LAYOUT_CALCULATOREDIT = 489;

  private static final int LAYOUT_CHEERPROFILE = 490;

  private static final int LAYOUT_FRAGMENTALL = 491;

  private static final int LAYOUT_GALLERYCAMERA = 492;

  private static final int LAYOUT_LAYOUTFRIENDLOW = 493;

  private static final int LAYOUT_LAYOUTRANKONE = 494;

  private static final int LAYOUT_LAYOUTRANKOTHER = 495;

  private static final int LAYOUT_LAYOUTRANKTWOTHREE = 496;

  private static final int LAYOUT_LAYOUTZENVITECADITEM = 497;

  private static final int LAYOUT_LISTITEMLIVECHILDINDEX = 498;

  private static final int LAYOUT_LISTITEMNATIVE = 499;

  private static final int LAYOUT_LISTITEMRECOMMENDANALYST = 500;

  private static final int LAYOUT_PROTOTITLE = 501;

  private static final int LAYOUT_SEARCHFRIENDFRAGMENTLIST = 502;

  private static final int LAYOUT_SEARCHFRIENDLISTROW = 503;

  private static final int LAYOUT_TOTOFOOTER = 504;

  private static final int LAYOUT_TOTOLISTROWRENEW = 505;

  /**
   * Maps resource layout ids to internal ids 1..505. The capacity equals the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(505);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_description, LAYOUT_ACTIVITYADDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_free_subscribe, LAYOUT_ACTIVITYADFREESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis_detail, LAYOUT_ACTIVITYANALYSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis_in_game_detail, LAYOUT_ACTIVITYANALYSISINGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analyst, LAYOUT_ACTIVITYANALYST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_admob_banner, LAYOUT_ACTIVITYBASETOOLBARADMOBBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator_edit, LAYOUT_ACTIVITYCALCULATOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator_of_proto, LAYOUT_ACTIVITYCALCULATOROFPROTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified, LAYOUT_ACTIVITYCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheer_option, LAYOUT_ACTIVITYCHEEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_registration, LAYOUT_ACTIVITYCOUPONREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deleted_league_list, LAYOUT_ACTIVITYDELETEDLEAGUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_record, LAYOUT_ACTIVITYDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dividend_statistics, LAYOUT_ACTIVITYDIVIDENDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_size, LAYOUT_ACTIVITYFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_recharge, LAYOUT_ACTIVITYFREERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamedetail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_odds_jp, LAYOUT_ACTIVITYGLOBALODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_league_detail, LAYOUT_ACTIVITYLEAGUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_commnet, LAYOUT_ACTIVITYLIVECOMMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tutorial, LAYOUT_ACTIVITYMAINTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, LAYOUT_ACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_rank, LAYOUT_ACTIVITYMEMBERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pick_share, LAYOUT_ACTIVITYMYPICKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypick, LAYOUT_ACTIVITYMYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_air, LAYOUT_ACTIVITYONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other, LAYOUT_ACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_change, LAYOUT_ACTIVITYPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_content, LAYOUT_ACTIVITYPASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_detail_new, LAYOUT_ACTIVITYPICKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_writing, LAYOUT_ACTIVITYPICKWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_potential_analysis, LAYOUT_ACTIVITYPOTENTIALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_detail, LAYOUT_ACTIVITYPREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_reply, LAYOUT_ACTIVITYRECENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_odds, LAYOUT_ACTIVITYRECORDODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_tutorial, LAYOUT_ACTIVITYSIMPLETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_match_pick_sharing, LAYOUT_ACTIVITYSINGLEMATCHPICKSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toto_calculator, LAYOUT_ACTIVITYTOTOCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toto_calculator_detail, LAYOUT_ACTIVITYTOTOCALCULATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toto_calculator_save_list, LAYOUT_ACTIVITYTOTOCALCULATORSAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_main_jp, LAYOUT_ACTIVITYTUTORIALMAINJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_content, LAYOUT_ACTIVITYVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wchannel, LAYOUT_ACTIVITYWCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winner_odds_jp, LAYOUT_ACTIVITYWINNERODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_sns_fragment, LAYOUT_AGREEMENTSNSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_list_row_skeleton, LAYOUT_BIGLISTROWSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ai_mypick, LAYOUT_BOTTOMSHEETAIMYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_analysis_filter, LAYOUT_BOTTOMSHEETANALYSISFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_analyst_rating, LAYOUT_BOTTOMSHEETANALYSTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_analyst_sort, LAYOUT_BOTTOMSHEETANALYSTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_analyst_sports, LAYOUT_BOTTOMSHEETANALYSTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ball_payment, LAYOUT_BOTTOMSHEETBALLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_betting_line_sort, LAYOUT_BOTTOMSHEETBETTINGLINESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chat_more, LAYOUT_BOTTOMSHEETCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_content_payment, LAYOUT_BOTTOMSHEETCONTENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pick_filter, LAYOUT_BOTTOMSHEETPICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pick_sort, LAYOUT_BOTTOMSHEETPICKSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_proto_filter, LAYOUT_BOTTOMSHEETPROTOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report, LAYOUT_BOTTOMSHEETREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_chat_user, LAYOUT_BOTTOMSHEETSEARCHCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_team_search, LAYOUT_BOTTOMSHEETTEAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_popup_up, LAYOUT_BUBBLEPOPUPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_row, LAYOUT_CALCULATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_admin_row, LAYOUT_COMMENTADMINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_row, LAYOUT_COMMENTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_swtich, LAYOUT_CUSTOMDIALOGSWTICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_activity, LAYOUT_DEVELOPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge, LAYOUT_DIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_agreement, LAYOUT_DIALOGBILLINGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_combination, LAYOUT_DIALOGCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_auth, LAYOUT_DIALOGEMAILAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_edit_text, LAYOUT_DIALOGMYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_open_setting, LAYOUT_DIALOGMYOPENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sports, LAYOUT_DIALOGSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tutorial_proto, LAYOUT_DIALOGTUTORIALPROTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_popup, LAYOUT_DIALOGWEBPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_aipck, LAYOUT_EMPTYAIPCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_common, LAYOUT_FILTERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_password_fragment, LAYOUT_FINDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_aipick, LAYOUT_FOOTERAIPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_winner_odds_jp, LAYOUT_FOOTERWINNERODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_free_history, LAYOUT_FRAGMENTADFREEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_free_subscribe, LAYOUT_FRAGMENTADFREESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai, LAYOUT_FRAGMENTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_center, LAYOUT_FRAGMENTALERTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_analysis, LAYOUT_FRAGMENTALLANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis_center, LAYOUT_FRAGMENTANALYSISCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyst_betting_line_content, LAYOUT_FRAGMENTANALYSTBETTINGLINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyst_member, LAYOUT_FRAGMENTANALYSTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_badge, LAYOUT_FRAGMENTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_betting_line_content, LAYOUT_FRAGMENTBETTINGLINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_betting_line_in_game_detail, LAYOUT_FRAGMENTBETTINGLINEINGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big, LAYOUT_FRAGMENTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified, LAYOUT_FRAGMENTCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified_webview, LAYOUT_FRAGMENTCERTIFIEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_center, LAYOUT_FRAGMENTCHATCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatting, LAYOUT_FRAGMENTCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_password, LAYOUT_FRAGMENTCHECKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_comment, LAYOUT_FRAGMENTCOMMUNITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countact_us, LAYOUT_FRAGMENTCOUNTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deleted_league_list, LAYOUT_FRAGMENTDELETEDLEAGUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_buy_ad_free, LAYOUT_FRAGMENTDIALOGBUYADFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discussion, LAYOUT_FRAGMENTDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_pick, LAYOUT_FRAGMENTFREEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_recharge, LAYOUT_FRAGMENTFREERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_recharge_history, LAYOUT_FRAGMENTFREERECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freepick_home, LAYOUT_FRAGMENTFREEPICKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_block, LAYOUT_FRAGMENTFRIENDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_receive, LAYOUT_FRAGMENTFRIENDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_send, LAYOUT_FRAGMENTFRIENDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_comment, LAYOUT_FRAGMENTGAMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_main, LAYOUT_FRAGMENTGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_odds, LAYOUT_FRAGMENTGLOBALODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_withdrawal, LAYOUT_FRAGMENTINTROWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jp_agreement_sns, LAYOUT_FRAGMENTJPAGREEMENTSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jp_global, LAYOUT_FRAGMENTJPGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lounge, LAYOUT_FRAGMENTLOUNGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lounge_home, LAYOUT_FRAGMENTLOUNGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_analysis_content, LAYOUT_FRAGMENTMATCHANALYSISCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_analysis_in_game_detail, LAYOUT_FRAGMENTMATCHANALYSISINGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_edit, LAYOUT_FRAGMENTMYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_pick_rank, LAYOUT_FRAGMENTMYPICKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_pick_share, LAYOUT_FRAGMENTMYPICKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_tab, LAYOUT_FRAGMENTNEWSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user, LAYOUT_FRAGMENTOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_history, LAYOUT_FRAGMENTOTHERUSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_commnet, LAYOUT_FRAGMENTPICKCOMMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_list_new, LAYOUT_FRAGMENTPICKLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_share_rank, LAYOUT_FRAGMENTPICKSHARERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_home, LAYOUT_FRAGMENTPREVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_recommend_betting_line, LAYOUT_FRAGMENTPREVIEWRECOMMENDBETTINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_recommend_match, LAYOUT_FRAGMENTPREVIEWRECOMMENDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_recommend_toto, LAYOUT_FRAGMENTPREVIEWRECOMMENDTOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proto, LAYOUT_FRAGMENTPROTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push, LAYOUT_FRAGMENTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason_for_withdrawal, LAYOUT_FRAGMENTREASONFORWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_reply, LAYOUT_FRAGMENTRECENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_info_content, LAYOUT_FRAGMENTSITEINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_info_in_game_detail, LAYOUT_FRAGMENTSITEINFOINGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_lottery, LAYOUT_FRAGMENTSPORTSLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_toto, LAYOUT_FRAGMENTSPORTSTOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_guide, LAYOUT_FRAGMENTSTARTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto, LAYOUT_FRAGMENTTOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_calculator, LAYOUT_FRAGMENTTOTOCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_calculator_detail, LAYOUT_FRAGMENTTOTOCALCULATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_calculator_save_list, LAYOUT_FRAGMENTTOTOCALCULATORSAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_content, LAYOUT_FRAGMENTTOTOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_expected_cases, LAYOUT_FRAGMENTTOTOEXPECTEDCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_in_game_detail, LAYOUT_FRAGMENTTOTOINGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toto_jp, LAYOUT_FRAGMENTTOTOJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_content, LAYOUT_FRAGMENTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_content_comment, LAYOUT_FRAGMENTVIDEOCONTENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_winner, LAYOUT_FRAGMENTWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_infomation, LAYOUT_FRAGMENTWITHDRAWALINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freeboard_fragment, LAYOUT_FREEBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_etc_info_layout, LAYOUT_GAMEETCINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_info_layout, LAYOUT_GAMEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_selector_popup, LAYOUT_GAMESELECTORPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.globalodds_activity, LAYOUT_GLOBALODDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_global_odds_jp, LAYOUT_HEADERGLOBALODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_winner_odds_jp, LAYOUT_HEADERWINNERODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ai_game, LAYOUT_HOLDERAIGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ai_game_footer, LAYOUT_HOLDERAIGAMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ai_mygame_footer, LAYOUT_HOLDERAIMYGAMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ai_mypick, LAYOUT_HOLDERAIMYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ai_notification, LAYOUT_HOLDERAINOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_aipick_header, LAYOUT_HOLDERAIPICKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_aipick_tab, LAYOUT_HOLDERAIPICKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_dividend_statistics, LAYOUT_HOLDERDIVIDENDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_empty_message, LAYOUT_HOLDEREMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_freepick_home_ai, LAYOUT_HOLDERFREEPICKHOMEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_freepick_home_evideo, LAYOUT_HOLDERFREEPICKHOMEEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_freepick_home_pickrank, LAYOUT_HOLDERFREEPICKHOMEPICKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_freepick_home_pickshare, LAYOUT_HOLDERFREEPICKHOMEPICKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_freepick_home_title, LAYOUT_HOLDERFREEPICKHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_selector, LAYOUT_HOLDERGAMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_global_odds_jp, LAYOUT_HOLDERGLOBALODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_my_game, LAYOUT_HOLDERMYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_mypick_game, LAYOUT_HOLDERMYPICKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_mypick_header, LAYOUT_HOLDERMYPICKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_pick_home_econtents, LAYOUT_HOLDERPICKHOMEECONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_pick_sharing, LAYOUT_HOLDERPICKSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_round_banner, LAYOUT_HOLDERROUNDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_taboola, LAYOUT_HOLDERTABOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_taboola_widget, LAYOUT_HOLDERTABOOLAWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_toto_jp_rate, LAYOUT_HOLDERTOTOJPRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_winner_odds_jp, LAYOUT_HOLDERWINNERODDSJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allpreview_inner_row, LAYOUT_ITEMALLPREVIEWINNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allpreview_site_info, LAYOUT_ITEMALLPREVIEWSITEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allpreview_title_low, LAYOUT_ITEMALLPREVIEWTITLELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis_title, LAYOUT_ITEMANALYSISTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysispick, LAYOUT_ITEMANALYSISPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analyst_profile, LAYOUT_ITEMANALYSTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_gravity, LAYOUT_ITEMCENTERGRAVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_toto_receipt, LAYOUT_ITEMHEADERTOTORECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_toto_reciept_sub, LAYOUT_ITEMHEADERTOTORECIEPTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_ps, LAYOUT_ITEMHIGHLIGHTPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ai, LAYOUT_ITEMHOMEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pickshare, LAYOUT_ITEMHOMEPICKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_magin, LAYOUT_ITEMLINEMAGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_home_news, LAYOUT_ITEMLOUNGEHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_home_news_list, LAYOUT_ITEMLOUNGEHOMENEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_home_rank, LAYOUT_ITEMLOUNGEHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_home_video, LAYOUT_ITEMLOUNGEHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magin, LAYOUT_ITEMMAGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_game, LAYOUT_ITEMNEXTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_game_three, LAYOUT_ITEMNEXTGAMETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_bar_chart, LAYOUT_ITEMPOTENTIALANALYSISBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_empty, LAYOUT_ITEMPOTENTIALANALYSISEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_head_mid, LAYOUT_ITEMPOTENTIALANALYSISHEADMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_head_single, LAYOUT_ITEMPOTENTIALANALYSISHEADSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_inner_bottom, LAYOUT_ITEMPOTENTIALANALYSISINNERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_latest_circle, LAYOUT_ITEMPOTENTIALANALYSISLATESTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_line_chart, LAYOUT_ITEMPOTENTIALANALYSISLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_match_circle, LAYOUT_ITEMPOTENTIALANALYSISMATCHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_max_score, LAYOUT_ITEMPOTENTIALANALYSISMAXSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_score, LAYOUT_ITEMPOTENTIALANALYSISSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_section_base, LAYOUT_ITEMPOTENTIALANALYSISSECTIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_section_league, LAYOUT_ITEMPOTENTIALANALYSISSECTIONLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_section_score, LAYOUT_ITEMPOTENTIALANALYSISSECTIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_section_title, LAYOUT_ITEMPOTENTIALANALYSISSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_base_def, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEBASEDEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_base_off, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEBASEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_basket, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_football, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_hockey, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEHOCKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_soccer, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLESOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_circle_volley, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSCIRCLEVOLLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_lol, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSLOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_soccer_attack, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSSOCCERATTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_potential_analysis_statistics_soccer_defence, LAYOUT_ITEMPOTENTIALANALYSISSTATISTICSSOCCERDEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_center, LAYOUT_ITEMSECTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soccer_share_bar, LAYOUT_ITEMSOCCERSHAREBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_end, LAYOUT_ITEMSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starting_pitcher, LAYOUT_ITEMSTARTINGPITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toto_reciept, LAYOUT_ITEMTOTORECIEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toto_reciept_sub, LAYOUT_ITEMTOTORECIEPTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_live, LAYOUT_ITEMTVLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wise_fact_content, LAYOUT_ITEMWISEFACTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_activity, LAYOUT_JOINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jp_rate_layout, LAYOUT_JPRATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_free_history_low, LAYOUT_LAYOUTADFREEHISTORYLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adview_root, LAYOUT_LAYOUTADVIEWROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_game_low, LAYOUT_LAYOUTAIGAMELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_native_ad, LAYOUT_LAYOUTAINATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_pick, LAYOUT_LAYOUTAIPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_title_low, LAYOUT_LAYOUTAITITLELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_cheer_admin_list, LAYOUT_LAYOUTALLCHEERADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_cheer_list, LAYOUT_LAYOUTALLCHEERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analysis_more, LAYOUT_LAYOUTANALYSISMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analysist_empty, LAYOUT_LAYOUTANALYSISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analyst_content, LAYOUT_LAYOUTANALYSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analyst_member, LAYOUT_LAYOUTANALYSTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analyst_sports_history_low, LAYOUT_LAYOUTANALYSTSPORTSHISTORYLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attach_image, LAYOUT_LAYOUTATTACHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_counter, LAYOUT_LAYOUTBANNERCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bat_button_view, LAYOUT_LAYOUTBATBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_betting_line_content, LAYOUT_LAYOUTBETTINGLINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_betting_line_free, LAYOUT_LAYOUTBETTINGLINEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_jp, LAYOUT_LAYOUTBIGJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculator_default, LAYOUT_LAYOUTCALCULATORDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculator_guide, LAYOUT_LAYOUTCALCULATORGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category, LAYOUT_LAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_refresh, LAYOUT_LAYOUTCHATREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_user_low, LAYOUT_LAYOUTCHATUSERLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chatting_room, LAYOUT_LAYOUTCHATTINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_box_dialog, LAYOUT_LAYOUTCHECKBOXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cheer_profile, LAYOUT_LAYOUTCHEERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_combination_row, LAYOUT_LAYOUTCOMBINATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_dialog, LAYOUT_LAYOUTCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_reply, LAYOUT_LAYOUTEMPTYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_low, LAYOUT_LAYOUTEVENTLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expected_counts_guide, LAYOUT_LAYOUTEXPECTEDCOUNTSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_item, LAYOUT_LAYOUTFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_rating_low, LAYOUT_LAYOUTFEEDBACKRATINGLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_attach_button, LAYOUT_LAYOUTFILEATTACHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_dialog, LAYOUT_LAYOUTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_more, LAYOUT_LAYOUTFILTERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_font_size_proto, LAYOUT_LAYOUTFONTSIZEPROTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_font_size_winner, LAYOUT_LAYOUTFONTSIZEWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_recharge_list, LAYOUT_LAYOUTFREERECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_freeball_exchange, LAYOUT_LAYOUTFREEBALLEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend, LAYOUT_LAYOUTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_block, LAYOUT_LAYOUTFRIENDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_receive, LAYOUT_LAYOUTFRIENDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_search, LAYOUT_LAYOUTFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_send, LAYOUT_LAYOUTFRIENDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_state, LAYOUT_LAYOUTFRIENDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_filter_dialog, LAYOUT_LAYOUTGAMEFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_state, LAYOUT_LAYOUTGAMESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_filter_dialog, LAYOUT_LAYOUTGLOBALFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_odds_footer_view, LAYOUT_LAYOUTGLOBALODDSFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_odds_match_row, LAYOUT_LAYOUTGLOBALODDSMATCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_game_state_row, LAYOUT_LAYOUTHEADERGAMESTATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_league_row, LAYOUT_LAYOUTHEADERLEAGUEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_my_game_row, LAYOUT_LAYOUTHEADERMYGAMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_low, LAYOUT_LAYOUTIMAGELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_field_cheer, LAYOUT_LAYOUTINPUTFIELDCHEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interlocutor_chat, LAYOUT_LAYOUTINTERLOCUTORCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interlocutor_image, LAYOUT_LAYOUTINTERLOCUTORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_league_state, LAYOUT_LAYOUTLEAGUESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_cast, LAYOUT_LAYOUTLIVECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_comment_baseball, LAYOUT_LAYOUTLIVECOMMENTBASEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_menus, LAYOUT_LAYOUTLIVEMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_analysis_content, LAYOUT_LAYOUTMATCHANALYSISCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_analysis_free, LAYOUT_LAYOUTMATCHANALYSISFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mopub_ad_item, LAYOUT_LAYOUTMOPUBADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_chat, LAYOUT_LAYOUTMYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_image, LAYOUT_LAYOUTMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_info, LAYOUT_LAYOUTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_ad_ai, LAYOUT_LAYOUTNATIVEADAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_adview_root, LAYOUT_LAYOUTNATIVEADVIEWROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_ad, LAYOUT_LAYOUTNOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nor_half_tab, LAYOUT_LAYOUTNORHALFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice_dialog, LAYOUT_LAYOUTNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_odds_purchase_status, LAYOUT_LAYOUTODDSPURCHASESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_odds_state, LAYOUT_LAYOUTODDSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_odds_toggle, LAYOUT_LAYOUTODDSTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_detail, LAYOUT_LAYOUTPICKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_sharing_new_low, LAYOUT_LAYOUTPICKSHARINGNEWLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_tag, LAYOUT_LAYOUTPICKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_bettingline, LAYOUT_LAYOUTPREVIEWBETTINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_bettingline_title, LAYOUT_LAYOUTPREVIEWBETTINGLINETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_filter, LAYOUT_LAYOUTPREVIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_history_list, LAYOUT_LAYOUTPREVIEWHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_match, LAYOUT_LAYOUTPREVIEWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_match_title, LAYOUT_LAYOUTPREVIEWMATCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_tab, LAYOUT_LAYOUTPREVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_toto, LAYOUT_LAYOUTPREVIEWTOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_toto_title, LAYOUT_LAYOUTPREVIEWTOTOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile, LAYOUT_LAYOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_friend_state_view, LAYOUT_LAYOUTPROFILEFRIENDSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proto_list_empty, LAYOUT_LAYOUTPROTOLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proto_receipt_low, LAYOUT_LAYOUTPROTORECEIPTLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proto_record_row, LAYOUT_LAYOUTPROTORECORDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proto_title, LAYOUT_LAYOUTPROTOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proto_winner_header_row, LAYOUT_LAYOUTPROTOWINNERHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proto_winner_row, LAYOUT_LAYOUTPROTOWINNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_header, LAYOUT_LAYOUTRATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt, LAYOUT_LAYOUTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_reply_low, LAYOUT_LAYOUTRECENTREPLYLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_odds_item, LAYOUT_LAYOUTRECORDODDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply, LAYOUT_LAYOUTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_new, LAYOUT_LAYOUTREPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_round_header, LAYOUT_LAYOUTROUNDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_round_selector_view, LAYOUT_LAYOUTROUNDSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sale_period_view, LAYOUT_LAYOUTSALEPERIODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_site_info_content, LAYOUT_LAYOUTSITEINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taboola_footer, LAYOUT_LAYOUTTABOOLAFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_live_section, LAYOUT_LAYOUTTOPLIVESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_proto_section, LAYOUT_LAYOUTTOPPROTOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_score_board, LAYOUT_LAYOUTTOPSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_bat_button_view, LAYOUT_LAYOUTTOTOBATBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_content, LAYOUT_LAYOUTTOTOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_expected_case, LAYOUT_LAYOUTTOTOEXPECTEDCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_expected_hit_amount, LAYOUT_LAYOUTTOTOEXPECTEDHITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_guide_footer, LAYOUT_LAYOUTTOTOGUIDEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_hit_amount_history, LAYOUT_LAYOUTTOTOHITAMOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_jp, LAYOUT_LAYOUTTOTOJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_jp_expectedhit, LAYOUT_LAYOUTTOTOJPEXPECTEDHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_message, LAYOUT_LAYOUTTOTOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toto_row, LAYOUT_LAYOUTTOTOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_under_over_row, LAYOUT_LAYOUTUNDEROVERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_variable_button_view, LAYOUT_LAYOUTVARIABLEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_content, LAYOUT_LAYOUTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_winner_jp, LAYOUT_LAYOUTWINNERJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attach_image, LAYOUT_LISTITEMATTACHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_badge, LAYOUT_LISTITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_banner, LAYOUT_LISTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_banner_container, LAYOUT_LISTITEMBANNERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cheer_live_comment, LAYOUT_LISTITEMCHEERLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deleted_league, LAYOUT_LISTITEMDELETEDLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_child_body, LAYOUT_LISTITEMLIVECHILDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_comment, LAYOUT_LISTITEMLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_comment_bs, LAYOUT_LISTITEMLIVECOMMENTBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_comment_footer, LAYOUT_LISTITEMLIVECOMMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_group_header, LAYOUT_LISTITEMLIVEGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nba_header, LAYOUT_LISTITEMNBAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pick_comment, LAYOUT_LISTITEMPICKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pick_origin, LAYOUT_LISTITEMPICKORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rank_earn, LAYOUT_LISTITEMRANKEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rank_hit, LAYOUT_LISTITEMRANKHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rank_like, LAYOUT_LISTITEMRANKLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_search, LAYOUT_LISTITEMTEAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_row_skelleton, LAYOUT_LIVELISTROWSKELLETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_home_news_holder, LAYOUT_LOUNGEHOMENEWSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_home_rank_holder, LAYOUT_LOUNGEHOMERANKHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_home_video_holder, LAYOUT_LOUNGEHOMEVIDEOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_pick_history_fragment, LAYOUT_MYPICKHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypick_history_row, LAYOUT_MYPICKHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odds_chart_info, LAYOUT_ODDSCHARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odds_header, LAYOUT_ODDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odds_info1x2, LAYOUT_ODDSINFO1X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odds_overall, LAYOUT_ODDSOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odds_overall_row, LAYOUT_ODDSOVERALLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_view_activity, LAYOUT_PHOTOVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_history_activity, LAYOUT_PREVIEWHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_history_fragment, LAYOUT_PREVIEWHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_home_analysis_holder, LAYOUT_PREVIEWHOMEANALYSISHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_home_analyst_holder, LAYOUT_PREVIEWHOMEANALYSTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_home_banner_holder, LAYOUT_PREVIEWHOMEBANNERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_home_free_holder, LAYOUT_PREVIEWHOMEFREEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proto_list_row_skeleton, LAYOUT_PROTOLISTROWSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proto_rate_layout, LAYOUT_PROTORATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_date, LAYOUT_RVITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_baseball, LAYOUT_SCREENBASEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_analysis_betting_line_low, LAYOUT_SKELETONANALYSISBETTINGLINELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_analysis_bettingline_toto_header, LAYOUT_SKELETONANALYSISBETTINGLINETOTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_analysis_match_low, LAYOUT_SKELETONANALYSISMATCHLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_analysis_match_site_info_header, LAYOUT_SKELETONANALYSISMATCHSITEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_analysis_site_info_low, LAYOUT_SKELETONANALYSISSITEINFOLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_analyst_profile, LAYOUT_SKELETONANALYSTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_calculator_layout, LAYOUT_SKELETONCALCULATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_cheer_list_low, LAYOUT_SKELETONCHEERLISTLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toto_expected_cases_bottom_sheet, LAYOUT_TOTOEXPECTEDCASESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toto_header, LAYOUT_TOTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_notice_activity, LAYOUT_USERNOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_notice_list_row, LAYOUT_USERNOTICELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_bottom_logo, LAYOUT_VIEWHOLDERBOTTOMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_default_cheer_history, LAYOUT_VIEWHOLDERDEFAULTCHEERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_next_game_schedule_jp, LAYOUT_VIEWHOLDERNEXTGAMESCHEDULEJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_section_left, LAYOUT_VIEWHOLDERSECTIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_survey_content, LAYOUT_VIEWHOLDERSURVEYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_survey_content_edit, LAYOUT_VIEWHOLDERSURVEYCONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_survey_title, LAYOUT_VIEWHOLDERSURVEYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_history_activity, LAYOUT_WALLETHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winner_list_row_skeleton, LAYOUT_WINNERLISTROWSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_camera, LAYOUT_ACTIVITYGALLERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pick, LAYOUT_ACTIVITYMY_PICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_pick, LAYOUT_FRAGMENTLIKEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proto_pager_item, LAYOUT_FRAGMENTPROTOPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_list_row, LAYOUT_FRIENDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allpreview_low, LAYOUT_ITEMALLPREVIEWLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allpreview_spot_info, LAYOUT_ITEMALLPREVIEWSPOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_low, LAYOUT_ITEMPROFILELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_pick_low, LAYOUT_ITEMPROFILEPICKLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_allpreview_title_only_low, LAYOUT_LAYOUTALLPREVIEWTITLEONLYLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analysis_rating_dialog, LAYOUT_LAYOUTANALYSISRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uo_toto, LAYOUT_LISTITEMUOTOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_view, LAYOUT_NOTICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proto_list_row, LAYOUT_PROTOLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lounge, LAYOUT_ACTIVITYLOUNGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_sharing, LAYOUT_ACTIVITYPICKSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_mediation_native_banner_layout, LAYOUT_ADMOBMEDIATIONNATIVEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_mediation_native_layout, LAYOUT_ADMOBMEDIATIONNATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native_layout, LAYOUT_ADMOBNATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_preview, LAYOUT_ALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_edit, LAYOUT_CALCULATOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheer_profile, LAYOUT_CHEERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_camera, LAYOUT_GALLERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_low, LAYOUT_LAYOUTFRIENDLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_one, LAYOUT_LAYOUTRANKONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_other, LAYOUT_LAYOUTRANKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_two_three, LAYOUT_LAYOUTRANKTWOTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zenvitec_ad_item, LAYOUT_LAYOUTZENVITECADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_child_index, LAYOUT_LISTITEMLIVECHILDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_native, LAYOUT_LISTITEMNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recommend_analyst, LAYOUT_LISTITEMRECOMMENDANALYST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proto_title, LAYOUT_PROTOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_friend_fragment_list, LAYOUT_SEARCHFRIENDFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_friend_list_row, LAYOUT_SEARCHFRIENDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toto_footer, LAYOUT_TOTOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toto_list_row_renew, LAYOUT_TOTOLISTROWRENEW);
  }

  /**
   * Resolves the binding class for an activity layout from a small integer id plus the tag found on
   * the layout's root view. Each id from 1 to 50 maps to exactly one layout and one binding class,
   * so the case numbers act as a fixed lookup key. Renumbering a case changes which binding a given
   * id produces.
   */
  /*
   * Maps a layout id to the binding class for that layout, checking the view's tag and
   * throwing when it does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 1..50 match no case and fall through to the null return below rather than
    // throwing. A caller can therefore tell an unknown id (null) from a known id whose view
    // carries the wrong tag (exception).
    switch(internalId) {
      // The pattern repeated in every case: compare the tag to one exact string, build the binding
      // on a match, otherwise throw. Adding a layout means a new case whose id, tag string and
      // binding class all agree. A mismatch between any two of them surfaces only at runtime, when
      // that view is bound.
      case 1: {
        // The comparison is called on the string literal, not on tag, so a null or non-String tag
        // does not raise NullPointerException. It simply fails the match and reaches the throw.
        // The match is exact and case-sensitive: only the "_0" form of the tag is accepted, and
        // any other suffix is rejected even though the layout name is the same.
        if ("layout/activity_ad_description_0".equals(tag)) {
          return new ActivityAdDescriptionBindingImpl(component, view);
        }
        // The received tag is concatenated into the message as is. A null tag reads "Received:
        // null", which distinguishes a view with no tag from one tagged for a different layout.
        throw new IllegalArgumentException("The tag for activity_ad_description is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_ad_free_subscribe_0".equals(tag)) {
          return new ActivityAdFreeSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_free_subscribe is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_analysis_detail_0".equals(tag)) {
          return new ActivityAnalysisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analysis_detail is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_analysis_in_game_detail_0".equals(tag)) {
          return new ActivityAnalysisInGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analysis_in_game_detail is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_analyst_0".equals(tag)) {
          return new ActivityAnalystBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analyst is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_base_toolbar_admob_banner_0".equals(tag)) {
          return new ActivityBaseToolbarAdmobBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_admob_banner is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_base_web_view_0".equals(tag)) {
          return new ActivityBaseWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_calculator_edit_0".equals(tag)) {
          return new ActivityCalculatorEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_edit is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_calculator_of_proto_0".equals(tag)) {
          return new ActivityCalculatorOfProtoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_of_proto is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_certified_0".equals(tag)) {
          return new ActivityCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_cheer_option_0".equals(tag)) {
          return new ActivityCheerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cheer_option is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_coupon_registration_0".equals(tag)) {
          return new ActivityCouponRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_registration is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_deleted_league_list_0".equals(tag)) {
          return new ActivityDeletedLeagueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deleted_league_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_detail_record_0".equals(tag)) {
          return new ActivityDetailRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_record is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_dividend_statistics_0".equals(tag)) {
          return new ActivityDividendStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dividend_statistics is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_font_size_0".equals(tag)) {
          return new ActivityFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_size is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_free_recharge_0".equals(tag)) {
          return new ActivityFreeRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_recharge is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_friend_0".equals(tag)) {
          return new ActivityFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_gamedetail_0".equals(tag)) {
          return new ActivityGamedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamedetail is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_global_odds_jp_0".equals(tag)) {
          return new ActivityGlobalOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_odds_jp is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_league_detail_0".equals(tag)) {
          return new ActivityLeagueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_live_commnet_0".equals(tag)) {
          // The layout name in the tag, the message and the binding class is spelled the same way
          // in all three places. The tag string must keep that exact spelling for the view to
          // match.
          return new ActivityLiveCommnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_commnet is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_login_0".equals(tag)) {
          // Worked example: id 27 with tag "layout/activity_login_0" yields an
          // ActivityLoginBindingImpl. Id 27 with tag "layout/activity_main_0" throws, even though
          // that tag is valid for id 28. The tag is checked only against the layout its own id
          // names.
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_main_0".equals(tag)) {
          // A view tagged for this layout but passed with a different id is rejected by that other
          // case, not redirected here. The id chosen by the caller decides which single tag is
          // acceptable.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_main_tutorial_0".equals(tag)) {
          return new ActivityMainTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tutorial is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_media_player_0".equals(tag)) {
          return new ActivityMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_member_rank_0".equals(tag)) {
          return new ActivityMemberRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_rank is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_my_0".equals(tag)) {
          return new ActivityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_my_pick_share_0".equals(tag)) {
          return new ActivityMyPickShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pick_share is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_mypick_0".equals(tag)) {
          return new ActivityMypickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mypick is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_on_air_0".equals(tag)) {
          return new ActivityOnAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_air is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_other_0".equals(tag)) {
          return new ActivityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new ActivityPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_past_content_0".equals(tag)) {
          return new ActivityPastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_content is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_pick_detail_new_0".equals(tag)) {
          return new ActivityPickDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_detail_new is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_pick_writing_0".equals(tag)) {
          return new ActivityPickWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_writing is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_potential_analysis_0".equals(tag)) {
          return new ActivityPotentialAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_potential_analysis is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_preview_detail_0".equals(tag)) {
          return new ActivityPreviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_detail is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_recent_reply_0".equals(tag)) {
          return new ActivityRecentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_reply is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_record_odds_0".equals(tag)) {
          return new ActivityRecordOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_odds is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_simple_tutorial_0".equals(tag)) {
          return new ActivitySimpleTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_tutorial is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_single_match_pick_sharing_0".equals(tag)) {
          // Highest id this method handles. An id of 51 or more gets null from this method even if
          // a binding class exists for it.
          return new ActivitySingleMatchPickSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_match_pick_sharing is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case. Every matched case either returns a new
    // binding or throws, so null here always means an unhandled id, never a failed tag check.
    return null;
  }

  /**
   * Maps layout tags to generated data binding implementations.
   */
  /**
   * Creates the binding for a layout id in the range 51 to 100 after checking the view's tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch covers only ids 51 to 100. Any other id skips every case and reaches the null
    // return at the end instead of throwing. A null result therefore means "not handled here",
    // while a known id with a bad tag is always an error.
    switch(internalId) {
      // Each case ties one id to exactly one tag string and one binding class. The three must be
      // changed together. If an id is renumbered but its tag check is not updated, views that used
      // to bind will hit the throw instead.
      case 51: {
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the throw below rather than raising a NullPointerException. The match is exact: the
        // "layout/" prefix and the "_0" suffix are both required. So "activity_toto_calculator_0"
        // or "layout/activity_toto_calculator_1" is rejected for id 51.
        if ("layout/activity_toto_calculator_0".equals(tag)) {
          // The component and view are passed straight to the constructor, and nothing here holds
          // on to the result. Each call builds a new binding instance.
          return new ActivityTotoCalculatorBindingImpl(component, view);
        }
        // A known id paired with a mismatched tag never falls back to null; it always ends in this
        // exception. The received tag is included in the message so the mismatch can be traced
        // back to the view that carried it.
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_toto_calculator is invalid. Received: ", tag));
      }
      case 52: {
        if ("layout/activity_toto_calculator_detail_0".equals(tag)) {
          return new ActivityTotoCalculatorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_toto_calculator_detail is invalid. Received: ", tag));
      }
      case 53: {
        if ("layout/activity_toto_calculator_save_list_0".equals(tag)) {
          return new ActivityTotoCalculatorSaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_toto_calculator_save_list is invalid. Received: ", tag));
      }
      case 54: {
        if ("layout/activity_tutorial_main_jp_0".equals(tag)) {
          return new ActivityTutorialMainJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_tutorial_main_jp is invalid. Received: ", tag));
      }
      case 55: {
        if ("layout/activity_video_content_0".equals(tag)) {
          return new ActivityVideoContentBindingImpl(component, view);
        }
        // Every case follows the same pattern: an exact tag check, then either a new binding or an
        // IllegalArgumentException. No case falls through to the next one, because each branch
        // either returns or throws.
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_video_content is invalid. Received: ", tag));
      }
      case 56: {
        if ("layout/activity_wchannel_0".equals(tag)) {
          return new ActivityWchannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_wchannel is invalid. Received: ", tag));
      }
      case 57: {
        if ("layout/activity_winner_odds_jp_0".equals(tag)) {
          return new ActivityWinnerOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_winner_odds_jp is invalid. Received: ", tag));
      }
      case 58: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new ActivityYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for activity_youtube is invalid. Received: ", tag));
      }
      case 59: {
        if ("layout/agreement_sns_fragment_0".equals(tag)) {
          return new AgreementSnsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for agreement_sns_fragment is invalid. Received: ", tag));
      }
      case 60: {
        if ("layout/big_list_row_skeleton_0".equals(tag)) {
          return new BigListRowSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for big_list_row_skeleton is invalid. Received: ", tag));
      }
      case 61: {
        if ("layout/bottom_sheet_ai_mypick_0".equals(tag)) {
          return new BottomSheetAiMypickBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_ai_mypick is invalid. Received: ", tag));
      }
      case 62: {
        if ("layout/bottom_sheet_analysis_filter_0".equals(tag)) {
          return new BottomSheetAnalysisFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_analysis_filter is invalid. Received: ", tag));
      }
      case 63: {
        if ("layout/bottom_sheet_analyst_rating_0".equals(tag)) {
          return new BottomSheetAnalystRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_analyst_rating is invalid. Received: ", tag));
      }
      case 64: {
        if ("layout/bottom_sheet_analyst_sort_0".equals(tag)) {
          return new BottomSheetAnalystSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_analyst_sort is invalid. Received: ", tag));
      }
      case 65: {
        if ("layout/bottom_sheet_analyst_sports_0".equals(tag)) {
          return new BottomSheetAnalystSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_analyst_sports is invalid. Received: ", tag));
      }
      case 66: {
        if ("layout/bottom_sheet_ball_payment_0".equals(tag)) {
          return new BottomSheetBallPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_ball_payment is invalid. Received: ", tag));
      }
      case 67: {
        if ("layout/bottom_sheet_betting_line_sort_0".equals(tag)) {
          return new BottomSheetBettingLineSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_betting_line_sort is invalid. Received: ", tag));
      }
      case 68: {
        if ("layout/bottom_sheet_chat_more_0".equals(tag)) {
          return new BottomSheetChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_chat_more is invalid. Received: ", tag));
      }
      case 69: {
        if ("layout/bottom_sheet_content_payment_0".equals(tag)) {
          return new BottomSheetContentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_content_payment is invalid. Received: ", tag));
      }
      case 70: {
        if ("layout/bottom_sheet_pick_filter_0".equals(tag)) {
          return new BottomSheetPickFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_pick_filter is invalid. Received: ", tag));
      }
      case 71: {
        if ("layout/bottom_sheet_pick_sort_0".equals(tag)) {
          return new BottomSheetPickSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_pick_sort is invalid. Received: ", tag));
      }
      case 72: {
        if ("layout/bottom_sheet_proto_filter_0".equals(tag)) {
          return new BottomSheetProtoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_proto_filter is invalid. Received: ", tag));
      }
      case 73: {
        if ("layout/bottom_sheet_report_0".equals(tag)) {
          return new BottomSheetReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_report is invalid. Received: ", tag));
      }
      case 74: {
        if ("layout/bottom_sheet_search_chat_user_0".equals(tag)) {
          return new BottomSheetSearchChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_search_chat_user is invalid. Received: ", tag));
      }
      case 75: {
        if ("layout/bottom_sheet_team_search_0".equals(tag)) {
          return new BottomSheetTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bottom_sheet_team_search is invalid. Received: ", tag));
      }
      case 76: {
        if ("layout/bubble_popup_up_0".equals(tag)) {
          return new BubblePopupUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for bubble_popup_up is invalid. Received: ", tag));
      }
      case 77: {
        if ("layout/calculate_row_0".equals(tag)) {
          return new CalculateRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for calculate_row is invalid. Received: ", tag));
      }
      case 78: {
        if ("layout/comment_admin_row_0".equals(tag)) {
          return new CommentAdminRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for comment_admin_row is invalid. Received: ", tag));
      }
      case 79: {
        if ("layout/comment_list_row_0".equals(tag)) {
          return new CommentListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for comment_list_row is invalid. Received: ", tag));
      }
      case 80: {
        if ("layout/custom_dialog_swtich_0".equals(tag)) {
          return new CustomDialogSwtichBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for custom_dialog_swtich is invalid. Received: ", tag));
      }
      case 81: {
        if ("layout/developer_activity_0".equals(tag)) {
          return new DeveloperActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for developer_activity is invalid. Received: ", tag));
      }
      case 82: {
        if ("layout/dialog_badge_0".equals(tag)) {
          return new DialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_badge is invalid. Received: ", tag));
      }
      case 83: {
        if ("layout/dialog_billing_agreement_0".equals(tag)) {
          return new DialogBillingAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_billing_agreement is invalid. Received: ", tag));
      }
      case 84: {
        if ("layout/dialog_combination_0".equals(tag)) {
          return new DialogCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_combination is invalid. Received: ", tag));
      }
      case 85: {
        if ("layout/dialog_email_auth_0".equals(tag)) {
          return new DialogEmailAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_email_auth is invalid. Received: ", tag));
      }
      case 86: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_login is invalid. Received: ", tag));
      }
      case 87: {
        if ("layout/dialog_my_edit_text_0".equals(tag)) {
          return new DialogMyEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_my_edit_text is invalid. Received: ", tag));
      }
      case 88: {
        if ("layout/dialog_my_open_setting_0".equals(tag)) {
          return new DialogMyOpenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_my_open_setting is invalid. Received: ", tag));
      }
      case 89: {
        if ("layout/dialog_sports_0".equals(tag)) {
          return new DialogSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_sports is invalid. Received: ", tag));
      }
      case 90: {
        if ("layout/dialog_tutorial_proto_0".equals(tag)) {
          return new DialogTutorialProtoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_tutorial_proto is invalid. Received: ", tag));
      }
      case 91: {
        if ("layout/dialog_web_popup_0".equals(tag)) {
          return new DialogWebPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for dialog_web_popup is invalid. Received: ", tag));
      }
      case 92: {
        if ("layout/empty_aipck_0".equals(tag)) {
          return new EmptyAipckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for empty_aipck is invalid. Received: ", tag));
      }
      case 93: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for empty_layout is invalid. Received: ", tag));
      }
      case 94: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for empty_view is invalid. Received: ", tag));
      }
      case 95: {
        if ("layout/filter_common_0".equals(tag)) {
          return new FilterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for filter_common is invalid. Received: ", tag));
      }
      case 96: {
        if ("layout/find_password_fragment_0".equals(tag)) {
          return new FindPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for find_password_fragment is invalid. Received: ", tag));
      }
      case 97: {
        if ("layout/footer_aipick_0".equals(tag)) {
          return new FooterAipickBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for footer_aipick is invalid. Received: ", tag));
      }
      case 98: {
        if ("layout/footer_winner_odds_jp_0".equals(tag)) {
          return new FooterWinnerOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for footer_winner_odds_jp is invalid. Received: ", tag));
      }
      case 99: {
        if ("layout/fragment_ad_free_history_0".equals(tag)) {
          return new FragmentAdFreeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_ad_free_history is invalid. Received: ", tag));
      }
      // This is the highest id handled in this method. An id of 101 matches no case and returns
      // null rather than throwing.
      case 100: {
        if ("layout/fragment_ad_free_subscribe_0".equals(tag)) {
          return new FragmentAdFreeSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_ad_free_subscribe is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 51 to 100. Every id inside that range has either returned a
    // binding or thrown above, so null here never means a bad tag.
    return null;
  }

  /**
   * Maps a layout id and the tag found on an inflated root view to the generated binding class for
   * that layout. Each id in this range pairs with one layout name, one expected tag string and one
   * binding implementation, and all three must change together. If an id points at the wrong class,
   * or a tag names a different layout, views get bound with the wrong fields.
   */
  // Layout ids 101 to 150: checks the view tag and builds the matching fragment binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch works on exact ids only; there is no range arithmetic. Any layoutId outside 101
    // to 150, including zero or a negative value, falls through to the default branch and builds
    // nothing.
    switch(layoutId) {
      // Every case follows the same order: validate the tag first, then construct. The constructor
      // therefore never runs on a view whose tag does not match, so a mismatched view cannot end
      // up half-bound. For example, layoutId 147 with tag "layout/fragment_my_0" yields a
      // FragmentMyBindingImpl, while the same id with tag "layout/fragment_my_edit_0" throws.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the
        // IllegalArgumentException instead of a NullPointerException. A tag that is not a String
        // also fails the check, whatever it prints as. The match is exact and case-sensitive, and
        // it includes the "layout/" prefix and the "_0" suffix. A tag of "layout/fragment_ai"
        // without the suffix is rejected.
        if (!"layout/fragment_ai_0".equals(tag)) {
          // The message carries the received tag, so the failure shows which layout the view
          // actually came from. This makes a swapped id or a reused view easy to trace.
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_ai is invalid. Received: ", tag));
        }
        // The component and view pass through unchanged; this method keeps no reference to either
        // after returning.
        return new FragmentAiBindingImpl(component, view);
      }
      case 102: {
        if (!"layout/fragment_alert_center_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_alert_center is invalid. Received: ", tag));
        }
        return new FragmentAlertCenterBindingImpl(component, view);
      }
      case 103: {
        if (!"layout/fragment_all_analysis_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_all_analysis is invalid. Received: ", tag));
        }
        return new FragmentAllAnalysisBindingImpl(component, view);
      }
      case 104: {
        if (!"layout/fragment_analysis_center_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_analysis_center is invalid. Received: ", tag));
        }
        return new FragmentAnalysisCenterBindingImpl(component, view);
      }
      case 105: {
        if (!"layout/fragment_analyst_betting_line_content_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_analyst_betting_line_content is invalid. Received: ", tag));
        }
        return new FragmentAnalystBettingLineContentBindingImpl(component, view);
      }
      case 106: {
        if (!"layout/fragment_analyst_member_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_analyst_member is invalid. Received: ", tag));
        }
        return new FragmentAnalystMemberBindingImpl(component, view);
      }
      case 107: {
        if (!"layout/fragment_badge_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_badge is invalid. Received: ", tag));
        }
        return new FragmentBadgeBindingImpl(component, view);
      }
      case 108: {
        if (!"layout/fragment_betting_line_content_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_betting_line_content is invalid. Received: ", tag));
        }
        return new FragmentBettingLineContentBindingImpl(component, view);
      }
      case 109: {
        if (!"layout/fragment_betting_line_in_game_detail_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_betting_line_in_game_detail is invalid. Received: ", tag));
        }
        return new FragmentBettingLineInGameDetailBindingImpl(component, view);
      }
      case 110: {
        if (!"layout/fragment_big_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_big is invalid. Received: ", tag));
        }
        return new FragmentBigBindingImpl(component, view);
      }
      case 111: {
        if (!"layout/fragment_calculator_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_calculator is invalid. Received: ", tag));
        }
        return new FragmentCalculatorBindingImpl(component, view);
      }
      case 112: {
        if (!"layout/fragment_certified_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_certified is invalid. Received: ", tag));
        }
        return new FragmentCertifiedBindingImpl(component, view);
      }
      case 113: {
        if (!"layout/fragment_certified_webview_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_certified_webview is invalid. Received: ", tag));
        }
        return new FragmentCertifiedWebviewBindingImpl(component, view);
      }
      case 114: {
        if (!"layout/fragment_change_password_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        return new FragmentChangePasswordBindingImpl(component, view);
      }
      case 115: {
        if (!"layout/fragment_chat_center_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_chat_center is invalid. Received: ", tag));
        }
        return new FragmentChatCenterBindingImpl(component, view);
      }
      case 116: {
        if (!"layout/fragment_chatting_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_chatting is invalid. Received: ", tag));
        }
        return new FragmentChattingBindingImpl(component, view);
      }
      case 117: {
        if (!"layout/fragment_check_password_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_check_password is invalid. Received: ", tag));
        }
        return new FragmentCheckPasswordBindingImpl(component, view);
      }
      case 118: {
        if (!"layout/fragment_comment_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_comment is invalid. Received: ", tag));
        }
        return new FragmentCommentBindingImpl(component, view);
      }
      case 119: {
        if (!"layout/fragment_community_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_community is invalid. Received: ", tag));
        }
        return new FragmentCommunityBindingImpl(component, view);
      }
      case 120: {
        if (!"layout/fragment_community_comment_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_community_comment is invalid. Received: ", tag));
        }
        return new FragmentCommunityCommentBindingImpl(component, view);
      }
      // The spelling "countact" must match character for character across the tag, the layout name
      // in the message and the class FragmentCountactUsBindingImpl. Renaming only one of them
      // makes every view of this layout fail the check above.
      case 121: {
        if (!"layout/fragment_countact_us_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_countact_us is invalid. Received: ", tag));
        }
        return new FragmentCountactUsBindingImpl(component, view);
      }
      case 122: {
        if (!"layout/fragment_deleted_league_list_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_deleted_league_list is invalid. Received: ", tag));
        }
        return new FragmentDeletedLeagueListBindingImpl(component, view);
      }
      case 123: {
        if (!"layout/fragment_dialog_buy_ad_free_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_dialog_buy_ad_free is invalid. Received: ", tag));
        }
        return new FragmentDialogBuyAdFreeBindingImpl(component, view);
      }
      case 124: {
        if (!"layout/fragment_discussion_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_discussion is invalid. Received: ", tag));
        }
        return new FragmentDiscussionBindingImpl(component, view);
      }
      case 125: {
        if (!"layout/fragment_faq_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_faq is invalid. Received: ", tag));
        }
        return new FragmentFaqBindingImpl(component, view);
      }
      case 126: {
        if (!"layout/fragment_free_pick_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_free_pick is invalid. Received: ", tag));
        }
        return new FragmentFreePickBindingImpl(component, view);
      }
      case 127: {
        if (!"layout/fragment_free_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_free_recharge is invalid. Received: ", tag));
        }
        return new FragmentFreeRechargeBindingImpl(component, view);
      }
      // Ids 127 and 128 have tags that share the prefix "layout/fragment_free_recharge". Because
      // equals compares the whole string, a history view passed with id 127 is still rejected
      // rather than matched on the prefix. The same holds for fragment_friend (130) against its
      // longer siblings, fragment_lounge (142) against fragment_lounge_home (143), and fragment_my
      // (147) against fragment_my_edit and the fragment_my_pick entries.
      case 128: {
        if (!"layout/fragment_free_recharge_history_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_free_recharge_history is invalid. Received: ", tag));
        }
        return new FragmentFreeRechargeHistoryBindingImpl(component, view);
      }
      case 129: {
        if (!"layout/fragment_freepick_home_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_freepick_home is invalid. Received: ", tag));
        }
        return new FragmentFreepickHomeBindingImpl(component, view);
      }
      case 130: {
        if (!"layout/fragment_friend_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_friend is invalid. Received: ", tag));
        }
        return new FragmentFriendBindingImpl(component, view);
      }
      case 131: {
        if (!"layout/fragment_friend_block_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_friend_block is invalid. Received: ", tag));
        }
        return new FragmentFriendBlockBindingImpl(component, view);
      }
      case 132: {
        if (!"layout/fragment_friend_list_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_friend_list is invalid. Received: ", tag));
        }
        return new FragmentFriendListBindingImpl(component, view);
      }
      case 133: {
        if (!"layout/fragment_friend_receive_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_friend_receive is invalid. Received: ", tag));
        }
        return new FragmentFriendReceiveBindingImpl(component, view);
      }
      case 134: {
        if (!"layout/fragment_friend_send_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_friend_send is invalid. Received: ", tag));
        }
        return new FragmentFriendSendBindingImpl(component, view);
      }
      case 135: {
        if (!"layout/fragment_game_comment_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_game_comment is invalid. Received: ", tag));
        }
        return new FragmentGameCommentBindingImpl(component, view);
      }
      case 136: {
        if (!"layout/fragment_game_main_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_game_main is invalid. Received: ", tag));
        }
        return new FragmentGameMainBindingImpl(component, view);
      }
      case 137: {
        if (!"layout/fragment_global_odds_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_global_odds is invalid. Received: ", tag));
        }
        return new FragmentGlobalOddsBindingImpl(component, view);
      }
      case 138: {
        if (!"layout/fragment_inbox_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_inbox is invalid. Received: ", tag));
        }
        return new FragmentInboxBindingImpl(component, view);
      }
      case 139: {
        if (!"layout/fragment_intro_withdrawal_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_intro_withdrawal is invalid. Received: ", tag));
        }
        return new FragmentIntroWithdrawalBindingImpl(component, view);
      }
      case 140: {
        if (!"layout/fragment_jp_agreement_sns_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_jp_agreement_sns is invalid. Received: ", tag));
        }
        return new FragmentJpAgreementSnsBindingImpl(component, view);
      }
      case 141: {
        if (!"layout/fragment_jp_global_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_jp_global is invalid. Received: ", tag));
        }
        return new FragmentJpGlobalBindingImpl(component, view);
      }
      case 142: {
        if (!"layout/fragment_lounge_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_lounge is invalid. Received: ", tag));
        }
        return new FragmentLoungeBindingImpl(component, view);
      }
      case 143: {
        if (!"layout/fragment_lounge_home_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_lounge_home is invalid. Received: ", tag));
        }
        return new FragmentLoungeHomeBindingImpl(component, view);
      }
      case 144: {
        if (!"layout/fragment_match_analysis_content_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_match_analysis_content is invalid. Received: ", tag));
        }
        return new FragmentMatchAnalysisContentBindingImpl(component, view);
      }
      case 145: {
        if (!"layout/fragment_match_analysis_in_game_detail_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_match_analysis_in_game_detail is invalid. Received: ", tag));
        }
        return new FragmentMatchAnalysisInGameDetailBindingImpl(component, view);
      }
      case 146: {
        if (!"layout/fragment_message_center_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_message_center is invalid. Received: ", tag));
        }
        return new FragmentMessageCenterBindingImpl(component, view);
      }
      case 147: {
        if (!"layout/fragment_my_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_my is invalid. Received: ", tag));
        }
        return new FragmentMyBindingImpl(component, view);
      }
      case 148: {
        if (!"layout/fragment_my_edit_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_my_edit is invalid. Received: ", tag));
        }
        return new FragmentMyEditBindingImpl(component, view);
      }
      case 149: {
        if (!"layout/fragment_my_pick_rank_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_my_pick_rank is invalid. Received: ", tag));
        }
        return new FragmentMyPickRankBindingImpl(component, view);
      }
      case 150: {
        if (!"layout/fragment_my_pick_share_0".equals(tag)) {
          throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for fragment_my_pick_share is invalid. Received: ", tag));
        }
        return new FragmentMyPickShareBindingImpl(component, view);
      }
      // Returning null here means the id is not one this method handles, which is different from a
      // bad tag. A bad tag throws; an unknown id does not. A caller that gets null has to try its
      // other ranges or treat the id as having no binding, so it must not dereference the result
      // without checking.
      default:
        return null;
    }
  }

  /**
   * Maps a layout id and the root view's tag to the matching binding class. This part covers ids 151
   * through 200, with one case per layout and one tag string per case.
   */
  /**
   * Picks the binding implementation for a layout id in this range and checks that the view's
   * tag matches the layout; returns null for ids outside the range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every id from 151 to 200 has a case, with no gaps. An id in that span always either yields a
    // binding or throws, and never reaches the null return.
    switch (layoutId) {
      case 151: {
        // The tag is compared by calling equals on the string literal, so a null tag counts as a
        // mismatch and reaches the throw rather than a NullPointerException. The match is exact
        // and case-sensitive: the "layout/" prefix, the name and the "_0" suffix must all agree.
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        // A known id with the wrong tag means the view did not come from this layout. Failing here
        // stops a binding from being built over an unrelated view hierarchy. The message includes
        // the received tag, which prints as "null" when the view had none.
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_news_tab_0".equals(tag)) {
          return new FragmentNewsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_tab is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_other_user_0".equals(tag)) {
          return new FragmentOtherUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_other_user_history_0".equals(tag)) {
          return new FragmentOtherUserHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_history is invalid. Received: " + tag);
      }
      case 155: {
        // The spelling "commnet" must match the layout's tag exactly. Changing it on one side only
        // sends every inflation of this layout to the exception below.
        if ("layout/fragment_pick_commnet_0".equals(tag)) {
          return new FragmentPickCommnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_commnet is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_pick_list_new_0".equals(tag)) {
          return new FragmentPickListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_list_new is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_pick_share_rank_0".equals(tag)) {
          return new FragmentPickShareRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_share_rank is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_preview_home_0".equals(tag)) {
          return new FragmentPreviewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_home is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_preview_recommend_betting_line_0".equals(tag)) {
          return new FragmentPreviewRecommendBettingLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_recommend_betting_line is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_preview_recommend_match_0".equals(tag)) {
          return new FragmentPreviewRecommendMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_recommend_match is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_preview_recommend_toto_0".equals(tag)) {
          return new FragmentPreviewRecommendTotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_recommend_toto is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_proto_0".equals(tag)) {
          return new FragmentProtoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proto is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_push_0".equals(tag)) {
          return new FragmentPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_reason_for_withdrawal_0".equals(tag)) {
          return new FragmentReasonForWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_for_withdrawal is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_recent_reply_0".equals(tag)) {
          return new FragmentRecentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_reply is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_site_info_content_0".equals(tag)) {
          return new FragmentSiteInfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_info_content is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_site_info_in_game_detail_0".equals(tag)) {
          return new FragmentSiteInfoInGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_info_in_game_detail is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_sports_lottery_0".equals(tag)) {
          return new FragmentSportsLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_lottery is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_sports_toto_0".equals(tag)) {
          return new FragmentSportsTotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_toto is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_start_guide_0".equals(tag)) {
          return new FragmentStartGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_guide is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_toto_0".equals(tag)) {
          return new FragmentTotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_toto_calculator_0".equals(tag)) {
          return new FragmentTotoCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_calculator is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_toto_calculator_detail_0".equals(tag)) {
          return new FragmentTotoCalculatorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_calculator_detail is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_toto_calculator_save_list_0".equals(tag)) {
          return new FragmentTotoCalculatorSaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_calculator_save_list is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_toto_content_0".equals(tag)) {
          return new FragmentTotoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_content is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_toto_expected_cases_0".equals(tag)) {
          return new FragmentTotoExpectedCasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_expected_cases is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_toto_in_game_detail_0".equals(tag)) {
          return new FragmentTotoInGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_in_game_detail is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_toto_jp_0".equals(tag)) {
          return new FragmentTotoJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toto_jp is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_video_content_0".equals(tag)) {
          return new FragmentVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_content is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_video_content_comment_0".equals(tag)) {
          return new FragmentVideoContentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_content_comment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_winner_0".equals(tag)) {
          return new FragmentWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winner is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case 187: {
        // The same applies to "infomation": the tag literal, the message text and the class name
        // share this spelling, and only the tag literal decides the match.
        if ("layout/fragment_withdrawal_infomation_0".equals(tag)) {
          return new FragmentWithdrawalInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_infomation is invalid. Received: " + tag);
      }
      case 188: {
        // This layout name puts "fragment" last, so the tag is "layout/freeboard_fragment_0"
        // rather than the "fragment_" prefix used by its neighbours.
        if ("layout/freeboard_fragment_0".equals(tag)) {
          return new FreeboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for freeboard_fragment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/game_etc_info_layout_0".equals(tag)) {
          return new GameEtcInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_etc_info_layout is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/game_info_layout_0".equals(tag)) {
          return new GameInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_layout is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/game_selector_popup_0".equals(tag)) {
          return new GameSelectorPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_selector_popup is invalid. Received: " + tag);
      }
      case 192: {
        // "globalodds" is one word here, while the header case below uses "global_odds". Each tag
        // must copy its own layout's name exactly.
        if ("layout/globalodds_activity_0".equals(tag)) {
          return new GlobaloddsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for globalodds_activity is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/header_global_odds_jp_0".equals(tag)) {
          return new HeaderGlobalOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_global_odds_jp is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/header_winner_odds_jp_0".equals(tag)) {
          return new HeaderWinnerOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_winner_odds_jp is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/holder_ai_game_0".equals(tag)) {
          return new HolderAiGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ai_game is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/holder_ai_game_footer_0".equals(tag)) {
          return new HolderAiGameFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ai_game_footer is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/holder_ai_mygame_footer_0".equals(tag)) {
          return new HolderAiMygameFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ai_mygame_footer is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/holder_ai_mypick_0".equals(tag)) {
          return new HolderAiMypickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ai_mypick is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/holder_ai_notification_0".equals(tag)) {
          return new HolderAiNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ai_notification is invalid. Received: " + tag);
      }
      // This is the last id handled here. An id above 200 gets no case and falls through to the
      // null return.
      case 200: {
        if ("layout/holder_aipick_header_0".equals(tag)) {
          return new HolderAipickHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_aipick_header is invalid. Received: " + tag);
      }
    }
    // Null means the id is outside 151 to 200, not that the tag was bad, because tag mismatches
    // always throw. A caller cannot use null to detect a view from the wrong layout.
    return null;
  }

  /**
   * Maps a layout id and the tag on a view's root to the binding class for that layout. The lookup
   * covers layouts numbered 201 to 250. Every binding returned is a new instance built around the
   * view passed in, and nothing is cached between calls.
   */
    /**
     * Resolves one of the ids 201 to 250. The id picks the expected layout, and the tag must
     * confirm that the view came from that same layout, or no binding is built. An id outside the
     * range returns null instead of throwing. So null means the id is not handled here, while an
     * exception means the id and tag disagree.
     */
    private final ViewDataBinding internalGetViewDataBinding4(
  DataBindingComponent component, android.view.View view, 
  int localizedLayoutId, Object tag
  ){
        // Every case either returns or throws, so no case falls through to the next and none needs
        // a break. The ids follow the alphabetical order of the layout names, from
        // holder_aipick_tab at 201 to item_potential_analysis_line_chart at 250. When editing,
        // keep each id paired with its own tag string, class and message.
        switch(localizedLayoutId) {
          case  201: {
            // The literal is on the left of equals, so a null tag gives false instead of a
            // NullPointerException and ends in the exception below with "Received: null". Only
            // this exact "layout/..._0" string passes. A tag with any other folder prefix, suffix
            // number or case throws the same way.
            if ("layout/holder_aipick_tab_0".equals(tag)) {
              return new HolderAipickTabBindingImpl(component, view);
            }
            // Throwing here, rather than returning null, reports a view whose tag does not belong
            // to the layout its id names. The message carries the received tag so the mismatch can
            // be traced. The layout name in the message repeats the one in the check above, and
            // the two should change together.
            throw new IllegalArgumentException("The tag for holder_aipick_tab is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/holder_dividend_statistics_0".equals(tag)) {
              return new HolderDividendStatisticsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_dividend_statistics is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/holder_empty_message_0".equals(tag)) {
              return new HolderEmptyMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_empty_message is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/holder_freepick_home_ai_0".equals(tag)) {
              return new HolderFreepickHomeAiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_freepick_home_ai is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/holder_freepick_home_evideo_0".equals(tag)) {
              return new HolderFreepickHomeEvideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_freepick_home_evideo is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/holder_freepick_home_pickrank_0".equals(tag)) {
              return new HolderFreepickHomePickrankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_freepick_home_pickrank is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/holder_freepick_home_pickshare_0".equals(tag)) {
              return new HolderFreepickHomePickshareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_freepick_home_pickshare is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/holder_freepick_home_title_0".equals(tag)) {
              return new HolderFreepickHomeTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_freepick_home_title is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/holder_game_selector_0".equals(tag)) {
              return new HolderGameSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_game_selector is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/holder_global_odds_jp_0".equals(tag)) {
              return new HolderGlobalOddsJpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_global_odds_jp is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/holder_my_game_0".equals(tag)) {
              return new HolderMyGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_my_game is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/holder_mypick_game_0".equals(tag)) {
              return new HolderMypickGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_mypick_game is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/holder_mypick_header_0".equals(tag)) {
              return new HolderMypickHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_mypick_header is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/holder_pick_home_econtents_0".equals(tag)) {
              return new HolderPickHomeEcontentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_pick_home_econtents is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/holder_pick_sharing_0".equals(tag)) {
              return new HolderPickSharingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_pick_sharing is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/holder_round_banner_0".equals(tag)) {
              return new HolderRoundBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_round_banner is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/holder_taboola_0".equals(tag)) {
              return new HolderTaboolaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_taboola is invalid. Received: " + tag);
          }
          // holder_taboola and holder_taboola_widget are separate layouts with their own ids and
          // classes. The comparison is full-string equality, not a prefix test, so
          // "layout/holder_taboola_0" never satisfies this case.
          case  218: {
            if ("layout/holder_taboola_widget_0".equals(tag)) {
              return new HolderTaboolaWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_taboola_widget is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/holder_toto_jp_rate_0".equals(tag)) {
              return new HolderTotoJpRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_toto_jp_rate is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/holder_winner_odds_jp_0".equals(tag)) {
              return new HolderWinnerOddsJpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for holder_winner_odds_jp is invalid. Received: " + tag);
          }
          // From here on the ids belong to item_ layouts (221 to 250), while 201 to 220 are the
          // holder_ layouts.
          case  221: {
            if ("layout/item_allpreview_inner_row_0".equals(tag)) {
              return new ItemAllpreviewInnerRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_allpreview_inner_row is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/item_allpreview_site_info_0".equals(tag)) {
              return new ItemAllpreviewSiteInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_allpreview_site_info is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/item_allpreview_title_low_0".equals(tag)) {
              return new ItemAllpreviewTitleLowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_allpreview_title_low is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/item_analysis_title_0".equals(tag)) {
              return new ItemAnalysisTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_analysis_title is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/item_analysispick_0".equals(tag)) {
              return new ItemAnalysispickBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_analysispick is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/item_analyst_profile_0".equals(tag)) {
              return new ItemAnalystProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_analyst_profile is invalid. Received: " + tag);
          }
          case  227: {
            if ("layout/item_center_gravity_0".equals(tag)) {
              return new ItemCenterGravityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_center_gravity is invalid. Received: " + tag);
          }
          case  228: {
            if ("layout/item_event_0".equals(tag)) {
              return new ItemEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
          }
          case  229: {
            if ("layout/item_footer_0".equals(tag)) {
              return new ItemFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
          }
          case  230: {
            if ("layout/item_header_0".equals(tag)) {
              return new ItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/item_header_toto_receipt_0".equals(tag)) {
              return new ItemHeaderTotoReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_toto_receipt is invalid. Received: " + tag);
          }
          case  232: {
            // This tag is matched character for character against the layout name exactly as
            // written here. It is a different string from item_header_toto_receipt in case 231,
            // and each case accepts only its own.
            if ("layout/item_header_toto_reciept_sub_0".equals(tag)) {
              return new ItemHeaderTotoRecieptSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_toto_reciept_sub is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/item_highlight_ps_0".equals(tag)) {
              return new ItemHighlightPsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_highlight_ps is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/item_home_ai_0".equals(tag)) {
              return new ItemHomeAiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_ai is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/item_home_pickshare_0".equals(tag)) {
              return new ItemHomePickshareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_pickshare is invalid. Received: " + tag);
          }
          case  236: {
            // item_line_magin here and item_magin at 241 are distinct layouts. Each tag string and
            // class name must stay exactly as written for its match to succeed.
            if ("layout/item_line_magin_0".equals(tag)) {
              return new ItemLineMaginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_line_magin is invalid. Received: " + tag);
          }
          case  237: {
            if ("layout/item_lounge_home_news_0".equals(tag)) {
              return new ItemLoungeHomeNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lounge_home_news is invalid. Received: " + tag);
          }
          // item_lounge_home_news at 237 and item_lounge_home_news_list here differ only by the
          // suffix. The exact match keeps a news view from being bound as a news list, and the
          // reverse.
          case  238: {
            if ("layout/item_lounge_home_news_list_0".equals(tag)) {
              return new ItemLoungeHomeNewsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lounge_home_news_list is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/item_lounge_home_rank_0".equals(tag)) {
              return new ItemLoungeHomeRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lounge_home_rank is invalid. Received: " + tag);
          }
          case  240: {
            if ("layout/item_lounge_home_video_0".equals(tag)) {
              return new ItemLoungeHomeVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lounge_home_video is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/item_magin_0".equals(tag)) {
              return new ItemMaginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_magin is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/item_next_game_0".equals(tag)) {
              return new ItemNextGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_next_game is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/item_next_game_three_0".equals(tag)) {
              return new ItemNextGameThreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_next_game_three is invalid. Received: " + tag);
          }
          // The seven item_potential_analysis layouts at 244 to 250 each get their own binding
          // class. A view inflated from one of them is rejected by the other six cases.
          case  244: {
            if ("layout/item_potential_analysis_bar_chart_0".equals(tag)) {
              return new ItemPotentialAnalysisBarChartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_bar_chart is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/item_potential_analysis_empty_0".equals(tag)) {
              return new ItemPotentialAnalysisEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_empty is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/item_potential_analysis_head_mid_0".equals(tag)) {
              return new ItemPotentialAnalysisHeadMidBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_head_mid is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/item_potential_analysis_head_single_0".equals(tag)) {
              return new ItemPotentialAnalysisHeadSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_head_single is invalid. Received: " + tag);
          }
          case  248: {
            if ("layout/item_potential_analysis_inner_bottom_0".equals(tag)) {
              return new ItemPotentialAnalysisInnerBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_inner_bottom is invalid. Received: " + tag);
          }
          case  249: {
            if ("layout/item_potential_analysis_latest_circle_0".equals(tag)) {
              return new ItemPotentialAnalysisLatestCircleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_latest_circle is invalid. Received: " + tag);
          }
          case  250: {
            if ("layout/item_potential_analysis_line_chart_0".equals(tag)) {
              return new ItemPotentialAnalysisLineChartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_potential_analysis_line_chart is invalid. Received: " + tag);
          }
        }
        // Reached only for ids outside 201 to 250, because each listed case returns a binding or
        // throws. The returned null carries no tag check, so an unknown id with a well-formed tag
        // also lands here.
        return null;
    }

  /**
   * Each case pairs three names that have to stay in step: the case id, the "layout/<name>_0" tag
   * literal and the binding class. Renaming a layout without updating all three makes that id always
   * throw.
   */
  /**
   * Maps one internal layout id plus the root view's tag to a new binding instance for that
   * layout. Each id from 251 to 300 has exactly one expected tag and one binding class. Every call
   * builds a fresh binding object and keeps no state.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is on the id first and only then on the tag. The tag is never used to pick the
    // binding class; it only confirms that the view belongs to the layout the id names.
    switch(internalId) {
      // Ids 251 through 300 are consecutive, one layout per id. Any id added here needs its own
      // case with its own tag; two cases cannot share an id.
      case 251: {
        // The match is an exact, case-sensitive String equals with the literal on the left. A null
        // tag, a non-String tag, or a tag for the same layout name with any other suffix or folder
        // prefix never matches and falls through to the throw below. The literal side cannot throw
        // a NullPointerException.
        if ("layout/item_potential_analysis_match_circle_0".equals(tag)) {
          return new ItemPotentialAnalysisMatchCircleBindingImpl(component, view);
        }
        // A known id with a mismatched tag always throws and never returns null. Callers can
        // therefore tell "id not handled here" (null) apart from "id handled, but the view is not
        // from the expected layout" (exception). A null tag appears in the message as "Received:
        // null".
        throw new IllegalArgumentException("The tag for item_potential_analysis_match_circle is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_potential_analysis_max_score_0".equals(tag)) {
          return new ItemPotentialAnalysisMaxScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_max_score is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_potential_analysis_score_0".equals(tag)) {
          return new ItemPotentialAnalysisScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_score is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_potential_analysis_section_base_0".equals(tag)) {
          return new ItemPotentialAnalysisSectionBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_section_base is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_potential_analysis_section_league_0".equals(tag)) {
          return new ItemPotentialAnalysisSectionLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_section_league is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_potential_analysis_section_score_0".equals(tag)) {
          return new ItemPotentialAnalysisSectionScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_section_score is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_potential_analysis_section_title_0".equals(tag)) {
          return new ItemPotentialAnalysisSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_section_title is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_potential_analysis_statistics_circle_base_def_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleBaseDefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_base_def is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_potential_analysis_statistics_circle_base_off_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleBaseOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_base_off is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_potential_analysis_statistics_circle_basket_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_basket is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_potential_analysis_statistics_circle_football_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleFootballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_football is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_potential_analysis_statistics_circle_hockey_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleHockeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_hockey is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_potential_analysis_statistics_circle_soccer_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleSoccerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_soccer is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_potential_analysis_statistics_circle_volley_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsCircleVolleyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_circle_volley is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_potential_analysis_statistics_lol_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsLolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_lol is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_potential_analysis_statistics_soccer_attack_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsSoccerAttackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_soccer_attack is invalid. Received: " + tag);
      }
      case 267: {
        // "defence" here and "volley", "basket" and "lol" in the neighbouring cases are matched
        // literally. Each tag must keep its exact text for its case to return a binding.
        if ("layout/item_potential_analysis_statistics_soccer_defence_0".equals(tag)) {
          return new ItemPotentialAnalysisStatisticsSoccerDefenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_potential_analysis_statistics_soccer_defence is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_section_center_0".equals(tag)) {
          return new ItemSectionCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_center is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_soccer_share_bar_0".equals(tag)) {
          return new ItemSoccerShareBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soccer_share_bar is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_start_end_0".equals(tag)) {
          return new ItemStartEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_start_end is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_starting_pitcher_0".equals(tag)) {
          return new ItemStartingPitcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_starting_pitcher is invalid. Received: " + tag);
      }
      case 273: {
        // The tag literal keeps the spelling "reciept" as it stands. Writing it any other way
        // would stop it matching the tag on the inflated view, so every call for id 273 would
        // throw. The same holds for id 274 below.
        if ("layout/item_toto_reciept_0".equals(tag)) {
          return new ItemTotoRecieptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toto_reciept is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_toto_reciept_sub_0".equals(tag)) {
          return new ItemTotoRecieptSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toto_reciept_sub is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_tv_live_0".equals(tag)) {
          return new ItemTvLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_live is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_wise_fact_content_0".equals(tag)) {
          return new ItemWiseFactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wise_fact_content is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/join_activity_0".equals(tag)) {
          return new JoinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_activity is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/jp_rate_layout_0".equals(tag)) {
          return new JpRateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jp_rate_layout is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/language_activity_0".equals(tag)) {
          return new LanguageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_ad_free_history_low_0".equals(tag)) {
          return new LayoutAdFreeHistoryLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_free_history_low is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_adview_root_0".equals(tag)) {
          return new LayoutAdviewRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adview_root is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_ai_game_low_0".equals(tag)) {
          return new LayoutAiGameLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_game_low is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_ai_native_ad_0".equals(tag)) {
          return new LayoutAiNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_native_ad is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_ai_pick_0".equals(tag)) {
          return new LayoutAiPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_pick is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_ai_title_low_0".equals(tag)) {
          return new LayoutAiTitleLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_title_low is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_all_cheer_admin_list_0".equals(tag)) {
          return new LayoutAllCheerAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_cheer_admin_list is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_all_cheer_list_0".equals(tag)) {
          return new LayoutAllCheerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_cheer_list is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_analysis_more_0".equals(tag)) {
          return new LayoutAnalysisMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_analysis_more is invalid. Received: " + tag);
      }
      case 289: {
        // "analysist" is spelled as it stands in both the tag and the class name. Changing only
        // one of them breaks the match for id 289.
        if ("layout/layout_analysist_empty_0".equals(tag)) {
          return new LayoutAnalysistEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_analysist_empty is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/layout_analyst_content_0".equals(tag)) {
          return new LayoutAnalystContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_analyst_content is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_analyst_member_0".equals(tag)) {
          return new LayoutAnalystMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_analyst_member is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/layout_analyst_sports_history_low_0".equals(tag)) {
          return new LayoutAnalystSportsHistoryLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_analyst_sports_history_low is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_attach_image_0".equals(tag)) {
          return new LayoutAttachImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attach_image is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/layout_banner_counter_0".equals(tag)) {
          return new LayoutBannerCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_counter is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_bat_button_view_0".equals(tag)) {
          return new LayoutBatButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bat_button_view is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/layout_betting_line_content_0".equals(tag)) {
          return new LayoutBettingLineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_betting_line_content is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_betting_line_free_0".equals(tag)) {
          return new LayoutBettingLineFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_betting_line_free is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/layout_big_jp_0".equals(tag)) {
          return new LayoutBigJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_big_jp is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_calculator_default_0".equals(tag)) {
          return new LayoutCalculatorDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculator_default is invalid. Received: " + tag);
      }
      // Highest id handled by this method. An id of 301 or above returns null from here.
      case 300: {
        if ("layout/layout_calculator_guide_0".equals(tag)) {
          return new LayoutCalculatorGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculator_guide is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251 through 300, because every case above either
    // returns or throws. The caller must treat null as "not handled by this method", not as a
    // failed inflation.
    return null;
  }

  /**
   * Selects the binding class for a layout from its layout id and the tag found on the inflated root
   * view. The method below covers one contiguous block of fifty ids. Every case follows the same
   * test, construct or throw pattern, and a new or edited entry should keep it.
   */
  // Maps layout ids 301 to 350 to their binding implementations after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next even though
    // none has a break. Only an id that matches no case leaves the switch. Keep that shape when
    // adding a case, or a failed tag test would run into the following case's check.
    switch(localizedLayoutId) {
        // Each id here is tied to exactly one tag string and one binding class. Changing any one
        // of the three without the other two breaks the match. For example, if 301 were paired
        // with another tag, views carrying "layout/layout_category_0" would throw. Views carrying
        // the new tag would then get a LayoutCategoryBindingImpl.
        case  301: {
          // The literal is the receiver of equals, so a null tag fails the test without a
          // NullPointerException. It then reaches the throw below, and the message ends with
          // "Received: null". The match must be exact, including the "layout/" prefix and the "_0"
          // suffix. A tag for the same layout with any other suffix is rejected here rather than
          // passed on.
          if ("layout/layout_category_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached. Two calls with
            // the same view and tag give two separate binding instances.
            return new LayoutCategoryBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, keeps two failures apart. An id this method
          // does not handle gives null, but a handled id paired with the wrong tag is an error. So
          // a caller that only checks for null never silently gets a binding of the wrong type.
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/layout_chat_refresh_0".equals(tag)) {
            return new LayoutChatRefreshBindingImpl(component, view);
          }
          // Each message names the layout without the prefix and suffix and appends the tag
          // exactly as received. A mismatch report therefore shows both the expected layout and
          // the tag actually found on the view.
          throw new IllegalArgumentException("The tag for layout_chat_refresh is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/layout_chat_user_low_0".equals(tag)) {
            return new LayoutChatUserLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_user_low is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/layout_chatting_room_0".equals(tag)) {
            return new LayoutChattingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatting_room is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/layout_check_box_dialog_0".equals(tag)) {
            return new LayoutCheckBoxDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_box_dialog is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/layout_cheer_profile_0".equals(tag)) {
            return new LayoutCheerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cheer_profile is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/layout_combination_row_0".equals(tag)) {
            return new LayoutCombinationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_combination_row is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/layout_confirm_dialog_0".equals(tag)) {
            return new LayoutConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_dialog is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/layout_empty_reply_0".equals(tag)) {
            return new LayoutEmptyReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_reply is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/layout_event_low_0".equals(tag)) {
            return new LayoutEventLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_low is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/layout_expected_counts_guide_0".equals(tag)) {
            return new LayoutExpectedCountsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expected_counts_guide is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/layout_faq_item_0".equals(tag)) {
            return new LayoutFaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq_item is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/layout_feedback_rating_low_0".equals(tag)) {
            return new LayoutFeedbackRatingLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_rating_low is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/layout_file_attach_button_0".equals(tag)) {
            return new LayoutFileAttachButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_attach_button is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/layout_filter_0".equals(tag)) {
            return new LayoutFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/layout_filter_dialog_0".equals(tag)) {
            return new LayoutFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_dialog is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/layout_filter_more_0".equals(tag)) {
            return new LayoutFilterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_more is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/layout_font_size_proto_0".equals(tag)) {
            return new LayoutFontSizeProtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_font_size_proto is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/layout_font_size_winner_0".equals(tag)) {
            return new LayoutFontSizeWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_font_size_winner is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/layout_free_recharge_list_0".equals(tag)) {
            return new LayoutFreeRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_free_recharge_list is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/layout_freeball_exchange_0".equals(tag)) {
            return new LayoutFreeballExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freeball_exchange is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/layout_friend_0".equals(tag)) {
            return new LayoutFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/layout_friend_block_0".equals(tag)) {
            return new LayoutFriendBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_block is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/layout_friend_receive_0".equals(tag)) {
            return new LayoutFriendReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_receive is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/layout_friend_search_0".equals(tag)) {
            return new LayoutFriendSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_search is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/layout_friend_send_0".equals(tag)) {
            return new LayoutFriendSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_send is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/layout_friend_state_0".equals(tag)) {
            return new LayoutFriendStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_state is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/layout_game_filter_dialog_0".equals(tag)) {
            return new LayoutGameFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_filter_dialog is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/layout_game_state_0".equals(tag)) {
            return new LayoutGameStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_state is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/layout_global_filter_dialog_0".equals(tag)) {
            return new LayoutGlobalFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_filter_dialog is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/layout_global_odds_footer_view_0".equals(tag)) {
            return new LayoutGlobalOddsFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_odds_footer_view is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/layout_global_odds_match_row_0".equals(tag)) {
            return new LayoutGlobalOddsMatchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_odds_match_row is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/layout_header_game_state_row_0".equals(tag)) {
            return new LayoutHeaderGameStateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_game_state_row is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/layout_header_league_row_0".equals(tag)) {
            return new LayoutHeaderLeagueRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_league_row is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/layout_header_my_game_row_0".equals(tag)) {
            return new LayoutHeaderMyGameRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_my_game_row is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/layout_image_low_0".equals(tag)) {
            return new LayoutImageLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_low is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/layout_input_field_cheer_0".equals(tag)) {
            return new LayoutInputFieldCheerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_field_cheer is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/layout_interlocutor_chat_0".equals(tag)) {
            return new LayoutInterlocutorChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interlocutor_chat is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/layout_interlocutor_image_0".equals(tag)) {
            return new LayoutInterlocutorImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interlocutor_image is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/layout_league_state_0".equals(tag)) {
            return new LayoutLeagueStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_league_state is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/layout_live_cast_0".equals(tag)) {
            return new LayoutLiveCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_cast is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/layout_live_comment_baseball_0".equals(tag)) {
            return new LayoutLiveCommentBaseballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_comment_baseball is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/layout_live_menus_0".equals(tag)) {
            return new LayoutLiveMenusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_menus is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/layout_match_analysis_content_0".equals(tag)) {
            return new LayoutMatchAnalysisContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_analysis_content is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/layout_match_analysis_free_0".equals(tag)) {
            return new LayoutMatchAnalysisFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_analysis_free is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/layout_mopub_ad_item_0".equals(tag)) {
            return new LayoutMopubAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mopub_ad_item is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/layout_my_chat_0".equals(tag)) {
            return new LayoutMyChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_chat is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/layout_my_image_0".equals(tag)) {
            return new LayoutMyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_image is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/layout_my_info_0".equals(tag)) {
            return new LayoutMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_info is invalid. Received: " + tag);
        }
        // 350 is the highest id handled in this block. Any id from 351 up, like any id below 301,
        // skips every case.
        case  350: {
          if ("layout/layout_native_ad_ai_0".equals(tag)) {
            return new LayoutNativeAdAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_native_ad_ai is invalid. Received: " + tag);
        }
    }
    // Unmatched ids get null, not an exception, so the caller can tell "not in this block" apart
    // from the tag mismatch thrown inside a case.
    return null;
  }

  /**
   * Maps an internal layout id together with the root view's tag to the binding class for that
   * layout. This part covers ids 351 to 400 only, one layout per id.
   */
  /**
   * Three outcomes: a new binding instance when the id and tag agree, an IllegalArgumentException
   * when the id is known but the tag does not match, and null when the id is outside 351 to 400.
   * Each successful call builds a fresh binding; nothing is cached here, so two calls for the same
   * view give two separate instances.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run from 351 to 400 with no gaps and follow the layout names in alphabetical
    // order. Within each case the id, the tag literal and the binding class must all name the same
    // layout. If the id and the literal disagree, a valid view is rejected by the throw. If the
    // literal and the class disagree, the wrong binding type is built on the view.
    switch (internalId) {
      case 351: {
        // The literal is on the left of equals, so a null tag just fails the test and reaches the
        // throw instead of raising a NullPointerException. A tag that is not a String never
        // matches, even if its text is the same. The trailing "_0" is part of the required text: a
        // tag of "layout/layout_native_adview_root" without it is rejected.
        if ("layout/layout_native_adview_root_0".equals(tag)) {
          return new LayoutNativeAdviewRootBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. It throws instead of returning
        // null, so a caller cannot treat a bad tag as "try the next table". The received tag is
        // part of the message so the mismatch can be seen in the stack trace.
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_native_adview_root is invalid. Received: ", tag));
      }
      case 352: {
        if ("layout/layout_no_ad_0".equals(tag)) {
          return new LayoutNoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_no_ad is invalid. Received: ", tag));
      }
      case 353: {
        if ("layout/layout_nor_half_tab_0".equals(tag)) {
          return new LayoutNorHalfTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_nor_half_tab is invalid. Received: ", tag));
      }
      case 354: {
        if ("layout/layout_notice_dialog_0".equals(tag)) {
          return new LayoutNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_notice_dialog is invalid. Received: ", tag));
      }
      case 355: {
        if ("layout/layout_odds_purchase_status_0".equals(tag)) {
          return new LayoutOddsPurchaseStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_odds_purchase_status is invalid. Received: ", tag));
      }
      case 356: {
        if ("layout/layout_odds_state_0".equals(tag)) {
          return new LayoutOddsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_odds_state is invalid. Received: ", tag));
      }
      case 357: {
        if ("layout/layout_odds_toggle_0".equals(tag)) {
          return new LayoutOddsToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_odds_toggle is invalid. Received: ", tag));
      }
      case 358: {
        if ("layout/layout_pick_detail_0".equals(tag)) {
          return new LayoutPickDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_pick_detail is invalid. Received: ", tag));
      }
      case 359: {
        if ("layout/layout_pick_sharing_new_low_0".equals(tag)) {
          return new LayoutPickSharingNewLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_pick_sharing_new_low is invalid. Received: ", tag));
      }
      case 360: {
        if ("layout/layout_pick_tag_0".equals(tag)) {
          return new LayoutPickTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_pick_tag is invalid. Received: ", tag));
      }
      case 361: {
        if ("layout/layout_preview_bettingline_0".equals(tag)) {
          return new LayoutPreviewBettinglineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_bettingline is invalid. Received: ", tag));
      }
      case 362: {
        if ("layout/layout_preview_bettingline_title_0".equals(tag)) {
          return new LayoutPreviewBettinglineTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_bettingline_title is invalid. Received: ", tag));
      }
      case 363: {
        if ("layout/layout_preview_filter_0".equals(tag)) {
          return new LayoutPreviewFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_filter is invalid. Received: ", tag));
      }
      case 364: {
        if ("layout/layout_preview_history_list_0".equals(tag)) {
          return new LayoutPreviewHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_history_list is invalid. Received: ", tag));
      }
      case 365: {
        if ("layout/layout_preview_match_0".equals(tag)) {
          return new LayoutPreviewMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_match is invalid. Received: ", tag));
      }
      case 366: {
        if ("layout/layout_preview_match_title_0".equals(tag)) {
          return new LayoutPreviewMatchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_match_title is invalid. Received: ", tag));
      }
      case 367: {
        if ("layout/layout_preview_tab_0".equals(tag)) {
          return new LayoutPreviewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_tab is invalid. Received: ", tag));
      }
      case 368: {
        if ("layout/layout_preview_toto_0".equals(tag)) {
          return new LayoutPreviewTotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_toto is invalid. Received: ", tag));
      }
      case 369: {
        if ("layout/layout_preview_toto_title_0".equals(tag)) {
          return new LayoutPreviewTotoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_preview_toto_title is invalid. Received: ", tag));
      }
      case 370: {
        if ("layout/layout_profile_0".equals(tag)) {
          return new LayoutProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_profile is invalid. Received: ", tag));
      }
      case 371: {
        if ("layout/layout_profile_friend_state_view_0".equals(tag)) {
          return new LayoutProfileFriendStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_profile_friend_state_view is invalid. Received: ", tag));
      }
      case 372: {
        if ("layout/layout_proto_list_empty_0".equals(tag)) {
          return new LayoutProtoListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_proto_list_empty is invalid. Received: ", tag));
      }
      case 373: {
        if ("layout/layout_proto_receipt_low_0".equals(tag)) {
          return new LayoutProtoReceiptLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_proto_receipt_low is invalid. Received: ", tag));
      }
      case 374: {
        if ("layout/layout_proto_record_row_0".equals(tag)) {
          return new LayoutProtoRecordRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_proto_record_row is invalid. Received: ", tag));
      }
      case 375: {
        if ("layout/layout_proto_title_0".equals(tag)) {
          return new LayoutProtoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_proto_title is invalid. Received: ", tag));
      }
      case 376: {
        if ("layout/layout_proto_winner_header_row_0".equals(tag)) {
          return new LayoutProtoWinnerHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_proto_winner_header_row is invalid. Received: ", tag));
      }
      case 377: {
        if ("layout/layout_proto_winner_row_0".equals(tag)) {
          return new LayoutProtoWinnerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_proto_winner_row is invalid. Received: ", tag));
      }
      case 378: {
        if ("layout/layout_rate_header_0".equals(tag)) {
          return new LayoutRateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_rate_header is invalid. Received: ", tag));
      }
      case 379: {
        if ("layout/layout_receipt_0".equals(tag)) {
          return new LayoutReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_receipt is invalid. Received: ", tag));
      }
      case 380: {
        if ("layout/layout_recent_reply_low_0".equals(tag)) {
          return new LayoutRecentReplyLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_recent_reply_low is invalid. Received: ", tag));
      }
      case 381: {
        if ("layout/layout_record_odds_item_0".equals(tag)) {
          return new LayoutRecordOddsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_record_odds_item is invalid. Received: ", tag));
      }
      case 382: {
        if ("layout/layout_reply_0".equals(tag)) {
          return new LayoutReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_reply is invalid. Received: ", tag));
      }
      case 383: {
        if ("layout/layout_reply_new_0".equals(tag)) {
          return new LayoutReplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_reply_new is invalid. Received: ", tag));
      }
      case 384: {
        if ("layout/layout_round_header_0".equals(tag)) {
          return new LayoutRoundHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_round_header is invalid. Received: ", tag));
      }
      case 385: {
        if ("layout/layout_round_selector_view_0".equals(tag)) {
          return new LayoutRoundSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_round_selector_view is invalid. Received: ", tag));
      }
      case 386: {
        if ("layout/layout_sale_period_view_0".equals(tag)) {
          return new LayoutSalePeriodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_sale_period_view is invalid. Received: ", tag));
      }
      case 387: {
        if ("layout/layout_site_info_content_0".equals(tag)) {
          return new LayoutSiteInfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_site_info_content is invalid. Received: ", tag));
      }
      case 388: {
        if ("layout/layout_taboola_footer_0".equals(tag)) {
          return new LayoutTaboolaFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_taboola_footer is invalid. Received: ", tag));
      }
      case 389: {
        if ("layout/layout_top_live_section_0".equals(tag)) {
          return new LayoutTopLiveSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_top_live_section is invalid. Received: ", tag));
      }
      case 390: {
        if ("layout/layout_top_proto_section_0".equals(tag)) {
          return new LayoutTopProtoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_top_proto_section is invalid. Received: ", tag));
      }
      case 391: {
        if ("layout/layout_top_score_board_0".equals(tag)) {
          return new LayoutTopScoreBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_top_score_board is invalid. Received: ", tag));
      }
      case 392: {
        if ("layout/layout_toto_bat_button_view_0".equals(tag)) {
          return new LayoutTotoBatButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_bat_button_view is invalid. Received: ", tag));
      }
      case 393: {
        if ("layout/layout_toto_content_0".equals(tag)) {
          return new LayoutTotoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_content is invalid. Received: ", tag));
      }
      case 394: {
        if ("layout/layout_toto_expected_case_0".equals(tag)) {
          return new LayoutTotoExpectedCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_expected_case is invalid. Received: ", tag));
      }
      case 395: {
        if ("layout/layout_toto_expected_hit_amount_0".equals(tag)) {
          return new LayoutTotoExpectedHitAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_expected_hit_amount is invalid. Received: ", tag));
      }
      case 396: {
        if ("layout/layout_toto_guide_footer_0".equals(tag)) {
          return new LayoutTotoGuideFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_guide_footer is invalid. Received: ", tag));
      }
      case 397: {
        if ("layout/layout_toto_hit_amount_history_0".equals(tag)) {
          return new LayoutTotoHitAmountHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_hit_amount_history is invalid. Received: ", tag));
      }
      case 398: {
        if ("layout/layout_toto_jp_0".equals(tag)) {
          return new LayoutTotoJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_jp is invalid. Received: ", tag));
      }
      case 399: {
        if ("layout/layout_toto_jp_expectedhit_0".equals(tag)) {
          return new LayoutTotoJpExpectedhitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_jp_expectedhit is invalid. Received: ", tag));
      }
      case 400: {
        if ("layout/layout_toto_message_0".equals(tag)) {
          return new LayoutTotoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_message is invalid. Received: ", tag));
      }
    }
    // Reached only for ids below 351 or above 400. A null here means "not handled by this range",
    // which is distinct from the exception thrown for a matching id with a bad tag. Callers must
    // check for null before using the result.
    return null;
  }

  /**
   * Ids and tags are kept in step. Each case number stands for exactly one layout, and the ids run
   * consecutively in alphabetical order of layout name, from layout_toto_row at 401 to
   * skeleton_analysis_match_site_info_header at 450. Adding, removing or renaming a layout shifts
   * which id goes with which tag, so case numbers, tag strings and binding classes must change
   * together.
   */
  // Maps layout tags to their generated binding implementations for layout ids 401 to 450.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 401 to 450 are handled here. Any other id matches no case and reaches the null
    // return below. Every case either returns or throws, so no case falls through into the next.
    switch(internalId) {
      // For example, id 401 with tag "layout/layout_toto_row_0" yields a LayoutTotoRowBindingImpl.
      // Id 401 with "layout/layout_under_over_row_0" throws, even though that tag is the valid one
      // for 402.
      case 401: {
        // The literal is on the left of equals, so a null tag compares false and ends in the
        // exception rather than a NullPointerException. The match is exact, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/layout_toto_row_0".equals(tag)) {
          return new LayoutTotoRowBindingImpl(component, view);
        }
        // A view whose tag names another layout, or that has no tag, fails here rather than being
        // bound by a class whose fields expect a different view tree. The received tag goes into
        // the message so the mismatch can be traced.
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_toto_row is invalid. Received: ", tag));
      }
      case 402: {
        if ("layout/layout_under_over_row_0".equals(tag)) {
          return new LayoutUnderOverRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_under_over_row is invalid. Received: ", tag));
      }
      case 403: {
        if ("layout/layout_variable_button_view_0".equals(tag)) {
          return new LayoutVariableButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_variable_button_view is invalid. Received: ", tag));
      }
      case 404: {
        if ("layout/layout_video_content_0".equals(tag)) {
          return new LayoutVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_video_content is invalid. Received: ", tag));
      }
      case 405: {
        if ("layout/layout_winner_jp_0".equals(tag)) {
          return new LayoutWinnerJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for layout_winner_jp is invalid. Received: ", tag));
      }
      case 406: {
        if ("layout/list_item_attach_image_0".equals(tag)) {
          return new ListItemAttachImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_attach_image is invalid. Received: ", tag));
      }
      case 407: {
        if ("layout/list_item_badge_0".equals(tag)) {
          return new ListItemBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_badge is invalid. Received: ", tag));
      }
      case 408: {
        if ("layout/list_item_banner_0".equals(tag)) {
          return new ListItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_banner is invalid. Received: ", tag));
      }
      case 409: {
        if ("layout/list_item_banner_container_0".equals(tag)) {
          return new ListItemBannerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_banner_container is invalid. Received: ", tag));
      }
      case 410: {
        if ("layout/list_item_cheer_live_comment_0".equals(tag)) {
          return new ListItemCheerLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_cheer_live_comment is invalid. Received: ", tag));
      }
      case 411: {
        if ("layout/list_item_deleted_league_0".equals(tag)) {
          return new ListItemDeletedLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_deleted_league is invalid. Received: ", tag));
      }
      case 412: {
        if ("layout/list_item_live_child_body_0".equals(tag)) {
          return new ListItemLiveChildBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_live_child_body is invalid. Received: ", tag));
      }
      case 413: {
        if ("layout/list_item_live_comment_0".equals(tag)) {
          return new ListItemLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_live_comment is invalid. Received: ", tag));
      }
      case 414: {
        if ("layout/list_item_live_comment_bs_0".equals(tag)) {
          return new ListItemLiveCommentBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_live_comment_bs is invalid. Received: ", tag));
      }
      case 415: {
        if ("layout/list_item_live_comment_footer_0".equals(tag)) {
          return new ListItemLiveCommentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_live_comment_footer is invalid. Received: ", tag));
      }
      case 416: {
        if ("layout/list_item_live_group_header_0".equals(tag)) {
          return new ListItemLiveGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_live_group_header is invalid. Received: ", tag));
      }
      case 417: {
        if ("layout/list_item_nba_header_0".equals(tag)) {
          return new ListItemNbaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_nba_header is invalid. Received: ", tag));
      }
      case 418: {
        if ("layout/list_item_pick_comment_0".equals(tag)) {
          return new ListItemPickCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_pick_comment is invalid. Received: ", tag));
      }
      case 419: {
        if ("layout/list_item_pick_origin_0".equals(tag)) {
          return new ListItemPickOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_pick_origin is invalid. Received: ", tag));
      }
      case 420: {
        if ("layout/list_item_rank_earn_0".equals(tag)) {
          return new ListItemRankEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_rank_earn is invalid. Received: ", tag));
      }
      case 421: {
        if ("layout/list_item_rank_hit_0".equals(tag)) {
          return new ListItemRankHitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_rank_hit is invalid. Received: ", tag));
      }
      case 422: {
        if ("layout/list_item_rank_like_0".equals(tag)) {
          return new ListItemRankLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_rank_like is invalid. Received: ", tag));
      }
      case 423: {
        if ("layout/list_item_team_search_0".equals(tag)) {
          return new ListItemTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for list_item_team_search is invalid. Received: ", tag));
      }
      case 424: {
        // The doubled "l" in skelleton is part of the layout name as it stands. The tag string,
        // the message and the binding class all use that spelling, and changing only one of them
        // breaks the match.
        if ("layout/live_list_row_skelleton_0".equals(tag)) {
          return new LiveListRowSkelletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for live_list_row_skelleton is invalid. Received: ", tag));
      }
      case 425: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for login_fragment is invalid. Received: ", tag));
      }
      case 426: {
        if ("layout/lounge_home_news_holder_0".equals(tag)) {
          return new LoungeHomeNewsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for lounge_home_news_holder is invalid. Received: ", tag));
      }
      case 427: {
        if ("layout/lounge_home_rank_holder_0".equals(tag)) {
          return new LoungeHomeRankHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for lounge_home_rank_holder is invalid. Received: ", tag));
      }
      case 428: {
        if ("layout/lounge_home_video_holder_0".equals(tag)) {
          return new LoungeHomeVideoHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for lounge_home_video_holder is invalid. Received: ", tag));
      }
      case 429: {
        if ("layout/my_pick_history_fragment_0".equals(tag)) {
          return new MyPickHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for my_pick_history_fragment is invalid. Received: ", tag));
      }
      case 430: {
        if ("layout/mypick_history_row_0".equals(tag)) {
          return new MypickHistoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for mypick_history_row is invalid. Received: ", tag));
      }
      case 431: {
        if ("layout/odds_chart_info_0".equals(tag)) {
          return new OddsChartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for odds_chart_info is invalid. Received: ", tag));
      }
      case 432: {
        if ("layout/odds_header_0".equals(tag)) {
          return new OddsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for odds_header is invalid. Received: ", tag));
      }
      case 433: {
        // The tag keeps "info1x2" with no separator before the digits, matching the
        // OddsInfo1x2BindingImpl class name.
        if ("layout/odds_info1x2_0".equals(tag)) {
          return new OddsInfo1x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for odds_info1x2 is invalid. Received: ", tag));
      }
      case 434: {
        if ("layout/odds_overall_0".equals(tag)) {
          return new OddsOverallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for odds_overall is invalid. Received: ", tag));
      }
      case 435: {
        if ("layout/odds_overall_row_0".equals(tag)) {
          return new OddsOverallRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for odds_overall_row is invalid. Received: ", tag));
      }
      case 436: {
        if ("layout/photo_view_activity_0".equals(tag)) {
          return new PhotoViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for photo_view_activity is invalid. Received: ", tag));
      }
      case 437: {
        if ("layout/preview_history_activity_0".equals(tag)) {
          return new PreviewHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for preview_history_activity is invalid. Received: ", tag));
      }
      case 438: {
        if ("layout/preview_history_fragment_0".equals(tag)) {
          return new PreviewHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for preview_history_fragment is invalid. Received: ", tag));
      }
      case 439: {
        if ("layout/preview_home_analysis_holder_0".equals(tag)) {
          return new PreviewHomeAnalysisHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for preview_home_analysis_holder is invalid. Received: ", tag));
      }
      case 440: {
        if ("layout/preview_home_analyst_holder_0".equals(tag)) {
          return new PreviewHomeAnalystHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for preview_home_analyst_holder is invalid. Received: ", tag));
      }
      case 441: {
        if ("layout/preview_home_banner_holder_0".equals(tag)) {
          return new PreviewHomeBannerHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for preview_home_banner_holder is invalid. Received: ", tag));
      }
      case 442: {
        if ("layout/preview_home_free_holder_0".equals(tag)) {
          return new PreviewHomeFreeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for preview_home_free_holder is invalid. Received: ", tag));
      }
      case 443: {
        if ("layout/proto_list_row_skeleton_0".equals(tag)) {
          return new ProtoListRowSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for proto_list_row_skeleton is invalid. Received: ", tag));
      }
      case 444: {
        if ("layout/proto_rate_layout_0".equals(tag)) {
          return new ProtoRateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for proto_rate_layout is invalid. Received: ", tag));
      }
      case 445: {
        if ("layout/rv_item_date_0".equals(tag)) {
          return new RvItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for rv_item_date is invalid. Received: ", tag));
      }
      case 446: {
        if ("layout/screen_baseball_0".equals(tag)) {
          return new ScreenBaseballBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for screen_baseball is invalid. Received: ", tag));
      }
      case 447: {
        if ("layout/skeleton_analysis_betting_line_low_0".equals(tag)) {
          return new SkeletonAnalysisBettingLineLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for skeleton_analysis_betting_line_low is invalid. Received: ", tag));
      }
      case 448: {
        // This name has "bettingline" without an underscore, while 344 has "betting_line". Each
        // tag must match its own layout name exactly, so the two must not be made to look alike.
        if ("layout/skeleton_analysis_bettingline_toto_header_0".equals(tag)) {
          return new SkeletonAnalysisBettinglineTotoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for skeleton_analysis_bettingline_toto_header is invalid. Received: ", tag));
      }
      case 449: {
        if ("layout/skeleton_analysis_match_low_0".equals(tag)) {
          return new SkeletonAnalysisMatchLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for skeleton_analysis_match_low is invalid. Received: ", tag));
      }
      case 450: {
        if ("layout/skeleton_analysis_match_site_info_header_0".equals(tag)) {
          return new SkeletonAnalysisMatchSiteInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.withTag("The tag for skeleton_analysis_match_site_info_header is invalid. Received: ", tag));
      }
    }
    // Returning null rather than throwing means an id outside 401 to 450 is reported as no match
    // from this method. A wrong tag for a known id is the only input that throws.
    return null;
  }

  /**
   * Handles internal ids 451..500. An id in that range without a case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SKELETONANALYSISSITEINFOLOW: {
        // The literal comes first, so a null or non-String tag fails equals() without throwing
        // NullPointerException. A wrong tag throws instead of returning null, so a view inflated
        // from a different layout fails at once.
        if ("layout/skeleton_analysis_site_info_low_0".equals(tag)) {
          return new SkeletonAnalysisSiteInfoLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_analysis_site_info_low is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONANALYSTPROFILE: {
        if ("layout/skeleton_analyst_profile_0".equals(tag)) {
          return new SkeletonAnalystProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_analyst_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCALCULATORLAYOUT: {
        if ("layout/skeleton_calculator_layout_0".equals(tag)) {
          return new SkeletonCalculatorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_calculator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCHEERLISTLOW: {
        if ("layout/skeleton_cheer_list_low_0".equals(tag)) {
          return new SkeletonCheerListLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_cheer_list_low is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTOEXPECTEDCASESBOTTOMSHEET: {
        if ("layout/toto_expected_cases_bottom_sheet_0".equals(tag)) {
          return new TotoExpectedCasesBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toto_expected_cases_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTOHEADER: {
        if ("layout/toto_header_0".equals(tag)) {
          return new TotoHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toto_header is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTICEACTIVITY: {
        if ("layout/user_notice_activity_0".equals(tag)) {
          return new UserNoticeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTICELISTROW: {
        if ("layout/user_notice_list_row_0".equals(tag)) {
          return new UserNoticeListRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_notice_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBOTTOMLOGO: {
        if ("layout/view_holder_bottom_logo_0".equals(tag)) {
          return new ViewHolderBottomLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_bottom_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDEFAULTCHEERHISTORY: {
        if ("layout/view_holder_default_cheer_history_0".equals(tag)) {
          return new ViewHolderDefaultCheerHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_default_cheer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNEXTGAMESCHEDULEJP: {
        if ("layout/view_holder_next_game_schedule_jp_0".equals(tag)) {
          return new ViewHolderNextGameScheduleJpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_next_game_schedule_jp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSECTIONLEFT: {
        if ("layout/view_holder_section_left_0".equals(tag)) {
          return new ViewHolderSectionLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_section_left is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSURVEYCONTENT: {
        if ("layout/view_holder_survey_content_0".equals(tag)) {
          return new ViewHolderSurveyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_survey_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSURVEYCONTENTEDIT: {
        if ("layout/view_holder_survey_content_edit_0".equals(tag)) {
          return new ViewHolderSurveyContentEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_survey_content_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSURVEYTITLE: {
        if ("layout/view_holder_survey_title_0".equals(tag)) {
          return new ViewHolderSurveyTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_survey_title is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETHISTORYACTIVITY: {
        if ("layout/wallet_history_activity_0".equals(tag)) {
          return new WalletHistoryActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_history_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WINNERLISTROWSKELETON: {
        if ("layout/winner_list_row_skeleton_0".equals(tag)) {
          return new WinnerListRowSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for winner_list_row_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYCAMERA: {
        if ("layout/activity_gallery_camera_0".equals(tag)) {
          return new ActivityGalleryCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMY_PICK: {
        if ("layout/activity_my_pick_0".equals(tag)) {
          return new ActivityMyPickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEPICK: {
        if ("layout/fragment_like_pick_0".equals(tag)) {
          return new FragmentLikePickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTOPAGERITEM: {
        if ("layout/fragment_proto_pager_item_0".equals(tag)) {
          return new FragmentProtoPagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proto_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDLISTROW: {
        if ("layout/friend_list_row_0".equals(tag)) {
          return new FriendListRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for friend_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLPREVIEWLOW: {
        if ("layout/item_allpreview_low_0".equals(tag)) {
          return new ItemAllpreviewLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_allpreview_low is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLPREVIEWSPOTINFO: {
        if ("layout/item_allpreview_spot_info_0".equals(tag)) {
          return new ItemAllpreviewSpotInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_allpreview_spot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELOW: {
        if ("layout/item_profile_low_0".equals(tag)) {
          return new ItemProfileLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_low is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEPICKLOW: {
        if ("layout/item_profile_pick_low_0".equals(tag)) {
          return new ItemProfilePickLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_pick_low is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALLPREVIEWTITLEONLYLOW: {
        if ("layout/layout_allpreview_title_only_low_0".equals(tag)) {
          return new LayoutAllpreviewTitleOnlyLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_allpreview_title_only_low is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANALYSISRATINGDIALOG: {
        if ("layout/layout_analysis_rating_dialog_0".equals(tag)) {
          return new LayoutAnalysisRatingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_analysis_rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUOTOTO: {
        if ("layout/list_item_uo_toto_0".equals(tag)) {
          return new ListItemUoTotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uo_toto is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEVIEW: {
        if ("layout/notice_view_0".equals(tag)) {
          return new NoticeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOLISTROW: {
        if ("layout/proto_list_row_0".equals(tag)) {
          return new ProtoListRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for proto_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGE: {
        if ("layout/activity_lounge_0".equals(tag)) {
          return new ActivityLoungeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKSHARING: {
        if ("layout/activity_pick_sharing_0".equals(tag)) {
          return new ActivityPickSharingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMOBMEDIATIONNATIVEBANNERLAYOUT: {
        if ("layout/admob_mediation_native_banner_layout_0".equals(tag)) {
          return new AdmobMediationNativeBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for admob_mediation_native_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMOBMEDIATIONNATIVELAYOUT: {
        if ("layout/admob_mediation_native_layout_0".equals(tag)) {
          return new AdmobMediationNativeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for admob_mediation_native_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMOBNATIVELAYOUT: {
        if ("layout/admob_native_layout_0".equals(tag)) {
          return new AdmobNativeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for admob_native_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLPREVIEW: {
        if ("layout/all_preview_0".equals(tag)) {
          return new AllPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_CALCULATOREDIT: {
        if ("layout/calculator_edit_0".equals(tag)) {
          return new CalculatorEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calculator_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERPROFILE: {
        if ("layout/cheer_profile_0".equals(tag)) {
          return new CheerProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cheer_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALL: {
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYCAMERA: {
        if ("layout/gallery_camera_0".equals(tag)) {
          return new GalleryCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gallery_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRIENDLOW: {
        if ("layout/layout_friend_low_0".equals(tag)) {
          return new LayoutFriendLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_low is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANKONE: {
        if ("layout/layout_rank_one_0".equals(tag)) {
          return new LayoutRankOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_one is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANKOTHER: {
        if ("layout/layout_rank_other_0".equals(tag)) {
          return new LayoutRankOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_other is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANKTWOTHREE: {
        if ("layout/layout_rank_two_three_0".equals(tag)) {
          return new LayoutRankTwoThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_two_three is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZENVITECADITEM: {
        if ("layout/layout_zenvitec_ad_item_0".equals(tag)) {
          return new LayoutZenvitecAdItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_zenvitec_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVECHILDINDEX: {
        if ("layout/list_item_live_child_index_0".equals(tag)) {
          return new ListItemLiveChildIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_child_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNATIVE: {
        if ("layout/list_item_native_0".equals(tag)) {
          return new ListItemNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_native is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECOMMENDANALYST: {
        if ("layout/list_item_recommend_analyst_0".equals(tag)) {
          return new ListItemRecommendAnalystBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend_analyst is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId has no case here.
    return null;
  }

  /**
   * Handles internal ids 501..550. An id in that range without a case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_PROTOTITLE: {
        if ("layout/proto_title_0".equals(tag)) {
          return new ProtoTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for proto_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRIENDFRAGMENTLIST: {
        if ("layout/search_friend_fragment_list_0".equals(tag)) {
          return new SearchFriendFragmentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_friend_fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRIENDLISTROW: {
        if ("layout/search_friend_list_row_0".equals(tag)) {
          return new SearchFriendListRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_friend_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTOFOOTER: {
        if ("layout/toto_footer_0".equals(tag)) {
          return new TotoFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toto_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTOLISTROWRENEW: {
        if ("layout/toto_list_row_renew_0".equals(tag)) {
          return new TotoListRowRenewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toto_list_row_renew is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is returned as a dependency so layouts and ids from that library
    // resolve through it, not through this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled by this
    // mapper. Internal ids start at 1, which makes (id - 1) / 50 put ids 1..50 in block 0. For
    // example, 451 gives 450 / 50 = 9 and 467 gives 466 / 50 = 9, so the layouts from 451 to 500
    // are routed to helper 9 and those from 501 to helper 10.
    if(localizedLayoutId > 0) {
      // The tag string picks the binding class, so an untagged view cannot be bound. This throws
      // rather than returning null, which callers would read as "not a data-binding layout".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case  0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case  2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case  3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case  4:  {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case  5:  {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case  6:  {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case  7:  {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case  8:  {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case  9:  {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case  10:  {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "unknown layout" result as an unmatched tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null instead of indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. The same rule as the single-view overload applies:
      // a known layout with no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Two nested lookup tables: one maps layout resource tags to their ids, and one maps binding ids
  // to their property names.
  /**
   * Holder for the table from numeric ids to property names. As a nested static class, it is
   * initialized only when it is first used, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 34 equals the number of entries: ids 0 through 33, with no gaps. If an id is
     * added, this number should be raised to keep the array from growing during the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);
    static {
      // Id 0 is the data binding "_all" key, meaning every property at once. The named properties
      // start at 1.
      sKeys.put(0, "_all");
      // Ids 1 to 33 follow the alphabetical order of their names, and each id appears exactly
      // once. Putting an id that is already present replaces the earlier name, so a repeated
      // number would silently drop an entry. A lookup of an id outside 0 to 33 returns null.
      sKeys.put(1, "activity");
      sKeys.put(2, "activityViewModel");
      sKeys.put(3, "adminItem");
      sKeys.put(4, "autoCompleteList");
      sKeys.put(5, "awayName");
      sKeys.put(6, "badgeItem");
      sKeys.put(7, "book");
      sKeys.put(8, "date");
      sKeys.put(9, "gameNo");
      sKeys.put(10, "hitItem");
      sKeys.put(11, "homeName");
      sKeys.put(12, "index");
      sKeys.put(13, "isPrivate");
      sKeys.put(14, "item");
      sKeys.put(15, "likeItem");
      sKeys.put(16, "listener");
      sKeys.put(17, "liveCommentItem");
      sKeys.put(18, "model");
      sKeys.put(19, "msg");
      sKeys.put(20, "rate");
      sKeys.put(21, "rate1x2");
      sKeys.put(22, "rateResult");
      sKeys.put(23, "rating");
      sKeys.put(24, "recordOddsItem");
      sKeys.put(25, "response");
      sKeys.put(26, "resultItem");
      sKeys.put(27, "rewardHistoryItem");
      sKeys.put(28, "round");
      sKeys.put(29, "title");
      sKeys.put(30, "topInfo");
      sKeys.put(31, "type");
      sKeys.put(32, "viewModel");
      // This is the highest id. Any new entry continues from 34, and the capacity above must then
      // be updated.
      sKeys.put(33, "wordList");
    }

    /**
     * The private constructor blocks instances. The class exists only to hold its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the table from layout tag strings to layout resource ids. Like the class above, it
   * is built the first time it is used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps view tags such as "layout/toto_header_0" to resource layout ids. The capacity matches
     * the 505 internal layouts.
     * The 505 matches the entry count: 233 calls with two layouts each, plus 39 single puts, gives
     * 466 + 39. HashMap rounds the capacity up to 512 slots. With the default 0.75 load factor, the
     * threshold is 384, so the table grows once more while this block runs. That cost is paid only
     * at class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(505);
    static {
      // Each call passes two layouts, each given as its resource id followed by its tag string,
      // with the shared map as the second argument. Every tag has the form "layout/" + file name +
      // "_0", and the file name must match the R.layout field on the same call exactly. Example:
      // R.layout.activity_ad_description goes with "layout/activity_ad_description_0". A tag that
      // differs by even one character from the tag the layout carries will not be found, and a
      // lookup for an unknown tag returns null.
      LayoutKeys.putPair(R.layout.activity_ad_description, sKeys, "layout/activity_ad_description_0", R.layout.activity_ad_free_subscribe, "layout/activity_ad_free_subscribe_0");
      LayoutKeys.putPair(R.layout.activity_analysis_detail, sKeys, "layout/activity_analysis_detail_0", R.layout.activity_analysis_in_game_detail, "layout/activity_analysis_in_game_detail_0");
      LayoutKeys.putPair(R.layout.activity_analyst, sKeys, "layout/activity_analyst_0", R.layout.activity_base_toolbar_admob_banner, "layout/activity_base_toolbar_admob_banner_0");
      LayoutKeys.putPair(R.layout.activity_base_web_view, sKeys, "layout/activity_base_web_view_0", R.layout.activity_calculator_edit, "layout/activity_calculator_edit_0");
      LayoutKeys.putPair(R.layout.activity_calculator_of_proto, sKeys, "layout/activity_calculator_of_proto_0", R.layout.activity_certified, "layout/activity_certified_0");
      LayoutKeys.putPair(R.layout.activity_cheer_option, sKeys, "layout/activity_cheer_option_0", R.layout.activity_comment, "layout/activity_comment_0");
      LayoutKeys.putPair(R.layout.activity_coupon_registration, sKeys, "layout/activity_coupon_registration_0", R.layout.activity_deleted_league_list, "layout/activity_deleted_league_list_0");
      LayoutKeys.putPair(R.layout.activity_detail_record, sKeys, "layout/activity_detail_record_0", R.layout.activity_dividend_statistics, "layout/activity_dividend_statistics_0");
      LayoutKeys.putPair(R.layout.activity_favorites, sKeys, "layout/activity_favorites_0", R.layout.activity_font_size, "layout/activity_font_size_0");
      LayoutKeys.putPair(R.layout.activity_free_recharge, sKeys, "layout/activity_free_recharge_0", R.layout.activity_friend, "layout/activity_friend_0");
      LayoutKeys.putPair(R.layout.activity_gamedetail, sKeys, "layout/activity_gamedetail_0", R.layout.activity_global_odds_jp, "layout/activity_global_odds_jp_0");
      LayoutKeys.putPair(R.layout.activity_help, sKeys, "layout/activity_help_0", R.layout.activity_league_detail, "layout/activity_league_detail_0");
      // Tags copy the layout file names exactly as they are spelled, as with activity_live_commnet
      // here. Changing the spelling on one side only makes the id and the tag disagree.
      LayoutKeys.putPair(R.layout.activity_live, sKeys, "layout/activity_live_0", R.layout.activity_live_commnet, "layout/activity_live_commnet_0");
      LayoutKeys.putPair(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0");
      LayoutKeys.putPair(R.layout.activity_main_tutorial, sKeys, "layout/activity_main_tutorial_0", R.layout.activity_media_player, "layout/activity_media_player_0");
      LayoutKeys.putPair(R.layout.activity_member_rank, sKeys, "layout/activity_member_rank_0", R.layout.activity_message_center, "layout/activity_message_center_0");
      LayoutKeys.putPair(R.layout.activity_my, sKeys, "layout/activity_my_0", R.layout.activity_my_pick_share, "layout/activity_my_pick_share_0");
      LayoutKeys.putPair(R.layout.activity_mypick, sKeys, "layout/activity_mypick_0", R.layout.activity_news, "layout/activity_news_0");
      LayoutKeys.putPair(R.layout.activity_on_air, sKeys, "layout/activity_on_air_0", R.layout.activity_other, "layout/activity_other_0");
      LayoutKeys.putPair(R.layout.activity_password_change, sKeys, "layout/activity_password_change_0", R.layout.activity_past_content, "layout/activity_past_content_0");
      LayoutKeys.putPair(R.layout.activity_permission, sKeys, "layout/activity_permission_0", R.layout.activity_pick_detail_new, "layout/activity_pick_detail_new_0");
      LayoutKeys.putPair(R.layout.activity_pick_writing, sKeys, "layout/activity_pick_writing_0", R.layout.activity_potential_analysis, "layout/activity_potential_analysis_0");
      LayoutKeys.putPair(R.layout.activity_preview_detail, sKeys, "layout/activity_preview_detail_0", R.layout.activity_recent_reply, "layout/activity_recent_reply_0");
      LayoutKeys.putPair(R.layout.activity_record_odds, sKeys, "layout/activity_record_odds_0", R.layout.activity_settings, "layout/activity_settings_0");
      LayoutKeys.putPair(R.layout.activity_simple_tutorial, sKeys, "layout/activity_simple_tutorial_0", R.layout.activity_single_match_pick_sharing, "layout/activity_single_match_pick_sharing_0");
      LayoutKeys.putPair(R.layout.activity_toto_calculator, sKeys, "layout/activity_toto_calculator_0", R.layout.activity_toto_calculator_detail, "layout/activity_toto_calculator_detail_0");
      LayoutKeys.putPair(R.layout.activity_toto_calculator_save_list, sKeys, "layout/activity_toto_calculator_save_list_0", R.layout.activity_tutorial_main_jp, "layout/activity_tutorial_main_jp_0");
      LayoutKeys.putPair(R.layout.activity_video_content, sKeys, "layout/activity_video_content_0", R.layout.activity_wchannel, "layout/activity_wchannel_0");
      LayoutKeys.putPair(R.layout.activity_winner_odds_jp, sKeys, "layout/activity_winner_odds_jp_0", R.layout.activity_youtube, "layout/activity_youtube_0");
      LayoutKeys.putPair(R.layout.agreement_sns_fragment, sKeys, "layout/agreement_sns_fragment_0", R.layout.big_list_row_skeleton, "layout/big_list_row_skeleton_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_ai_mypick, sKeys, "layout/bottom_sheet_ai_mypick_0", R.layout.bottom_sheet_analysis_filter, "layout/bottom_sheet_analysis_filter_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_analyst_rating, sKeys, "layout/bottom_sheet_analyst_rating_0", R.layout.bottom_sheet_analyst_sort, "layout/bottom_sheet_analyst_sort_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_analyst_sports, sKeys, "layout/bottom_sheet_analyst_sports_0", R.layout.bottom_sheet_ball_payment, "layout/bottom_sheet_ball_payment_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_betting_line_sort, sKeys, "layout/bottom_sheet_betting_line_sort_0", R.layout.bottom_sheet_chat_more, "layout/bottom_sheet_chat_more_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_content_payment, sKeys, "layout/bottom_sheet_content_payment_0", R.layout.bottom_sheet_pick_filter, "layout/bottom_sheet_pick_filter_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_pick_sort, sKeys, "layout/bottom_sheet_pick_sort_0", R.layout.bottom_sheet_proto_filter, "layout/bottom_sheet_proto_filter_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_report, sKeys, "layout/bottom_sheet_report_0", R.layout.bottom_sheet_search_chat_user, "layout/bottom_sheet_search_chat_user_0");
      LayoutKeys.putPair(R.layout.bottom_sheet_team_search, sKeys, "layout/bottom_sheet_team_search_0", R.layout.bubble_popup_up, "layout/bubble_popup_up_0");
      LayoutKeys.putPair(R.layout.calculate_row, sKeys, "layout/calculate_row_0", R.layout.comment_admin_row, "layout/comment_admin_row_0");
      // The same rule holds for custom_dialog_swtich: the string and the R.layout field must keep
      // identical spelling.
      LayoutKeys.putPair(R.layout.comment_list_row, sKeys, "layout/comment_list_row_0", R.layout.custom_dialog_swtich, "layout/custom_dialog_swtich_0");
      LayoutKeys.putPair(R.layout.developer_activity, sKeys, "layout/developer_activity_0", R.layout.dialog_badge, "layout/dialog_badge_0");
      LayoutKeys.putPair(R.layout.dialog_billing_agreement, sKeys, "layout/dialog_billing_agreement_0", R.layout.dialog_combination, "layout/dialog_combination_0");
      LayoutKeys.putPair(R.layout.dialog_email_auth, sKeys, "layout/dialog_email_auth_0", R.layout.dialog_login, "layout/dialog_login_0");
      LayoutKeys.putPair(R.layout.dialog_my_edit_text, sKeys, "layout/dialog_my_edit_text_0", R.layout.dialog_my_open_setting, "layout/dialog_my_open_setting_0");
      LayoutKeys.putPair(R.layout.dialog_sports, sKeys, "layout/dialog_sports_0", R.layout.dialog_tutorial_proto, "layout/dialog_tutorial_proto_0");
      // empty_aipck and footer_aipick are two separate layouts with different names. Each gets its
      // own key and cannot stand in for the other.
      LayoutKeys.putPair(R.layout.dialog_web_popup, sKeys, "layout/dialog_web_popup_0", R.layout.empty_aipck, "layout/empty_aipck_0");
      LayoutKeys.putPair(R.layout.empty_layout, sKeys, "layout/empty_layout_0", R.layout.empty_view, "layout/empty_view_0");
      LayoutKeys.putPair(R.layout.filter_common, sKeys, "layout/filter_common_0", R.layout.find_password_fragment, "layout/find_password_fragment_0");
      LayoutKeys.putPair(R.layout.footer_aipick, sKeys, "layout/footer_aipick_0", R.layout.footer_winner_odds_jp, "layout/footer_winner_odds_jp_0");
      LayoutKeys.putPair(R.layout.fragment_ad_free_history, sKeys, "layout/fragment_ad_free_history_0", R.layout.fragment_ad_free_subscribe, "layout/fragment_ad_free_subscribe_0");
      LayoutKeys.putPair(R.layout.fragment_ai, sKeys, "layout/fragment_ai_0", R.layout.fragment_alert_center, "layout/fragment_alert_center_0");
      LayoutKeys.putPair(R.layout.fragment_all_analysis, sKeys, "layout/fragment_all_analysis_0", R.layout.fragment_analysis_center, "layout/fragment_analysis_center_0");
      LayoutKeys.putPair(R.layout.fragment_analyst_betting_line_content, sKeys, "layout/fragment_analyst_betting_line_content_0", R.layout.fragment_analyst_member, "layout/fragment_analyst_member_0");
      LayoutKeys.putPair(R.layout.fragment_badge, sKeys, "layout/fragment_badge_0", R.layout.fragment_betting_line_content, "layout/fragment_betting_line_content_0");
      LayoutKeys.putPair(R.layout.fragment_betting_line_in_game_detail, sKeys, "layout/fragment_betting_line_in_game_detail_0", R.layout.fragment_big, "layout/fragment_big_0");
      LayoutKeys.putPair(R.layout.fragment_calculator, sKeys, "layout/fragment_calculator_0", R.layout.fragment_certified, "layout/fragment_certified_0");
      LayoutKeys.putPair(R.layout.fragment_certified_webview, sKeys, "layout/fragment_certified_webview_0", R.layout.fragment_change_password, "layout/fragment_change_password_0");
      LayoutKeys.putPair(R.layout.fragment_chat_center, sKeys, "layout/fragment_chat_center_0", R.layout.fragment_chatting, "layout/fragment_chatting_0");
      LayoutKeys.putPair(R.layout.fragment_check_password, sKeys, "layout/fragment_check_password_0", R.layout.fragment_comment, "layout/fragment_comment_0");
      LayoutKeys.putPair(R.layout.fragment_community, sKeys, "layout/fragment_community_0", R.layout.fragment_community_comment, "layout/fragment_community_comment_0");
      // The tag uses the file name fragment_countact_us as it stands, in step with the R.layout
      // field of the same name.
      LayoutKeys.putPair(R.layout.fragment_countact_us, sKeys, "layout/fragment_countact_us_0", R.layout.fragment_deleted_league_list, "layout/fragment_deleted_league_list_0");
      LayoutKeys.putPair(R.layout.fragment_dialog_buy_ad_free, sKeys, "layout/fragment_dialog_buy_ad_free_0", R.layout.fragment_discussion, "layout/fragment_discussion_0");
      LayoutKeys.putPair(R.layout.fragment_faq, sKeys, "layout/fragment_faq_0", R.layout.fragment_free_pick, "layout/fragment_free_pick_0");
      LayoutKeys.putPair(R.layout.fragment_free_recharge, sKeys, "layout/fragment_free_recharge_0", R.layout.fragment_free_recharge_history, "layout/fragment_free_recharge_history_0");
      LayoutKeys.putPair(R.layout.fragment_freepick_home, sKeys, "layout/fragment_freepick_home_0", R.layout.fragment_friend, "layout/fragment_friend_0");
      LayoutKeys.putPair(R.layout.fragment_friend_block, sKeys, "layout/fragment_friend_block_0", R.layout.fragment_friend_list, "layout/fragment_friend_list_0");
      LayoutKeys.putPair(R.layout.fragment_friend_receive, sKeys, "layout/fragment_friend_receive_0", R.layout.fragment_friend_send, "layout/fragment_friend_send_0");
      LayoutKeys.putPair(R.layout.fragment_game_comment, sKeys, "layout/fragment_game_comment_0", R.layout.fragment_game_main, "layout/fragment_game_main_0");
      LayoutKeys.putPair(R.layout.fragment_global_odds, sKeys, "layout/fragment_global_odds_0", R.layout.fragment_inbox, "layout/fragment_inbox_0");
      LayoutKeys.putPair(R.layout.fragment_intro_withdrawal, sKeys, "layout/fragment_intro_withdrawal_0", R.layout.fragment_jp_agreement_sns, "layout/fragment_jp_agreement_sns_0");
      LayoutKeys.putPair(R.layout.fragment_jp_global, sKeys, "layout/fragment_jp_global_0", R.layout.fragment_lounge, "layout/fragment_lounge_0");
      LayoutKeys.putPair(R.layout.fragment_lounge_home, sKeys, "layout/fragment_lounge_home_0", R.layout.fragment_match_analysis_content, "layout/fragment_match_analysis_content_0");
      LayoutKeys.putPair(R.layout.fragment_match_analysis_in_game_detail, sKeys, "layout/fragment_match_analysis_in_game_detail_0", R.layout.fragment_message_center, "layout/fragment_message_center_0");
      LayoutKeys.putPair(R.layout.fragment_my, sKeys, "layout/fragment_my_0", R.layout.fragment_my_edit, "layout/fragment_my_edit_0");
      LayoutKeys.putPair(R.layout.fragment_my_pick_rank, sKeys, "layout/fragment_my_pick_rank_0", R.layout.fragment_my_pick_share, "layout/fragment_my_pick_share_0");
      LayoutKeys.putPair(R.layout.fragment_news, sKeys, "layout/fragment_news_0", R.layout.fragment_news_tab, "layout/fragment_news_tab_0");
      LayoutKeys.putPair(R.layout.fragment_other_user, sKeys, "layout/fragment_other_user_0", R.layout.fragment_other_user_history, "layout/fragment_other_user_history_0");
      // fragment_pick_commnet is kept exactly as named, in both the id and the tag.
      LayoutKeys.putPair(R.layout.fragment_pick_commnet, sKeys, "layout/fragment_pick_commnet_0", R.layout.fragment_pick_list_new, "layout/fragment_pick_list_new_0");
      LayoutKeys.putPair(R.layout.fragment_pick_share_rank, sKeys, "layout/fragment_pick_share_rank_0", R.layout.fragment_preview, "layout/fragment_preview_0");
      LayoutKeys.putPair(R.layout.fragment_preview_home, sKeys, "layout/fragment_preview_home_0", R.layout.fragment_preview_recommend_betting_line, "layout/fragment_preview_recommend_betting_line_0");
      LayoutKeys.putPair(R.layout.fragment_preview_recommend_match, sKeys, "layout/fragment_preview_recommend_match_0", R.layout.fragment_preview_recommend_toto, "layout/fragment_preview_recommend_toto_0");
      LayoutKeys.putPair(R.layout.fragment_proto, sKeys, "layout/fragment_proto_0", R.layout.fragment_push, "layout/fragment_push_0");
      LayoutKeys.putPair(R.layout.fragment_rank_list, sKeys, "layout/fragment_rank_list_0", R.layout.fragment_reason_for_withdrawal, "layout/fragment_reason_for_withdrawal_0");
      LayoutKeys.putPair(R.layout.fragment_recent_reply, sKeys, "layout/fragment_recent_reply_0", R.layout.fragment_search_friend, "layout/fragment_search_friend_0");
      LayoutKeys.putPair(R.layout.fragment_setting, sKeys, "layout/fragment_setting_0", R.layout.fragment_site_info_content, "layout/fragment_site_info_content_0");
      LayoutKeys.putPair(R.layout.fragment_site_info_in_game_detail, sKeys, "layout/fragment_site_info_in_game_detail_0", R.layout.fragment_sports_lottery, "layout/fragment_sports_lottery_0");
      LayoutKeys.putPair(R.layout.fragment_sports_toto, sKeys, "layout/fragment_sports_toto_0", R.layout.fragment_start_guide, "layout/fragment_start_guide_0");
      LayoutKeys.putPair(R.layout.fragment_toto, sKeys, "layout/fragment_toto_0", R.layout.fragment_toto_calculator, "layout/fragment_toto_calculator_0");
      LayoutKeys.putPair(R.layout.fragment_toto_calculator_detail, sKeys, "layout/fragment_toto_calculator_detail_0", R.layout.fragment_toto_calculator_save_list, "layout/fragment_toto_calculator_save_list_0");
      LayoutKeys.putPair(R.layout.fragment_toto_content, sKeys, "layout/fragment_toto_content_0", R.layout.fragment_toto_expected_cases, "layout/fragment_toto_expected_cases_0");
      LayoutKeys.putPair(R.layout.fragment_toto_in_game_detail, sKeys, "layout/fragment_toto_in_game_detail_0", R.layout.fragment_toto_jp, "layout/fragment_toto_jp_0");
      LayoutKeys.putPair(R.layout.fragment_video_content, sKeys, "layout/fragment_video_content_0", R.layout.fragment_video_content_comment, "layout/fragment_video_content_comment_0");
      LayoutKeys.putPair(R.layout.fragment_winner, sKeys, "layout/fragment_winner_0", R.layout.fragment_withdrawal, "layout/fragment_withdrawal_0");
      // fragment_withdrawal_infomation keeps its name unchanged on both sides of the pair.
      LayoutKeys.putPair(R.layout.fragment_withdrawal_infomation, sKeys, "layout/fragment_withdrawal_infomation_0", R.layout.freeboard_fragment, "layout/freeboard_fragment_0");
      LayoutKeys.putPair(R.layout.game_etc_info_layout, sKeys, "layout/game_etc_info_layout_0", R.layout.game_info_layout, "layout/game_info_layout_0");
      LayoutKeys.putPair(R.layout.game_selector_popup, sKeys, "layout/game_selector_popup_0", R.layout.globalodds_activity, "layout/globalodds_activity_0");
      LayoutKeys.putPair(R.layout.header_global_odds_jp, sKeys, "layout/header_global_odds_jp_0", R.layout.header_winner_odds_jp, "layout/header_winner_odds_jp_0");
      LayoutKeys.putPair(R.layout.holder_ai_game, sKeys, "layout/holder_ai_game_0", R.layout.holder_ai_game_footer, "layout/holder_ai_game_footer_0");
      LayoutKeys.putPair(R.layout.holder_ai_mygame_footer, sKeys, "layout/holder_ai_mygame_footer_0", R.layout.holder_ai_mypick, "layout/holder_ai_mypick_0");
      LayoutKeys.putPair(R.layout.holder_ai_notification, sKeys, "layout/holder_ai_notification_0", R.layout.holder_aipick_header, "layout/holder_aipick_header_0");
      LayoutKeys.putPair(R.layout.holder_aipick_tab, sKeys, "layout/holder_aipick_tab_0", R.layout.holder_dividend_statistics, "layout/holder_dividend_statistics_0");
      LayoutKeys.putPair(R.layout.holder_empty_message, sKeys, "layout/holder_empty_message_0", R.layout.holder_freepick_home_ai, "layout/holder_freepick_home_ai_0");
      LayoutKeys.putPair(R.layout.holder_freepick_home_evideo, sKeys, "layout/holder_freepick_home_evideo_0", R.layout.holder_freepick_home_pickrank, "layout/holder_freepick_home_pickrank_0");
      LayoutKeys.putPair(R.layout.holder_freepick_home_pickshare, sKeys, "layout/holder_freepick_home_pickshare_0", R.layout.holder_freepick_home_title, "layout/holder_freepick_home_title_0");
      LayoutKeys.putPair(R.layout.holder_game_selector, sKeys, "layout/holder_game_selector_0", R.layout.holder_global_odds_jp, "layout/holder_global_odds_jp_0");
      LayoutKeys.putPair(R.layout.holder_my_game, sKeys, "layout/holder_my_game_0", R.layout.holder_mypick_game, "layout/holder_mypick_game_0");
      LayoutKeys.putPair(R.layout.holder_mypick_header, sKeys, "layout/holder_mypick_header_0", R.layout.holder_pick_home_econtents, "layout/holder_pick_home_econtents_0");
      LayoutKeys.putPair(R.layout.holder_pick_sharing, sKeys, "layout/holder_pick_sharing_0", R.layout.holder_round_banner, "layout/holder_round_banner_0");
      LayoutKeys.putPair(R.layout.holder_taboola, sKeys, "layout/holder_taboola_0", R.layout.holder_taboola_widget, "layout/holder_taboola_widget_0");
      LayoutKeys.putPair(R.layout.holder_toto_jp_rate, sKeys, "layout/holder_toto_jp_rate_0", R.layout.holder_winner_odds_jp, "layout/holder_winner_odds_jp_0");
      LayoutKeys.putPair(R.layout.item_allpreview_inner_row, sKeys, "layout/item_allpreview_inner_row_0", R.layout.item_allpreview_site_info, "layout/item_allpreview_site_info_0");
      LayoutKeys.putPair(R.layout.item_allpreview_title_low, sKeys, "layout/item_allpreview_title_low_0", R.layout.item_analysis_title, "layout/item_analysis_title_0");
      LayoutKeys.putPair(R.layout.item_analysispick, sKeys, "layout/item_analysispick_0", R.layout.item_analyst_profile, "layout/item_analyst_profile_0");
      LayoutKeys.putPair(R.layout.item_center_gravity, sKeys, "layout/item_center_gravity_0", R.layout.item_event, "layout/item_event_0");
      LayoutKeys.putPair(R.layout.item_footer, sKeys, "layout/item_footer_0", R.layout.item_header, "layout/item_header_0");
      // item_header_toto_receipt and item_header_toto_reciept_sub are spelled differently. Each
      // tag follows its own file name, so the two keys differ in more than the suffix.
      LayoutKeys.putPair(R.layout.item_header_toto_receipt, sKeys, "layout/item_header_toto_receipt_0", R.layout.item_header_toto_reciept_sub, "layout/item_header_toto_reciept_sub_0");
      LayoutKeys.putPair(R.layout.item_highlight_ps, sKeys, "layout/item_highlight_ps_0", R.layout.item_home_ai, "layout/item_home_ai_0");
      // item_line_magin and item_magin keep their names as they stand. Their tags must stay in the
      // same spelling as their R.layout fields.
      LayoutKeys.putPair(R.layout.item_home_pickshare, sKeys, "layout/item_home_pickshare_0", R.layout.item_line_magin, "layout/item_line_magin_0");
      LayoutKeys.putPair(R.layout.item_lounge_home_news, sKeys, "layout/item_lounge_home_news_0", R.layout.item_lounge_home_news_list, "layout/item_lounge_home_news_list_0");
      LayoutKeys.putPair(R.layout.item_lounge_home_rank, sKeys, "layout/item_lounge_home_rank_0", R.layout.item_lounge_home_video, "layout/item_lounge_home_video_0");
      LayoutKeys.putPair(R.layout.item_magin, sKeys, "layout/item_magin_0", R.layout.item_next_game, "layout/item_next_game_0");
      LayoutKeys.putPair(R.layout.item_next_game_three, sKeys, "layout/item_next_game_three_0", R.layout.item_potential_analysis_bar_chart, "layout/item_potential_analysis_bar_chart_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_empty, sKeys, "layout/item_potential_analysis_empty_0", R.layout.item_potential_analysis_head_mid, "layout/item_potential_analysis_head_mid_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_head_single, sKeys, "layout/item_potential_analysis_head_single_0", R.layout.item_potential_analysis_inner_bottom, "layout/item_potential_analysis_inner_bottom_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_latest_circle, sKeys, "layout/item_potential_analysis_latest_circle_0", R.layout.item_potential_analysis_line_chart, "layout/item_potential_analysis_line_chart_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_match_circle, sKeys, "layout/item_potential_analysis_match_circle_0", R.layout.item_potential_analysis_max_score, "layout/item_potential_analysis_max_score_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_score, sKeys, "layout/item_potential_analysis_score_0", R.layout.item_potential_analysis_section_base, "layout/item_potential_analysis_section_base_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_section_league, sKeys, "layout/item_potential_analysis_section_league_0", R.layout.item_potential_analysis_section_score, "layout/item_potential_analysis_section_score_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_section_title, sKeys, "layout/item_potential_analysis_section_title_0", R.layout.item_potential_analysis_statistics_circle_base_def, "layout/item_potential_analysis_statistics_circle_base_def_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_statistics_circle_base_off, sKeys, "layout/item_potential_analysis_statistics_circle_base_off_0", R.layout.item_potential_analysis_statistics_circle_basket, "layout/item_potential_analysis_statistics_circle_basket_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_statistics_circle_football, sKeys, "layout/item_potential_analysis_statistics_circle_football_0", R.layout.item_potential_analysis_statistics_circle_hockey, "layout/item_potential_analysis_statistics_circle_hockey_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_statistics_circle_soccer, sKeys, "layout/item_potential_analysis_statistics_circle_soccer_0", R.layout.item_potential_analysis_statistics_circle_volley, "layout/item_potential_analysis_statistics_circle_volley_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_statistics_lol, sKeys, "layout/item_potential_analysis_statistics_lol_0", R.layout.item_potential_analysis_statistics_soccer_attack, "layout/item_potential_analysis_statistics_soccer_attack_0");
      LayoutKeys.putPair(R.layout.item_potential_analysis_statistics_soccer_defence, sKeys, "layout/item_potential_analysis_statistics_soccer_defence_0", R.layout.item_section_center, "layout/item_section_center_0");
      LayoutKeys.putPair(R.layout.item_soccer_share_bar, sKeys, "layout/item_soccer_share_bar_0", R.layout.item_sort, "layout/item_sort_0");
      LayoutKeys.putPair(R.layout.item_start_end, sKeys, "layout/item_start_end_0", R.layout.item_starting_pitcher, "layout/item_starting_pitcher_0");
      // item_toto_reciept and item_toto_reciept_sub follow the same spelling as their resource
      // fields. A lookup using a different spelling finds nothing.
      LayoutKeys.putPair(R.layout.item_toto_reciept, sKeys, "layout/item_toto_reciept_0", R.layout.item_toto_reciept_sub, "layout/item_toto_reciept_sub_0");
      LayoutKeys.putPair(R.layout.item_tv_live, sKeys, "layout/item_tv_live_0", R.layout.item_wise_fact_content, "layout/item_wise_fact_content_0");
      LayoutKeys.putPair(R.layout.join_activity, sKeys, "layout/join_activity_0", R.layout.jp_rate_layout, "layout/jp_rate_layout_0");
      LayoutKeys.putPair(R.layout.language_activity, sKeys, "layout/language_activity_0", R.layout.layout_ad_free_history_low, "layout/layout_ad_free_history_low_0");
      LayoutKeys.putPair(R.layout.layout_adview_root, sKeys, "layout/layout_adview_root_0", R.layout.layout_ai_game_low, "layout/layout_ai_game_low_0");
      LayoutKeys.putPair(R.layout.layout_ai_native_ad, sKeys, "layout/layout_ai_native_ad_0", R.layout.layout_ai_pick, "layout/layout_ai_pick_0");
      LayoutKeys.putPair(R.layout.layout_ai_title_low, sKeys, "layout/layout_ai_title_low_0", R.layout.layout_all_cheer_admin_list, "layout/layout_all_cheer_admin_list_0");
      LayoutKeys.putPair(R.layout.layout_all_cheer_list, sKeys, "layout/layout_all_cheer_list_0", R.layout.layout_analysis_more, "layout/layout_analysis_more_0");
      LayoutKeys.putPair(R.layout.layout_analysist_empty, sKeys, "layout/layout_analysist_empty_0", R.layout.layout_analyst_content, "layout/layout_analyst_content_0");
      LayoutKeys.putPair(R.layout.layout_analyst_member, sKeys, "layout/layout_analyst_member_0", R.layout.layout_analyst_sports_history_low, "layout/layout_analyst_sports_history_low_0");
      LayoutKeys.putPair(R.layout.layout_attach_image, sKeys, "layout/layout_attach_image_0", R.layout.layout_banner_counter, "layout/layout_banner_counter_0");
      LayoutKeys.putPair(R.layout.layout_bat_button_view, sKeys, "layout/layout_bat_button_view_0", R.layout.layout_betting_line_content, "layout/layout_betting_line_content_0");
      LayoutKeys.putPair(R.layout.layout_betting_line_free, sKeys, "layout/layout_betting_line_free_0", R.layout.layout_big_jp, "layout/layout_big_jp_0");
      LayoutKeys.putPair(R.layout.layout_calculator_default, sKeys, "layout/layout_calculator_default_0", R.layout.layout_calculator_guide, "layout/layout_calculator_guide_0");
      LayoutKeys.putPair(R.layout.layout_category, sKeys, "layout/layout_category_0", R.layout.layout_chat_refresh, "layout/layout_chat_refresh_0");
      LayoutKeys.putPair(R.layout.layout_chat_user_low, sKeys, "layout/layout_chat_user_low_0", R.layout.layout_chatting_room, "layout/layout_chatting_room_0");
      LayoutKeys.putPair(R.layout.layout_check_box_dialog, sKeys, "layout/layout_check_box_dialog_0", R.layout.layout_cheer_profile, "layout/layout_cheer_profile_0");
      LayoutKeys.putPair(R.layout.layout_combination_row, sKeys, "layout/layout_combination_row_0", R.layout.layout_confirm_dialog, "layout/layout_confirm_dialog_0");
      LayoutKeys.putPair(R.layout.layout_empty_reply, sKeys, "layout/layout_empty_reply_0", R.layout.layout_event_low, "layout/layout_event_low_0");
      LayoutKeys.putPair(R.layout.layout_expected_counts_guide, sKeys, "layout/layout_expected_counts_guide_0", R.layout.layout_faq_item, "layout/layout_faq_item_0");
      LayoutKeys.putPair(R.layout.layout_feedback_rating_low, sKeys, "layout/layout_feedback_rating_low_0", R.layout.layout_file_attach_button, "layout/layout_file_attach_button_0");
      LayoutKeys.putPair(R.layout.layout_filter, sKeys, "layout/layout_filter_0", R.layout.layout_filter_dialog, "layout/layout_filter_dialog_0");
      LayoutKeys.putPair(R.layout.layout_filter_more, sKeys, "layout/layout_filter_more_0", R.layout.layout_font_size_proto, "layout/layout_font_size_proto_0");
      LayoutKeys.putPair(R.layout.layout_font_size_winner, sKeys, "layout/layout_font_size_winner_0", R.layout.layout_free_recharge_list, "layout/layout_free_recharge_list_0");
      LayoutKeys.putPair(R.layout.layout_freeball_exchange, sKeys, "layout/layout_freeball_exchange_0", R.layout.layout_friend, "layout/layout_friend_0");
      LayoutKeys.putPair(R.layout.layout_friend_block, sKeys, "layout/layout_friend_block_0", R.layout.layout_friend_receive, "layout/layout_friend_receive_0");
      LayoutKeys.putPair(R.layout.layout_friend_search, sKeys, "layout/layout_friend_search_0", R.layout.layout_friend_send, "layout/layout_friend_send_0");
      LayoutKeys.putPair(R.layout.layout_friend_state, sKeys, "layout/layout_friend_state_0", R.layout.layout_game_filter_dialog, "layout/layout_game_filter_dialog_0");
      LayoutKeys.putPair(R.layout.layout_game_state, sKeys, "layout/layout_game_state_0", R.layout.layout_global_filter_dialog, "layout/layout_global_filter_dialog_0");
      LayoutKeys.putPair(R.layout.layout_global_odds_footer_view, sKeys, "layout/layout_global_odds_footer_view_0", R.layout.layout_global_odds_match_row, "layout/layout_global_odds_match_row_0");
      LayoutKeys.putPair(R.layout.layout_header_game_state_row, sKeys, "layout/layout_header_game_state_row_0", R.layout.layout_header_league_row, "layout/layout_header_league_row_0");
      LayoutKeys.putPair(R.layout.layout_header_my_game_row, sKeys, "layout/layout_header_my_game_row_0", R.layout.layout_image_low, "layout/layout_image_low_0");
      LayoutKeys.putPair(R.layout.layout_input_field_cheer, sKeys, "layout/layout_input_field_cheer_0", R.layout.layout_interlocutor_chat, "layout/layout_interlocutor_chat_0");
      LayoutKeys.putPair(R.layout.layout_interlocutor_image, sKeys, "layout/layout_interlocutor_image_0", R.layout.layout_league_state, "layout/layout_league_state_0");
      LayoutKeys.putPair(R.layout.layout_live_cast, sKeys, "layout/layout_live_cast_0", R.layout.layout_live_comment_baseball, "layout/layout_live_comment_baseball_0");
      LayoutKeys.putPair(R.layout.layout_live_menus, sKeys, "layout/layout_live_menus_0", R.layout.layout_match_analysis_content, "layout/layout_match_analysis_content_0");
      // HashMap keys are unique. If two calls ever passed the same tag string, the later id would
      // replace the earlier one, with no error raised.
      LayoutKeys.putPair(R.layout.layout_match_analysis_free, sKeys, "layout/layout_match_analysis_free_0", R.layout.layout_mopub_ad_item, "layout/layout_mopub_ad_item_0");
      LayoutKeys.putPair(R.layout.layout_my_chat, sKeys, "layout/layout_my_chat_0", R.layout.layout_my_image, "layout/layout_my_image_0");
      LayoutKeys.putPair(R.layout.layout_my_info, sKeys, "layout/layout_my_info_0", R.layout.layout_native_ad_ai, "layout/layout_native_ad_ai_0");
      LayoutKeys.putPair(R.layout.layout_native_adview_root, sKeys, "layout/layout_native_adview_root_0", R.layout.layout_no_ad, "layout/layout_no_ad_0");
      LayoutKeys.putPair(R.layout.layout_nor_half_tab, sKeys, "layout/layout_nor_half_tab_0", R.layout.layout_notice_dialog, "layout/layout_notice_dialog_0");
      LayoutKeys.putPair(R.layout.layout_odds_purchase_status, sKeys, "layout/layout_odds_purchase_status_0", R.layout.layout_odds_state, "layout/layout_odds_state_0");
      LayoutKeys.putPair(R.layout.layout_odds_toggle, sKeys, "layout/layout_odds_toggle_0", R.layout.layout_pick_detail, "layout/layout_pick_detail_0");
      LayoutKeys.putPair(R.layout.layout_pick_sharing_new_low, sKeys, "layout/layout_pick_sharing_new_low_0", R.layout.layout_pick_tag, "layout/layout_pick_tag_0");
      LayoutKeys.putPair(R.layout.layout_preview_bettingline, sKeys, "layout/layout_preview_bettingline_0", R.layout.layout_preview_bettingline_title, "layout/layout_preview_bettingline_title_0");
      LayoutKeys.putPair(R.layout.layout_preview_filter, sKeys, "layout/layout_preview_filter_0", R.layout.layout_preview_history_list, "layout/layout_preview_history_list_0");
      LayoutKeys.putPair(R.layout.layout_preview_match, sKeys, "layout/layout_preview_match_0", R.layout.layout_preview_match_title, "layout/layout_preview_match_title_0");
      LayoutKeys.putPair(R.layout.layout_preview_tab, sKeys, "layout/layout_preview_tab_0", R.layout.layout_preview_toto, "layout/layout_preview_toto_0");
      LayoutKeys.putPair(R.layout.layout_preview_toto_title, sKeys, "layout/layout_preview_toto_title_0", R.layout.layout_profile, "layout/layout_profile_0");
      LayoutKeys.putPair(R.layout.layout_profile_friend_state_view, sKeys, "layout/layout_profile_friend_state_view_0", R.layout.layout_proto_list_empty, "layout/layout_proto_list_empty_0");
      LayoutKeys.putPair(R.layout.layout_proto_receipt_low, sKeys, "layout/layout_proto_receipt_low_0", R.layout.layout_proto_record_row, "layout/layout_proto_record_row_0");
      LayoutKeys.putPair(R.layout.layout_proto_title, sKeys, "layout/layout_proto_title_0", R.layout.layout_proto_winner_header_row, "layout/layout_proto_winner_header_row_0");
      LayoutKeys.putPair(R.layout.layout_proto_winner_row, sKeys, "layout/layout_proto_winner_row_0", R.layout.layout_rate_header, "layout/layout_rate_header_0");
      LayoutKeys.putPair(R.layout.layout_receipt, sKeys, "layout/layout_receipt_0", R.layout.layout_recent_reply_low, "layout/layout_recent_reply_low_0");
      LayoutKeys.putPair(R.layout.layout_record_odds_item, sKeys, "layout/layout_record_odds_item_0", R.layout.layout_reply, "layout/layout_reply_0");
      LayoutKeys.putPair(R.layout.layout_reply_new, sKeys, "layout/layout_reply_new_0", R.layout.layout_round_header, "layout/layout_round_header_0");
      LayoutKeys.putPair(R.layout.layout_round_selector_view, sKeys, "layout/layout_round_selector_view_0", R.layout.layout_sale_period_view, "layout/layout_sale_period_view_0");
      LayoutKeys.putPair(R.layout.layout_site_info_content, sKeys, "layout/layout_site_info_content_0", R.layout.layout_taboola_footer, "layout/layout_taboola_footer_0");
      LayoutKeys.putPair(R.layout.layout_top_live_section, sKeys, "layout/layout_top_live_section_0", R.layout.layout_top_proto_section, "layout/layout_top_proto_section_0");
      LayoutKeys.putPair(R.layout.layout_top_score_board, sKeys, "layout/layout_top_score_board_0", R.layout.layout_toto_bat_button_view, "layout/layout_toto_bat_button_view_0");
      LayoutKeys.putPair(R.layout.layout_toto_content, sKeys, "layout/layout_toto_content_0", R.layout.layout_toto_expected_case, "layout/layout_toto_expected_case_0");
      LayoutKeys.putPair(R.layout.layout_toto_expected_hit_amount, sKeys, "layout/layout_toto_expected_hit_amount_0", R.layout.layout_toto_guide_footer, "layout/layout_toto_guide_footer_0");
      LayoutKeys.putPair(R.layout.layout_toto_hit_amount_history, sKeys, "layout/layout_toto_hit_amount_history_0", R.layout.layout_toto_jp, "layout/layout_toto_jp_0");
      LayoutKeys.putPair(R.layout.layout_toto_jp_expectedhit, sKeys, "layout/layout_toto_jp_expectedhit_0", R.layout.layout_toto_message, "layout/layout_toto_message_0");
      LayoutKeys.putPair(R.layout.layout_toto_row, sKeys, "layout/layout_toto_row_0", R.layout.layout_under_over_row, "layout/layout_under_over_row_0");
      LayoutKeys.putPair(R.layout.layout_variable_button_view, sKeys, "layout/layout_variable_button_view_0", R.layout.layout_video_content, "layout/layout_video_content_0");
      LayoutKeys.putPair(R.layout.layout_winner_jp, sKeys, "layout/layout_winner_jp_0", R.layout.list_item_attach_image, "layout/list_item_attach_image_0");
      LayoutKeys.putPair(R.layout.list_item_badge, sKeys, "layout/list_item_badge_0", R.layout.list_item_banner, "layout/list_item_banner_0");
      LayoutKeys.putPair(R.layout.list_item_banner_container, sKeys, "layout/list_item_banner_container_0", R.layout.list_item_cheer_live_comment, "layout/list_item_cheer_live_comment_0");
      LayoutKeys.putPair(R.layout.list_item_deleted_league, sKeys, "layout/list_item_deleted_league_0", R.layout.list_item_live_child_body, "layout/list_item_live_child_body_0");
      LayoutKeys.putPair(R.layout.list_item_live_comment, sKeys, "layout/list_item_live_comment_0", R.layout.list_item_live_comment_bs, "layout/list_item_live_comment_bs_0");
      LayoutKeys.putPair(R.layout.list_item_live_comment_footer, sKeys, "layout/list_item_live_comment_footer_0", R.layout.list_item_live_group_header, "layout/list_item_live_group_header_0");
      LayoutKeys.putPair(R.layout.list_item_nba_header, sKeys, "layout/list_item_nba_header_0", R.layout.list_item_pick_comment, "layout/list_item_pick_comment_0");
      LayoutKeys.putPair(R.layout.list_item_pick_origin, sKeys, "layout/list_item_pick_origin_0", R.layout.list_item_rank_earn, "layout/list_item_rank_earn_0");
      LayoutKeys.putPair(R.layout.list_item_rank_hit, sKeys, "layout/list_item_rank_hit_0", R.layout.list_item_rank_like, "layout/list_item_rank_like_0");
      // live_list_row_skelleton keeps its name as it stands, while the other skeleton layouts are
      // spelled skeleton. Each tag must follow its own file name.
      LayoutKeys.putPair(R.layout.list_item_team_search, sKeys, "layout/list_item_team_search_0", R.layout.live_list_row_skelleton, "layout/live_list_row_skelleton_0");
      LayoutKeys.putPair(R.layout.login_fragment, sKeys, "layout/login_fragment_0", R.layout.lounge_home_news_holder, "layout/lounge_home_news_holder_0");
      LayoutKeys.putPair(R.layout.lounge_home_rank_holder, sKeys, "layout/lounge_home_rank_holder_0", R.layout.lounge_home_video_holder, "layout/lounge_home_video_holder_0");
      LayoutKeys.putPair(R.layout.my_pick_history_fragment, sKeys, "layout/my_pick_history_fragment_0", R.layout.mypick_history_row, "layout/mypick_history_row_0");
      LayoutKeys.putPair(R.layout.odds_chart_info, sKeys, "layout/odds_chart_info_0", R.layout.odds_header, "layout/odds_header_0");
      LayoutKeys.putPair(R.layout.odds_info1x2, sKeys, "layout/odds_info1x2_0", R.layout.odds_overall, "layout/odds_overall_0");
      LayoutKeys.putPair(R.layout.odds_overall_row, sKeys, "layout/odds_overall_row_0", R.layout.photo_view_activity, "layout/photo_view_activity_0");
      LayoutKeys.putPair(R.layout.preview_history_activity, sKeys, "layout/preview_history_activity_0", R.layout.preview_history_fragment, "layout/preview_history_fragment_0");
      LayoutKeys.putPair(R.layout.preview_home_analysis_holder, sKeys, "layout/preview_home_analysis_holder_0", R.layout.preview_home_analyst_holder, "layout/preview_home_analyst_holder_0");
      LayoutKeys.putPair(R.layout.preview_home_banner_holder, sKeys, "layout/preview_home_banner_holder_0", R.layout.preview_home_free_holder, "layout/preview_home_free_holder_0");
      LayoutKeys.putPair(R.layout.proto_list_row_skeleton, sKeys, "layout/proto_list_row_skeleton_0", R.layout.proto_rate_layout, "layout/proto_rate_layout_0");
      // The calls are in alphabetical order of layout name, which makes the list easy to check by
      // eye. Lookups go by key, so the order has no effect on results.
      LayoutKeys.putPair(R.layout.rv_item_date, sKeys, "layout/rv_item_date_0", R.layout.screen_baseball, "layout/screen_baseball_0");
      LayoutKeys.putPair(R.layout.skeleton_analysis_betting_line_low, sKeys, "layout/skeleton_analysis_betting_line_low_0", R.layout.skeleton_analysis_bettingline_toto_header, "layout/skeleton_analysis_bettingline_toto_header_0");
      LayoutKeys.putPair(R.layout.skeleton_analysis_match_low, sKeys, "layout/skeleton_analysis_match_low_0", R.layout.skeleton_analysis_match_site_info_header, "layout/skeleton_analysis_match_site_info_header_0");
      LayoutKeys.putPair(R.layout.skeleton_analysis_site_info_low, sKeys, "layout/skeleton_analysis_site_info_low_0", R.layout.skeleton_analyst_profile, "layout/skeleton_analyst_profile_0");
      LayoutKeys.putPair(R.layout.skeleton_calculator_layout, sKeys, "layout/skeleton_calculator_layout_0", R.layout.skeleton_cheer_list_low, "layout/skeleton_cheer_list_low_0");
      LayoutKeys.putPair(R.layout.toto_expected_cases_bottom_sheet, sKeys, "layout/toto_expected_cases_bottom_sheet_0", R.layout.toto_header, "layout/toto_header_0");
      LayoutKeys.putPair(R.layout.user_notice_activity, sKeys, "layout/user_notice_activity_0", R.layout.user_notice_list_row, "layout/user_notice_list_row_0");
      LayoutKeys.putPair(R.layout.view_holder_bottom_logo, sKeys, "layout/view_holder_bottom_logo_0", R.layout.view_holder_default_cheer_history, "layout/view_holder_default_cheer_history_0");
      LayoutKeys.putPair(R.layout.view_holder_next_game_schedule_jp, sKeys, "layout/view_holder_next_game_schedule_jp_0", R.layout.view_holder_section_left, "layout/view_holder_section_left_0");
      LayoutKeys.putPair(R.layout.view_holder_survey_content, sKeys, "layout/view_holder_survey_content_0", R.layout.view_holder_survey_content_edit, "layout/view_holder_survey_content_edit_0");
      LayoutKeys.putPair(R.layout.view_holder_survey_title, sKeys, "layout/view_holder_survey_title_0", R.layout.wallet_history_activity, "layout/wallet_history_activity_0");
      // This layout has no partner, because the 467 above are odd. It is therefore put on
      // its own and not as part of a pair, as are the layouts after it. A new layout can either fill this slot as the second
      // half of a paired call or be added as another single put. Either way, the capacity above
      // must then count it.
      sKeys.put("layout/winner_list_row_skeleton_0", R.layout.winner_list_row_skeleton);
      sKeys.put("layout/activity_gallery_camera_0", R.layout.activity_gallery_camera);
      sKeys.put("layout/activity_my_pick_0", R.layout.activity_my_pick);
      sKeys.put("layout/fragment_like_pick_0", R.layout.fragment_like_pick);
      sKeys.put("layout/fragment_proto_pager_item_0", R.layout.fragment_proto_pager_item);
      sKeys.put("layout/friend_list_row_0", R.layout.friend_list_row);
      sKeys.put("layout/item_allpreview_low_0", R.layout.item_allpreview_low);
      sKeys.put("layout/item_allpreview_spot_info_0", R.layout.item_allpreview_spot_info);
      sKeys.put("layout/item_profile_low_0", R.layout.item_profile_low);
      sKeys.put("layout/item_profile_pick_low_0", R.layout.item_profile_pick_low);
      sKeys.put("layout/layout_allpreview_title_only_low_0", R.layout.layout_allpreview_title_only_low);
      sKeys.put("layout/layout_analysis_rating_dialog_0", R.layout.layout_analysis_rating_dialog);
      sKeys.put("layout/list_item_uo_toto_0", R.layout.list_item_uo_toto);
      sKeys.put("layout/notice_view_0", R.layout.notice_view);
      sKeys.put("layout/proto_list_row_0", R.layout.proto_list_row);
      sKeys.put("layout/activity_lounge_0", R.layout.activity_lounge);
      sKeys.put("layout/activity_pick_detail_0", R.layout.activity_pick_detail);
      sKeys.put("layout/activity_pick_sharing_0", R.layout.activity_pick_sharing);
      sKeys.put("layout/admob_mediation_native_banner_layout_0", R.layout.admob_mediation_native_banner_layout);
      sKeys.put("layout/admob_mediation_native_layout_0", R.layout.admob_mediation_native_layout);
      sKeys.put("layout/admob_native_layout_0", R.layout.admob_native_layout);
      sKeys.put("layout/all_preview_0", R.layout.all_preview);
      sKeys.put("layout/calculator_edit_0", R.layout.calculator_edit);
      sKeys.put("layout/cheer_profile_0", R.layout.cheer_profile);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/gallery_camera_0", R.layout.gallery_camera);
      sKeys.put("layout/layout_friend_low_0", R.layout.layout_friend_low);
      sKeys.put("layout/layout_rank_one_0", R.layout.layout_rank_one);
      sKeys.put("layout/layout_rank_other_0", R.layout.layout_rank_other);
      sKeys.put("layout/layout_rank_two_three_0", R.layout.layout_rank_two_three);
      sKeys.put("layout/layout_zenvitec_ad_item_0", R.layout.layout_zenvitec_ad_item);
      sKeys.put("layout/list_item_live_child_index_0", R.layout.list_item_live_child_index);
      sKeys.put("layout/list_item_native_0", R.layout.list_item_native);
      sKeys.put("layout/list_item_recommend_analyst_0", R.layout.list_item_recommend_analyst);
      sKeys.put("layout/proto_title_0", R.layout.proto_title);
      sKeys.put("layout/search_friend_fragment_list_0", R.layout.search_friend_fragment_list);
      sKeys.put("layout/search_friend_list_row_0", R.layout.search_friend_list_row);
      sKeys.put("layout/toto_footer_0", R.layout.toto_footer);
      sKeys.put("layout/toto_list_row_renew_0", R.layout.toto_list_row_renew);
    }

    /**
     * The private constructor blocks instances. The tables are reached only through the static
     * field.
     */
    private InnerLayoutIdLookup() {}
  }

  // The helpers that the tag messages and the table above call.
  private static final class InvalidTagMessage {
    static String withTag(String message, Object tag) {
      return message + tag;
    }
  }

  private static final class LayoutKeys {
    static void putPair(int firstId, HashMap<String, Integer> keys, String firstTag, int secondId,
        String secondTag) {
      keys.put(firstTag, firstId);
      keys.put(secondTag, secondId);
    }
  }
}
