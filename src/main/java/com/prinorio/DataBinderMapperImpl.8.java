package com.prinorio;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Selects the binding class for a layout from its layout id and the tag found on the inflated root
 * view. The method below covers one contiguous block of fifty ids. Every case follows the same
 * test, construct or throw pattern, and a new or edited entry should keep it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
