package com.telritro.wsdj;

/**
 * Every field here is a public static final int with a literal value, so it is a compile-time
 * constant. The compiler copies the value into each class that reads it, so a changed value
 * reaches another class only when that class is recompiled. Because they are constants, these
 * fields can also appear as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, then the attribute within that group. A group's
     * values form a run of consecutive integers, but the order within a run need not match the
     * order of declaration.
     */
    public static final class styleable {

        /**
         * The values increase by one per line from 16635 in this group. The sequence carries
         * straight on into the next group, so the first value of a group is always the previous
         * group's last value plus one, except at the ConstraintLayout jump.
         */
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 16635;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 16636;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 16637;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 16638;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 16639;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 16640;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 16641;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 16642;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 16643;

        /**
         * Both BubbleImageView and BubbleView carry arrow attributes with similar names, such as
         * arrowHeight and arrowWidth, but their values differ (16645 vs 16651). Each constant
         * belongs only to the group in its prefix.
         */
        public static final int BubbleImageView_bubble_angle = 16644;
        public static final int BubbleImageView_bubble_arrowHeight = 16645;
        public static final int BubbleImageView_bubble_arrowLocation = 16646;
        public static final int BubbleImageView_bubble_arrowOffset = 16647;
        public static final int BubbleImageView_bubble_arrowTop = 16648;
        public static final int BubbleImageView_bubble_arrowWidth = 16649;

        public static final int BubbleView_angle = 16650;
        public static final int BubbleView_arrowHeight = 16651;
        public static final int BubbleView_arrowLocation = 16652;
        public static final int BubbleView_arrowPosition = 16653;
        public static final int BubbleView_arrowWidth = 16654;
        public static final int BubbleView_bubbleColor = 16655;

        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 16656;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 16657;

        public static final int ButtonBarLayout_allowStacking = 16658;

        /**
         * CalendarLayout holds 16659 to 16662 and CalendarView holds 16663 to 16728, which is 66
         * constants. The two prefixes share a leading word but are separate groups with adjacent
         * ranges.
         */
        public static final int CalendarLayout_calendar_content_view_id = 16659;
        public static final int CalendarLayout_calendar_show_mode = 16660;
        public static final int CalendarLayout_default_status = 16661;
        public static final int CalendarLayout_gesture_mode = 16662;

        public static final int CalendarView_calendar_height = 16663;
        public static final int CalendarView_calendar_match_parent = 16664;
        public static final int CalendarView_calendar_padding = 16665;
        public static final int CalendarView_calendar_padding_left = 16666;
        public static final int CalendarView_calendar_padding_right = 16667;
        public static final int CalendarView_current_day_lunar_text_color = 16668;
        public static final int CalendarView_current_day_text_color = 16669;
        public static final int CalendarView_current_month_lunar_text_color = 16670;
        public static final int CalendarView_current_month_text_color = 16671;
        public static final int CalendarView_day_text_size = 16672;
        public static final int CalendarView_lunar_text_size = 16673;
        public static final int CalendarView_max_multi_select_size = 16674;
        public static final int CalendarView_max_select_range = 16675;
        public static final int CalendarView_max_year = 16676;
        public static final int CalendarView_max_year_day = 16677;
        public static final int CalendarView_max_year_month = 16678;
        public static final int CalendarView_min_select_range = 16679;
        public static final int CalendarView_min_year = 16680;
        public static final int CalendarView_min_year_day = 16681;
        public static final int CalendarView_min_year_month = 16682;
        public static final int CalendarView_month_view = 16683;
        public static final int CalendarView_month_view_auto_select_day = 16684;
        public static final int CalendarView_month_view_scrollable = 16685;
        public static final int CalendarView_month_view_show_mode = 16686;
        public static final int CalendarView_other_month_lunar_text_color = 16687;
        public static final int CalendarView_other_month_text_color = 16688;
        public static final int CalendarView_scheme_lunar_text_color = 16689;
        public static final int CalendarView_scheme_month_text_color = 16690;
        public static final int CalendarView_scheme_text = 16691;
        public static final int CalendarView_scheme_text_color = 16692;
        public static final int CalendarView_scheme_theme_color = 16693;
        public static final int CalendarView_select_mode = 16694;
        public static final int CalendarView_selected_lunar_text_color = 16695;
        public static final int CalendarView_selected_text_color = 16696;
        public static final int CalendarView_selected_theme_color = 16697;
        public static final int CalendarView_week_background = 16698;
        public static final int CalendarView_week_bar_height = 16699;
        public static final int CalendarView_week_bar_view = 16700;
        public static final int CalendarView_week_line_background = 16701;
        public static final int CalendarView_week_line_margin = 16702;
        public static final int CalendarView_week_start_with = 16703;
        public static final int CalendarView_week_text_color = 16704;
        public static final int CalendarView_week_text_size = 16705;
        public static final int CalendarView_week_view = 16706;
        public static final int CalendarView_week_view_scrollable = 16707;
        public static final int CalendarView_year_view = 16708;
        public static final int CalendarView_year_view_background = 16709;
        public static final int CalendarView_year_view_current_day_text_color = 16710;
        public static final int CalendarView_year_view_day_text_color = 16711;
        public static final int CalendarView_year_view_day_text_size = 16712;
        public static final int CalendarView_year_view_month_height = 16713;
        public static final int CalendarView_year_view_month_padding_bottom = 16714;
        public static final int CalendarView_year_view_month_padding_left = 16715;
        public static final int CalendarView_year_view_month_padding_right = 16716;
        public static final int CalendarView_year_view_month_padding_top = 16717;
        public static final int CalendarView_year_view_month_text_color = 16718;
        public static final int CalendarView_year_view_month_text_size = 16719;
        public static final int CalendarView_year_view_padding = 16720;
        public static final int CalendarView_year_view_padding_left = 16721;
        public static final int CalendarView_year_view_padding_right = 16722;
        public static final int CalendarView_year_view_scheme_color = 16723;
        public static final int CalendarView_year_view_scrollable = 16724;
        public static final int CalendarView_year_view_select_text_color = 16725;
        public static final int CalendarView_year_view_week_height = 16726;
        public static final int CalendarView_year_view_week_text_color = 16727;
        public static final int CalendarView_year_view_week_text_size = 16728;

        /**
         * Capability has only two constants, 16729 and 16730. CardView then resumes at 16731 with
         * minWidth, not with the first declared field.
         */
        public static final int Capability_queryPatterns = 16729;
        public static final int Capability_shortcutMatchRequired = 16730;

        /**
         * minHeight (16732) is declared before minWidth (16731), so numeric order differs from
         * declaration order here. Code that walks these ids in sorted order must not assume they
         * line up with the declarations.
         */
        public static final int CardView_android_minHeight = 16732;
        public static final int CardView_android_minWidth = 16731;
        public static final int CardView_cardBackgroundColor = 16733;
        public static final int CardView_cardCornerRadius = 16734;
        public static final int CardView_cardElevation = 16735;
        public static final int CardView_cardMaxElevation = 16736;
        public static final int CardView_cardPreventCornerOverlap = 16737;
        public static final int CardView_cardUseCompatPadding = 16738;
        public static final int CardView_contentPadding = 16739;
        public static final int CardView_contentPaddingBottom = 16740;
        public static final int CardView_contentPaddingLeft = 16741;
        public static final int CardView_contentPaddingRight = 16742;
        public static final int CardView_contentPaddingTop = 16743;

        /**
         * The seven android_ attributes fill 16744 to 16750 in an order unrelated to their
         * declaration. textAppearance is lowest at 16744, and checkable, declared first, is
         * highest at 16750. The Chip-specific attributes then continue from 16751.
         */
        public static final int Chip_android_checkable = 16750;
        public static final int Chip_android_ellipsize = 16747;
        public static final int Chip_android_maxWidth = 16748;
        public static final int Chip_android_text = 16749;
        public static final int Chip_android_textAppearance = 16744;
        public static final int Chip_android_textColor = 16746;
        public static final int Chip_android_textSize = 16745;
        public static final int Chip_checkedIcon = 16751;
        public static final int Chip_checkedIconEnabled = 16752;
        public static final int Chip_checkedIconTint = 16753;
        public static final int Chip_checkedIconVisible = 16754;
        public static final int Chip_chipBackgroundColor = 16755;
        public static final int Chip_chipCornerRadius = 16756;
        public static final int Chip_chipEndPadding = 16757;
        public static final int Chip_chipIcon = 16758;
        public static final int Chip_chipIconEnabled = 16759;
        public static final int Chip_chipIconSize = 16760;
        public static final int Chip_chipIconTint = 16761;
        public static final int Chip_chipIconVisible = 16762;
        public static final int Chip_chipMinHeight = 16763;
        public static final int Chip_chipMinTouchTargetSize = 16764;
        public static final int Chip_chipStartPadding = 16765;
        public static final int Chip_chipStrokeColor = 16766;
        public static final int Chip_chipStrokeWidth = 16767;
        public static final int Chip_chipSurfaceColor = 16768;
        public static final int Chip_closeIcon = 16769;
        public static final int Chip_closeIconEnabled = 16770;
        public static final int Chip_closeIconEndPadding = 16771;
        public static final int Chip_closeIconSize = 16772;
        public static final int Chip_closeIconStartPadding = 16773;
        public static final int Chip_closeIconTint = 16774;
        public static final int Chip_closeIconVisible = 16775;
        public static final int Chip_ensureMinTouchTargetSize = 16776;
        public static final int Chip_hideMotionSpec = 16777;
        public static final int Chip_iconEndPadding = 16778;
        public static final int Chip_iconStartPadding = 16779;
        public static final int Chip_rippleColor = 16780;
        public static final int Chip_shapeAppearance = 16781;
        public static final int Chip_shapeAppearanceOverlay = 16782;
        public static final int Chip_showMotionSpec = 16783;
        public static final int Chip_textEndPadding = 16784;
        public static final int Chip_textStartPadding = 16785;
        /**
         * ChipGroup begins at 16786, right after Chip_textStartPadding at 16785, with no gap or
         * blank line between them. Telling the two groups apart takes the full prefix, not just a
         * shared start of the name.
         */
        public static final int ChipGroup_checkedChip = 16786;
        public static final int ChipGroup_chipSpacing = 16787;
        public static final int ChipGroup_chipSpacingHorizontal = 16788;
        public static final int ChipGroup_chipSpacingVertical = 16789;
        public static final int ChipGroup_selectionRequired = 16790;
        public static final int ChipGroup_singleLine = 16791;
        public static final int ChipGroup_singleSelection = 16792;

        public static final int CircleImageView_civ_border_color = 16793;
        public static final int CircleImageView_civ_border_overlay = 16794;
        public static final int CircleImageView_civ_border_width = 16795;
        public static final int CircleImageView_civ_circle_background_color = 16796;
        /**
         * CircleImageView mixes attributes with civ_, ease_ and es_ prefixes in one run, 16793 to
         * 16802. The part after the group name is used exactly as written and carries no grouping
         * of its own.
         */
        public static final int CircleImageView_ease_border_color = 16797;
        public static final int CircleImageView_ease_border_width = 16798;
        public static final int CircleImageView_ease_press_alpha = 16799;
        public static final int CircleImageView_ease_press_color = 16800;
        public static final int CircleImageView_ease_radius = 16801;
        public static final int CircleImageView_es_shape_type = 16802;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 16803;
        public static final int CircularProgressIndicator_indicatorInset = 16804;
        public static final int CircularProgressIndicator_indicatorSize = 16805;

        public static final int CityPickerView_citypicker_text_cancel_color = 16806;
        public static final int CityPickerView_citypicker_text_confirm_color = 16807;
        public static final int CityPickerView_citypicker_title_action_size = 16808;
        public static final int CityPickerView_citypicker_title_background = 16809;
        public static final int CityPickerView_citypicker_title_text_size = 16810;
        public static final int CityPickerView_citypicker_wheel_color = 16811;
        public static final int CityPickerView_citypicker_wheel_text_color = 16812;
        public static final int CityPickerView_citypicker_wheel_text_size = 16813;

        /**
         * ClassicsFooter (16814 to 16831) and ClassicsHeader (16832 to 16853) share many attribute
         * suffixes, but each suffix maps to a different value per group. For example,
         * srlAccentColor is 16814 in the footer and 16832 in the header.
         */
        public static final int ClassicsFooter_srlAccentColor = 16814;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 16815;
        public static final int ClassicsFooter_srlDrawableArrow = 16816;
        public static final int ClassicsFooter_srlDrawableArrowSize = 16817;
        public static final int ClassicsFooter_srlDrawableMarginRight = 16818;
        public static final int ClassicsFooter_srlDrawableProgress = 16819;
        public static final int ClassicsFooter_srlDrawableProgressSize = 16820;
        public static final int ClassicsFooter_srlDrawableSize = 16821;
        public static final int ClassicsFooter_srlFinishDuration = 16822;
        public static final int ClassicsFooter_srlPrimaryColor = 16823;
        public static final int ClassicsFooter_srlTextFailed = 16824;
        public static final int ClassicsFooter_srlTextFinish = 16825;
        public static final int ClassicsFooter_srlTextLoading = 16826;
        public static final int ClassicsFooter_srlTextNothing = 16827;
        public static final int ClassicsFooter_srlTextPulling = 16828;
        public static final int ClassicsFooter_srlTextRefreshing = 16829;
        public static final int ClassicsFooter_srlTextRelease = 16830;
        public static final int ClassicsFooter_srlTextSizeTitle = 16831;

        public static final int ClassicsHeader_srlAccentColor = 16832;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 16833;
        public static final int ClassicsHeader_srlDrawableArrow = 16834;
        public static final int ClassicsHeader_srlDrawableArrowSize = 16835;
        public static final int ClassicsHeader_srlDrawableMarginRight = 16836;
        public static final int ClassicsHeader_srlDrawableProgress = 16837;
        public static final int ClassicsHeader_srlDrawableProgressSize = 16838;
        public static final int ClassicsHeader_srlDrawableSize = 16839;
        /**
         * srlEnableLastTime appears only in the header group, so the header run is longer than the
         * footer run. Entries with the same suffix in the two groups are therefore not a fixed
         * distance apart.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 16840;
        public static final int ClassicsHeader_srlFinishDuration = 16841;
        public static final int ClassicsHeader_srlPrimaryColor = 16842;
        public static final int ClassicsHeader_srlTextFailed = 16843;
        public static final int ClassicsHeader_srlTextFinish = 16844;
        public static final int ClassicsHeader_srlTextLoading = 16845;
        public static final int ClassicsHeader_srlTextPulling = 16846;
        public static final int ClassicsHeader_srlTextRefreshing = 16847;
        public static final int ClassicsHeader_srlTextRelease = 16848;
        public static final int ClassicsHeader_srlTextSecondary = 16849;
        public static final int ClassicsHeader_srlTextSizeTime = 16850;
        public static final int ClassicsHeader_srlTextSizeTitle = 16851;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 16852;
        public static final int ClassicsHeader_srlTextUpdate = 16853;
        /**
         * ClockFaceView and ClockHandView continue the ClassicsHeader run (16853, then 16854 to
         * 16858) without a separating blank line. Group boundaries are known only from the prefix,
         * never from layout.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 16854;
        public static final int ClockFaceView_clockNumberTextColor = 16855;
        public static final int ClockHandView_clockHandColor = 16856;
        public static final int ClockHandView_materialCircleRadius = 16857;
        public static final int ClockHandView_selectorSize = 16858;

        /**
         * CollapsingToolbarLayout (16859 to 16878) and CollapsingToolbarLayout_Layout (16879 to
         * 16880) are distinct groups. The longer prefix is a separate name, not a subgroup.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 16859;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 16860;
        public static final int CollapsingToolbarLayout_contentScrim = 16861;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 16862;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 16863;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 16864;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 16865;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 16866;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 16867;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 16868;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 16869;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 16870;
        public static final int CollapsingToolbarLayout_maxLines = 16871;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 16872;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 16873;
        public static final int CollapsingToolbarLayout_statusBarScrim = 16874;
        public static final int CollapsingToolbarLayout_title = 16875;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 16876;
        public static final int CollapsingToolbarLayout_titleEnabled = 16877;
        public static final int CollapsingToolbarLayout_toolbarId = 16878;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 16879;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 16880;

        /**
         * android_alpha (16882) and alpha (16883) are different constants with different values.
         * Choosing one or the other by name selects a different attribute slot.
         */
        public static final int ColorStateListItem_android_color = 16881;
        public static final int ColorStateListItem_android_alpha = 16882;
        public static final int ColorStateListItem_alpha = 16883;

        /**
         * Values used in a switch must be distinct, or the case labels fail to compile. Within
         * what is declared here, no two fields share a value.
         */
        public static final int CompoundButton_android_button = 16884;
        public static final int CompoundButton_buttonCompat = 16885;
        public static final int CompoundButton_buttonTint = 16886;
        public static final int CompoundButton_buttonTintMode = 16887;

        /**
         * This group starts at 16998, which is 111 above CompoundButton_buttonTintMode (16887).
         * The values 16888 through 16997 are assigned to no field in this class. An id worked out
         * by adding an offset to another group's constant can therefore land on no constant at
         * all.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 16998;
        public static final int ConstraintLayout_Layout_android_padding = 16999;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 17000;
        public static final int ConstraintLayout_Layout_android_paddingTop = 17001;
        public static final int ConstraintLayout_Layout_android_paddingRight = 17002;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 17003;
        public static final int ConstraintLayout_Layout_android_visibility = 17004;
        public static final int ConstraintLayout_Layout_android_maxWidth = 17005;
        public static final int ConstraintLayout_Layout_android_maxHeight = 17006;
        public static final int ConstraintLayout_Layout_android_minWidth = 17007;
        public static final int ConstraintLayout_Layout_android_minHeight = 17008;
        public static final int ConstraintLayout_Layout_android_paddingStart = 17009;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 17010;
        public static final int ConstraintLayout_Layout_android_elevation = 17011;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 17012;
        public static final int ConstraintLayout_Layout_barrierDirection = 17013;
        public static final int ConstraintLayout_Layout_barrierMargin = 17014;
        public static final int ConstraintLayout_Layout_chainUseRtl = 17015;
        public static final int ConstraintLayout_Layout_constraintSet = 17016;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 17017;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 17018;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 17019;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 17020;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 17021;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 17022;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 17023;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 17024;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 17025;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 17026;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 17027;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 17028;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 17029;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 17030;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 17031;

        /**
         * The blank line does not start a new group: values run on from 17031 to 17032 within
         * ConstraintLayout_Layout.
         */
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 17032;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 17033;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 17034;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 17035;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 17036;
        public static final int ConstraintLayout_Layout_layoutDescription = 17037;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 17038;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 17039;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 17040;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 17041;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 17042;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 17043;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 17044;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 17045;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 17046;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 17047;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 17048;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 17049;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 17050;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 17051;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 17052;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 17053;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 17054;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 17055;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 17056;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 17057;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 17058;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 17059;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 17060;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 17061;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 17062;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 17063;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 17064;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 17065;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 17066;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 17067;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 17068;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 17069;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 17070;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 17071;

    }
}
