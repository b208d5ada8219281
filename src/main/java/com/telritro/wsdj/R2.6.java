package com.telritro.wsdj;

/**
 * Holds only compile-time int constants grouped by resource kind in nested classes, so callers
 * write R2.id.view_top or R2.drawable.back. Every field is static final with a literal value,
 * which makes it a constant variable: the compiler copies the number into each class that reads
 * it. A value changed here does not reach already compiled callers until they are recompiled too,
 * and every constant can serve as a switch case label.
 */
public final class R2 {

    /**
     * Seventy-two constants running from 0x25d4 (9684) to 0x261b (9755) with no gaps. Each value
     * is one more than the one above it. Names are sorted by character code, so uppercase letters
     * and digits come before an underscore. This range does not overlap the drawable range, so a
     * value seen on its own tells which nested class it came from.
     */
    public static final class id {
        /**
         * First and lowest value of this group. The last entry, zoom, is 0x261b, which is 0x47
         * (71) higher, giving 72 entries in all.
         */
        public static final int view_count_tag=0x25d4;

        public static final int view_cutting_line=0x25d5;

        public static final int view_date=0x25d6;

        public static final int view_decoration=0x25d7;

        public static final int view_divider_authors=0x25d8;

        public static final int view_divider_developers_1=0x25d9;

        public static final int view_empty=0x25da;

        public static final int view_image_watcher=0x25db;

        public static final int view_index_tag=0x25dc;

        public static final int view_line=0x25dd;

        public static final int view_offset_helper=0x25de;

        public static final int view_overlay=0x25df;

        public static final int view_tag=0x25e0;

        public static final int view_top=0x25e1;

        public static final int view_tree_lifecycle_owner=0x25e2;

        public static final int view_tree_saved_state_registry_owner=0x25e3;

        public static final int view_tree_view_model_store_owner=0x25e4;

        /**
         * viewfinderView and viewfinder_view are separate ids, 0x25e5 and 0x25e6. They differ only
         * in case and an underscore, so the wrong spelling compiles without error but names the
         * other id. Uppercase V sorts before the underscore, which is why the camel-case name
         * comes first.
         */
        public static final int viewfinderView=0x25e5;

        public static final int viewfinder_view=0x25e6;

        public static final int viewpager=0x25e7;

        public static final int viewpager_inner=0x25e8;

        public static final int visible=0x25e9;

        public static final int visible_removing_fragment_view_tag=0x25ea;

        public static final int volume_image_tip=0x25eb;

        public static final int volume_progressbar=0x25ec;

        public static final int vp_login=0x25ed;

        public static final int vp_month=0x25ee;

        public static final int vp_week=0x25ef;

        public static final int walden_filter=0x25f0;

        public static final int wanthelp=0x25f1;

        public static final int warm_filter=0x25f2;

        public static final int watch_history=0x25f3;

        /**
         * Four nearly identical names in this part of the block are separate constants: webView
         * 0x25f4, webView1 0x25f5, web_view 0x25f8 and webview 0x25fa. Reading a view by one of
         * them never finds a view registered under another.
         */
        public static final int webView=0x25f4;

        public static final int webView1=0x25f5;

        public static final int web_parent_layout_id=0x25f6;

        public static final int web_progress=0x25f7;

        public static final int web_view=0x25f8;

        public static final int web_view_container=0x25f9;

        public static final int webview=0x25fa;

        public static final int when_playing=0x25fb;

        public static final int width=0x25fc;

        public static final int withText=0x25fd;

        public static final int withinBounds=0x25fe;

        public static final int wrap=0x25ff;

        /**
         * wrap_content here is an id constant like its neighbours, 0x2600 (9728). It is not a
         * layout size value, and it is only reached through R2.id.
         */
        public static final int wrap_content=0x2600;

        public static final int wrap_reverse=0x2601;

        public static final int wrapper_controls=0x2602;

        public static final int wrapper_reset_rotate=0x2603;

        public static final int wrapper_rotate_by_angle=0x2604;

        public static final int wrapper_states=0x2605;

