package com.telritro.wsdj;

/**
 * Every field below is a static final int with a literal initializer, so it is a compile-time
 * constant. Java copies such constants into each class that reads them. A changed value only
 * reaches those classes when they are recompiled too. The constants can also serve as case labels
 * in a switch, where a repeated value is a compile error.
 */
public final class R2 {
  /**
   * This class declares 475 ids that fill 1368 through 1842 exactly, with no gaps and no repeats:
   * 1842 - 1368 + 1 = 475. Giving a new field a value inside that range would collide with an
   * existing one. A value outside the range keeps the block free of repeats.
   */
  public static final class attr {
    /**
     * Lowest value in the block; nothing here uses anything below 1368.
     */
    public static final int onShow=1368;

    public static final int onSuccessCommand=1369;

    public static final int onTextChangedCommand=1370;

    public static final int onTouchCommand=1371;

    public static final int onTouchUp=1372;

    public static final int other_month_lunar_text_color=1373;

    public static final int other_month_text_color=1374;

    public static final int overlapAnchor=1375;

    public static final int overlay=1376;

    public static final int overlayImage=1377;

    public static final int paddingBottomNoButtons=1378;

    public static final int paddingBottomSystemWindowInsets=1379;

    /**
     * paddingEnd (1380) and paddingStart (1383) are separate ids from the
     * paddingLeftSystemWindowInsets and paddingRightSystemWindowInsets ids between them.
     */
    public static final int paddingEnd=1380;

    public static final int paddingLeftSystemWindowInsets=1381;

    public static final int paddingRightSystemWindowInsets=1382;

    public static final int paddingStart=1383;

    public static final int paddingTopNoTitle=1384;

    public static final int paddingTopSystemWindowInsets=1385;

    public static final int page_bg=1386;

    public static final int pageTitles=1387;

    public static final int panEnabled=1388;

    public static final int panelBackground=1389;

    public static final int panelMenuListTheme=1390;

    public static final int panelMenuListWidth=1391;

    public static final int panelView=1392;

    public static final int passwordToggleContentDescription=1393;

    public static final int passwordToggleDrawable=1394;

    public static final int passwordToggleEnabled=1395;

    public static final int passwordToggleTint=1396;

    public static final int passwordToggleTintMode=1397;

    public static final int pathMotionArc=1398;

    public static final int path_percent=1399;

    public static final int percentHeight=1400;

    public static final int percentWidth=1401;

    public static final int percentX=1402;

    public static final int percentY=1403;

    public static final int perpendicularPath_percent=1404;

    public static final int phAccentColor=1405;

    public static final int phPrimaryColor=1406;

    public static final int picture_ac_preview_bottom_bg=1407;

    public static final int picture_ac_preview_complete_textColor=1408;

    public static final int picture_ac_preview_title_bg=1409;

    public static final int picture_ac_preview_title_textColor=1410;

    public static final int picture_arrow_down_icon=1411;

    public static final int picture_arrow_up_icon=1412;

    public static final int picture_bottom_bg=1413;

    public static final int picture_checked_style=1414;

    public static final int picture_complete_textColor=1415;

    public static final int picture_container_backgroundColor=1416;

    public static final int picture_crop_status_color=1417;

    public static final int picture_crop_title_color=1418;

    public static final int picture_crop_toolbar_bg=1419;

    /**
     * Declared out of order: this field holds 1422, while the next two hold 1420 and 1421. The
     * three fields share 1420–1422 between them. Declaration order does not affect the values, so
     * keep the three values distinct when editing any of them.
     */
    public static final int picture_folder_checked_dot=1422;

    /**
     * Holds 1420, lower than the field declared just above it. Within this group, textual order
     * and value order differ.
     */
    public static final int picture_folder_textColor=1420;

    /**
     * Holds 1421, which sits between the value of the field above and the value of
     * picture_folder_checked_dot.
     */
    public static final int picture_folder_textSize=1421;

    /**
     * Resumes ascending order from 1422, the value held by picture_folder_checked_dot, so this
     * field is 1423.
     */
    public static final int picture_leftBack_icon=1423;

    public static final int picture_num_style=1424;

    public static final int picture_original_check_style=1425;

    public static final int picture_original_text_color=1426;

    public static final int picture_preview_leftBack_icon=1427;

