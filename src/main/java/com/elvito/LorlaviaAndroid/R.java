package com.elvito.LorlaviaAndroid;

public final class R {

	public static final class styleable {
		public static final int[] ActivityStateView = { 0x7f01000d, 0x7f01000e,
				0x7f01000f, 0x7f010010 };
		public static final int ActivityStateView_color = 3;
		public static final int ActivityStateView_name = 2;
		public static final int ActivityStateView_srcBig = 0;
		public static final int ActivityStateView_srcSmall = 1;
		public static final int[] EditTextWithDelete = { 0x7f010011 };
		public static final int EditTextWithDelete_type = 0;
		public static final int[] PieGraph = { 0x7f01000a, 0x7f01000b };
		public static final int PieGraph_pieInnerCircleRatio = 0;
		public static final int PieGraph_pieSlicePadding = 1;
		public static final int[] RoundProgressBar = { 0x7f010000, 0x7f010001,
				0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009 };
		public static final int RoundProgressBar_max = 7;
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		public static final int RoundProgressBar_roundWidth = 2;
		public static final int RoundProgressBar_style = 9;
		public static final int RoundProgressBar_textColor = 3;
		public static final int RoundProgressBar_textIsDisplayable = 8;
		public static final int RoundProgressBar_textSize = 4;
		public static final int RoundProgressBar_text_textColor = 5;
		public static final int RoundProgressBar_text_textSize = 6;
		public static final int[] TitleBar = { 0x7f01000c };
		public static final int TitleBar_title = 0;
		public static final int[] TitleView = { 0x7f010012, 0x7f010013,
				0x7f010014, 0x7f010015, 0x7f010016 };
		public static final int TitleView_showArrow = 3;
		public static final int TitleView_srcBack = 4;
		public static final int TitleView_titleCenter = 2;
		public static final int TitleView_titleName = 0;
		public static final int TitleView_titleSize = 1;
	};

	public static final class style {
        public static final int AppStartLoad = 0x7f0a0008;

		public static final int ActionBarIcon = 0x7f0a0018;

		public static final int ImageViewNormal = 0x7f0a0067;
		public static final int ImageButtonNormal = 0x7f0a0066;
		public static final int EditTextNormal = 0x7f0a0065;
		public static final int EditTextLayout = 0x7f0a0068;
		public static final int EditTextLayoutDemo = 0x7f0a0069;
		public static final int EditTextNumberStyle = 0x7f0a007a;
		public static final int EditTextStyle = 0x7f0a0079;
		public static final int EditTextWithDelete = 0x7f0a0063;
		public static final int DefaultBlanceEditTextStyle = 0x7f0a007b;

		public static final int dialog = 0x7f0a0009;
		public static final int dialog_new = 0x7f0a000d;
		public static final int add_dialog = 0x7f0a0036;
		public static final int MyDialog = 0x7f0a002d;
		public static final int UserLoginDialog = 0x7f0a0012;

		public static final int Dialog_Fullscreen = 0x7f0a000c;
		public static final int DialogFromTopAnim = 0x7f0a000e;
		public static final int DialogSlideAnim = 0x7f0a0011;
		
		public static final int jczq_rlt_layout_bottom = 0x7f0a005d;
		
        public static final int style_jc_text_bg = 0x7f0a0034;
        
        public static final int style_jc_layoutt_little = 0x7f0a0033; 
        
        public static final int style_jc_dialog_text = 0x7f0a0029;
		public static final int style_jc_text = 0x7f0a0028;
		public static final int style_jc_text_parent = 0x7f0a0027;
        public static final int style_jc_text_title = 0x7f0a002a;
		public static final int ContentOverlay = 0x7f0a002b;

		public static final int btn_cancel = 0x7f0a0053;
		public static final int btn_base = 0x7f0a0052;
		public static final int btn_cancel_left = 0x7f0a0054;
		public static final int btn_red = 0x7f0a0056;
		public static final int btn_sure = 0x7f0a0055;
		public static final int btn_sure_center = 0x7f0a0058;
		public static final int btn_sure_left = 0x7f0a005a;
		public static final int btn_sure_right = 0x7f0a0057;
		public static final int btn_sure_right_touzhu = 0x7f0a0059;
		
		public static final int notice_prices_setting_checkbox_style = 0x7f0a0051;
		
