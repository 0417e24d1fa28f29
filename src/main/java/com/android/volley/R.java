package com.android.volley;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int solid_black = 0x7f06007a;
        public static final int photo_crop_dim_color = 0x7f060068;
        public static final int photo_crop_highlight_color = 0x7f060069;


        private color() {
        }
    }

    public static final class dimen {

        public static final int photo_preview_size = 0x7f0700ac;
        public static final int photo_crop_stroke_width = 0x7f0700aa;
        public static final int photo_crop_width = 0x7f0700ab;


        private dimen() {
        }
    }

    public static final class string {

        public static final int auth_failed = 0x7f0f002f;
        public static final int generic_error = 0x7f0f0045;
        public static final int generic_server_down = 0x7f0f0046;
        public static final int generic_server_timeout = 0x7f0f0047;
        public static final int no_internet = 0x7f0f0070;
        public static final int no_network_connection = 0x7f0f0071;
        public static final int parsing_failed = 0x7f0f0073;


        private string() {
        }
    }
}
