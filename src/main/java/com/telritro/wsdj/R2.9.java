package com.telritro.wsdj;

/**
 * Every field here is a static final int set to a literal, so each one is a compile-time constant.
 * The Java compiler copies the number into any class that reads it, including switch labels and
 * annotation arguments. If a value changes, every class that reads it must be recompiled;
 * otherwise those classes keep the old number.
 */
public final class R2 {
    /**
     * Values in this class run from 2964 to 3340 in steps of exactly one, with no gaps or repeats.
     * That gives 3340 - 2964 + 1 = 377 entries. Each entry's value is one more than the entry
     * above it, so inserting a name by hand means renumbering every entry after it.
     */
    public static final class dimen {
        /**
         * This is the lowest value in dimen. A name that sorts before this one would need a value
         * below 2964, which shifts where the whole run starts.
         */
        public static final int abc_action_bar_content_inset_material = 2964;
        public static final int abc_action_bar_content_inset_with_nav = 2965;
        public static final int abc_action_bar_default_height_material = 2966;
        public static final int abc_action_bar_default_padding_end_material = 2967;
        public static final int abc_action_bar_default_padding_start_material = 2968;
        public static final int abc_action_bar_elevation_material = 2969;
        public static final int abc_action_bar_icon_vertical_padding_material = 2970;
        public static final int abc_action_bar_overflow_padding_end_material = 2971;
        public static final int abc_action_bar_overflow_padding_start_material = 2972;
        public static final int abc_action_bar_stacked_max_height = 2973;
        public static final int abc_action_bar_stacked_tab_max_width = 2974;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2975;
        public static final int abc_action_bar_subtitle_top_margin_material = 2976;
        public static final int abc_action_button_min_height_material = 2977;
        public static final int abc_action_button_min_width_material = 2978;
        public static final int abc_action_button_min_width_overflow_material = 2979;
        public static final int abc_alert_dialog_button_bar_height = 2980;
        public static final int abc_alert_dialog_button_dimen = 2981;
        public static final int abc_button_inset_horizontal_material = 2982;
        public static final int abc_button_inset_vertical_material = 2983;
        public static final int abc_button_padding_horizontal_material = 2984;
        public static final int abc_button_padding_vertical_material = 2985;
        public static final int abc_cascading_menus_min_smallest_width = 2986;
        public static final int abc_config_prefDialogWidth = 2987;
        public static final int abc_control_corner_material = 2988;
        public static final int abc_control_inset_material = 2989;
        public static final int abc_control_padding_material = 2990;
        public static final int abc_dialog_corner_radius_material = 2991;
        public static final int abc_dialog_fixed_height_major = 2992;
        public static final int abc_dialog_fixed_height_minor = 2993;
        public static final int abc_dialog_fixed_width_major = 2994;
        public static final int abc_dialog_fixed_width_minor = 2995;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2996;
        public static final int abc_dialog_list_padding_top_no_title = 2997;
        public static final int abc_dialog_min_width_major = 2998;
        public static final int abc_dialog_min_width_minor = 2999;
        public static final int abc_dialog_padding_material = 3000;
        public static final int abc_dialog_padding_top_material = 3001;
        public static final int abc_dialog_title_divider_material = 3002;
        public static final int abc_disabled_alpha_material_dark = 3003;
        public static final int abc_disabled_alpha_material_light = 3004;
        public static final int abc_dropdownitem_icon_width = 3005;
        public static final int abc_dropdownitem_text_padding_left = 3006;
        public static final int abc_dropdownitem_text_padding_right = 3007;
        public static final int abc_edit_text_inset_bottom_material = 3008;
        public static final int abc_edit_text_inset_horizontal_material = 3009;
        public static final int abc_edit_text_inset_top_material = 3010;
        public static final int abc_floating_window_z = 3011;
        public static final int abc_list_item_height_large_material = 3012;
        public static final int abc_list_item_height_material = 3013;
        public static final int abc_list_item_height_small_material = 3014;
        public static final int abc_list_item_padding_horizontal_material = 3015;
        public static final int abc_panel_menu_list_width = 3016;
        public static final int abc_progress_bar_height_material = 3017;
        public static final int abc_search_view_preferred_height = 3018;
        public static final int abc_search_view_preferred_width = 3019;
        public static final int abc_seekbar_track_background_height_material = 3020;
        public static final int abc_seekbar_track_progress_height_material = 3021;
        public static final int abc_select_dialog_padding_start_material = 3022;
        public static final int abc_star_big = 3023;
        public static final int abc_star_medium = 3024;
        public static final int abc_star_small = 3025;
        public static final int abc_switch_padding = 3026;
        public static final int abc_text_size_body_1_material = 3027;
        public static final int abc_text_size_body_2_material = 3028;
        public static final int abc_text_size_button_material = 3029;
        public static final int abc_text_size_caption_material = 3030;
        public static final int abc_text_size_display_1_material = 3031;
        public static final int abc_text_size_display_2_material = 3032;
        public static final int abc_text_size_display_3_material = 3033;
        public static final int abc_text_size_display_4_material = 3034;
        public static final int abc_text_size_headline_material = 3035;
        public static final int abc_text_size_large_material = 3036;
        public static final int abc_text_size_medium_material = 3037;
        public static final int abc_text_size_menu_header_material = 3038;
        public static final int abc_text_size_menu_material = 3039;
        public static final int abc_text_size_small_material = 3040;
        public static final int abc_text_size_subhead_material = 3041;
        public static final int abc_text_size_subtitle_material_toolbar = 3042;
        public static final int abc_text_size_title_material = 3043;
        public static final int abc_text_size_title_material_toolbar = 3044;
        public static final int aboutImage_openSource = 3045;
        public static final int action_bar_size = 3046;
        public static final int activity_horizontal_margin = 3047;
        public static final int activity_vertical_margin = 3048;
        public static final int album_item_height = 3049;
        public static final int app_dialog_button_text_size = 3050;
        public static final int app_dialog_content_text_size = 3051;
        public static final int app_dialog_line = 3052;
        public static final int app_dialog_radius = 3053;
        public static final int app_dialog_title_text_size = 3054;
        public static final int appcompat_dialog_background_inset = 3055;
        public static final int arrow_height = 3056;
        public static final int arrow_width = 3057;
        public static final int camera_bottom_margin = 3058;
        public static final int camera_left_margin = 3059;
        public static final int camera_right_margin = 3060;
        public static final int camera_top_margin = 3061;
        public static final int card_padding_openSource = 3062;
        public static final int cardview_compat_inset_shadow = 3063;
        public static final int cardview_default_elevation = 3064;
        public static final int cardview_default_radius = 3065;
        public static final int check_icon_margin_bottom_right = 3066;
        public static final int check_icon_padding = 3067;
        public static final int check_icon_size_grid = 3068;
        public static final int circular_progress_border = 3069;
        public static final int clock_face_margin_start = 3070;
        public static final int common_text_size_normal = 3071;
        public static final int common_text_size_normal_1 = 3072;
        public static final int compat_button_inset_horizontal_material = 3073;
        public static final int compat_button_inset_vertical_material = 3074;
        public static final int compat_button_padding_horizontal_material = 3075;
        public static final int compat_button_padding_vertical_material = 3076;
        public static final int compat_control_corner_material = 3077;
        public static final int compat_notification_large_icon_max_height = 3078;
        public static final int compat_notification_large_icon_max_width = 3079;
        public static final int content_horizontal_margin = 3080;
        public static final int content_vertical_margin = 3081;
        public static final int customactivityoncrash_activity_horizontal_margin = 3082;
        public static final int customactivityoncrash_activity_vertical_margin = 3083;
        public static final int customactivityoncrash_error_activity_error_details_text_size = 3084;
        public static final int daza_space_10 = 3085;
        public static final int daza_space_15 = 3086;
        public static final int daza_space_20 = 3087;
        public static final int daza_space_30 = 3088;
        public static final int def_drawer_elevation = 3089;
        public static final int def_height = 3090;
        public static final int default_dimension = 3091;
        public static final int design_appbar_elevation = 3092;
        public static final int design_bottom_navigation_active_item_max_width = 3093;
        public static final int design_bottom_navigation_active_item_min_width = 3094;
        public static final int design_bottom_navigation_active_text_size = 3095;
        public static final int design_bottom_navigation_elevation = 3096;
        public static final int design_bottom_navigation_height = 3097;
        public static final int design_bottom_navigation_icon_size = 3098;
        public static final int design_bottom_navigation_item_max_width = 3099;
        public static final int design_bottom_navigation_item_min_width = 3100;
        public static final int design_bottom_navigation_label_padding = 3101;
        public static final int design_bottom_navigation_margin = 3102;
        public static final int design_bottom_navigation_shadow_height = 3103;
        public static final int design_bottom_navigation_text_size = 3104;
        public static final int design_bottom_sheet_elevation = 3105;
        public static final int design_bottom_sheet_modal_elevation = 3106;
        public static final int design_bottom_sheet_peek_height_min = 3107;
        public static final int design_fab_border_width = 3108;
        public static final int design_fab_elevation = 3109;
        public static final int design_fab_image_size = 3110;
        public static final int design_fab_size_mini = 3111;
        public static final int design_fab_size_normal = 3112;
        public static final int design_fab_translation_z_hovered_focused = 3113;
        public static final int design_fab_translation_z_pressed = 3114;
        public static final int design_navigation_elevation = 3115;
        public static final int design_navigation_icon_padding = 3116;
        public static final int design_navigation_icon_size = 3117;
        public static final int design_navigation_item_horizontal_padding = 3118;
        public static final int design_navigation_item_icon_padding = 3119;
        public static final int design_navigation_max_width = 3120;
        public static final int design_navigation_padding_bottom = 3121;
        public static final int design_navigation_separator_vertical_padding = 3122;
        public static final int design_snackbar_action_inline_max_width = 3123;
        public static final int design_snackbar_action_text_color_alpha = 3124;
        public static final int design_snackbar_background_corner_radius = 3125;
        public static final int design_snackbar_elevation = 3126;
        public static final int design_snackbar_extra_spacing_horizontal = 3127;
        public static final int design_snackbar_max_width = 3128;
        public static final int design_snackbar_min_width = 3129;
        public static final int design_snackbar_padding_horizontal = 3130;
        public static final int design_snackbar_padding_vertical = 3131;
        public static final int design_snackbar_padding_vertical_2lines = 3132;
        public static final int design_snackbar_text_size = 3133;
        public static final int design_tab_max_width = 3134;
        public static final int design_tab_scrollable_min_width = 3135;
        public static final int design_tab_text_size = 3136;
        public static final int design_tab_text_size_2line = 3137;
        public static final int design_textinput_caption_translate_y = 3138;
        public static final int dialogPreferredPadding = 3139;
        public static final int dialog_category = 3140;
        public static final int dialog_list = 3141;
        public static final int dilog_h = 3142;
        public static final int dilog_w = 3143;
        public static final int disabled_alpha_material_dark = 3144;
        public static final int disabled_alpha_material_light = 3145;
        /**
         * Names that share a prefix are ordered by the characters after it. dp_0 (3146) comes
         * before dp_0_1 (3147) because the shorter name sorts first when it matches the start of
         * the longer one.
         */
        public static final int dp_0 = 3146;
        public static final int dp_0_1 = 3147;
        public static final int dp_0_5 = 3148;
        /**
         * dp_10 (3150) directly follows dp_1 (3149), and dp_100 through dp_109 come before dp_11
         * (3161). The number in a name is not the value held: dp_100 holds 3151, not 100.
         */
        public static final int dp_1 = 3149;
        public static final int dp_10 = 3150;
        public static final int dp_100 = 3151;
        public static final int dp_101 = 3152;
        public static final int dp_102 = 3153;
        public static final int dp_103 = 3154;
        public static final int dp_104 = 3155;
        public static final int dp_105 = 3156;
        public static final int dp_106 = 3157;
        public static final int dp_107 = 3158;
        public static final int dp_108 = 3159;
        public static final int dp_109 = 3160;
        public static final int dp_11 = 3161;
        public static final int dp_110 = 3162;
        public static final int dp_111 = 3163;
        public static final int dp_112 = 3164;
        public static final int dp_113 = 3165;
        public static final int dp_114 = 3166;
        public static final int dp_115 = 3167;
        public static final int dp_116 = 3168;
        public static final int dp_117 = 3169;
        public static final int dp_118 = 3170;
        public static final int dp_119 = 3171;
        public static final int dp_12 = 3172;
        public static final int dp_120 = 3173;
        public static final int dp_121 = 3174;
        public static final int dp_122 = 3175;
        public static final int dp_123 = 3176;
        public static final int dp_124 = 3177;
        public static final int dp_125 = 3178;
        public static final int dp_126 = 3179;
        public static final int dp_127 = 3180;
        public static final int dp_128 = 3181;
        public static final int dp_129 = 3182;
        public static final int dp_13 = 3183;
        public static final int dp_130 = 3184;
        public static final int dp_131 = 3185;
        public static final int dp_132 = 3186;
        public static final int dp_133 = 3187;
        public static final int dp_134 = 3188;
        public static final int dp_135 = 3189;
        public static final int dp_136 = 3190;
        public static final int dp_137 = 3191;
        public static final int dp_138 = 3192;
        public static final int dp_139 = 3193;
        public static final int dp_14 = 3194;
        public static final int dp_140 = 3195;
        public static final int dp_141 = 3196;
        public static final int dp_142 = 3197;
        public static final int dp_143 = 3198;
        public static final int dp_144 = 3199;
        public static final int dp_145 = 3200;
        public static final int dp_146 = 3201;
        public static final int dp_147 = 3202;
        public static final int dp_148 = 3203;
        public static final int dp_149 = 3204;
        public static final int dp_15 = 3205;
        public static final int dp_150 = 3206;
        public static final int dp_151 = 3207;
        public static final int dp_152 = 3208;
        public static final int dp_153 = 3209;
        public static final int dp_154 = 3210;
        public static final int dp_155 = 3211;
        public static final int dp_156 = 3212;
        public static final int dp_157 = 3213;
        public static final int dp_158 = 3214;
        public static final int dp_159 = 3215;
        public static final int dp_16 = 3216;
        public static final int dp_160 = 3217;
        public static final int dp_161 = 3218;
        public static final int dp_162 = 3219;
        public static final int dp_163 = 3220;
        public static final int dp_164 = 3221;
        public static final int dp_165 = 3222;
        public static final int dp_166 = 3223;
        public static final int dp_167 = 3224;
        public static final int dp_168 = 3225;
        public static final int dp_169 = 3226;
        public static final int dp_17 = 3227;
        public static final int dp_170 = 3228;
        public static final int dp_171 = 3229;
        public static final int dp_172 = 3230;
        public static final int dp_173 = 3231;
        public static final int dp_174 = 3232;
        public static final int dp_175 = 3233;
        public static final int dp_176 = 3234;
        public static final int dp_177 = 3235;
        public static final int dp_178 = 3236;
        public static final int dp_179 = 3237;
        public static final int dp_18 = 3238;
        public static final int dp_180 = 3239;
        public static final int dp_181 = 3240;
        public static final int dp_182 = 3241;
        public static final int dp_183 = 3242;
        public static final int dp_184 = 3243;
        public static final int dp_185 = 3244;
        public static final int dp_186 = 3245;
        public static final int dp_187 = 3246;
        public static final int dp_188 = 3247;
        public static final int dp_189 = 3248;
        public static final int dp_19 = 3249;
        public static final int dp_190 = 3250;
        public static final int dp_191 = 3251;
        public static final int dp_192 = 3252;
        public static final int dp_193 = 3253;
        public static final int dp_194 = 3254;
        public static final int dp_195 = 3255;
        public static final int dp_196 = 3256;
        public static final int dp_197 = 3257;
        public static final int dp_198 = 3258;
        public static final int dp_199 = 3259;
        /**
         * Entries are ordered by comparing names character by character, not by the number inside
         * the name. '_' sorts after every digit, so dp_1_5 (3260) falls after dp_199 (3259) and
         * before dp_2 (3261). Keep that rule when placing a new name, or the ascending run of
         * values no longer follows name order.
         */
        public static final int dp_1_5 = 3260;
        /**
         * After dp_2 the sequence starts again with dp_20 and dp_200 through dp_209, so
         * neighbouring values do not mean neighbouring sizes in the names.
         */
        public static final int dp_2 = 3261;
        public static final int dp_20 = 3262;
        public static final int dp_200 = 3263;
        public static final int dp_201 = 3264;
        public static final int dp_202 = 3265;
        public static final int dp_203 = 3266;
        public static final int dp_204 = 3267;
        public static final int dp_205 = 3268;
        public static final int dp_206 = 3269;
        public static final int dp_207 = 3270;
        public static final int dp_208 = 3271;
        public static final int dp_209 = 3272;
        public static final int dp_21 = 3273;
        public static final int dp_210 = 3274;
        public static final int dp_211 = 3275;
        public static final int dp_212 = 3276;
        public static final int dp_213 = 3277;
        public static final int dp_214 = 3278;
        public static final int dp_215 = 3279;
        public static final int dp_216 = 3280;
        public static final int dp_217 = 3281;
        public static final int dp_218 = 3282;
        public static final int dp_219 = 3283;
        public static final int dp_22 = 3284;
        public static final int dp_220 = 3285;
        public static final int dp_221 = 3286;
        public static final int dp_222 = 3287;
        public static final int dp_223 = 3288;
        public static final int dp_224 = 3289;
        public static final int dp_225 = 3290;
        public static final int dp_226 = 3291;
        public static final int dp_227 = 3292;
        public static final int dp_228 = 3293;
        public static final int dp_229 = 3294;
        public static final int dp_23 = 3295;
        public static final int dp_230 = 3296;
        public static final int dp_231 = 3297;
        public static final int dp_232 = 3298;
        public static final int dp_233 = 3299;
        public static final int dp_234 = 3300;
        public static final int dp_235 = 3301;
        public static final int dp_236 = 3302;
        public static final int dp_237 = 3303;
        public static final int dp_238 = 3304;
        public static final int dp_239 = 3305;
        public static final int dp_24 = 3306;
        public static final int dp_240 = 3307;
        public static final int dp_241 = 3308;
        public static final int dp_242 = 3309;
        public static final int dp_243 = 3310;
        public static final int dp_244 = 3311;
        public static final int dp_245 = 3312;
        public static final int dp_246 = 3313;
        public static final int dp_247 = 3314;
        public static final int dp_248 = 3315;
        public static final int dp_249 = 3316;
        public static final int dp_25 = 3317;
        public static final int dp_250 = 3318;
        public static final int dp_251 = 3319;
        public static final int dp_252 = 3320;
        public static final int dp_253 = 3321;
        public static final int dp_254 = 3322;
        public static final int dp_255 = 3323;
        public static final int dp_256 = 3324;
        public static final int dp_257 = 3325;
        public static final int dp_258 = 3326;
        public static final int dp_259 = 3327;
        public static final int dp_26 = 3328;
        public static final int dp_260 = 3329;
        public static final int dp_261 = 3330;
        public static final int dp_262 = 3331;
        public static final int dp_263 = 3332;
        public static final int dp_264 = 3333;
        public static final int dp_265 = 3334;
        public static final int dp_266 = 3335;
        public static final int dp_267 = 3336;
        public static final int dp_268 = 3337;
        public static final int dp_269 = 3338;
        public static final int dp_27 = 3339;
        /**
         * This is the highest value in dimen, and the run stops here at dp_270 = 3340. A new name
         * that sorts after this one takes 3341, provided nothing else already uses that number.
         */
        public static final int dp_270 = 3340;
    }

