package com.telritro.wsdj;

// Generated resource identifier class. These are the string resource ids for the
// bundled third-party library entries.
public final class R2 {

  /**
   * Fields are sorted by the character-code order of their full names and numbered in that order,
   * one apart. An underscore (code 95) sorts before any lowercase letter (97 and up), so
   * library_easy_pref_* (13173–13182) comes before library_easyandroidanimations_* (13183–13192).
   * Adding or removing one field shifts every later id by one. Each number has to stay equal to
   * the id its packaged string carries, so a single entry cannot be changed by hand without
   * renumbering everything after it. The nested class is named "string" in lowercase, which is a
   * different name from java.lang.String because Java names are case-sensitive.
   */
  public final static class string {

    /**
     * These values are compile-time constants, so javac copies the number into every class that
     * reads it rather than loading it from here at run time. A changed value reaches other classes
     * only after they are recompiled. Until then, a stale class keeps the old number and looks up
     * whatever string now has that id. Because they are constant, the fields can also be used as
     * switch case labels and annotation arguments. Ids run without gaps from 12942 here to 13323
     * at the end, 382 in all. Caldroid has no author entry, so its first id belongs to
     * authorWebsite.
     */
    public final static int library_caldroid_authorWebsite = 12942;

    public final static int library_caldroid_classPath = 12943;

    /**
     * This id names a string resource, not a boolean one. Using it as a flag means reading the
     * text and parsing it, and the same holds for every isOpenSource entry below.
     */
    public final static int library_caldroid_isOpenSource = 12944;

    public final static int library_caldroid_libraryDescription = 12945;

    public final static int library_caldroid_libraryName = 12946;

    public final static int library_caldroid_libraryVersion = 12947;

    public final static int library_caldroid_libraryWebsite = 12948;

    public final static int library_caldroid_licenseId = 12949;

    public final static int library_caldroid_owner = 12950;

    public final static int library_caldroid_repositoryLink = 12951;

    public final static int library_caldroid_year = 12952;

    public final static int library_calligraphy_author = 12953;

    public final static int library_calligraphy_authorWebsite = 12954;

    public final static int library_calligraphy_classPath = 12955;

    public final static int library_calligraphy_isOpenSource = 12956;

    public final static int library_calligraphy_libraryDescription = 12957;

    public final static int library_calligraphy_libraryName = 12958;

    public final static int library_calligraphy_libraryVersion = 12959;

    public final static int library_calligraphy_libraryWebsite = 12960;

    public final static int library_calligraphy_licenseId = 12961;

    public final static int library_calligraphy_owner = 12962;

    public final static int library_calligraphy_repositoryLink = 12963;

    public final static int library_calligraphy_year = 12964;

    /**
     * Libraries do not share one fixed set of properties. Cardlibrary has no owner or year
     * entries, so its ten ids (12965–12974) end at repositoryLink. Naming a field that does not
     * exist fails at compile time rather than giving a default. Code that builds names for every
     * property of every library has to allow for gaps like this one.
     */
    public final static int library_cardlibrary_author = 12965;

    public final static int library_cardlibrary_authorWebsite = 12966;

    public final static int library_cardlibrary_classPath = 12967;

    public final static int library_cardlibrary_isOpenSource = 12968;

    public final static int library_cardlibrary_libraryDescription = 12969;

    public final static int library_cardlibrary_libraryName = 12970;

    public final static int library_cardlibrary_libraryVersion = 12971;

    public final static int library_cardlibrary_libraryWebsite = 12972;

    public final static int library_cardlibrary_licenseId = 12973;

    public final static int library_cardlibrary_repositoryLink = 12974;

    public final static int library_cardsuiForAndroid_author = 12975;

    public final static int library_cardsuiForAndroid_authorWebsite = 12976;

    public final static int library_cardsuiForAndroid_classPath = 12977;

    public final static int library_cardsuiForAndroid_isOpenSource = 12978;

    public final static int library_cardsuiForAndroid_libraryDescription = 12979;

    public final static int library_cardsuiForAndroid_libraryName = 12980;

    public final static int library_cardsuiForAndroid_libraryVersion = 12981;

    public final static int library_cardsuiForAndroid_libraryWebsite = 12982;

    public final static int library_cardsuiForAndroid_licenseId = 12983;

    public final static int library_cardsuiForAndroid_owner = 12984;

    public final static int library_cardsuiForAndroid_repositoryLink = 12985;

