package com.telritro.wsdj;

/**
 * Every value is a static final int set from a literal, so each is a compile-time constant. The
 * Java compiler copies the number into every class that reads it, and those classes keep the old
 * number until they are recompiled. Because these are constant expressions, the fields can also be
 * used as annotation arguments and as switch case labels.
 */
public final class R2 {
    /**
     * This class holds 324 values, numbered 15977 to 16300 with no gaps and no repeats. The count
     * checks out: 16300 - 15977 + 1 = 324, one value per declared field. Any added, removed or
     * renumbered field must keep every value unique. Otherwise two names compare equal wherever
     * they serve as keys, and a switch that uses both as case labels no longer compiles.
     */
    public static final class style
    {public static final int Widget_AppCompat_ActionButton_Overflow=15977;
public static final int Widget_AppCompat_ActionMode=15978;
public static final int Widget_AppCompat_ActivityChooserView=15979;
public static final int Widget_AppCompat_AutoCompleteTextView=15980;
public static final int Widget_AppCompat_Button=15981;
/**
 * The numbers here do not follow declaration order. ButtonBar is declared before the five Button_
 * entries but takes 15987, after their 15982 to 15986. The declarations sort 'B' before '_'. The
 * numbering orders the names as if the separator sorted below letters, so all Button_ children
 * come before the sibling ButtonBar. Find a constant by its name, never by guessing its value from
 * the lines around it.
 */
public static final int Widget_AppCompat_ButtonBar=15987;
public static final int Widget_AppCompat_ButtonBar_AlertDialog=15988;
public static final int Widget_AppCompat_Button_Borderless=15982;
public static final int Widget_AppCompat_Button_Borderless_Colored=15983;
public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=15984;
public static final int Widget_AppCompat_Button_Colored=15985;
public static final int Widget_AppCompat_Button_Small=15986;
public static final int Widget_AppCompat_CompoundButton_CheckBox=15989;
public static final int Widget_AppCompat_CompoundButton_RadioButton=15990;
public static final int Widget_AppCompat_CompoundButton_Switch=15991;
public static final int Widget_AppCompat_DrawerArrowToggle=15992;
public static final int Widget_AppCompat_DropDownItem_Spinner=15993;
public static final int Widget_AppCompat_EditText=15994;
public static final int Widget_AppCompat_ImageButton=15995;
public static final int Widget_AppCompat_Light_ActionBar=15996;
public static final int Widget_AppCompat_Light_ActionBar_Solid=15997;
public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=15998;
public static final int Widget_AppCompat_Light_ActionBar_TabBar=15999;
public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=16000;
public static final int Widget_AppCompat_Light_ActionBar_TabText=16001;
public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=16002;
public static final int Widget_AppCompat_Light_ActionBar_TabView=16003;
public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=16004;
public static final int Widget_AppCompat_Light_ActionButton=16005;
public static final int Widget_AppCompat_Light_ActionButton_CloseMode=16006;
public static final int Widget_AppCompat_Light_ActionButton_Overflow=16007;
public static final int Widget_AppCompat_Light_ActionMode_Inverse=16008;
public static final int Widget_AppCompat_Light_ActivityChooserView=16009;
public static final int Widget_AppCompat_Light_AutoCompleteTextView=16010;
public static final int Widget_AppCompat_Light_DropDownItem_Spinner=16011;
public static final int Widget_AppCompat_Light_ListPopupWindow=16012;
public static final int Widget_AppCompat_Light_ListView_DropDown=16013;
public static final int Widget_AppCompat_Light_PopupMenu=16014;
public static final int Widget_AppCompat_Light_PopupMenu_Overflow=16015;
public static final int Widget_AppCompat_Light_SearchView=16016;
public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=16017;
public static final int Widget_AppCompat_ListMenuView=16018;
public static final int Widget_AppCompat_ListPopupWindow=16019;
public static final int Widget_AppCompat_ListView=16020;
public static final int Widget_AppCompat_ListView_DropDown=16021;
public static final int Widget_AppCompat_ListView_Menu=16022;
public static final int Widget_AppCompat_PopupMenu=16023;
public static final int Widget_AppCompat_PopupMenu_Overflow=16024;
public static final int Widget_AppCompat_PopupWindow=16025;
public static final int Widget_AppCompat_ProgressBar=16026;
public static final int Widget_AppCompat_ProgressBar_Horizontal=16027;
public static final int Widget_AppCompat_RatingBar=16028;
public static final int Widget_AppCompat_RatingBar_Indicator=16029;
public static final int Widget_AppCompat_RatingBar_Small=16030;
public static final int Widget_AppCompat_SearchView=16031;
public static final int Widget_AppCompat_SearchView_ActionBar=16032;
public static final int Widget_AppCompat_SeekBar=16033;
public static final int Widget_AppCompat_SeekBar_Discrete=16034;
public static final int Widget_AppCompat_Spinner=16035;
public static final int Widget_AppCompat_Spinner_DropDown=16036;
public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=16037;
public static final int Widget_AppCompat_Spinner_Underlined=16038;
public static final int Widget_AppCompat_TextView=16039;
public static final int Widget_AppCompat_TextView_SpinnerItem=16040;
public static final int Widget_AppCompat_Toolbar=16041;
public static final int Widget_AppCompat_Toolbar_Button_Navigation=16042;
public static final int Widget_Compat_NotificationActionContainer=16043;
public static final int Widget_Compat_NotificationActionText=16044;
public static final int Widget_Design_AppBarLayout=16045;
public static final int Widget_Design_BottomNavigationView=16046;
public static final int Widget_Design_BottomSheet_Modal=16047;
public static final int Widget_Design_CollapsingToolbar=16048;
public static final int Widget_Design_FloatingActionButton=16049;
public static final int Widget_Design_NavigationView=16050;
public static final int Widget_Design_ScrimInsetsFrameLayout=16051;
public static final int Widget_Design_Snackbar=16052;
public static final int Widget_Design_TabLayout=16053;
public static final int Widget_Design_TextInputEditText=16054;
public static final int Widget_Design_TextInputLayout=16055;
public static final int Widget_MaterialComponents_ActionBar_Primary=16056;
public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=16057;
public static final int Widget_MaterialComponents_ActionBar_Solid=16058;
public static final int Widget_MaterialComponents_ActionBar_Surface=16059;
public static final int Widget_MaterialComponents_AppBarLayout_Primary=16060;
public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=16061;
public static final int Widget_MaterialComponents_AppBarLayout_Surface=16062;
public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=16063;
public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=16064;
public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=16065;
public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=16066;
public static final int Widget_MaterialComponents_Badge=16067;
public static final int Widget_MaterialComponents_BottomAppBar=16068;
public static final int Widget_MaterialComponents_BottomAppBar_Colored=16069;
public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=16070;
public static final int Widget_MaterialComponents_BottomNavigationView=16071;
public static final int Widget_MaterialComponents_BottomNavigationView_Colored=16072;
public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=16073;
public static final int Widget_MaterialComponents_BottomSheet=16074;
public static final int Widget_MaterialComponents_BottomSheet_Modal=16075;
public static final int Widget_MaterialComponents_Button=16076;
public static final int Widget_MaterialComponents_Button_Icon=16077;
public static final int Widget_MaterialComponents_Button_OutlinedButton=16078;
public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=16079;
public static final int Widget_MaterialComponents_Button_TextButton=16080;
public static final int Widget_MaterialComponents_Button_TextButton_Dialog=16081;
public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=16082;
public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=16083;
public static final int Widget_MaterialComponents_Button_TextButton_Icon=16084;
public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=16085;
public static final int Widget_MaterialComponents_Button_UnelevatedButton=16086;
public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=16087;
public static final int Widget_MaterialComponents_CardView=16088;
public static final int Widget_MaterialComponents_CheckedTextView=16089;
public static final int Widget_MaterialComponents_Chip_Action=16090;
public static final int Widget_MaterialComponents_Chip_Choice=16091;
public static final int Widget_MaterialComponents_Chip_Entry=16092;
public static final int Widget_MaterialComponents_Chip_Filter=16093;
public static final int Widget_MaterialComponents_ChipGroup=16094;
public static final int Widget_MaterialComponents_CircularProgressIndicator=16095;
public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=16096;
public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=16097;
public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=16098;
public static final int Widget_MaterialComponents_CollapsingToolbar=16099;
public static final int Widget_MaterialComponents_CompoundButton_CheckBox=16100;
public static final int Widget_MaterialComponents_CompoundButton_RadioButton=16101;
public static final int Widget_MaterialComponents_CompoundButton_Switch=16102;
public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=16103;
public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=16104;
public static final int Widget_MaterialComponents_FloatingActionButton=16105;
public static final int Widget_MaterialComponents_Light_ActionBar_Solid=16106;
public static final int Widget_MaterialComponents_LinearProgressIndicator=16107;
public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=16108;
public static final int Widget_MaterialComponents_MaterialCalendar=16109;
public static final int Widget_MaterialComponents_MaterialCalendar_Day=16110;
/**
 * This is the same split as with ButtonBar. DayTextView is declared before Day_Invalid,
 * Day_Selected and Day_Today but is numbered after them: 16114, against 16111 to 16113. The
 * declarations put 'T' before '_', while the numbering puts the Day_ children first.
 */
public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=16114;
public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=16111;
public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=16112;
public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=16113;
public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=16115;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=16116;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=16117;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=16118;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=16119;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=16120;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=16121;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=16122;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=16123;
public static final int Widget_MaterialComponents_MaterialCalendar_Item=16124;
public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=16125;
public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=16126;
public static final int Widget_MaterialComponents_MaterialCalendar_Year=16127;
/**
 * YearNavigationButton is 16130, higher than Year_Selected at 16128 and Year_Today at 16129, which
 * are declared below it. The declaration order and the numbering split here in the same way as for
 * DayTextView.
 */
public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=16130;
public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=16128;
public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=16129;
public static final int Widget_MaterialComponents_NavigationRailView=16131;
public static final int Widget_MaterialComponents_NavigationRailView_Colored=16132;
public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=16133;
public static final int Widget_MaterialComponents_NavigationRailView_Compact=16134;
public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=16135;
public static final int Widget_MaterialComponents_NavigationView=16136;
public static final int Widget_MaterialComponents_PopupMenu=16137;
public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=16138;
public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=16139;
public static final int Widget_MaterialComponents_PopupMenu_Overflow=16140;
public static final int Widget_MaterialComponents_ProgressIndicator=16141;
public static final int Widget_MaterialComponents_ShapeableImageView=16142;
public static final int Widget_MaterialComponents_Slider=16143;
public static final int Widget_MaterialComponents_Snackbar=16144;
public static final int Widget_MaterialComponents_Snackbar_FullWidth=16145;
public static final int Widget_MaterialComponents_Snackbar_TextView=16146;
public static final int Widget_MaterialComponents_TabLayout=16147;
public static final int Widget_MaterialComponents_TabLayout_Colored=16148;
public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=16149;
public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=16150;
public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=16151;
public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=16152;
public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=16153;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=16154;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=16155;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=16156;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=16157;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=16158;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=16159;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=16160;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=16161;
public static final int Widget_MaterialComponents_TextView=16162;
public static final int Widget_MaterialComponents_TimePicker=16163;
public static final int Widget_MaterialComponents_TimePicker_Button=16164;
public static final int Widget_MaterialComponents_TimePicker_Clock=16165;
public static final int Widget_MaterialComponents_TimePicker_Display=16166;
public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=16167;
public static final int Widget_MaterialComponents_TimePicker_ImageButton=16168;
public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=16169;
public static final int Widget_MaterialComponents_Toolbar=16170;
public static final int Widget_MaterialComponents_Toolbar_Primary=16171;
public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=16172;
public static final int Widget_MaterialComponents_Toolbar_Surface=16173;
public static final int Widget_MaterialComponents_Tooltip=16174;
public static final int Widget_MaterialProgressBar_ProgressBar=16175;
public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=16176;
public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding=16177;
public static final int Widget_MaterialProgressBar_ProgressBar_Large=16178;
public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding=16179;
public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding=16180;
public static final int Widget_MaterialProgressBar_ProgressBar_Small=16181;
public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding=16182;
public static final int Widget_Support_CoordinatorLayout=16183;
/**
 * The leading underscore places this name between the Widget_ entries and the lowercase names. In
 * character order, uppercase letters sort before '_' and '_' sorts before lowercase letters. Its
 * value, 16184, follows straight on from 16183, so here the numbering agrees with the
 * declarations.
 */
public static final int _XPopup_TransparentDialog=16184;
/**
 * From this line to the end, values rise by exactly one per declared field, from 16185 up to
 * 16300. That holds even where a name mixes cases. For example, picture_WeChat_style at 16230
 * comes before picture_default_style at 16231, because 'W' sorts before 'd'.
 */
public static final int aboutBlack=16185;
public static final int aboutDark=16186;
public static final int aboutLight=16187;
public static final int actionActivity=16188;
public static final int activityAnimation=16189;
public static final int appBottomSheetDialogTheme=16190;
public static final int appCompatBlack=16191;
public static final int appCompatDark=16192;
public static final int appCompatLight=16193;
public static final int appCompatMain=16194;
public static final int appModalStyle=16195;
public static final int app_dialog=16196;
public static final int app_dialog_animation=16197;
public static final int app_welcome_theme=16198;
public static final int collapsed_appbar=16199;
public static final int custom_action_mode_dark=16200;
public static final int custom_action_mode_light=16201;
public static final int custom_dialog2=16202;
public static final int dialog=16203;
public static final int dialog_custom=16204;
public static final int emoji_fade_animation_style=16205;
public static final int emoji_slide_animation_style=16206;
public static final int error_inputTextLayout=16207;
public static final int et_style=16208;
public static final int et_style_normal=16209;
public static final int expanded_appbar=16210;
public static final int file_EditText_style=16211;
public static final int iv_button_style=16212;
public static final int iv_leader_style=16213;
public static final int iv_online_style=16214;
public static final int jz_popup_toast_anim=16215;
public static final int jz_style_dialog_progress=16216;
public static final int loading_dialog=16217;
public static final int main_menu_animStyle=16218;
public static final int menu_labels_style_light=16219;
public static final int mlkitIcrNoActionBar=16220;
public static final int my_actionbar_style=16221;
public static final int negativeBtnstyle=16222;
public static final int notAnimation=16223;
public static final int overflow_black=16224;
public static final int overflow_dark=16225;
public static final int overflow_light=16226;
public static final int permissionThemeDialog=16227;
public static final int picker_view_scale_anim=16228;
public static final int picker_view_slide_anim=16229;
public static final int picture_WeChat_style=16230;
public static final int picture_default_style=16231;
public static final int pop_animation=16232;
public static final int positiveBtnStyle=16233;
/**
 * The pref_accent_ block holds 54 values, 16234 to 16287, in three groups: black, dark and light.
 * Each group has the same 18 suffixes in the same order, so a given suffix sits 18 apart from one
 * group to the next. For example, pref_accent_black_amber is 16234, pref_accent_dark_amber is
 * 16252 and pref_accent_light_amber is 16270. That spacing holds only while all three groups keep
 * the same suffix list.
 */
public static final int pref_accent_black_amber=16234;
public static final int pref_accent_black_black=16235;
public static final int pref_accent_black_blue=16236;
public static final int pref_accent_black_blue_grey=16237;
public static final int pref_accent_black_brown=16238;
public static final int pref_accent_black_cyan=16239;
public static final int pref_accent_black_deep_orange=16240;
public static final int pref_accent_black_deep_purple=16241;
public static final int pref_accent_black_green=16242;
public static final int pref_accent_black_indigo=16243;
public static final int pref_accent_black_light_blue=16244;
public static final int pref_accent_black_light_green=16245;
public static final int pref_accent_black_orange=16246;
public static final int pref_accent_black_pink=16247;
public static final int pref_accent_black_purple=16248;
public static final int pref_accent_black_red=16249;
public static final int pref_accent_black_super_su=16250;
public static final int pref_accent_black_teal=16251;
public static final int pref_accent_dark_amber=16252;
public static final int pref_accent_dark_black=16253;
public static final int pref_accent_dark_blue=16254;
public static final int pref_accent_dark_blue_grey=16255;
public static final int pref_accent_dark_brown=16256;
public static final int pref_accent_dark_cyan=16257;
public static final int pref_accent_dark_deep_orange=16258;
public static final int pref_accent_dark_deep_purple=16259;
public static final int pref_accent_dark_green=16260;
public static final int pref_accent_dark_indigo=16261;
public static final int pref_accent_dark_light_blue=16262;
public static final int pref_accent_dark_light_green=16263;
public static final int pref_accent_dark_orange=16264;
public static final int pref_accent_dark_pink=16265;
public static final int pref_accent_dark_purple=16266;
public static final int pref_accent_dark_red=16267;
public static final int pref_accent_dark_super_su=16268;
public static final int pref_accent_dark_teal=16269;
public static final int pref_accent_light_amber=16270;
public static final int pref_accent_light_black=16271;
public static final int pref_accent_light_blue=16272;
public static final int pref_accent_light_blue_grey=16273;
public static final int pref_accent_light_brown=16274;
public static final int pref_accent_light_cyan=16275;
public static final int pref_accent_light_deep_orange=16276;
public static final int pref_accent_light_deep_purple=16277;
public static final int pref_accent_light_green=16278;
public static final int pref_accent_light_indigo=16279;
public static final int pref_accent_light_light_blue=16280;
public static final int pref_accent_light_light_green=16281;
public static final int pref_accent_light_orange=16282;
public static final int pref_accent_light_pink=16283;
public static final int pref_accent_light_purple=16284;
public static final int pref_accent_light_red=16285;
public static final int pref_accent_light_super_su=16286;
public static final int pref_accent_light_teal=16287;
public static final int progress_dialog=16288;
public static final int push_up=16289;
public static final int register_style=16290;
public static final int retryeButton=16291;
public static final int tab=16292;
public static final int text_body=16293;
public static final int text_function_item=16294;
public static final int text_subhead_black=16295;
public static final int tv_style=16296;
public static final int tv_style_normal=16297;
public static final int tv_tips_style=16298;
public static final int ucrop_ImageViewWidgetIcon=16299;
public static final int ucrop_TextViewCropAspectRatio=16300;

}
}
