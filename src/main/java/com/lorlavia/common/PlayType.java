/*
 * Lists the bet play types of several lottery games, pairing each constant with a Chinese display
 * label and an integer code. Constants are grouped by game in comment-marked sections, and the
 * codes run from 0 to 230 with no gaps, in declaration order. Labels repeat across games and
 * across plain and dan-tuo variants, so only the constant itself or its code tells two entries
 * apart. The constructor is the only place the pair is set, and getName and getOrdinal are the
 * only ways to read it.
 */
package com.lorlavia.common;

/**
 * Each code is one more than the one before it, so it currently equals the position Enum.ordinal()
 * reports. Inserting a constant anywhere but the end shifts every later position while the stored
 * codes stay as written.
 */
public enum PlayType {
	
	//-------------------------通用---------------------------
	/**
	 * 标准投注
	 */
	NORMAL("标准投注",0),
	
	/**
	 * 胆拖投注
	 */
	DAN_TUO("胆拖投注",1),
	
	/**
	 * 直选普通
	 */
	DIRECT("直选普通", 2),
	/**
	 * 直选和值
	 */
	DIRECT_SUM("直选和值", 3),
	/**
	 * 组三单式
	 */
	THREE_SINGLE("组三单式", 4),
	/**
	 * 组三复式
	 */
	THREE_COMPOUND("组三复式", 5),
	/**
	 * 组三和值
	 */
	THREE_SUM("组三和值", 6),
	/**
	 * 组六普通
	 */
	SIX_SINGLE("组六普通", 7),
	/**
	 * 组六和值
	 */
	SIX_SUM("组六和值", 8),
	
	/**
	 * 普通，任选2
	 */
	NORMAL_SELECT_TWO("任选二", 9),
	/**
	 * 普通，任选3
	 */
	NORMAL_SELECT_THREE("任选三", 10),
	/**
	 * 普通，任选4
	 */
	NORMAL_SELECT_FOUR("任选四", 11),
	/**
	 * 普通，任选5
	 */
	NORMAL_SELECT_FIVE("任选五", 12),
	/**
	 * 普通，任选6
	 */
	NORMAL_SELECT_SIX("任选六", 13),
	/**
	 * 普通，任选七
	 */
	NORMAL_SELECT_SEVEN("任选七", 14),
	
	/**
	 * Shares the label "任选八" with DANTUO_SELECT_EIGHT at 27, so only the code separates them.
	 */
	NORMAL_SELECT_EIGHT("任选八", 15),
	/**
	 * 普通 前一
	 */
	NORMAL_DIRECT_ONE("前一直选", 16),
    /**
     * 普通 前二
     */
	NORMAL_DIRECT_TWO("前二直选", 17),
	/**
	 * 普通 前三
	 */
	NORMAL_DIRECT_THREE("前三直选", 18),
	/**
	 * 前二组选
	 */
	NORMAL_GROUP_TWO("前二组选", 19),
	/**
	 * 前三组选
	 */
	NORMAL_GROUP_THREE("前三组选", 20),
	/**
	 * 胆拖任选
	 */
	DANTUO_SELECT_TWO("任选二", 21),
	/**
	 * 胆拖任选
	 */
	DANTUO_SELECT_THREE("任选三", 22),
	/**
	 * 胆拖任选
	 */
	DANTUO_SELECT_FOUR("任选四", 23),
	/**
	 * 胆拖任选
	 */
	DANTUO_SELECT_FIVE("任选五", 24),
	/**
	 * 胆拖任选
	 */
	DANTUO_SELECT_SIX("任选六", 25),
	/**
	 * 胆拖任选
	 */
	DANTUO_SELECT_SEVEN("任选七", 26),
	
	/**
	 * Ends the generic dan-tuo picks, codes 21 to 27, which mirror the plain picks at 9 to 15
	 * shifted by 12 (9 + 12 = 21, 15 + 12 = 27).
	 */
	DANTUO_SELECT_EIGHT("任选八", 27),
	/**
	 * 前二组选胆拖
	 */
	DANTUO_GROUP_TWO("前二组选", 28),
	/**
	 * 前三组选胆拖
	 */
	DANTUO_GROUP_THREE("前三组选", 29),
	//-------------------------双色球---------------------------
    /**
	 * 双色球直选
	 */
	SSQ_ZHIXUAN("标准投注", 30),
    /**
     * 双色球胆拖
     */
	SSQ_DANTUO("胆拖投注", 31),