    public final static int library_cardsuiForAndroid_year = 12986;

    public final static int library_circleindicator_author = 12987;

    public final static int library_circleindicator_authorWebsite = 12988;

    public final static int library_circleindicator_classPath = 12989;

    public final static int library_circleindicator_isOpenSource = 12990;

    public final static int library_circleindicator_libraryDescription = 12991;

    public final static int library_circleindicator_libraryName = 12992;

    public final static int library_circleindicator_libraryVersion = 12993;

    public final static int library_circleindicator_libraryWebsite = 12994;

    public final static int library_circleindicator_licenseId = 12995;

    public final static int library_circleindicator_owner = 12996;

    public final static int library_circleindicator_repositoryLink = 12997;

    public final static int library_circleindicator_year = 12998;

    /**
     * Cloudrail has no repositoryLink, owner or year entries. Its last id is licenseId at 13007,
     * and colorpickercollection starts at 13008.
     */
    public final static int library_cloudrail_author = 12999;

    public final static int library_cloudrail_authorWebsite = 13000;

    public final static int library_cloudrail_classPath = 13001;

    public final static int library_cloudrail_isOpenSource = 13002;

    public final static int library_cloudrail_libraryDescription = 13003;

    public final static int library_cloudrail_libraryName = 13004;

    public final static int library_cloudrail_libraryVersion = 13005;

    public final static int library_cloudrail_libraryWebsite = 13006;

    public final static int library_cloudrail_licenseId = 13007;

    public final static int library_colorpickercollection_author = 13008;

    public final static int library_colorpickercollection_authorWebsite = 13009;

    public final static int library_colorpickercollection_classPath = 13010;

    public final static int library_colorpickercollection_isOpenSource = 13011;

    public final static int library_colorpickercollection_libraryDescription = 13012;

    public final static int library_colorpickercollection_libraryName = 13013;

    public final static int library_colorpickercollection_libraryVersion = 13014;

    public final static int library_colorpickercollection_libraryWebsite = 13015;

    public final static int library_colorpickercollection_licenseId = 13016;

    public final static int library_colorpickercollection_repositoryLink = 13017;

    public final static int library_commonscompress_author = 13018;

    public final static int library_commonscompress_authorWebsite = 13019;

    public final static int library_commonscompress_classPath = 13020;

    public final static int library_commonscompress_isOpenSource = 13021;

    public final static int library_commonscompress_libraryDescription = 13022;

    public final static int library_commonscompress_libraryName = 13023;

    public final static int library_commonscompress_libraryVersion = 13024;

    public final static int library_commonscompress_libraryWebsite = 13025;

    public final static int library_commonscompress_licenseId = 13026;

    public final static int library_commonscompress_repositoryLink = 13027;

    public final static int library_commonscsv_author = 13028;

    public final static int library_commonscsv_authorWebsite = 13029;

    public final static int library_commonscsv_classPath = 13030;

    public final static int library_commonscsv_isOpenSource = 13031;

    public final static int library_commonscsv_libraryDescription = 13032;

    public final static int library_commonscsv_libraryName = 13033;

    public final static int library_commonscsv_libraryVersion = 13034;

    public final static int library_commonscsv_libraryWebsite = 13035;

    public final static int library_commonscsv_licenseId = 13036;

    public final static int library_commonscsv_repositoryLink = 13037;

    public final static int library_commonsio_author = 13038;

    public final static int library_commonsio_authorWebsite = 13039;

    public final static int library_commonsio_classPath = 13040;

    public final static int library_commonsio_isOpenSource = 13041;

    public final static int library_commonsio_libraryDescription = 13042;

    public final static int library_commonsio_libraryName = 13043;

    public final static int library_commonsio_libraryVersion = 13044;

    public final static int library_commonsio_libraryWebsite = 13045;

    public final static int library_commonsio_licenseId = 13046;

    public final static int library_commonsio_repositoryLink = 13047;

    public final static int library_commonslang3_author = 13048;

    public final static int library_commonslang3_authorWebsite = 13049;

    public final static int library_commonslang3_classPath = 13050;

    public final static int library_commonslang3_isOpenSource = 13051;

    public final static int library_commonslang3_libraryDescription = 13052;

    public final static int library_commonslang3_libraryName = 13053;

    public final static int library_commonslang3_libraryVersion = 13054;

    public final static int library_commonslang3_libraryWebsite = 13055;

    public final static int library_commonslang3_licenseId = 13056;

