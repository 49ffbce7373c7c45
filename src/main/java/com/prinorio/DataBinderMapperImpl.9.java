package com.prinorio;
import android.view.View;

import androidx.compose.animation.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id together with the root view's tag to the binding class for that
 * layout. This part covers ids 351 to 400 only, one layout per id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
        throw new IllegalArgumentException(a_2.q("The tag for layout_native_adview_root is invalid. Received: ", tag));
      }
      case 352: {
        if ("layout/layout_no_ad_0".equals(tag)) {
          return new LayoutNoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_no_ad is invalid. Received: ", tag));
      }
      case 353: {
        if ("layout/layout_nor_half_tab_0".equals(tag)) {
          return new LayoutNorHalfTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_nor_half_tab is invalid. Received: ", tag));
      }
      case 354: {
        if ("layout/layout_notice_dialog_0".equals(tag)) {
          return new LayoutNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_notice_dialog is invalid. Received: ", tag));
      }
      case 355: {
        if ("layout/layout_odds_purchase_status_0".equals(tag)) {
          return new LayoutOddsPurchaseStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_odds_purchase_status is invalid. Received: ", tag));
      }
      case 356: {
        if ("layout/layout_odds_state_0".equals(tag)) {
          return new LayoutOddsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_odds_state is invalid. Received: ", tag));
      }
      case 357: {
        if ("layout/layout_odds_toggle_0".equals(tag)) {
          return new LayoutOddsToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_odds_toggle is invalid. Received: ", tag));
      }
      case 358: {
        if ("layout/layout_pick_detail_0".equals(tag)) {
          return new LayoutPickDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_pick_detail is invalid. Received: ", tag));
      }
      case 359: {
        if ("layout/layout_pick_sharing_new_low_0".equals(tag)) {
          return new LayoutPickSharingNewLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_pick_sharing_new_low is invalid. Received: ", tag));
      }
      case 360: {
        if ("layout/layout_pick_tag_0".equals(tag)) {
          return new LayoutPickTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_pick_tag is invalid. Received: ", tag));
      }
      case 361: {
        if ("layout/layout_preview_bettingline_0".equals(tag)) {
          return new LayoutPreviewBettinglineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_bettingline is invalid. Received: ", tag));
      }
      case 362: {
        if ("layout/layout_preview_bettingline_title_0".equals(tag)) {
          return new LayoutPreviewBettinglineTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_bettingline_title is invalid. Received: ", tag));
      }
      case 363: {
        if ("layout/layout_preview_filter_0".equals(tag)) {
          return new LayoutPreviewFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_filter is invalid. Received: ", tag));
      }
      case 364: {
        if ("layout/layout_preview_history_list_0".equals(tag)) {
          return new LayoutPreviewHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_history_list is invalid. Received: ", tag));
      }
      case 365: {
        if ("layout/layout_preview_match_0".equals(tag)) {
          return new LayoutPreviewMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_match is invalid. Received: ", tag));
      }
      case 366: {
        if ("layout/layout_preview_match_title_0".equals(tag)) {
          return new LayoutPreviewMatchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_match_title is invalid. Received: ", tag));
      }
      case 367: {
        if ("layout/layout_preview_tab_0".equals(tag)) {
          return new LayoutPreviewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_tab is invalid. Received: ", tag));
      }
      case 368: {
        if ("layout/layout_preview_toto_0".equals(tag)) {
          return new LayoutPreviewTotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_toto is invalid. Received: ", tag));
      }
      case 369: {
        if ("layout/layout_preview_toto_title_0".equals(tag)) {
          return new LayoutPreviewTotoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_preview_toto_title is invalid. Received: ", tag));
      }
      case 370: {
        if ("layout/layout_profile_0".equals(tag)) {
          return new LayoutProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_profile is invalid. Received: ", tag));
      }
      case 371: {
        if ("layout/layout_profile_friend_state_view_0".equals(tag)) {
          return new LayoutProfileFriendStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_profile_friend_state_view is invalid. Received: ", tag));
      }
      case 372: {
        if ("layout/layout_proto_list_empty_0".equals(tag)) {
          return new LayoutProtoListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_proto_list_empty is invalid. Received: ", tag));
      }
      case 373: {
        if ("layout/layout_proto_receipt_low_0".equals(tag)) {
          return new LayoutProtoReceiptLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_proto_receipt_low is invalid. Received: ", tag));
      }
      case 374: {
        if ("layout/layout_proto_record_row_0".equals(tag)) {
          return new LayoutProtoRecordRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_proto_record_row is invalid. Received: ", tag));
      }
      case 375: {
        if ("layout/layout_proto_title_0".equals(tag)) {
          return new LayoutProtoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_proto_title is invalid. Received: ", tag));
      }
      case 376: {
        if ("layout/layout_proto_winner_header_row_0".equals(tag)) {
          return new LayoutProtoWinnerHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_proto_winner_header_row is invalid. Received: ", tag));
      }
      case 377: {
        if ("layout/layout_proto_winner_row_0".equals(tag)) {
          return new LayoutProtoWinnerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_proto_winner_row is invalid. Received: ", tag));
      }
      case 378: {
        if ("layout/layout_rate_header_0".equals(tag)) {
          return new LayoutRateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_rate_header is invalid. Received: ", tag));
      }
      case 379: {
        if ("layout/layout_receipt_0".equals(tag)) {
          return new LayoutReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_receipt is invalid. Received: ", tag));
      }
      case 380: {
        if ("layout/layout_recent_reply_low_0".equals(tag)) {
          return new LayoutRecentReplyLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_recent_reply_low is invalid. Received: ", tag));
      }
      case 381: {
        if ("layout/layout_record_odds_item_0".equals(tag)) {
          return new LayoutRecordOddsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_record_odds_item is invalid. Received: ", tag));
      }
      case 382: {
        if ("layout/layout_reply_0".equals(tag)) {
          return new LayoutReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_reply is invalid. Received: ", tag));
      }
      case 383: {
        if ("layout/layout_reply_new_0".equals(tag)) {
          return new LayoutReplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_reply_new is invalid. Received: ", tag));
      }
      case 384: {
        if ("layout/layout_round_header_0".equals(tag)) {
          return new LayoutRoundHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_round_header is invalid. Received: ", tag));
      }
      case 385: {
        if ("layout/layout_round_selector_view_0".equals(tag)) {
          return new LayoutRoundSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_round_selector_view is invalid. Received: ", tag));
      }
      case 386: {
        if ("layout/layout_sale_period_view_0".equals(tag)) {
          return new LayoutSalePeriodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_sale_period_view is invalid. Received: ", tag));
      }
      case 387: {
        if ("layout/layout_site_info_content_0".equals(tag)) {
          return new LayoutSiteInfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_site_info_content is invalid. Received: ", tag));
      }
      case 388: {
        if ("layout/layout_taboola_footer_0".equals(tag)) {
          return new LayoutTaboolaFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_taboola_footer is invalid. Received: ", tag));
      }
      case 389: {
        if ("layout/layout_top_live_section_0".equals(tag)) {
          return new LayoutTopLiveSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_top_live_section is invalid. Received: ", tag));
      }
      case 390: {
        if ("layout/layout_top_proto_section_0".equals(tag)) {
          return new LayoutTopProtoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_top_proto_section is invalid. Received: ", tag));
      }
      case 391: {
        if ("layout/layout_top_score_board_0".equals(tag)) {
          return new LayoutTopScoreBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_top_score_board is invalid. Received: ", tag));
      }
      case 392: {
        if ("layout/layout_toto_bat_button_view_0".equals(tag)) {
          return new LayoutTotoBatButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_bat_button_view is invalid. Received: ", tag));
      }
      case 393: {
        if ("layout/layout_toto_content_0".equals(tag)) {
          return new LayoutTotoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_content is invalid. Received: ", tag));
      }
      case 394: {
        if ("layout/layout_toto_expected_case_0".equals(tag)) {
          return new LayoutTotoExpectedCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_expected_case is invalid. Received: ", tag));
      }
      case 395: {
        if ("layout/layout_toto_expected_hit_amount_0".equals(tag)) {
          return new LayoutTotoExpectedHitAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_expected_hit_amount is invalid. Received: ", tag));
      }
      case 396: {
        if ("layout/layout_toto_guide_footer_0".equals(tag)) {
          return new LayoutTotoGuideFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_guide_footer is invalid. Received: ", tag));
      }
      case 397: {
        if ("layout/layout_toto_hit_amount_history_0".equals(tag)) {
          return new LayoutTotoHitAmountHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_hit_amount_history is invalid. Received: ", tag));
      }
      case 398: {
        if ("layout/layout_toto_jp_0".equals(tag)) {
          return new LayoutTotoJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_jp is invalid. Received: ", tag));
      }
      case 399: {
        if ("layout/layout_toto_jp_expectedhit_0".equals(tag)) {
          return new LayoutTotoJpExpectedhitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_jp_expectedhit is invalid. Received: ", tag));
      }
      case 400: {
        if ("layout/layout_toto_message_0".equals(tag)) {
          return new LayoutTotoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_message is invalid. Received: ", tag));
      }
    }
    // Reached only for ids below 351 or above 400. A null here means "not handled by this range",
    // which is distinct from the exception thrown for a matching id with a bad tag. Callers must
    // check for null before using the result.
    return null;
  }

}
