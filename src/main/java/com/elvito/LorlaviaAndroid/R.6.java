package com.elvito.LorlaviaAndroid;

public final class R {
	public static final class id {
        public static final int linearlayout_caipiaozixun=0x7f0705c5;

		public static final int linearlayout_usercenter_beishu=0x7f0709a9;

		public static final int linearlayout_usercenter_confirmnewpwd=0x7f0709b7;

		public static final int linearlayout_usercenter_newpwd=0x7f0709a1;

		public static final int linearlayout_usercenter_originalpwd=0x7f07099e;

		public static final int linearlayouttop=0x7f070711;

		public static final int lineartop=0x7f0706ce;

		public static final int list_bai=0x7f0703aa;

		public static final int list_ge=0x7f0703ac;

		public static final int list_qian=0x7f0703a9;

		public static final int list_shi=0x7f0703ab;

		public static final int list_wan=0x7f0703ad;

		public static final int listview_footer_arrow=0x7f0707a6;

		public static final int llImage=0x7f0708f2;

		public static final int ll_both_jine_and_baifenbi=0x7f070724;

		public static final int ll_jiangchi=0x7f070800;

		public static final int ll_jinge=0x7f070725;

		public static final int ll_layout=0x7f0701ec;

		public static final int ll_lin_dong_ushi=0x7f07000e;

		public static final int ll_main=0x7f070029;

		public static final int ll_money_layout=0x7f07000b;

		public static final int ll_programDescription_explain=0x7f0702e0;

		public static final int ll_qihao=0x7f07019d;

		public static final int ll_quick=0x7f070976;

		public static final int ll_rengou=0x7f07019f;

		public static final int ll_root=0x7f07005e;

		public static final int ll_scores=0x7f070420;

		public static final int ll_text_limit_unit=0x7f0708f6;

		public static final int ll_time=0x7f0701a4;

		public static final int ll_title=0x7f070754;

		public static final int ll_title_holder=0x7f0703fd;

		public static final int ll_two_baifenbi=0x7f07072f;

		public static final int ll_yindao2=0x7f070a2f;

		public static final int ll_zhuihaoqishu=0x7f0701a6;

		public static final int llayout=0x7f0703b7;

		public static final int load_more_layout=0x7f0707a7;

		public static final int login_button=0x7f07011e;

		public static final int loginto_zhifubao=0x7f070126;

		public static final int logintoqq=0x7f070125;

		public static final int logintosina=0x7f070123;

		public static final int logintowx=0x7f070128;

		public static final int lotno_alarm_setting_ssq=0x7f0707b8;

		public static final int lotno_alarm_togglebutton_dlt=0x7f0707b6;

		public static final int lotno_alarm_togglebutton_fc3d=0x7f0707b7;

		public static final int lotno_alarm_togglebutton_pl3=0x7f0707bb;

		public static final int lotno_alarm_togglebutton_pl5=0x7f0707bc;

		public static final int lotno_alarm_togglebutton_qlc=0x7f0707b9;

		public static final int lotno_alarm_togglebutton_qxc=0x7f0707ba;

		public static final int lotno_alarm_togglebutton_ssq=0x7f0707b5;

		public static final int lotno_change_state=0x7f0709de;

		public static final int lotno_change_state_title=0x7f0709df;

		public static final int lotnoalarm_layout_time=0x7f0707b2;

		public static final int lotnoalarm_textview_time=0x7f0707b3;

		public static final int lotnoalarm_togglebutton_openvoice=0x7f0707b4;

		public static final int lotteryBatchCode=0x7f0707bf;

		public static final int lotteryNumberLayout=0x7f0700b2;

		public static final int louzhi_check=0x7f0707ed;

		public static final int lq_sfc_dialog_check01=0x7f0702ff;

		public static final int lq_sfc_dialog_check010=0x7f070308;

		public static final int lq_sfc_dialog_check011=0x7f070309;

		public static final int lq_sfc_dialog_check012=0x7f07030a;

		public static final int lq_sfc_dialog_check013=0x7f07034e;

		public static final int lq_sfc_dialog_check014=0x7f07034f;

		public static final int lq_sfc_dialog_check015=0x7f070350;

		public static final int lq_sfc_dialog_check016=0x7f070351;

		public static final int lq_sfc_dialog_check017=0x7f070352;