    public final static int library_commonslang3_repositoryLink = 13057;

    public final static int library_concurrenttrees_author = 13058;

    public final static int library_concurrenttrees_authorWebsite = 13059;

    public final static int library_concurrenttrees_classPath = 13060;

    public final static int library_concurrenttrees_isOpenSource = 13061;

    public final static int library_concurrenttrees_libraryDescription = 13062;

    public final static int library_concurrenttrees_libraryName = 13063;

    public final static int library_concurrenttrees_libraryVersion = 13064;

    public final static int library_concurrenttrees_libraryWebsite = 13065;

    public final static int library_concurrenttrees_licenseId = 13066;

    public final static int library_concurrenttrees_repositoryLink = 13067;

    /**
     * Library keys can contain underscores themselves, as with constraint_layout,
     * context_menu_android, easy_pref and gradle_retrolambda. Splitting a field name on every
     * underscore therefore does not give the key and the property. Every property name here is a
     * single camel-case word, so the property is the text after the last underscore. The key is
     * everything between "library_" and that underscore. For example,
     * library_context_menu_android_licenseId gives the key context_menu_android and the property
     * licenseId.
     */
    public final static int library_constraint_layout_author = 13068;

    public final static int library_constraint_layout_authorWebsite = 13069;

    public final static int library_constraint_layout_classPath = 13070;

    public final static int library_constraint_layout_isOpenSource = 13071;

    public final static int library_constraint_layout_libraryDescription = 13072;

    public final static int library_constraint_layout_libraryName = 13073;

    public final static int library_constraint_layout_libraryVersion = 13074;

    public final static int library_constraint_layout_libraryWebsite = 13075;

    public final static int library_constraint_layout_licenseId = 13076;

    public final static int library_constraint_layout_owner = 13077;

    public final static int library_constraint_layout_repositoryLink = 13078;

    public final static int library_constraint_layout_year = 13079;

    public final static int library_context_menu_android_author = 13080;

    public final static int library_context_menu_android_authorWebsite = 13081;

    public final static int library_context_menu_android_classPath = 13082;

    public final static int library_context_menu_android_isOpenSource = 13083;

    public final static int library_context_menu_android_libraryDescription = 13084;

    public final static int library_context_menu_android_libraryName = 13085;

    public final static int library_context_menu_android_libraryVersion = 13086;

    public final static int library_context_menu_android_libraryWebsite = 13087;

    public final static int library_context_menu_android_licenseId = 13088;

    public final static int library_context_menu_android_repositoryLink = 13089;

    public final static int library_customactivityoncrash_author = 13090;

    public final static int library_customactivityoncrash_authorWebsite = 13091;

    public final static int library_customactivityoncrash_classPath = 13092;

    public final static int library_customactivityoncrash_isOpenSource = 13093;

    public final static int library_customactivityoncrash_libraryDescription = 13094;

    public final static int library_customactivityoncrash_libraryName = 13095;

    public final static int library_customactivityoncrash_libraryVersion = 13096;

    public final static int library_customactivityoncrash_libraryWebsite = 13097;

    public final static int library_customactivityoncrash_licenseId = 13098;

    public final static int library_customactivityoncrash_repositoryLink = 13099;

    public final static int library_customtabshelper_author = 13100;

    public final static int library_customtabshelper_authorWebsite = 13101;

    public final static int library_customtabshelper_classPath = 13102;

    public final static int library_customtabshelper_isOpenSource = 13103;

    public final static int library_customtabshelper_libraryDescription = 13104;

    public final static int library_customtabshelper_libraryName = 13105;

    public final static int library_customtabshelper_libraryVersion = 13106;

    public final static int library_customtabshelper_libraryWebsite = 13107;

    public final static int library_customtabshelper_licenseId = 13108;

    public final static int library_customtabshelper_repositoryLink = 13109;

    public final static int library_dbflow_author = 13110;

    public final static int library_dbflow_authorWebsite = 13111;

    public final static int library_dbflow_classPath = 13112;

    public final static int library_dbflow_isOpenSource = 13113;

    public final static int library_dbflow_libraryDescription = 13114;

    public final static int library_dbflow_libraryName = 13115;

    public final static int library_dbflow_libraryVersion = 13116;

    public final static int library_dbflow_libraryWebsite = 13117;

    public final static int library_dbflow_licenseId = 13118;

    public final static int library_dbflow_repositoryLink = 13119;

