package com.elvito.LorlaviaAndroid;

public final class R {

	public static final class string {
		public static final int recommend_the_use_of = 2131427552;  //推荐
		public static final int register=2131427513;
		public static final int register_str=2131427514;//普通注册
		public static final int register_str_go=2131427515;//立即注册
		public static final int register_login_phoneNumber=2131427516;//手机号登录 提示
		public static final int register_login_password=2131427518;//登录密码 提示
		public static final int register_login_name=2131427519;//用户名登录 提示
		public static final int register_confirm_password=2131427520;//确认密码 提示
		public static final int recommend_network_connection = 2131428439;
		
		public static final int register_id_num=2131427521;
		public static final int register_referrer=2131427522;
		public static final int register_id_card=2131427523;
		public static final int register_id_card_password=2131427524;
		public static final int register_refer_info_1=2131427525;
		public static final int register_refer_info_2=2131427526;
		public static final int return_button=2131427528;//返回按钮
		public static final int register_free_info=2131427529;
		
		public static final int reg_new_user=2131427506;//新会员注册
		
		public static final int recharge_name_ch0001=2131428781;//支付名称
		public static final int recharge_info_ch0001=2131428782;//支付说明
		
		public static final int recharge_name_ch0002=2131428784;//支付名称
		public static final int recharge_info_ch0002=2131428785;//支付说明
		
		public static final int recharge_name_ch0003=2131428787;//支付名称
		public static final int recharge_info_ch0003=2131428788;//支付说明
		
		public static final int recharge_name_ch0004=2131428790;//支付名称
		public static final int recharge_info_ch0004=2131428791;//支付说明
		
		
		public static final int recharge_name_ch0005=2131428793;//支付名称
		public static final int recharge_info_ch0005=2131428794;//支付说明
		
		
		public static final int recharge_name_ch0006=2131428796;//支付名称
		public static final int recharge_info_ch0006=2131428797;//支付说明
		
		
		public static final int recharge_name_ch0007=2131428799;//支付名称
		public static final int recharge_info_ch0007=2131428800;//支付说明
		
		
		public static final int recharge_name_ch0008=2131428802;//支付名称
		public static final int recharge_info_ch0008=2131428803;//支付说明
		
		
		public static final int recharge_name_ch0009=2131428805;//支付名称
		public static final int recharge_info_ch0009=2131428806;//支付说明
		
		
		public static final int recharge_name_ch0010=2131428808;//支付名称
		public static final int recharge_info_ch0010=2131428809;//支付说明
		
		
		public static final int recharge_name_ch0011=2131428811;//支付名称
		public static final int recharge_info_ch0011=2131428812;//支付说明
		
		
		public static final int recharge_name_ch0012=2131428814;//支付名称
		public static final int recharge_info_ch0012=2131428815;//支付说明
		
		
		public static final int recharge_name_ch0013=2131428817;//支付名称
		public static final int recharge_info_ch0013=2131428818;//支付说明
		
		
		public static final int recharge_name_ch0014=2131428820;//支付名称
		public static final int recharge_info_ch0014=2131428821;//支付说明
		
		
		public static final int recharge_name_ch0015=2131428823;//支付名称
		public static final int recharge_info_ch0015=2131428824;//支付说明
		
		
		public static final int recharge_name_ch0016=2131428826;//支付名称
		public static final int recharge_info_ch0016=2131428827;//支付说明
		
		
		public static final int recharge_name_ch0017=2131428829;//支付名称
		public static final int recharge_info_ch0017=2131428830;//支付说明
		
		
		public static final int recharge_name_ch0018=2131428832;//支付名称
		public static final int recharge_info_ch0018=2131428833;//支付说明
		public static final int recharge_id_ch0018=2131428831;//充值商标
		
		
		public static final int recharge_name_ch0019=2131428835;//支付名称
		public static final int recharge_info_ch0019=2131428836;//支付说明
		public static final int recharge_id_ch0019=2131428834;//充值商标
		
		
		public static final int settings = 2131427533;//设置界面
		
		public static final int tishi = 2131427535;//提示
		public static final int updating = 2131428523;//更新程序
		
		public static final int touzhu = 2131427389;//投注
		public static final int start_get_free_gold_title = 2131428475;
		public static final int task_get_free_gold_title = 2131428476;
		