		public static final int lq_sfc_dialog_check018=0x7f070353;

		public static final int lq_sfc_dialog_check019=0x7f070354;

		public static final int lq_sfc_dialog_check02=0x7f070300;

		public static final int lq_sfc_dialog_check020=0x7f070355;

		public static final int lq_sfc_dialog_check021=0x7f070356;

		public static final int lq_sfc_dialog_check022=0x7f070357;

		public static final int lq_sfc_dialog_check023=0x7f070358;

		public static final int lq_sfc_dialog_check024=0x7f070359;

		public static final int lq_sfc_dialog_check025=0x7f07035a;

		public static final int lq_sfc_dialog_check026=0x7f07035b;

		public static final int lq_sfc_dialog_check027=0x7f07035c;

		public static final int lq_sfc_dialog_check028=0x7f07035d;

		public static final int lq_sfc_dialog_check029=0x7f07035f;

		public static final int lq_sfc_dialog_check03=0x7f070301;

		public static final int lq_sfc_dialog_check030=0x7f070360;

		public static final int lq_sfc_dialog_check031=0x7f070361;

		public static final int lq_sfc_dialog_check032=0x7f0704b2;

		public static final int lq_sfc_dialog_check033=0x7f0704b3;

		public static final int lq_sfc_dialog_check034=0x7f0704b4;

		public static final int lq_sfc_dialog_check035=0x7f0704b5;

		public static final int lq_sfc_dialog_check036=0x7f0704b6;

		public static final int lq_sfc_dialog_check037=0x7f0704b7;

		public static final int lq_sfc_dialog_check038=0x7f0704b8;

		public static final int lq_sfc_dialog_check039=0x7f0704b9;

		public static final int lq_sfc_dialog_check04=0x7f070302;

		public static final int lq_sfc_dialog_check040=0x7f0704ba;

		public static final int lq_sfc_dialog_check041=0x7f0704bb;

		public static final int lq_sfc_dialog_check042=0x7f0704bc;

		public static final int lq_sfc_dialog_check043=0x7f0704bd;

		public static final int lq_sfc_dialog_check044=0x7f0704be;

		public static final int lq_sfc_dialog_check045=0x7f0704bf;

		public static final int lq_sfc_dialog_check046=0x7f0704c0;

		public static final int lq_sfc_dialog_check047=0x7f0704c1;

		public static final int lq_sfc_dialog_check048=0x7f0704c2;

		public static final int lq_sfc_dialog_check049=0x7f0704c3;

		public static final int lq_sfc_dialog_check05=0x7f070303;

		public static final int lq_sfc_dialog_check050=0x7f0704c4;

		public static final int lq_sfc_dialog_check051=0x7f0704c5;

		public static final int lq_sfc_dialog_check06=0x7f070304;

		public static final int lq_sfc_dialog_check07=0x7f070305;

		public static final int lq_sfc_dialog_check08=0x7f070306;

		public static final int lq_sfc_dialog_check09=0x7f070307;

		public static final int lq_sfc_dialog_rangqiu1=0x7f0704ac;

		public static final int lq_sfc_dialog_rangqiu2=0x7f0704ad;

		public static final int lq_sfc_dialog_rangqiu3=0x7f0704ae;

		public static final int luckRacingAnimation=0x7f0700e3;

		public static final int luckyRacingDanTuoFenGeXian=0x7f0700df;

		public static final int luckyRacingLotteryListView=0x7f0700e1;

		public static final int luckyRacingTopView=0x7f0700e2;

		public static final int lv_content=0x7f070149;

		public static final int lv_jc_zq_bet_listview=0x7f070194;

		public static final int lv_menu=0x7f070406;

		public static final int lv_quickbet_list=0x7f0708c6;

		public static final int ly_bottom=0x7f07018c;

		public static final int ly_jc_zq_title_layout=0x7f070195;

		public static final int mainItemLayout=0x7f070395;

		public static final int mainView=0x7f070a42;

		public static final int main_buy_integral=0x7f07039d;

		public static final int main_buy_relat_issue=0x7f0703fe;

		public static final int main_buy_title=0x7f070051;

		public static final int main_pull_refresh_view=0x7f07041c;

		public static final int main_score_layout_bottom=0x7f07066b;

		public static final int main_score_layout_center=0x7f070649;

