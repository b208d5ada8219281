package com.telritro.wsdj;

/**
 * Resource id constants for colors, booleans and attributes.
 */
public final class R2 {

  /**
   * Holds the colour ids as a nested static class, so callers write R2.color.name without an
   * instance. Being final, it cannot be subclassed to hide an id behind a field of the same name.
   */
  static public final class color {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant that
     * Java copies into every class that reads it. A number changed here does not reach already
     * compiled callers until they are rebuilt as well.
     */
    static public final int mtrl_textinput_disabled_color = 2698;
    static public final int mtrl_textinput_filled_box_default_background_color = 2699;
    static public final int mtrl_textinput_focused_box_stroke_color = 2700;
    static public final int mtrl_textinput_hovered_box_stroke_color = 2701;
    static public final int navigation_bar_color = 2702;
    static public final int navigation_color = 2703;
    static public final int notification_action_color_filter = 2704;
    static public final int notification_icon_bg_color = 2705;
    static public final int notification_material_background_media_default_color = 2706;
    /**
     * orange comes before orange_ff4500 for the same prefix rule, so the two ids are 2707 and
     * 2708.
     */
    static public final int orange = 2707;
    static public final int orange_ff4500 = 2708;
    static public final int pdf_item = 2709;
    static public final int permissionBgColorBlue = 2710;
    static public final int permissionBgColorGreenLight = 2711;
    static public final int permissionColorGreen = 2712;
    static public final int permissionColorWhite = 2713;
    static public final int pickerview_bgColor_default = 2714;
    static public final int pickerview_bgColor_overlay = 2715;
    static public final int pickerview_bg_topbar = 2716;
    static public final int pickerview_timebtn_nor = 2717;
    static public final int pickerview_timebtn_pre = 2718;
    static public final int pickerview_topbar_title = 2719;
    static public final int pickerview_wheelview_textcolor_center = 2720;
    static public final int pickerview_wheelview_textcolor_divider = 2721;
    static public final int pickerview_wheelview_textcolor_out = 2722;
    static public final int picture_color_20 = 2723;
    static public final int picture_color_20c064 = 2724;
    static public final int picture_color_394a3e = 2725;
    static public final int picture_color_4d = 2726;
    static public final int picture_color_4e4d4e = 2727;
    /**
     * The digit '5' has a higher code than '4', so this entry follows picture_color_4e4d4e. Letter
     * case inside the name does not move it, because the first differing character decides the
     * order.
     */
    static public final int picture_color_529BeA = 2728;
    static public final int picture_color_53575e = 2729;
    static public final int picture_color_66 = 2730;
    static public final int picture_color_70 = 2731;
    static public final int picture_color_80 = 2732;
    static public final int picture_color_9b = 2733;
    static public final int picture_color_a83 = 2734;
    static public final int picture_color_aab2bd = 2735;
    static public final int picture_color_ba3 = 2736;
    static public final int picture_color_bfe85d = 2737;
    static public final int picture_color_black = 2738;
    static public final int picture_color_blue = 2739;
    static public final int picture_color_e = 2740;
    static public final int picture_color_e0ff6100 = 2741;
    static public final int picture_color_eb = 2742;
    static public final int picture_color_ec = 2743;
    static public final int picture_color_f0 = 2744;
    static public final int picture_color_f2 = 2745;
    static public final int picture_color_fa = 2746;
    static public final int picture_color_fa632d = 2747;
    static public final int picture_color_ff572e = 2748;
    static public final int picture_color_ffd042 = 2749;
    static public final int picture_color_ffe85d = 2750;
    static public final int picture_color_grey = 2751;
    static public final int picture_color_grey_3e = 2752;
    static public final int picture_color_half_grey = 2753;
    static public final int picture_color_half_white = 2754;
    static public final int picture_color_light_grey = 2755;
    static public final int picture_color_transparent = 2756;
    static public final int picture_color_transparent_e0db = 2757;
    static public final int picture_color_transparent_white = 2758;
    static public final int picture_color_white = 2759;
    static public final int picture_list_text_color = 2760;
    static public final int picture_preview_text_color = 2761;
    static public final int piechart_blue = 2762;
    static public final int piechart_green = 2763;
    static public final int piechart_red = 2764;
    static public final int pink_f96b6b = 2765;
    static public final int popup_gray = 2766;
    static public final int possible_result_points = 2767;
    static public final int preview_bottom_size = 2768;
    static public final int preview_bottom_toolbar_bg = 2769;
    static public final int primary_amber = 2770;
    static public final int primary_blue = 2771;
    static public final int primary_blue_grey = 2772;
    static public final int primary_brown = 2773;
    static public final int primary_cyan = 2774;
    static public final int primary_dark_material_dark = 2775;
    static public final int primary_dark_material_light = 2776;
    static public final int primary_deep_orange = 2777;
    static public final int primary_deep_purple = 2778;
    static public final int primary_green = 2779;
    static public final int primary_grey_900 = 2780;
    static public final int primary_indigo = 2781;
    static public final int primary_light_blue = 2782;
    static public final int primary_light_green = 2783;
    static public final int primary_material_dark = 2784;
    static public final int primary_material_light = 2785;
    static public final int primary_orange = 2786;
    static public final int primary_pink = 2787;
    static public final int primary_purple = 2788;
    static public final int primary_red = 2789;
    static public final int primary_teal = 2790;
    static public final int primary_teal_900 = 2791;
    static public final int primary_text_default_material_dark = 2792;
    static public final int primary_text_default_material_light = 2793;
    static public final int primary_text_disabled_material_dark = 2794;
    static public final int primary_text_disabled_material_light = 2795;
    static public final int province_line_border = 2796;
    static public final int purple_800080 = 2797;
    static public final int radiobutton_themeable_attribute_color = 2798;
    /**
     * A name that is a prefix of another sorts before it, so red takes 2799 and the red_ variants
     * follow from 2800.
     */
    static public final int red = 2799;
    static public final int red_bf898c = 2800;
    static public final int red_d81e06 = 2801;
    static public final int red_e45f58 = 2802;
    static public final int red_fe3f3f = 2803;
    static public final int red_ff0000 = 2804;
    static public final int red_live = 2805;
    static public final int result_image_border = 2806;
    static public final int result_minor_text = 2807;
    static public final int result_points = 2808;
    static public final int result_text = 2809;
    static public final int result_view = 2810;
    static public final int ripple_material_dark = 2811;
    static public final int ripple_material_light = 2812;
    static public final int roundedimagepaint = 2813;
    static public final int row_active = 2814;
    static public final int safr = 2815;
    static public final int sbc_header_text = 2816;
    static public final int sbc_header_view = 2817;
    static public final int sbc_layout_view = 2818;
    static public final int sbc_list_item = 2819;
    static public final int sbc_page_number_text = 2820;
    static public final int sbc_snippet_text = 2821;
    /**
     * The scankit_ colours take 2822 to 2829, eight ids, and sort ahead of sd_label_text_color
     * because 'c' has a lower code than 'd'.
     */
    static public final int scankit_mask = 2822;
    static public final int scankit_viewfinder_corner = 2823;
    static public final int scankit_viewfinder_frame = 2824;
    static public final int scankit_viewfinder_lasers = 2825;
    static public final int scankit_viewfinder_mask = 2826;
    static public final int scankit_viewfinder_result_point_color = 2827;
    static public final int scankit_viewfinder_text_color = 2828;
    static public final int scankit_viewfinder_translant = 2829;
    static public final int sd_label_text_color = 2830;
    static public final int sd_overlay_color = 2831;
    static public final int search_icon_color = 2832;
    static public final int search_text_highlight = 2833;
    static public final int secondary_text_default_material_dark = 2834;
    static public final int secondary_text_default_material_light = 2835;
    static public final int secondary_text_disabled_material_dark = 2836;
    static public final int secondary_text_disabled_material_light = 2837;
    static public final int select_color = 2838;
    static public final int selector_color_main_tab = 2839;
    static public final int selector_color_radio_button = 2840;
    static public final int selector_color_switch_back = 2841;
    static public final int selector_color_switch_thumb = 2842;
    static public final int selector_text_color_tab = 2843;
    static public final int share_text = 2844;
    static public final int share_view = 2845;
    static public final int simple_player_stream_name_normal = 2846;
    static public final int simple_player_stream_name_playing = 2847;
    static public final int sort_catagory = 2848;
    static public final int split_line_bootom_color = 2849;
    static public final int split_line_color = 2850;
    static public final int status_bar_color = 2851;
    static public final int status_text = 2852;
    static public final int status_view = 2853;
    static public final int switch_thumb_disabled_material_dark = 2854;
    static public final int switch_thumb_disabled_material_light = 2855;
    static public final int switch_thumb_material_dark = 2856;
    static public final int switch_thumb_material_light = 2857;
    static public final int switch_thumb_normal_material_dark = 2858;
    static public final int switch_thumb_normal_material_light = 2859;
    static public final int tab_unselect = 2860;
    static public final int tabs_click = 2861;
    static public final int test_mtrl_calendar_day = 2862;
    static public final int test_mtrl_calendar_day_selected = 2863;
    /**
     * textColor sorts before text_color_02 because 'C' has a lower character code than '_'. The
     * ids follow this character-code order one apart, so a name inserted in its sorted place means
     * moving every later id in the group up by one to keep the run unbroken.
     */
    static public final int textColor = 2864;
    static public final int textColorHint = 2865;
    static public final int textColorRed = 2866;
    static public final int textColorVice = 2867;
    static public final int text_color_02 = 2868;
    static public final int text_dark = 2869;
    static public final int text_disabled = 2870;
    static public final int text_green = 2871;
    static public final int text_item = 2872;
    static public final int text_light = 2873;
    static public final int text_quaternary = 2874;
    static public final int text_red = 2875;
    static public final int text_sub = 2876;
    static public final int text_title = 2877;
    static public final int theme_accent = 2878;
    static public final int theme_default_primary = 2879;
    static public final int theme_default_primary_dark = 2880;
    static public final int toast_bg = 2881;
    static public final int tooltip_background_dark = 2882;
    static public final int tooltip_background_light = 2883;
    static public final int transparent = 2884;
    static public final int transparent_9 = 2885;
    static public final int transparent_black = 2886;
    static public final int tv_66 = 2887;
    static public final int tv_dialog_color = 2888;
    /**
     * The ucrop_ colours form one run from 2889 to 2915, 27 ids, held together only by their
     * shared name prefix.
     */
    static public final int ucrop_color_active_aspect_ratio = 2889;
    static public final int ucrop_color_active_controls_color = 2890;
    static public final int ucrop_color_ba3 = 2891;
    static public final int ucrop_color_black = 2892;
    static public final int ucrop_color_blaze_orange = 2893;
    static public final int ucrop_color_crop_background = 2894;
    static public final int ucrop_color_default_crop_frame = 2895;
    static public final int ucrop_color_default_crop_grid = 2896;
    static public final int ucrop_color_default_dimmed = 2897;
    static public final int ucrop_color_default_logo = 2898;
    static public final int ucrop_color_ebony_clay = 2899;
    static public final int ucrop_color_ec = 2900;
    static public final int ucrop_color_heather = 2901;
    static public final int ucrop_color_inactive_aspect_ratio = 2902;
    static public final int ucrop_color_inactive_controls_color = 2903;
    static public final int ucrop_color_progress_wheel_line = 2904;
    static public final int ucrop_color_statusbar = 2905;
    static public final int ucrop_color_toolbar = 2906;
    static public final int ucrop_color_toolbar_widget = 2907;
    static public final int ucrop_color_white = 2908;
    static public final int ucrop_color_widget = 2909;
    static public final int ucrop_color_widget_active = 2910;
    static public final int ucrop_color_widget_background = 2911;
    static public final int ucrop_color_widget_rotate_angle = 2912;
    static public final int ucrop_color_widget_rotate_mid_line = 2913;
    static public final int ucrop_color_widget_text = 2914;
    static public final int ucrop_scale_text_view_selector = 2915;
    static public final int upsdk_color_gray_1 = 2916;
    static public final int upsdk_color_gray_10 = 2917;
    static public final int upsdk_color_gray_7 = 2918;
    static public final int vectors_white = 2919;
    static public final int video_item = 2920;
    static public final int viewLineColor = 2921;
    static public final int viewfinder_corner = 2922;
    static public final int viewfinder_frame = 2923;
    static public final int viewfinder_laser = 2924;
    static public final int viewfinder_mask = 2925;
    static public final int viewfinder_result_point_color = 2926;
    static public final int viewfinder_text_color = 2927;
    static public final int viewfinder_text_color2 = 2928;
    static public final int viewfinder_text_color3 = 2929;
    static public final int viewfinder_text_color4 = 2930;
    static public final int warningColor = 2931;
    static public final int white = 2932;
    static public final int white_translucent = 2933;
    static public final int x_recycler_color_loading_color1 = 2934;
    static public final int x_recycler_color_loading_color2 = 2935;
    static public final int x_recycler_color_loading_color3 = 2936;
    static public final int x_recycler_color_text_gray = 2937;
    static public final int yana_color = 2938;
    static public final int yellow = 2939;
    /**
     * The zhihu_ colours close the group with 2940 to 2963, 24 ids.
     */
    static public final int zhihu_album_dropdown_count_text = 2940;
    static public final int zhihu_album_dropdown_thumbnail_placeholder = 2941;
    static public final int zhihu_album_dropdown_title_text = 2942;
    static public final int zhihu_album_empty_view = 2943;
    static public final int zhihu_album_popup_bg = 2944;
    static public final int zhihu_bottom_toolbar_apply = 2945;
    static public final int zhihu_bottom_toolbar_apply_text = 2946;
    static public final int zhihu_bottom_toolbar_apply_text_disable = 2947;
    static public final int zhihu_bottom_toolbar_bg = 2948;
    static public final int zhihu_bottom_toolbar_preview = 2949;
    static public final int zhihu_bottom_toolbar_preview_text = 2950;
    static public final int zhihu_bottom_toolbar_preview_text_disable = 2951;
    static public final int zhihu_capture = 2952;
    static public final int zhihu_check_original_radio_disable = 2953;
    static public final int zhihu_item_checkCircle_backgroundColor = 2954;
    static public final int zhihu_item_checkCircle_borderColor = 2955;
    static public final int zhihu_item_placeholder = 2956;
    static public final int zhihu_page_bg = 2957;
    static public final int zhihu_preview_bottom_toolbar_apply = 2958;
    static public final int zhihu_preview_bottom_toolbar_apply_text = 2959;
    static public final int zhihu_preview_bottom_toolbar_apply_text_disable = 2960;
    static public final int zhihu_preview_bottom_toolbar_back_text = 2961;
    /**
     * This is the highest colour id here, 2963 = 2698 + 265, which gives 266 colour constants in
     * all.
     */
    static public final int zhihu_primary = 2962;
    static public final int zhihu_primary_dark = 2963;
  }

