/*
 * Configures the shared Dlc purchase screen for lottery code T01012. onCreate runs the parent
 * setup, sets the dan-tuo play labels and then calls setLotno, which installs an ElevenCode as
 * sscCode. After that, the current state string drives the rest: the bet type written into
 * CodeInfo, the sell way used for miss-data requests, the ball areas built for dan-tuo play, and
 * which encoder builds the bet string.
 */
package com.lorlavia.activity.buy.eleven;

import android.graphics.Color;
import android.os.Bundle;

import com.lorlavia.activity.buy.dlc.Dlc;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.code.eleven.ElevenCode;
import com.lorlavia.code.eleven.ElevenDanTuoCode;
import com.lorlavia.jixuan.Balls;
import com.lorlavia.jixuan.ElevenBalls;
import com.lorlavia.json.miss.DlcMissJson;
import com.lorlavia.json.miss.SscZMissJson;
import com.lorlavia.pojo.AreaNum;
import com.umeng.analytics.MobclickAgent;

public class Eleven extends Dlc{
	/**
	 * Parallel to dt_types and dtNum: each of the three arrays has eight entries, and position i
	 * describes the same dan-tuo play in all of them.
	 */
	private String[] danTuoPlayMessage = { "任选二", "任选三", "任选四", "任选五",
			"任选六", "任选七", "前二组选", "前三组选" };
	protected String[] dt_types = { "DT_R2", "DT_R3", "DT_R4", "DT_R5", "DT_R6", "DT_R7", "DT_ZU2",
			"DT_ZU3" };
	/**
	 * Upper limit passed for the dan area in createViewDT, looked up by itemId; for example,
	 * itemId 2 (DT_R4) allows up to 3 dan balls.
	 */
	protected int[] dtNum = { 1, 2, 3, 4, 5, 6, 1, 2 };


	@Override
	public void setLotoNoAndType(CodeInfo codeInfo) {
		// The parent runs first, so the lottery number set here replaces whatever it wrote; if
		// state matches none of the listed strings, the bet type is left as the parent set it.
		super.setLotoNoAndType(codeInfo);
		codeInfo.setLotoNo("T01012");
		if (state.equals("PT_R2")) {
			codeInfo.setTouZhuType("PT_R2");
		} else if (state.equals("PT_R3")) {
			codeInfo.setTouZhuType("PT_R3");
		} else if (state.equals("PT_R4")) {
			codeInfo.setTouZhuType("PT_R4");
		} else if (state.equals("PT_R5")) {
			codeInfo.setTouZhuType("PT_R5");
		} else if (state.equals("PT_R6")) {
			codeInfo.setTouZhuType("PT_R6");
		} else if (state.equals("PT_R7")) {
			codeInfo.setTouZhuType("PT_R7");
		} else if (state.equals("PT_R8")) {
			codeInfo.setTouZhuType("PT_R8");
		} else if (state.equals("PT_QZ1")) {
			codeInfo.setTouZhuType("PT_QZ1");
		} else if (state.equals("PT_QZ2")) {
			codeInfo.setTouZhuType("PT_QZ2");
		} else if (state.equals("PT_QZ3")) {
			codeInfo.setTouZhuType("PT_QZ3");
		} else if (state.equals("PT_ZU2")) {
			codeInfo.setTouZhuType("PT_ZU2");
		} else if (state.equals("PT_ZU3")) {
			codeInfo.setTouZhuType("PT_ZU3");
		} else if(state.equals("DT_R2")) {
			codeInfo.setTouZhuType("DT_R2");
		} else if(state.equals("DT_R3")) {
			codeInfo.setTouZhuType("DT_R3");
		} else if(state.equals("DT_R4")) {
			codeInfo.setTouZhuType("DT_R4");
		} else if(state.equals("DT_R5")) {
			codeInfo.setTouZhuType("DT_R5");
		} else if(state.equals("DT_R6")) {
			codeInfo.setTouZhuType("DT_R6");
		} else if(state.equals("DT_R7")) {
			codeInfo.setTouZhuType("DT_R7");
		} else if(state.equals("DT_ZU2")) {
			codeInfo.setTouZhuType("DT_ZU2");
		} else if(state.equals("DT_ZU3")) {
			codeInfo.setTouZhuType("DT_ZU3");
		}
	}