		public static final int main_score_layout_top=0x7f070643;

		public static final int main_webview_integral=0x7f0703a1;

		public static final int mainpage_10_sign=0x7f0701de;

		public static final int mainpage_10_text=0x7f0701df;

		public static final int mainpage_11_sign=0x7f0701e0;

		public static final int mainpage_11_text=0x7f0701e1;

		public static final int mainpage_11x5_sign=0x7f0701d1;

		public static final int mainpage_11x5_text=0x7f0701d2;

		public static final int mainpage_12_sign=0x7f0701e2;

		public static final int mainpage_12_text=0x7f0701e3;

		public static final int mainpage_13_sign=0x7f0701e4;

		public static final int mainpage_13_text=0x7f0701e5;

		public static final int mainpage_14_sign=0x7f0701e6;

		public static final int mainpage_14_text=0x7f0701e7;

		public static final int mainpage_15_sign=0x7f0701e8;

		public static final int mainpage_15_text=0x7f0701e9;

		public static final int mainpage_16_sign=0x7f0701ea;

		public static final int mainpage_16_text=0x7f0701eb;

		public static final int mainpage_ad_bg=0x7f0707d1;

		public static final int mainpage_ad_handler=0x7f0707d2;

		public static final int mainpage_chongzhi=0x7f0707ce;

		public static final int mainpage_dingyue=0x7f0707cf;

		public static final int mainpage_dlt_sign=0x7f0701d3;

		public static final int mainpage_dlt_text=0x7f0701d4;

		public static final int mainpage_fc3d_sign=0x7f0701cb;

		public static final int mainpage_fc3d_text=0x7f0701cf;

		public static final int mainpage_help=0x7f0701c1;

		public static final int mainpage_hemai_sign=0x7f0701ca;

		public static final int mainpage_hemai_text=0x7f0701cc;

		public static final int mainpage_logout=0x7f0707d0;

		public static final int mainpage_luck_sign=0x7f0701c3;

		public static final int mainpage_money=0x7f0707cd;

		public static final int mainpage_pl3_sign=0x7f0701da;

		public static final int mainpage_pl3_text=0x7f0701db;

		public static final int mainpage_qlc_sign=0x7f0701d8;

		public static final int mainpage_qlc_text=0x7f0701d9;

		public static final int mainpage_ssc_sign=0x7f0701d5;

		public static final int mainpage_ssc_text=0x7f0701d6;

		public static final int mainpage_ssq_sign=0x7f0701cd;

		public static final int mainpage_ssq_text=0x7f0701ce;

		public static final int mainpage_usercenter=0x7f0701c0;

		public static final int mainpage_zucai_sign=0x7f0701dc;

		public static final int mainpage_zucai_text=0x7f0701dd;

		public static final int mainpagetext1=0x7f0707cc;

		public static final int mainpagetext3=0x7f0707cb;

		public static final int matchStateMemo=0x7f070386;

		public static final int matchTime=0x7f070378;

		public static final int matchTimeFen=0x7f070a3a;

		public static final int mbContainer=0x7f070933;

		public static final int mbMessage=0x7f070934;

		public static final int memberList=0x7f070437;

		public static final int message=0x7f0707af;

		public static final int message_layout_contentcontainer=0x7f0704eb;

		public static final int miaobiao=0x7f070a43;

		public static final int miaoshu=0x7f0706f6;

		public static final int minRenGouExplain=0x7f0702cb;

		public static final int minSubscription=0x7f0702cc;

		public static final int minSubscriptionPerscent=0x7f0702ce;

		public static final int missTextView=0x7f07009b;

		public static final int miss_four_text=0x7f0707d3;

		public static final int mobilecontent=0x7f0709eb;

		public static final int moneytext=0x7f0705a7;

		public static final int more_show_background=0x7f0708e9;

		public static final int myPercent=0x7f0702d8;

		public static final int myPercentage=0x7f0702d7;

		public static final int myView=0x7f0707bd;

		public static final int my_latter_delete_msg_button=0x7f0707de;

		public static final int my_latter_read_msg_button=0x7f0707dd;

		public static final int my_latter_select_all_button=0x7f0707dc;

		public static final int my_message_delete_msg_button=0x7f0707e1;

		public static final int my_message_edit_button=0x7f0707d8;