        public static final int wx_player=0x2606;

        /**
         * The xf_compose_ and xf_recognize_ ids run in one unbroken sequence from 0x2607 to
         * 0x2614. Within each prefix they are ordered by the name that follows it, not by any
         * order of use.
         */
        public static final int xf_compose_cancel=0x2607;

        public static final int xf_compose_pause=0x2608;

        public static final int xf_compose_person=0x2609;

        public static final int xf_compose_play=0x260a;

        public static final int xf_compose_resume=0x260b;

        public static final int xf_compose_setting=0x260c;

        public static final int xf_compose_text=0x260d;

        public static final int xf_recognize_cancel=0x260e;

        public static final int xf_recognize_fileLists=0x260f;

        public static final int xf_recognize_pause=0x2610;

        public static final int xf_recognize_reset=0x2611;

        public static final int xf_recognize_start=0x2612;

        public static final int xf_recognize_stop=0x2613;

        public static final int xf_recognize_text=0x2614;

        public static final int xpopup_divider=0x2615;

        public static final int xpopup_divider1=0x2616;

        public static final int xpopup_divider2=0x2617;

        public static final int year=0x2618;

        public static final int zero_corner_chip=0x2619;

        public static final int zhou_default_image_tag_id=0x261a;

        /**
         * Last id and the top of the range. A new name that sorts after zoom would take 0x261c if
         * the gap-free sequence is kept; one that sorts earlier would push every later value up by
         * one.
         */
        public static final int zoom=0x261b;
    }

    /**
     * Three hundred sixty-six constants from 0x1015 (4117) to 0x1182 (4482), one apart, in
     * character-code order of their names. This range lies wholly below the id range.
     */
    public static final class drawable {
        /**
         * A leading underscore sorts before every lowercase letter, so the two underscore names
         * take the lowest values here, 0x1015 and 0x1016, ahead of the abc_ entries.
         */
        public static final int _loading_layout_button=0x1015;

        public static final int _xpopup_shadow=0x1016;

        public static final int abc_ab_share_pack_mtrl_alpha=0x1017;

        public static final int abc_action_bar_item_background_material=0x1018;

        public static final int abc_btn_borderless_material=0x1019;

        public static final int abc_btn_check_material=0x101a;

        public static final int abc_btn_check_material_anim=0x101b;

        /**
         * Numeric suffixes here are zero-padded to equal width, so text order matches numeric
         * order: _000 is 0x101c and _015 is 0x101d.
         */
        public static final int abc_btn_check_to_on_mtrl_000=0x101c;

        public static final int abc_btn_check_to_on_mtrl_015=0x101d;

        public static final int abc_btn_colored_material=0x101e;

        public static final int abc_btn_default_mtrl_shape=0x101f;

        public static final int abc_btn_radio_material=0x1020;

        public static final int abc_btn_radio_material_anim=0x1021;

        public static final int abc_btn_radio_to_on_mtrl_000=0x1022;

        public static final int abc_btn_radio_to_on_mtrl_015=0x1023;

        public static final int abc_btn_switch_to_on_mtrl_00001=0x1024;

        public static final int abc_btn_switch_to_on_mtrl_00012=0x1025;

        public static final int abc_cab_background_internal_bg=0x1026;

        public static final int abc_cab_background_top_material=0x1027;

        public static final int abc_cab_background_top_mtrl_alpha=0x1028;

        public static final int abc_control_background_material=0x1029;

        public static final int abc_dialog_material_background=0x102a;

        public static final int abc_edit_text_material=0x102b;

        public static final int abc_ic_ab_back_material=0x102c;

        public static final int abc_ic_arrow_drop_right_black_24dp=0x102d;

        public static final int abc_ic_clear_material=0x102e;

        public static final int abc_ic_commit_search_api_mtrl_alpha=0x102f;

        public static final int abc_ic_go_search_api_material=0x1030;

        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x1031;

        public static final int abc_ic_menu_cut_mtrl_alpha=0x1032;

