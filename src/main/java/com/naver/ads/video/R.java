package com.naver.ads.video;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int naver__ads__bar_height = 2130969666;
        public static final int naver__ads__buffered_color = 2130969669;
        public static final int naver__ads__corner_radius = 2130969670;
        public static final int naver__ads__played_color = 2130969675;
        public static final int naver__ads__unplayed_color = 2130969678;

        private attr() {
        }
    }

    public static final class color {
        public static final int naver__ads__time_bar_buffered = 2131100810;
        public static final int naver__ads__time_bar_played = 2131100811;
        public static final int naver__ads__time_bar_unplayed = 2131100812;

        private color() {
        }
    }

    public static final class drawable {
        public static final int naver__ads__player_buffering = 2131232328;
        public static final int naver__ads__player_buffering_rotate = 2131232329;
        public static final int naver__ads__player_close = 2131232330;
        public static final int naver__ads__player_mute = 2131232331;
        public static final int naver__ads__player_mute_control = 2131232332;
        public static final int naver__ads__player_pause = 2131232333;
        public static final int naver__ads__player_play = 2131232334;
        public static final int naver__ads__player_playback_control = 2131232335;
        public static final int naver__ads__player_unmute = 2131232336;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_overlay_view = 2131361941;
        public static final int buffering_view = 2131362760;
        public static final int close_button = 2131362914;
        public static final int close_companion_button = 2131362917;
        public static final int cta_button = 2131363054;
        public static final int frame_view = 2131363501;
        public static final int mute_control_button = 2131365167;
        public static final int playback_control_button = 2131365679;
        public static final int texture_view = 2131367155;
        public static final int thumbnail_view = 2131367167;
        public static final int time_bar = 2131367169;

        private id() {
        }
    }

    public static final class layout {
        public static final int naver__ads__companion_ad_view = 2131559254;
        public static final int naver__ads__default_resolved_ad_view = 2131559255;
        public static final int naver__ads__outstream_video_ad_playback = 2131559257;

        private layout() {
        }
    }

    public static final class string {
        public static final int naver__ads__default_cta_text = 2132018613;
        public static final int naver__ads__player_close_description = 2132018615;
        public static final int naver__ads__player_cta_description = 2132018616;
        public static final int naver__ads__player_mute_description = 2132018617;
        public static final int naver__ads__player_pause_description = 2132018618;
        public static final int naver__ads__player_play_description = 2132018619;
        public static final int naver__ads__player_rewind_description = 2132018620;
        public static final int naver__ads__player_skip_description = 2132018621;
        public static final int naver__ads__player_unmute_description = 2132018622;
        public static final int naver__ads__player_video_ad_description = 2132018623;

        private string() {
        }
    }

    public static final class styleable {
        public static final int VideoTimeBar_naver__ads__bar_height = 0;
        public static final int VideoTimeBar_naver__ads__buffered_color = 1;
        public static final int VideoTimeBar_naver__ads__corner_radius = 2;
        public static final int VideoTimeBar_naver__ads__played_color = 3;
        public static final int VideoTimeBar_naver__ads__unplayed_color = 4;
        public static final int[] VideoTimeBar = {2130969666, 2130969669, 2130969670, 2130969675, 2130969678};

        private styleable() {
        }
    }
}
