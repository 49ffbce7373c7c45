package com.zenrovel.pointhome;

public final class R {
  private R() {
  }

  public final static class string {
    public final static int app_name = 2132017334;

    public final static int first_fragment_label = 2132017898;

    public final static int next = 2132018637;

    public final static int point_home_string_dialog_message_request_adid = 2132019123;

    public final static int point_home_string_dialog_message_session_expiration = 2132019124;

    public final static int point_home_string_dialog_message_session_init_delay = 2132019125;

    public final static int point_home_string_dialog_message_session_init_fail = 2132019126;

    public final static int point_home_string_dialog_negative = 2132019127;

    public final static int point_home_string_dialog_positive = 2132019128;

    public final static int point_home_string_dialog_request_adid_positive = 2132019129;

    public final static int point_home_string_dialog_title_request_adid = 2132019130;

    public final static int point_home_string_dialog_title_session_expiration = 2132019131;

    public final static int point_home_string_dialog_title_session_init_delay = 2132019132;

    public final static int point_home_string_dialog_title_session_init_fail = 2132019133;

    public final static int point_home_string_server_connection_error = 2132019134;

    public final static int point_home_string_server_network_error = 2132019135;

    public final static int point_home_string_server_unknown_errorr = 2132019136;

    public final static int point_home_string_state_messeage_network_error = 2132019137;

    public final static int point_home_string_state_title_loading = 2132019138;

    public final static int point_home_string_state_title_network_error = 2132019139;

    public final static int point_home_string_unable_out_browser = 2132019140;

    public final static int previous = 2132019151;

    public final static int second_fragment_label = 2132019318;

    public final static int title_activity_main = 2132019486;

    private string() {
    }
  }

  public final static class style {
    public final static int BottomSheet = 2132083012;

    public final static int BottomSheetDialog = 2132083013;

    public final static int MyDialogTheme = 2132083124;

    public final static int NegativeButtonStyle = 2132083129;

    public final static int PositiveButtonStyle = 2132083170;

    public final static int Theme_PointHome_Activity = 2132083553;

    private style() {
    }
  }

  public final static class color {
    public final static int avtcb_clr_fill_error = 2131099714;

    public final static int avtcb_clr_off = 2131099715;

    public final static int avtcb_clr_pale_blue = 2131099716;

    public final static int avtcb_clr_white = 2131099717;

    public final static int black = 2131099751;

    public final static int white = 2131101442;

    private color() {
    }
  }

  public final static class id {
    public final static int main = 2131364736;

    public final static int avt_cp_base_drop_zone_view = 2131362409;

    public final static int avt_cp_base_overlay_cashButtonView = 2131362410;

    public final static int avt_cp_base_wrap_drag_zone = 2131362411;

    public final static int avt_cp_iv_drop_zone_delete = 2131362413;

    public final static int avt_cp_tv_drop_zone_info = 2131362414;

    public final static int avt_cp_tv_drop_zone_info_description = 2131362415;

    public final static int avt_cp_cbsp_ly_attendance_contents = 2131362412;

    public final static int ph_sdk_container = 2131365583;

    public final static int ph_sdk_dummy_container = 2131365584;

    public final static int ph_content_container = 2131365573;

    public final static int ph_background_layer = 2131365572;

    public final static int ph_fb_iv_center_icon = 2131365578;

    public final static int ph_fb_tv_coin = 2131365581;

    public final static int ph_fb_iv_stateholder = 2131365580;

    public final static int ph_fb_bg_cover_frame = 2131365576;

    public final static int ph_fb_iv_frame = 2131365579;

    public final static int ph_fb_bg_cover_hole = 2131365577;

    public final static int popup_banner_container = 2131365696;

    public final static int ph_popup_banner_close = 2131365582;

    public final static int popup_banner_close_position = 2131365695;

    public final static int popup_banner_content = 2131365697;

    public final static int bottom_sheet_title = 2131362677;

    public final static int bottom_sheet_content = 2131362676;

    public final static int bottom_sheet_button = 2131362675;

    public final static int container = 2131362972;

    public final static int progressBar = 2131365777;

    public final static int ph_error_title = 2131365574;

    public final static int ph_error_title_description = 2131365575;

    public final static int state_container = 2131366396;

    public final static int net_error_close = 2131365228;

    public final static int interstitial_content = 2131364030;

    public final static int interstitial_frame = 2131364034;

    public final static int banner_content = 2131362537;

    public final static int banner_frame = 2131362540;

    private id() {
    }
  }

  public final static class drawable {
    public final static int ph_br_rounded_top = 2131232514;

    public final static int ph_bt_circle_black_close = 2131232515;

    public final static int ph_bt_circle_white_close = 2131232516;

    public final static int ph_bt_layout_negative = 2131232517;

    public final static int ph_bt_layout_positive = 2131232518;

    public final static int ph_di_close_black = 2131232519;

    public final static int ph_di_round_background = 2131232520;

    public final static int ph_fb_close_white = 2131232521;

    public final static int ph_fb_coin_stroke_unit = 2131232522;

    public final static int ph_fb_frame_unit = 2131232523;

    public final static int ph_fb_hole = 2131232524;

    public final static int ph_fb_ic_coin_fill_unit = 2131232525;

    public final static int ph_fb_ic_coin_fly = 2131232526;

    public final static int ph_fb_ic_coin_mark_c_unit = 2131232527;

    public final static int ph_fb_ic_coin_off = 2131232528;

    public final static int ph_fb_ic_coin_on = 2131232529;

    public final static int ph_fb_ic_service_error = 2131232530;

    public final static int ph_fb_ic_service_inspection = 2131232531;

    public final static int ph_fb_ic_service_no_connect = 2131232532;

    public final static int ph_fb_ic_service_not_allow = 2131232533;

    public final static int ph_fb_ic_service_progress = 2131232534;

    public final static int ph_fb_shp_ol_oval_ff0000 = 2131232535;

    public final static int ph_fb_shp_ol_oval_ffffff = 2131232536;

    public final static int ph_ic_circle_placeholder = 2131232537;

    public final static int ph_ic_service_not_connect = 2131232538;

    private drawable() {
    }
  }

  public final static class dimen {
    public final static int fab_margin = 2131165421;

    public final static int webview_rounded_corner = 2131166309;

    private dimen() {
    }
  }

  public final static class layout {
    public final static int avtcb_ly_cashbutton_widget = 2131558576;

    public final static int avtcb_ly_component_floating_button = 2131558577;

    public final static int bottom_widget_layout = 2131558602;

    public final static int ph_activity_layout = 2131559335;

    public final static int ph_banner_ad_view = 2131559336;

    public final static int ph_bottom_sheet_network_error_popup = 2131559337;

    public final static int ph_dashboard_content_view = 2131559338;

    public final static int ph_interstitial_ad_view = 2131559339;

    public final static int ph_main_presenter = 2131559340;

    public final static int ph_popup_ad_view = 2131559341;

    public final static int ph_state_view = 2131559342;

    private layout() {
    }
  }
}
