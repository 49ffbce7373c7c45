package androidx.asynclayoutinflater;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130968650;
        public static final int font = 2130969236;
        public static final int fontProviderAuthority = 2130969238;
        public static final int fontProviderCerts = 2130969239;
        public static final int fontProviderFetchStrategy = 2130969241;
        public static final int fontProviderFetchTimeout = 2130969242;
        public static final int fontProviderPackage = 2130969243;
        public static final int fontProviderQuery = 2130969244;
        public static final int fontStyle = 2130969247;
        public static final int fontVariationSettings = 2130969248;
        public static final int fontWeight = 2130969249;
        public static final int ttcIndex = 2130970222;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100819;
        public static final int notification_icon_bg_color = 2131100820;
        public static final int ripple_material_light = 2131101282;
        public static final int secondary_text_default_material_light = 2131101289;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165312;
        public static final int compat_button_inset_vertical_material = 2131165313;
        public static final int compat_button_padding_horizontal_material = 2131165314;
        public static final int compat_button_padding_vertical_material = 2131165315;
        public static final int compat_control_corner_material = 2131165316;
        public static final int compat_notification_large_icon_max_height = 2131165317;
        public static final int compat_notification_large_icon_max_width = 2131165318;
        public static final int notification_action_icon_size = 2131166185;
        public static final int notification_action_text_size = 2131166186;
        public static final int notification_big_circle_margin = 2131166187;
        public static final int notification_content_margin_start = 2131166188;
        public static final int notification_large_icon_height = 2131166189;
        public static final int notification_large_icon_width = 2131166190;
        public static final int notification_main_column_padding_top = 2131166191;
        public static final int notification_media_narrow_margin = 2131166192;
        public static final int notification_right_icon_size = 2131166193;
        public static final int notification_right_side_padding_top = 2131166194;
        public static final int notification_small_icon_background_padding = 2131166195;
        public static final int notification_small_icon_size_as_large = 2131166196;
        public static final int notification_subtext_size = 2131166197;
        public static final int notification_top_pad = 2131166198;
        public static final int notification_top_pad_large_text = 2131166199;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232342;
        public static final int notification_bg = 2131232343;
        public static final int notification_bg_low = 2131232344;
        public static final int notification_bg_low_normal = 2131232345;
        public static final int notification_bg_low_pressed = 2131232346;
        public static final int notification_bg_normal = 2131232347;
        public static final int notification_bg_normal_pressed = 2131232348;
        public static final int notification_icon_background = 2131232349;
        public static final int notification_template_icon_bg = 2131232351;
        public static final int notification_template_icon_low_bg = 2131232352;
        public static final int notification_tile_bg = 2131232353;
        public static final int notify_panel_notification_icon_bg = 2131232354;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131361865;
        public static final int action_divider = 2131361867;
        public static final int action_image = 2131361868;
        public static final int action_text = 2131361876;
        public static final int actions = 2131361877;
        public static final int async = 2131362384;
        public static final int blocking = 2131362649;
        public static final int chronometer = 2131362888;
        public static final int forever = 2131363392;
        public static final int icon = 2131363953;
        public static final int icon_group = 2131363955;
        public static final int info = 2131363995;
        public static final int italic = 2131364041;
        public static final int line1 = 2131364345;
        public static final int line3 = 2131364347;
        public static final int normal = 2131365303;
        public static final int notification_background = 2131365318;
        public static final int notification_main_column = 2131365319;
        public static final int notification_main_column_container = 2131365320;
        public static final int right_icon = 2131366065;
        public static final int right_side = 2131366066;
        public static final int tag_transition_group = 2131367089;
        public static final int tag_unhandled_key_event_manager = 2131367090;
        public static final int tag_unhandled_key_listeners = 2131367091;
        public static final int text = 2131367110;
        public static final int text2 = 2131367112;
        public static final int time = 2131367168;
        public static final int title = 2131367170;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427403;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131559260;
        public static final int notification_action_tombstone = 2131559261;
        public static final int notification_template_custom_big = 2131559268;
        public static final int notification_template_icon_group = 2131559269;
        public static final int notification_template_part_chronometer = 2131559273;
        public static final int notification_template_part_time = 2131559274;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132019398;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083363;
        public static final int TextAppearance_Compat_Notification_Info = 2132083364;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083366;
        public static final int TextAppearance_Compat_Notification_Time = 2132083369;
        public static final int TextAppearance_Compat_Notification_Title = 2132083371;
        public static final int Widget_Compat_NotificationActionContainer = 2132083751;
        public static final int Widget_Compat_NotificationActionText = 2132083752;

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        public static final int ColorStateListItem_lStar = 0x00000004;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int[] ColorStateListItem = { android.R.attr.color, android.R.attr.alpha,
                android.R.attr.lStar, attr.alpha, 2130969372 };
        public static final int[] FontFamily = { attr.fontProviderAuthority, attr.fontProviderCerts,
                2130969240, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage,
                attr.fontProviderQuery, 2130969245 };
        public static final int[] FontFamilyFont = {
                android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings, attr.font, attr.fontStyle, attr.fontVariationSettings,
                attr.fontWeight, attr.ttcIndex
        };
        public static final int[] GradientColor = {
                android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
                android.R.attr.centerY,
                android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX,
                android.R.attr.startY,
                android.R.attr.endX, android.R.attr.endY
        };
        public static final int[] GradientColorItem = { android.R.attr.color, android.R.attr.offset };

        private styleable() {}
    }
}
