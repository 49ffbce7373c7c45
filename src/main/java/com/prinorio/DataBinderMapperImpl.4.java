package com.prinorio;

import android.view.View;

import androidx.compose.animation.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinorio.databinding.FragmentAiBindingImpl;
import com.prinorio.databinding.FragmentAlertCenterBindingImpl;
import com.prinorio.databinding.FragmentAllAnalysisBindingImpl;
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
import com.prinorio.databinding.FragmentLoungeBindingImpl;
import com.prinorio.databinding.FragmentLoungeHomeBindingImpl;
import com.prinorio.databinding.FragmentMatchAnalysisContentBindingImpl;
import com.prinorio.databinding.FragmentMatchAnalysisInGameDetailBindingImpl;
import com.prinorio.databinding.FragmentMessageCenterBindingImpl;
import com.prinorio.databinding.FragmentMyBindingImpl;
import com.prinorio.databinding.FragmentMyEditBindingImpl;
import com.prinorio.databinding.FragmentMyPickRankBindingImpl;
import com.prinorio.databinding.FragmentMyPickShareBindingImpl;

/**
 * Maps a layout id and the tag found on an inflated root view to the generated binding class for
 * that layout. Each id in this range pairs with one layout name, one expected tag string and one
 * binding implementation, and all three must change together. If an id points at the wrong class,
 * or a tag names a different layout, views get bound with the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
          throw new IllegalArgumentException(a_2.q("The tag for fragment_ai is invalid. Received: ", tag));
        }
        // The component and view pass through unchanged; this method keeps no reference to either
        // after returning.
        return new FragmentAiBindingImpl(component, view);
      }
      case 102: {
        if (!"layout/fragment_alert_center_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_alert_center is invalid. Received: ", tag));
        }
        return new FragmentAlertCenterBindingImpl(component, view);
      }
      case 103: {
        if (!"layout/fragment_all_analysis_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_all_analysis is invalid. Received: ", tag));
        }
        return new FragmentAllAnalysisBindingImpl(component, view);
      }
      case 104: {
        if (!"layout/fragment_analysis_center_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_analysis_center is invalid. Received: ", tag));
        }
        return new FragmentAnalysisCenterBindingImpl(component, view);
      }
      case 105: {
        if (!"layout/fragment_analyst_betting_line_content_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_analyst_betting_line_content is invalid. Received: ", tag));
        }
        return new FragmentAnalystBettingLineContentBindingImpl(component, view);
      }
      case 106: {
        if (!"layout/fragment_analyst_member_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_analyst_member is invalid. Received: ", tag));
        }
        return new FragmentAnalystMemberBindingImpl(component, view);
      }
      case 107: {
        if (!"layout/fragment_badge_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_badge is invalid. Received: ", tag));
        }
        return new FragmentBadgeBindingImpl(component, view);
      }
      case 108: {
        if (!"layout/fragment_betting_line_content_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_betting_line_content is invalid. Received: ", tag));
        }
        return new FragmentBettingLineContentBindingImpl(component, view);
      }
      case 109: {
        if (!"layout/fragment_betting_line_in_game_detail_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_betting_line_in_game_detail is invalid. Received: ", tag));
        }
        return new FragmentBettingLineInGameDetailBindingImpl(component, view);
      }
      case 110: {
        if (!"layout/fragment_big_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_big is invalid. Received: ", tag));
        }
        return new FragmentBigBindingImpl(component, view);
      }
      case 111: {
        if (!"layout/fragment_calculator_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_calculator is invalid. Received: ", tag));
        }
        return new FragmentCalculatorBindingImpl(component, view);
      }
      case 112: {
        if (!"layout/fragment_certified_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_certified is invalid. Received: ", tag));
        }
        return new FragmentCertifiedBindingImpl(component, view);
      }
      case 113: {
        if (!"layout/fragment_certified_webview_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_certified_webview is invalid. Received: ", tag));
        }
        return new FragmentCertifiedWebviewBindingImpl(component, view);
      }
      case 114: {
        if (!"layout/fragment_change_password_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        return new FragmentChangePasswordBindingImpl(component, view);
      }
      case 115: {
        if (!"layout/fragment_chat_center_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_chat_center is invalid. Received: ", tag));
        }
        return new FragmentChatCenterBindingImpl(component, view);
      }
      case 116: {
        if (!"layout/fragment_chatting_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_chatting is invalid. Received: ", tag));
        }
        return new FragmentChattingBindingImpl(component, view);
      }
      case 117: {
        if (!"layout/fragment_check_password_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_check_password is invalid. Received: ", tag));
        }
        return new FragmentCheckPasswordBindingImpl(component, view);
      }
      case 118: {
        if (!"layout/fragment_comment_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_comment is invalid. Received: ", tag));
        }
        return new FragmentCommentBindingImpl(component, view);
      }
      case 119: {
        if (!"layout/fragment_community_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_community is invalid. Received: ", tag));
        }
        return new FragmentCommunityBindingImpl(component, view);
      }
      case 120: {
        if (!"layout/fragment_community_comment_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_community_comment is invalid. Received: ", tag));
        }
        return new FragmentCommunityCommentBindingImpl(component, view);
      }
      // The spelling "countact" must match character for character across the tag, the layout name
      // in the message and the class FragmentCountactUsBindingImpl. Renaming only one of them
      // makes every view of this layout fail the check above.
      case 121: {
        if (!"layout/fragment_countact_us_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_countact_us is invalid. Received: ", tag));
        }
        return new FragmentCountactUsBindingImpl(component, view);
      }
      case 122: {
        if (!"layout/fragment_deleted_league_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_deleted_league_list is invalid. Received: ", tag));
        }
        return new FragmentDeletedLeagueListBindingImpl(component, view);
      }
      case 123: {
        if (!"layout/fragment_dialog_buy_ad_free_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_dialog_buy_ad_free is invalid. Received: ", tag));
        }
        return new FragmentDialogBuyAdFreeBindingImpl(component, view);
      }
      case 124: {
        if (!"layout/fragment_discussion_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_discussion is invalid. Received: ", tag));
        }
        return new FragmentDiscussionBindingImpl(component, view);
      }
      case 125: {
        if (!"layout/fragment_faq_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_faq is invalid. Received: ", tag));
        }
        return new FragmentFaqBindingImpl(component, view);
      }
      case 126: {
        if (!"layout/fragment_free_pick_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_free_pick is invalid. Received: ", tag));
        }
        return new FragmentFreePickBindingImpl(component, view);
      }
      case 127: {
        if (!"layout/fragment_free_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_free_recharge is invalid. Received: ", tag));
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
          throw new IllegalArgumentException(a_2.q("The tag for fragment_free_recharge_history is invalid. Received: ", tag));
        }
        return new FragmentFreeRechargeHistoryBindingImpl(component, view);
      }
      case 129: {
        if (!"layout/fragment_freepick_home_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_freepick_home is invalid. Received: ", tag));
        }
        return new FragmentFreepickHomeBindingImpl(component, view);
      }
      case 130: {
        if (!"layout/fragment_friend_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_friend is invalid. Received: ", tag));
        }
        return new FragmentFriendBindingImpl(component, view);
      }
      case 131: {
        if (!"layout/fragment_friend_block_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_friend_block is invalid. Received: ", tag));
        }
        return new FragmentFriendBlockBindingImpl(component, view);
      }
      case 132: {
        if (!"layout/fragment_friend_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_friend_list is invalid. Received: ", tag));
        }
        return new FragmentFriendListBindingImpl(component, view);
      }
      case 133: {
        if (!"layout/fragment_friend_receive_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_friend_receive is invalid. Received: ", tag));
        }
        return new FragmentFriendReceiveBindingImpl(component, view);
      }
      case 134: {
        if (!"layout/fragment_friend_send_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_friend_send is invalid. Received: ", tag));
        }
        return new FragmentFriendSendBindingImpl(component, view);
      }
      case 135: {
        if (!"layout/fragment_game_comment_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_game_comment is invalid. Received: ", tag));
        }
        return new FragmentGameCommentBindingImpl(component, view);
      }
      case 136: {
        if (!"layout/fragment_game_main_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_game_main is invalid. Received: ", tag));
        }
        return new FragmentGameMainBindingImpl(component, view);
      }
      case 137: {
        if (!"layout/fragment_global_odds_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_global_odds is invalid. Received: ", tag));
        }
        return new FragmentGlobalOddsBindingImpl(component, view);
      }
      case 138: {
        if (!"layout/fragment_inbox_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_inbox is invalid. Received: ", tag));
        }
        return new FragmentInboxBindingImpl(component, view);
      }
      case 139: {
        if (!"layout/fragment_intro_withdrawal_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_intro_withdrawal is invalid. Received: ", tag));
        }
        return new FragmentIntroWithdrawalBindingImpl(component, view);
      }
      case 140: {
        if (!"layout/fragment_jp_agreement_sns_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_jp_agreement_sns is invalid. Received: ", tag));
        }
        return new FragmentJpAgreementSnsBindingImpl(component, view);
      }
      case 141: {
        if (!"layout/fragment_jp_global_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_jp_global is invalid. Received: ", tag));
        }
        return new FragmentJpGlobalBindingImpl(component, view);
      }
      case 142: {
        if (!"layout/fragment_lounge_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_lounge is invalid. Received: ", tag));
        }
        return new FragmentLoungeBindingImpl(component, view);
      }
      case 143: {
        if (!"layout/fragment_lounge_home_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_lounge_home is invalid. Received: ", tag));
        }
        return new FragmentLoungeHomeBindingImpl(component, view);
      }
      case 144: {
        if (!"layout/fragment_match_analysis_content_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_match_analysis_content is invalid. Received: ", tag));
        }
        return new FragmentMatchAnalysisContentBindingImpl(component, view);
      }
      case 145: {
        if (!"layout/fragment_match_analysis_in_game_detail_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_match_analysis_in_game_detail is invalid. Received: ", tag));
        }
        return new FragmentMatchAnalysisInGameDetailBindingImpl(component, view);
      }
      case 146: {
        if (!"layout/fragment_message_center_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_message_center is invalid. Received: ", tag));
        }
        return new FragmentMessageCenterBindingImpl(component, view);
      }
      case 147: {
        if (!"layout/fragment_my_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_my is invalid. Received: ", tag));
        }
        return new FragmentMyBindingImpl(component, view);
      }
      case 148: {
        if (!"layout/fragment_my_edit_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_my_edit is invalid. Received: ", tag));
        }
        return new FragmentMyEditBindingImpl(component, view);
      }
      case 149: {
        if (!"layout/fragment_my_pick_rank_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_my_pick_rank is invalid. Received: ", tag));
        }
        return new FragmentMyPickRankBindingImpl(component, view);
      }
      case 150: {
        if (!"layout/fragment_my_pick_share_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.q("The tag for fragment_my_pick_share is invalid. Received: ", tag));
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

}
