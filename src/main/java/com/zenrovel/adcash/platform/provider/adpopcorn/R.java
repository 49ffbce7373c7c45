package com.zenrovel.adcash.platform.provider.adpopcorn;

public final class R {
    private R() { }

    public static final class color {
        public static final int acb_adcash_ssp_adpopcorn_color_banner_background = 2131099675;
        public static final int acb_adcash_ssp_adpopcorn_color_interstitial_background = 2131099676;

        private color() { }
    }

    public static final class drawable {
        public static final int acb_adcash_ssp_adpopcorn_dr_ic_cta = 2131230865;
        public static final int acb_adcash_archive_dr_ic_cta = 2131230862;
        public static final int acb_adcash_ssp_adpopcorn_dr_ic_close = 2131230864;

        private drawable() { }
    }

    public static final class id {
        public static final int adsvise_native_container = 2131362068;
        public static final int adcash_archive_native_view_pangle_cta_320x480 = 2131362004;
        public static final int adsvise_container = 2131362066;
        public static final int adcash_archive_native_view_pangle_container_320x50 = 2131362001;
        public static final int adcash_archive_native_view_adpopcorn_cta_300x250 = 2131361952;
        public static final int adcash_archive_native_view_adpopcorn_icon_320x480 = 2131361958;
        public static final int ad_plus_native_view_adpopcorn_container_320x50 = 2131361942;
        public static final int adcash_archive_native_view_pangle_body_320x480 = 2131361996;
        public static final int adcash_archive_native_view_mobwith_title_320x480 = 2131361992;
        public static final int adcash_archive_native_view_adpopcorn_title_320x50 = 2131361966;
        public static final int adcash_archive_native_view_pangle_image_320x480 = 2131362012;
        public static final int adcash_archive_native_view_mobwith_logo_layout_300x250 = 2131361989;
        public static final int adcash_archive_native_view_mobwith_container_300x250 = 2131361972;
        public static final int adcash_archive_native_view_adpopcorn_title_300x250 = 2131361963;
        public static final int adcash_archive_native_view_pangle_icon_300x250 = 2131362006;
        public static final int interstitial_box_content = 2131364028;
        public static final int adcash_archive_native_view_adpopcorn_container_320x480 = 2131361951;
        public static final int adcash_archive_native_view_mobwith_logo_image_300x250 = 2131361988;
        public static final int adcash_archive_native_view_adpopcorn_container_320x100 = 2131361950;
        public static final int adsvise_container_close = 2131362067;
        public static final int adcash_archive_native_view_adpopcorn_cta_320x480 = 2131361954;
        public static final int adcash_archive_native_view_adpopcorn_container_300x250 = 2131361949;
        public static final int adcash_archive_native_view_pangle_cta_300x250 = 2131362002;
        public static final int adcash_archive_native_view_mobwith_image_320x480 = 2131361986;
        public static final int adcash_archive_native_view_adpopcorn_image_320x100 = 2131361961;
        public static final int adcash_archive_native_view_mobwith_image_320x100 = 2131361985;
        public static final int adcash_archive_native_view_pangle_image_320x100 = 2131362011;
        public static final int adcash_archive_native_view_pangle_title_320x100 = 2131362015;
        public static final int adcash_archive_native_view_adpopcorn_body_320x480 = 2131361947;
        public static final int adcash_archive_native_view_pangle_body_300x250 = 2131361994;
        public static final int adcash_archive_native_view_adpopcorn_title_320x480 = 2131361965;
        public static final int adcash_archive_native_view_mobwith_cta_320x480 = 2131361978;
        public static final int adcash_archive_native_view_mobwith_image_320x50 = 2131361987;
        public static final int adcash_archive_native_view_pangle_icon_320x480 = 2131362008;
        public static final int adcash_archive_native_view_adpopcorn_title_320x100 = 2131361964;
        public static final int adcash_archive_native_view_mobwith_body_300x250 = 2131361968;
        public static final int adcash_archive_native_view_mobwith_container_320x50 = 2131361975;
        public static final int adcash_archive_native_view_adpopcorn_cta_320x50 = 2131361955;
        public static final int adcash_archive_native_view_mobwith_ad_image_300x250 = 2131361967;
        public static final int adcash_archive_native_view_adpopcorn_body_320x50 = 2131361948;
        public static final int adcash_archive_native_view_pangle_body_320x100 = 2131361995;
        public static final int adcash_archive_native_view_adpopcorn_image_320x480 = 2131361962;
        public static final int adcash_archive_native_view_mobwith_title_320x100 = 2131361991;
        public static final int adcash_archive_native_view_mobwith_icon_300x250 = 2131361980;
        public static final int adcash_archive_native_view_pangle_title_300x250 = 2131362014;
        public static final int adcash_archive_native_view_mobwith_icon_320x480 = 2131361982;
        public static final int adcash_archive_native_view_adpopcorn_body_300x250 = 2131361945;
        public static final int adcash_archive_native_view_pangle_icon_320x100 = 2131362007;
        public static final int adcash_archive_native_view_mobwith_container_320x100 = 2131361973;
        public static final int adcash_archive_native_view_mobwith_container_320x480 = 2131361974;
        public static final int adcash_archive_native_view_adpopcorn_icon_320x100 = 2131361957;
        public static final int adcash_archive_native_view_mobwith_icon_320x100 = 2131361981;
        public static final int adcash_archive_native_view_pangle_image_300x250 = 2131362010;
        public static final int adcash_archive_native_view_pangle_title_320x480 = 2131362016;
        public static final int adcash_archive_native_view_pangle_container_320x480 = 2131362000;
        public static final int adcash_archive_native_view_mobwith_cta_300x250 = 2131361976;
        public static final int adcash_archive_native_view_mobwith_cta_320x100 = 2131361977;
        public static final int adcash_archive_native_view_mobwith_icon_320x50 = 2131361983;
        public static final int adcash_archive_native_view_pangle_cta_320x100 = 2131362003;
        public static final int adcash_archive_native_view_pangle_icon_320x50 = 2131362009;
        public static final int adcash_archive_native_view_pangle_body_320x50 = 2131361997;
        public static final int adcash_archive_native_view_adpopcorn_image_300x250 = 2131361960;
        public static final int adcash_archive_native_view_pangle_title_320x50 = 2131362017;
        public static final int adcash_archive_native_view_adpopcorn_icon_320x50 = 2131361959;
        public static final int ssp_native_adview = 2131366377;
        public static final int adcash_archive_native_view_mobwith_cta_320x50 = 2131361979;
        public static final int adcash_archive_native_view_mobwith_title_320x50 = 2131361993;
        public static final int adcash_archive_native_view_mobwith_image_300x250 = 2131361984;
        public static final int adcash_archive_native_view_adpopcorn_cta_320x100 = 2131361953;
        public static final int adcash_archive_native_view_pangle_cta_320x50 = 2131362005;
        public static final int adcash_archive_native_view_mobwith_body_320x480 = 2131361970;
        public static final int adcash_archive_native_view_pangle_container_300x250 = 2131361998;
        public static final int adcash_archive_native_view_adpopcorn_icon_300x250 = 2131361956;
        public static final int adcash_archive_native_view_pangle_container_320x100 = 2131361999;
        public static final int adcash_archive_native_view_mobwith_title_300x250 = 2131361990;
        public static final int adcash_archive_native_view_pangle_image_320x50 = 2131362013;
        public static final int adcash_archive_native_view_adpopcorn_body_320x100 = 2131361946;
        public static final int adcash_archive_native_view_mobwith_body_320x100 = 2131361969;
        public static final int adcash_archive_native_view_mobwith_body_320x50 = 2131361971;

