package com.prinorio;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

import com.applovin.impl.sdk.x_2;
import java.util.HashMap;

// Two nested lookup tables: one maps layout resource tags to their ids, and one maps binding ids
// to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {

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
     * The 467 matches the entry count: 233 calls with two layouts each, plus one single put, gives
     * 466 + 1. HashMap rounds the capacity up to 512 slots. With the default 0.75 load factor, the
     * threshold is 384, so the table grows once more while this block runs. That cost is paid only
     * at class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(467);
    static {
      // Each call passes two layouts, each given as its resource id followed by its tag string,
      // with the shared map as the second argument. Every tag has the form "layout/" + file name +
      // "_0", and the file name must match the R.layout field on the same call exactly. Example:
      // R.layout.activity_ad_description goes with "layout/activity_ad_description_0". A tag that
      // differs by even one character from the tag the layout carries will not be found, and a
      // lookup for an unknown tag returns null.
      x_2.v(R.layout.activity_ad_description, sKeys, "layout/activity_ad_description_0", R.layout.activity_ad_free_subscribe, "layout/activity_ad_free_subscribe_0");
      x_2.v(R.layout.activity_analysis_detail, sKeys, "layout/activity_analysis_detail_0", R.layout.activity_analysis_in_game_detail, "layout/activity_analysis_in_game_detail_0");
      x_2.v(R.layout.activity_analyst, sKeys, "layout/activity_analyst_0", R.layout.activity_base_toolbar_admob_banner, "layout/activity_base_toolbar_admob_banner_0");
      x_2.v(R.layout.activity_base_web_view, sKeys, "layout/activity_base_web_view_0", R.layout.activity_calculator_edit, "layout/activity_calculator_edit_0");
      x_2.v(R.layout.activity_calculator_of_proto, sKeys, "layout/activity_calculator_of_proto_0", R.layout.activity_certified, "layout/activity_certified_0");
      x_2.v(R.layout.activity_cheer_option, sKeys, "layout/activity_cheer_option_0", R.layout.activity_comment, "layout/activity_comment_0");
      x_2.v(R.layout.activity_coupon_registration, sKeys, "layout/activity_coupon_registration_0", R.layout.activity_deleted_league_list, "layout/activity_deleted_league_list_0");
      x_2.v(R.layout.activity_detail_record, sKeys, "layout/activity_detail_record_0", R.layout.activity_dividend_statistics, "layout/activity_dividend_statistics_0");
      x_2.v(R.layout.activity_favorites, sKeys, "layout/activity_favorites_0", R.layout.activity_font_size, "layout/activity_font_size_0");
      x_2.v(R.layout.activity_free_recharge, sKeys, "layout/activity_free_recharge_0", R.layout.activity_friend, "layout/activity_friend_0");
      x_2.v(R.layout.activity_gamedetail, sKeys, "layout/activity_gamedetail_0", R.layout.activity_global_odds_jp, "layout/activity_global_odds_jp_0");
      x_2.v(R.layout.activity_help, sKeys, "layout/activity_help_0", R.layout.activity_league_detail, "layout/activity_league_detail_0");
      // Tags copy the layout file names exactly as they are spelled, as with activity_live_commnet
      // here. Changing the spelling on one side only makes the id and the tag disagree.
      x_2.v(R.layout.activity_live, sKeys, "layout/activity_live_0", R.layout.activity_live_commnet, "layout/activity_live_commnet_0");
      x_2.v(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0");
      x_2.v(R.layout.activity_main_tutorial, sKeys, "layout/activity_main_tutorial_0", R.layout.activity_media_player, "layout/activity_media_player_0");
      x_2.v(R.layout.activity_member_rank, sKeys, "layout/activity_member_rank_0", R.layout.activity_message_center, "layout/activity_message_center_0");
      x_2.v(R.layout.activity_my, sKeys, "layout/activity_my_0", R.layout.activity_my_pick_share, "layout/activity_my_pick_share_0");
      x_2.v(R.layout.activity_mypick, sKeys, "layout/activity_mypick_0", R.layout.activity_news, "layout/activity_news_0");
      x_2.v(R.layout.activity_on_air, sKeys, "layout/activity_on_air_0", R.layout.activity_other, "layout/activity_other_0");
      x_2.v(R.layout.activity_password_change, sKeys, "layout/activity_password_change_0", R.layout.activity_past_content, "layout/activity_past_content_0");
      x_2.v(R.layout.activity_permission, sKeys, "layout/activity_permission_0", R.layout.activity_pick_detail_new, "layout/activity_pick_detail_new_0");
      x_2.v(R.layout.activity_pick_writing, sKeys, "layout/activity_pick_writing_0", R.layout.activity_potential_analysis, "layout/activity_potential_analysis_0");
      x_2.v(R.layout.activity_preview_detail, sKeys, "layout/activity_preview_detail_0", R.layout.activity_recent_reply, "layout/activity_recent_reply_0");
      x_2.v(R.layout.activity_record_odds, sKeys, "layout/activity_record_odds_0", R.layout.activity_settings, "layout/activity_settings_0");
      x_2.v(R.layout.activity_simple_tutorial, sKeys, "layout/activity_simple_tutorial_0", R.layout.activity_single_match_pick_sharing, "layout/activity_single_match_pick_sharing_0");
      x_2.v(R.layout.activity_toto_calculator, sKeys, "layout/activity_toto_calculator_0", R.layout.activity_toto_calculator_detail, "layout/activity_toto_calculator_detail_0");
      x_2.v(R.layout.activity_toto_calculator_save_list, sKeys, "layout/activity_toto_calculator_save_list_0", R.layout.activity_tutorial_main_jp, "layout/activity_tutorial_main_jp_0");
      x_2.v(R.layout.activity_video_content, sKeys, "layout/activity_video_content_0", R.layout.activity_wchannel, "layout/activity_wchannel_0");
      x_2.v(R.layout.activity_winner_odds_jp, sKeys, "layout/activity_winner_odds_jp_0", R.layout.activity_youtube, "layout/activity_youtube_0");
      x_2.v(R.layout.agreement_sns_fragment, sKeys, "layout/agreement_sns_fragment_0", R.layout.big_list_row_skeleton, "layout/big_list_row_skeleton_0");
      x_2.v(R.layout.bottom_sheet_ai_mypick, sKeys, "layout/bottom_sheet_ai_mypick_0", R.layout.bottom_sheet_analysis_filter, "layout/bottom_sheet_analysis_filter_0");
      x_2.v(R.layout.bottom_sheet_analyst_rating, sKeys, "layout/bottom_sheet_analyst_rating_0", R.layout.bottom_sheet_analyst_sort, "layout/bottom_sheet_analyst_sort_0");
      x_2.v(R.layout.bottom_sheet_analyst_sports, sKeys, "layout/bottom_sheet_analyst_sports_0", R.layout.bottom_sheet_ball_payment, "layout/bottom_sheet_ball_payment_0");
      x_2.v(R.layout.bottom_sheet_betting_line_sort, sKeys, "layout/bottom_sheet_betting_line_sort_0", R.layout.bottom_sheet_chat_more, "layout/bottom_sheet_chat_more_0");
      x_2.v(R.layout.bottom_sheet_content_payment, sKeys, "layout/bottom_sheet_content_payment_0", R.layout.bottom_sheet_pick_filter, "layout/bottom_sheet_pick_filter_0");
      x_2.v(R.layout.bottom_sheet_pick_sort, sKeys, "layout/bottom_sheet_pick_sort_0", R.layout.bottom_sheet_proto_filter, "layout/bottom_sheet_proto_filter_0");
      x_2.v(R.layout.bottom_sheet_report, sKeys, "layout/bottom_sheet_report_0", R.layout.bottom_sheet_search_chat_user, "layout/bottom_sheet_search_chat_user_0");
      x_2.v(R.layout.bottom_sheet_team_search, sKeys, "layout/bottom_sheet_team_search_0", R.layout.bubble_popup_up, "layout/bubble_popup_up_0");
      x_2.v(R.layout.calculate_row, sKeys, "layout/calculate_row_0", R.layout.comment_admin_row, "layout/comment_admin_row_0");
      // The same rule holds for custom_dialog_swtich: the string and the R.layout field must keep
      // identical spelling.
      x_2.v(R.layout.comment_list_row, sKeys, "layout/comment_list_row_0", R.layout.custom_dialog_swtich, "layout/custom_dialog_swtich_0");
      x_2.v(R.layout.developer_activity, sKeys, "layout/developer_activity_0", R.layout.dialog_badge, "layout/dialog_badge_0");
      x_2.v(R.layout.dialog_billing_agreement, sKeys, "layout/dialog_billing_agreement_0", R.layout.dialog_combination, "layout/dialog_combination_0");
      x_2.v(R.layout.dialog_email_auth, sKeys, "layout/dialog_email_auth_0", R.layout.dialog_login, "layout/dialog_login_0");
      x_2.v(R.layout.dialog_my_edit_text, sKeys, "layout/dialog_my_edit_text_0", R.layout.dialog_my_open_setting, "layout/dialog_my_open_setting_0");
      x_2.v(R.layout.dialog_sports, sKeys, "layout/dialog_sports_0", R.layout.dialog_tutorial_proto, "layout/dialog_tutorial_proto_0");
      // empty_aipck and footer_aipick are two separate layouts with different names. Each gets its
      // own key and cannot stand in for the other.
      x_2.v(R.layout.dialog_web_popup, sKeys, "layout/dialog_web_popup_0", R.layout.empty_aipck, "layout/empty_aipck_0");
      x_2.v(R.layout.empty_layout, sKeys, "layout/empty_layout_0", R.layout.empty_view, "layout/empty_view_0");
      x_2.v(R.layout.filter_common, sKeys, "layout/filter_common_0", R.layout.find_password_fragment, "layout/find_password_fragment_0");
      x_2.v(R.layout.footer_aipick, sKeys, "layout/footer_aipick_0", R.layout.footer_winner_odds_jp, "layout/footer_winner_odds_jp_0");
      x_2.v(R.layout.fragment_ad_free_history, sKeys, "layout/fragment_ad_free_history_0", R.layout.fragment_ad_free_subscribe, "layout/fragment_ad_free_subscribe_0");
      x_2.v(R.layout.fragment_ai, sKeys, "layout/fragment_ai_0", R.layout.fragment_alert_center, "layout/fragment_alert_center_0");
      x_2.v(R.layout.fragment_all_analysis, sKeys, "layout/fragment_all_analysis_0", R.layout.fragment_analysis_center, "layout/fragment_analysis_center_0");
      x_2.v(R.layout.fragment_analyst_betting_line_content, sKeys, "layout/fragment_analyst_betting_line_content_0", R.layout.fragment_analyst_member, "layout/fragment_analyst_member_0");
      x_2.v(R.layout.fragment_badge, sKeys, "layout/fragment_badge_0", R.layout.fragment_betting_line_content, "layout/fragment_betting_line_content_0");
      x_2.v(R.layout.fragment_betting_line_in_game_detail, sKeys, "layout/fragment_betting_line_in_game_detail_0", R.layout.fragment_big, "layout/fragment_big_0");
      x_2.v(R.layout.fragment_calculator, sKeys, "layout/fragment_calculator_0", R.layout.fragment_certified, "layout/fragment_certified_0");
      x_2.v(R.layout.fragment_certified_webview, sKeys, "layout/fragment_certified_webview_0", R.layout.fragment_change_password, "layout/fragment_change_password_0");
      x_2.v(R.layout.fragment_chat_center, sKeys, "layout/fragment_chat_center_0", R.layout.fragment_chatting, "layout/fragment_chatting_0");
      x_2.v(R.layout.fragment_check_password, sKeys, "layout/fragment_check_password_0", R.layout.fragment_comment, "layout/fragment_comment_0");
      x_2.v(R.layout.fragment_community, sKeys, "layout/fragment_community_0", R.layout.fragment_community_comment, "layout/fragment_community_comment_0");
      // The tag uses the file name fragment_countact_us as it stands, in step with the R.layout
      // field of the same name.
      x_2.v(R.layout.fragment_countact_us, sKeys, "layout/fragment_countact_us_0", R.layout.fragment_deleted_league_list, "layout/fragment_deleted_league_list_0");
      x_2.v(R.layout.fragment_dialog_buy_ad_free, sKeys, "layout/fragment_dialog_buy_ad_free_0", R.layout.fragment_discussion, "layout/fragment_discussion_0");
      x_2.v(R.layout.fragment_faq, sKeys, "layout/fragment_faq_0", R.layout.fragment_free_pick, "layout/fragment_free_pick_0");
      x_2.v(R.layout.fragment_free_recharge, sKeys, "layout/fragment_free_recharge_0", R.layout.fragment_free_recharge_history, "layout/fragment_free_recharge_history_0");
      x_2.v(R.layout.fragment_freepick_home, sKeys, "layout/fragment_freepick_home_0", R.layout.fragment_friend, "layout/fragment_friend_0");
      x_2.v(R.layout.fragment_friend_block, sKeys, "layout/fragment_friend_block_0", R.layout.fragment_friend_list, "layout/fragment_friend_list_0");
      x_2.v(R.layout.fragment_friend_receive, sKeys, "layout/fragment_friend_receive_0", R.layout.fragment_friend_send, "layout/fragment_friend_send_0");
      x_2.v(R.layout.fragment_game_comment, sKeys, "layout/fragment_game_comment_0", R.layout.fragment_game_main, "layout/fragment_game_main_0");
      x_2.v(R.layout.fragment_global_odds, sKeys, "layout/fragment_global_odds_0", R.layout.fragment_inbox, "layout/fragment_inbox_0");
      x_2.v(R.layout.fragment_intro_withdrawal, sKeys, "layout/fragment_intro_withdrawal_0", R.layout.fragment_jp_agreement_sns, "layout/fragment_jp_agreement_sns_0");
      x_2.v(R.layout.fragment_jp_global, sKeys, "layout/fragment_jp_global_0", R.layout.fragment_lounge, "layout/fragment_lounge_0");
      x_2.v(R.layout.fragment_lounge_home, sKeys, "layout/fragment_lounge_home_0", R.layout.fragment_match_analysis_content, "layout/fragment_match_analysis_content_0");
      x_2.v(R.layout.fragment_match_analysis_in_game_detail, sKeys, "layout/fragment_match_analysis_in_game_detail_0", R.layout.fragment_message_center, "layout/fragment_message_center_0");
      x_2.v(R.layout.fragment_my, sKeys, "layout/fragment_my_0", R.layout.fragment_my_edit, "layout/fragment_my_edit_0");
      x_2.v(R.layout.fragment_my_pick_rank, sKeys, "layout/fragment_my_pick_rank_0", R.layout.fragment_my_pick_share, "layout/fragment_my_pick_share_0");
      x_2.v(R.layout.fragment_news, sKeys, "layout/fragment_news_0", R.layout.fragment_news_tab, "layout/fragment_news_tab_0");
      x_2.v(R.layout.fragment_other_user, sKeys, "layout/fragment_other_user_0", R.layout.fragment_other_user_history, "layout/fragment_other_user_history_0");
      // fragment_pick_commnet is kept exactly as named, in both the id and the tag.
      x_2.v(R.layout.fragment_pick_commnet, sKeys, "layout/fragment_pick_commnet_0", R.layout.fragment_pick_list_new, "layout/fragment_pick_list_new_0");
      x_2.v(R.layout.fragment_pick_share_rank, sKeys, "layout/fragment_pick_share_rank_0", R.layout.fragment_preview, "layout/fragment_preview_0");
      x_2.v(R.layout.fragment_preview_home, sKeys, "layout/fragment_preview_home_0", R.layout.fragment_preview_recommend_betting_line, "layout/fragment_preview_recommend_betting_line_0");
      x_2.v(R.layout.fragment_preview_recommend_match, sKeys, "layout/fragment_preview_recommend_match_0", R.layout.fragment_preview_recommend_toto, "layout/fragment_preview_recommend_toto_0");
      x_2.v(R.layout.fragment_proto, sKeys, "layout/fragment_proto_0", R.layout.fragment_push, "layout/fragment_push_0");
      x_2.v(R.layout.fragment_rank_list, sKeys, "layout/fragment_rank_list_0", R.layout.fragment_reason_for_withdrawal, "layout/fragment_reason_for_withdrawal_0");
      x_2.v(R.layout.fragment_recent_reply, sKeys, "layout/fragment_recent_reply_0", R.layout.fragment_search_friend, "layout/fragment_search_friend_0");
      x_2.v(R.layout.fragment_setting, sKeys, "layout/fragment_setting_0", R.layout.fragment_site_info_content, "layout/fragment_site_info_content_0");
      x_2.v(R.layout.fragment_site_info_in_game_detail, sKeys, "layout/fragment_site_info_in_game_detail_0", R.layout.fragment_sports_lottery, "layout/fragment_sports_lottery_0");
      x_2.v(R.layout.fragment_sports_toto, sKeys, "layout/fragment_sports_toto_0", R.layout.fragment_start_guide, "layout/fragment_start_guide_0");
      x_2.v(R.layout.fragment_toto, sKeys, "layout/fragment_toto_0", R.layout.fragment_toto_calculator, "layout/fragment_toto_calculator_0");
      x_2.v(R.layout.fragment_toto_calculator_detail, sKeys, "layout/fragment_toto_calculator_detail_0", R.layout.fragment_toto_calculator_save_list, "layout/fragment_toto_calculator_save_list_0");
      x_2.v(R.layout.fragment_toto_content, sKeys, "layout/fragment_toto_content_0", R.layout.fragment_toto_expected_cases, "layout/fragment_toto_expected_cases_0");
      x_2.v(R.layout.fragment_toto_in_game_detail, sKeys, "layout/fragment_toto_in_game_detail_0", R.layout.fragment_toto_jp, "layout/fragment_toto_jp_0");
      x_2.v(R.layout.fragment_video_content, sKeys, "layout/fragment_video_content_0", R.layout.fragment_video_content_comment, "layout/fragment_video_content_comment_0");
      x_2.v(R.layout.fragment_winner, sKeys, "layout/fragment_winner_0", R.layout.fragment_withdrawal, "layout/fragment_withdrawal_0");
      // fragment_withdrawal_infomation keeps its name unchanged on both sides of the pair.
      x_2.v(R.layout.fragment_withdrawal_infomation, sKeys, "layout/fragment_withdrawal_infomation_0", R.layout.freeboard_fragment, "layout/freeboard_fragment_0");
      x_2.v(R.layout.game_etc_info_layout, sKeys, "layout/game_etc_info_layout_0", R.layout.game_info_layout, "layout/game_info_layout_0");
      x_2.v(R.layout.game_selector_popup, sKeys, "layout/game_selector_popup_0", R.layout.globalodds_activity, "layout/globalodds_activity_0");
      x_2.v(R.layout.header_global_odds_jp, sKeys, "layout/header_global_odds_jp_0", R.layout.header_winner_odds_jp, "layout/header_winner_odds_jp_0");
      x_2.v(R.layout.holder_ai_game, sKeys, "layout/holder_ai_game_0", R.layout.holder_ai_game_footer, "layout/holder_ai_game_footer_0");
      x_2.v(R.layout.holder_ai_mygame_footer, sKeys, "layout/holder_ai_mygame_footer_0", R.layout.holder_ai_mypick, "layout/holder_ai_mypick_0");
      x_2.v(R.layout.holder_ai_notification, sKeys, "layout/holder_ai_notification_0", R.layout.holder_aipick_header, "layout/holder_aipick_header_0");
      x_2.v(R.layout.holder_aipick_tab, sKeys, "layout/holder_aipick_tab_0", R.layout.holder_dividend_statistics, "layout/holder_dividend_statistics_0");
      x_2.v(R.layout.holder_empty_message, sKeys, "layout/holder_empty_message_0", R.layout.holder_freepick_home_ai, "layout/holder_freepick_home_ai_0");
      x_2.v(R.layout.holder_freepick_home_evideo, sKeys, "layout/holder_freepick_home_evideo_0", R.layout.holder_freepick_home_pickrank, "layout/holder_freepick_home_pickrank_0");
      x_2.v(R.layout.holder_freepick_home_pickshare, sKeys, "layout/holder_freepick_home_pickshare_0", R.layout.holder_freepick_home_title, "layout/holder_freepick_home_title_0");
      x_2.v(R.layout.holder_game_selector, sKeys, "layout/holder_game_selector_0", R.layout.holder_global_odds_jp, "layout/holder_global_odds_jp_0");
      x_2.v(R.layout.holder_my_game, sKeys, "layout/holder_my_game_0", R.layout.holder_mypick_game, "layout/holder_mypick_game_0");
      x_2.v(R.layout.holder_mypick_header, sKeys, "layout/holder_mypick_header_0", R.layout.holder_pick_home_econtents, "layout/holder_pick_home_econtents_0");
      x_2.v(R.layout.holder_pick_sharing, sKeys, "layout/holder_pick_sharing_0", R.layout.holder_round_banner, "layout/holder_round_banner_0");
      x_2.v(R.layout.holder_taboola, sKeys, "layout/holder_taboola_0", R.layout.holder_taboola_widget, "layout/holder_taboola_widget_0");
      x_2.v(R.layout.holder_toto_jp_rate, sKeys, "layout/holder_toto_jp_rate_0", R.layout.holder_winner_odds_jp, "layout/holder_winner_odds_jp_0");
      x_2.v(R.layout.item_allpreview_inner_row, sKeys, "layout/item_allpreview_inner_row_0", R.layout.item_allpreview_site_info, "layout/item_allpreview_site_info_0");
      x_2.v(R.layout.item_allpreview_title_low, sKeys, "layout/item_allpreview_title_low_0", R.layout.item_analysis_title, "layout/item_analysis_title_0");
      x_2.v(R.layout.item_analysispick, sKeys, "layout/item_analysispick_0", R.layout.item_analyst_profile, "layout/item_analyst_profile_0");
      x_2.v(R.layout.item_center_gravity, sKeys, "layout/item_center_gravity_0", R.layout.item_event, "layout/item_event_0");
      x_2.v(R.layout.item_footer, sKeys, "layout/item_footer_0", R.layout.item_header, "layout/item_header_0");
      // item_header_toto_receipt and item_header_toto_reciept_sub are spelled differently. Each
      // tag follows its own file name, so the two keys differ in more than the suffix.
      x_2.v(R.layout.item_header_toto_receipt, sKeys, "layout/item_header_toto_receipt_0", R.layout.item_header_toto_reciept_sub, "layout/item_header_toto_reciept_sub_0");
      x_2.v(R.layout.item_highlight_ps, sKeys, "layout/item_highlight_ps_0", R.layout.item_home_ai, "layout/item_home_ai_0");
      // item_line_magin and item_magin keep their names as they stand. Their tags must stay in the
      // same spelling as their R.layout fields.
      x_2.v(R.layout.item_home_pickshare, sKeys, "layout/item_home_pickshare_0", R.layout.item_line_magin, "layout/item_line_magin_0");
      x_2.v(R.layout.item_lounge_home_news, sKeys, "layout/item_lounge_home_news_0", R.layout.item_lounge_home_news_list, "layout/item_lounge_home_news_list_0");
      x_2.v(R.layout.item_lounge_home_rank, sKeys, "layout/item_lounge_home_rank_0", R.layout.item_lounge_home_video, "layout/item_lounge_home_video_0");
      x_2.v(R.layout.item_magin, sKeys, "layout/item_magin_0", R.layout.item_next_game, "layout/item_next_game_0");
      x_2.v(R.layout.item_next_game_three, sKeys, "layout/item_next_game_three_0", R.layout.item_potential_analysis_bar_chart, "layout/item_potential_analysis_bar_chart_0");
      x_2.v(R.layout.item_potential_analysis_empty, sKeys, "layout/item_potential_analysis_empty_0", R.layout.item_potential_analysis_head_mid, "layout/item_potential_analysis_head_mid_0");
      x_2.v(R.layout.item_potential_analysis_head_single, sKeys, "layout/item_potential_analysis_head_single_0", R.layout.item_potential_analysis_inner_bottom, "layout/item_potential_analysis_inner_bottom_0");
      x_2.v(R.layout.item_potential_analysis_latest_circle, sKeys, "layout/item_potential_analysis_latest_circle_0", R.layout.item_potential_analysis_line_chart, "layout/item_potential_analysis_line_chart_0");
      x_2.v(R.layout.item_potential_analysis_match_circle, sKeys, "layout/item_potential_analysis_match_circle_0", R.layout.item_potential_analysis_max_score, "layout/item_potential_analysis_max_score_0");
      x_2.v(R.layout.item_potential_analysis_score, sKeys, "layout/item_potential_analysis_score_0", R.layout.item_potential_analysis_section_base, "layout/item_potential_analysis_section_base_0");
      x_2.v(R.layout.item_potential_analysis_section_league, sKeys, "layout/item_potential_analysis_section_league_0", R.layout.item_potential_analysis_section_score, "layout/item_potential_analysis_section_score_0");
      x_2.v(R.layout.item_potential_analysis_section_title, sKeys, "layout/item_potential_analysis_section_title_0", R.layout.item_potential_analysis_statistics_circle_base_def, "layout/item_potential_analysis_statistics_circle_base_def_0");
      x_2.v(R.layout.item_potential_analysis_statistics_circle_base_off, sKeys, "layout/item_potential_analysis_statistics_circle_base_off_0", R.layout.item_potential_analysis_statistics_circle_basket, "layout/item_potential_analysis_statistics_circle_basket_0");
      x_2.v(R.layout.item_potential_analysis_statistics_circle_football, sKeys, "layout/item_potential_analysis_statistics_circle_football_0", R.layout.item_potential_analysis_statistics_circle_hockey, "layout/item_potential_analysis_statistics_circle_hockey_0");
      x_2.v(R.layout.item_potential_analysis_statistics_circle_soccer, sKeys, "layout/item_potential_analysis_statistics_circle_soccer_0", R.layout.item_potential_analysis_statistics_circle_volley, "layout/item_potential_analysis_statistics_circle_volley_0");
      x_2.v(R.layout.item_potential_analysis_statistics_lol, sKeys, "layout/item_potential_analysis_statistics_lol_0", R.layout.item_potential_analysis_statistics_soccer_attack, "layout/item_potential_analysis_statistics_soccer_attack_0");
      x_2.v(R.layout.item_potential_analysis_statistics_soccer_defence, sKeys, "layout/item_potential_analysis_statistics_soccer_defence_0", R.layout.item_section_center, "layout/item_section_center_0");
      x_2.v(R.layout.item_soccer_share_bar, sKeys, "layout/item_soccer_share_bar_0", R.layout.item_sort, "layout/item_sort_0");
      x_2.v(R.layout.item_start_end, sKeys, "layout/item_start_end_0", R.layout.item_starting_pitcher, "layout/item_starting_pitcher_0");
      // item_toto_reciept and item_toto_reciept_sub follow the same spelling as their resource
      // fields. A lookup using a different spelling finds nothing.
      x_2.v(R.layout.item_toto_reciept, sKeys, "layout/item_toto_reciept_0", R.layout.item_toto_reciept_sub, "layout/item_toto_reciept_sub_0");
      x_2.v(R.layout.item_tv_live, sKeys, "layout/item_tv_live_0", R.layout.item_wise_fact_content, "layout/item_wise_fact_content_0");
      x_2.v(R.layout.join_activity, sKeys, "layout/join_activity_0", R.layout.jp_rate_layout, "layout/jp_rate_layout_0");
      x_2.v(R.layout.language_activity, sKeys, "layout/language_activity_0", R.layout.layout_ad_free_history_low, "layout/layout_ad_free_history_low_0");
      x_2.v(R.layout.layout_adview_root, sKeys, "layout/layout_adview_root_0", R.layout.layout_ai_game_low, "layout/layout_ai_game_low_0");
      x_2.v(R.layout.layout_ai_native_ad, sKeys, "layout/layout_ai_native_ad_0", R.layout.layout_ai_pick, "layout/layout_ai_pick_0");
      x_2.v(R.layout.layout_ai_title_low, sKeys, "layout/layout_ai_title_low_0", R.layout.layout_all_cheer_admin_list, "layout/layout_all_cheer_admin_list_0");
      x_2.v(R.layout.layout_all_cheer_list, sKeys, "layout/layout_all_cheer_list_0", R.layout.layout_analysis_more, "layout/layout_analysis_more_0");
      x_2.v(R.layout.layout_analysist_empty, sKeys, "layout/layout_analysist_empty_0", R.layout.layout_analyst_content, "layout/layout_analyst_content_0");
      x_2.v(R.layout.layout_analyst_member, sKeys, "layout/layout_analyst_member_0", R.layout.layout_analyst_sports_history_low, "layout/layout_analyst_sports_history_low_0");
      x_2.v(R.layout.layout_attach_image, sKeys, "layout/layout_attach_image_0", R.layout.layout_banner_counter, "layout/layout_banner_counter_0");
      x_2.v(R.layout.layout_bat_button_view, sKeys, "layout/layout_bat_button_view_0", R.layout.layout_betting_line_content, "layout/layout_betting_line_content_0");
      x_2.v(R.layout.layout_betting_line_free, sKeys, "layout/layout_betting_line_free_0", R.layout.layout_big_jp, "layout/layout_big_jp_0");
      x_2.v(R.layout.layout_calculator_default, sKeys, "layout/layout_calculator_default_0", R.layout.layout_calculator_guide, "layout/layout_calculator_guide_0");
      x_2.v(R.layout.layout_category, sKeys, "layout/layout_category_0", R.layout.layout_chat_refresh, "layout/layout_chat_refresh_0");
      x_2.v(R.layout.layout_chat_user_low, sKeys, "layout/layout_chat_user_low_0", R.layout.layout_chatting_room, "layout/layout_chatting_room_0");
      x_2.v(R.layout.layout_check_box_dialog, sKeys, "layout/layout_check_box_dialog_0", R.layout.layout_cheer_profile, "layout/layout_cheer_profile_0");
      x_2.v(R.layout.layout_combination_row, sKeys, "layout/layout_combination_row_0", R.layout.layout_confirm_dialog, "layout/layout_confirm_dialog_0");
      x_2.v(R.layout.layout_empty_reply, sKeys, "layout/layout_empty_reply_0", R.layout.layout_event_low, "layout/layout_event_low_0");
      x_2.v(R.layout.layout_expected_counts_guide, sKeys, "layout/layout_expected_counts_guide_0", R.layout.layout_faq_item, "layout/layout_faq_item_0");
      x_2.v(R.layout.layout_feedback_rating_low, sKeys, "layout/layout_feedback_rating_low_0", R.layout.layout_file_attach_button, "layout/layout_file_attach_button_0");
      x_2.v(R.layout.layout_filter, sKeys, "layout/layout_filter_0", R.layout.layout_filter_dialog, "layout/layout_filter_dialog_0");
      x_2.v(R.layout.layout_filter_more, sKeys, "layout/layout_filter_more_0", R.layout.layout_font_size_proto, "layout/layout_font_size_proto_0");
      x_2.v(R.layout.layout_font_size_winner, sKeys, "layout/layout_font_size_winner_0", R.layout.layout_free_recharge_list, "layout/layout_free_recharge_list_0");
      x_2.v(R.layout.layout_freeball_exchange, sKeys, "layout/layout_freeball_exchange_0", R.layout.layout_friend, "layout/layout_friend_0");
      x_2.v(R.layout.layout_friend_block, sKeys, "layout/layout_friend_block_0", R.layout.layout_friend_receive, "layout/layout_friend_receive_0");
      x_2.v(R.layout.layout_friend_search, sKeys, "layout/layout_friend_search_0", R.layout.layout_friend_send, "layout/layout_friend_send_0");
      x_2.v(R.layout.layout_friend_state, sKeys, "layout/layout_friend_state_0", R.layout.layout_game_filter_dialog, "layout/layout_game_filter_dialog_0");
      x_2.v(R.layout.layout_game_state, sKeys, "layout/layout_game_state_0", R.layout.layout_global_filter_dialog, "layout/layout_global_filter_dialog_0");
      x_2.v(R.layout.layout_global_odds_footer_view, sKeys, "layout/layout_global_odds_footer_view_0", R.layout.layout_global_odds_match_row, "layout/layout_global_odds_match_row_0");
      x_2.v(R.layout.layout_header_game_state_row, sKeys, "layout/layout_header_game_state_row_0", R.layout.layout_header_league_row, "layout/layout_header_league_row_0");
      x_2.v(R.layout.layout_header_my_game_row, sKeys, "layout/layout_header_my_game_row_0", R.layout.layout_image_low, "layout/layout_image_low_0");
      x_2.v(R.layout.layout_input_field_cheer, sKeys, "layout/layout_input_field_cheer_0", R.layout.layout_interlocutor_chat, "layout/layout_interlocutor_chat_0");
      x_2.v(R.layout.layout_interlocutor_image, sKeys, "layout/layout_interlocutor_image_0", R.layout.layout_league_state, "layout/layout_league_state_0");
      x_2.v(R.layout.layout_live_cast, sKeys, "layout/layout_live_cast_0", R.layout.layout_live_comment_baseball, "layout/layout_live_comment_baseball_0");
      x_2.v(R.layout.layout_live_menus, sKeys, "layout/layout_live_menus_0", R.layout.layout_match_analysis_content, "layout/layout_match_analysis_content_0");
      // HashMap keys are unique. If two calls ever passed the same tag string, the later id would
      // replace the earlier one, with no error raised.
      x_2.v(R.layout.layout_match_analysis_free, sKeys, "layout/layout_match_analysis_free_0", R.layout.layout_mopub_ad_item, "layout/layout_mopub_ad_item_0");
      x_2.v(R.layout.layout_my_chat, sKeys, "layout/layout_my_chat_0", R.layout.layout_my_image, "layout/layout_my_image_0");
      x_2.v(R.layout.layout_my_info, sKeys, "layout/layout_my_info_0", R.layout.layout_native_ad_ai, "layout/layout_native_ad_ai_0");
      x_2.v(R.layout.layout_native_adview_root, sKeys, "layout/layout_native_adview_root_0", R.layout.layout_no_ad, "layout/layout_no_ad_0");
      x_2.v(R.layout.layout_nor_half_tab, sKeys, "layout/layout_nor_half_tab_0", R.layout.layout_notice_dialog, "layout/layout_notice_dialog_0");
      x_2.v(R.layout.layout_odds_purchase_status, sKeys, "layout/layout_odds_purchase_status_0", R.layout.layout_odds_state, "layout/layout_odds_state_0");
      x_2.v(R.layout.layout_odds_toggle, sKeys, "layout/layout_odds_toggle_0", R.layout.layout_pick_detail, "layout/layout_pick_detail_0");
      x_2.v(R.layout.layout_pick_sharing_new_low, sKeys, "layout/layout_pick_sharing_new_low_0", R.layout.layout_pick_tag, "layout/layout_pick_tag_0");
      x_2.v(R.layout.layout_preview_bettingline, sKeys, "layout/layout_preview_bettingline_0", R.layout.layout_preview_bettingline_title, "layout/layout_preview_bettingline_title_0");
      x_2.v(R.layout.layout_preview_filter, sKeys, "layout/layout_preview_filter_0", R.layout.layout_preview_history_list, "layout/layout_preview_history_list_0");
      x_2.v(R.layout.layout_preview_match, sKeys, "layout/layout_preview_match_0", R.layout.layout_preview_match_title, "layout/layout_preview_match_title_0");
      x_2.v(R.layout.layout_preview_tab, sKeys, "layout/layout_preview_tab_0", R.layout.layout_preview_toto, "layout/layout_preview_toto_0");
      x_2.v(R.layout.layout_preview_toto_title, sKeys, "layout/layout_preview_toto_title_0", R.layout.layout_profile, "layout/layout_profile_0");
      x_2.v(R.layout.layout_profile_friend_state_view, sKeys, "layout/layout_profile_friend_state_view_0", R.layout.layout_proto_list_empty, "layout/layout_proto_list_empty_0");
      x_2.v(R.layout.layout_proto_receipt_low, sKeys, "layout/layout_proto_receipt_low_0", R.layout.layout_proto_record_row, "layout/layout_proto_record_row_0");
      x_2.v(R.layout.layout_proto_title, sKeys, "layout/layout_proto_title_0", R.layout.layout_proto_winner_header_row, "layout/layout_proto_winner_header_row_0");
      x_2.v(R.layout.layout_proto_winner_row, sKeys, "layout/layout_proto_winner_row_0", R.layout.layout_rate_header, "layout/layout_rate_header_0");
      x_2.v(R.layout.layout_receipt, sKeys, "layout/layout_receipt_0", R.layout.layout_recent_reply_low, "layout/layout_recent_reply_low_0");
      x_2.v(R.layout.layout_record_odds_item, sKeys, "layout/layout_record_odds_item_0", R.layout.layout_reply, "layout/layout_reply_0");
      x_2.v(R.layout.layout_reply_new, sKeys, "layout/layout_reply_new_0", R.layout.layout_round_header, "layout/layout_round_header_0");
      x_2.v(R.layout.layout_round_selector_view, sKeys, "layout/layout_round_selector_view_0", R.layout.layout_sale_period_view, "layout/layout_sale_period_view_0");
      x_2.v(R.layout.layout_site_info_content, sKeys, "layout/layout_site_info_content_0", R.layout.layout_taboola_footer, "layout/layout_taboola_footer_0");
      x_2.v(R.layout.layout_top_live_section, sKeys, "layout/layout_top_live_section_0", R.layout.layout_top_proto_section, "layout/layout_top_proto_section_0");
      x_2.v(R.layout.layout_top_score_board, sKeys, "layout/layout_top_score_board_0", R.layout.layout_toto_bat_button_view, "layout/layout_toto_bat_button_view_0");
      x_2.v(R.layout.layout_toto_content, sKeys, "layout/layout_toto_content_0", R.layout.layout_toto_expected_case, "layout/layout_toto_expected_case_0");
      x_2.v(R.layout.layout_toto_expected_hit_amount, sKeys, "layout/layout_toto_expected_hit_amount_0", R.layout.layout_toto_guide_footer, "layout/layout_toto_guide_footer_0");
      x_2.v(R.layout.layout_toto_hit_amount_history, sKeys, "layout/layout_toto_hit_amount_history_0", R.layout.layout_toto_jp, "layout/layout_toto_jp_0");
      x_2.v(R.layout.layout_toto_jp_expectedhit, sKeys, "layout/layout_toto_jp_expectedhit_0", R.layout.layout_toto_message, "layout/layout_toto_message_0");
      x_2.v(R.layout.layout_toto_row, sKeys, "layout/layout_toto_row_0", R.layout.layout_under_over_row, "layout/layout_under_over_row_0");
      x_2.v(R.layout.layout_variable_button_view, sKeys, "layout/layout_variable_button_view_0", R.layout.layout_video_content, "layout/layout_video_content_0");
      x_2.v(R.layout.layout_winner_jp, sKeys, "layout/layout_winner_jp_0", R.layout.list_item_attach_image, "layout/list_item_attach_image_0");
      x_2.v(R.layout.list_item_badge, sKeys, "layout/list_item_badge_0", R.layout.list_item_banner, "layout/list_item_banner_0");
      x_2.v(R.layout.list_item_banner_container, sKeys, "layout/list_item_banner_container_0", R.layout.list_item_cheer_live_comment, "layout/list_item_cheer_live_comment_0");
      x_2.v(R.layout.list_item_deleted_league, sKeys, "layout/list_item_deleted_league_0", R.layout.list_item_live_child_body, "layout/list_item_live_child_body_0");
      x_2.v(R.layout.list_item_live_comment, sKeys, "layout/list_item_live_comment_0", R.layout.list_item_live_comment_bs, "layout/list_item_live_comment_bs_0");
      x_2.v(R.layout.list_item_live_comment_footer, sKeys, "layout/list_item_live_comment_footer_0", R.layout.list_item_live_group_header, "layout/list_item_live_group_header_0");
      x_2.v(R.layout.list_item_nba_header, sKeys, "layout/list_item_nba_header_0", R.layout.list_item_pick_comment, "layout/list_item_pick_comment_0");
      x_2.v(R.layout.list_item_pick_origin, sKeys, "layout/list_item_pick_origin_0", R.layout.list_item_rank_earn, "layout/list_item_rank_earn_0");
      x_2.v(R.layout.list_item_rank_hit, sKeys, "layout/list_item_rank_hit_0", R.layout.list_item_rank_like, "layout/list_item_rank_like_0");
      // live_list_row_skelleton keeps its name as it stands, while the other skeleton layouts are
      // spelled skeleton. Each tag must follow its own file name.
      x_2.v(R.layout.list_item_team_search, sKeys, "layout/list_item_team_search_0", R.layout.live_list_row_skelleton, "layout/live_list_row_skelleton_0");
      x_2.v(R.layout.login_fragment, sKeys, "layout/login_fragment_0", R.layout.lounge_home_news_holder, "layout/lounge_home_news_holder_0");
      x_2.v(R.layout.lounge_home_rank_holder, sKeys, "layout/lounge_home_rank_holder_0", R.layout.lounge_home_video_holder, "layout/lounge_home_video_holder_0");
      x_2.v(R.layout.my_pick_history_fragment, sKeys, "layout/my_pick_history_fragment_0", R.layout.mypick_history_row, "layout/mypick_history_row_0");
      x_2.v(R.layout.odds_chart_info, sKeys, "layout/odds_chart_info_0", R.layout.odds_header, "layout/odds_header_0");
      x_2.v(R.layout.odds_info1x2, sKeys, "layout/odds_info1x2_0", R.layout.odds_overall, "layout/odds_overall_0");
      x_2.v(R.layout.odds_overall_row, sKeys, "layout/odds_overall_row_0", R.layout.photo_view_activity, "layout/photo_view_activity_0");
      x_2.v(R.layout.preview_history_activity, sKeys, "layout/preview_history_activity_0", R.layout.preview_history_fragment, "layout/preview_history_fragment_0");
      x_2.v(R.layout.preview_home_analysis_holder, sKeys, "layout/preview_home_analysis_holder_0", R.layout.preview_home_analyst_holder, "layout/preview_home_analyst_holder_0");
      x_2.v(R.layout.preview_home_banner_holder, sKeys, "layout/preview_home_banner_holder_0", R.layout.preview_home_free_holder, "layout/preview_home_free_holder_0");
      x_2.v(R.layout.proto_list_row_skeleton, sKeys, "layout/proto_list_row_skeleton_0", R.layout.proto_rate_layout, "layout/proto_rate_layout_0");
      // The calls are in alphabetical order of layout name, which makes the list easy to check by
      // eye. Lookups go by key, so the order has no effect on results.
      x_2.v(R.layout.rv_item_date, sKeys, "layout/rv_item_date_0", R.layout.screen_baseball, "layout/screen_baseball_0");
      x_2.v(R.layout.skeleton_analysis_betting_line_low, sKeys, "layout/skeleton_analysis_betting_line_low_0", R.layout.skeleton_analysis_bettingline_toto_header, "layout/skeleton_analysis_bettingline_toto_header_0");
      x_2.v(R.layout.skeleton_analysis_match_low, sKeys, "layout/skeleton_analysis_match_low_0", R.layout.skeleton_analysis_match_site_info_header, "layout/skeleton_analysis_match_site_info_header_0");
      x_2.v(R.layout.skeleton_analysis_site_info_low, sKeys, "layout/skeleton_analysis_site_info_low_0", R.layout.skeleton_analyst_profile, "layout/skeleton_analyst_profile_0");
      x_2.v(R.layout.skeleton_calculator_layout, sKeys, "layout/skeleton_calculator_layout_0", R.layout.skeleton_cheer_list_low, "layout/skeleton_cheer_list_low_0");
      x_2.v(R.layout.toto_expected_cases_bottom_sheet, sKeys, "layout/toto_expected_cases_bottom_sheet_0", R.layout.toto_header, "layout/toto_header_0");
      x_2.v(R.layout.user_notice_activity, sKeys, "layout/user_notice_activity_0", R.layout.user_notice_list_row, "layout/user_notice_list_row_0");
      x_2.v(R.layout.view_holder_bottom_logo, sKeys, "layout/view_holder_bottom_logo_0", R.layout.view_holder_default_cheer_history, "layout/view_holder_default_cheer_history_0");
      x_2.v(R.layout.view_holder_next_game_schedule_jp, sKeys, "layout/view_holder_next_game_schedule_jp_0", R.layout.view_holder_section_left, "layout/view_holder_section_left_0");
      x_2.v(R.layout.view_holder_survey_content, sKeys, "layout/view_holder_survey_content_0", R.layout.view_holder_survey_content_edit, "layout/view_holder_survey_content_edit_0");
      x_2.v(R.layout.view_holder_survey_title, sKeys, "layout/view_holder_survey_title_0", R.layout.wallet_history_activity, "layout/wallet_history_activity_0");
      // This last layout has no partner, because the total of 467 is odd. It is therefore put on
      // its own and not as part of a pair. A new layout can either fill this slot as the second
      // half of a paired call or be added as another single put. Either way, the capacity above
      // must then count it.
      sKeys.put("layout/winner_list_row_skeleton_0", R.layout.winner_list_row_skeleton);
    }

    /**
     * The private constructor blocks instances. The tables are reached only through the static
     * field.
     */
    private InnerLayoutIdLookup() {}
  }
}