		public static final int my_message_select_all_button=0x7f0707e0;

		public static final int mybutton=0x7f070599;

		public static final int myguess_main_layout=0x7f070407;

		public static final int myolder_setting_item_listview=0x7f070336;

		public static final int myscore_buy_icon=0x7f07045d;

		public static final int myscore_buy_layout=0x7f07045c;

		public static final int myscore_buy_lbl=0x7f07045e;

		public static final int myscore_exchange_icon=0x7f070457;

		public static final int myscore_exchange_layout=0x7f070456;

		public static final int myscore_exchange_lbl=0x7f070458;

		public static final int myscore_linearlayout=0x7f070452;

		public static final int myscore_lottery_icon=0x7f070454;

		public static final int myscore_lottery_layout=0x7f070453;

		public static final int myscore_lottery_lbl=0x7f070455;

		public static final int myscore_record_icon=0x7f07045a;

		public static final int myscore_record_layout=0x7f070459;

		public static final int myscore_record_lbl=0x7f07045b;

		public static final int myscore_usage_list=0x7f07045f;

		public static final int myscore_usage_score=0x7f070288;

		public static final int myscore_usage_time=0x7f070287;

		public static final int myscore_usage_title=0x7f070286;

		public static final int nbt_savetime_area=0x7f070880;

		public static final int nbt_store_add_code=0x7f070879;

		public static final int nbt_store_iv_delete=0x7f070884;

		public static final int nbt_store_tv_saveTime=0x7f070881;

		public static final int needGuarantees=0x7f0702d0;

		public static final int needSubscription=0x7f0702c8;

		public static final int need_account=0x7f0705db;

		public static final int newNkThreeDiffTouZhuSelector=0x7f0700d9;

		public static final int newNkThreeSameLayout=0x7f0700da;

		public static final int newNkThreeTouZhuSelector=0x7f0700d8;

		public static final int newNmk3TopView=0x7f0700e4;

		public static final int nickName=0x7f07044d;

		public static final int nickcontent=0x7f0709ed;

		public static final int nickname=0x7f0709ec;

		public static final int nmk3_dan_tuo_message=0x7f070913;

		public static final int nmk3_jixuan=0x7f0707eb;

		public static final int nmk3_play_title_layout=0x7f0707ea;

		public static final int nmk3_zoushitu=0x7f0707ec;

		public static final int nmk_shaizi1=0x7f0700e7;

		public static final int nmk_shaizi2=0x7f0700e8;

		public static final int nmk_shaizi3=0x7f0700e9;

		public static final int nmk_shaizihualan=0x7f0700e6;

		public static final int noBetDataLayout=0x7f07036d;

		public static final int noCeilingCheckbox=0x7f070736;

		public static final int noCurrentScoreDataLayout=0x7f070a75;

		public static final int noDataMessageShow=0x7f070a76;

		public static final int noDataMessageShowOther=0x7f070a77;

		public static final int noHeMaiDataLayout=0x7f07038b;

		public static final int noLineupDataLayout=0x7f070a41;

		public static final int noRecommendDataLayout=0x7f07036a;

		public static final int no_date_layout=0x7f07041b;

		public static final int no_game_prompt=0x7f070236;

		public static final int no_game_prompt_imageview=0x7f070237;

		public static final int no_game_prompt_textview=0x7f070238;

		public static final int normal=0x7f070002;

		public static final int notic_ball_score=0x7f070138;

		public static final int notice_ball_blue_text_code_one=0x7f07013d;

		public static final int notice_ball_blue_text_code_two=0x7f0707f1;

		public static final int notice_ball_btn_touzhu=0x7f070137;

		public static final int notice_ball_layout=0x7f070136;

		public static final int notice_ball_main_linear=0x7f070143;

		public static final int notice_ball_red_text_code=0x7f07013f;

		public static final int notice_ball_red_text_code_one=0x7f07013c;

		public static final int notice_ball_red_text_code_two=0x7f0707f0;

		public static final int notice_ball_relative_bottom=0x7f070135;

		public static final int notice_ball_seclect_code=0x7f070139;

		public static final int notice_ball_seclect_third=0x7f07013b;

		public static final int notice_ball_seclect_two=0x7f07013a;

		public static final int notice_ball_select_linear=0x7f070141;