    /**
     * Ddplist has no authorWebsite entry, so classPath (13121) directly follows author (13120).
     * Encryption, epoxy and foursquareAndroidOauth below lack authorWebsite in the same way.
     */
    public final static int library_ddplist_author = 13120;

    public final static int library_ddplist_classPath = 13121;

    public final static int library_ddplist_isOpenSource = 13122;

    public final static int library_ddplist_libraryDescription = 13123;

    public final static int library_ddplist_libraryName = 13124;

    public final static int library_ddplist_libraryVersion = 13125;

    public final static int library_ddplist_libraryWebsite = 13126;

    public final static int library_ddplist_licenseId = 13127;

    public final static int library_ddplist_owner = 13128;

    public final static int library_ddplist_repositoryLink = 13129;

    public final static int library_ddplist_year = 13130;

    public final static int library_design_author = 13131;

    public final static int library_design_authorWebsite = 13132;

    public final static int library_design_classPath = 13133;

    public final static int library_design_isOpenSource = 13134;

    public final static int library_design_libraryDescription = 13135;

    public final static int library_design_libraryName = 13136;

    public final static int library_design_libraryVersion = 13137;

    public final static int library_design_libraryWebsite = 13138;

    public final static int library_design_licenseId = 13139;

    public final static int library_design_owner = 13140;

    public final static int library_design_repositoryLink = 13141;

    public final static int library_design_year = 13142;

    public final static int library_discreteseekbar_author = 13143;

    public final static int library_discreteseekbar_authorWebsite = 13144;

    public final static int library_discreteseekbar_classPath = 13145;

    public final static int library_discreteseekbar_isOpenSource = 13146;

    public final static int library_discreteseekbar_libraryDescription = 13147;

    public final static int library_discreteseekbar_libraryName = 13148;

    public final static int library_discreteseekbar_libraryVersion = 13149;

    public final static int library_discreteseekbar_libraryWebsite = 13150;

    public final static int library_discreteseekbar_licenseId = 13151;

    public final static int library_discreteseekbar_repositoryLink = 13152;

    public final static int library_dynamicrecyclerview_author = 13153;

    public final static int library_dynamicrecyclerview_authorWebsite = 13154;

    public final static int library_dynamicrecyclerview_classPath = 13155;

    public final static int library_dynamicrecyclerview_isOpenSource = 13156;

    public final static int library_dynamicrecyclerview_libraryDescription = 13157;

    public final static int library_dynamicrecyclerview_libraryName = 13158;

    public final static int library_dynamicrecyclerview_libraryVersion = 13159;

    public final static int library_dynamicrecyclerview_libraryWebsite = 13160;

    public final static int library_dynamicrecyclerview_licenseId = 13161;

    public final static int library_dynamicrecyclerview_repositoryLink = 13162;

    public final static int library_earl_author = 13163;

    public final static int library_earl_authorWebsite = 13164;

    public final static int library_earl_classPath = 13165;

    public final static int library_earl_isOpenSource = 13166;

    public final static int library_earl_libraryDescription = 13167;

    public final static int library_earl_libraryName = 13168;

    public final static int library_earl_libraryVersion = 13169;

    public final static int library_earl_libraryWebsite = 13170;

    public final static int library_earl_licenseId = 13171;

    public final static int library_earl_repositoryLink = 13172;

    public final static int library_easy_pref_author = 13173;

    public final static int library_easy_pref_authorWebsite = 13174;

    public final static int library_easy_pref_classPath = 13175;

    public final static int library_easy_pref_isOpenSource = 13176;

    public final static int library_easy_pref_libraryDescription = 13177;

    public final static int library_easy_pref_libraryName = 13178;

    public final static int library_easy_pref_libraryVersion = 13179;

    public final static int library_easy_pref_libraryWebsite = 13180;

    public final static int library_easy_pref_licenseId = 13181;

    public final static int library_easy_pref_repositoryLink = 13182;

    public final static int library_easyandroidanimations_author = 13183;

    public final static int library_easyandroidanimations_authorWebsite = 13184;

    public final static int library_easyandroidanimations_classPath = 13185;

    public final static int library_easyandroidanimations_isOpenSource = 13186;

    public final static int library_easyandroidanimations_libraryDescription = 13187;

    public final static int library_easyandroidanimations_libraryName = 13188;

    public final static int library_easyandroidanimations_libraryVersion = 13189;

    public final static int library_easyandroidanimations_libraryWebsite = 13190;

