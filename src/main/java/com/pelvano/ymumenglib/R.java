package com.pelvano.ymumenglib;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165854;
        public static final int umeng_socialize_btn_bg = 2131165855;
        public static final int umeng_socialize_copy = 2131165856;
        public static final int umeng_socialize_copyurl = 2131165857;
        public static final int umeng_socialize_delete = 2131165858;
        public static final int umeng_socialize_edit_bg = 2131165859;
        public static final int umeng_socialize_fav = 2131165860;
        public static final int umeng_socialize_menu_default = 2131165861;
        public static final int umeng_socialize_more = 2131165862;
        public static final int umeng_socialize_qq = 2131165863;
        public static final int umeng_socialize_qzone = 2131165864;
        public static final int umeng_socialize_share_music = 2131165865;
        public static final int umeng_socialize_share_video = 2131165866;
        public static final int umeng_socialize_share_web = 2131165867;
        public static final int umeng_socialize_wechat = 2131165868;
        public static final int umeng_socialize_wxcircle = 2131165869;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent = 2131231391;
        public static final int umeng_back = 2131231755;
        public static final int umeng_share_btn = 2131231756;
        public static final int umeng_socialize_follow = 2131231757;
        public static final int umeng_socialize_follow_check = 2131231758;
        public static final int umeng_socialize_titlebar = 2131231759;
        public static final int umeng_title = 2131231760;
        public static final int webView = 2131231823;

        private id() {}
    }

    public static final class layout {
        public static final int umeng_socialize_oauth_dialog = 2131427572;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492866;
        public static final int ic_launcher_round = 2131492867;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131623978;

        private string() {}
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131689835;
        public static final int umeng_socialize_popup_dialog = 2131689983;

        private style() {}
    }
}