		public static final int layout_match_parent_and_wrap_content = 0x7f0a004f;
		public static final int rlt_layout_bottom = 0x7f0a005c, layout_wrap_content_width_and_height = 0x7f0a0050;
		public static final int rlt_layout_bottom_touzhu = 0x7f0a005e;
		public static final int rld_bottom_txt = 0x7f0a005b;
		public static final int buy_main_bottom_two = 0x7f0a005f;
		public static final int Theme_Translucent = 0x7f0a004e;
		
		public static final int Theme_UPPay = 0x7f0a0035;

		public static final int style_jc_rqspf_bg = 0x7f0a0040;
        
        public static final int style_jc_buy_button = 0x7f0a0041;
        
        public static final int SpeedDialog = 0x7f0a006e;
        
        public static final int style_jc_bf_button = 0x7f0a0047;
        
        public static final int style_jczq_spf_text = 0x7f0a003a;
        
        public static final int style_jczq_rqspf_text = 0x7f0a003b;
        
        public static final int style_jczq_analysis_text1 = 0x7f0a003c;
        public static final int style_jczq_analysis_text2 = 0x7f0a003d;
        public static final int style_jczq_older_spf_text = 0x7f0a003e;
        public static final int style_jczq_older_rqspf_text = 0x7f0a003f;
        
        public static final int style_jc_jqs_bg = 0x7f0a0049;
        public static final int style_jc_bqc_bg = 0x7f0a0048;
        public static final int style_jc_hunhe_spf = 0x7f0a0044;
        public static final int style_jc_hunhe_bqc = 0x7f0a0045;
        public static final int style_jc_hunhe_jqs = 0x7f0a0046;
        
        public static final int style_jc_hunhe_common = 0x7f0a0042;
        
        public static final int style_jc_hunhe_bf = 0x7f0a0043;
       
        public static final int style_jc_hunhe_title = 0x7f0a004a;
        
        /**
         * 投注界面数字分析页面样式
         */
        public static final int style_number_analysis = 0x7f0a004b;
        
        /**
         * 投注界面数字分析页面样式----红色样式
         */
        public static final int style_number_analysis_red = 0x7f0a004c;
        
        /**
         * 投注界面数字分析页面样式----蓝色样式
         */
        public static final int style_number_analysis_blue = 0x7f0a004d;

