package com.prinorio;

import android.view.View;

import androidx.compose.animation.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinorio.databinding.ActivityTotoCalculatorBindingImpl;
import com.prinorio.databinding.ActivityTotoCalculatorDetailBindingImpl;
import com.prinorio.databinding.ActivityTotoCalculatorSaveListBindingImpl;
import com.prinorio.databinding.ActivityTutorialMainJpBindingImpl;
import com.prinorio.databinding.ActivityVideoContentBindingImpl;
import com.prinorio.databinding.ActivityWchannelBindingImpl;
import com.prinorio.databinding.ActivityWinnerOddsJpBindingImpl;
import com.prinorio.databinding.ActivityYoutubeBindingImpl;
import com.prinorio.databinding.AgreementSnsFragmentBindingImpl;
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

/**
 * Maps layout tags to generated data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
        throw new IllegalArgumentException(a_2.q("The tag for activity_toto_calculator is invalid. Received: ", tag));
      }
      case 52: {
        if ("layout/activity_toto_calculator_detail_0".equals(tag)) {
          return new ActivityTotoCalculatorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for activity_toto_calculator_detail is invalid. Received: ", tag));
      }
      case 53: {
        if ("layout/activity_toto_calculator_save_list_0".equals(tag)) {
          return new ActivityTotoCalculatorSaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for activity_toto_calculator_save_list is invalid. Received: ", tag));
      }
      case 54: {
        if ("layout/activity_tutorial_main_jp_0".equals(tag)) {
          return new ActivityTutorialMainJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for activity_tutorial_main_jp is invalid. Received: ", tag));
      }
      case 55: {
        if ("layout/activity_video_content_0".equals(tag)) {
          return new ActivityVideoContentBindingImpl(component, view);
        }
        // Every case follows the same pattern: an exact tag check, then either a new binding or an
        // IllegalArgumentException. No case falls through to the next one, because each branch
        // either returns or throws.
        throw new IllegalArgumentException(a_2.q("The tag for activity_video_content is invalid. Received: ", tag));
      }
      case 56: {
        if ("layout/activity_wchannel_0".equals(tag)) {
          return new ActivityWchannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for activity_wchannel is invalid. Received: ", tag));
      }
      case 57: {
        if ("layout/activity_winner_odds_jp_0".equals(tag)) {
          return new ActivityWinnerOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for activity_winner_odds_jp is invalid. Received: ", tag));
      }
      case 58: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new ActivityYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for activity_youtube is invalid. Received: ", tag));
      }
      case 59: {
        if ("layout/agreement_sns_fragment_0".equals(tag)) {
          return new AgreementSnsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for agreement_sns_fragment is invalid. Received: ", tag));
      }
      case 60: {
        if ("layout/big_list_row_skeleton_0".equals(tag)) {
          return new BigListRowSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for big_list_row_skeleton is invalid. Received: ", tag));
      }
      case 61: {
        if ("layout/bottom_sheet_ai_mypick_0".equals(tag)) {
          return new BottomSheetAiMypickBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_ai_mypick is invalid. Received: ", tag));
      }
      case 62: {
        if ("layout/bottom_sheet_analysis_filter_0".equals(tag)) {
          return new BottomSheetAnalysisFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_analysis_filter is invalid. Received: ", tag));
      }
      case 63: {
        if ("layout/bottom_sheet_analyst_rating_0".equals(tag)) {
          return new BottomSheetAnalystRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_analyst_rating is invalid. Received: ", tag));
      }
      case 64: {
        if ("layout/bottom_sheet_analyst_sort_0".equals(tag)) {
          return new BottomSheetAnalystSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_analyst_sort is invalid. Received: ", tag));
      }
      case 65: {
        if ("layout/bottom_sheet_analyst_sports_0".equals(tag)) {
          return new BottomSheetAnalystSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_analyst_sports is invalid. Received: ", tag));
      }
      case 66: {
        if ("layout/bottom_sheet_ball_payment_0".equals(tag)) {
          return new BottomSheetBallPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_ball_payment is invalid. Received: ", tag));
      }
      case 67: {
        if ("layout/bottom_sheet_betting_line_sort_0".equals(tag)) {
          return new BottomSheetBettingLineSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_betting_line_sort is invalid. Received: ", tag));
      }
      case 68: {
        if ("layout/bottom_sheet_chat_more_0".equals(tag)) {
          return new BottomSheetChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_chat_more is invalid. Received: ", tag));
      }
      case 69: {
        if ("layout/bottom_sheet_content_payment_0".equals(tag)) {
          return new BottomSheetContentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_content_payment is invalid. Received: ", tag));
      }
      case 70: {
        if ("layout/bottom_sheet_pick_filter_0".equals(tag)) {
          return new BottomSheetPickFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_pick_filter is invalid. Received: ", tag));
      }
      case 71: {
        if ("layout/bottom_sheet_pick_sort_0".equals(tag)) {
          return new BottomSheetPickSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_pick_sort is invalid. Received: ", tag));
      }
      case 72: {
        if ("layout/bottom_sheet_proto_filter_0".equals(tag)) {
          return new BottomSheetProtoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_proto_filter is invalid. Received: ", tag));
      }
      case 73: {
        if ("layout/bottom_sheet_report_0".equals(tag)) {
          return new BottomSheetReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_report is invalid. Received: ", tag));
      }
      case 74: {
        if ("layout/bottom_sheet_search_chat_user_0".equals(tag)) {
          return new BottomSheetSearchChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_search_chat_user is invalid. Received: ", tag));
      }
      case 75: {
        if ("layout/bottom_sheet_team_search_0".equals(tag)) {
          return new BottomSheetTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bottom_sheet_team_search is invalid. Received: ", tag));
      }
      case 76: {
        if ("layout/bubble_popup_up_0".equals(tag)) {
          return new BubblePopupUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for bubble_popup_up is invalid. Received: ", tag));
      }
      case 77: {
        if ("layout/calculate_row_0".equals(tag)) {
          return new CalculateRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for calculate_row is invalid. Received: ", tag));
      }
      case 78: {
        if ("layout/comment_admin_row_0".equals(tag)) {
          return new CommentAdminRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for comment_admin_row is invalid. Received: ", tag));
      }
      case 79: {
        if ("layout/comment_list_row_0".equals(tag)) {
          return new CommentListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for comment_list_row is invalid. Received: ", tag));
      }
      case 80: {
        if ("layout/custom_dialog_swtich_0".equals(tag)) {
          return new CustomDialogSwtichBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for custom_dialog_swtich is invalid. Received: ", tag));
      }
      case 81: {
        if ("layout/developer_activity_0".equals(tag)) {
          return new DeveloperActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for developer_activity is invalid. Received: ", tag));
      }
      case 82: {
        if ("layout/dialog_badge_0".equals(tag)) {
          return new DialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_badge is invalid. Received: ", tag));
      }
      case 83: {
        if ("layout/dialog_billing_agreement_0".equals(tag)) {
          return new DialogBillingAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_billing_agreement is invalid. Received: ", tag));
      }
      case 84: {
        if ("layout/dialog_combination_0".equals(tag)) {
          return new DialogCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_combination is invalid. Received: ", tag));
      }
      case 85: {
        if ("layout/dialog_email_auth_0".equals(tag)) {
          return new DialogEmailAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_email_auth is invalid. Received: ", tag));
      }
      case 86: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_login is invalid. Received: ", tag));
      }
      case 87: {
        if ("layout/dialog_my_edit_text_0".equals(tag)) {
          return new DialogMyEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_my_edit_text is invalid. Received: ", tag));
      }
      case 88: {
        if ("layout/dialog_my_open_setting_0".equals(tag)) {
          return new DialogMyOpenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_my_open_setting is invalid. Received: ", tag));
      }
      case 89: {
        if ("layout/dialog_sports_0".equals(tag)) {
          return new DialogSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_sports is invalid. Received: ", tag));
      }
      case 90: {
        if ("layout/dialog_tutorial_proto_0".equals(tag)) {
          return new DialogTutorialProtoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_tutorial_proto is invalid. Received: ", tag));
      }
      case 91: {
        if ("layout/dialog_web_popup_0".equals(tag)) {
          return new DialogWebPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for dialog_web_popup is invalid. Received: ", tag));
      }
      case 92: {
        if ("layout/empty_aipck_0".equals(tag)) {
          return new EmptyAipckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for empty_aipck is invalid. Received: ", tag));
      }
      case 93: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for empty_layout is invalid. Received: ", tag));
      }
      case 94: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for empty_view is invalid. Received: ", tag));
      }
      case 95: {
        if ("layout/filter_common_0".equals(tag)) {
          return new FilterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for filter_common is invalid. Received: ", tag));
      }
      case 96: {
        if ("layout/find_password_fragment_0".equals(tag)) {
          return new FindPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for find_password_fragment is invalid. Received: ", tag));
      }
      case 97: {
        if ("layout/footer_aipick_0".equals(tag)) {
          return new FooterAipickBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for footer_aipick is invalid. Received: ", tag));
      }
      case 98: {
        if ("layout/footer_winner_odds_jp_0".equals(tag)) {
          return new FooterWinnerOddsJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for footer_winner_odds_jp is invalid. Received: ", tag));
      }
      case 99: {
        if ("layout/fragment_ad_free_history_0".equals(tag)) {
          return new FragmentAdFreeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for fragment_ad_free_history is invalid. Received: ", tag));
      }
      // This is the highest id handled in this method. An id of 101 matches no case and returns
      // null rather than throwing.
      case 100: {
        if ("layout/fragment_ad_free_subscribe_0".equals(tag)) {
          return new FragmentAdFreeSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for fragment_ad_free_subscribe is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 51 to 100. Every id inside that range has either returned a
    // binding or thrown above, so null here never means a bad tag.
    return null;
  }
}