    public static final int picture_preview_textColor=1428;

    public static final int picture_right_textColor=1429;

    public static final int picture_status_color=1430;

    public static final int picture_statusFontColor=1431;

    public static final int picture_style_checkNumMode=1432;

    public static final int picture_style_numComplete=1433;

    public static final int picture_title_textColor=1434;

    public static final int picture_titleBar_height=1435;

    public static final int picture_titleRightArrow_LeftPadding=1436;

    public static final int pivotAnchor=1437;

    public static final int placeholderImage=1438;

    public static final int placeholderImageScaleType=1439;

    public static final int placeholderRes=1440;

    public static final int placeholderText=1441;

    public static final int placeholderTextAppearance=1442;

    public static final int placeholderTextColor=1443;

    public static final int placeholder_emptyVisibility=1444;

    public static final int played_ad_marker_color=1445;

    public static final int played_color=1446;

    public static final int player_layout_id=1447;

    public static final int popEnterAnim=1448;

    public static final int popExitAnim=1449;

    public static final int popUpTo=1450;

    public static final int popUpToInclusive=1451;

    public static final int popup=1452;

    public static final int popupMenuBackground=1453;

    public static final int popupMenuStyle=1454;

    public static final int popupTextAlignment=1455;

    public static final int popupTheme=1456;

    public static final int popupWindowStyle=1457;

    public static final int prefixText=1458;

    public static final int prefixTextAppearance=1459;

    public static final int prefixTextColor=1460;

    public static final int preserveIconSpacing=1461;

    public static final int pressedBackgroundColor=1462;

    public static final int pressedStateOverlayImage=1463;

    public static final int pressedStrokeColor=1464;

    public static final int pressedStrokeWidth=1465;

    public static final int pressedTextColor=1466;

    public static final int pressedTranslationZ=1467;

    public static final int preview_bottomToolbar_apply_textColor=1468;

    public static final int preview_bottomToolbar_back_textColor=1469;

    public static final int progressBarAutoRotateInterval=1470;

    public static final int progressBarImage=1471;

    public static final int progressBarImageScaleType=1472;

    public static final int progressBarPadding=1473;

    public static final int progressBarStyle=1474;

    public static final int progressEmptyStateBackgroundColor=1475;

    public static final int progressErrorStateBackgroundColor=1476;

    public static final int progressLoadingStateBackgroundColor=1477;

    /**
     * progress_current (1478) and progress_max (1479) are adjacent ids but independent constants.
     * Nothing here ties one value to the other.
     */
    public static final int progress_current=1478;

    public static final int progress_max=1479;

    public static final int progress_reached_bar_height=1480;

    public static final int progress_reached_color=1481;

    public static final int progress_text_color=1482;

    public static final int progress_text_offset=1483;

    public static final int progress_text_size=1484;

    public static final int progress_text_visibility=1485;

    public static final int progress_unreached_bar_height=1486;

    public static final int progress_unreached_color=1487;

    public static final int pstsDividerColor=1488;

    public static final int pstsDividerPadding=1489;

    public static final int pstsDividerWidth=1490;

    public static final int pstsIndicatorColor=1491;

    public static final int pstsIndicatorHeight=1492;

    public static final int pstsPaddingMiddle=1493;

    public static final int pstsScrollOffset=1494;

    public static final int pstsShouldExpand=1495;

    public static final int pstsTabBackground=1496;

    public static final int pstsTabPaddingLeftRight=1497;

    public static final int pstsTextAllCaps=1498;

    public static final int pstsTextAlpha=1499;

    public static final int pstsTextSelectedAlpha=1500;

    public static final int pstsTextSelectedStyle=1501;

    public static final int pstsTextStyle=1502;

    public static final int pstsUnderlineColor=1503;

    public static final int pstsUnderlineHeight=1504;

    public static final int queryBackground=1505;

    public static final int queryHint=1506;

    public static final int queryPatterns=1507;

    public static final int quickScaleEnabled=1508;

    public static final int radioButtonStyle=1509;

    /**
     * One of several corner-size names with separate ids: radius 1510, radiusC 1511, round_radius
     * 1575, roundedCornerRadius 1576. None of them aliases another.
     */
    public static final int radius=1510;

    /**
     * Differs from radius only by the trailing letter and holds the next id, 1511.
     */
    public static final int radiusC=1511;