		public static final int notice_ball_text_code=0x7f0707ef;

		public static final int notice_ball_three_text_code_one=0x7f07013e;

		public static final int notice_ball_three_text_code_two=0x7f0707f2;

		public static final int notice_beijing_single_item_odds=0x7f0707f5;

		public static final int notice_beijing_single_item_play=0x7f070866;

		public static final int notice_beijing_single_main_batch_code=0x7f070868;

		public static final int notice_detail_2=0x7f0707fa;

		public static final int notice_detail_btn=0x7f0707f9;

		public static final int notice_detail_linear10=0x7f070821;

		public static final int notice_detail_linear11=0x7f070825;

		public static final int notice_detail_linear12=0x7f070829;

		public static final int notice_detail_linear13=0x7f07082d;

		public static final int notice_detail_linear14=0x7f070831;

		public static final int notice_detail_linear15=0x7f070835;

		public static final int notice_detail_linear16=0x7f070839;

		public static final int notice_detail_linear8=0x7f070819;

		public static final int notice_detail_linear9=0x7f07081d;

		public static final int notice_detail_title=0x7f0707f7;

		public static final int notice_gridView=0x7f070840;

		public static final int notice_icon=0x7f070802;

		public static final int notice_layout=0x7f0701b6;

		public static final int notice_linear=0x7f07083e;

		public static final int notice_other_flipper=0x7f0701b7;

		public static final int notice_other_title=0x7f0701b8;

		public static final int notice_pirzes_single_specific_ball_linearlayout=0x7f070856;

		public static final int notice_pirzes_single_specific_finaldateandmoneysum_linearlayout=0x7f070855;

		public static final int notice_pirzes_single_specific_noticedateandissue_linearlayout=0x7f070859;

		public static final int notice_prezes_lotteryNameId=0x7f070846;

		public static final int notice_prize_getmore_text=0x7f0707b1;

		public static final int notice_prizes_datatime=0x7f070844;

		public static final int notice_prizes_dateAndTimeId=0x7f070845;

		public static final int notice_prizes_didver=0x7f07084d;

		public static final int notice_prizes_issueId=0x7f070847;

		public static final int notice_prizes_listview=0x7f070842;

		public static final int notice_prizes_main_title=0x7f070843;

		public static final int notice_prizes_single_specific_finalPrizesDate_id=0x7f070857;

		public static final int notice_prizes_single_specific_img=0x7f07061c;

		public static final int notice_prizes_single_specific_issue_id=0x7f07085b;

		public static final int notice_prizes_single_specific_listview=0x7f070869;

		public static final int notice_prizes_single_specific_main_relative01=0x7f07085c;

		public static final int notice_prizes_single_specific_main_returnID=0x7f070862;

		public static final int notice_prizes_single_specific_noticedDate_Layout=0x7f070a24;

		public static final int notice_prizes_single_specific_noticedDate_id=0x7f07085a;

		public static final int notice_prizes_single_specific_title_id=0x7f070861;

		public static final int notice_prizes_single_specific_totalSum_id=0x7f070858;

		public static final int notice_prizes_xiaojian=0x7f07084c;

		public static final int notice_return_main=0x7f0707f8;

		public static final int notice_share=0x7f07083f;

		public static final int noticehistroylist=0x7f07086b;

		public static final int notiece_tablelayout=0x7f070803;

		public static final int notification_icon=0x7f07086c;

		public static final int notification_title=0x7f07086d;

		public static final int numbaket_rlt_store=0x7f070886;

		public static final int numbaket_rlt_store_empty_layout=0x7f070885;

		public static final int numbasket_btn_buy=0x7f070878;

		public static final int numbasket_btn_jixuan=0x7f070875;

		public static final int numbasket_btn_removeSelect=0x7f070876;

		public static final int numbasket_btn_zixuan=0x7f070874;

		public static final int numbasket_button_three=0x7f070873;

		public static final int numbasket_iv_code_delete=0x7f070882;

		public static final int numbasket_iv_delete=0x7f070889;

		public static final int numbasket_iv_downfresh=0x7f070888;

		public static final int numbasket_iv_store=0x7f070883;

		public static final int numbasket_tv_amt=0x7f07087f;

		public static final int numbasket_tv_code=0x7f07087b;

		public static final int numbasket_tv_code_desp=0x7f07087c;

