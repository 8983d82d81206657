package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231517;
        public static final int umeng_socialize_btn_bg = 2131231518;
        public static final int umeng_socialize_copy = 2131231519;
        public static final int umeng_socialize_copyurl = 2131231520;
        public static final int umeng_socialize_delete = 2131231521;
        public static final int umeng_socialize_edit_bg = 2131231523;
        public static final int umeng_socialize_menu_default = 2131231525;
        public static final int umeng_socialize_more = 2131231526;
        public static final int umeng_socialize_share_music = 2131231529;
        public static final int umeng_socialize_share_video = 2131231530;
        public static final int umeng_socialize_share_web = 2131231531;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131362608;
        public static final int root = 2131362669;
        public static final int socialize_image_view = 2131362738;
        public static final int socialize_text_view = 2131362739;
        public static final int umeng_back = 2131363106;
        public static final int umeng_del = 2131363107;
        public static final int umeng_image_edge = 2131363108;
        public static final int umeng_share_btn = 2131363109;
        public static final int umeng_share_icon = 2131363110;
        public static final int umeng_socialize_follow = 2131363111;
        public static final int umeng_socialize_follow_check = 2131363112;
        public static final int umeng_socialize_share_bottom_area = 2131363113;
        public static final int umeng_socialize_share_edittext = 2131363114;
        public static final int umeng_socialize_share_titlebar = 2131363115;
        public static final int umeng_socialize_share_word_num = 2131363116;
        public static final int umeng_socialize_titlebar = 2131363117;
        public static final int umeng_title = 2131363118;
        public static final int umeng_web_title = 2131363119;
        public static final int webView = 2131363193;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131558798;
        public static final int umeng_socialize_oauth_dialog = 2131558824;
        public static final int umeng_socialize_share = 2131558825;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886189;
        public static final int umeng_socialize_sharetodouban = 2131886718;
        public static final int umeng_socialize_sharetolinkin = 2131886719;
        public static final int umeng_socialize_sharetorenren = 2131886720;
        public static final int umeng_socialize_sharetosina = 2131886721;
        public static final int umeng_socialize_sharetotencent = 2131886722;
        public static final int umeng_socialize_sharetotwitter = 2131886723;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952127;
        public static final int umeng_socialize_popup_dialog = 2131952425;

        private style() {
        }
    }
}