    public static final int rangeFillColor=1512;

    public static final int ratingBarStyle=1513;

    public static final int ratingBarStyleIndicator=1514;

    public static final int ratingBarStyleSmall=1515;

    public static final int rci_cornerRadius=1516;

    public static final int rci_gap=1517;

    public static final int rci_height=1518;

    public static final int rci_isSnap=1519;

    public static final int rci_selectColor=1520;

    public static final int rci_strokeColor=1521;

    public static final int rci_strokeWidth=1522;

    public static final int rci_unselectColor=1523;

    public static final int rci_width=1524;

    public static final int recyclerClipToPadding=1525;

    public static final int recyclerPadding=1526;

    public static final int recyclerPaddingBottom=1527;

    public static final int recyclerPaddingLeft=1528;

    public static final int recyclerPaddingRight=1529;

    public static final int recyclerPaddingTop=1530;

    public static final int recyclerViewStyle=1531;

    public static final int refreshing=1532;

    public static final int regexType=1533;

    public static final int region_heightLessThan=1534;

    public static final int region_heightMoreThan=1535;

    public static final int region_widthLessThan=1536;

    public static final int region_widthMoreThan=1537;

    public static final int render=1538;

    public static final int repeat_toggle_modes=1539;

    public static final int requestFocus=1540;

    public static final int request_height=1541;

    public static final int request_width=1542;

    public static final int resize_mode=1543;

    public static final int resource=1544;

    /**
     * Distinct from scankit_resultPointColor (1599); this field is 1545.
     */
    public static final int resultPointColor=1545;

    public static final int retryImage=1546;

    public static final int retryImageScaleType=1547;

    public static final int reverseLayout=1548;

    public static final int rewind_increment=1549;

    public static final int rightUpView=1550;

    public static final int rightViewId=1551;

    /**
     * Not the same field as ripple_color two lines down. The names differ only in case and
     * underscore, and the two ids differ (1552 and 1553), so renaming either one to match the
     * other would make two fields with one name.
     */
    public static final int rippleColor=1552;

    /**
     * Kept apart from rippleColor above, with its own id 1553.
     */
    public static final int ripple_color=1553;

    public static final int rollviewpager_hint_alpha=1554;

    public static final int rollviewpager_hint_color=1555;

    public static final int rollviewpager_hint_gravity=1556;

    public static final int rollviewpager_hint_mode=1557;

    public static final int rollviewpager_hint_paddingBottom=1558;

    public static final int rollviewpager_hint_paddingLeft=1559;

    public static final int rollviewpager_hint_paddingRight=1560;

    public static final int rollviewpager_hint_paddingTop=1561;

    /**
     * rollviewpager_play_delay is 1562 as an id, not as a delay length; the same holds for
     * show_timeout (1676) and scroll_time (1611).
     */
    public static final int rollviewpager_play_delay=1562;

    /**
     * round is 1563 and roundnew further down is 1580. The names share a prefix but not a value.
     */
    public static final int round=1563;

    public static final int roundAsCircle=1564;

    public static final int roundBottomEnd=1565;

    public static final int roundBottomLeft=1566;

    public static final int roundBottomRight=1567;

    public static final int roundBottomStart=1568;

    public static final int roundPercent=1569;

    public static final int roundTopEnd=1570;

    public static final int roundTopLeft=1571;

    public static final int roundTopRight=1572;

    public static final int roundTopStart=1573;

    public static final int roundWithOverlayColor=1574;

    /**
     * Separate from radius (1510) and roundedCornerRadius (1576), despite the similar meaning
     * suggested by the name.
     */
    public static final int round_radius=1575;

    public static final int roundedCornerRadius=1576;

    public static final int roundingBorderColor=1577;

    public static final int roundingBorderPadding=1578;

    public static final int roundingBorderWidth=1579;

    /**
     * A separate constant from round (1563), with id 1580.
     */
    public static final int roundnew=1580;

    public static final int saturation=1581;

    public static final int scaleRatio=1582;

    public static final int scaleType=1583;

    public static final int scankit_cornerColor=1584;

    public static final int scankit_frameColor=1585;

    public static final int scankit_frameHeight=1586;

    public static final int scankit_frameWidth=1587;

    public static final int scankit_gridColumn=1588;

    public static final int scankit_gridHeight=1589;