		public static final int tesetouzhu = 2131427378;
		public static final int touzhushibai = 2131428035;     //投注失败
		public static final int ruyichuanqing_thecontactsisnull = 2131427807;     //联系人为空
		public static final int ruyi_guess_group_cha_delete_str = 2131428672; //如意猜中删除自己投注方案提示语
		public static final int ruyi_guess_loading = 2131428579;
		public static final int send = 2131428164;
		public static final int send_failed = 2131428169; //发送失败
		public static final int send_sucess = 2131428168; //发送成功
		public static final int red_packet_info2 = 2131428843;
		public static final int red_packet_info = 2131428841;
		public static final int red_packet_btn_txt = 2131428842;
		public static final int ruyipackage_subscribe = 2131427788;//订购如意包
		public static final int ruyipackage_edit = 2131427789;//修改如意包
		public static final int ruyipackage_unsubscribe = 2131427790;//退订如意包
		public static final int ruyipackage_unsubscirbe_sure = 2131427791;//确认退订
		public static final int ruyipackage_subscirbe_sure = 2131427792;//确认订购
		public static final int ruyipackage_edit_sure = 2131427793;//确认修改订单
		public static final int ruyipackage_two = 2131427794;
		public static final int ruyipackage_four = 2131427795;
		public static final int ruyipackage_six = 2131427796;
		public static final int ruyipackage_eight = 2131427797;
		public static final int ruyipackage_ten = 2131427798;
		public static final int shake_hint = 2131428873;// 摇一摇提示语
		public static final int today_register = 2131428869;
		
		public static final int ruyichuanqing_choose_present_mode = 2131427799;     //赠送方式
		public static final int ruyichuanqing_choose_present_zhushu = 2131427800;  //赠送注数
		public static final int ruyichuanqing_tips = 2131427801;                 //提示
		public static final int ruyichuanqing_atleastone = 2131427802;             //至少输入一个手机号码	
		public static final int ruyichuanqing_success_message = 2131427803;             //恭喜您，赠送信息成功
		public static final int ruyichuanqing_success_phonenumber = 2131427804;             //恭喜号码：
		public static final int ruyichuanqing_phonetext = 2131427805;             //手机号码
		
		public static final int ruyichuanqing_normalgreetwords = 2131427806;           //常用祝福语
		public static final int ruyichuanqing_fc3d_zixuan_title = 2131427808;
		public static final int ruyichuanqing_ssq_zixuan_title = 2131427809;
		public static final int ruyichuanqing_qlc_zixuan_title = 2131427810;
		public static final int ruyichuanqing_dlt_zixuan_title = 2131427811;
		public static final int ruyichuanqing_pl3_zixuan_title = 2131427812;
		public static final int ruyichuanqing_dlt_zixuan_qianqu = 2131427813;
		public static final int ruyichuanqing_dlt_zixuan_houqu = 2131427814;
		public static final int ruyichuanqing_newselect = 2131427816;    //新建赠送列表按钮
		public static final int ruyichuanqing_newselect_jixuan = 2131427817;    //新建赠送列表添加号码按钮
	
		public static final int ruyichuanqing_add_phone= 2131427818;        // 添加号码
		public static final int ruyichuanqing_del_phone_title= 2131427819;
		public static final int ruyichuanqing_del_phone=2131427820;       //删除
		
		public static final int ruyichuanqing_shuangseqiu=2131427887;   //双色球
		public static final int shuangseqiu=2131427337;   //双色球
		public static final int renxuanjiu=2131427994;
		public static final int shengfucai=2131427993;
		public static final int ruyichuanqing=2131427888;
		public static final int twoin12=2131427387;
		public static final int ruyitaocan=2131427374;   //如意套餐
		public static final int ruyizhushou=2131427371;
		public static final int ruyichuangqing=2131427376;
		public static final int shishicai=2131427891;   //时时彩
		public static final int shengri=2131427836;
		public static final int shengxiao=2131427838;
		public static final int tuoma=2131427396;
		
		public static final int ssq_dantuo_edit_Prompt_red_danma=2131428008;
		public static final int ssq_dantuo_edit_Prompt_red_tuoma=2131428009;
		public static final int ssq_dantuo_edit_Prompt_blue=2131428010;
		