    public final static int library_easyandroidanimations_licenseId = 13191;

    public final static int library_easyandroidanimations_repositoryLink = 13192;

    /**
     * Emoji has neither authorWebsite nor classPath, so isOpenSource (13194) follows author
     * (13193) directly. A listing that expects a class path for every library finds none here.
     */
    public final static int library_emoji_author = 13193;

    public final static int library_emoji_isOpenSource = 13194;

    public final static int library_emoji_libraryDescription = 13195;

    public final static int library_emoji_libraryName = 13196;

    public final static int library_emoji_libraryVersion = 13197;

    public final static int library_emoji_libraryWebsite = 13198;

    public final static int library_emoji_licenseId = 13199;

    public final static int library_emoji_owner = 13200;

    public final static int library_emoji_repositoryLink = 13201;

    public final static int library_emoji_year = 13202;

    public final static int library_encryption_author = 13203;

    public final static int library_encryption_classPath = 13204;

    public final static int library_encryption_isOpenSource = 13205;

    public final static int library_encryption_libraryDescription = 13206;

    public final static int library_encryption_libraryName = 13207;

    public final static int library_encryption_libraryVersion = 13208;

    public final static int library_encryption_libraryWebsite = 13209;

    public final static int library_encryption_licenseId = 13210;

    public final static int library_encryption_owner = 13211;

    public final static int library_encryption_repositoryLink = 13212;

    public final static int library_encryption_year = 13213;

    public final static int library_epoxy_author = 13214;

    public final static int library_epoxy_classPath = 13215;

    public final static int library_epoxy_isOpenSource = 13216;

    public final static int library_epoxy_libraryDescription = 13217;

    public final static int library_epoxy_libraryName = 13218;

    public final static int library_epoxy_libraryVersion = 13219;

    public final static int library_epoxy_libraryWebsite = 13220;

    public final static int library_epoxy_licenseId = 13221;

    public final static int library_epoxy_repositoryLink = 13222;

    public final static int library_exomedia_author = 13223;

    public final static int library_exomedia_authorWebsite = 13224;

    public final static int library_exomedia_classPath = 13225;

    public final static int library_exomedia_isOpenSource = 13226;

    public final static int library_exomedia_libraryDescription = 13227;

    public final static int library_exomedia_libraryName = 13228;

    public final static int library_exomedia_libraryVersion = 13229;

    public final static int library_exomedia_libraryWebsite = 13230;

    public final static int library_exomedia_licenseId = 13231;

    public final static int library_exomedia_repositoryLink = 13232;

    public final static int library_exoplayer_author = 13233;

    public final static int library_exoplayer_authorWebsite = 13234;

    public final static int library_exoplayer_classPath = 13235;

    public final static int library_exoplayer_isOpenSource = 13236;

    public final static int library_exoplayer_libraryDescription = 13237;

    public final static int library_exoplayer_libraryName = 13238;

    public final static int library_exoplayer_libraryVersion = 13239;

    public final static int library_exoplayer_libraryWebsite = 13240;

    public final static int library_exoplayer_licenseId = 13241;

    public final static int library_exoplayer_repositoryLink = 13242;

    public final static int library_fakeit_author = 13243;

    public final static int library_fakeit_authorWebsite = 13244;

    public final static int library_fakeit_classPath = 13245;

    public final static int library_fakeit_isOpenSource = 13246;

    public final static int library_fakeit_libraryDescription = 13247;

    public final static int library_fakeit_libraryName = 13248;

    public final static int library_fakeit_libraryVersion = 13249;

    public final static int library_fakeit_libraryWebsite = 13250;

    public final static int library_fakeit_licenseId = 13251;

    public final static int library_fakeit_repositoryLink = 13252;

    /**
     * Fastadapter has no classPath entry, so isOpenSource (13255) directly follows authorWebsite
     * (13254).
     */
    public final static int library_fastadapter_author = 13253;

    public final static int library_fastadapter_authorWebsite = 13254;

    public final static int library_fastadapter_isOpenSource = 13255;

    public final static int library_fastadapter_libraryDescription = 13256;

    public final static int library_fastadapter_libraryName = 13257;

    public final static int library_fastadapter_libraryVersion = 13258;

    public final static int library_fastadapter_libraryWebsite = 13259;

    public final static int library_fastadapter_licenseId = 13260;

    public final static int library_fastadapter_owner = 13261;