    public static final int scankit_labelText=1590;

    public static final int scankit_labelTextColor=1591;

    public static final int scankit_labelTextLocation=1592;

    public static final int scankit_labelTextPadding=1593;

    public static final int scankit_labelTextSize=1594;

    public static final int scankit_laserColor=1595;

    public static final int scankit_laserStyle=1596;

    public static final int scankit_line_anim=1597;

    public static final int scankit_maskColor=1598;

    /**
     * The prefixed form of resultPointColor; the ids are 1599 and 1545.
     */
    public static final int scankit_resultPointColor=1599;

    /**
     * The prefixed form of showResultPoint; the two carry different ids (1600 and 1666).
     */
    public static final int scankit_showResultPoint=1600;

    public static final int scankit_titleColor=1601;

    public static final int scankit_titleSize=1602;

    public static final int scheme_lunar_text_color=1603;

    public static final int scheme_month_text_color=1604;

    public static final int scheme_text=1605;

    public static final int scheme_text_color=1606;

    public static final int scheme_theme_color=1607;

    public static final int scrimAnimationDuration=1608;

    public static final int scrimBackground=1609;

    public static final int scrimVisibleHeightTrigger=1610;

    public static final int scroll_time=1611;

    public static final int scrollbarStyle=1612;

    public static final int scrollbars=1613;

    public static final int scrubber_color=1614;

    public static final int scrubber_disabled_size=1615;

    public static final int scrubber_dragged_size=1616;

    public static final int scrubber_drawable=1617;

    public static final int scrubber_enabled_size=1618;

    public static final int sdExpansionMode=1619;

    public static final int sdMainFabAnimationRotateAngle=1620;

    public static final int sdMainFabClosedBackgroundColor=1621;

    public static final int sdMainFabClosedIconColor=1622;

    public static final int sdMainFabClosedSrc=1623;

    public static final int sdMainFabOpenedBackgroundColor=1624;

    public static final int sdMainFabOpenedIconColor=1625;

    public static final int sdMainFabOpenedSrc=1626;

    public static final int sdOverlayLayout=1627;

    public static final int sdUseReverseAnimationOnClose=1628;

    public static final int searchHintIcon=1629;

    public static final int searchIcon=1630;

    public static final int searchViewStyle=1631;

    public static final int seekBarStyle=1632;

    public static final int select_mode=1633;

    public static final int selectableItemBackground=1634;

    public static final int selectableItemBackgroundBorderless=1635;

    public static final int selected_lunar_text_color=1636;

    public static final int selected_text_color=1637;

    public static final int selected_theme_color=1638;

    public static final int selectionRequired=1639;

    public static final int selectorSize=1640;

    public static final int shape=1641;

    public static final int shapeAppearance=1642;

    public static final int shapeAppearanceLargeComponent=1643;

    public static final int shapeAppearanceMediumComponent=1644;

    public static final int shapeAppearanceOverlay=1645;

    public static final int shapeAppearanceSmallComponent=1646;

    public static final int shapeBackgroundColor=1647;

    public static final int shapeBackgroundSelectorColor=1648;

    public static final int shapeRadius=1649;

    public static final int shapeStrokeColor=1650;

    public static final int shapeStrokeWidth=1651;

    public static final int shhDropHeight=1652;

    public static final int shhEnableFadeAnimation=1653;

    public static final int shhLineWidth=1654;

    public static final int shhText=1655;

    public static final int shortcutMatchRequired=1656;

    public static final int showAnimationBehavior=1657;

    public static final int showAsAction=1658;

    public static final int showDelay=1659;

    public static final int showDivider=1660;

    public static final int showDividerHorizontal=1661;

    public static final int showDividerVertical=1662;

    public static final int showDividers=1663;

    public static final int showMotionSpec=1664;

    public static final int showPaths=1665;

    /**
     * Not the same as scankit_showResultPoint, which is 1600. This one is 1666, and each name
     * keeps its own id.
     */
    public static final int showResultPoint=1666;

    public static final int showText=1667;

    public static final int showTitle=1668;

    public static final int show_buffering=1669;

    public static final int show_fastforward_button=1670;

    public static final int show_next_button=1671;

    public static final int show_previous_button=1672;

    public static final int show_rewind_button=1673;

    public static final int show_shuffle_button=1674;