		public static final int ssq_dantuo_text_red_danma_title=2131428011;
		public static final int ssq_dantuo_text_red_tuoma_title=2131428012;
		public static final int ssq_dantuo_text_blue_title=2131428013;
		
		public static final int ssq_zhixuan_edit_Prompt_red=2131428004;
		public static final int ssq_zhixuan_edit_Prompt_blue=2131428005;
		
		public static final int ssq_zhixuan_text_red_title=2131428006;
		public static final int ssq_zhixuan_text_blue_title=2131428007;
		
		
		public static final int remind=2131428778;
		public static final int time_error=2131428773;
		public static final int update_bank=2131428779;
		public static final int updated_at=2131428769;   //更新在
		public static final int used_at=2131428770;
		public static final int used_just_now=2131428772;   //刚刚使用
		public static final int updated_just_now=2131428771;   //刚刚更新
		
		public static final int ssq_toast_danma_title=2131428049;
		public static final int ssq_toast_tuoma_title=2131428050;
		public static final int shishicai_kaijianggonggao=2131427896;   // 开奖公告
		public static final int refreshing=2131428766;   //正在刷新

		
		public static final int shuangseqiu_kaijianggonggao=2131427875;
		public static final int shishicai_attention=2131427883;
		public static final int shuangseqiu_attention=2131427879;
		
		public static final int shengfucaifenxi=2131427908;
		public static final int shishicaifenxi=2131427907;
		public static final int shuangseqiufenxi=2131427899;
		public static final int renxuanjiufenxi=2131427909;
		
		
		public static final int shengfucai_kaijiang =2131428000;
		public static final int renxuanjiu_kaijiang =2131428001;
		public static final int release_to_refresh=2131428765;	//松开刷新列表
		public static final int ssq_prompt=2131428407;
		public static final int simulate_selectnumber_text=2131428415;
		public static final int simulate_selectnumber_button=2131428416;
		
		public static final int sscgeweitext=2131427979;		//个位
		public static final int sscshiweitext=2131427978;		//十位
		public static final int sscbaiweitext=2131427977;		//百位
		public static final int sscqianweitext=2131427976;		//千位
		public static final int sscwanweitext=2131427975;		//万位
		public static final int sscmax10w=2131427449;
		
		
		public static final int ssc_type=2131427948;//玩法
		public static final int ssc_yixing=2131427949;
		public static final int ssc_erxing=2131427950;
		public static final int ssc_sanxing=2131427951;
		public static final int ssc_fivexing=2131427952;
		public static final int ssc_zhixuan=2131427953;
		public static final int ssc_wuxing=2131427955;
		public static final int ssc_title=2131427956;
		public static final int ssc_table_wan=2131427957;
		public static final int ssc_table_qian=2131427958;
		public static final int ssc_table_bai=2131427959;
		public static final int ssc_table_shi=2131427960;
		public static final int ssc_table_ge=2131427961;
		public static final int ssc_five_five_dialog_title=2131427963;
		public static final int ssc_five_dan_dialog_title2=2131427964;
		public static final int ssc_five_three_dialog_title=2131427965;
		public static final int ssc_five_fushi_dialog_title2=2131427966;
		public static final int ssc_five_two_dialog_title=2131427967;
		public static final int ssc_five_one_dialog_title=2131427968;
		public static final int ssc_title_alert=2131427969;
		public static final int ssc_erxingzuxuanlable=2131427962;
		public static final int ssc_two_star_zu_xuan=2131427970;
		public static final int ssc_two_star_dialog_zu_xuan=2131427971;
		public static final int ssc_two_star_dialog_fen_wei=2131427972;
		public static final int ssc_two_star_dialog_bao_dian=2131427973;
		public static final int ssc_two_star_dialog_he_zhi=2131427974;
		public static final int ssc_daxiao=2131427954;
		public static final int ssc_text_daxiao_alert=2131427990;
		
		public static final int ssc_prize_one=2131428281;
		public static final int ssc_prize_two_zx=2131428282;
		public static final int ssc_prize_two_zu=2131428283;
		public static final int ssc_prize_two_hz=2131428284;
		public static final int ssc_prize_third=2131428285;
		public static final int ssc_prize_third_three=2131428286;
		public static final int ssc_prize_third_six=2131428287;
		public static final int ssc_prize_five_zx=2131428288;
		public static final int ssc_prize_five_tx=2131428289;
		public static final int ssc_prize__dx=2131428290;