		public static final int numbasket_tv_store=0x7f070887;

		public static final int numbasket_tv_touzhulist=0x7f070872;

		public static final int numbasket_tv_zhuType=0x7f07087d;

		public static final int numbasket_tv_zhushu=0x7f07087e;

		public static final int number_analysis_layout=0x7f070871;

		public static final int number_analysis_text=0x7f07091b;

		public static final int number_analysis_title=0x7f070870;

		public static final int number_listview=0x7f07091c;

		public static final int ok=0x7f070008;

		public static final int onedown_button_spinner=0x7f070144;

		public static final int openLotteryPlay=0x7f0707e5;

		public static final int orderdetail_hemai=0x7f07089a;

		public static final int orderdetail_tab_host=0x7f070897;

		public static final int orderdetail_text_title=0x7f070895;

		public static final int orderdetail_touzhu=0x7f070898;

		public static final int orderdetail_zhuihao=0x7f070899;

		public static final int orderdetailzengsong=0x7f07089b;

		public static final int outCeilingCheckbox=0x7f070738;

		public static final int parenLayout=0x7f0706e3;

		public static final int parentScrollView=0x7f070916;

		public static final int parentView=0x7f070409;

		public static final int password_edit=0x7f07011b;

		public static final int password_view=0x7f07011a;

		public static final int payer_identity_id=0x7f070011;

		public static final int payer_name=0x7f070010;

		public static final int percentage=0x7f0706d2;

		public static final int percentage_realative=0x7f070769;

		public static final int percentage_realativelayout=0x7f0706d1;

		public static final int percenthao=0x7f0706d3;

		public static final int phone=0x7f070003;

		public static final int phoneNum_edit=0x7f070119;

		public static final int phoneNum_view=0x7f070118;

		public static final int phone_card_rechargecard_info=0x7f070068;

		public static final int phone_card_rechargecard_password=0x7f070069;

		public static final int phone_card_value_spinner=0x7f070067;

		public static final int phonebindim=0x7f0709f8;

		public static final int phonebindtx=0x7f0709f9;

		public static final int phoneofkefu=0x7f070121;

		public static final int piegraph=0x7f07020c;

		public static final int playMethodDecripe=0x7f070514;

		public static final int playMethodDescribe=0x7f0706aa;

		public static final int playMethodName=0x7f0706a9;

		public static final int playMethodWindowBackGround=0x7f070516;

		public static final int pointscontent=0x7f0709f1;

		public static final int popupWindowLayout=0x7f07024b;

		public static final int prize=0x7f07033e;

		public static final int prizeLook=0x7f070a7e;

		public static final int prizeRank_id=0x7f0708a2;

		public static final int prizeRank_month=0x7f0701c7;

		public static final int prizeRank_name=0x7f0708a3;

		public static final int prizeRank_number=0x7f0708a4;

		public static final int prizeRank_total=0x7f0701c8;

		public static final int prizeRank_week=0x7f0701c6;

		public static final int prize_contrast_button=0x7f070095;

		public static final int prizedetail_batchcode=0x7f0707fc;

		public static final int prizedetail_batchcode_title=0x7f0707fb;

		public static final int prizedetail_numball=0x7f0707fe;

		public static final int prizedetail_prizeData=0x7f0707fd;

		public static final int prizedetail_prizemoney1=0x7f070806;

		public static final int prizedetail_prizemoney10=0x7f070824;

		public static final int prizedetail_prizemoney11=0x7f070828;

		public static final int prizedetail_prizemoney12=0x7f07082c;

		public static final int prizedetail_prizemoney13=0x7f070830;

		public static final int prizedetail_prizemoney14=0x7f070834;

		public static final int prizedetail_prizemoney15=0x7f070838;

		public static final int prizedetail_prizemoney16=0x7f07083c;

		public static final int prizedetail_prizemoney2=0x7f070809;

		public static final int prizedetail_prizemoney3=0x7f07080c;

		public static final int prizedetail_prizemoney4=0x7f07080f;

		public static final int prizedetail_prizemoney5=0x7f070812;

		public static final int prizedetail_prizemoney6=0x7f070815;

		public static final int prizedetail_prizemoney7=0x7f070818;

		public static final int prizedetail_prizemoney8=0x7f07081c;

	}
}