    public final static int library_fastadapter_repositoryLink = 13262;

    public final static int library_fastadapter_year = 13263;

    public final static int library_flexboxlayout_author = 13264;

    public final static int library_flexboxlayout_authorWebsite = 13265;

    public final static int library_flexboxlayout_classPath = 13266;

    public final static int library_flexboxlayout_isOpenSource = 13267;

    public final static int library_flexboxlayout_libraryDescription = 13268;

    public final static int library_flexboxlayout_libraryName = 13269;

    public final static int library_flexboxlayout_libraryVersion = 13270;

    public final static int library_flexboxlayout_libraryWebsite = 13271;

    public final static int library_flexboxlayout_licenseId = 13272;

    public final static int library_flexboxlayout_repositoryLink = 13273;

    public final static int library_floatingsearchview_author = 13274;

    public final static int library_floatingsearchview_authorWebsite = 13275;

    public final static int library_floatingsearchview_classPath = 13276;

    public final static int library_floatingsearchview_isOpenSource = 13277;

    public final static int library_floatingsearchview_libraryDescription = 13278;

    public final static int library_floatingsearchview_libraryName = 13279;

    public final static int library_floatingsearchview_libraryVersion = 13280;

    public final static int library_floatingsearchview_libraryWebsite = 13281;

    public final static int library_floatingsearchview_licenseId = 13282;

    public final static int library_floatingsearchview_repositoryLink = 13283;

    public final static int library_foursquareAndroidOauth_author = 13284;

    public final static int library_foursquareAndroidOauth_classPath = 13285;

    public final static int library_foursquareAndroidOauth_isOpenSource = 13286;

    public final static int library_foursquareAndroidOauth_libraryDescription = 13287;

    public final static int library_foursquareAndroidOauth_libraryName = 13288;

    public final static int library_foursquareAndroidOauth_libraryVersion = 13289;

    public final static int library_foursquareAndroidOauth_libraryWebsite = 13290;

    public final static int library_foursquareAndroidOauth_licenseId = 13291;

    public final static int library_foursquareAndroidOauth_owner = 13292;

    public final static int library_foursquareAndroidOauth_repositoryLink = 13293;

    public final static int library_foursquareAndroidOauth_year = 13294;

    public final static int library_ftpserver_author = 13295;

    public final static int library_ftpserver_authorWebsite = 13296;

    public final static int library_ftpserver_classPath = 13297;

    public final static int library_ftpserver_isOpenSource = 13298;

    public final static int library_ftpserver_libraryDescription = 13299;

    public final static int library_ftpserver_libraryName = 13300;

    public final static int library_ftpserver_libraryVersion = 13301;

    public final static int library_ftpserver_libraryWebsite = 13302;

    public final static int library_ftpserver_licenseId = 13303;

    public final static int library_ftpserver_repositoryLink = 13304;

    public final static int library_glide_author = 13305;

    public final static int library_glide_authorWebsite = 13306;

    public final static int library_glide_classPath = 13307;

    public final static int library_glide_isOpenSource = 13308;

    public final static int library_glide_libraryDescription = 13309;

    public final static int library_glide_libraryName = 13310;

    public final static int library_glide_libraryVersion = 13311;

    public final static int library_glide_libraryWebsite = 13312;

    /**
     * Glide has licenseContent, licenseLink and licenseVersion (13313–13315) in place of a
     * licenseId entry. Code that looks up a license through licenseId finds no such field for
     * glide, and naming library_glide_licenseId fails to compile.
     */
    public final static int library_glide_licenseContent = 13313;

    public final static int library_glide_licenseLink = 13314;

    public final static int library_glide_licenseVersion = 13315;

    public final static int library_glide_repositoryLink = 13316;

    /**
     * Gradle_retrolambda has only seven entries, author through libraryVersion (13317–13323). It
     * has no licenseId, repositoryLink, owner or year. Its libraryVersion holds 13323, the highest
     * id in the class.
     */
    public final static int library_gradle_retrolambda_author = 13317;

    public final static int library_gradle_retrolambda_authorWebsite = 13318;

    public final static int library_gradle_retrolambda_classPath = 13319;

    public final static int library_gradle_retrolambda_isOpenSource = 13320;

    public final static int library_gradle_retrolambda_libraryDescription = 13321;

    public final static int library_gradle_retrolambda_libraryName = 13322;

    public final static int library_gradle_retrolambda_libraryVersion = 13323;

  }
}