		public static final int ssq_bettingsuccess_bindemail=2131427822;
		public static final int ssq_bettingsuccess_receiveandbind=2131427823;
		public static final int ssq_bettingsuccess_emailaddress=2131427824;
		public static final int ssq_bettingsuccess_emailprompt=2131427825;
		public static final int ssq_bettingsuccess_returnbet=2131427826;
		public static final int ssq_bettingsuccess_returnjoin=2131427827;
		public static final int ssq_bettingsuccess_lotnotype=2131427829;
		public static final int ssq_bettingsuccess_money=2131427828;
		public static final int ssq_bettingsuccess_qihao=2131427830;
		public static final int ssq_bettingsuccess_allmoney=2131427831;
		public static final int ssq_bettingsuccess_time=2131427832;
		public static final int ssq_bettingsuccess_qishu=2131427833;
		public static final int ssq_bettingsuccess_sentschemetoemail=2131427834;

		public static final int tenTitle=2131428064;
		public static final int ten_prize_rx_2=2131428341;
		public static final int ten_prize_rx_3=2131428342;
		public static final int ten_prize_rx_4=2131428343;
		public static final int ten_prize_rx_5=2131428344;

		public static final int ten_prize_rx_s_1=2131428345;
		public static final int ten_prize_rx_h_1=2131428346;

		public static final int ten_prize_xq_2=2131428347;
		public static final int ten_prize_xq_3=2131428348;

		public static final int ten_prize_zx_2=2131428349;
		public static final int ten_prize_zx_3=2131428350;

		public static final int ten_prize_dan_rx_2=2131428351;
		public static final int ten_prize_dan_rx_3=2131428352;
		public static final int ten_prize_dan_rx_4=2131428353;
		public static final int ten_prize_dan_rx_5=2131428354;

		public static final int ten_prize_dan_zx_2=2131428355;
		public static final int ten_prize_dan_zx_3=2131428356;

		public static final int toast_touzhu_title=2131428053;

		public static final int shiwei=2131427398;
		
		public static final int usercenter_accountDetails_all=2131427740;
		public static final int usercenter_accountDetails_recharge=2131427741;
		public static final int usercenter_accountDetails_pay=2131427742;
		public static final int usercenter_accountDetails_awardSchool=2131427743;
		public static final int usercenter_accountDetails_withdraw=2131427744;
		public static final int refresh_lastCode_msg = 2131428426;  //最新开奖
		
		public static final int user_setting_weixin = 2131428519;//用户注册的微信号码
		public static final int user_setting_phone_number = 2131428520;//用户注册的手机号码
		public static final int user_setting_chat_remind_switch = 2131428521;//聊天提醒开关
		public static final int red_ball_danma=2131427421;//红球单码
		public static final int red_ball_tuoma=2131427422;//红球拖码
		public static final int table_ball_danma=2131427423;//表格内红球单码
		public static final int table_ball_tuoma=2131427424;//表格内红球拖码
		
		
		public static final int regNewUser=2131427495;//立即注册
		public static final int scroechange=2131427667;//积分兑换
		public static final int user_agency=2131428357;//代售员登录
		public static final int user_agency_text_moneny=2131428359;
		public static final int user_agency_text_name=2131428358;
		public static final int user_agency_text_password=2131428360;
		public static final int user_agency_edit_password=2131428361;
		public static final int user_agency_edit_name=2131428362;
		
		public static final int user_login=2131427483;//账号登录
		public static final int remember_phoneNum=2131427492;//记住手机号码
		public static final int remember_password=2131427493;//记住密码
		public static final int save_pwd=2131427357;//保存密码
		
		public static final int switchtxt=2131427363;//切换用户
		public static final int twentyfive=2131428406;
		public static final int twentyfive_prompt=2131428414;

		public static final int str_return=2131427366;//返回
		public static final int user_name_info=2131427360;//用户昵称
		public static final int toggle_on=2131427455;//开
		public static final int toggle_off=2131427456;//关
		
