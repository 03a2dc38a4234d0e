package com.pelsalor.questionstoaskgirl;

public final class R {

    public static final class anim {
        public static int layout_animation_left_to_right = 2130771997;
        public static int left_to_right = 2130771998;
        public static int right_to_left = 2130772002;

        private anim() {
        }
    }

    public static final class color {
        public static int TRANSPERENT = 2131034112;
        public static int TRANSPERENT_DARK = 2131034113;
        public static int ToastColor = 2131034114;
        public static int colorAccent = 2131034165;
        public static int colorBlack = 2131034166;

        public static int colorGray = 2131034167;
        public static int colorPrimary = 2131034168;
        public static int colorPrimaryDark = 2131034169;
        public static int colorWhite = 2131034170;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099730;
        public static int activity_vertical_margin = 2131099731;
        public static int fab_margin = 2131099796;
        public static int nav_header_height = 2131100040;
        public static int nav_header_vertical_spacing = 2131100041;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int constraint_layout_border = 2131165302;
        public static int friendship_quotes_logo = 2131165308;
        public static int ic_back = 2131165311;
        public static int ic_clear_red_24dp = 2131165312;
        public static int ic_content_copy_red_24dp = 2131165314;
        public static int ic_favorite_red_24dp = 2131165315;
        public static int ic_launcher_background = 2131165317;
        public static int ic_launcher_foreground = 2131165318;
        public static int ic_menu_camera = 2131165319;
        public static int ic_menu_gallery = 2131165320;
        public static int ic_menu_manage = 2131165321;
        public static int ic_menu_send = 2131165322;
        public static int ic_menu_share = 2131165323;
        public static int ic_menu_slideshow = 2131165324;

        public static int ic_pickup_lines_purple_24dp = 2131165329;
        public static int ic_share_green_24dp = 2131165330;
        public static int ic_star_golden_24dp = 2131165331;
        public static int nickname_logo = 2131165353;

        public static int pink1 = 2131165368;
        public static int pink2 = 2131165369;
        public static int pink3 = 2131165370;
        public static int pink4 = 2131165371;
        public static int pink5 = 2131165372;
        public static int questions_app_logo = 2131165373;
        public static int rose = 2131165374;
        public static int round_corner_tv = 2131165375;
        public static int side_nav_bar = 2131165376;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131230787;
        public static int ad_view_fav_act = 2131230791;
        public static int ad_view_main_act = 2131230792;
        public static int buttoncopygirl = 2131230829;
        public static int buttonremove = 2131230830;
        public static int buttonsharequestion = 2131230831;
        public static int constraintLayout = 2131230857;
        public static int constraintLayout2 = 2131230858;
        public static int drawer_layout = 2131230900;
        public static int imageView = 2131230949;
        public static int linearLayout = 2131230968;
        public static int linearLayout2 = 2131230969;
        public static int nav_app1 = 2131231028;
        public static int nav_app2 = 2131231029;

        public static int nav_favorite = 2131231030;

        public static int nav_rate_us = 2131231031;
        public static int nav_share = 2131231032;
        public static int nav_view = 2131231033;
        public static int recycler_view = 2131231077;
        public static int recycler_view_favorite = 2131231078;
        public static int textView = 2131231172;
        public static int textviewnicknamegirl = 2131231182;
        public static int toolbar = 2131231188;
        public static int tv1 = 2131231200;
        public static int tv10 = 2131231201;
        public static int tv11 = 2131231202;
        public static int tv12 = 2131231203;
        public static int tv13 = 2131231204;
        public static int tv14 = 2131231205;
        public static int tv15 = 2131231206;
        public static int tv16 = 2131231207;
        public static int tv2 = 2131231208;
        public static int tv3 = 2131231209;
        public static int tv4 = 2131231210;
        public static int tv5 = 2131231211;
        public static int tv6 = 2131231212;
        public static int tv7 = 2131231213;
        public static int tv8 = 2131231214;
        public static int tv9 = 2131231215;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_favorite = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_questions_list = 2131427358;
        public static int app_bar_main = 2131427360;
        public static int content_favorite = 2131427363;
        public static int content_main = 2131427364;
        public static int content_questions_list = 2131427365;
        public static int nav_header_main = 2131427425;
        public static int singletvrow = 2131427436;
        public static int singletvrowfav = 2131427437;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131492864;
        public static int main = 2131492865;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int my_ic_launcher = 2131558400;
        public static int my_ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131755035;
        public static int admob_app_id = 2131755036;
        public static int admob_banner_ad_id = 2131755037;
        public static int admob_interstitial_id = 2131755038;
        public static int app1 = 2131755040;

        public static int app2 = 2131755041;
        public static int app_name = 2131755042;
        public static int default_web_client_id = 2131755070;

        public static int firebase_database_url = 2131755078;

        public static int gcm_defaultSenderId = 2131755079;

        public static int google_api_key = 2131755080;
        public static int google_app_id = 2131755081;
        public static int google_crash_reporting_api_key = 2131755082;
        public static int google_storage_bucket = 2131755083;
        public static int menu_favorite = 2131755107;
        public static int menu_gallery = 2131755108;
        public static int menu_send = 2131755109;
        public static int menu_share = 2131755110;

        public static int name = 2131755146;

        public static int nav_header_desc = 2131755150;
        public static int nav_header_subtitle = 2131755151;
        public static int nav_header_title = 2131755152;
        public static int navigation_drawer_close = 2131755153;
        public static int navigation_drawer_open = 2131755154;

        public static int project_id = 2131755171;

        public static int test_admob_app_id = 2131755181;
        public static int test_admob_banner_ad_id = 2131755182;
        public static int test_admob_interstitial_id = 2131755183;
        public static int title_activity_favorite = 2131755184;

        public static int title_activity_questions_list = 2131755185;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820552;
        public static int AppTheme_AppBarOverlay = 2131820553;
        public static int AppTheme_NoActionBar = 2131820554;

        public static int AppTheme_PopupOverlay = 2131820555;

        public static int NavDrawerTextStyle = 2131820790;

        private style() {
        }
    }

    private R() {
    }
}
