package com.telritro.wsdj;

// Generated resource identifier constants; attr holds attribute identifiers.
public final class R2 {

    /**
     * Being a static nested class, attr is reached as R2.attr.name without creating an R2. Every
     * field here is a static final int set from a constant, so Java copies the number into each
     * class that reads it when that class is compiled. A changed value only reaches callers after
     * they are rebuilt.
     */
    public static final class attr {
        /**
         * Values start at 894 and rise by exactly one per entry, in the order listed, up to 1367
         * on the last line. That gives 474 identifiers (1367 - 894 + 1). Each value has to stay
         * unique within attr, because callers tell attributes apart only by comparing these ints;
         * two names sharing a number would become indistinguishable.
         */
        public static final int indicator_height = 894;
        public static final int indicator_margin = 895;
        public static final int indicator_width = 896;
        public static final int initialActivityCount = 897;
        public static final int inner_corner_color = 898;
        public static final int inner_corner_length = 899;
        public static final int inner_corner_width = 900;
        public static final int inner_height = 901;
        public static final int inner_margintop = 902;
        public static final int inner_scan_bitmap = 903;
        public static final int inner_scan_iscircle = 904;
        public static final int inner_scan_speed = 905;
        public static final int inner_width = 906;
        public static final int inputRegex = 907;
        public static final int insetBackground = 908;
        public static final int insetForeground = 909;
        public static final int isLightTheme = 910;
        public static final int isMaterialTheme = 911;
        public static final int isOpaque = 912;
        public static final int isThrottleFirst = 913;
        public static final int isVisible = 914;
        /**
         * is_auto_play and the isXxx names above it are separate constants with separate values
         * (910 to 915). The underscore form is a different name, not a spelling variant of the
         * camel-case ones.
         */
        public static final int is_auto_play = 915;
        public static final int item_checkCircle_backgroundColor = 916;
        public static final int item_checkCircle_borderColor = 917;
        /**
         * Names with an underscore after "item" sit next to the camel-case itemXxx names but are
         * distinct entries. item_placeholder (918) and itemAnimator (919) share nothing but the
         * prefix.
         */
        public static final int item_placeholder = 918;
        public static final int itemAnimator = 919;
        public static final int itemBackground = 920;
        public static final int itemBinding = 921;
        public static final int itemDatas = 922;
        public static final int itemFillColor = 923;
        public static final int itemHorizontalPadding = 924;
        public static final int itemHorizontalTranslationEnabled = 925;
        public static final int itemIconPadding = 926;
        public static final int itemIconSize = 927;
        public static final int itemIconTint = 928;
        public static final int itemIds = 929;
        public static final int itemIsEnabled = 930;
        public static final int itemMaxLines = 931;
        public static final int itemPadding = 932;
        public static final int itemRippleColor = 933;
        public static final int itemShapeAppearance = 934;
        public static final int itemShapeAppearanceOverlay = 935;
        public static final int itemShapeFillColor = 936;
        public static final int itemShapeInsetBottom = 937;
        public static final int itemShapeInsetEnd = 938;
        public static final int itemShapeInsetStart = 939;
        public static final int itemShapeInsetTop = 940;
        public static final int itemSpacing = 941;
        public static final int itemStrokeColor = 942;
        public static final int itemStrokeWidth = 943;
        public static final int itemTextAppearance = 944;
        public static final int itemTextAppearanceActive = 945;
        public static final int itemTextAppearanceInactive = 946;
        public static final int itemTextColor = 947;
        public static final int itemView = 948;
        public static final int items = 949;
        public static final int justifyContent = 950;
        public static final int keep_content_on_player_reset = 951;
        public static final int keyPositionType = 952;
        public static final int keyboardIcon = 953;
        public static final int keylines = 954;
        public static final int kswAnimationDuration = 955;
        public static final int kswBackColor = 956;
        public static final int kswBackDrawable = 957;
        public static final int kswBackRadius = 958;
        public static final int kswFadeBack = 959;
        public static final int kswTextAdjust = 960;
        public static final int kswTextExtra = 961;
        public static final int kswTextOff = 962;
        public static final int kswTextOn = 963;
        public static final int kswTextThumbInset = 964;
        public static final int kswThumbColor = 965;
        public static final int kswThumbDrawable = 966;
        public static final int kswThumbHeight = 967;
        public static final int kswThumbMargin = 968;
        public static final int kswThumbMarginBottom = 969;
        public static final int kswThumbMarginLeft = 970;
        public static final int kswThumbMarginRight = 971;
        public static final int kswThumbMarginTop = 972;
        public static final int kswThumbRadius = 973;
        public static final int kswThumbRangeRatio = 974;
        public static final int kswThumbWidth = 975;
        public static final int kswTintColor = 976;
        public static final int labelBehavior = 977;
        public static final int labelStyle = 978;
        public static final int labelText = 979;
        public static final int labelTextColor = 980;
        public static final int labelTextLocation = 981;
        public static final int labelTextPadding = 982;
        public static final int labelTextSize = 983;
        public static final int labelVisibilityMode = 984;
        public static final int laserColor = 985;
        public static final int laserStyle = 986;
        public static final int lastBaselineToBottomHeight = 987;
        public static final int launchSingleTop = 988;
        /**
         * The bare name layout (989) is its own identifier. It is not a shared base for the
         * layout_ entries that follow, and each of those carries its own number.
         */
        public static final int layout = 989;
        public static final int layoutDescription = 990;
        public static final int layoutDuringTransition = 991;
        public static final int layoutManager = 992;
        public static final int layout_alignSelf = 993;
        public static final int layout_anchor = 994;
        public static final int layout_anchorGravity = 995;
        public static final int layout_auto_baseheight = 996;
        public static final int layout_auto_basewidth = 997;
        public static final int layout_behavior = 998;
        public static final int layout_collapseMode = 999;
        public static final int layout_collapseParallaxMultiplier = 1000;
        public static final int layout_constrainedHeight = 1001;
        public static final int layout_constrainedWidth = 1002;
        /**
         * The layout_constraint entries run without gaps from 1003 to 1042, which makes 40 values.
         * An entry inserted inside this run would require renumbering everything after it to keep
         * the one-step sequence.
         */
        public static final int layout_constraintBaseline_creator = 1003;
        public static final int layout_constraintBaseline_toBaselineOf = 1004;
        public static final int layout_constraintBottom_creator = 1005;
        public static final int layout_constraintBottom_toBottomOf = 1006;
        public static final int layout_constraintBottom_toTopOf = 1007;
        public static final int layout_constraintCircle = 1008;
        public static final int layout_constraintCircleAngle = 1009;
        public static final int layout_constraintCircleRadius = 1010;
        public static final int layout_constraintDimensionRatio = 1011;
        public static final int layout_constraintEnd_toEndOf = 1012;
        public static final int layout_constraintEnd_toStartOf = 1013;
        public static final int layout_constraintGuide_begin = 1014;
        public static final int layout_constraintGuide_end = 1015;
        public static final int layout_constraintGuide_percent = 1016;
        public static final int layout_constraintHeight_default = 1017;
        public static final int layout_constraintHeight_max = 1018;
        public static final int layout_constraintHeight_min = 1019;
        public static final int layout_constraintHeight_percent = 1020;
        public static final int layout_constraintHorizontal_bias = 1021;
        public static final int layout_constraintHorizontal_chainStyle = 1022;
        public static final int layout_constraintHorizontal_weight = 1023;
        public static final int layout_constraintLeft_creator = 1024;
        public static final int layout_constraintLeft_toLeftOf = 1025;
        public static final int layout_constraintLeft_toRightOf = 1026;
        public static final int layout_constraintRight_creator = 1027;
        public static final int layout_constraintRight_toLeftOf = 1028;
        public static final int layout_constraintRight_toRightOf = 1029;
        public static final int layout_constraintStart_toEndOf = 1030;
        public static final int layout_constraintStart_toStartOf = 1031;
        public static final int layout_constraintTag = 1032;
        public static final int layout_constraintTop_creator = 1033;
        public static final int layout_constraintTop_toBottomOf = 1034;
        public static final int layout_constraintTop_toTopOf = 1035;
        public static final int layout_constraintVertical_bias = 1036;
        public static final int layout_constraintVertical_chainStyle = 1037;
        public static final int layout_constraintVertical_weight = 1038;
        public static final int layout_constraintWidth_default = 1039;
        public static final int layout_constraintWidth_max = 1040;
        public static final int layout_constraintWidth_min = 1041;
        public static final int layout_constraintWidth_percent = 1042;
        public static final int layout_dodgeInsetEdges = 1043;
        public static final int layout_editor_absoluteX = 1044;
        public static final int layout_editor_absoluteY = 1045;
        public static final int layout_empty = 1046;
        public static final int layout_error = 1047;
        public static final int layout_flexBasisPercent = 1048;
        public static final int layout_flexGrow = 1049;
        public static final int layout_flexShrink = 1050;
        public static final int layout_goneMarginBottom = 1051;
        public static final int layout_goneMarginEnd = 1052;
        public static final int layout_goneMarginLeft = 1053;
        public static final int layout_goneMarginRight = 1054;
        public static final int layout_goneMarginStart = 1055;
        public static final int layout_goneMarginTop = 1056;
        public static final int layout_insetEdge = 1057;
        public static final int layout_keyline = 1058;
        public static final int layout_maxHeight = 1059;
        public static final int layout_maxWidth = 1060;
        /**
         * layout_minHeight here and minHeight further down (1258) are two different identifiers,
         * 1061 and 1258. Code that matches one value will not match the other.
         */
        public static final int layout_minHeight = 1061;
        public static final int layout_minWidth = 1062;
        public static final int layout_optimizationLevel = 1063;
        public static final int layout_order = 1064;
        public static final int layout_progress = 1065;
        public static final int layout_scrollFlags = 1066;
        public static final int layout_scrollInterpolator = 1067;
        public static final int layout_srlBackgroundColor = 1068;
        public static final int layout_srlSpinnerStyle = 1069;
        public static final int layout_tab_convex_height = 1070;
        public static final int layout_tab_height = 1071;
        public static final int layout_tab_indicator_content_index = 1072;
        public static final int layout_tab_weight = 1073;
        public static final int layout_tab_width = 1074;
        public static final int layout_wrapBefore = 1075;
        public static final int leftDownView = 1076;
        public static final int leftIcon = 1077;
        public static final int leftViewId = 1078;
        public static final int liftOnScroll = 1079;
        public static final int liftOnScrollTargetViewId = 1080;
        public static final int limitBoundsTo = 1081;
        public static final int lineHeight = 1082;
        public static final int lineManager = 1083;
        public static final int lineSpacing = 1084;
        public static final int linearProgressIndicatorStyle = 1085;
        public static final int listChoiceBackgroundIndicator = 1086;
        public static final int listChoiceIndicatorMultipleAnimated = 1087;
        public static final int listChoiceIndicatorSingleAnimated = 1088;
        public static final int listDividerAlertDialog = 1089;
        public static final int listItemLayout = 1090;
        public static final int listLayout = 1091;
        public static final int listMenuViewStyle = 1092;
        public static final int listPopupWindowStyle = 1093;
        public static final int listPreferredItemHeight = 1094;
        public static final int listPreferredItemHeightLarge = 1095;
        public static final int listPreferredItemHeightSmall = 1096;
        public static final int listPreferredItemPaddingEnd = 1097;
        public static final int listPreferredItemPaddingLeft = 1098;
        public static final int listPreferredItemPaddingRight = 1099;
        public static final int listPreferredItemPaddingStart = 1100;
        public static final int listView = 1101;
        public static final int llButtonBackground = 1102;
        public static final int llButtonTextColor = 1103;
        public static final int llButtonTextSize = 1104;
        public static final int llEmptyImage = 1105;
        public static final int llEmptyResId = 1106;
        public static final int llEmptyText = 1107;
        public static final int llErrorImage = 1108;
        public static final int llErrorResId = 1109;
        public static final int llErrorText = 1110;
        public static final int llLoadingResId = 1111;
        public static final int llRetryText = 1112;
        public static final int llTextColor = 1113;
        public static final int llTextSize = 1114;
        public static final int logo = 1115;
        public static final int logoDescription = 1116;
        public static final int loopCount = 1117;
        public static final int lottie_autoPlay = 1118;
        public static final int lottie_colorFilter = 1119;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 1120;
        public static final int lottie_fileName = 1121;
        public static final int lottie_imageAssetsFolder = 1122;
        public static final int lottie_loop = 1123;
        public static final int lottie_progress = 1124;
        public static final int lottie_rawRes = 1125;
        public static final int lottie_repeatCount = 1126;
        public static final int lottie_repeatMode = 1127;
        public static final int lottie_scale = 1128;
        public static final int lottie_url = 1129;
        public static final int lunar_text_size = 1130;
        public static final int maskColor = 1131;
        public static final int materialAlertDialogBodyTextStyle = 1132;
        public static final int materialAlertDialogTheme = 1133;
        public static final int materialAlertDialogTitleIconStyle = 1134;
        public static final int materialAlertDialogTitlePanelStyle = 1135;
        public static final int materialAlertDialogTitleTextStyle = 1136;
        public static final int materialButtonOutlinedStyle = 1137;
        public static final int materialButtonStyle = 1138;
        public static final int materialButtonToggleGroupStyle = 1139;
        public static final int materialCalendarDay = 1140;
        public static final int materialCalendarFullscreenTheme = 1141;
        public static final int materialCalendarHeaderCancelButton = 1142;
        public static final int materialCalendarHeaderConfirmButton = 1143;
        public static final int materialCalendarHeaderDivider = 1144;
        public static final int materialCalendarHeaderLayout = 1145;
        public static final int materialCalendarHeaderSelection = 1146;
        public static final int materialCalendarHeaderTitle = 1147;
        public static final int materialCalendarHeaderToggleButton = 1148;
        public static final int materialCalendarMonth = 1149;
        public static final int materialCalendarMonthNavigationButton = 1150;
        public static final int materialCalendarStyle = 1151;
        public static final int materialCalendarTheme = 1152;
        public static final int materialCalendarYearNavigationButton = 1153;
        public static final int materialCardViewStyle = 1154;
        public static final int materialCircleRadius = 1155;
        public static final int materialClockStyle = 1156;
        public static final int materialThemeOverlay = 1157;
        public static final int materialTimePickerStyle = 1158;
        public static final int materialTimePickerTheme = 1159;
        public static final int maxAcceleration = 1160;
        public static final int maxActionInlineWidth = 1161;
        public static final int maxButtonHeight = 1162;
        /**
         * maxCharacterCount, maxLine and maxLines each hold their own value. Code must use the
         * exact constant whose name it expects.
         */
        public static final int maxCharacterCount = 1163;
        public static final int maxHeight = 1164;
        public static final int maxImageSize = 1165;
        /**
         * maxLine (1166) and maxLines (1167) differ by one letter and by one in value. Swapping
         * them changes which attribute is matched, with no compile error to flag it.
         */
        public static final int maxLine = 1166;
        public static final int maxLines = 1167;
        public static final int maxVelocity = 1168;
        public static final int maxWidth = 1169;
        /**
         * The max_ and min_ names with underscores (max_select, max_year and so on) are separate
         * from the camel-case maxXxx and minXxx names. For example, max_year is 1173 and min_year
         * is 1264.
         */
        public static final int max_multi_select_size = 1170;
        public static final int max_select = 1171;
        public static final int max_select_range = 1172;
        public static final int max_year = 1173;
        public static final int max_year_day = 1174;
        public static final int max_year_month = 1175;
        public static final int md_background_color = 1176;
        public static final int md_btn_negative_selector = 1177;
        public static final int md_btn_neutral_selector = 1178;
        public static final int md_btn_positive_selector = 1179;
        public static final int md_btn_ripple_color = 1180;
        public static final int md_btn_stacked_selector = 1181;
        public static final int md_btnstacked_gravity = 1182;
        public static final int md_buttons_gravity = 1183;
        public static final int md_content_color = 1184;
        public static final int md_content_gravity = 1185;
        public static final int md_dark_theme = 1186;
        public static final int md_divider = 1187;
        public static final int md_divider_color = 1188;
        public static final int md_icon = 1189;
        public static final int md_icon_limit_icon_to_default_size = 1190;
        public static final int md_icon_max_size = 1191;
        public static final int md_item_color = 1192;
        public static final int md_items_gravity = 1193;
        public static final int md_link_color = 1194;
        public static final int md_list_selector = 1195;
        public static final int md_medium_font = 1196;
        public static final int md_negative_color = 1197;
        public static final int md_neutral_color = 1198;
        public static final int md_positive_color = 1199;
        public static final int md_reduce_padding_no_title_no_buttons = 1200;
        public static final int md_regular_font = 1201;
        public static final int md_title_color = 1202;
        public static final int md_title_gravity = 1203;
        public static final int md_widget_color = 1204;
        public static final int measureWithLargestChild = 1205;
        public static final int menu = 1206;
        public static final int menuGravity = 1207;
        public static final int menu_animationDelayPerItem = 1208;
        public static final int menu_backgroundColor = 1209;
        public static final int menu_buttonSpacing = 1210;
        public static final int menu_buttonToggleAnimation = 1211;
        public static final int menu_colorNormal = 1212;
        public static final int menu_colorPressed = 1213;
        public static final int menu_colorRipple = 1214;
        public static final int menu_fab_hide_animation = 1215;
        public static final int menu_fab_label = 1216;
        public static final int menu_fab_show_animation = 1217;
        public static final int menu_fab_size = 1218;
        public static final int menu_icon = 1219;
        public static final int menu_labels_colorNormal = 1220;
        public static final int menu_labels_colorPressed = 1221;
        public static final int menu_labels_colorRipple = 1222;
        public static final int menu_labels_cornerRadius = 1223;
        public static final int menu_labels_customFont = 1224;
        public static final int menu_labels_ellipsize = 1225;
        public static final int menu_labels_hideAnimation = 1226;
        public static final int menu_labels_margin = 1227;
        public static final int menu_labels_maxLines = 1228;
        public static final int menu_labels_padding = 1229;
        public static final int menu_labels_paddingBottom = 1230;
        public static final int menu_labels_paddingLeft = 1231;
        public static final int menu_labels_paddingRight = 1232;
        public static final int menu_labels_paddingTop = 1233;
        public static final int menu_labels_position = 1234;
        public static final int menu_labels_showAnimation = 1235;
        public static final int menu_labels_showShadow = 1236;
        public static final int menu_labels_singleLine = 1237;
        public static final int menu_labels_style = 1238;
        public static final int menu_labels_textColor = 1239;
        public static final int menu_labels_textSize = 1240;
        public static final int menu_openDirection = 1241;
        public static final int menu_shadowColor = 1242;
        public static final int menu_shadowRadius = 1243;
        public static final int menu_shadowXOffset = 1244;
        public static final int menu_shadowYOffset = 1245;
        public static final int menu_showShadow = 1246;
        public static final int menu_title = 1247;
        public static final int metaButtonBarButtonStyle = 1248;
        public static final int metaButtonBarStyle = 1249;
        public static final int metro_divider = 1250;
        public static final int mhPrimaryColor = 1251;
        public static final int mhScrollableWhenRefreshing = 1252;
        public static final int mhShadowColor = 1253;
        public static final int mhShadowRadius = 1254;
        public static final int mhShowBezierWave = 1255;
        public static final int mimeType = 1256;
        public static final int minDistRequestDisallowParent = 1257;
        /**
         * minHeight (1258) and minWidth (1262) are not adjacent, because other names are listed
         * between them and take 1259 to 1261. Position in the list, not the name, decides the
         * number.
         */
        public static final int minHeight = 1258;
        public static final int minHideDelay = 1259;
        public static final int minSeparation = 1260;
        public static final int minTouchTargetSize = 1261;
        public static final int minWidth = 1262;
        public static final int min_select_range = 1263;
        public static final int min_year = 1264;
        public static final int min_year_day = 1265;
        public static final int min_year_month = 1266;
        public static final int mn_background_progressbar_color = 1267;
        public static final int mn_background_progressbar_width = 1268;
        public static final int mn_barColor = 1269;
        public static final int mn_barSpinCycleTime = 1270;
        public static final int mn_barWidth = 1271;
        public static final int mn_circleRadius = 1272;
        public static final int mn_fillRadius = 1273;
        public static final int mn_linearProgress = 1274;
        public static final int mn_progress = 1275;
        public static final int mn_progressIndeterminate = 1276;
        public static final int mn_progressbar_color = 1277;
        public static final int mn_progressbar_width = 1278;
        public static final int mn_rimColor = 1279;
        public static final int mn_rimWidth = 1280;
        public static final int mn_spinSpeed = 1281;
        public static final int mock_diagonalsColor = 1282;
        public static final int mock_label = 1283;
        public static final int mock_labelBackgroundColor = 1284;
        public static final int mock_labelColor = 1285;
        public static final int mock_showDiagonals = 1286;
        public static final int mock_showLabel = 1287;
        /**
         * The short generic names mode, name and number are ordinary constants like the rest, with
         * values 1288, 1330 and 1346. Nothing about them differs from the longer names.
         */
        public static final int mode = 1288;
        public static final int month_view = 1289;
        public static final int month_view_auto_select_day = 1290;
        public static final int month_view_scrollable = 1291;
        public static final int month_view_show_mode = 1292;
        public static final int motionDebug = 1293;
        public static final int motionDurationLong1 = 1294;
        public static final int motionDurationLong2 = 1295;
        public static final int motionDurationMedium1 = 1296;
        public static final int motionDurationMedium2 = 1297;
        public static final int motionDurationShort1 = 1298;
        public static final int motionDurationShort2 = 1299;
        public static final int motionEasingAccelerated = 1300;
        public static final int motionEasingDecelerated = 1301;
        public static final int motionEasingEmphasized = 1302;
        public static final int motionEasingLinear = 1303;
        public static final int motionEasingStandard = 1304;
        public static final int motionInterpolator = 1305;
        public static final int motionPath = 1306;
        public static final int motionPathRotate = 1307;
        public static final int motionProgress = 1308;
        public static final int motionStagger = 1309;
        public static final int motionTarget = 1310;
        public static final int motion_postLayoutCollision = 1311;
        public static final int motion_triggerOnCollision = 1312;
        public static final int moveWhenScrollAtTop = 1313;
        public static final int mpb_determinateCircularProgressStyle = 1314;
        public static final int mpb_indeterminateTint = 1315;
        public static final int mpb_indeterminateTintMode = 1316;
        public static final int mpb_progressBackgroundTint = 1317;
        public static final int mpb_progressBackgroundTintMode = 1318;
        public static final int mpb_progressStyle = 1319;
        public static final int mpb_progressTint = 1320;
        public static final int mpb_progressTintMode = 1321;
        public static final int mpb_secondaryProgressTint = 1322;
        public static final int mpb_secondaryProgressTintMode = 1323;
        public static final int mpb_setBothDrawables = 1324;
        public static final int mpb_showProgressBackground = 1325;
        public static final int mpb_useIntrinsicPadding = 1326;
        public static final int msvPrimaryColor = 1327;
        public static final int msvViewportHeight = 1328;
        public static final int multiChoiceItemLayout = 1329;
        /**
         * name is a field of type int, so it holds the number 1330, not a string.
         */
        public static final int name = 1330;
        public static final int navGraph = 1331;
        public static final int navigationContentDescription = 1332;
        public static final int navigationIcon = 1333;
        public static final int navigationIconTint = 1334;
        public static final int navigationMode = 1335;
        public static final int navigationRailStyle = 1336;
        public static final int navigationViewStyle = 1337;
        public static final int nestedScrollFlags = 1338;
        public static final int nestedScrollViewStyle = 1339;
        public static final int nestedScrollable = 1340;
        public static final int normalBackgroundColor = 1341;
        public static final int normalStrokeColor = 1342;
        public static final int normalStrokeWidth = 1343;
        public static final int normalTextColor = 1344;
        /**
         * nullable is only a constant name here. Like every field in attr, it holds a plain int
         * (1345), which can never be null.
         */
        public static final int nullable = 1345;
        public static final int number = 1346;
        public static final int numericModifiers = 1347;
        public static final int observableList = 1348;
        /**
         * onCheckedChangeCommand (1349) and onCheckedChangedCommand (1350) are two distinct
         * identifiers. Both exist side by side, and neither is an alias for the other.
         */
        public static final int onCheckedChangeCommand = 1349;
        public static final int onCheckedChangedCommand = 1350;
        /**
         * The onXxxCommand names and the shorter onCross, onHide, onNegativeCross and
         * onPositiveCross entries are interleaved in one run from 1349 to 1367. Each has its own
         * value.
         */
        public static final int onClickCommand = 1351;
        public static final int onCross = 1352;
        public static final int onFailureCommand = 1353;
        public static final int onFocusChangeCommand = 1354;
        public static final int onHide = 1355;
        public static final int onItemClickCommand = 1356;
        public static final int onItemSelectedCommand = 1357;
        public static final int onLoadMoreCommand = 1358;
        public static final int onLongClickCommand = 1359;
        public static final int onNegativeCross = 1360;
        public static final int onPageScrollStateChangedCommand = 1361;
        public static final int onPageScrolledCommand = 1362;
        public static final int onPageSelectedCommand = 1363;
        public static final int onPositiveCross = 1364;
        public static final int onRefreshCommand = 1365;
        public static final int onScrollChangeCommand = 1366;
        /**
         * This is the last entry and holds the highest value in attr, 1367. An entry added after
         * it would take 1368 to continue the one-step sequence, provided that number is not
         * already used elsewhere.
         */
        public static final int onScrollStateChangedCommand = 1367;
    }

}