        public static final int ActivityStateViewStyle = 0x7f0a0082;
        public static final int AnimBottom = 0x7f0a006f;
        public static final int AnimationActivity = 0x7f0a002e;
        public static final int Chat_Content_Msg_Style = 0x7f0a0039;
        public static final int CustomTheme = 0x7f0a0062;
        public static final int CustomWindowTitleBackground = 0x7f0a0061;
        public static final int DivideGreyLine = 0x7f0a0075;
        public static final int DropDownCheckBox = 0x7f0a0060;
        public static final int GreyLine = 0x7f0a0074;
        public static final int HomeThreeBtn = 0x7f0a0013;
        public static final int ImageLeftTextView = 0x7f0a0078;
        public static final int ItemWhiteRelativeLayout = 0x7f0a0076;
        public static final int ItemWhiteWithLineRelativeLayout = 0x7f0a0077;
        public static final int JCNewsOdds = 0x7f0a0080;
        public static final int JCNewsSPF = 0x7f0a007f;
        public static final int JCNewsTeamNameStyle = 0x7f0a007e;
        public static final int LeftTextView = 0x7f0a0071;
        public static final int LianLianBindText = 0x7f0a001a;
        public static final int LianLianText = 0x7f0a0017;
        public static final int LianLianTip = 0x7f0a0019;
        public static final int PopAnimationUpToDown = 0x7f0a0038;
        public static final int PrizeRankList = 0x7f0a0026;
        public static final int RightTextView = 0x7f0a0073;
        public static final int SlideBottomAnimation = 0x7f0a0010;
        public static final int SlideBottomTopAnimation = 0x7f0a0031;
        public static final int SlideLeftRightAnimation = 0x7f0a0030;
        public static final int SlideLeftRightAnimationStyle = 0x7f0a0032;
        public static final int SlideTopAnimation = 0x7f0a000f;
        public static final int SpinnerStyle = 0x7f0a007c;
        public static final int TextViewGray = 0x7f0a006d;
        public static final int TextViewPrompt = 0x7f0a0064;
        public static final int ThemeActivity = 0x7f0a002f;
        public static final int ToastStyle = 0x7f0a0070;
        public static final int Transparent = 0x7f0a002c;
        public static final int UserBottomButton = 0x7f0a001c;
        public static final int UserTitleText = 0x7f0a0014;
        public static final int UserTitleTextLeft = 0x7f0a001b;
        public static final int UsercenterText = 0x7f0a0016;
        public static final int UsercenterTextmain = 0x7f0a0015;
        public static final int ValueTextView = 0x7f0a0072;
        public static final int ViewGrepLine = 0x7f0a006b;
        public static final int ViewGreyLine = 0x7f0a006c;
        public static final int ViewRedLine = 0x7f0a006a;
        public static final int WhiteListViewStyle = 0x7f0a007d;
        public static final int YonghuFankuiBtn = 0x7f0a001d;
        public static final int digits_19 = 0x7f0a000b;
        public static final int digits_5 = 0x7f0a000a;
        public static final int jcNewsBeishu = 0x7f0a0081;
        public static final int prize_detail_linear = 0x7f0a0004;
        public static final int prize_detail_linear_item = 0x7f0a0006;
        public static final int prize_detail_linear_item_after8 = 0x7f0a0007;
        public static final int prize_detail_linear_title = 0x7f0a0005;
        public static final int prize_detail_textview = 0x7f0a0000;
        public static final int prize_detail_textview_center = 0x7f0a0002;
        public static final int prize_detail_textview_left = 0x7f0a0001;
        public static final int prize_detail_textview_right = 0x7f0a0003;
        public static final int sharePopAnimation = 0x7f0a0037;
        public static final int styleActionContent = 0x7f0a0025;
        public static final int styleActionContentTitle = 0x7f0a0024;
        public static final int styleActionTitle1 = 0x7f0a0021;
        public static final int styleActionTitle2 = 0x7f0a0022;
        public static final int styleActionTitle3 = 0x7f0a0023;
        public static final int textSize16 = 0x7f0a0020;
        public static final int touzhuCodeTextstyle = 0x7f0a001f;
        public static final int touzhuTextstyle = 0x7f0a001e;
        public static final int ump_translucent = 0x7f0a0083;
	}

	public static final class string {
		public static final int Ensure = 2131428046;
		public static final int Cancel = 2131428047;

		/**
		 * 支付宝接入相关
		 */
		/** 相关联的手机号码 */
		public static final int ZFB_relate_phoneNum = 2131427583;
		public static final int ZFB_please_enter_value = 2131427582;
		/** 提示 */
		public static final int ZFB_hint = 2131427584;

		public static final int alipay_secure_remind = 2131427585;
		public static final int alipaypaying = 2131428268;
		public static final int atm_recharge = 2131427544;
		public static final int balance_recharge_score = 2131427561;
		public static final int bank_account_recharge = 2131427578;
		public static final int bank_card_phone_bankid = 2131427614;
		public static final int bank_card_phone_city = 2131427619;
		public static final int bank_card_phone_enter_rechargeInfo = 2131427586;
		public static final int bank_card_phone_home = 2131427617;
		public static final int bank_card_phone_idcard = 2131427616;
		public static final int bank_card_phone_name = 2131427615;
		public static final int bank_card_phone_no_rechargeInfo = 2131427634;
		public static final int bank_card_phone_num = 2131427620;
		public static final int bank_card_phone_open_bank = 2131427612;
		public static final int bank_card_phone_open_bankuser_address = 2131427613;
		public static final int bank_card_phone_phoneNum = 2131427590;
		public static final int bank_card_phone_province = 2131427618;
		public static final int bank_card_phone_recharge_cardNum = 2131427589;
		public static final int bank_card_phone_recharge_value = 2131427587;
		public static final int bank_card_phone_user_idnum = 2131427611;
		public static final int bank_card_phone_user_name = 2131427610;
		public static final int bank_card_phone_yuan = 2131427588;
		public static final int bank_cards_recharge = 2131427558;