        public static final int abc_ic_menu_overflow_material=0x1033;

        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x1034;

        public static final int abc_ic_menu_selectall_mtrl_alpha=0x1035;

        public static final int abc_ic_menu_share_mtrl_alpha=0x1036;

        public static final int abc_ic_search_api_material=0x1037;

        public static final int abc_ic_voice_search_api_material=0x1038;

        public static final int abc_item_background_holo_dark=0x1039;

        public static final int abc_item_background_holo_light=0x103a;

        public static final int abc_list_divider_material=0x103b;

        public static final int abc_list_divider_mtrl_alpha=0x103c;

        public static final int abc_list_focused_holo=0x103d;

        public static final int abc_list_longpressed_holo=0x103e;

        public static final int abc_list_pressed_holo_dark=0x103f;

        public static final int abc_list_pressed_holo_light=0x1040;

        public static final int abc_list_selector_background_transition_holo_dark=0x1041;

        public static final int abc_list_selector_background_transition_holo_light=0x1042;

        public static final int abc_list_selector_disabled_holo_dark=0x1043;

        public static final int abc_list_selector_disabled_holo_light=0x1044;

        public static final int abc_list_selector_holo_dark=0x1045;

        public static final int abc_list_selector_holo_light=0x1046;

        public static final int abc_menu_hardkey_panel_mtrl_mult=0x1047;

        public static final int abc_popup_background_mtrl_mult=0x1048;

        public static final int abc_ratingbar_indicator_material=0x1049;

        public static final int abc_ratingbar_material=0x104a;

        public static final int abc_ratingbar_small_material=0x104b;

        public static final int abc_scrubber_control_off_mtrl_alpha=0x104c;

        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x104d;

        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x104e;

        public static final int abc_scrubber_primary_mtrl_alpha=0x104f;

        public static final int abc_scrubber_track_mtrl_alpha=0x1050;

        public static final int abc_seekbar_thumb_material=0x1051;

        public static final int abc_seekbar_tick_mark_material=0x1052;

        public static final int abc_seekbar_track_material=0x1053;

        public static final int abc_spinner_mtrl_am_alpha=0x1054;

        public static final int abc_spinner_textfield_background_material=0x1055;

        public static final int abc_star_black_48dp=0x1056;

        public static final int abc_star_half_black_48dp=0x1057;

        public static final int abc_switch_thumb_material=0x1058;

        public static final int abc_switch_track_mtrl_alpha=0x1059;

        public static final int abc_tab_indicator_material=0x105a;

        public static final int abc_tab_indicator_mtrl_alpha=0x105b;

        public static final int abc_text_cursor_material=0x105c;

        public static final int abc_text_select_handle_left_mtrl=0x105d;

        public static final int abc_text_select_handle_middle_mtrl=0x105e;

        public static final int abc_text_select_handle_right_mtrl=0x105f;

        public static final int abc_textfield_activated_mtrl_alpha=0x1060;

        public static final int abc_textfield_default_mtrl_alpha=0x1061;

        public static final int abc_textfield_search_activated_mtrl_alpha=0x1062;

        public static final int abc_textfield_search_default_mtrl_alpha=0x1063;

        public static final int abc_textfield_search_material=0x1064;

        public static final int abc_vector_test=0x1065;

        public static final int about_header=0x1066;

        public static final int activity_compound=0x1067;

        public static final int adj=0x1068;

        public static final int all_darkbackground=0x1069;

        public static final int amaze_header=0x106a;

        public static final int amaze_header_2=0x106b;

        public static final int app_dialog_bg=0x106c;

        public static final int arrow=0x106d;

        public static final int auth_button_login=0x106e;

        public static final int auth_tab_header_text=0x106f;

        public static final int avd_hide_password=0x1070;

        public static final int avd_show_password=0x1071;

        public static final int back=0x1072;

        public static final int background_tab=0x1073;

        public static final int banner1=0x1074;

        public static final int banner2=0x1075;

        public static final int banner3=0x1076;

        public static final int bar_back=0x1077;