    /**
     * Values here run from 5870 to 5964 in steps of one, which is 5964 - 5870 + 1 = 95 entries.
     * This range does not overlap the dimen range above, so an int from one class never matches a
     * value in the other class.
     */
    public static final class drawable {
        /**
         * This is the lowest value in drawable. Uppercase letters would sort ahead of lowercase
         * ones, but every name in this class starts in lowercase, so plain alphabetical order
         * holds here.
         */
        public static final int simple_player_primary_holo = 5870;
        public static final int simple_player_progress_horizontal_holo_dark = 5871;
        public static final int simple_player_secondary_holo = 5872;
        public static final int simple_player_stop_white_24dp = 5873;
        public static final int simple_player_track_holo_dark = 5874;
        public static final int simple_player_volume_off_white_36dp = 5875;
        public static final int simple_player_volume_up_white_36dp = 5876;
        public static final int sms = 5877;
        public static final int spacer_30 = 5878;
        public static final int spinner_drawable = 5879;
        public static final int style_border_imageview = 5880;
        public static final int tab_gray = 5881;
        public static final int tab_white = 5882;
        public static final int tag_bg = 5883;
        public static final int tel = 5884;
        public static final int telegram_app_96 = 5885;
        public static final int test_custom_background = 5886;
        public static final int test_wheel_bg = 5887;
        public static final int text = 5888;
        public static final int text_color = 5889;
        public static final int tishi_rad = 5890;
        public static final int tooltip_frame_dark = 5891;
        public static final int tooltip_frame_light = 5892;
        public static final int top_two_round_corner_white = 5893;
        public static final int tv_bg_shape = 5894;
        public static final int tv_shape = 5895;
        public static final int two_big_round_corner = 5896;
        /**
         * A name that extends another with a suffix sorts directly after it and takes the next
         * value. For example, two_big_round_corner is 5896, this entry is 5897, and its _white
         * form is 5898.
         */
        public static final int two_big_round_corner_blue_4a96f0 = 5897;
        public static final int two_big_round_corner_blue_4a96f0_white = 5898;
        public static final int two_big_round_corner_green_11c178 = 5899;
        public static final int two_big_round_corner_green_11c178_white = 5900;
        public static final int two_big_round_corner_grey_white = 5901;
        public static final int two_big_round_corner_pink_f96b6b = 5902;
        public static final int two_big_round_corner_pink_f96b6b_white = 5903;
        public static final int two_big_round_corner_purple_gradient = 5904;
        public static final int two_big_round_corner_purple_gradient2 = 5905;
        public static final int two_big_round_corner_purple_white = 5906;
        public static final int two_big_round_corner_red_d81e06 = 5907;
        /**
         * Names that differ only in spelling (cornor here, corner above) sort as separate strings.
         * The cornor entries come after every corner entry and keep their own consecutive values,
         * 5908 to 5910.
         */
        public static final int two_big_round_cornor_blue_166de0 = 5908;
        public static final int two_big_round_cornor_blue_e7f0fc = 5909;
        public static final int two_big_round_cornor_efefef = 5910;
        public static final int twotone_credit_card_white_48dp = 5911;
        public static final int ucrop_crop = 5912;
        public static final int ucrop_gif_bg = 5913;
        public static final int ucrop_ic_angle = 5914;
        public static final int ucrop_ic_crop = 5915;
        public static final int ucrop_ic_crop_unselected = 5916;
        public static final int ucrop_ic_cross = 5917;
        public static final int ucrop_ic_default_video = 5918;
        public static final int ucrop_ic_done = 5919;
        public static final int ucrop_ic_next = 5920;
        public static final int ucrop_ic_reset = 5921;
        public static final int ucrop_ic_rotate = 5922;
        public static final int ucrop_ic_rotate_unselected = 5923;
        public static final int ucrop_ic_scale = 5924;
        public static final int ucrop_ic_scale_unselected = 5925;
        public static final int ucrop_oval_true = 5926;
        public static final int ucrop_rotate = 5927;
        public static final int ucrop_scale = 5928;
        public static final int ucrop_shadow_upside = 5929;
        public static final int ucrop_vector_ic_crop = 5930;
        public static final int ucrop_vector_loader = 5931;
        public static final int ucrop_vector_loader_animated = 5932;
        public static final int ucrop_wrapper_controls_shape = 5933;
        public static final int update_pwd_popup = 5934;
        public static final int upsdk_cancel_bg = 5935;
        public static final int upsdk_cancel_normal = 5936;
        public static final int upsdk_cancel_pressed_bg = 5937;
        public static final int upsdk_third_download_bg = 5938;
        /**
         * Short names such as v1 to v7 sort between upsdk_third_download_bg (5938) and v_anim1
         * (5946). In ASCII order digits come before '_', so v1 to v7 come first.
         */
        public static final int v1 = 5939;
        public static final int v2 = 5940;
        public static final int v3 = 5941;
        public static final int v4 = 5942;
        public static final int v5 = 5943;
        public static final int v6 = 5944;
        public static final int v7 = 5945;
        public static final int v_anim1 = 5946;
        public static final int v_anim2 = 5947;
        public static final int v_anim3 = 5948;
        public static final int vector_drawable_play = 5949;
        public static final int vector_drawable_refresh = 5950;
        public static final int voice_left = 5951;
        public static final int voice_right = 5952;
        public static final int voice_right_white = 5953;
        public static final int voice_to_short = 5954;
        public static final int website = 5955;
        public static final int weix = 5956;
        public static final int wheel_bg = 5957;
        public static final int wheel_val = 5958;
        public static final int white_bg_round = 5959;
        public static final int white_radius = 5960;
        public static final int wifi = 5961;
        public static final int wk = 5962;
        public static final int ws_check_bg = 5963;
        /**
         * This is the highest value in drawable, at 5964. Any name added after it must keep both
         * the alphabetical order and the run of one-step values.
         */
        public static final int yun_launch = 5964;
    }
}