		public static final int account_balance_alert = 2131428149;
		public static final int account_card_alert = 2131428145;
		public static final int account_chongzhi = 2131427545;
		public static final int account_chongzhi_alert = 2131428148;
		public static final int account_chongzhi_good = 2131427549;
		public static final int account_details_name_chongzhi = 2131428363;
		public static final int account_details_name_tixian = 2131428366;
		public static final int account_details_name_touzhu = 2131428364;
		public static final int account_details_name_zhongjiang = 2131428365;
		public static final int account_exchange_gold = 2131428531;
		public static final int account_exchange_gold_description = 2131428534;
		public static final int account_exchange_gold_fail = 2131428538;
		public static final int account_exchange_gold_hint = 2131428533;
		public static final int account_exchange_gold_start = 2131428532;
		public static final int account_exchange_gold_success = 2131428537;
		public static final int account_exchange_warn = 2131428535;
		public static final int account_exchange_warn_description = 2131428536;
		public static final int account_identity_id = 2131428510;
		public static final int account_name = 2131428511;
		public static final int account_other = 2131427510;
		public static final int account_phone_alert = 2131428141;
		public static final int account_phone_card_number = 2131428517;
		public static final int account_phone_card_password = 2131428516;
		public static final int account_umplay_alert = 2131428138;
		public static final int account_umplay_lianlian_alert = 2131428139;
		public static final int account_umplay_phone_alert = 2131428140;
		public static final int account_warning_text = 2131428508;
		public static final int account_weixin_alert = 2131428142;
		public static final int account_withdraw_detail_amount = 2131428486;
		public static final int account_withdraw_detail_check_time = 2131428481;
		public static final int account_withdraw_detail_content = 2131428491;
		public static final int account_withdraw_detail_create_time = 2131428480;
		public static final int account_withdraw_detail_finish_time = 2131428483;
		public static final int account_withdraw_detail_order_state = 2131428488;
		public static final int account_withdraw_detail_order_type = 2131428484;
		public static final int account_withdraw_detail_order_type_value = 2131428485;
		public static final int account_withdraw_detail_query_content = 2131428490;
		public static final int account_withdraw_detail_remark = 2131428489;
		public static final int account_withdraw_detail_remark_content = 2131428492;
		public static final int account_withdraw_detail_remit_time = 2131428482;
		public static final int account_withdraw_detail_title = 2131428478;
		public static final int account_withdraw_detail_type = 2131428518;
		public static final int account_withdraw_detail_withdraw_mode = 2131428487;
		public static final int account_withdraw_number = 2131428479;
		public static final int account_yin_dna_pay_card_number = 2131428513;
		public static final int account_yin_dna_pay_phone_number = 2131428514;
		public static final int account_yin_dna_pay_recharge_value = 2131428509;
		public static final int account_yin_dna_pay_recharge_value_two = 2131428512;
		public static final int account_yinlian_alert = 2131428137;
		public static final int account_zfb_alert = 2131428143;
		public static final int account_zfb_secure = 2131428144;
		public static final int account_zhuanzhang_alert = 2131428147;
		
		/**
		 * 未开放、待售状态相关文案
		 */
		public static final int WillSaleMessage = 2131428459;
		public static final int ClosedMessage = 2131428458;
		public static final int bdwillSaleMessage = 2131428457;
		
		
		public static final int beijing_single_kaijianggonggao = 2131428448;
		public static final int beijing_single_upsingle = 2131428449;
		public static final int beijing_single_updouble = 2131428450;
		public static final int beijing_single_downsingle = 2131428451;
		public static final int beijing_single_downdouble = 2131428452;
		public static final int beijing_single_vs = 2131428453;
		public static final int beijing_single_xi = 2131428455;
		public static final int beijing_single_dan = 2131428454;
		public static final int beijingsinglegame_textview_totalgoals = 2131428428;
		public static final int beijingsinglegame_textview_wintieloss = 2131428427;
		public static final int beijingsinglegame_textview_halftheaudience = 2131428430;
		public static final int beijingsinglegame_textview_over = 2131428432;
		public static final int beijingsinglegame_textview_overall = 2131428429;
		public static final int beijingsinglegame_textview_updownsigledouble = 2131428431;