        public static final int bd_ocr_cancel=0x1078;

        public static final int bd_ocr_close=0x1079;

        public static final int bd_ocr_confirm=0x107a;

        public static final int bd_ocr_gallery=0x107b;

        public static final int bd_ocr_hint_align_bank_card=0x107c;

        public static final int bd_ocr_hint_align_id_card=0x107d;

        public static final int bd_ocr_hint_align_id_card_back=0x107e;

        public static final int bd_ocr_id_card_locator_back=0x107f;

        public static final int bd_ocr_id_card_locator_front=0x1080;

        public static final int bd_ocr_light_off=0x1081;

        public static final int bd_ocr_light_on=0x1082;

        public static final int bd_ocr_passport_locator=0x1083;

        public static final int bd_ocr_reset=0x1084;

        public static final int bd_ocr_rotate=0x1085;

        public static final int bd_ocr_round_corner=0x1086;

        public static final int bd_ocr_take_photo_highlight=0x1087;

        public static final int bd_ocr_take_photo_normal=0x1088;

        public static final int bd_ocr_take_photo_selector=0x1089;

        public static final int bg_ad_text=0x108a;

        public static final int bg_btn_green_0cc322=0x108b;

        public static final int bg_btn_green_56cc64=0x108c;

        public static final int bg_bubble_left_deep_color=0x108d;

        public static final int bg_bubble_left_light_color=0x108e;

        public static final int bg_bubble_right_deep_color=0x108f;

        public static final int bg_bubble_right_light_color=0x1090;

        public static final int bg_chat_accept=0x1091;

        public static final int bg_chat_send=0x1092;

        public static final int bg_circle_gary=0x1093;

        public static final int bg_circle_green=0x1094;

        /**
         * bg_circle_gary and bg_circle_oragne are real field names, spelled as they stand. A
         * corrected spelling would not compile.
         */
        public static final int bg_circle_oragne=0x1095;

        public static final int bg_circle_white=0x1096;

        public static final int bg_draw1=0x1097;

        public static final int bg_draw13=0x1098;

        public static final int bg_draw15=0x1099;

        public static final int bg_edittext_savefiles=0x109a;

        public static final int bg_gary=0x109b;

        public static final int bg_giftitem=0x109c;

        public static final int bg_intelligent_recognize_border=0x109d;

        public static final int bg_jd_picker=0x109e;

        public static final int bg_launch=0x109f;

        public static final int bg_launch_dmxd=0x10a0;

        public static final int bg_live_settting=0x10a1;

        public static final int bg_live_setup=0x10a2;

        public static final int bg_live_them2=0x10a3;

        public static final int bg_live_type_blue=0x10a4;

        public static final int bg_live_type_green=0x10a5;

        public static final int bg_live_type_light_yellow=0x10a6;

        public static final int bg_live_type_red=0x10a7;

        public static final int bg_live_type_white=0x10a8;

        public static final int bg_live_type_yellow=0x10a9;

        public static final int bg_login=0x10aa;

        public static final int bg_login1=0x10ab;

        public static final int bg_message_white=0x10ac;

        public static final int bg_post_item_blue_4470ff=0x10ad;

        public static final int bg_post_item_gray_959595=0x10ae;

        public static final int bg_post_item_green_07bf43=0x10af;

        public static final int bg_post_item_red_f6572c=0x10b0;

        public static final int bg_post_item_yellow_f4aa0a=0x10b1;

        public static final int bg_radius_bottom_white=0x10b2;

        public static final int bg_radius_top_black=0x10b3;

        public static final int bg_reason_white=0x10b4;

        public static final int bg_round=0x10b5;

        public static final int bg_round_blue_1a71d2=0x10b6;

        public static final int bg_round_blue_light=0x10b7;

        public static final int bg_round_card_border_bule_light=0x10b8;

        public static final int bg_round_card_bule=0x10b9;

        public static final int bg_round_card_bule_2=0x10ba;

        public static final int bg_round_card_bule_light=0x10bb;

        public static final int bg_round_card_green=0x10bc;