        private id() { }
    }

    public static final class layout {
        public static final int acb_adcash_ssp_adpopcorn_container_native = 2131558454;
        public static final int acb_adcash_ssp_adpopcorn_container_banner_native = 2131558451;
        public static final int acb_adcash_archive_layout_native_mobwith_320x480 = 2131558434;
        public static final int acb_adcash_archive_layout_native_mobwith_320x50 = 2131558435;
        public static final int acb_adcash_archive_layout_native_adpopcorn_320x480 = 2131558430;
        public static final int acb_adcash_archive_layout_native_mobwith_320x100 = 2131558433;
        public static final int acb_adcash_archive_layout_native_pangle_320x480 = 2131558438;
        public static final int acb_adcash_archive_layout_native_adpopcorn_320x50 = 2131558431;
        public static final int acb_adcash_archive_layout_native_adpopcorn_320x100 = 2131558429;
        public static final int acb_adcash_archive_layout_native_mobwith_300x250 = 2131558432;
        public static final int acb_adcash_ssp_adpopcorn_viewer_interstitial = 2131558455;
        public static final int acb_adcash_archive_layout_native_pangle_300x250 = 2131558436;
        public static final int acb_adcash_ssp_adpopcorn_container_interstitial_native_320x480 = 2131558453;
        public static final int acb_adcash_ssp_adpopcorn_container_interstitial_box_300x250 = 2131558452;
        public static final int acb_adcash_archive_layout_native_pangle_320x100 = 2131558437;
        public static final int acb_adcash_archive_layout_native_adpopcorn_300x250 = 2131558428;
        public static final int acb_adcash_archive_layout_native_pangle_320x50 = 2131558439;

        private layout() { }
    }

    public static final class string {
        public static final int acb_adcash_ssp_adpopcorn_string_native_network_name_adpopcorn = 2132017184;
        public static final int acb_adcash_ssp_adpopcorn_string_native_network_name_pangle = 2132017186;
        public static final int acb_adcash_ssp_adpopcorn_string_affinity_adview = 2132017183;
        public static final int acb_adcash_ssp_adpopcorn_string_native_network_name_applovin = 2132017185;

        private string() { }
    }

    public static final class style {
        public static final int ADCashSSPAdPopcornContainer = 2132082689;

        private style() { }
    }
}