	// -------------------------大乐透---------------------------
    /**
	 * 大乐透直选
	 */
	DLT_ZHIXUAN("标准投注", 32),
   /**
    * 大乐透胆拖
    */
	DLT_DANTUO("胆拖投注", 33),
	
	//-------------------------福彩3D
	/**
	 * 三维直选普通
	 */
	FCSD_ZX_NORMAL("直选普通", 34),
	/**
	 * 三维直选和值
	 */
	FCSD_ZX_HEZHI("直选和值", 35),
	/**
	 * 三维组选3单式
	 */
	FCSD_Z3_DANSHI("组三单式", 36),
	/**
	 * 三维组选3复式
	 */
	FCSD_Z3_FUSHI("组三复式", 37),
	/**
	 * 三维组选3和值
	 */
	FCSD_Z3_HEZHI("组三和值", 38),
	/**
	 * 三维组选6普通
	 */
	FCSD_Z6_NORMAL("组六普通", 39),
	/**
	 * 三维组选6和值
	 */
	FCSD_Z6_HEZHI("组六和值", 40),
	
	//-------------------------CQSSC
	/**
	 * 五星直选
	 */
	CQSSC_5D("五星直选", 41),
	/**
	 * 五星通选
	 */
	CQSSC_5T("五星通选", 42),
	/**
	 * 三星直选
	 */
	CQSSC_3D("三星直选", 43),
	/**
	 * 三星组三
	 */
	CQSSC_3XZ3("三星组三", 44),
	/**
	 * 三星组六
	 */
	CQSSC_3XZ6("三星组六", 45),
	/**
	 * 二星直选
	 */
	CQSSC_2D("二星直选", 46),
	/**
	 * 二星组选
	 */
	CQSSC_2Z("二星组选", 47),
	/**
	 * 二星和值
	 */
	CQSSC_2H("二星和值", 48),
	/**
	 * 一星
	 */
	CQSSC_1D("一星", 49),
	/**
	 * 大小
	 */
	CQSSC_DX("大小", 50),
	/**
	 * 组合遗漏
	 */
	CQSSC_ZHYL("组合遗漏", 51),
	
	
	
	//------------------江西11选5--------------------
	
	JX115_PT_R2("任选二普通",52),
	/**
	 * Plain entries here span 52 to 63 (seven pick sizes, three front direct picks, two group
	 * picks). The dan-tuo block at 64 to 72 has nine entries because the three front direct picks
	 * have no dan-tuo form.
	 */
	JX115_PT_R3("任选三普通",53),
	JX115_PT_R4("任选四普通",54),
	JX115_PT_R5("任选五普通",55),
	JX115_PT_R6("任选六普通",56),
	JX115_PT_R7("任选七普通",57),
	JX115_PT_R8("任选八普通",58),
	JX115_PT_QZ1("前一直选普通",59),
	JX115_PT_QZ2("前二直选普通",60),
	JX115_PT_QZ3("前三直选普通",61),
	JX115_PT_ZU2("前二组选",62),
	JX115_PT_ZU3("前三组选",63),
	
	JX115_DT_R2("任选二胆拖",64),
	JX115_DT_R3("任选三胆拖",65),
	JX115_DT_R4("任选四胆拖",66),
	JX115_DT_R5("任选五胆拖",67),
	JX115_DT_R6("任选六胆拖",68),
	JX115_DT_R7("任选七胆拖",69),
	JX115_DT_R8("任选八胆拖",70),
	JX115_DT_ZU2("前二组选胆拖",71),
	JX115_DT_ZU3("前三组选胆拖",72),
	
