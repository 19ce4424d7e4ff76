package com.quaroro.mysticmayhemgdxv4.android;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int ouya_icon=0x7f020002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int key=0x7f040000;
        public static final int mm_end_withmusic=0x7f040001;
        public static final int mm_intro_withmusic=0x7f040002;
    }
    public static final class string {
        public static final int alert_title=0x7f050003;
        public static final int app_name=0x7f050000;
        public static final int cancel=0x7f050001;
        public static final int ok=0x7f050002;
        public static final int userinfo=0x7f050004;
    }
    public static final class style {
        public static final int GdxTheme=0x7f060000;
        public static final int fill=0x7f060001;
        public static final int wide=0x7f060003;
        public static final int wrap=0x7f060002;
    }
}
