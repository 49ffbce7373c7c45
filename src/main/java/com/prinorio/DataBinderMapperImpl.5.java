package com.prinorio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the root view's tag to the matching binding class. This part covers ids 151
 * through 200, with one case per layout and one tag string per case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