    public static final int show_subtitle_button=1675;

    public static final int show_timeout=1676;

    public static final int show_vr_button=1677;

    public static final int shrinkMotionSpec=1678;

    public static final int shutter_background_color=1679;

    public static final int singleChoiceItemLayout=1680;

    public static final int singleLine=1681;

    public static final int singleSelection=1682;

    public static final int sizePercent=1683;

    public static final int sizeRatio=1684;

    public static final int sliderStyle=1685;

    public static final int sliding_mode=1686;

    public static final int sliding_pointer_mode=1687;

    public static final int smContentBackground=1688;

    public static final int smDescText=1689;

    public static final int smIdentText=1690;

    public static final int smToolbar=1691;

    public static final int smToolbarShareText=1692;

    public static final int smToolbarText=1693;

    public static final int snackbarButtonStyle=1694;

    public static final int snackbarStyle=1695;

    public static final int snackbarTextViewStyle=1696;

    /**
     * spanCount is an id like every other field, not a count. Its value 1697 says nothing about
     * the number of spans.
     */
    public static final int spanCount=1697;

    public static final int spinBars=1698;

    public static final int spinnerDropDownItemStyle=1699;

    public static final int spinnerStyle=1700;

    public static final int splitTrack=1701;

    public static final int src=1702;

    public static final int srcCompat=1703;

    public static final int srlAccentColor=1704;

    public static final int srlAnimatingColor=1705;

    public static final int srlClassicsSpinnerStyle=1706;

    public static final int srlDisableContentWhenLoading=1707;

    public static final int srlDisableContentWhenRefresh=1708;

    public static final int srlDragRate=1709;

    public static final int srlDrawableArrow=1710;

    public static final int srlDrawableArrowSize=1711;

    public static final int srlDrawableMarginRight=1712;

    public static final int srlDrawableProgress=1713;

    public static final int srlDrawableProgressSize=1714;

    public static final int srlDrawableSize=1715;

    public static final int srlEnableAutoLoadMore=1716;

    public static final int srlEnableClipFooterWhenFixedBehind=1717;

    public static final int srlEnableClipHeaderWhenFixedBehind=1718;

    public static final int srlEnableFooterFollowWhenLoadFinished=1719;

    public static final int srlEnableFooterFollowWhenNoMoreData=1720;

    public static final int srlEnableFooterTranslationContent=1721;

    public static final int srlEnableHeaderTranslationContent=1722;

    public static final int srlEnableHorizontalDrag=1723;

    public static final int srlEnableLastTime=1724;

    public static final int srlEnableLoadMore=1725;

    public static final int srlEnableLoadMoreWhenContentNotFull=1726;

    public static final int srlEnableNestedScrolling=1727;

    public static final int srlEnableOverScrollBounce=1728;

    public static final int srlEnableOverScrollDrag=1729;

    public static final int srlEnablePreviewInEditMode=1730;

    public static final int srlEnablePullToCloseTwoLevel=1731;

    public static final int srlEnablePureScrollMode=1732;

    public static final int srlEnableRefresh=1733;

    public static final int srlEnableScrollContentWhenLoaded=1734;

    public static final int srlEnableScrollContentWhenRefreshed=1735;

    public static final int srlEnableTwoLevel=1736;

    /**
     * srlFinishDuration (1737), srlFloorDuration (1740) and srlReboundDuration (1755) are ids, not
     * durations. Arithmetic on them yields nothing meaningful.
     */
    public static final int srlFinishDuration=1737;

    public static final int srlFixedFooterViewId=1738;

    public static final int srlFixedHeaderViewId=1739;

    public static final int srlFloorDuration=1740;

    public static final int srlFloorRage=1741;

    public static final int srlFooterHeight=1742;

    public static final int srlFooterInsetStart=1743;

    public static final int srlFooterMaxDragRate=1744;

    public static final int srlFooterTranslationViewId=1745;

    public static final int srlFooterTriggerRate=1746;

    public static final int srlHeaderHeight=1747;

    public static final int srlHeaderInsetStart=1748;

    public static final int srlHeaderMaxDragRate=1749;

    public static final int srlHeaderTranslationViewId=1750;

    public static final int srlHeaderTriggerRate=1751;

    public static final int srlMaxRage=1752;

    public static final int srlNormalColor=1753;

