package com.elvito.LorlaviaAndroid;

/**
 * 自动生成的资源文件
 */
public final class R {

	public static final class drawable {
		public static final int gift_cancel_selector = 0x7f020191;

		public static final int gift_language = 0x7f020192;

		public static final int gift_language_b = 0x7f020193;

		public static final int gift_language_selector = 0x7f020194;

		public static final int gift_phone = 0x7f020195;

		public static final int gift_phone_b = 0x7f020196;

		public static final int gift_phone_selector = 0x7f020197;

		public static final int grey = 0x7f020198;

		public static final int grey_divider = 0x7f020199;

		public static final int grey_line_layer_list = 0x7f02019a;

		public static final int group_guess_join_people = 0x7f02019b;

		public static final int guess_group_search = 0x7f02019c;

		public static final int guess_info_head = 0x7f02019d;

		public static final int guess_jiang = 0x7f02019e;

		public static final int guess_search_help_img = 0x7f02019f;

		public static final int guess_search_img = 0x7f0201a0;

		public static final int guess_seek_big_thumb = 0x7f0201a1;

		public static final int guess_seek_score_bg = 0x7f0201a2;

		public static final int guess_seek_small_thumb = 0x7f0201a3;

		public static final int guess_subject_icon = 0x7f0201a4;

		public static final int guess_subject_selected = 0x7f0201a5;

		public static final int guid_yaoqing = 0x7f0201a6;

		public static final int gundongbg = 0x7f0201a7;

		public static final int haomalan_2050_18 = 0x7f0201a8;

		public static final int happy_poker_animation_1 = 0x7f0201a9;

		public static final int happy_poker_animation_2 = 0x7f0201aa;

		public static final int happy_poker_animation_3 = 0x7f0201ab;

		public static final int happy_poker_animation_4 = 0x7f0201ac;

		public static final int happy_poker_animation_5 = 0x7f0201ad;

		public static final int happy_poker_animation_6 = 0x7f0201ae;

		public static final int happy_poker_animation_7 = 0x7f0201af;

		public static final int happy_poker_background = 0x7f0201b0;

		public static final int happy_poker_bz_dice10_click = 0x7f0201b1;

		public static final int happy_poker_bz_dice10_normal = 0x7f0201b2;

		public static final int happy_poker_bz_dice11_click = 0x7f0201b3;

		public static final int happy_poker_bz_dice11_normal = 0x7f0201b4;

		public static final int happy_poker_bz_dice12_click = 0x7f0201b5;

		public static final int happy_poker_bz_dice12_normal = 0x7f0201b6;

		public static final int happy_poker_bz_dice13_click = 0x7f0201b7;

		public static final int happy_poker_bz_dice13_normal = 0x7f0201b8;

		public static final int happy_poker_bz_dice1_click = 0x7f0201b9;

		public static final int happy_poker_bz_dice1_normal = 0x7f0201ba;

		public static final int happy_poker_bz_dice2_click = 0x7f0201bb;

		public static final int happy_poker_bz_dice2_normal = 0x7f0201bc;

		public static final int happy_poker_bz_dice3_click = 0x7f0201bd;

		public static final int happy_poker_bz_dice3_normal = 0x7f0201be;

		public static final int happy_poker_bz_dice4_click = 0x7f0201bf;

		public static final int happy_poker_bz_dice4_normal = 0x7f0201c0;

		public static final int happy_poker_bz_dice5_click = 0x7f0201c1;

		public static final int happy_poker_bz_dice5_normal = 0x7f0201c2;

		public static final int happy_poker_bz_dice6_click = 0x7f0201c3;

		public static final int happy_poker_bz_dice6_normal = 0x7f0201c4;

		public static final int happy_poker_bz_dice7_click = 0x7f0201c5;

		public static final int happy_poker_bz_dice7_normal = 0x7f0201c6;

		public static final int happy_poker_bz_dice8_click = 0x7f0201c7;

		public static final int happy_poker_bz_dice8_normal = 0x7f0201c8;

		public static final int happy_poker_bz_dice9_click = 0x7f0201c9;

		public static final int happy_poker_bz_dice9_normal = 0x7f0201ca;

		public static final int happy_poker_bz_tong_click = 0x7f0201cb;

		public static final int happy_poker_bz_tong_normal = 0x7f0201cc;

		public static final int happy_poker_dz_dice10_click = 0x7f0201cd;

		public static final int happy_poker_dz_dice10_normal = 0x7f0201ce;

