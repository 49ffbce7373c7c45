package com.naver.ads.webview;

public final class R {

    private R() { }

    public static final class color {

        private color() {
        }

        public static final int naver__ads__semitransparent = 2131100809;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int naver__ads__webview_close = 2131232337;
    }

    public static final class id {

        private id() {
        }

        public static final int close_button = 2131362914;

        public static final int content_container = 2131363013;
    }

    public static final class layout {

        private layout() {
        }

        public static final int naver__ads__mraid_closeable_view = 2131559256;
    }

    public static final class string {

        private string() {
        }

        public static final int naver__ads__mraid_close_description = 2132018614;
    }

    public static final class style {

        private style() {
        }

        public static final int naver__ads__mraid_expand_dialog = 2132084164;
    }
}
