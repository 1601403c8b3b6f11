package com.syviro.Archenia_KR;

public final class R {
    public static final class attr {
    }
    public static final class string {
        public static final int achievement_1=0x7f050003;
        public static final int achievement_10=0x7f05000c;
        public static final int achievement_11=0x7f05000d;
        public static final int achievement_12=0x7f05000e;
        public static final int achievement_13=0x7f05000f;
        public static final int achievement_14=0x7f050010;
        public static final int achievement_15=0x7f050011;
        public static final int achievement_16=0x7f050012;
        public static final int achievement_17=0x7f050013;
        public static final int achievement_18=0x7f050014;
        public static final int achievement_19=0x7f050015;
        public static final int achievement_2=0x7f050004;
        public static final int achievement_20=0x7f050016;
        public static final int achievement_21=0x7f050017;
        public static final int achievement_22=0x7f050018;
        public static final int achievement_23=0x7f050019;
        public static final int achievement_24=0x7f05001a;
        public static final int achievement_25=0x7f05001b;
        public static final int achievement_26=0x7f05001c;
        public static final int achievement_27=0x7f05001d;
        public static final int achievement_28=0x7f05001e;
        public static final int achievement_29=0x7f05001f;
        public static final int achievement_3=0x7f050005;
        public static final int achievement_30=0x7f050020;
        public static final int achievement_31=0x7f050021;
        public static final int achievement_32=0x7f050022;
        public static final int achievement_4=0x7f050006;
        public static final int achievement_5=0x7f050007;
        public static final int achievement_6=0x7f050008;
        public static final int achievement_7=0x7f050009;
        public static final int achievement_8=0x7f05000a;
        public static final int achievement_9=0x7f05000b;
        public static final int app_id=0x7f050001;
        public static final int app_name=0x7f050036;
        public static final int com_kakao_account_cancel=0x7f05002f;
        public static final int com_kakao_alert_appKey=0x7f050033;
        public static final int com_kakao_alert_install_kakaotalk=0x7f050034;
        public static final int com_kakao_cancel_button=0x7f050027;
        public static final int com_kakao_confirm_logout=0x7f050025;
        public static final int com_kakao_confirm_unlink=0x7f050029;
        public static final int com_kakao_kakaostory_account=0x7f05002d;
        public static final int com_kakao_kakaotalk_account=0x7f05002c;
        public static final int com_kakao_login_button=0x7f050023;
        public static final int com_kakao_logout_button=0x7f050024;
        public static final int com_kakao_ok_button=0x7f050026;
        public static final int com_kakao_other_kakaoaccount=0x7f05002e;
        public static final int com_kakao_profile_nickname=0x7f05002a;
        public static final int com_kakao_profile_userId=0x7f05002b;
        public static final int com_kakao_unlink_button=0x7f050028;
        public static final int core_com_kakao_sdk_loading=0x7f050035;
        public static final int ga_trackingId=0x7f050000;
        public static final int kakao_app_key=0x7f050030;
        public static final int kakao_scheme=0x7f050031;
        public static final int kakaolink_host=0x7f050032;
        public static final int package_name=0x7f050002;
    }
    public static final class dimen {
        public static final int com_kakao_padding=0x7f080009;
        public static final int com_kakao_profile_property_margin=0x7f080007;
        public static final int com_kakao_profile_property_text=0x7f080008;
        public static final int kakao_reach_ingame_navigation_bar_button_margin1_landscape=0x7f080005;
        public static final int kakao_reach_ingame_navigation_bar_button_margin1_portrait=0x7f080002;
        public static final int kakao_reach_ingame_navigation_bar_button_margin2_landscape=0x7f080006;
        public static final int kakao_reach_ingame_navigation_bar_button_margin2_portrait=0x7f080003;
        public static final int kakao_reach_ingame_navigation_bar_button_width_landscape=0x7f080004;
        public static final int kakao_reach_ingame_navigation_bar_button_width_portrait=0x7f080001;
        public static final int kakao_reach_ingame_navigation_bar_height=0x7f080000;
    }
    public static final class color {
        public static final int com_kakao_account_button_background=0x7f090002;
        public static final int com_kakao_brown=0x7f090000;
        public static final int com_kakao_button_background_press=0x7f090004;
        public static final int com_kakao_button_text_press=0x7f090001;
        public static final int com_kakao_cancel_button_background=0x7f090003;
    }
    public static final class array {
        public static final int com_kakao_accounts_array=0x7f0a0000;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f060000;
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class id {
        public static final int com_kakao_login=0x7f0c0001;
        public static final int kakao_login_activity_progress_bar=0x7f0c0000;
        public static final int kakao_reach_ingame_back=0x7f0c0007;
        public static final int kakao_reach_ingame_close=0x7f0c0004;
        public static final int kakao_reach_ingame_forward=0x7f0c0008;
        public static final int kakao_reach_ingame_home=0x7f0c0006;
        public static final int kakao_reach_ingame_navigation_bar=0x7f0c0005;
        public static final int kakao_reach_ingame_progreesbar=0x7f0c0003;
        public static final int kakao_reach_ingame_refresh=0x7f0c0009;
        public static final int kakao_reach_ingame_top=0x7f0c000a;
        public static final int kakao_reach_ingame_webview=0x7f0c0002;
        public static final int kakao_reach_ingame_webview_button=0x7f0c000e;
        public static final int kakao_reach_ingame_webview_button_container=0x7f0c000d;
        public static final int kakao_reach_ingame_webview_new_badge=0x7f0c000c;
        public static final int kakao_reach_ingame_wevbview_imageview=0x7f0c000b;
    }
    public static final class menu {
        public static final int login=0x7f0b0000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int bg_image=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int kakao_account_button_background=0x7f020003;
        public static final int kakao_account_logo=0x7f020004;
        public static final int kakao_cancel_button_background=0x7f020005;
        public static final int kakao_close_button=0x7f020006;
        public static final int kakao_default_profile_image=0x7f020007;
        public static final int kakao_editable_profile=0x7f020008;
        public static final int kakao_login_bar=0x7f020009;
        public static final int kakao_login_button_background=0x7f02000a;
        public static final int kakao_login_symbol=0x7f02000b;
        public static final int kakao_profile_boxbg=0x7f02000c;
        public static final int kakao_reach_button_back=0x7f02000d;
        public static final int kakao_reach_button_close=0x7f02000e;
        public static final int kakao_reach_button_close_round=0x7f02000f;
        public static final int kakao_reach_button_forward=0x7f020010;
        public static final int kakao_reach_button_home=0x7f020011;
        public static final int kakao_reach_button_ingame_webview_newbadge=0x7f020012;
        public static final int kakao_reach_button_ingame_webview_together=0x7f020013;
        public static final int kakao_reach_button_refresh=0x7f020014;
        public static final int kakao_reach_button_top=0x7f020015;
        public static final int kakaoaccount_icon=0x7f020016;
        public static final int kakaostory_icon=0x7f020017;
        public static final int kakaotalk_icon=0x7f020018;
        public static final int login_button_big=0x7f020019;
        public static final int notiicon1=0x7f02001a;
        public static final int notiicon3=0x7f02001b;
    }
    public static final class xml {
        public static final int file_paths=0x7f040000;
    }
    public static final class layout {
        public static final int kakao_internal_login_activity=0x7f030000;
        public static final int kakao_login=0x7f030001;
        public static final int kakao_login_layout=0x7f030002;
        public static final int kakao_reach_ingame_plusfriend_activity=0x7f030003;
        public static final int kakao_reach_ingame_webview_activity=0x7f030004;
        public static final int kakao_reach_ingame_webview_button=0x7f030005;
        public static final int kakao_reach_ingame_webview_layout=0x7f030006;
        public static final int oldkakao_login_layout=0x7f030007;
    }
}