	//------------------排列3、5----------------------------
	/**
	 * 直选普通
	 */
	PLS_ZX_NORMAL("直选普通", 73),
	/**
	 * 直选和值
	 */
	PLS_ZX_HEZHI("直选和值", 74),
	/**
	 * 组三单式
	 */
	PLS_Z3_DANSHI("组三单式", 75),
	/**
	 * 组三复式
	 */
	PLS_Z3_FUSHI("组三复式", 76),
	/**
	 * 组三和值
	 */
	PLS_Z3_HEZHI("组三和值", 77),
	/**
	 * 组六直选
	 */
	PLS_Z6_ZHIXUAN("组六直选", 78),
	/**
	 * 组六和值
	 */
	PLS_Z6_HEZHI("组六和值", 79),
	/**
	 * 普通
	 */
	PLS_NORMAL("普通", 80),
	
	//------------------十一运夺金--------------------
	
	SYYDJ_PT_R2("任选二普通",81),
	/**
	 * Same layout as the section starting at 52, with plain codes 81 to 92.
	 */
	SYYDJ_PT_R3("任选三普通",82),
	SYYDJ_PT_R4("任选四普通",83),
	SYYDJ_PT_R5("任选五普通",84),
	SYYDJ_PT_R6("任选六普通",85),
	SYYDJ_PT_R7("任选七普通",86),
	SYYDJ_PT_R8("任选八普通",87),
	SYYDJ_PT_QZ1("前一直选普通",88),
	SYYDJ_PT_QZ2("前二直选普通",89),
	SYYDJ_PT_QZ3("前三直选普通",90),
	SYYDJ_PT_ZU2("前二组选",91),
	SYYDJ_PT_ZU3("前三组选",92),
	
	/**
	 * This dan-tuo block stops at seven picks with no eight-pick entry, so it spans only 93 to 100
	 * and the next section starts at 101.
	 */
	SYYDJ_DT_R2("任选二胆拖",93),
	SYYDJ_DT_R3("任选三胆拖",94),
	SYYDJ_DT_R4("任选四胆拖",95),
	SYYDJ_DT_R5("任选五胆拖",96),
	SYYDJ_DT_R6("任选六胆拖",97),
	SYYDJ_DT_R7("任选七胆拖",98),
	SYYDJ_DT_ZU2("前二组选胆拖",99),
	SYYDJ_DT_ZU3("前三组选胆拖",100),
	
	//------------------7星彩--------------------
	/**
	 * 普通
	 */
	QXC_ZHIXUAN("普通", 101),
	
	//------------------福彩7乐彩--------------------
	/**
	 * 普通
	 */
	QLC_ZHIXUAN("普通", 102),
	/**
	 * 胆拖
	 */
	QLC_DANTUO("胆拖", 103),
	
	//------------------广东11选5--------------------
	
	GD115_PT_R2("任选二普通",104),
	GD115_PT_R3("任选三普通",105),
	GD115_PT_R4("任选四普通",106),
	GD115_PT_R5("任选五普通",107),
	GD115_PT_R6("任选六普通",108),
	GD115_PT_R7("任选七普通",109),
	GD115_PT_R8("任选八普通",110),
	GD115_PT_QZ1("前一直选普通",111),
	GD115_PT_QZ2("前二直选普通",112),
	GD115_PT_QZ3("前三直选普通",113),
	GD115_PT_ZU2("前二组选",114),
	GD115_PT_ZU3("前三组选",115),
	
	/**
	 * Like the block at 93, this one has no eight-pick dan-tuo entry and covers 116 to 123.
	 */
	GD115_DT_R2("任选二胆拖",116),
	GD115_DT_R3("任选三胆拖",117),
	GD115_DT_R4("任选四胆拖",118),
	GD115_DT_R5("任选五胆拖",119),
	GD115_DT_R6("任选六胆拖",120),
	GD115_DT_R7("任选七胆拖",121),
	GD115_DT_ZU2("前二组选胆拖",122),
	GD115_DT_ZU3("前三组选胆拖",123),
	
