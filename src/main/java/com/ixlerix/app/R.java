package com.ixlerix.app;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131034223;
        public static int ic_launcher_foreground = 2131034224;
        public static int ic_splash = 2131034225;
        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131361792;
        public static int ic_launcher_round = 2131361793;
        private mipmap() {
        }
    }

    public static final class string {
        public static int add_gif = 2131558400;
        public static int app_name = 2131558402;
        public static int app_password_hint = 2131558403;
        public static int compose_post = 2131558431;
        public static int error_generic = 2131558435;
        public static int feeds = 2131558489;
        public static int gcm_defaultSenderId = 2131558490;
        public static int google_api_key = 2131558491;
        public static int google_app_id = 2131558492;
        public static int google_crash_reporting_api_key = 2131558493;
        public static int google_storage_bucket = 2131558494;
        public static int handle_hint = 2131558495;
        public static int like = 2131558498;
        public static int loading = 2131558499;
        public static int no_posts_yet = 2131558558;
        public static int notifications = 2131558560;
        public static int post = 2131558561;
        public static int profile = 2131558562;
        public static int project_id = 2131558563;
        public static int quote = 2131558564;
        public static int reply = 2131558567;
        public static int repost = 2131558568;
        public static int rss = 2131558569;
        public static int schedule_post = 2131558570;
        public static int search = 2131558571;
        public static int settings = 2131558573;
        public static int sign_in = 2131558574;
        public static int sign_out = 2131558575;
        public static int timeline = 2131558583;
        public static int via_klipy = 2131558586;
        private string() {
        }
    }

    public static final class style {
        public static int Theme_IxleRix = 2131623990;
        public static int Theme_IxleRix_Splash = 2131623991;
        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131755009;
        private xml() {
        }
    }
}