	@Override
	public String[] getDt_types() {
		return dt_types;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLotnoX("T01012");
		highttype = "DLC";
		elevenSelectFiveTopView.setDanTuoPlayMessage(danTuoPlayMessage);
		setLotno();
		MobclickAgent.onEvent(this, "11yunduojin");
		MobclickAgent.onEvent(this, "gaopingoucaijiemian");
	}

	@Override
	public void createViewDT(int id) {
		// Each time the dan-tuo view is rebuilt, multiple and issue count reset to 1.
		iProgressBeishu = 1;
		iProgressQishu = 1;
		// Only the dan area's limit depends on itemId; the tuo area always uses fixed values of
		// 10.
		areaNums = new AreaNum[2];
		areaNums[0] = new AreaNum(cqArea, 1, dtNum[itemId], BallResId, 0, 1,
				Color.RED, "胆码", dtDPrompt(itemId), false, false, true);
		areaNums[1] = new AreaNum(cqArea, 10, 10, BallResId, 0, 1, Color.RED,
				"拖码", "我认为可能出的号码  选2-10个", false, false, true);
		baseSensor.stopAction();
		// The two group plays pass 21 and 22 to createViewCQ, and every other dan-tuo state passes
		// 0.
		if (state.equals("DT_ZU2")) {
			createViewCQ(areaNums, sscCode, 21, id, true, clickBallText);
		} else if (state.equals("DT_ZU3")) {
			createViewCQ(areaNums, sscCode, 22, id, true, clickBallText);
		} else {
			createViewCQ(areaNums, sscCode, 0, id, true, clickBallText);
		}
	}

	@Override
	public void setSellWay() {
		// Only PT_R5, PT_R7, PT_R8 and PT_QZ3 keep this true, and only they send the extra
		// SscZMissJson request with a ZH key.
		boolean isShowZhMissBtn = true;
		if (state.equals("PT_QZ2") || state.equals("PT_QZ1")) {
			if (!sellWay.equals("T01012MV_Q3")) {
				sellWay = "T01012MV_Q3";
			}
			isShowZhMissBtn = false;
		} else if (state.equals("PT_ZU2") || state.equals("DT_ZU2")) {
			if (!sellWay.equals("T01012MV_Q2Z")) {
				sellWay = "T01012MV_Q2Z";
			}
			isShowZhMissBtn = false;
		} else if (state.equals("PT_ZU3") || state.equals("DT_ZU3")) {
			if (!sellWay.equals("T01012MV_Q3Z")) {
				sellWay = "T01012MV_Q3Z";
			}
			isShowZhMissBtn = false;
		} else if (state.equals("PT_R5")) {
			isMissNet(new SscZMissJson(), "T01012MV_R5ZH",true);
			sellWay = "T01012MV_RX";
		} else if (state.equals("PT_R7")) {
			isMissNet(new SscZMissJson(), "T01012MV_R7ZH",true);
			sellWay = "T01012MV_RX";
		} else if (state.equals("PT_R8")) {
			isMissNet(new SscZMissJson(), "T01012MV_R8ZH",true);
			sellWay = "T01012MV_RX";
		} else if (state.equals("PT_QZ3")) {
			sellWay = "T01012MV_Q3";
			isMissNet(new SscZMissJson(), "T01012MV_Q3ZH",true);
		} else {
			isShowZhMissBtn = false;
			sellWay = "T01012MV_RX";
		}
		// Every branch above sets sellWay, and that value is used for the final DlcMissJson
		// request, which passes false where the ZH requests pass true.
		showZhMissBtn(isShowZhMissBtn);
		isMissNet(new DlcMissJson(), sellWay,false);
	}

	@Override
	public void setLotno() {
		// Replaces sscCode with a new ElevenCode on each call; addView must already exist, which
		// is why onCreate calls this after super.onCreate.
		lotno = "T01012";
		addView.setLotno("T01012");
		noticeLotNo = 15;
		lotnoStr = lotno;
		sscCode = new ElevenCode();
		lotNoName = "11运夺金";
	}

	@Override
	public String getZhuma() {
		String zhuma;
		// Chooses the encoder by the dan-tuo flag; both encoders read the current areaNums and
		// state.
		if (is11_5DanTuo) {
			zhuma = ElevenDanTuoCode.zhuma(areaNums, state);
		} else {
			zhuma = ElevenCode.zhuma(areaNums, state);
		}
		return zhuma;
	}
	
	@Override
	public String getZhuma(Balls ball) {
		// Builds the bet string from a Balls selection instead of the on-screen areas, formatted
		// for the current state.
		return ElevenBalls.getZhuma(ball, state);
	}
}