	//------------------快乐十分--------------------
	KLSF_S1_normal("选一数投普通",124),
	/**
	 * Plain entries run 124 to 133 and dan-tuo entries 134 to 141. The linked-direct picks at 130
	 * and 131 have no dan-tuo counterpart.
	 */
	KLSF_H1_normal("选一红投普通",125),
	KLSF_R2_normal("任选二普通",126),
	KLSF_R3_normal("任选三普通",127),
	KLSF_R4_normal("任选四普通",128),
	KLSF_R5_normal("任选五普通",129),
	KLSF_Q2("选二连直普通",130),
	KLSF_Q3("选三前直普通",131),
	KLSF_Z2_normal("选二连组普通",132),
	KLSF_Z3_normal("选三前组普通",133),
	KLSF_S1_dantuo("选一数投胆拖",134),
	KLSF_H1_dantuo("选一红投胆拖",135),
	KLSF_R2_dantuo("任选二胆拖",136),
	KLSF_R3_dantuo("任选三胆拖",137),
	KLSF_R4_dantuo("任选四胆拖",138),
	KLSF_R5_dantuo("任选五胆拖",139),
	KLSF_Z2_dantuo("选二连组胆拖",140),
	KLSF_Z3_dantuo("选三前组胆拖",141),
	
	//------------------内蒙快3--------------------
	NMKS_HEZHI("和值",142),
	/**
	 * Ten play kinds, codes 142 to 151, which the next section repeats in the same order at 152 to
	 * 161.
	 */
	NMKS_2Same_DAN("二同号单选",143),
	NMKS_2Same_FU("二同号复选",144),
	NMKS_3Same_DAN("三同号普通",145),
	NMKS_3Same_TONG("三同号通选",146),
	NMKS_3LINK_TONG("三连号通选",147),
	NMKS_2DIFF_NORMAL("二不同标准",148),
	NMKS_2DIFF_DANTUO("二不同胆拖",149),
	NMKS_3DIFF_NORMAL("三不同标准",150),
	NMKS_3DIFF_DANTUO("三不同胆拖",151),

	//------------------吉林快3--------------------
	JLKS_HEZHI("和值",152),
	JLKS_2Same_DAN("二同号单选",153),
	JLKS_2Same_FU("二同号复选",154),
	JLKS_3Same_DAN("三同号普通",155),
	JLKS_3Same_TONG("三同号通选",156),
	JLKS_3LINK_TONG("三连号通选",157),
	/**
	 * The label here lacks the suffix used at 148, so the same play kind shows different text
	 * depending on the game.
	 */
	JLKS_2DIFF_NORMAL("二不同",158),
	JLKS_2DIFF_DANTUO("二不同胆拖",159),
	JLKS_3DIFF_NORMAL("三不同",160),
	JLKS_3DIFF_DANTUO("三不同胆拖",161),
	
	//-------------------------------------------------------------------------------------------------------
	/**
	 * 快乐扑克
	 */
	KLPK_happy_poker_dz("猜对子",162),//对子
	KLPK_happy_poker_sz("猜顺子",163),//顺子
	KLPK_happy_poker_bz("猜豹子",164),//豹子
	KLPK_happy_poker_th("猜同花",165),//同花
	KLPK_happy_poker_ths("猜同花顺",166),//同花顺
	KLPK_happy_poker_rx("任选",167),//任选
	/**
	 * Reuses the five guess labels of 162 to 166 under codes 168 to 172, so display text cannot
	 * tell the two groups apart.
	 */
	KLPK_dz_tong("猜对子",168),//对子
	KLPK_sz_tong("猜顺子",169),//顺子
	KLPK_bz_tong("猜豹子",170),//豹子
	KLPK_th_tong("猜同花",171),//同花
	KLPK_ths_tong("猜同花顺",172),//同花顺
	/**
	 * Plain picks of one to six use 173 to 178 and dan-tuo picks use 179 to 184, each dan-tuo code
	 * being six above its plain counterpart (173 + 6 = 179).
	 */
	KLPK_R1_normal("任选一普通",173),
	KLPK_R2_normal("任选二普通",174),
	KLPK_R3_normal("任选三普通",175),
	KLPK_R4_normal("任选四普通",176),
	KLPK_R5_normal("任选五普通",177),
	KLPK_R6_normal("任选六普通",178),
	KLPK_R1_dantuo("任选一胆拖",179),
	KLPK_R2_dantuo("任选二胆拖",180),
	KLPK_R3_dantuo("任选三胆拖",181),
	KLPK_R4_dantuo("任选四胆拖",182),
	KLPK_R5_dantuo("任选五胆拖",183),
	KLPK_R6_dantuo("任选六胆拖",184),
	
