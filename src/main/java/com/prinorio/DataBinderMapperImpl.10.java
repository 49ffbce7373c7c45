package com.prinorio;

import android.view.View;

import androidx.compose.animation.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinorio.databinding.LayoutTotoRowBindingImpl;
import com.prinorio.databinding.LayoutUnderOverRowBindingImpl;
import com.prinorio.databinding.LayoutVariableButtonViewBindingImpl;
import com.prinorio.databinding.LayoutVideoContentBindingImpl;
import com.prinorio.databinding.LayoutWinnerJpBindingImpl;
import com.prinorio.databinding.ListItemAttachImageBindingImpl;
import com.prinorio.databinding.ListItemBadgeBindingImpl;
import com.prinorio.databinding.ListItemBannerBindingImpl;
import com.prinorio.databinding.ListItemBannerContainerBindingImpl;
import com.prinorio.databinding.ListItemCheerLiveCommentBindingImpl;
import com.prinorio.databinding.ListItemDeletedLeagueBindingImpl;
import com.prinorio.databinding.ListItemLiveChildBodyBindingImpl;
import com.prinorio.databinding.ListItemLiveCommentBindingImpl;
import com.prinorio.databinding.ListItemLiveCommentBsBindingImpl;
import com.prinorio.databinding.ListItemLiveCommentFooterBindingImpl;
import com.prinorio.databinding.ListItemLiveGroupHeaderBindingImpl;
import com.prinorio.databinding.ListItemNbaHeaderBindingImpl;
import com.prinorio.databinding.ListItemPickCommentBindingImpl;
import com.prinorio.databinding.ListItemPickOriginBindingImpl;
import com.prinorio.databinding.ListItemRankEarnBindingImpl;
import com.prinorio.databinding.ListItemRankHitBindingImpl;
import com.prinorio.databinding.ListItemRankLikeBindingImpl;
import com.prinorio.databinding.ListItemTeamSearchBindingImpl;
import com.prinorio.databinding.LiveListRowSkelletonBindingImpl;
import com.prinorio.databinding.LoginFragmentBindingImpl;
import com.prinorio.databinding.LoungeHomeNewsHolderBindingImpl;
import com.prinorio.databinding.LoungeHomeRankHolderBindingImpl;
import com.prinorio.databinding.LoungeHomeVideoHolderBindingImpl;
import com.prinorio.databinding.MyPickHistoryFragmentBindingImpl;
import com.prinorio.databinding.MypickHistoryRowBindingImpl;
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
import com.prinorio.databinding.ProtoListRowSkeletonBindingImpl;
import com.prinorio.databinding.ProtoRateLayoutBindingImpl;
import com.prinorio.databinding.RvItemDateBindingImpl;
import com.prinorio.databinding.ScreenBaseballBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisBettingLineLowBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisMatchLowBindingImpl;
import com.prinorio.databinding.SkeletonAnalysisMatchSiteInfoHeaderBindingImpl;