		/*
		 * MessageInfo消息表查询结果列信息
		 */
		public static final int MsgInfoTableName = 2131428638;
		public static final int MsgInfoShowTableName = 2131428636;
		public static final int MsgInfoShowFlagIsShow = 2131428637;
		public static final int MsgInfoTitleGroupId = 2131428639;
		public static final int MsgInfoTitlePacketId= 2131428640;
		public static final int MsgInfoTitleUserName = 2131428641;
		public static final int MsgInfoTitleMsgContent = 2131428642;
		public static final int MsgInfoTitleNickName = 2131428643;
		public static final int MsgInfoTitleImg = 2131428644;
		public static final int MsgInfoTitleDate = 2131428645;
		public static final int MsgInfoTitleIsLeft = 2131428646;
		public static final int MsgInfoTitleIsRead = 2131428647;
		public static final int MsgInfoTitleMyUserName = 2131428648;
		public static final int MsgInfoTitleMsgType = 2131428649;
		public static final int MsgInfoTitleContentType = 2131428650;
		public static final int MsgInfoTitleContent = 2131428651;
		public static final int MsgInfoTitleContentID = 2131428652;
		public static final int MsgInfoTitlePicID = 2131428653;
		public static final int MsgInfoTitleMsgTitle = 2131428654;
		public static final int MsgInfoTitleMsgPayLoad = 2131428655;
		public static final int MsgInfoTitleMsgWithWho = 2131428656;
		public static final int MsgInfoTitleMsgStatus = 2131428657;
		public static final int MsgInfoTitleMsgReceiveTime = 2131428658;
		public static final int MsgInfoTitleMsgTag = 2131428659;
		public static final int MsgInfoTitleTag = 2131428661;
		public static final int MsgInfoTitleMsgCount = 2131428660;


		/**
		 * 彩种相关
		 */
		 public static final int betkind = 2131427935;

		 public static final int back_to_login = 2131427538;

		 public static final int beishu = 2131427945;

		 public static final int baiwei = 2131427397;

		public static final int betSuccess = 2131427752;

		/** 投注界面 */
		public static final int buy_add_dialog_touzhu = 2131428174;
		public static final int buy_add_dialog_xuanhao = 2131428175;
		public static final int buy_add_view_buy_now = 2131428184;
		public static final int buy_add_dialog_title = 2131428170;
		public static final int buy_add_dialog_alert = 2131428171;
		public static final int buy_add_dialog_alert_when_disable_favour = 2131428172;
		public static final int buy_add_dialog_alert_save = 2131428173;
		public static final int buy_add_dialog_toast_msg = 2131428176;
		public static final int buy_add_view_dump_cart = 2131428181;
		public static final int buy_add_view_fav_hint_click = 2131428182;
		public static final int buy_add_view_fav_hint_content = 2131428183;
		public static final int buy_add_view_empty_hint = 2131428178;
		public static final int buy_add_view_goto_zixuan = 2131428179;
		public static final int buy_add_view_jixuan_cart = 2131428180;
		public static final int buy_add_view_favoured_time_hint = 2131428185;
		public static final int buy_add_view_favoured_num_text = 2131428186;
		public static final int buy_add_view_zhu_alert = 2131428177;
		public static final int buy_add_view_favoured_full = 2131428187;
		public static final int buy_add_view_favoured_clear_confirm = 2131428188;
		public static final int buy_add_view_exit_alert = 2131428189;
		public static final int buy_add_view_favoured_list_full = 2131428190;
		public static final int buy_add_view_favoured_list_capacity_insufficient = 2131428191;
		public static final int buy_add_view_favoured_list_saved = 2131428192;

		public static final int buyFive = 2131427914;

		/**
		 * 竞彩足球相关
		 */
		public static final int buy_jc_fast_win = 2131428704;
		public static final int buy_jc_fast_fail = 2131428705;
		public static final int buy_jc_fast_home_win_title = 2131428707;
		public static final int buy_jc_fast_home_fail_title = 2131428708;
		public static final int buy_jc_fast_guess_win_title = 2131428709;
		public static final int buy_jc_fast_guess_fail_title = 2131428710;
		public static final int buy_jc_fast_home_win = 2131428711;
		public static final int buy_jc_fast_home_fail = 2131428712;
		public static final int buy_jc_fast_guess_win = 2131428713;
		public static final int buy_jc_fast_guess_fail = 2131428714;

		public static final int buy_jc_fast_text = 2131428715;

		public static final int buy_jc_analysis_info = 2131428688;

		public static final int buy_jc_bqc_win_win = 2131428679;
		public static final int buy_jc_bqc_win_level = 2131428680;
		public static final int buy_jc_bqc_win_fail = 2131428681;

