package com.prinorio;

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
import com.prinorio.databinding.ActivityGamedetailBindingImpl;
import com.prinorio.databinding.ActivityGlobalOddsJpBindingImpl;
import com.prinorio.databinding.ActivityHelpBindingImpl;
import com.prinorio.databinding.ActivityLeagueDetailBindingImpl;
import com.prinorio.databinding.ActivityLiveBindingImpl;
import com.prinorio.databinding.ActivityLiveCommnetBindingImpl;
import com.prinorio.databinding.ActivityLoginBindingImpl;
import com.prinorio.databinding.ActivityMainBindingImpl;
import com.prinorio.databinding.ActivityMainTutorialBindingImpl;
import com.prinorio.databinding.ActivityMediaPlayerBindingImpl;
import com.prinorio.databinding.ActivityMemberRankBindingImpl;
import com.prinorio.databinding.ActivityMessageCenterBindingImpl;
import com.prinorio.databinding.ActivityMyBindingImpl;
import com.prinorio.databinding.ActivityMyPickShareBindingImpl;
import com.prinorio.databinding.ActivityMypickBindingImpl;
import com.prinorio.databinding.ActivityNewsBindingImpl;
import com.prinorio.databinding.ActivityOnAirBindingImpl;
import com.prinorio.databinding.ActivityOtherBindingImpl;
import com.prinorio.databinding.ActivityPasswordChangeBindingImpl;
import com.prinorio.databinding.ActivityPastContentBindingImpl;
import com.prinorio.databinding.ActivityPermissionBindingImpl;
import com.prinorio.databinding.ActivityPickDetailNewBindingImpl;
import com.prinorio.databinding.ActivityPickWritingBindingImpl;
import com.prinorio.databinding.ActivityPotentialAnalysisBindingImpl;
import com.prinorio.databinding.ActivityPreviewDetailBindingImpl;
import com.prinorio.databinding.ActivityRecentReplyBindingImpl;
import com.prinorio.databinding.ActivityRecordOddsBindingImpl;
import com.prinorio.databinding.ActivitySettingsBindingImpl;
import com.prinorio.databinding.ActivitySimpleTutorialBindingImpl;
import com.prinorio.databinding.ActivitySingleMatchPickSharingBindingImpl;

/**
 * Resolves the binding class for an activity layout from a small integer id plus the tag found on
 * the layout's root view. Each id from 1 to 50 maps to exactly one layout and one binding class,
 * so the case numbers act as a fixed lookup key. Renumbering a case changes which binding a given
 * id produces.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