        public static final int bg_round_card_green_light=0x10bd;

        public static final int bg_round_card_orange=0x10be;

        public static final int bg_round_card_red=0x10bf;

        public static final int bg_round_card_red_brown=0x10c0;

        public static final int bg_round_card_white=0x10c1;

        public static final int bg_round_card_yellow=0x10c2;

        public static final int bg_round_eaeff8=0x10c3;

        public static final int bg_round_green=0x10c4;

        public static final int bg_round_green_light=0x10c5;

        public static final int bg_round_orange_eaa751=0x10c6;

        public static final int bg_round_orange_f28900=0x10c7;

        public static final int bg_round_orange_light=0x10c8;

        public static final int bg_round_popup=0x10c9;

        public static final int bg_round_red_light=0x10ca;

        public static final int bg_round_selector=0x10cb;

        public static final int bg_round_text_border=0x10cc;

        public static final int bg_round_white=0x10cd;

        public static final int bg_round_white_with_border=0x10ce;

        public static final int bg_round_with_border=0x10cf;

        public static final int bg_selector=0x10d0;

        public static final int bg_selector_am=0x10d1;

        public static final int bg_selector_blue_and_gray=0x10d2;

        public static final int bg_selector_day=0x10d3;

        public static final int bg_selector_midd=0x10d4;

        public static final int bg_selector_month=0x10d5;

        public static final int bg_selector_night=0x10d6;

        public static final int bg_selector_pm=0x10d7;

        public static final int bg_selector_round_orange_f28900_eaa751=0x10d8;

        public static final int bg_selector_week=0x10d9;

        public static final int bg_selector_year=0x10da;

        public static final int bg_shadow=0x10db;

        public static final int bg_text_yellow=0x10dc;

        public static final int bg_upload=0x10dd;

        public static final int bg_voice_rec_text=0x10de;

        public static final int black_background=0x10df;

        public static final int body_bg_round=0x10e0;

        public static final int bottom_progress_blue=0x10e1;

        public static final int brvah_sample_footer_loading=0x10e2;

        public static final int brvah_sample_footer_loading_progress=0x10e3;

        public static final int btn_blue_light=0x10e4;

        public static final int btn_blue_light_bound=0x10e5;

        public static final int btn_checkbox_checked_mtrl=0x10e6;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x10e7;

        public static final int btn_checkbox_unchecked_mtrl=0x10e8;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x10e9;

        public static final int btn_guide_change_team=0x10ea;

        public static final int btn_guide_join_create_team=0x10eb;

        public static final int btn_guide_join_team=0x10ec;

        public static final int btn_radio_off_mtrl=0x10ed;

        public static final int btn_radio_off_to_on_mtrl_animation=0x10ee;

        public static final int btn_radio_on_mtrl=0x10ef;

        public static final int btn_radio_on_to_off_mtrl_animation=0x10f0;

        public static final int btn_recorder_live=0x10f1;

        public static final int btn_recorder_normal=0x10f2;

        public static final int btn_recording=0x10f3;

        public static final int btn_selector=0x10f4;

        public static final int btn_selector_blue=0x10f5;

        public static final int btn_selector_message=0x10f6;

        public static final int btn_selector_more=0x10f7;

        public static final int btn_selector_ok=0x10f8;

        public static final int btn_white_without_border=0x10f9;

        public static final int button_rect_normal=0x10fa;

        public static final int cancel=0x10fb;

        public static final int chat_item_left_normal=0x10fc;

        public static final int chat_item_reply=0x10fd;

        public static final int chat_item_reply_right=0x10fe;

        public static final int chat_item_right_normal=0x10ff;

        public static final int chatto_bg_focused=0x1100;

        public static final int check=0x1101;

        public static final int check_all=0x1102;

        public static final int checkbox_tick_selector=0x1103;

        public static final int checked_bg=0x1104;

        public static final int circle_shape=0x1105;

        public static final int circle_text=0x1106;

        public static final int city_bg_l=0x1107;

        public static final int cityitem_click=0x1108;