		public static final int buy_jc_bqc_level_win = 2131428682;
		public static final int buy_jc_bqc_level_level = 2131428683;
		public static final int buy_jc_bqc_level_fail = 2131428684;
		
		public static final int buy_jc_bqc_fail_win = 2131428685;
		public static final int buy_jc_bqc_fail_level = 2131428686;
		public static final int buy_jc_bqc_fail_fail = 2131428687;

		/** 进球数 */
		public static final int buy_jc_jqs0 = 2131428695;
		public static final int buy_jc_jqs1 = 2131428696;
		public static final int buy_jc_jqs2 = 2131428697;
		public static final int buy_jc_jqs3 = 2131428698;
		public static final int buy_jc_jqs4 = 2131428699;
		
		public static final int buy_jc_click_select_text = 2131428675;
		
		public static final int buy_guess_group_info_password_hint = 2131428677;
		public static final int buy_guess_group_info_bottom_prompt = 2131428678;
		
		/** 北单主界面 */
		public static final int buy_bd_main_str1 = 2131428730;
		public static final int buy_bd_main_str2 = 2131428731;
		public static final int buy_bd_main_str3 = 2131428732;
		public static final int buy_bd_main_str4 = 2131428733;
		public static final int buy_bd_main_str5 = 2131428736;
		public static final int buy_bd_main_str6 = 2131428737;
		public static final int buy_bd_main_str7 = 2131428735;
		public static final int buy_bd_main_str8 = 2131428734;
		public static final int buy_bd_title = 2131428738;
		
		
		public static final int buy_alert_exit_new = 2131428260;
		public static final int buy_alert_exit = 2131428261;
		public static final int buy_alert_exit_detail = 2131428262;
		public static final int buy_alert_exit_detail_other = 2131428263;

		public static final int buy_group_window_hosity = 2131428276;
		public static final int buy_group_window_picture = 2131428277;
		public static final int buy_group_window_query = 2131428278;
		public static final int buy_group_window_luck = 2131428279;
		public static final int buy_group_window_simulate = 2131428280;

		
		public static final int buy_bd_detail_submit = 2131428739;
		public static final int buy_bd_detail_txt_end_time = 2131428740;
		public static final int buy_bd_main_bottom_btn_str1 = 2131428741;
		public static final int buy_bd_main_bottom_btn_str2 = 2131428742;
		
		
		public static final int action_content = 2131428125;
		public static final int action_info = 2131428123;
		public static final int action_time = 2131428124;
		public static final int action_title = 2131428122;
		public static final int action_center = 2131427334;
		public static final int action_share_content = 2131428127;
		public static final int action_share_title = 2131428126;
		public static final int activity_state_bind_user_info_fail = 2131428863;
		public static final int activity_state_bind_user_info_tip1 = 2131428865;
		public static final int activity_state_money_tip1 = 2131428859;
		public static final int activity_state_money_tip2 = 2131428860;
		public static final int activity_state_recharge_fail = 2131428862;
		public static final int activity_state_recharge_tip1 = 2131428864;
		public static final int activity_state_register_fail = 2131428861;
		public static final int alarm_service_label = 2131428059;
		public static final int alert_dialog_touzhu_prize_title = 2131428067;
		public static final int alert_dialog_touzhu_text_alert = 2131428054;
		public static final int app_name = 2131427336;
		public static final int attention = 2131428159;
		public static final int auto_login = 2131427494;
		public static final int auto_login_set = 2131427592;
		public static final int auto_login_set_jixuan = 2131427593;
		public static final int backtohomepage = 2131427352;
		public static final int bangzhuzhongxin = 2131427372;
		public static final int banquanchang = 2131427997;
		public static final int bind_user_info = 2131428870;
		public static final int bettingDetails_maxMutiple_one = 2131427709;
		public static final int bettingDetails_maxMutiple_ten = 2131427710;
		public static final int betting_success_content = 2131428753;
		public static final int betting_success_title = 2131428752;
		public static final int buy_group_window_game = 2131428275;
		public static final int banchang = 2131427999;
		public static final int buy_guess_join_group_prev_str = 2131428676;
		
		public static final int at_lease_num_ball_to_select_alert = 2131428856;
		
		public static final int blue_ball_dantuo = 2131427454;
	}
}
