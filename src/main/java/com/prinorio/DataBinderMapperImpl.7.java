package com.prinorio;


import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.prinorio.databinding.LayoutAnalysisMoreBindingImpl;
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

/**
 * Each case pairs three names that have to stay in step: the case id, the "layout/<name>_0" tag
 * literal and the binding class. Renaming a layout without updating all three makes that id always
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