		public static final int happy_poker_dz_dice11_click = 0x7f0201cf;

		public static final int happy_poker_dz_dice11_normal = 0x7f0201d0;

		public static final int happy_poker_dz_dice12_click = 0x7f0201d1;

		public static final int happy_poker_dz_dice12_normal = 0x7f0201d2;

		public static final int happy_poker_dz_dice13_click = 0x7f0201d3;

		public static final int happy_poker_dz_dice13_normal = 0x7f0201d4;

		public static final int happy_poker_dz_dice1_click = 0x7f0201d5;

		public static final int happy_poker_dz_dice1_normal = 0x7f0201d6;

		public static final int happy_poker_dz_dice2_click = 0x7f0201d7;

		public static final int happy_poker_dz_dice2_normal = 0x7f0201d8;

		public static final int happy_poker_dz_dice3_click = 0x7f0201d9;

		public static final int happy_poker_dz_dice3_normal = 0x7f0201da;

		public static final int happy_poker_dz_dice4_click = 0x7f0201db;

		public static final int happy_poker_dz_dice4_normal = 0x7f0201dc;

		public static final int happy_poker_dz_dice5_click = 0x7f0201dd;

		public static final int happy_poker_dz_dice5_normal = 0x7f0201de;

		public static final int happy_poker_dz_dice6_click = 0x7f0201df;

		public static final int happy_poker_dz_dice6_normal = 0x7f0201e0;

		public static final int happy_poker_dz_dice7_click = 0x7f0201e1;

		public static final int happy_poker_dz_dice7_normal = 0x7f0201e2;

		public static final int happy_poker_dz_dice8_click = 0x7f0201e3;

		public static final int happy_poker_dz_dice8_normal = 0x7f0201e4;

		public static final int happy_poker_dz_dice9_click = 0x7f0201e5;

		public static final int happy_poker_dz_dice9_normal = 0x7f0201e6;

		public static final int happy_poker_dz_tong_click = 0x7f0201e7;

		public static final int happy_poker_dz_tong_normal = 0x7f0201e8;

		public static final int happy_poker_fangkuaishun_click = 0x7f0201e9;

		public static final int happy_poker_fangkuaishun_normal = 0x7f0201ea;

		public static final int happy_poker_frame = 0x7f0201eb;

		public static final int happy_poker_heitaoshun_click = 0x7f0201ec;

		public static final int happy_poker_heitaoshun_normal = 0x7f0201ed;

		public static final int happy_poker_hongxinshun_click = 0x7f0201ee;

		public static final int happy_poker_hongxinshun_normal = 0x7f0201ef;

		public static final int happy_poker_icon = 0x7f0201f0;

		public static final int happy_poker_lottery_click = 0x7f0201f1;

		public static final int happy_poker_lottery_normal = 0x7f0201f2;

		public static final int happy_poker_lotterynotice = 0x7f0201f3;

		public static final int happy_poker_meihuashun_click = 0x7f0201f4;

		public static final int happy_poker_meihuashun_normal = 0x7f0201f5;

		public static final int happy_poker_miss_bg = 0x7f0201f6;

		public static final int happy_poker_playmethod_click = 0x7f0201f7;

		public static final int happy_poker_playmethod_normal = 0x7f0201f8;

		public static final int happy_poker_rx_dice10_click = 0x7f0201f9;

		public static final int happy_poker_rx_dice10_normal = 0x7f0201fa;

		public static final int happy_poker_rx_dice11_click = 0x7f0201fb;

		public static final int happy_poker_rx_dice11_normal = 0x7f0201fc;

		public static final int happy_poker_rx_dice12_click = 0x7f0201fd;

		public static final int happy_poker_rx_dice12_normal = 0x7f0201fe;

		public static final int happy_poker_rx_dice13_click = 0x7f0201ff;

		public static final int happy_poker_rx_dice13_normal = 0x7f020200;

		public static final int happy_poker_rx_dice1_click = 0x7f020201;

		public static final int happy_poker_rx_dice1_normal = 0x7f020202;

		public static final int happy_poker_rx_dice2_click = 0x7f020203;

		public static final int happy_poker_rx_dice2_normal = 0x7f020204;

		public static final int happy_poker_rx_dice3_click = 0x7f020205;

		public static final int happy_poker_rx_dice3_normal = 0x7f020206;

		public static final int happy_poker_rx_dice4_click = 0x7f020207;

		public static final int happy_poker_rx_dice4_normal = 0x7f020208;

