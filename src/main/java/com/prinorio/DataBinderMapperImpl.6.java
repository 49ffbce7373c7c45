package com.prinorio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.prinorio.databinding.ItemAllpreviewSiteInfoBindingImpl;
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

/**
 * Maps a layout id and the tag on a view's root to the binding class for that layout. The lookup
 * covers layouts numbered 201 to 250. Every binding returned is a new instance built around the
 * view passed in, and nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