	/**
	 * 幸运赛车
	 */
	XYSC_Q1("前一普通", 185),
	/**
	 * Codes 185 to 197; the last four are dan-tuo forms of the two- and three-place picks.
	 */
	XYSC_Q2("前二普通", 186),
	XYSC_Q2F("前二复式普通", 187),
	XYSC_Q3("前三普通", 188),
	XYSC_Q3F("前三复式普通", 189),
	XYSC_Z2F("组二复式普通", 190),
	XYSC_Z3F("组三复式普通", 191),
	XYSC_WZ("位置", 192),
	XYSC_DXJO("大小奇偶", 193),
	XYSC_Q2D("前二胆拖", 194),
	XYSC_Q3D("前三胆拖", 195),
	XYSC_Z2D("组二胆拖", 196),
	XYSC_Z3D("组三胆拖", 197),
	
	/**
	 * 重庆115
	 */
	
	CQ115_PT_R2("任选二普通",198),
	/**
	 * Unlike the sections starting at 81 and 104, this one keeps an eight-pick dan-tuo entry, so
	 * it spans 198 to 218.
	 */
	CQ115_PT_R3("任选三普通",199),
	CQ115_PT_R4("任选四普通",200),
	CQ115_PT_R5("任选五普通",201),
	CQ115_PT_R6("任选六普通",202),
	CQ115_PT_R7("任选七普通",203),
	CQ115_PT_R8("任选八普通",204),
	CQ115_PT_QZ1("前一直选普通",205),
	CQ115_PT_QZ2("前二直选普通",206),
	CQ115_PT_QZ3("前三直选普通",207),
	CQ115_PT_ZU2("前二组选",208),
	CQ115_PT_ZU3("前三组选",209),
	
	CQ115_DT_R2("任选二胆拖",210),
	CQ115_DT_R3("任选三胆拖",211),
	CQ115_DT_R4("任选四胆拖",212),
	CQ115_DT_R5("任选五胆拖",213),
	CQ115_DT_R6("任选六胆拖",214),
	CQ115_DT_R7("任选七胆拖",215),
	CQ115_DT_R8("任选八胆拖",216),
	CQ115_DT_ZU2("前二组选胆拖",217),
	CQ115_DT_ZU3("前三组选胆拖",218),
	
	
	/**
	 * 江西时时彩
	 */
	JXSSC_5D("五星直选",219),
	/**
	 * Codes 219 to 230. This section adds a four-star direct pick and pick-one and pick-two
	 * entries that the section at 41 lacks.
	 */
	JXSSC_5T("五星通选",220),
	JXSSC_4D("四星直选",221),
	JXSSC_3D("三星直选",222),
	JXSSC_3XZ3("三星组三",223),
	JXSSC_3XZ6("三星组六",224),
	JXSSC_2D("二星直选",225),
	JXSSC_2Z("二星组选",226),
	JXSSC_1D("一星直选",227),
	JXSSC_DXDS("大小单双",228),
	JXSSC_RX_1("任选一",229),
	/**
	 * Last constant, with code 230. Appending after it with 231 keeps codes aligned with
	 * declaration position.
	 */
	JXSSC_RX_2("任选二",230)
	
	
	;

	/**
	 * Display label for the play; the same text appears on many constants.
	 */
	private String name;
	/**
	 * Integer code held apart from the built-in Enum.ordinal() despite the similar getter name.
	 * Nothing but the constructor assigns it.
	 */
	private int ordinal;
	
	public String getName(){
		return name;
	}
	public int getOrdinal(){
		return ordinal;
	}
		
	/**
	 * Enum constructors are implicitly private, so these label and code pairs exist only as the
	 * constants declared above.
	 */
	PlayType(String name, int ordinal){
		this.name = name;
		this.ordinal = ordinal;
	}
}
