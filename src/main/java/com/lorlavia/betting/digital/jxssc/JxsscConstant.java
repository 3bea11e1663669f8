/*
 * Maps each play type to the parameter codes that pick which miss-value and hot/cold number data
 * to show, and holds shared text colours and the fixed money per single bet. The two lookup
 * methods switch over the same twelve play types in parallel: the group-six and group-three types
 * share the group-36 codes, JXSSC_2Z and JXSSC_DXDS get their own codes, and every other listed
 * type falls back to the five-star codes.
 */
package com.lorlavia.betting.digital.jxssc;

import com.lorlavia.common.PlayType;

public class JxsscConstant {
	/**普通的红色字体*/
	public static final int UNIVERSAL_RED_COLOR                    = 0xffC81F1F;
	/**普通的绿色字体*/
	public static final int UNIVERSAL_GREEN_COLOR                  = 0xff3ab72a;
	/**普通的黄色字体*/
	public static final int UNIVERSAL_YELLOW_COLOR                 = 0xffe8980e;
	
	// 参数
		public static final String PARAMETER_COLDHOT_5X = "T01019HC_5X";  // 冷热号_五星 
		public static final String PARAMETER_COLDHOT_2ZX = "T01019HC_2ZX";  // 冷热号_二星组选
		public static final String PARAMETER_COLDHOT_Z36 = "T01019HC_Z36";  // 冷热号_组选36
		public static final String PARAMETER_MISSVALUE_5X = "T01019MV_5X";  // 遗漏值_五星
		public static final String PARAMETER_MISSVALUE_2ZX = "T01019MV_2ZX";  // 遗漏值_二星组选
		public static final String PARAMETER_MISSVALUE_Z36 = "T01019MV_Z36";  // 遗漏值_组选36
		public static final String PARAMETER_COLDHOT_DXDS = "T01019HC_DD";  // 冷热号_大小单双
		public static final String PARAMETER_MISSVALUE_DXDS = "T01019MV_DD";  // 遗漏值_大小单双
	
		/**
		 * Picks the miss-value code with a switch on the play type; any type not listed leaves
		 * result null, and a null ptype throws NullPointerException at the switch.
		 */
		public static String getMissvalueByPalyType(PlayType ptype) {
			String result = null;
			switch(ptype) {
			case JXSSC_5D:  
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_5T:
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_4D:
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_3D:  
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_3XZ6:    // 组六和组三都现实组选36的数据
				result = PARAMETER_MISSVALUE_Z36;
				break;
			case JXSSC_3XZ3:
				result = PARAMETER_MISSVALUE_Z36;
				break;
			case JXSSC_2D:
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_2Z:
				result = PARAMETER_MISSVALUE_2ZX;
				break;
			case JXSSC_1D:
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_DXDS:
				result = PARAMETER_MISSVALUE_DXDS;
				break;
			case JXSSC_RX_1:
				result = PARAMETER_MISSVALUE_5X;
				break;
			case JXSSC_RX_2:
				result = PARAMETER_MISSVALUE_5X;
				break;
			}
				return result;
		}
		
		/**
		 * Mirrors getMissvalueByPalyType case for case, so JXSSC_3XZ3 gives T01019HC_Z36 here and
		 * T01019MV_Z36 there; a play type added to one switch needs adding to the other to keep
		 * the pair in step, and unlisted types again return null.
		 */
		public static String getColdhotByPalyType(PlayType ptype) {
			String result = null;
			switch(ptype) {
			case JXSSC_5D:  
				result = PARAMETER_COLDHOT_5X;
				break;
			case JXSSC_5T:
				result = PARAMETER_COLDHOT_5X;
				break;
			case JXSSC_4D:
				result = PARAMETER_COLDHOT_5X;
				break;
			case JXSSC_3D: 
				result = PARAMETER_COLDHOT_5X;
				break;
			case JXSSC_3XZ6:    // 组六和组三都现实组选36的数据
				result = PARAMETER_COLDHOT_Z36;
				break;
			case JXSSC_3XZ3:
				result = PARAMETER_COLDHOT_Z36;
				break;
			case JXSSC_2D:
				result = PARAMETER_COLDHOT_5X;
				break;
			case JXSSC_2Z:
				result = PARAMETER_COLDHOT_2ZX;
				break;
			case JXSSC_1D:
				result = PARAMETER_COLDHOT_5X; 
				break;
			case JXSSC_DXDS:
				result = PARAMETER_COLDHOT_DXDS;
				break;
			case JXSSC_RX_1:
				result = PARAMETER_COLDHOT_5X; 
				break;
			case JXSSC_RX_2:
				result = PARAMETER_COLDHOT_5X; 
				break;
			}
				return result;
		}
		/**
		 * 单注的钱数
		 */
		public static int getDanZhuMoney() {
			// Fixed value that does not depend on play type or any state.
			return 2;
		}
}