		public static final int happy_poker_rx_dice5_click = 0x7f020209;

		public static final int happy_poker_rx_dice5_normal = 0x7f02020a;

		public static final int happy_poker_rx_dice6_click = 0x7f02020b;

		public static final int happy_poker_rx_dice6_normal = 0x7f02020c;

		public static final int happy_poker_rx_dice7_click = 0x7f02020d;

		public static final int happy_poker_rx_dice7_normal = 0x7f02020e;

		public static final int happy_poker_rx_dice8_click = 0x7f02020f;

		public static final int happy_poker_rx_dice8_normal = 0x7f020210;

		public static final int happy_poker_rx_dice9_click = 0x7f020211;

		public static final int happy_poker_rx_dice9_normal = 0x7f020212;

		public static final int happy_poker_sz_dice10_click = 0x7f020213;

		public static final int happy_poker_sz_dice10_normal = 0x7f020214;

		public static final int happy_poker_sz_dice11_click = 0x7f020215;

		public static final int happy_poker_sz_dice11_normal = 0x7f020216;

		public static final int happy_poker_sz_dice12_click = 0x7f020217;

		public static final int happy_poker_sz_dice12_normal = 0x7f020218;

		public static final int happy_poker_sz_dice1_click = 0x7f020219;

		public static final int happy_poker_sz_dice1_normal = 0x7f02021a;

		public static final int happy_poker_sz_dice2_click = 0x7f02021b;

		public static final int happy_poker_sz_dice2_normal = 0x7f02021c;

		public static final int happy_poker_sz_dice3_click = 0x7f02021d;

		public static final int happy_poker_sz_dice3_normal = 0x7f02021e;

		public static final int happy_poker_sz_dice4_click = 0x7f02021f;

		public static final int happy_poker_sz_dice4_normal = 0x7f020220;

		public static final int happy_poker_sz_dice5_click = 0x7f020221;

		public static final int happy_poker_sz_dice5_normal = 0x7f020222;

		public static final int happy_poker_sz_dice6_click = 0x7f020223;

		public static final int happy_poker_sz_dice6_normal = 0x7f020224;

		public static final int happy_poker_sz_dice7_click = 0x7f020225;

		public static final int happy_poker_sz_dice7_normal = 0x7f020226;

		public static final int happy_poker_sz_dice8_click = 0x7f020227;

		public static final int happy_poker_sz_dice8_normal = 0x7f020228;

		public static final int happy_poker_sz_dice9_click = 0x7f020229;

		public static final int happy_poker_sz_dice9_normal = 0x7f02022a;

		public static final int happy_poker_sz_tong_click = 0x7f02022b;

		public static final int happy_poker_sz_tong_normal = 0x7f02022c;

		public static final int happy_poker_th_fangkuai_click = 0x7f02022d;

		public static final int happy_poker_th_fangkuai_normal = 0x7f02022e;

		public static final int happy_poker_th_heitao_click = 0x7f02022f;

		public static final int happy_poker_th_heitao_normal = 0x7f020230;

		public static final int happy_poker_th_hongxin_click = 0x7f020231;

		public static final int happy_poker_th_hongxin_normal = 0x7f020232;

		public static final int happy_poker_th_meihua_click = 0x7f020233;

		public static final int happy_poker_th_meihua_normal = 0x7f020234;

		public static final int happy_poker_th_tong_click = 0x7f020235;

		public static final int happy_poker_th_tong_normal = 0x7f020236;

		public static final int happy_poker_ths_tong_click = 0x7f020237;

		public static final int happy_poker_ths_tong_normal = 0x7f020238;

		public static final int head_sculpture = 0x7f020239;

		public static final int hemai_bangzhu = 0x7f02023a;

		public static final int hemai_button_click = 0x7f02023b;

		public static final int hemai_button_normal = 0x7f02023c;

		public static final int hemai_caizhong = 0x7f02023d;

		public static final int hemai_custom_table_border = 0x7f02023e;

		public static final int hemai_edittext_bg = 0x7f02023f;

		public static final int hemai_kuang_bg = 0x7f020240;

		public static final int hemai_normal = 0x7f020241;

		public static final int hemai_order_info_bg = 0x7f020242;

		public static final int hemai_progress = 0x7f020243;

		public static final int hemai_search = 0x7f020244;

		public static final int hemai_search_bg = 0x7f020245;

		public static final int hemai_shuru = 0x7f020246;

		public static final int hemai_title_bg = 0x7f020247;

		public static final int hemai_underline = 0x7f020248;