        public static final int cloors=0x1109;

        public static final int clors_btn=0x110a;

        public static final int clors_dis=0x110b;

        public static final int code_djs=0x110c;

        public static final int common_background=0x110d;

        public static final int common_ic_closeto_silent=0x110e;

        public static final int common_ic_detection_silent=0x110f;

        public static final int common_ic_faraway_silent=0x1110;

        public static final int common_ic_notice_silent=0x1111;

        public static final int compose_emotion_delete=0x1112;

        public static final int contact=0x1113;

        public static final int contacts_dialog_background=0x1114;

        public static final int corners_edit_white=0x1115;

        public static final int cursor_color=0x1116;

        public static final int cv_bg_material=0x1117;

        public static final int db_rad=0x1118;

        public static final int design_fab_background=0x1119;

        public static final int design_ic_visibility=0x111a;

        public static final int design_ic_visibility_off=0x111b;

        public static final int design_password_eye=0x111c;

        public static final int design_snackbar_background=0x111d;

        public static final int dialog_bf=0x111e;

        public static final int dialog_bg=0x111f;

        public static final int dialog_loading_bg=0x1120;

        public static final int dialog_privacy_bg=0x1121;

        public static final int disableable_ic_edit_24dp=0x1122;

        public static final int divider_bg=0x1123;

        public static final int divider_line=0x1124;

        public static final int drop_down_shadow=0x1125;

        public static final int edit_bg=0x1126;

        public static final int editext_selector=0x1127;

        public static final int edittext_bg=0x1128;

        public static final int edittext_focused=0x1129;

        public static final int edittext_normal=0x112a;

        public static final int email=0x112b;

        public static final int emoji_backspace=0x112c;

        public static final int emoji_ios_category_activities=0x112d;

        public static final int emoji_ios_category_animalsandnature=0x112e;

        public static final int emoji_ios_category_flags=0x112f;

        public static final int emoji_ios_category_foodanddrink=0x1130;

        public static final int emoji_ios_category_objects=0x1131;

        public static final int emoji_ios_category_smileysandpeople=0x1132;

        public static final int emoji_ios_category_symbols=0x1133;

        public static final int emoji_ios_category_travelandplaces=0x1134;

        /**
         * The 51 emoji_ios_sheet_ constants, suffixes 0 to 50, span 0x1135 to 0x1167. The suffixes
         * are not zero-padded, so the names sort as text: 0, 1, 10, 11 … 19, 2, 20 … The suffix is
         * therefore not an offset from sheet_0.
         */
        public static final int emoji_ios_sheet_0=0x1135;

        public static final int emoji_ios_sheet_1=0x1136;

        /**
         * sheet_10 is 0x1137, only two above sheet_0. Computing sheet_0 + 10 gives 0x113f, which
         * is sheet_18.
         */
        public static final int emoji_ios_sheet_10=0x1137;

        public static final int emoji_ios_sheet_11=0x1138;

        public static final int emoji_ios_sheet_12=0x1139;

        public static final int emoji_ios_sheet_13=0x113a;

        public static final int emoji_ios_sheet_14=0x113b;

        public static final int emoji_ios_sheet_15=0x113c;

        public static final int emoji_ios_sheet_16=0x113d;

        public static final int emoji_ios_sheet_17=0x113e;

        public static final int emoji_ios_sheet_18=0x113f;

        public static final int emoji_ios_sheet_19=0x1140;

        /**
         * sheet_2 is 0x1141, twelve above sheet_0 rather than two, because sheet_10 through
         * sheet_19 sort ahead of it.
         */
        public static final int emoji_ios_sheet_2=0x1141;

        public static final int emoji_ios_sheet_20=0x1142;

        public static final int emoji_ios_sheet_21=0x1143;

        public static final int emoji_ios_sheet_22=0x1144;

        public static final int emoji_ios_sheet_23=0x1145;

        public static final int emoji_ios_sheet_24=0x1146;

        public static final int emoji_ios_sheet_25=0x1147;

        public static final int emoji_ios_sheet_26=0x1148;