  /**
   * All ids are plain ints with no type tied to their group. Passing a colour id where a bool id
   * is expected still compiles, and only the number tells them apart.
   */
  static public final class bool {
    /**
     * The bool ids run from 2144 to 2154, one apart, which makes eleven values.
     */
    static public final int abc_action_bar_embed_tabs = 2144;
    static public final int abc_config_actionMenuItemAllCaps = 2145;
    static public final int acra_enable_job_service = 2146;
    static public final int acra_enable_legacy_service = 2147;
    static public final int enable_system_alarm_service_default = 2148;
    static public final int enable_system_foreground_service_default = 2149;
    static public final int enable_system_job_service_default = 2150;
    static public final int is_right_to_left = 2151;
    static public final int mtrl_btn_textappearance_all_caps = 2152;
    static public final int tbrest_test = 2153;
    /**
     * This is the last bool id, 2154 = 2144 + 10.
     */
    static public final int workmanager_test_configuration = 2154;
  }

  /**
   * The attr ids run from 179 to 372 and lie below both the bool range, 2144 to 2154, and the
   * colour range, 2698 to 2963. No id is shared among the three groups shown, so any of them can
   * sit together as case labels in one switch without a duplicate-label error.
   */
  static public final class attr {
    /**
     * Names starting with a capital letter come first because the list follows character codes,
     * and 'P' sorts before every lowercase letter. The ids keep that same order, starting at 179.
     */
    static public final int PermissionBackround = 179;
    static public final int PermissionBgFilterColor = 180;
    static public final int PermissionButtonBackground = 181;
    static public final int PermissionButtonTextColor = 182;
    static public final int PermissionIconFilterColor = 183;
    static public final int PermissionItemTextColor = 184;
    static public final int PermissionMsgColor = 185;
    static public final int PermissionTitleColor = 186;
    static public final int about_libraries_card = 187;
    static public final int about_libraries_dividerDark_openSource = 188;
    static public final int about_libraries_dividerLight_openSource = 189;
    static public final int about_libraries_divider_description = 190;
    static public final int about_libraries_special_button_openSource = 191;
    static public final int about_libraries_text_description = 192;
    static public final int about_libraries_text_openSource = 193;
    static public final int about_libraries_title_description = 194;
    static public final int about_libraries_title_openSource = 195;
    static public final int about_libraries_window_background = 196;
    static public final int action = 197;
    static public final int actionBarDivider = 198;
    static public final int actionBarItemBackground = 199;
    static public final int actionBarPopupTheme = 200;
    static public final int actionBarSize = 201;
    static public final int actionBarSplitStyle = 202;
    static public final int actionBarStyle = 203;
    static public final int actionBarTabBarStyle = 204;
    static public final int actionBarTabStyle = 205;
    static public final int actionBarTabTextStyle = 206;
    static public final int actionBarTheme = 207;
    static public final int actionBarWidgetTheme = 208;
    static public final int actionButtonStyle = 209;
    static public final int actionDropDownStyle = 210;
    static public final int actionLayout = 211;
    static public final int actionMenuTextAppearance = 212;
    static public final int actionMenuTextColor = 213;
    static public final int actionModeBackground = 214;
    static public final int actionModeCloseButtonStyle = 215;
    static public final int actionModeCloseContentDescription = 216;
    static public final int actionModeCloseDrawable = 217;
    static public final int actionModeCopyDrawable = 218;
    static public final int actionModeCutDrawable = 219;
    static public final int actionModeFindDrawable = 220;
    static public final int actionModePasteDrawable = 221;
    static public final int actionModePopupWindowStyle = 222;
    static public final int actionModeSelectAllDrawable = 223;
    static public final int actionModeShareDrawable = 224;
    static public final int actionModeSplitBackground = 225;
    static public final int actionModeStyle = 226;
    static public final int actionModeTheme = 227;
    static public final int actionModeWebSearchDrawable = 228;
    static public final int actionOverflowButtonStyle = 229;
    static public final int actionOverflowMenuStyle = 230;
    static public final int actionProviderClass = 231;
    static public final int actionTextColorAlpha = 232;
    static public final int actionViewClass = 233;
    static public final int activityChooserViewStyle = 234;
    static public final int actualImageResource = 235;
    static public final int actualImageScaleType = 236;
    static public final int actualImageUri = 237;
    static public final int ad_marker_color = 238;
    static public final int ad_marker_width = 239;
    static public final int adapter = 240;
    static public final int afterTextChangedCommand = 241;
    static public final int album_dropdown_count_color = 242;
    static public final int album_dropdown_title_color = 243;
    static public final int album_element_color = 244;
    static public final int album_emptyView = 245;
    static public final int album_emptyView_textColor = 246;
    static public final int album_thumbnail_placeholder = 247;
    static public final int alertDialogButtonGroupStyle = 248;
    static public final int alertDialogCenterButtons = 249;
    static public final int alertDialogStyle = 250;
    static public final int alertDialogTheme = 251;
    static public final int alignContent = 252;
    static public final int alignItems = 253;
    static public final int allowStacking = 254;
    static public final int alpha = 255;
    static public final int alphaC = 256;
    static public final int alphabeticModifiers = 257;
    static public final int altSrc = 258;
    static public final int angle = 259;
    static public final int animate_relativeTo = 260;
    static public final int animationDuration = 261;
    static public final int animationMode = 262;
    static public final int animation_enabled = 263;
    static public final int appBarLayoutStyle = 264;
    static public final int applyMotionScene = 265;
    static public final int arcMode = 266;
    static public final int argType = 267;
    static public final int arrowDrawable = 268;
    static public final int arrowHeadLength = 269;
    static public final int arrowHeight = 270;
    static public final int arrowLocation = 271;
    static public final int arrowPosition = 272;
    static public final int arrowShaftLength = 273;
    static public final int arrowTint = 274;
    static public final int arrowWidth = 275;
    static public final int assetName = 276;
    static public final int attributeName = 277;
    static public final int autoCompleteTextViewStyle = 278;
    static public final int autoSizeMaxTextSize = 279;
    static public final int autoSizeMinTextSize = 280;
    static public final int autoSizePresetSizes = 281;
    static public final int autoSizeStepGranularity = 282;
    static public final int autoSizeTextType = 283;
    static public final int autoTransition = 284;
    static public final int auto_show = 285;
    static public final int background = 286;
    static public final int backgroundColor = 287;
    static public final int backgroundImage = 288;
    static public final int backgroundInsetBottom = 289;
    static public final int backgroundInsetEnd = 290;
    static public final int backgroundInsetStart = 291;
    static public final int backgroundInsetTop = 292;
    static public final int backgroundOverlayColorAlpha = 293;
    static public final int backgroundSelector = 294;
    static public final int backgroundSplit = 295;
    static public final int backgroundStacked = 296;
    static public final int backgroundTint = 297;
    static public final int backgroundTintMode = 298;
    static public final int background_Color = 299;
    static public final int background_view = 300;
    static public final int badgeGravity = 301;
    static public final int badgeStyle = 302;
    static public final int badgeTextColor = 303;
    static public final int banner_default_image = 304;
    static public final int banner_layout = 305;
    static public final int barLength = 306;
    static public final int bar_gravity = 307;
    static public final int bar_height = 308;
    static public final int bar_leftColor = 309;
    static public final int bar_leftHint = 310;
    static public final int bar_leftIcon = 311;
    static public final int bar_leftSize = 312;
    static public final int bar_leftText = 313;
    static public final int bar_lineColor = 314;
    static public final int bar_lineMargin = 315;
    static public final int bar_lineSize = 316;
    static public final int bar_lineVisible = 317;
    static public final int bar_rightColor = 318;
    static public final int bar_rightHint = 319;
    static public final int bar_rightIcon = 320;
    static public final int bar_rightSize = 321;
    static public final int bar_rightText = 322;
    static public final int barrierAllowsGoneWidgets = 323;
    static public final int barrierDirection = 324;
    static public final int barrierMargin = 325;
    static public final int beforeTextChangedCommand = 326;
    static public final int behavior_autoHide = 327;
    static public final int behavior_autoShrink = 328;
    static public final int behavior_draggable = 329;
    static public final int behavior_expandedOffset = 330;
    static public final int behavior_fitToContents = 331;
    static public final int behavior_halfExpandedRatio = 332;
    static public final int behavior_hideable = 333;
    static public final int behavior_overlapTop = 334;
    static public final int behavior_peekHeight = 335;
    static public final int behavior_saveFlags = 336;
    static public final int behavior_skipCollapsed = 337;
    static public final int borderWidth = 338;
    static public final int border_color = 339;
    static public final int border_width = 340;
    static public final int borderlessButtonStyle = 341;
    static public final int bottomAppBarStyle = 342;
    static public final int bottomNavigationStyle = 343;
    static public final int bottomSheetDialogTheme = 344;
    static public final int bottomSheetStyle = 345;
    static public final int bottomToolbar_apply_textColor = 346;
    static public final int bottomToolbar_bg = 347;
    static public final int bottomToolbar_preview_textColor = 348;
    static public final int boxBackgroundColor = 349;
    static public final int boxBackgroundMode = 350;
    static public final int boxCollapsedPaddingTop = 351;
    static public final int boxCornerRadiusBottomEnd = 352;
    static public final int boxCornerRadiusBottomStart = 353;
    static public final int boxCornerRadiusTopEnd = 354;
    static public final int boxCornerRadiusTopStart = 355;
    static public final int boxStrokeColor = 356;
    static public final int boxStrokeErrorColor = 357;
    static public final int boxStrokeWidth = 358;
    static public final int boxStrokeWidthFocused = 359;
    static public final int brightness = 360;
    static public final int bubbleColor = 361;
    static public final int bubble_angle = 362;
    static public final int bubble_arrowHeight = 363;
    static public final int bubble_arrowLocation = 364;
    static public final int bubble_arrowOffset = 365;
    static public final int bubble_arrowTop = 366;
    static public final int bubble_arrowWidth = 367;
    static public final int buffered_color = 368;
    static public final int buttonBarButtonStyle = 369;
    static public final int buttonBarNegativeButtonStyle = 370;
    static public final int buttonBarNeutralButtonStyle = 371;
    /**
     * This is the last attr id, 372 = 179 + 193, which gives 194 attr constants.
     */
    static public final int buttonBarPositiveButtonStyle = 372;
  }

}