		public static final int hemai_user_icon = 0x7f020249;

		public static final int hemai_window = 0x7f02024a;

		public static final int hemai_yellow_icon = 0x7f02024b;

		public static final int hemaidating_bg = 0x7f02024c;

		public static final int hemailistbg = 0x7f02024d;

		public static final int hongse = 0x7f02024e;

		public static final int hour_24 = 0x7f02024f;

		public static final int huise = 0x7f020250;

		public static final int hun_btn_center_left = 0x7f020251;

		public static final int hun_btn_center_two = 0x7f020252;

		public static final int hun_btn_left = 0x7f020253;

		public static final int hun_btn_left_down = 0x7f020254;

		public static final int hun_btn_left_up = 0x7f020255;

		public static final int hun_btn_right = 0x7f020256;

		public static final int hun_btn_right_down = 0x7f020257;

		public static final int hun_btn_right_up = 0x7f020258;

		public static final int hunhe = 0x7f020259;

		public static final int hunhe_b = 0x7f02025a;

		public static final int ic_close_black = 0x7f02025b;

		public static final int ic_triangle_yellow = 0x7f02025c;

		public static final int icn_timec_new = 0x7f02025d;

		public static final int ico_115 = 0x7f02025e;

		public static final int ico_3d = 0x7f02025f;

		public static final int ico_basketball = 0x7f020260;

		public static final int ico_buy = 0x7f020261;

		public static final int ico_double = 0x7f020262;

		public static final int ico_eleven = 0x7f020263;

		public static final int ico_expert = 0x7f020264;

		public static final int ico_goalin = 0x7f020265;

		public static final int ico_jxssc = 0x7f020266;

		public static final int ico_seven = 0x7f020267;

		public static final int ico_super = 0x7f020268;

		public static final int ico_three = 0x7f020269;

		public static final int ico_timec = 0x7f02026a;

		public static final int icon = 0x7f02026b;

		public static final int icon_delwords = 0x7f02026c;

		public static final int icon_jc = 0x7f02026d;

		public static final int icon_jc_gyj = 0x7f02026e;

		public static final int icon_newk3 = 0x7f02026f;

		public static final int icon_pl5 = 0x7f020270;

		public static final int icon_qxc = 0x7f020271;

		public static final int id_defalut_ball = 0x7f020272;

		public static final int id_redball = 0x7f020273;

		public static final int ie = 0x7f020274;

		public static final int illustrations = 0x7f020275;

		public static final int imageselecter = 0x7f020276;

		public static final int img_basket_empty = 0x7f020277;

		public static final int img_grey_background = 0x7f020278;

		public static final int img_start = 0x7f020279;

		public static final int img_white_background = 0x7f02027a;

		public static final int info = 0x7f02027b;

		public static final int inputbox = 0x7f02027c;

		public static final int inquiry_state_bg_center = 0x7f02027d;

		public static final int inquiry_state_bg_click = 0x7f02027e;

		public static final int inquiry_state_bg_left = 0x7f02027f;

		public static final int inquiry_state_bg_normal = 0x7f020280;

		public static final int inquiry_state_bg_right = 0x7f020281;

		public static final int insufficient_balance_exit = 0x7f020282;

		public static final int integral_fanhui_1 = 0x7f020283;

		public static final int integral_icon = 0x7f020284;

		public static final int item_bg = 0x7f020285;

		public static final int iv_btn = 0x7f020286;

		public static final int iv_btn_unit_tolog = 0x7f020287;

		public static final int iv_error_false = 0x7f020288;

		public static final int iv_error_right = 0x7f020289;

		public static final int iv_num_one = 0x7f02028a;

		public static final int iv_num_two = 0x7f02028b;

		public static final int iv_qq = 0x7f02028c;

		public static final int iv_weibo = 0x7f02028d;

		public static final int iv_weixin = 0x7f02028e;

		public static final int iv_zhifubao = 0x7f02028f;

		public static final int jc_alert_bg = 0x7f020290;

		public static final int jc_alert_left_radio = 0x7f020291;

		public static final int jc_alert_left_radio_b = 0x7f020292;

		public static final int jc_alert_right_radio = 0x7f020293;

		public static final int jc_alert_right_radio_b = 0x7f020294;

		public static final int jc_beishu_txt_color_selector = 0x7f020295;

		public static final int jc_bet_beishu_btn_color_selector = 0x7f020296;

		public static final int jc_bet_success_icon = 0x7f020297;