        public static final int emoji_ios_sheet_27=0x1149;

        public static final int emoji_ios_sheet_28=0x114a;

        public static final int emoji_ios_sheet_29=0x114b;

        public static final int emoji_ios_sheet_3=0x114c;

        public static final int emoji_ios_sheet_30=0x114d;

        public static final int emoji_ios_sheet_31=0x114e;

        public static final int emoji_ios_sheet_32=0x114f;

        public static final int emoji_ios_sheet_33=0x1150;

        public static final int emoji_ios_sheet_34=0x1151;

        public static final int emoji_ios_sheet_35=0x1152;

        public static final int emoji_ios_sheet_36=0x1153;

        public static final int emoji_ios_sheet_37=0x1154;

        public static final int emoji_ios_sheet_38=0x1155;

        public static final int emoji_ios_sheet_39=0x1156;

        public static final int emoji_ios_sheet_4=0x1157;

        public static final int emoji_ios_sheet_40=0x1158;

        public static final int emoji_ios_sheet_41=0x1159;

        public static final int emoji_ios_sheet_42=0x115a;

        public static final int emoji_ios_sheet_43=0x115b;

        public static final int emoji_ios_sheet_44=0x115c;

        public static final int emoji_ios_sheet_45=0x115d;

        public static final int emoji_ios_sheet_46=0x115e;

        public static final int emoji_ios_sheet_47=0x115f;

        public static final int emoji_ios_sheet_48=0x1160;

        public static final int emoji_ios_sheet_49=0x1161;

        /**
         * sheet_5 is 0x1162. Adding 5 to sheet_0 would give 0x113a, which is sheet_13, so each
         * sheet id has to be named directly or listed in a table.
         */
        public static final int emoji_ios_sheet_5=0x1162;

        public static final int emoji_ios_sheet_50=0x1163;

        public static final int emoji_ios_sheet_6=0x1164;

        public static final int emoji_ios_sheet_7=0x1165;

        public static final int emoji_ios_sheet_8=0x1166;

        public static final int emoji_ios_sheet_9=0x1167;

        public static final int emoji_recent=0x1168;

        /**
         * Each emotion_ name is followed directly by its _gif partner, one higher. For example,
         * emotion_aini is 0x1169 and emotion_aini_gif is 0x116a. This holds for every pair in this
         * block because the suffix only lengthens the name. Adding another name that falls
         * alphabetically between a base name and its _gif partner would break the one-apart
         * pairing.
         */
        public static final int emotion_aini=0x1169;

        public static final int emotion_aini_gif=0x116a;

        public static final int emotion_aiqing=0x116b;

        public static final int emotion_aiqing_gif=0x116c;

        public static final int emotion_aixin=0x116d;

        public static final int emotion_aixin_gif=0x116e;

        public static final int emotion_aoman=0x116f;

        public static final int emotion_aoman_gif=0x1170;

        public static final int emotion_baiyan=0x1171;

        public static final int emotion_baiyan_gif=0x1172;

        public static final int emotion_bangbangtang=0x1173;

        public static final int emotion_bangbangtang_gif=0x1174;

        public static final int emotion_baobao=0x1175;

        public static final int emotion_baobao_gif=0x1176;

        public static final int emotion_baojing=0x1177;

        public static final int emotion_baojing_gif=0x1178;

        public static final int emotion_baoquan=0x1179;

        public static final int emotion_baoquan_gif=0x117a;

        public static final int emotion_bianbian=0x117b;

        public static final int emotion_bianbian_gif=0x117c;

        public static final int emotion_bianpao=0x117d;

        public static final int emotion_bianpao_gif=0x117e;

        public static final int emotion_biezui=0x117f;

        public static final int emotion_biezui_gif=0x1180;

        public static final int emotion_bishi=0x1181;

        /**
         * Last drawable and the highest value in this class outside the id range, 0x1182 (4482).
         * It is 0x16d (365) above the first entry.
         */
        public static final int emotion_bishi_gif=0x1182;
    }
}
