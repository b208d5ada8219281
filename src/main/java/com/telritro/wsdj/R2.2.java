package com.telritro.wsdj;

/**
 * Holds only static final int fields initialised with literals. Javac copies such compile-time
 * constants into every class that reads them, so a changed value here reaches compiled callers
 * only after they are recompiled too.
 */
public final class R2 {

    /**
     * A static nested class, referenced as R2.styleable.NAME with no R2 instance. Names read
     * Owner_attribute, with an android_ part where the attribute carries that prefix. Every value
     * below is distinct, so any of them can be a case label in one switch; two equal values would
     * stop such a switch from compiling.
     */
    public static final class styleable {

        /**
         * This pair is not contiguous: 17964 and 17966, while 17965 and 17967 appear nowhere in
         * this class. So adding an offset to one constant does not reliably give another; refer to
         * each by name.
         */
        public static final int MenuGroup_android_visible=17964;
        public static final int MenuGroup_android_orderInCategory=17966;
        /**
         * The MenuItem block runs without gaps from 17968 to 17992, which is 25 values. Each value
         * is a plain literal, so a new entry here would need a free number picked by hand. Nothing
         * renumbers the neighbours.
         */
        public static final int MenuItem_android_icon=17968;
        public static final int MenuItem_android_enabled=17969;
        public static final int MenuItem_android_id=17970;
        public static final int MenuItem_android_checked=17971;
        public static final int MenuItem_android_visible=17972;
        public static final int MenuItem_android_menuCategory=17973;
        public static final int MenuItem_android_orderInCategory=17974;
        public static final int MenuItem_android_title=17975;
        public static final int MenuItem_android_titleCondensed=17976;
        public static final int MenuItem_android_alphabeticShortcut=17977;
        public static final int MenuItem_android_numericShortcut=17978;
        public static final int MenuItem_android_checkable=17979;
        public static final int MenuItem_android_onClick=17980;
        public static final int MenuItem_actionLayout=17981;
        public static final int MenuItem_actionProviderClass=17982;
        public static final int MenuItem_actionViewClass=17983;
        public static final int MenuItem_alphabeticModifiers=17984;
        public static final int MenuItem_contentDescription=17985;
        public static final int MenuItem_icon=17986;
        public static final int MenuItem_iconTint=17987;
        public static final int MenuItem_iconTintMode=17988;
        public static final int MenuItem_menu_title=17989;
        public static final int MenuItem_numericModifiers=17990;
        public static final int MenuItem_showAsAction=17991;
        public static final int MenuItem_tooltipText=17992;
        /**
         * MenuView follows on directly at 17993 and ends at 18001. The blocks sit back to back, so
         * there is no spare number between them for a new entry.
         */
        public static final int MenuView_android_windowAnimationStyle=17993;
        public static final int MenuView_android_itemTextAppearance=17994;
        public static final int MenuView_android_horizontalDivider=17995;
        public static final int MenuView_android_verticalDivider=17996;
        public static final int MenuView_android_headerBackground=17997;
        public static final int MenuView_android_itemBackground=17998;
        public static final int MenuView_android_itemIconDisabledAlpha=17999;
        public static final int MenuView_preserveIconSpacing=18000;
        public static final int MenuView_subMenuArrow=18001;
        public static final int MetroLayout_metro_divider=18002;
        public static final int MockView_mock_diagonalsColor=18003;
        public static final int MockView_mock_label=18004;
        public static final int MockView_mock_labelBackgroundColor=18005;
        public static final int MockView_mock_labelColor=18006;
        public static final int MockView_mock_showDiagonals=18007;
        public static final int MockView_mock_showLabel=18008;
        public static final int Motion_animate_relativeTo=18009;
        public static final int Motion_drawPath=18010;
        public static final int Motion_motionPathRotate=18011;
        public static final int Motion_motionStagger=18012;
        public static final int Motion_pathMotionArc=18013;
        public static final int Motion_transitionEasing=18014;
        public static final int MotionHelper_onHide=18015;
        public static final int MotionHelper_onShow=18016;
        public static final int MotionLayout_applyMotionScene=18017;
        public static final int MotionLayout_currentState=18018;
        public static final int MotionLayout_layoutDescription=18019;
        public static final int MotionLayout_motionDebug=18020;
        public static final int MotionLayout_motionProgress=18021;
        public static final int MotionLayout_showPaths=18022;
        public static final int MotionScene_defaultDuration=18023;
        public static final int MotionScene_layoutDuringTransition=18024;
        public static final int MotionTelltales_telltales_tailColor=18025;
        public static final int MotionTelltales_telltales_tailScale=18026;
        public static final int MotionTelltales_telltales_velocityMode=18027;
        public static final int MountainSceneView_msvPrimaryColor=18028;
        public static final int MountainSceneView_msvViewportHeight=18029;
        public static final int MultiShapeView_border_color=18030;
        public static final int MultiShapeView_border_width=18031;
        public static final int MultiShapeView_cover_color=18032;
        public static final int MultiShapeView_round_radius=18033;
        public static final int MultiShapeView_shape=18034;
        public static final int NavAction_android_id=18035;
        public static final int NavAction_destination=18036;
        public static final int NavAction_enterAnim=18037;
        public static final int NavAction_exitAnim=18038;
        public static final int NavAction_launchSingleTop=18039;
        public static final int NavAction_popEnterAnim=18040;
        public static final int NavAction_popExitAnim=18041;
        public static final int NavAction_popUpTo=18042;
        public static final int NavAction_popUpToInclusive=18043;
        public static final int NavArgument_android_name=18044;
        public static final int NavArgument_android_defaultValue=18045;
        public static final int NavArgument_argType=18046;
        public static final int NavArgument_nullable=18047;
        public static final int NavDeepLink_android_autoVerify=18048;
        /**
         * Here declaration order and value order differ. uri is declared first but has the highest
         * value, 18051, against 18049 for action and 18050 for mimeType. Sorting these three by
         * value gives action, mimeType, uri.
         */
        public static final int NavDeepLink_uri=18051;
        public static final int NavDeepLink_action=18049;
        public static final int NavDeepLink_mimeType=18050;
        public static final int NavGraphNavigator_startDestination=18052;
        public static final int NavHost_navGraph=18053;
        public static final int NavHostFragment_defaultNavHost=18054;
        public static final int NavInclude_graph=18055;
        /**
         * NavigationBarView and NavigationView share suffixes such as itemBackground, but the
         * values differ (18058 and 18074, with MenuView_android_itemBackground at 17998). A
         * constant belongs to its owner prefix, and one owner's constant cannot stand in for
         * another's.
         */
        public static final int NavigationBarView_backgroundTint=18056;
        public static final int NavigationBarView_elevation=18057;
        public static final int NavigationBarView_itemBackground=18058;
        public static final int NavigationBarView_itemIconSize=18059;
        public static final int NavigationBarView_itemIconTint=18060;
        public static final int NavigationBarView_itemRippleColor=18061;
        public static final int NavigationBarView_itemTextAppearanceActive=18062;
        public static final int NavigationBarView_itemTextAppearanceInactive=18063;
        public static final int NavigationBarView_itemTextColor=18064;
        public static final int NavigationBarView_labelVisibilityMode=18065;
        public static final int NavigationBarView_menu=18066;
        public static final int NavigationRailView_headerLayout=18067;
        public static final int NavigationRailView_menuGravity=18068;
        public static final int NavigationView_android_background=18069;
        public static final int NavigationView_android_fitsSystemWindows=18070;
        public static final int NavigationView_android_maxWidth=18071;
        public static final int NavigationView_elevation=18072;
        public static final int NavigationView_headerLayout=18073;
        public static final int NavigationView_itemBackground=18074;
        public static final int NavigationView_itemHorizontalPadding=18075;
        public static final int NavigationView_itemIconPadding=18076;
        public static final int NavigationView_itemIconSize=18077;
        public static final int NavigationView_itemIconTint=18078;
        public static final int NavigationView_itemMaxLines=18079;
        public static final int NavigationView_itemShapeAppearance=18080;
        public static final int NavigationView_itemShapeAppearanceOverlay=18081;
        public static final int NavigationView_itemShapeFillColor=18082;
        public static final int NavigationView_itemShapeInsetBottom=18083;
        public static final int NavigationView_itemShapeInsetEnd=18084;
        public static final int NavigationView_itemShapeInsetStart=18085;
        public static final int NavigationView_itemShapeInsetTop=18086;
        public static final int NavigationView_itemTextAppearance=18087;
        public static final int NavigationView_itemTextColor=18088;
        public static final int NavigationView_menu=18089;
        public static final int NavigationView_shapeAppearance=18090;
        public static final int NavigationView_shapeAppearanceOverlay=18091;
        /**
         * Declaration order and value order differ here as well: android_id is 18093 and
         * android_label is 18092.
         */
        public static final int Navigator_android_id=18093;
        public static final int Navigator_android_label=18092;
        /**
         * NestedScrollView_onScrollChangeCommand is 18094, while ScrollView_onScrollChangeCommand
         * further down is 18262. Identical suffixes never imply identical values.
         */
        public static final int NestedScrollView_onScrollChangeCommand=18094;
        public static final int NiceSpinner_arrowDrawable=18095;
        public static final int NiceSpinner_arrowTint=18096;
        public static final int NiceSpinner_backgroundSelector=18097;
        public static final int NiceSpinner_dropDownListPaddingBottom=18098;
        public static final int NiceSpinner_entries=18099;
        public static final int NiceSpinner_hideArrow=18100;
        public static final int NiceSpinner_popupTextAlignment=18101;
        public static final int NiceSpinner_textTint=18102;
        public static final int OCRCameraLayout_centerView=18103;
        public static final int OCRCameraLayout_contentView=18104;
        public static final int OCRCameraLayout_leftDownView=18105;
        public static final int OCRCameraLayout_rightUpView=18106;
        public static final int OnClick_clickAction=18107;
        public static final int OnClick_targetId=18108;
        public static final int OnSwipe_dragDirection=18109;
        public static final int OnSwipe_dragScale=18110;
        public static final int OnSwipe_dragThreshold=18111;
        public static final int OnSwipe_limitBoundsTo=18112;
        public static final int OnSwipe_maxAcceleration=18113;
        public static final int OnSwipe_maxVelocity=18114;
        public static final int OnSwipe_moveWhenScrollAtTop=18115;
        public static final int OnSwipe_nestedScrollFlags=18116;
        public static final int OnSwipe_onTouchUp=18117;
        public static final int OnSwipe_touchAnchorId=18118;
        public static final int OnSwipe_touchAnchorSide=18119;
        public static final int OnSwipe_touchRegionId=18120;
        public static final int PagerSlidingTabStrip_pstsDividerColor=18121;
        public static final int PagerSlidingTabStrip_pstsDividerPadding=18122;
        public static final int PagerSlidingTabStrip_pstsDividerWidth=18123;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor=18124;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight=18125;
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle=18126;
        public static final int PagerSlidingTabStrip_pstsScrollOffset=18127;
        public static final int PagerSlidingTabStrip_pstsShouldExpand=18128;
        public static final int PagerSlidingTabStrip_pstsTabBackground=18129;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight=18130;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps=18131;
        public static final int PagerSlidingTabStrip_pstsTextAlpha=18132;
        public static final int PagerSlidingTabStrip_pstsTextSelectedAlpha=18133;
        public static final int PagerSlidingTabStrip_pstsTextSelectedStyle=18134;
        public static final int PagerSlidingTabStrip_pstsTextStyle=18135;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=18136;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight=18137;
        public static final int PhoenixHeader_phAccentColor=18138;
        public static final int PhoenixHeader_phPrimaryColor=18139;
        public static final int PictureLongScaleImageView_assetName=18140;
        public static final int PictureLongScaleImageView_panEnabled=18141;
        public static final int PictureLongScaleImageView_quickScaleEnabled=18142;
        public static final int PictureLongScaleImageView_src=18143;
        public static final int PictureLongScaleImageView_tileBackgroundColor=18144;
        public static final int PictureLongScaleImageView_zoomEnabled=18145;
        /**
         * PlayerControlView and PlayerView repeat many suffixes under different numbers. For
         * example, ad_marker_color is 18146 in the first block and 18171 in the second, a distance
         * of 25. The other shared suffixes keep no fixed distance, because each block has entries
         * the other lacks. So the two sets cannot be swapped or mapped by arithmetic.
         */
        public static final int PlayerControlView_ad_marker_color=18146;
        public static final int PlayerControlView_ad_marker_width=18147;
        public static final int PlayerControlView_bar_gravity=18148;
        public static final int PlayerControlView_bar_height=18149;
        public static final int PlayerControlView_buffered_color=18150;
        public static final int PlayerControlView_controller_layout_id=18151;
        public static final int PlayerControlView_fastforward_increment=18152;
        public static final int PlayerControlView_played_ad_marker_color=18153;
        public static final int PlayerControlView_played_color=18154;
        public static final int PlayerControlView_repeat_toggle_modes=18155;
        public static final int PlayerControlView_rewind_increment=18156;
        public static final int PlayerControlView_scrubber_color=18157;
        public static final int PlayerControlView_scrubber_disabled_size=18158;
        public static final int PlayerControlView_scrubber_dragged_size=18159;
        public static final int PlayerControlView_scrubber_drawable=18160;
        public static final int PlayerControlView_scrubber_enabled_size=18161;
        public static final int PlayerControlView_show_fastforward_button=18162;
        public static final int PlayerControlView_show_next_button=18163;
        public static final int PlayerControlView_show_previous_button=18164;
        public static final int PlayerControlView_show_rewind_button=18165;
        public static final int PlayerControlView_show_shuffle_button=18166;
        public static final int PlayerControlView_show_timeout=18167;
        public static final int PlayerControlView_time_bar_min_update_interval=18168;
        public static final int PlayerControlView_touch_target_height=18169;
        public static final int PlayerControlView_unplayed_color=18170;
        /**
         * The PlayerView block covers 18171 to 18202, 32 values with no gaps. Its first value
         * comes right after PlayerControlView_unplayed_color at 18170.
         */
        public static final int PlayerView_ad_marker_color=18171;
        public static final int PlayerView_ad_marker_width=18172;
        public static final int PlayerView_auto_show=18173;
        public static final int PlayerView_bar_height=18174;
        public static final int PlayerView_buffered_color=18175;
        public static final int PlayerView_controller_layout_id=18176;
        public static final int PlayerView_default_artwork=18177;
        public static final int PlayerView_fastforward_increment=18178;
        public static final int PlayerView_hide_during_ads=18179;
        public static final int PlayerView_hide_on_touch=18180;
        public static final int PlayerView_keep_content_on_player_reset=18181;
        public static final int PlayerView_played_ad_marker_color=18182;
        public static final int PlayerView_played_color=18183;
        public static final int PlayerView_player_layout_id=18184;
        public static final int PlayerView_repeat_toggle_modes=18185;
        public static final int PlayerView_resize_mode=18186;
        public static final int PlayerView_rewind_increment=18187;
        public static final int PlayerView_scrubber_color=18188;
        public static final int PlayerView_scrubber_disabled_size=18189;
        public static final int PlayerView_scrubber_dragged_size=18190;
        public static final int PlayerView_scrubber_drawable=18191;
        public static final int PlayerView_scrubber_enabled_size=18192;
        public static final int PlayerView_show_buffering=18193;
        public static final int PlayerView_show_shuffle_button=18194;
        public static final int PlayerView_show_timeout=18195;
        public static final int PlayerView_shutter_background_color=18196;
        public static final int PlayerView_surface_type=18197;
        public static final int PlayerView_time_bar_min_update_interval=18198;
        public static final int PlayerView_touch_target_height=18199;
        public static final int PlayerView_unplayed_color=18200;
        public static final int PlayerView_use_artwork=18201;
        public static final int PlayerView_use_controller=18202;
        public static final int PopupWindow_android_popupBackground=18203;
        public static final int PopupWindow_android_popupAnimationStyle=18204;
        public static final int PopupWindow_overlapAnchor=18205;
        public static final int PopupWindowBackgroundState_state_above_anchor=18206;
        public static final int Preference_useStockLayout=18207;
        public static final int PreviewView_implementationMode=18208;
        public static final int PreviewView_scaleType=18209;
        public static final int ProgressLayout_progressEmptyStateBackgroundColor=18210;
        public static final int ProgressLayout_progressErrorStateBackgroundColor=18211;
        public static final int ProgressLayout_progressLoadingStateBackgroundColor=18212;
        /**
         * The two android_ entries for PropertySet come first, at 18213 and 18214, and the plain
         * names follow at 18215 to 18217. The same holds for the other owners in this class that
         * mix both kinds, such as MenuItem, NavigationView and SearchView.
         */
        public static final int PropertySet_android_visibility=18213;
        public static final int PropertySet_android_alpha=18214;
        public static final int PropertySet_layout_constraintTag=18215;
        public static final int PropertySet_motionProgress=18216;
        public static final int PropertySet_visibilityMode=18217;
        public static final int RadialViewGroup_materialCircleRadius=18218;
        public static final int RadioGroup_onCheckedChangedCommand=18219;
        public static final int RangeSlider_minSeparation=18220;
        public static final int RangeSlider_values=18221;
        public static final int RatioFrameLayout_sizeRatio=18222;
        public static final int RecycleListView_paddingBottomNoButtons=18223;
        public static final int RecycleListView_paddingTopNoTitle=18224;
        public static final int RecyclerView_android_orientation=18225;
        public static final int RecyclerView_android_clipToPadding=18226;
        public static final int RecyclerView_android_descendantFocusability=18227;
        public static final int RecyclerView_fastScrollEnabled=18228;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=18229;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=18230;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=18231;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=18232;
        public static final int RecyclerView_itemAnimator=18233;
        public static final int RecyclerView_itemBinding=18234;
        public static final int RecyclerView_layoutManager=18235;
        public static final int RecyclerView_lineManager=18236;
        public static final int RecyclerView_reverseLayout=18237;
        public static final int RecyclerView_spanCount=18238;
        public static final int RecyclerView_stackFromEnd=18239;
        public static final int RegexEditText_inputRegex=18240;
        public static final int RegexEditText_regexType=18241;
        public static final int RollViewPager_rollviewpager_hint_alpha=18242;
        public static final int RollViewPager_rollviewpager_hint_color=18243;
        public static final int RollViewPager_rollviewpager_hint_gravity=18244;
        public static final int RollViewPager_rollviewpager_hint_mode=18245;
        public static final int RollViewPager_rollviewpager_hint_paddingBottom=18246;
        public static final int RollViewPager_rollviewpager_hint_paddingLeft=18247;
        public static final int RollViewPager_rollviewpager_hint_paddingRight=18248;
        public static final int RollViewPager_rollviewpager_hint_paddingTop=18249;
        public static final int RollViewPager_rollviewpager_play_delay=18250;
        public static final int RoundCornerIndicaor_rci_cornerRadius=18251;
        public static final int RoundCornerIndicaor_rci_gap=18252;
        public static final int RoundCornerIndicaor_rci_height=18253;
        public static final int RoundCornerIndicaor_rci_isSnap=18254;
        public static final int RoundCornerIndicaor_rci_selectColor=18255;
        public static final int RoundCornerIndicaor_rci_strokeColor=18256;
        public static final int RoundCornerIndicaor_rci_strokeWidth=18257;
        public static final int RoundCornerIndicaor_rci_unselectColor=18258;
        public static final int RoundCornerIndicaor_rci_width=18259;
        public static final int ScaleImageView_scaleRatio=18260;
        public static final int ScrimInsetsFrameLayout_insetForeground=18261;
        public static final int ScrollView_onScrollChangeCommand=18262;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=18263;
        public static final int SearchView_android_focusable=18264;
        public static final int SearchView_android_maxWidth=18265;
        public static final int SearchView_android_inputType=18266;
        public static final int SearchView_android_imeOptions=18267;
        public static final int SearchView_closeIcon=18268;
        public static final int SearchView_commitIcon=18269;
        public static final int SearchView_defaultQueryHint=18270;
        public static final int SearchView_goIcon=18271;
        public static final int SearchView_iconifiedByDefault=18272;
        public static final int SearchView_layout=18273;
        public static final int SearchView_queryBackground=18274;
        public static final int SearchView_queryHint=18275;
        public static final int SearchView_searchHintIcon=18276;
        public static final int SearchView_searchIcon=18277;
        public static final int SearchView_submitBackground=18278;
        public static final int SearchView_suggestionRowLayout=18279;
        public static final int SearchView_voiceIcon=18280;
        public static final int SettingBar_bar_leftColor=18281;
        public static final int SettingBar_bar_leftHint=18282;
        public static final int SettingBar_bar_leftIcon=18283;
        public static final int SettingBar_bar_leftSize=18284;
        public static final int SettingBar_bar_leftText=18285;
        public static final int SettingBar_bar_lineColor=18286;
        public static final int SettingBar_bar_lineMargin=18287;
        public static final int SettingBar_bar_lineSize=18288;
        public static final int SettingBar_bar_lineVisible=18289;
        public static final int SettingBar_bar_rightColor=18290;
        public static final int SettingBar_bar_rightHint=18291;
        public static final int SettingBar_bar_rightIcon=18292;
        public static final int SettingBar_bar_rightSize=18293;
        public static final int SettingBar_bar_rightText=18294;
        /**
         * ShadowLayout holds 32 constants from 18295 to 18326. The hl_ prefix is part of each
         * attribute name as it stands.
         */
        public static final int ShadowLayout_clickable=18295;
        public static final int ShadowLayout_hl_angle=18296;
        public static final int ShadowLayout_hl_bindTextView=18297;
        public static final int ShadowLayout_hl_centerColor=18298;
        public static final int ShadowLayout_hl_cornerRadius=18299;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom=18300;
        public static final int ShadowLayout_hl_cornerRadius_leftTop=18301;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom=18302;
        public static final int ShadowLayout_hl_cornerRadius_rightTop=18303;
        public static final int ShadowLayout_hl_endColor=18304;
        public static final int ShadowLayout_hl_layoutBackground=18305;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse=18306;
        public static final int ShadowLayout_hl_layoutBackground_true=18307;
        public static final int ShadowLayout_hl_shadowColor=18308;
        public static final int ShadowLayout_hl_shadowHidden=18309;
        public static final int ShadowLayout_hl_shadowHiddenBottom=18310;
        public static final int ShadowLayout_hl_shadowHiddenLeft=18311;
        public static final int ShadowLayout_hl_shadowHiddenRight=18312;
        public static final int ShadowLayout_hl_shadowHiddenTop=18313;
        public static final int ShadowLayout_hl_shadowLimit=18314;
        public static final int ShadowLayout_hl_shadowOffsetX=18315;
        public static final int ShadowLayout_hl_shadowOffsetY=18316;
        public static final int ShadowLayout_hl_shadowSymmetry=18317;
        public static final int ShadowLayout_hl_shapeMode=18318;
        public static final int ShadowLayout_hl_startColor=18319;
        public static final int ShadowLayout_hl_strokeColor=18320;
        public static final int ShadowLayout_hl_strokeColor_true=18321;
        public static final int ShadowLayout_hl_strokeWith=18322;
        public static final int ShadowLayout_hl_text=18323;
        public static final int ShadowLayout_hl_textColor=18324;
        public static final int ShadowLayout_hl_textColor_true=18325;
        public static final int ShadowLayout_hl_text_true=18326;
        /**
         * This is the highest value in the class, 18327. A new constant needs a value not already
         * used above, or the distinctness that switch statements rely on is lost.
         */
        public static final int ShapeAppearance_cornerFamily=18327;
    }
}