		public static final int returnlastpage=2131427353;//返回到上一页
		public static final int ruyihelper_gameIntroduction=2131427637;//彩种简介
		public static final int ruyihelper_operationAssistant=2131427638;
		public static final int ruyihelper_frequentQuestion=2131427639;
		public static final int ruyihelper_goucailiucheng=2131427640;//购彩流程
		public static final int ruyihelper_zhongjiang=2131427641;//中奖查询
		public static final int ruyihelper_feilushuoming=2131427642;
		public static final int ruyihelper_mimazhaohui=2131427643;
		public static final int ruyihelper_kefudianhua=2131427644;
		public static final int ruyihelper_authorizing=2131427645;
		public static final int ruyihelper_about=2131427646;
		public static final int ruyihelper_serviceWebsite=2131427647;
		public static final int ruyihelper_customerServicePhone=2131427648;
		public static final int ruyihelper_userRegister=2131427649;
		public static final int ruyihelper_userLogin=2131427650;
		public static final int ruyihelper_userBetting=2131427651;
		public static final int ruyihelper_presentLottery=2131427652;
		public static final int ruyihelper_accountWithdraw=2131427653;
		public static final int ruyihelper_balanceInquiry=2131427654;
		
		public static final int user_login_password=2131427745;
		
		
		public static final int shortcut_dialog_title=2131428120;
		public static final int shortcut_dialog_message=2131428121;
		
		public static final int sinaweiboaccout=2131427606;   // 新浪微博
		public static final int renrenaccout=2131427605;   // 人人网
		public static final int share=2131427597;
		public static final int share_title=2131427598;
		public static final int sharetosinaweibo=2131427600;   // 分享到新浪微博
		public static final int sharetotencentweibo=2131427599;   // 分享到腾讯微博
		public static final int sharetoweixin=2131427601;   // 分享到微信
		public static final int sharetopengyouquan=2131427602;   // 分享到朋友圈
		public static final int sharetorenren=2131427603;   // 分享到人人网
		public static final int sharetosms=2131427604;   // 分享到短信
		public static final int sharemessage=2131428158;
		public static final int share_is_empty=2131428160;
		public static final int share_dialog_title=2131428166;
		public static final int share_weixin_friend=2131428596;
		public static final int share_weixin_friend_circle=2131428599;
		public static final int share_sina=2131428600;
		public static final int share_tencent=2131428601;
		public static final int union_success_share_prompt_title=2131428746;
		public static final int union_success_share_title=2131428747;
		public static final int union_success_share_str=2131428748;
		
		public static final int reselect_num=2131427913;
		public static final int usercenter_page=2131427760;   // 页
		public static final int usercenter_gong=2131427758;   // 共
		public static final int usercenter_di=2131427759;   // 第
		public static final int usercenter_hasgonefirst=2131427756;   // 已经是首页
		public static final int usercenter_hasgonelast=2131427757;   // 已经是最后一页了……
		public static final int usercenter_detailsTitle=2131427681;   // 账户明细标题：
		public static final int usercenter_netDialogTitle=2131427761;
		public static final int usercenter_netDialogRemind=2131427762;
		public static final int usercenter_cancleTrackRemind=2131427769;   // 确认撤消追号吗
		public static final int usercenter_canclefollowRemind=2131427770;   // 确定撤销此跟单吗
		
		public static final int usercenter_hadbindedremind=2131427695;   // 已绑定提示

		public static final int usercenter_alltrackmoney=2131427777;	//总追号金额：
		public static final int usercenter_betnum=2131427773;			//注数：
		public static final int usercenter_betcode=2131427772;			//投注号码：
		public static final int usercenter_lotterytypename=2131427771;	//彩种名称：
		public static final int usercenter_ordertime=2131427775;		//订单时间：
		public static final int usercenter_lottery_time=2131427780;		//开奖时间：
		