		public static final int jc_bf_bg = 0x7f020298;

		public static final int jc_bf_level = 0x7f020299;

		public static final int jc_bf_lose = 0x7f02029a;

		public static final int jc_bf_selected = 0x7f02029b;

		public static final int jc_bf_win = 0x7f02029c;

		public static final int jc_bg1 = 0x7f02029d;

		public static final int jc_bgbottom2 = 0x7f02029e;

		public static final int jc_bgtop = 0x7f02029f;

		public static final int jc_bqc_selector = 0x7f0202a0;

		public static final int jc_btn = 0x7f0202a1;

		public static final int jc_btn_b = 0x7f0202a2;

		public static final int jc_btn_left_select = 0x7f0202a3;

		public static final int jc_btn_right_select = 0x7f0202a4;

		public static final int jc_btn_select = 0x7f0202a5;

		public static final int jc_cai_cur = 0x7f0202a6;

		public static final int jc_cai_nor = 0x7f0202a7;

		public static final int jc_fast_bet_amount = 0x7f0202a8;

		public static final int jc_fast_bet_seekbar_add = 0x7f0202a9;

		public static final int jc_fast_bet_seekbar_subtract = 0x7f0202aa;

		public static final int jc_fast_bet_vs = 0x7f0202ab;

		public static final int jc_game_analysis_click = 0x7f0202ac;

		public static final int jc_game_analysis_normal = 0x7f0202ad;

		public static final int jc_game_name_bg = 0x7f0202ae;

		public static final int jc_game_select = 0x7f0202af;

		public static final int jc_gyj_tab_bg = 0x7f0202b0;

		public static final int jc_hunhe_bf_selector = 0x7f0202b1;

		public static final int jc_hunhe_bqc_selector = 0x7f0202b2;

		public static final int jc_hunhe_jqs_selector = 0x7f0202b3;

		public static final int jc_hunhe_select = 0x7f0202b4;

		public static final int jc_hunhe_spf_selector = 0x7f0202b5;

		public static final int jc_list_btn = 0x7f0202b6;

		public static final int jc_list_btn_b = 0x7f0202b7;

		public static final int jc_list_select = 0x7f0202b8;

		public static final int jc_list_start = 0x7f0202b9;

		public static final int jc_list_start_b = 0x7f0202ba;

		public static final int jc_lq_dx_bj = 0x7f0202bb;

		public static final int jc_lq_hun_dxf_left_bg = 0x7f0202bc;

		public static final int jc_lq_hun_dxf_left_selector = 0x7f0202bd;

		public static final int jc_lq_hun_dxf_right_bg = 0x7f0202be;

		public static final int jc_lq_hun_dxf_right_selector = 0x7f0202bf;

		public static final int jc_lq_hun_rfsf_dxf_center_bg = 0x7f0202c0;

		public static final int jc_lq_hun_rfsf_left_bg = 0x7f0202c1;

		public static final int jc_lq_hun_rfsf_left_click_bg = 0x7f0202c2;

		public static final int jc_lq_hun_rfsf_right_bg = 0x7f0202c3;

		public static final int jc_lq_hun_rfsf_right_click_bg = 0x7f0202c4;

		public static final int jc_lq_hun_sf_left_bg = 0x7f0202c5;

		public static final int jc_lq_hun_sf_right_bg = 0x7f0202c6;

		public static final int jc_lq_hun_sfc_center_bg = 0x7f0202c7;

		public static final int jc_lq_hun_sfc_center_click_bg = 0x7f0202c8;

		public static final int jc_lq_hun_sfc_left_bottom_bg = 0x7f0202c9;

		public static final int jc_lq_hun_sfc_left_bottom_click_bg = 0x7f0202ca;

		public static final int jc_lq_hun_sfc_left_top_bg = 0x7f0202cb;

		public static final int jc_lq_hun_sfc_left_top_click_bg = 0x7f0202cc;

		public static final int jc_lq_hun_sfc_right_bottom_bg = 0x7f0202cd;

		public static final int jc_lq_hun_sfc_right_bottom_click_bg = 0x7f0202ce;

		public static final int jc_lq_hun_sfc_right_top_bg = 0x7f0202cf;

		public static final int jc_lq_hun_sfc_right_top_click_bg = 0x7f0202d0;

		public static final int jc_lq_sfc_ke_normal = 0x7f0202d1;

		public static final int jc_lq_sfc_lose_selector = 0x7f0202d2;

		public static final int jc_lq_sfc_win_selector = 0x7f0202d3;