    public static final int srlPrimaryColor=1754;

    public static final int srlReboundDuration=1755;

    public static final int srlRefreshRage=1756;

    public static final int srlStyle=1757;

    public static final int srlTextFailed=1758;

    public static final int srlTextFinish=1759;

    public static final int srlTextLoading=1760;

    public static final int srlTextNothing=1761;

    public static final int srlTextPulling=1762;

    public static final int srlTextRefreshing=1763;

    public static final int srlTextRelease=1764;

    public static final int srlTextSecondary=1765;

    public static final int srlTextSizeTime=1766;

    public static final int srlTextSizeTitle=1767;

    public static final int srlTextTimeMarginTop=1768;

    public static final int srlTextUpdate=1769;

    public static final int stackFromEnd=1770;

    public static final int staggered=1771;

    public static final int startDestination=1772;

    public static final int startIconCheckable=1773;

    public static final int startIconContentDescription=1774;

    public static final int startIconDrawable=1775;

    public static final int startIconTint=1776;

    public static final int startIconTintMode=1777;

    /**
     * state is 1778, and the state_ fields that follow take 1779 through 1784. Each is its own
     * constant.
     */
    public static final int state=1778;

    public static final int state_above_anchor=1779;

    public static final int state_collapsed=1780;

    public static final int state_collapsible=1781;

    public static final int state_dragged=1782;

    public static final int state_liftable=1783;

    public static final int state_lifted=1784;

    public static final int statusBarBackground=1785;

    public static final int statusBarForeground=1786;

    public static final int statusBarScrim=1787;

    public static final int strokeColor=1788;

    public static final int strokeDashGap=1789;

    public static final int strokeDashWidth=1790;

    /**
     * Kept apart from stroke_width on the next field. The ids are 1791 and 1792, so the two names
     * refer to different values.
     */
    public static final int strokeWidth=1791;

    /**
     * Differs from strokeWidth above only in spelling style; the id is 1792, not 1791.
     */
    public static final int stroke_width=1792;

    public static final int styleLoadingLayout=1793;

    public static final int subMenuArrow=1794;

    public static final int submitBackground=1795;

    public static final int subtitle=1796;

    public static final int subtitleCentered=1797;

    public static final int subtitleTextAppearance=1798;

    public static final int subtitleTextColor=1799;

    public static final int subtitleTextStyle=1800;

    public static final int suffixText=1801;

    public static final int suffixTextAppearance=1802;

    public static final int suffixTextColor=1803;

    public static final int suggestionRowLayout=1804;

    public static final int surface_type=1805;

    public static final int switchBtn=1806;

    public static final int switchMinWidth=1807;

    public static final int switchPadding=1808;

    public static final int switchState=1809;

    public static final int switchStyle=1810;

    public static final int switchTextAppearance=1811;

    public static final int tabBackground=1812;

    public static final int tabContentStart=1813;

    public static final int tabGravity=1814;

    public static final int tabIconTint=1815;

    public static final int tabIconTintMode=1816;

    public static final int tabIndicator=1817;

    public static final int tabIndicatorAnimationDuration=1818;

    public static final int tabIndicatorAnimationMode=1819;

    public static final int tabIndicatorColor=1820;

    public static final int tabIndicatorFullWidth=1821;

    public static final int tabIndicatorGravity=1822;

    public static final int tabIndicatorHeight=1823;

    public static final int tabInlineLabel=1824;

    public static final int tabMaxWidth=1825;

    public static final int tabMinWidth=1826;

    public static final int tabMode=1827;

    public static final int tabPadding=1828;

    public static final int tabPaddingBottom=1829;

    public static final int tabPaddingEnd=1830;

    public static final int tabPaddingStart=1831;

    public static final int tabPaddingTop=1832;

    public static final int tabRippleColor=1833;

    public static final int tabSelectedTextColor=1834;

    public static final int tabStyle=1835;

    public static final int tabTextAppearance=1836;

    public static final int tabTextColor=1837;

    public static final int tabUnboundedRipple=1838;

    public static final int tab_badge_anchor_child_index=1839;

    public static final int tab_badge_circle_offset_x=1840;

    public static final int tab_badge_circle_offset_y=1841;

    /**
     * Highest value in the block; the next free number after it is 1843.
     */
    public static final int tab_badge_circle_radius=1842;
  }
}
