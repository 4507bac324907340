package com.mintegral.msdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int mintegral_reward_activity_open = 2130771996;
        public static final int mintegral_reward_activity_stay = 2130771997;

        private anim() {
        }
    }


    public static final class color {
        public static final int mintegral_nativex_cta_txt_nor = 2131034243;
        public static final int mintegral_nativex_cta_txt_pre = 2131034244;
        public static final int mintegral_nativex_land_cta_bg_nor = 2131034245;
        public static final int mintegral_nativex_por_cta_bg_nor = 2131034246;
        public static final int mintegral_nativex_por_cta_bg_pre = 2131034247;
        public static final int mintegral_nativex_sound_bg = 2131034248;
        public static final int mintegral_reward_black = 2131034249;
        public static final int mintegral_reward_cta_bg = 2131034250;
        public static final int mintegral_reward_desc_textcolor = 2131034251;
        public static final int mintegral_reward_endcard_hor_bg = 2131034252;
        public static final int mintegral_reward_endcard_land_bg = 2131034253;
        public static final int mintegral_reward_endcard_line_bg = 2131034254;
        public static final int mintegral_reward_endcard_vast_bg = 2131034255;
        public static final int mintegral_reward_kiloo_background = 2131034256;
        public static final int mintegral_reward_minicard_bg = 2131034257;
        public static final int mintegral_reward_six_black_transparent = 2131034258;
        public static final int mintegral_reward_title_textcolor = 2131034259;
        public static final int mintegral_reward_white = 2131034260;
        public static final int mintegral_splash_count_time_skip_text_color = 2131034261;
        public static final int mintegral_video_common_alertview_bg = 2131034262;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2131034263;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2131034264;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2131034265;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2131034266;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2131034267;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2131034268;
        public static final int mintegral_video_common_alertview_content_textcolor = 2131034269;
        public static final int mintegral_video_common_alertview_title_textcolor = 2131034270;

        private color() {
        }
    }


    public static final class dimen {
        public static final int mintegral_video_common_alertview_bg_padding = 2131099812;
        public static final int mintegral_video_common_alertview_button_height = 2131099813;
        public static final int mintegral_video_common_alertview_button_margintop = 2131099814;
        public static final int mintegral_video_common_alertview_button_radius = 2131099815;
        public static final int mintegral_video_common_alertview_button_textsize = 2131099816;
        public static final int mintegral_video_common_alertview_button_width = 2131099817;
        public static final int mintegral_video_common_alertview_content_margintop = 2131099818;
        public static final int mintegral_video_common_alertview_content_size = 2131099819;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131099820;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 2131099821;
        public static final int mintegral_video_common_alertview_title_size = 2131099822;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mintegral_cm_backward = 2131165499;
        public static final int mintegral_cm_backward_disabled = 2131165500;
        public static final int mintegral_cm_backward_nor = 2131165501;
        public static final int mintegral_cm_backward_selected = 2131165502;
        public static final int mintegral_cm_end_animation = 2131165503;
        public static final int mintegral_cm_exits = 2131165504;
        public static final int mintegral_cm_exits_nor = 2131165505;
        public static final int mintegral_cm_exits_selected = 2131165506;
        public static final int mintegral_cm_forward = 2131165507;
        public static final int mintegral_cm_forward_disabled = 2131165508;
        public static final int mintegral_cm_forward_nor = 2131165509;
        public static final int mintegral_cm_forward_selected = 2131165510;
        public static final int mintegral_cm_head = 2131165511;
        public static final int mintegral_cm_highlight = 2131165512;
        public static final int mintegral_cm_progress = 2131165513;
        public static final int mintegral_cm_refresh = 2131165514;
        public static final int mintegral_cm_refresh_nor = 2131165515;
        public static final int mintegral_cm_refresh_selected = 2131165516;
        public static final int mintegral_cm_tail = 2131165517;
        public static final int mintegral_demo_star_nor = 2131165518;
        public static final int mintegral_demo_star_sel = 2131165519;
        public static final int mintegral_native_bg_loading_camera = 2131165520;
        public static final int mintegral_nativex_close = 2131165521;
        public static final int mintegral_nativex_cta_land_nor = 2131165522;
        public static final int mintegral_nativex_cta_land_pre = 2131165523;
        public static final int mintegral_nativex_cta_por_nor = 2131165524;
        public static final int mintegral_nativex_cta_por_pre = 2131165525;
        public static final int mintegral_nativex_full_land_close = 2131165526;
        public static final int mintegral_nativex_full_protial_close = 2131165527;
        public static final int mintegral_nativex_fullview_background = 2131165528;
        public static final int mintegral_nativex_pause = 2131165529;
        public static final int mintegral_nativex_play = 2131165530;
        public static final int mintegral_nativex_play_bg = 2131165531;
        public static final int mintegral_nativex_play_progress = 2131165532;
        public static final int mintegral_nativex_sound1 = 2131165533;
        public static final int mintegral_nativex_sound2 = 2131165534;
        public static final int mintegral_nativex_sound3 = 2131165535;
        public static final int mintegral_nativex_sound4 = 2131165536;
        public static final int mintegral_nativex_sound5 = 2131165537;
        public static final int mintegral_nativex_sound6 = 2131165538;
        public static final int mintegral_nativex_sound7 = 2131165539;
        public static final int mintegral_nativex_sound8 = 2131165540;
        public static final int mintegral_nativex_sound_animation = 2131165541;
        public static final int mintegral_nativex_sound_bg = 2131165542;
        public static final int mintegral_nativex_sound_close = 2131165543;
        public static final int mintegral_nativex_sound_open = 2131165544;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2131165545;
        public static final int mintegral_reward_close = 2131165546;
        public static final int mintegral_reward_end_close_shape_oval = 2131165547;
        public static final int mintegral_reward_end_land_shape = 2131165548;
        public static final int mintegral_reward_end_pager_logo = 2131165549;
        public static final int mintegral_reward_end_shape_oval = 2131165550;
        public static final int mintegral_reward_shape_end_pager = 2131165551;
        public static final int mintegral_reward_shape_progress = 2131165552;
        public static final int mintegral_reward_sound_close = 2131165553;
        public static final int mintegral_reward_sound_open = 2131165554;
        public static final int mintegral_reward_vast_end_close = 2131165555;
        public static final int mintegral_reward_vast_end_ok = 2131165556;
        public static final int mintegral_splash_close_bg = 2131165557;
        public static final int mintegral_video_common_alertview_bg = 2131165558;
        public static final int mintegral_video_common_alertview_cancel_bg = 2131165559;
        public static final int mintegral_video_common_alertview_cancel_bg_nor = 2131165560;
        public static final int mintegral_video_common_alertview_cancel_bg_pressed = 2131165561;
        public static final int mintegral_video_common_alertview_confirm_bg = 2131165562;
        public static final int mintegral_video_common_alertview_confirm_bg_nor = 2131165563;
        public static final int mintegral_video_common_alertview_confirm_bg_pressed = 2131165564;
        public static final int mintegral_video_common_full_star = 2131165565;
        public static final int mintegral_video_common_full_while_star = 2131165566;
        public static final int mintegral_video_common_half_star = 2131165567;

        private drawable() {
        }
    }

    public static final class id {
        public static final int linescroll = 2131231115;
        public static final int mintegral_bt_container = 2131231126;
        public static final int mintegral_bt_container_root = 2131231127;
        public static final int mintegral_fb_mediaview_layout = 2131231128;
        public static final int mintegral_full_animation_content = 2131231129;
        public static final int mintegral_full_animation_player = 2131231130;
        public static final int mintegral_full_iv_close = 2131231131;
        public static final int mintegral_full_pb_loading = 2131231132;
        public static final int mintegral_full_player_parent = 2131231133;
        public static final int mintegral_full_rl_close = 2131231134;
        public static final int mintegral_full_rl_playcontainer = 2131231135;
        public static final int mintegral_full_tv_display_content = 2131231136;
        public static final int mintegral_full_tv_display_description = 2131231137;
        public static final int mintegral_full_tv_display_icon = 2131231138;
        public static final int mintegral_full_tv_display_title = 2131231139;
        public static final int mintegral_full_tv_feeds_star = 2131231140;
        public static final int mintegral_full_tv_install = 2131231141;
        public static final int mintegral_iv_adbanner = 2131231142;
        public static final int mintegral_iv_appicon = 2131231143;
        public static final int mintegral_iv_close = 2131231144;
        public static final int mintegral_iv_hottag = 2131231145;
        public static final int mintegral_iv_icon = 2131231146;
        public static final int mintegral_iv_iconbg = 2131231147;
        public static final int mintegral_iv_pause = 2131231148;
        public static final int mintegral_iv_play = 2131231149;
        public static final int mintegral_iv_playend_pic = 2131231150;
        public static final int mintegral_iv_sound = 2131231151;
        public static final int mintegral_iv_sound_animation = 2131231152;
        public static final int mintegral_iv_vastclose = 2131231153;
        public static final int mintegral_iv_vastok = 2131231154;
        public static final int mintegral_jscommon_checkBox = 2131231155;
        public static final int mintegral_jscommon_okbutton = 2131231156;
        public static final int mintegral_jscommon_webcontent = 2131231157;
        public static final int mintegral_ll_bottomlayout = 2131231158;
        public static final int mintegral_ll_loading = 2131231159;
        public static final int mintegral_ll_playerview_container = 2131231160;
        public static final int mintegral_my_big_img = 2131231161;
        public static final int mintegral_native_pb = 2131231162;
        public static final int mintegral_native_rl_root = 2131231163;
        public static final int mintegral_nativex_webview_layout = 2131231164;
        public static final int mintegral_nativex_webview_layout_webview = 2131231165;
        public static final int mintegral_playercommon_ll_loading = 2131231166;
        public static final int mintegral_playercommon_ll_sur_container = 2131231167;
        public static final int mintegral_playercommon_rl_root = 2131231168;
        public static final int mintegral_progress = 2131231169;
        public static final int mintegral_rl_bodycontainer = 2131231170;
        public static final int mintegral_rl_bottomcontainer = 2131231171;
        public static final int mintegral_rl_content = 2131231172;
        public static final int mintegral_rl_mediaview_root = 2131231173;
        public static final int mintegral_rl_playing_close = 2131231174;
        public static final int mintegral_rl_topcontainer = 2131231175;
        public static final int mintegral_sound_switch = 2131231176;
        public static final int mintegral_sv_starlevel = 2131231177;
        public static final int mintegral_temp_container = 2131231178;
        public static final int mintegral_textureview = 2131231179;
        public static final int mintegral_tv_adtag = 2131231180;
        public static final int mintegral_tv_appdesc = 2131231181;
        public static final int mintegral_tv_apptitle = 2131231182;
        public static final int mintegral_tv_cta = 2131231183;
        public static final int mintegral_tv_desc = 2131231184;
        public static final int mintegral_tv_install = 2131231185;
        public static final int mintegral_tv_sound = 2131231186;
        public static final int mintegral_tv_vasttag = 2131231187;
        public static final int mintegral_tv_vasttitle = 2131231188;
        public static final int mintegral_vfpv = 2131231189;
        public static final int mintegral_video_common_alertview_cancel_button = 2131231190;
        public static final int mintegral_video_common_alertview_confirm_button = 2131231191;
        public static final int mintegral_video_common_alertview_contentview = 2131231192;
        public static final int mintegral_video_common_alertview_titleview = 2131231193;
        public static final int mintegral_video_templete_container = 2131231194;
        public static final int mintegral_video_templete_progressbar = 2131231195;
        public static final int mintegral_video_templete_videoview = 2131231196;
        public static final int mintegral_video_templete_webview_parent = 2131231197;
        public static final int mintegral_view_bottomline = 2131231198;
        public static final int mintegral_view_cover = 2131231199;
        public static final int mintegral_view_shadow = 2131231200;
        public static final int mintegral_viewgroup_ctaroot = 2131231201;
        public static final int mintegral_windwv_close = 2131231202;
        public static final int mintegral_windwv_content_rl = 2131231203;
        public static final int progressBar = 2131231240;
        public static final int progressBar1 = 2131231241;
        public static final int textView = 2131231320;

        private id() {
        }
    }

    public static final class layout {
        public static final int loading_alert = 2131427452;
        public static final int mintegral_bt_container = 2131427453;
        public static final int mintegral_jscommon_authoritylayout = 2131427454;
        public static final int mintegral_more_offer_activity = 2131427455;
        public static final int mintegral_nativex_fullbasescreen = 2131427456;
        public static final int mintegral_nativex_fullscreen_top = 2131427457;
        public static final int mintegral_nativex_mtgmediaview = 2131427458;
        public static final int mintegral_nativex_playerview = 2131427459;
        public static final int mintegral_playercommon_player_view = 2131427460;
        public static final int mintegral_reward_activity_video_templete = 2131427461;
        public static final int mintegral_reward_activity_video_templete_transparent = 2131427462;
        public static final int mintegral_reward_clickable_cta = 2131427463;
        public static final int mintegral_reward_endcard_h5 = 2131427464;
        public static final int mintegral_reward_endcard_native_hor = 2131427465;
        public static final int mintegral_reward_endcard_native_land = 2131427466;
        public static final int mintegral_reward_endcard_vast = 2131427467;
        public static final int mintegral_reward_videoview_item = 2131427468;
        public static final int mintegral_video_common_alertview = 2131427469;

        private layout() {
        }
    }

    public static final class string {
        public static final int mintegral_download_notify_cancel = 2131558526;
        public static final int mintegral_download_notify_continue = 2131558527;
        public static final int mintegral_download_notify_download_failed = 2131558528;
        public static final int mintegral_download_notify_download_finish_to_install = 2131558529;
        public static final int mintegral_download_notify_download_interrupt = 2131558530;
        public static final int mintegral_download_notify_downloading = 2131558531;
        public static final int mintegral_download_notify_network_error = 2131558532;
        public static final int mintegral_download_notify_pause = 2131558533;
        public static final int mintegral_download_notify_prefix_download = 2131558534;
        public static final int mintegral_download_notify_prefix_pause = 2131558535;
        public static final int mintegral_download_notify_start_download = 2131558536;
        public static final int mintegral_download_notify_update_finish_to_install = 2131558537;
        public static final int mintegral_download_notify_update_package = 2131558538;
        public static final int mintegral_reward_appdesc = 2131558539;
        public static final int mintegral_reward_apptitle = 2131558540;
        public static final int mintegral_reward_clickable_cta_btntext = 2131558541;
        public static final int mintegral_reward_endcard_ad = 2131558542;
        public static final int mintegral_reward_endcard_vast_notice = 2131558543;
        public static final int mintegral_reward_install = 2131558544;
        public static final int mintegral_splash_count_time_can_skip = 2131558545;
        public static final int mintegral_splash_count_time_can_skip_not = 2131558546;
        public static final int mintegral_splash_count_time_can_skip_s = 2131558547;

        private string() {
        }
    }

    public static final class style {
        public static final int mintegral_reward_theme = 2131624470;
        public static final int mintegral_transparent_theme = 2131624471;

        private style() {
        }
    }

    public static final class xml {
        public static final int mtg_provider_paths = 2131755010;

        private xml() {
        }
    }
}