/**
 * Ids and tags are kept in step. Each case number stands for exactly one layout, and the ids run
 * consecutively in alphabetical order of layout name, from layout_toto_row at 401 to
 * skeleton_analysis_match_site_info_header at 450. Adding, removing or renaming a layout shifts
 * which id goes with which tag, so case numbers, tag strings and binding classes must change
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
        throw new IllegalArgumentException(a_2.q("The tag for layout_toto_row is invalid. Received: ", tag));
      }
      case 402: {
        if ("layout/layout_under_over_row_0".equals(tag)) {
          return new LayoutUnderOverRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_under_over_row is invalid. Received: ", tag));
      }
      case 403: {
        if ("layout/layout_variable_button_view_0".equals(tag)) {
          return new LayoutVariableButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_variable_button_view is invalid. Received: ", tag));
      }
      case 404: {
        if ("layout/layout_video_content_0".equals(tag)) {
          return new LayoutVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_video_content is invalid. Received: ", tag));
      }
      case 405: {
        if ("layout/layout_winner_jp_0".equals(tag)) {
          return new LayoutWinnerJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for layout_winner_jp is invalid. Received: ", tag));
      }
      case 406: {
        if ("layout/list_item_attach_image_0".equals(tag)) {
          return new ListItemAttachImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_attach_image is invalid. Received: ", tag));
      }
      case 407: {
        if ("layout/list_item_badge_0".equals(tag)) {
          return new ListItemBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_badge is invalid. Received: ", tag));
      }
      case 408: {
        if ("layout/list_item_banner_0".equals(tag)) {
          return new ListItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_banner is invalid. Received: ", tag));
      }
      case 409: {
        if ("layout/list_item_banner_container_0".equals(tag)) {
          return new ListItemBannerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_banner_container is invalid. Received: ", tag));
      }
      case 410: {
        if ("layout/list_item_cheer_live_comment_0".equals(tag)) {
          return new ListItemCheerLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_cheer_live_comment is invalid. Received: ", tag));
      }
      case 411: {
        if ("layout/list_item_deleted_league_0".equals(tag)) {
          return new ListItemDeletedLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_deleted_league is invalid. Received: ", tag));
      }
      case 412: {
        if ("layout/list_item_live_child_body_0".equals(tag)) {
          return new ListItemLiveChildBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_live_child_body is invalid. Received: ", tag));
      }
      case 413: {
        if ("layout/list_item_live_comment_0".equals(tag)) {
          return new ListItemLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_live_comment is invalid. Received: ", tag));
      }
      case 414: {
        if ("layout/list_item_live_comment_bs_0".equals(tag)) {
          return new ListItemLiveCommentBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_live_comment_bs is invalid. Received: ", tag));
      }
      case 415: {
        if ("layout/list_item_live_comment_footer_0".equals(tag)) {
          return new ListItemLiveCommentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_live_comment_footer is invalid. Received: ", tag));
      }
      case 416: {
        if ("layout/list_item_live_group_header_0".equals(tag)) {
          return new ListItemLiveGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_live_group_header is invalid. Received: ", tag));
      }
      case 417: {
        if ("layout/list_item_nba_header_0".equals(tag)) {
          return new ListItemNbaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_nba_header is invalid. Received: ", tag));
      }
      case 418: {
        if ("layout/list_item_pick_comment_0".equals(tag)) {
          return new ListItemPickCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_pick_comment is invalid. Received: ", tag));
      }
      case 419: {
        if ("layout/list_item_pick_origin_0".equals(tag)) {
          return new ListItemPickOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_pick_origin is invalid. Received: ", tag));
      }
      case 420: {
        if ("layout/list_item_rank_earn_0".equals(tag)) {
          return new ListItemRankEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_rank_earn is invalid. Received: ", tag));
      }
      case 421: {
        if ("layout/list_item_rank_hit_0".equals(tag)) {
          return new ListItemRankHitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_rank_hit is invalid. Received: ", tag));
      }
      case 422: {
        if ("layout/list_item_rank_like_0".equals(tag)) {
          return new ListItemRankLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_rank_like is invalid. Received: ", tag));
      }
      case 423: {
        if ("layout/list_item_team_search_0".equals(tag)) {
          return new ListItemTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for list_item_team_search is invalid. Received: ", tag));
      }
      case 424: {
        // The doubled "l" in skelleton is part of the layout name as it stands. The tag string,
        // the message and the binding class all use that spelling, and changing only one of them
        // breaks the match.
        if ("layout/live_list_row_skelleton_0".equals(tag)) {
          return new LiveListRowSkelletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for live_list_row_skelleton is invalid. Received: ", tag));
      }
      case 425: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for login_fragment is invalid. Received: ", tag));
      }
      case 426: {
        if ("layout/lounge_home_news_holder_0".equals(tag)) {
          return new LoungeHomeNewsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for lounge_home_news_holder is invalid. Received: ", tag));
      }
      case 427: {
        if ("layout/lounge_home_rank_holder_0".equals(tag)) {
          return new LoungeHomeRankHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for lounge_home_rank_holder is invalid. Received: ", tag));
      }
      case 428: {
        if ("layout/lounge_home_video_holder_0".equals(tag)) {
          return new LoungeHomeVideoHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for lounge_home_video_holder is invalid. Received: ", tag));
      }
      case 429: {
        if ("layout/my_pick_history_fragment_0".equals(tag)) {
          return new MyPickHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for my_pick_history_fragment is invalid. Received: ", tag));
      }
      case 430: {
        if ("layout/mypick_history_row_0".equals(tag)) {
          return new MypickHistoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for mypick_history_row is invalid. Received: ", tag));
      }
      case 431: {
        if ("layout/odds_chart_info_0".equals(tag)) {
          return new OddsChartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for odds_chart_info is invalid. Received: ", tag));
      }
      case 432: {
        if ("layout/odds_header_0".equals(tag)) {
          return new OddsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for odds_header is invalid. Received: ", tag));
      }
      case 433: {
        // The tag keeps "info1x2" with no separator before the digits, matching the
        // OddsInfo1x2BindingImpl class name.
        if ("layout/odds_info1x2_0".equals(tag)) {
          return new OddsInfo1x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for odds_info1x2 is invalid. Received: ", tag));
      }
      case 434: {
        if ("layout/odds_overall_0".equals(tag)) {
          return new OddsOverallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for odds_overall is invalid. Received: ", tag));
      }
      case 435: {
        if ("layout/odds_overall_row_0".equals(tag)) {
          return new OddsOverallRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for odds_overall_row is invalid. Received: ", tag));
      }
      case 436: {
        if ("layout/photo_view_activity_0".equals(tag)) {
          return new PhotoViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for photo_view_activity is invalid. Received: ", tag));
      }
      case 437: {
        if ("layout/preview_history_activity_0".equals(tag)) {
          return new PreviewHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for preview_history_activity is invalid. Received: ", tag));
      }
      case 438: {
        if ("layout/preview_history_fragment_0".equals(tag)) {
          return new PreviewHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for preview_history_fragment is invalid. Received: ", tag));
      }
      case 439: {
        if ("layout/preview_home_analysis_holder_0".equals(tag)) {
          return new PreviewHomeAnalysisHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for preview_home_analysis_holder is invalid. Received: ", tag));
      }
      case 440: {
        if ("layout/preview_home_analyst_holder_0".equals(tag)) {
          return new PreviewHomeAnalystHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for preview_home_analyst_holder is invalid. Received: ", tag));
      }
      case 441: {
        if ("layout/preview_home_banner_holder_0".equals(tag)) {
          return new PreviewHomeBannerHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for preview_home_banner_holder is invalid. Received: ", tag));
      }
      case 442: {
        if ("layout/preview_home_free_holder_0".equals(tag)) {
          return new PreviewHomeFreeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for preview_home_free_holder is invalid. Received: ", tag));
      }
      case 443: {
        if ("layout/proto_list_row_skeleton_0".equals(tag)) {
          return new ProtoListRowSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for proto_list_row_skeleton is invalid. Received: ", tag));
      }
      case 444: {
        if ("layout/proto_rate_layout_0".equals(tag)) {
          return new ProtoRateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for proto_rate_layout is invalid. Received: ", tag));
      }
      case 445: {
        if ("layout/rv_item_date_0".equals(tag)) {
          return new RvItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for rv_item_date is invalid. Received: ", tag));
      }
      case 446: {
        if ("layout/screen_baseball_0".equals(tag)) {
          return new ScreenBaseballBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for screen_baseball is invalid. Received: ", tag));
      }
      case 447: {
        if ("layout/skeleton_analysis_betting_line_low_0".equals(tag)) {
          return new SkeletonAnalysisBettingLineLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for skeleton_analysis_betting_line_low is invalid. Received: ", tag));
      }
      case 448: {
        // This name has "bettingline" without an underscore, while 344 has "betting_line". Each
        // tag must match its own layout name exactly, so the two must not be made to look alike.
        if ("layout/skeleton_analysis_bettingline_toto_header_0".equals(tag)) {
          return new SkeletonAnalysisBettinglineTotoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for skeleton_analysis_bettingline_toto_header is invalid. Received: ", tag));
      }
      case 449: {
        if ("layout/skeleton_analysis_match_low_0".equals(tag)) {
          return new SkeletonAnalysisMatchLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for skeleton_analysis_match_low is invalid. Received: ", tag));
      }
      case 450: {
        if ("layout/skeleton_analysis_match_site_info_header_0".equals(tag)) {
          return new SkeletonAnalysisMatchSiteInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.q("The tag for skeleton_analysis_match_site_info_header is invalid. Received: ", tag));
      }
    }
    // Returning null rather than throwing means an id outside 401 to 450 is reported as no match
    // from this method. A wrong tag for a known id is the only input that throws.
    return null;
  }

}