		public static final int jc_lq_sfc_zhu_normal = 0x7f0202d4;

		public static final int jc_main_team_select_click = 0x7f0202d5;

		public static final int jc_main_team_select_normal = 0x7f0202d6;

		public static final int jc_news_odds_txt_color_selector = 0x7f0202d7;

		public static final int jc_newsbet_selector = 0x7f0202d8;

		public static final int jc_newsbet_txt_color_selector = 0x7f0202d9;

		public static final int jc_older_add_team_selector = 0x7f0202da;

		public static final int jc_older_beishu_add_click = 0x7f0202db;

		public static final int jc_older_beishu_add_normal = 0x7f0202dc;

		public static final int jc_older_beishu_add_selector = 0x7f0202dd;

		public static final int jc_older_beishu_subtract_click = 0x7f0202de;

		public static final int jc_older_beishu_subtract_normal = 0x7f0202df;

		public static final int jc_older_beishu_subtract_selector = 0x7f0202e0;

		public static final int jc_older_dan_click = 0x7f0202e1;

		public static final int jc_older_dan_normal = 0x7f0202e2;

		public static final int jc_older_dan_unclick = 0x7f0202e3;

		public static final int jc_older_delete_team_selector = 0x7f0202e4;

		public static final int jc_play_button_selector = 0x7f0202e5;

		public static final int jc_play_detail_bg = 0x7f0202e6;

		public static final int jc_play_select_background = 0x7f0202e7;

		public static final int jc_radio = 0x7f0202e8;

		public static final int jc_radio_b = 0x7f0202e9;

		public static final int jc_radio_select = 0x7f0202ea;

		public static final int jc_radio_select_dan = 0x7f0202eb;

		public static final int jc_radioan_gu = 0x7f0202ec;

		public static final int jc_radioan_gu_b = 0x7f0202ed;

		public static final int jc_radiodan = 0x7f0202ee;

		public static final int jc_radiodan_b = 0x7f0202ef;

		public static final int jc_raido_selectdan_gu = 0x7f0202f0;

		public static final int jc_recomment_jt = 0x7f0202f1;

		public static final int jc_rqspf_selector = 0x7f0202f2;

		public static final int jc_score_ball = 0x7f0202f3;

		public static final int jc_score_inof_yello = 0x7f0202f4;

		public static final int jc_score_list_bg = 0x7f0202f5;

		public static final int jc_score_lq_top_bg1 = 0x7f0202f6;

		public static final int jc_score_lq_top_bg2 = 0x7f0202f7;

		public static final int jc_score_next_icon = 0x7f0202f8;

		public static final int jc_team_analysis_selector = 0x7f0202f9;

		public static final int jc_team_btn = 0x7f0202fa;

		public static final int jc_team_detail_selector = 0x7f0202fb;

		public static final int jc_team_item_open = 0x7f0202fc;

		public static final int jc_team_select_background = 0x7f0202fd;

		public static final int jc_team_select_button_bg = 0x7f0202fe;

		public static final int jc_team_select_button_click = 0x7f0202ff;

		public static final int jc_team_select_button_normal = 0x7f020300;

		public static final int jc_team_select_down = 0x7f020301;

		public static final int jc_team_select_down_icon = 0x7f020302;

		public static final int jc_team_selector = 0x7f020303;

		public static final int jc_team_time_bg = 0x7f020304;

		public static final int jc_title_downline = 0x7f020305;

		public static final int jc_touzhu = 0x7f020306;

		public static final int jc_touzhu_b = 0x7f020307;

		public static final int jc_touzhu_select = 0x7f020308;

		public static final int jc_touzhuxuanxiang_downline = 0x7f020309;

		public static final int jc_zan_cur = 0x7f02030a;

		public static final int jc_zan_nor = 0x7f02030b;

		public static final int jc_zq_add = 0x7f02030c;

		public static final int jc_zq_bf_level_selector = 0x7f02030d;

		public static final int jc_zq_bf_lose_selector = 0x7f02030e;

		public static final int jc_zq_bf_selector = 0x7f02030f;

		public static final int jc_zq_bf_win_selector = 0x7f020310;

		public static final int jc_zq_check_click = 0x7f020311;

		public static final int jc_zq_check_normal = 0x7f020312;

		public static final int jc_zq_check_select = 0x7f020313;

		public static final int jc_zq_gyj_selector = 0x7f020314;

		public static final int jc_zq_hemai = 0x7f020315;

	}
}
