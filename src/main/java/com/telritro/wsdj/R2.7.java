package com.telritro.wsdj;

// Drawable resource identifier constants.
public final class R2 {
	/**
	 * Every field here is a static final int set from a literal, so each one is a compile-time
	 * constant. The Java compiler copies such values into every class that reads them rather than
	 * loading them from this class at run time. If a value here changes, a class compiled against
	 * the old value keeps the old number until it is recompiled too. Being constants is also what
	 * lets these names appear as case labels in a switch and as annotation element values, where
	 * only constants are accepted. Field names must be unique within this nested class, so each
	 * name maps to exactly one id, and adding a second field with an existing name will not
	 * compile.
	 */
	public static final class drawable {
		/**
		 * From this line to the last entry the values rise by exactly one, with no gaps and no
		 * repeats, in the same order as the names sorted by character code. The first value is
		 * 0x1183 and the last is 0x1349, so 0x1349 - 0x1183 + 1 = 455 values for 455 fields.
		 * Adding or removing a name anywhere but at the end of that order shifts every later value
		 * by one. Any id kept earlier as a plain number, outside this class, would then refer to a
		 * different entry.
		 */
		public static final int emotion_bizui = 0x00001183;
		/**
		 * Each emotion name is followed directly by the same name with a _gif suffix, and the
		 * suffixed id is always the plain id plus one: 0x1183 here and 0x1184 just below. This
		 * holds for all 127 pairs in the run from 0x1183 to 0x1280, so in that run a plain id is
		 * always odd and its _gif partner always even. Getting one id from the other by adding or
		 * subtracting one is correct only while every pair stays adjacent and no other name sorts
		 * between its two halves.
		 */
		public static final int emotion_bizui_gif = 0x00001184;
		public static final int emotion_cahan = 0x00001185;
		public static final int emotion_cahan_gif = 0x00001186;
		public static final int emotion_caidao = 0x00001187;
		public static final int emotion_caidao_gif = 0x00001188;
		public static final int emotion_caiqiu = 0x00001189;
		public static final int emotion_caiqiu_gif = 0x0000118a;
		public static final int emotion_chajing = 0x0000118b;
		public static final int emotion_chajing_gif = 0x0000118c;
		public static final int emotion_chaopiao = 0x0000118d;
		public static final int emotion_chaopiao_gif = 0x0000118e;
		public static final int emotion_chexiang = 0x0000118f;
		public static final int emotion_chexiang_gif = 0x00001190;
		public static final int emotion_ciya = 0x00001191;
		public static final int emotion_ciya_gif = 0x00001192;
		public static final int emotion_dabing = 0x00001193;
		public static final int emotion_dabing_gif = 0x00001194;
		public static final int emotion_daku = 0x00001195;
		public static final int emotion_daku_gif = 0x00001196;
		public static final int emotion_dangao = 0x00001197;
		public static final int emotion_dangao_gif = 0x00001198;
		public static final int emotion_dao = 0x00001199;
		public static final int emotion_dao_gif = 0x0000119a;
		public static final int emotion_dashan = 0x0000119b;
		public static final int emotion_dashan_gif = 0x0000119c;
		public static final int emotion_dashuai = 0x0000119d;
		public static final int emotion_dashuai_gif = 0x0000119e;
		public static final int emotion_denglong = 0x0000119f;
		public static final int emotion_denglong_gif = 0x000011a0;
		public static final int emotion_dengpao = 0x000011a1;
		public static final int emotion_dengpao_gif = 0x000011a2;
		public static final int emotion_deyi = 0x000011a3;
		public static final int emotion_deyi_gif = 0x000011a4;
		public static final int emotion_diaoxie = 0x000011a5;
		public static final int emotion_diaoxie_gif = 0x000011a6;
		public static final int emotion_duoyun = 0x000011a7;
		public static final int emotion_duoyun_gif = 0x000011a8;
		public static final int emotion_facai = 0x000011a9;
		public static final int emotion_facai_gif = 0x000011aa;
		public static final int emotion_fadai = 0x000011ab;
		public static final int emotion_fadai_gif = 0x000011ac;
		public static final int emotion_fadou = 0x000011ad;
		public static final int emotion_fadou_gif = 0x000011ae;
		public static final int emotion_fakuang = 0x000011af;
		public static final int emotion_fakuang_gif = 0x000011b0;
		public static final int emotion_fan = 0x000011b1;
		/**
		 * emotion_fan_gif sorts ahead of emotion_fanu because the underscore's character code is
		 * lower than any lowercase letter. The same rule puts emotion_ku_gif ahead of
		 * emotion_kuaikule, which keeps each _gif entry next to its plain partner.
		 */
		public static final int emotion_fan_gif = 0x000011b2;
		public static final int emotion_fanu = 0x000011b3;
		public static final int emotion_fanu_gif = 0x000011b4;
		public static final int emotion_feiji = 0x000011b5;
		public static final int emotion_feiji_gif = 0x000011b6;
		public static final int emotion_feiwen = 0x000011b7;
		public static final int emotion_feiwen_gif = 0x000011b8;
		public static final int emotion_fendou = 0x000011b9;
		public static final int emotion_fendou_gif = 0x000011ba;
		public static final int emotion_fengche = 0x000011bb;
		public static final int emotion_fengche_gif = 0x000011bc;
		public static final int emotion_ganga = 0x000011bd;
		public static final int emotion_ganga_gif = 0x000011be;
		public static final int emotion_gouwu = 0x000011bf;
		public static final int emotion_gouwu_gif = 0x000011c0;
		public static final int emotion_gouying = 0x000011c1;
		public static final int emotion_gouying_gif = 0x000011c2;
		public static final int emotion_guzhang = 0x000011c3;
		public static final int emotion_guzhang_gif = 0x000011c4;
		public static final int emotion_haixiu = 0x000011c5;
		public static final int emotion_haixiu_gif = 0x000011c6;
		public static final int emotion_hanxiao = 0x000011c7;
		public static final int emotion_hanxiao_gif = 0x000011c8;
		public static final int emotion_haqian = 0x000011c9;
		public static final int emotion_haqian_gif = 0x000011ca;
		public static final int emotion_hecai = 0x000011cb;
		public static final int emotion_hecai_gif = 0x000011cc;
		public static final int emotion_henai = 0x000011cd;
		public static final int emotion_henai_gif = 0x000011ce;
		public static final int emotion_huaixiao = 0x000011cf;
		public static final int emotion_huaixiao_gif = 0x000011d0;
		public static final int emotion_huishou = 0x000011d1;
		public static final int emotion_huishou_gif = 0x000011d2;
		public static final int emotion_huitou = 0x000011d3;
		public static final int emotion_huitou_gif = 0x000011d4;
		public static final int emotion_jidong = 0x000011d5;
		public static final int emotion_jidong_gif = 0x000011d6;
		public static final int emotion_jie = 0x000011d7;
		public static final int emotion_jie_gif = 0x000011d8;
		public static final int emotion_jiewu = 0x000011d9;
		public static final int emotion_jiewu_gif = 0x000011da;
		public static final int emotion_jingkong = 0x000011db;
		public static final int emotion_jingkong_gif = 0x000011dc;
		public static final int emotion_jingya = 0x000011dd;
		public static final int emotion_jingya_gif = 0x000011de;
		public static final int emotion_kafei = 0x000011df;
		public static final int emotion_kafei_gif = 0x000011e0;
		public static final int emotion_kaiche = 0x000011e1;
		public static final int emotion_kaiche_gif = 0x000011e2;
		public static final int emotion_keai = 0x000011e3;
		public static final int emotion_keai_gif = 0x000011e4;
		public static final int emotion_kelian = 0x000011e5;
		public static final int emotion_kelian_gif = 0x000011e6;
		public static final int emotion_ketou = 0x000011e7;
		public static final int emotion_ketou_gif = 0x000011e8;
		public static final int emotion_kge = 0x000011e9;
		public static final int emotion_kge_gif = 0x000011ea;
		public static final int emotion_koubi = 0x000011eb;
		public static final int emotion_koubi_gif = 0x000011ec;
		public static final int emotion_ku = 0x000011ed;
		public static final int emotion_ku_gif = 0x000011ee;
		public static final int emotion_kuaikule = 0x000011ef;
		public static final int emotion_kuaikule_gif = 0x000011f0;
		public static final int emotion_kulou = 0x000011f1;
		public static final int emotion_kulou_gif = 0x000011f2;
		public static final int emotion_kun = 0x000011f3;
		public static final int emotion_kun_gif = 0x000011f4;
		public static final int emotion_lanqiu = 0x000011f5;
		public static final int emotion_lanqiu_gif = 0x000011f6;
		public static final int emotion_lenghan = 0x000011f7;
		public static final int emotion_lenghan_gif = 0x000011f8;
		public static final int emotion_liuhan = 0x000011f9;
		public static final int emotion_liuhan_gif = 0x000011fa;
		public static final int emotion_liulei = 0x000011fb;
		public static final int emotion_liulei_gif = 0x000011fc;
		public static final int emotion_liwu = 0x000011fd;
		public static final int emotion_liwu_gif = 0x000011fe;
		public static final int emotion_meigui = 0x000011ff;
		public static final int emotion_meigui_gif = 0x00001200;
		public static final int emotion_nanguo = 0x00001201;
		public static final int emotion_nanguo_gif = 0x00001202;
		public static final int emotion_naozhong = 0x00001203;
		public static final int emotion_naozhong_gif = 0x00001204;
		public static final int emotion_no = 0x00001205;
		public static final int emotion_no_gif = 0x00001206;
		public static final int emotion_ok = 0x00001207;
		public static final int emotion_ok_gif = 0x00001208;
		public static final int emotion_ouhuo = 0x00001209;
		public static final int emotion_ouhuo_gif = 0x0000120a;
		public static final int emotion_pachong = 0x0000120b;
		public static final int emotion_pachong_gif = 0x0000120c;
		public static final int emotion_pijiu = 0x0000120d;
		public static final int emotion_pijiu_gif = 0x0000120e;
		public static final int emotion_pingpang = 0x0000120f;
		public static final int emotion_pingpang_gif = 0x00001210;
		public static final int emotion_qiang = 0x00001211;
		public static final int emotion_qiang_gif = 0x00001212;
		public static final int emotion_qiaoda = 0x00001213;
		public static final int emotion_qiaoda_gif = 0x00001214;
		public static final int emotion_qidao = 0x00001215;
		public static final int emotion_qidao_gif = 0x00001216;
		public static final int emotion_qingwa = 0x00001217;
		public static final int emotion_qingwa_gif = 0x00001218;
		public static final int emotion_qinqin = 0x00001219;
		public static final int emotion_qinqin_gif = 0x0000121a;
		public static final int emotion_qiudale = 0x0000121b;
		public static final int emotion_qiudale_gif = 0x0000121c;
		public static final int emotion_quantou = 0x0000121d;
		public static final int emotion_quantou_gif = 0x0000121e;
		public static final int emotion_ruo = 0x0000121f;
		public static final int emotion_ruo_gif = 0x00001220;
		public static final int emotion_se = 0x00001221;
		public static final int emotion_se_gif = 0x00001222;
		public static final int emotion_shafa = 0x00001223;
		public static final int emotion_shafa_gif = 0x00001224;
		public static final int emotion_shandian = 0x00001225;
		public static final int emotion_shandian_gif = 0x00001226;
		public static final int emotion_shengli = 0x00001227;
		public static final int emotion_shengli_gif = 0x00001228;
		public static final int emotion_shiai = 0x00001229;
		public static final int emotion_shiai_gif = 0x0000122a;
		public static final int emotion_shouqiang = 0x0000122b;
		public static final int emotion_shouqiang_gif = 0x0000122c;
		public static final int emotion_shuai = 0x0000122d;
		public static final int emotion_shuai_gif = 0x0000122e;
		public static final int emotion_shuangxi = 0x0000122f;
		public static final int emotion_shuangxi_gif = 0x00001230;
		public static final int emotion_shui = 0x00001231;
		public static final int emotion_shui_gif = 0x00001232;
		public static final int emotion_taiyang = 0x00001233;
		public static final int emotion_taiyang_gif = 0x00001234;
		public static final int emotion_tiaopi = 0x00001235;
		public static final int emotion_tiaopi_gif = 0x00001236;
		public static final int emotion_tiaosheng = 0x00001237;
		public static final int emotion_tiaosheng_gif = 0x00001238;
		public static final int emotion_tiaotiao = 0x00001239;
		public static final int emotion_tiaotiao_gif = 0x0000123a;
		public static final int emotion_touxiao = 0x0000123b;
		public static final int emotion_touxiao_gif = 0x0000123c;
		public static final int emotion_tu = 0x0000123d;
		public static final int emotion_tu_gif = 0x0000123e;
		public static final int emotion_weiqu = 0x0000123f;
		public static final int emotion_weiqu_gif = 0x00001240;
		public static final int emotion_weixiao = 0x00001241;
		public static final int emotion_weixiao_gif = 0x00001242;
		public static final int emotion_woshou = 0x00001243;
		public static final int emotion_woshou_gif = 0x00001244;
		public static final int emotion_xia = 0x00001245;
		public static final int emotion_xia_gif = 0x00001246;
		public static final int emotion_xiamian = 0x00001247;
		public static final int emotion_xiamian_gif = 0x00001248;
		public static final int emotion_xiangjiao = 0x00001249;
		public static final int emotion_xiangjiao_gif = 0x0000124a;
		public static final int emotion_xianwen = 0x0000124b;
		public static final int emotion_xianwen_gif = 0x0000124c;
		public static final int emotion_xiayu = 0x0000124d;
		public static final int emotion_xiayu_gif = 0x0000124e;
		public static final int emotion_xigua = 0x0000124f;
		public static final int emotion_xigua_gif = 0x00001250;
		public static final int emotion_xinsui = 0x00001251;
		public static final int emotion_xinsui_gif = 0x00001252;
		public static final int emotion_xiongmao = 0x00001253;
		public static final int emotion_xiongmao_gif = 0x00001254;
		public static final int emotion_xu = 0x00001255;
		public static final int emotion_xu_gif = 0x00001256;
		public static final int emotion_yao = 0x00001257;
		public static final int emotion_yao_gif = 0x00001258;
		public static final int emotion_yingxian = 0x00001259;
		public static final int emotion_yingxian_gif = 0x0000125a;
		public static final int emotion_yiwen = 0x0000125b;
		public static final int emotion_yiwen_gif = 0x0000125c;
		public static final int emotion_youchexiang = 0x0000125d;
		public static final int emotion_youchexiang_gif = 0x0000125e;
		public static final int emotion_youhengheng = 0x0000125f;
		public static final int emotion_youhengheng_gif = 0x00001260;
		public static final int emotion_youjian = 0x00001261;
		public static final int emotion_youjian_gif = 0x00001262;
		public static final int emotion_youtaiji = 0x00001263;
		public static final int emotion_youtaiji_gif = 0x00001264;
		public static final int emotion_yueliang = 0x00001265;
		public static final int emotion_yueliang_gif = 0x00001266;
		public static final int emotion_yun = 0x00001267;
		public static final int emotion_yun_gif = 0x00001268;
		public static final int emotion_zaijian = 0x00001269;
		public static final int emotion_zaijian_gif = 0x0000126a;
		public static final int emotion_zhadan = 0x0000126b;
		public static final int emotion_zhadan_gif = 0x0000126c;
		public static final int emotion_zhijing = 0x0000126d;
		public static final int emotion_zhijing_gif = 0x0000126e;
		public static final int emotion_zhuakuang = 0x0000126f;
		public static final int emotion_zhuakuang_gif = 0x00001270;
		public static final int emotion_zhuanjie = 0x00001271;
		public static final int emotion_zhuanjie_gif = 0x00001272;
		public static final int emotion_zhuanquan = 0x00001273;
		public static final int emotion_zhuanquan_gif = 0x00001274;
		public static final int emotion_zhuqiu = 0x00001275;
		public static final int emotion_zhuqiu_gif = 0x00001276;
		public static final int emotion_zhutou = 0x00001277;
		public static final int emotion_zhutou_gif = 0x00001278;
		public static final int emotion_zouma = 0x00001279;
		public static final int emotion_zouma_gif = 0x0000127a;
		public static final int emotion_zuochetou = 0x0000127b;
		public static final int emotion_zuochetou_gif = 0x0000127c;
		public static final int emotion_zuohengheng = 0x0000127d;
		public static final int emotion_zuohengheng_gif = 0x0000127e;
		public static final int emotion_zuotaiji = 0x0000127f;
		/**
		 * This is the last emotion entry. The sequence carries on at 0x1281 with the next name in
		 * sort order, so the emotion ids fill exactly 0x1183 through 0x1280 and no other name
		 * falls in that range.
		 */
		public static final int emotion_zuotaiji_gif = 0x00001280;
		public static final int et_bg_round = 0x00001281;
		public static final int et_underline_unselected = 0x00001282;
		public static final int event = 0x00001283;
		/**
		 * The exo_ names form one unbroken run from 0x1284 to 0x12d2, which is 79 entries. Several
		 * endings repeat under different prefixes; fullscreen_enter, for example, appears under
		 * exo_controls_, exo_ic_, exo_icon_ and exo_styled_controls_. Each of these is its own
		 * field with its own id and none is an alias of another, so the prefix decides which entry
		 * is meant.
		 */
		public static final int exo_controls_fastforward = 0x00001284;
		public static final int exo_controls_fullscreen_enter = 0x00001285;
		public static final int exo_controls_fullscreen_exit = 0x00001286;
		public static final int exo_controls_next = 0x00001287;
		public static final int exo_controls_pause = 0x00001288;
		public static final int exo_controls_play = 0x00001289;
		public static final int exo_controls_previous = 0x0000128a;
		public static final int exo_controls_repeat_all = 0x0000128b;
		public static final int exo_controls_repeat_off = 0x0000128c;
		public static final int exo_controls_repeat_one = 0x0000128d;
		public static final int exo_controls_rewind = 0x0000128e;
		public static final int exo_controls_shuffle_off = 0x0000128f;
		public static final int exo_controls_shuffle_on = 0x00001290;
		public static final int exo_controls_vr = 0x00001291;
		public static final int exo_edit_mode_logo = 0x00001292;
		/**
		 * Every exo_ic_ name sorts ahead of every exo_icon_ name because the underscore after "ic"
		 * comes before the letter o. The same ordering puts all file_ic_ names ahead of all
		 * file_icon_ names further down.
		 */
		public static final int exo_ic_audiotrack = 0x00001293;
		public static final int exo_ic_check = 0x00001294;
		public static final int exo_ic_chevron_left = 0x00001295;
		public static final int exo_ic_chevron_right = 0x00001296;
		public static final int exo_ic_default_album_image = 0x00001297;
		public static final int exo_ic_forward = 0x00001298;
		public static final int exo_ic_fullscreen_enter = 0x00001299;
		public static final int exo_ic_fullscreen_exit = 0x0000129a;
		public static final int exo_ic_pause_circle_filled = 0x0000129b;
		public static final int exo_ic_play_circle_filled = 0x0000129c;
		public static final int exo_ic_rewind = 0x0000129d;
		public static final int exo_ic_settings = 0x0000129e;
		public static final int exo_ic_skip_next = 0x0000129f;
		public static final int exo_ic_skip_previous = 0x000012a0;
		public static final int exo_ic_speed = 0x000012a1;
		public static final int exo_ic_subtitle_off = 0x000012a2;
		public static final int exo_ic_subtitle_on = 0x000012a3;
		public static final int exo_icon_circular_play = 0x000012a4;
		public static final int exo_icon_fastforward = 0x000012a5;
		public static final int exo_icon_fullscreen_enter = 0x000012a6;
		public static final int exo_icon_fullscreen_exit = 0x000012a7;
		public static final int exo_icon_next = 0x000012a8;
		public static final int exo_icon_pause = 0x000012a9;
		public static final int exo_icon_play = 0x000012aa;
		public static final int exo_icon_previous = 0x000012ab;
		public static final int exo_icon_repeat_all = 0x000012ac;
		public static final int exo_icon_repeat_off = 0x000012ad;
		public static final int exo_icon_repeat_one = 0x000012ae;
		public static final int exo_icon_rewind = 0x000012af;
		public static final int exo_icon_shuffle_off = 0x000012b0;
		public static final int exo_icon_shuffle_on = 0x000012b1;
		public static final int exo_icon_stop = 0x000012b2;
		public static final int exo_icon_vr = 0x000012b3;
		public static final int exo_notification_fastforward = 0x000012b4;
		public static final int exo_notification_next = 0x000012b5;
		public static final int exo_notification_pause = 0x000012b6;
		public static final int exo_notification_play = 0x000012b7;
		public static final int exo_notification_previous = 0x000012b8;
		public static final int exo_notification_rewind = 0x000012b9;
		public static final int exo_notification_small_icon = 0x000012ba;
		public static final int exo_notification_stop = 0x000012bb;
		public static final int exo_rounded_rectangle = 0x000012bc;
		public static final int exo_styled_controls_audiotrack = 0x000012bd;
		public static final int exo_styled_controls_check = 0x000012be;
		public static final int exo_styled_controls_fastforward = 0x000012bf;
		public static final int exo_styled_controls_fullscreen_enter = 0x000012c0;
		public static final int exo_styled_controls_fullscreen_exit = 0x000012c1;
		public static final int exo_styled_controls_next = 0x000012c2;
		public static final int exo_styled_controls_overflow_hide = 0x000012c3;
		public static final int exo_styled_controls_overflow_show = 0x000012c4;
		public static final int exo_styled_controls_pause = 0x000012c5;
		public static final int exo_styled_controls_play = 0x000012c6;
		public static final int exo_styled_controls_previous = 0x000012c7;
		public static final int exo_styled_controls_repeat_all = 0x000012c8;
		public static final int exo_styled_controls_repeat_off = 0x000012c9;
		public static final int exo_styled_controls_repeat_one = 0x000012ca;
		public static final int exo_styled_controls_rewind = 0x000012cb;
		public static final int exo_styled_controls_settings = 0x000012cc;
		public static final int exo_styled_controls_shuffle_off = 0x000012cd;
		public static final int exo_styled_controls_shuffle_on = 0x000012ce;
		public static final int exo_styled_controls_speed = 0x000012cf;
		public static final int exo_styled_controls_subtitle_off = 0x000012d0;
		public static final int exo_styled_controls_subtitle_on = 0x000012d1;
		public static final int exo_styled_controls_vr = 0x000012d2;
		public static final int fab_add = 0x000012d3;
		public static final int fab_label_background = 0x000012d4;
		public static final int fab_shadow_black = 0x000012d5;
		public static final int fab_shadow_dark = 0x000012d6;
		public static final int fab_shadow_light = 0x000012d7;
		public static final int fastscroller_handle_normal = 0x000012d8;
		public static final int fastscroller_handle_pressed = 0x000012d9;
		public static final int file_add_partition_bg = 0x000012da;
		public static final int file_btn_blue_light = 0x000012db;
		public static final int file_disk_banner = 0x000012dc;
		public static final int file_filter_selector = 0x000012dd;
		public static final int file_ic_advanced_search = 0x000012de;
		public static final int file_ic_auth_add_withe = 0x000012df;
		public static final int file_ic_auth_admin = 0x000012e0;
		public static final int file_ic_auth_delete = 0x000012e1;
		public static final int file_ic_catalog = 0x000012e2;
		public static final int file_ic_check_mark_green = 0x000012e3;
		public static final int file_ic_cloud_file = 0x000012e4;
		public static final int file_ic_create_folder = 0x000012e5;
		public static final int file_ic_create_user = 0x000012e6;
		public static final int file_ic_data = 0x000012e7;
		public static final int file_ic_download_file = 0x000012e8;
		public static final int file_ic_downloader = 0x000012e9;
		public static final int file_ic_excel = 0x000012ea;
		public static final int file_ic_file_another = 0x000012eb;
		public static final int file_ic_file_download = 0x000012ec;
		public static final int file_ic_file_folder = 0x000012ed;
		public static final int file_ic_file_size = 0x000012ee;
		public static final int file_ic_file_type = 0x000012ef;
		public static final int file_ic_folder = 0x000012f0;
		public static final int file_ic_forward = 0x000012f1;
		public static final int file_ic_image = 0x000012f2;
		public static final int file_ic_info = 0x000012f3;
		public static final int file_ic_local_file = 0x000012f4;
		public static final int file_ic_main_partition = 0x000012f5;
		public static final int file_ic_market_file = 0x000012f6;
		public static final int file_ic_message_file = 0x000012f7;
		public static final int file_ic_msg_file = 0x000012f8;
		public static final int file_ic_my_cloud_disk = 0x000012f9;
		public static final int file_ic_partition = 0x000012fa;
		public static final int file_ic_pause = 0x000012fb;
		public static final int file_ic_pdf = 0x000012fc;
		public static final int file_ic_photo_album = 0x000012fd;
		public static final int file_ic_ppt = 0x000012fe;
		public static final int file_ic_project_file = 0x000012ff;
		public static final int file_ic_property = 0x00001300;
		public static final int file_ic_public_file = 0x00001301;
		public static final int file_ic_pull_more = 0x00001302;
		public static final int file_ic_re_download = 0x00001303;
		public static final int file_ic_read_only = 0x00001304;
		public static final int file_ic_rotate = 0x00001305;
		public static final int file_ic_search_time = 0x00001306;
		public static final int file_ic_self_cloud_disk = 0x00001307;
		/**
		 * file_ic_share_9c sorts ahead of file_ic_share_part because a digit's character code is
		 * lower than any letter's. The numbering follows this character order, not any grouping by
		 * meaning.
		 */
		public static final int file_ic_share_9c = 0x00001308;
		public static final int file_ic_share_part = 0x00001309;
		public static final int file_ic_shared_file = 0x0000130a;
		public static final int file_ic_sort = 0x0000130b;
		/**
		 * file_ic_sort_down and file_ic_sort_up get their own ids, 0x130c and 0x130d, right after
		 * file_ic_sort at 0x130b. They sit next to it only because their names start with the same
		 * text.
		 */
		public static final int file_ic_sort_down = 0x0000130c;
		public static final int file_ic_sort_up = 0x0000130d;
		public static final int file_ic_sounds = 0x0000130e;
		public static final int file_ic_start = 0x0000130f;
		public static final int file_ic_stop = 0x00001310;
		public static final int file_ic_to_pause = 0x00001311;
		public static final int file_ic_to_play = 0x00001312;
		public static final int file_ic_to_upload_file = 0x00001313;
		public static final int file_ic_txt = 0x00001314;
		public static final int file_ic_upload_cancel = 0x00001315;
		public static final int file_ic_upload_file = 0x00001316;
		public static final int file_ic_upload_grey = 0x00001317;
		public static final int file_ic_upload_new = 0x00001318;
		public static final int file_ic_user_ow = 0x00001319;
		public static final int file_ic_user_visitor = 0x0000131a;
		public static final int file_ic_video = 0x0000131b;
		public static final int file_ic_voice = 0x0000131c;
		public static final int file_ic_word = 0x0000131d;
		public static final int file_ic_write_read = 0x0000131e;
		public static final int file_ic_zip = 0x0000131f;
		public static final int file_icon_add = 0x00001320;
		public static final int file_icon_arrow_right = 0x00001321;
		public static final int file_icon_close_white = 0x00001322;
		public static final int file_icon_orgazine_new = 0x00001323;
		public static final int file_icon_portrait = 0x00001324;
		public static final int file_icon_search = 0x00001325;
		/**
		 * A name that is a prefix of another sorts first, so file_icon_search comes before this
		 * entry and the two ids differ by one.
		 */
		public static final int file_icon_search_999999 = 0x00001326;
		public static final int file_item_listview_select = 0x00001327;
		public static final int file_item_selector = 0x00001328;
		public static final int file_selector_bule_button_light = 0x00001329;
		public static final int file_selector_date = 0x0000132a;
		public static final int file_selector_dowload_start = 0x0000132b;
		public static final int file_selector_list_style = 0x0000132c;
		public static final int file_selector_register = 0x0000132d;
		public static final int file_selector_sort = 0x0000132e;
		public static final int file_selector_sort_up_down = 0x0000132f;
		public static final int file_selector_textview_color = 0x00001330;
		public static final int file_selector_textview_color_666666 = 0x00001331;
		public static final int file_selector_to_play = 0x00001332;
		public static final int file_selector_type = 0x00001333;
		public static final int file_sort = 0x00001334;
		public static final int file_tablayout_short_indicator = 0x00001335;
		public static final int file_triangle_down = 0x00001336;
		public static final int file_triangle_right = 0x00001337;
		public static final int find = 0x00001338;
		public static final int five_rating_bar_16dp = 0x00001339;
		public static final int five_rating_bar_24dp = 0x0000133a;
		public static final int flashlight_off = 0x0000133b;
		public static final int flashlight_on = 0x0000133c;
		public static final int folder_fab = 0x0000133d;
		public static final int four_corner_blue_a8b5ce_white = 0x0000133e;
		public static final int four_round_corner = 0x0000133f;
		public static final int four_round_corner_166de0 = 0x00001340;
		public static final int four_round_corner_60afff = 0x00001341;
		public static final int four_round_corner_616161 = 0x00001342;
		public static final int four_round_corner_d0e2f9 = 0x00001343;
		public static final int four_round_corner_e8e8e8 = 0x00001344;
		public static final int four_round_corner_full_166de0 = 0x00001345;
		public static final int four_round_corner_grey_f2f2f2 = 0x00001346;
		public static final int four_round_corner_grey_fafbff = 0x00001347;
		public static final int four_round_corner_stroke_166de0 = 0x00001348;
		/**
		 * This is the highest value in the class, 0x1349. A new name that sorts after this one
		 * keeps the one-step sequence with 0x134a. A new name that sorts before it means
		 * renumbering every entry from its position onward.
		 */
		public static final int fragmentation_help = 0x00001349;
	}
}