		public static final int usercenter_accountDetails=2131427657;
		public static final int usercenter_accountWithdraw_text=2131427787;
		public static final int usercenter_bettingDetails=2131427656;
		public static final int usercenter_bettingDetails_amt=2131427705;
		public static final int usercenter_bettingDetails_bet=2131427707;
		public static final int usercenter_bettingDetails_bettingTime=2131427703;
		public static final int usercenter_bettingDetails_cash_date_time=2131427704;
		public static final int usercenter_bettingDetails_drawDate=2131427706;
		public static final int usercenter_bettingDetails_issue=2131427699;
		public static final int usercenter_bettingDetails_noteNumber=2131427701;
		public static final int usercenter_bettingDetails_pay=2131427700;
		public static final int usercenter_bettingDetails_prizeMoney=2131427708;
		public static final int usercenter_bettingDetails_type=2131427697;
		public static final int usercenter_bettingDetails_type1=2131427698;
		public static final int usercenter_bettingTime=2131427726;
		public static final int usercenter_bindID=2131427663;
		public static final int usercenter_bindIDdialogtitle=2131427694;
		public static final int usercenter_bindedIDnum=2131427696;
		public static final int usercenter_bindemail=2131427664;
		public static final int usercenter_bindphonedialogtitle=2131427693;
		public static final int usercenter_bindphonenum=2131427662;
		public static final int usercenter_buyAgain=2131427665;
		public static final int usercenter_cerdidnum=2131427688;
		public static final int usercenter_changPSWRemind=2131427718;
		public static final int usercenter_changPSWRemind2=2131427719;
		public static final int usercenter_changPSWRemind3=2131427720;
		public static final int usercenter_changePWD=2131427666;
		public static final int usercenter_confirmNewPassword=2131427715;
		public static final int usercenter_currentBalance=2131427677;
		public static final int usercenter_downPage=2131427712;
		public static final int usercenter_endTime=2131427727;
		public static final int usercenter_feedback_bet=2131428507;
		public static final int usercenter_giftAmount=2131427739;
		public static final int usercenter_giftCheck=2131427660;
		public static final int usercenter_giftPoneNum=2131427737;
		public static final int usercenter_giftTime=2131427736;
		public static final int usercenter_giftedPoneNum=2131427738;
		public static final int usercenter_lotMulti=2131427702;
		public static final int usercenter_lotteryAmount=2131427750;
		public static final int usercenter_lotteryIssue=2131427724;
		public static final int usercenter_max_amount=2131427721;
		public static final int usercenter_mymessage=2131427669;
		public static final int usercenter_newPassword=2131427714;
		public static final int usercenter_notnull=2131427692;
		public static final int usercenter_originalPassword=2131427713;
		public static final int usercenter_passwordChange=2131427658;
		public static final int usercenter_phonenum=2131427682;
		public static final int usercenter_playStyle=2131427723;
		public static final int user_center_track_number=2131428443;
		
		
		public static final int time=2131427751;   //投注时间
		public static final int total=2131427411;   //总
		public static final int total_balance=2131427675;   //总彩豆
		public static final int ruyi_guess_buy_score=2131428595;   //购买彩豆
		public static final int unit=2131427674;   //个
		public static final int str_getmore=2131427668;   //获取更多彩豆
		public static final int score_not_enough=2131428706;   //所需彩豆不足，请获取更多彩豆！
		public static final int str_service_reply=2131427671;   //客服回复
		public static final int systeminfotitle=2131427672;   //系统消息


		public static final int register_return=2131427539;
		
		public static final int touzhu_exit_save_cart_alert =2131428193;//问询是否保存当前方案
		
		public static final int ssq_bettingsuccess = 2131427821;
		
		public static final int success_text = 2131427932;
		public static final int remote_call_failed = 2131428269;
		public static final int udpate_password = 2131428131;
		public static final int toast_install_lakala = 2131427560;
		public static final int transactionOK = 2131427562;
		public static final int transactionErr = 2131427563;
		
		public static final int dallanex_recharge = 2131427547;
		public static final int dallanex_phone_recharge = 2131427548;
		public static final int dallanex_recharge_bingphone_submit = 2131428460;
		public static final int dallanex_recharge_info = 2131428461;
		public static final int use_bindphone_number = 2131428462;
		public static final int dallanex_recharge_description = 2131428464;
		public static final int dallanex_recharge_complete_content = 2131428465;
		public static final int dallanex_phone_text_moneny_three = 2131428466;
		public static final int dallanex_phone_text_moneny_thirty = 2131428467;
		public static final int dallanex_phone_text_moneny_three_description = 2131428468;
		public static final int dallanex_phone_text_moneny_thirty_description = 2131428469;
		public static final int dallanex_phone_text_moneny = 2131428470;
		public static final int dallanex_huafubao_confirm_install = 2131428515;
		
		public static final int  recharge_some_get_some_activity =2131428866;//活动页面
	}
}
