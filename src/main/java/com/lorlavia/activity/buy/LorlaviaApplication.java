package com.lorlavia.activity.buy;

import android.app.Application;

import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.constant.Constants;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

/** The application; it sets the start-up values that the screens read. */
public class LorlaviaApplication extends Application {

	/** A WeChat payment was started from a bet screen rather than from the recharge list. */
	public boolean wxpayFromDirect;

	/** The bet that a buy screen hands to the order screen, and the basket it was built in. */
	private BetAndGiftPojo pojo;
	private AddView addview;
	/** The basket's codes as text, and its number of bets, of a high-frequency bet. */
	private String htextzhuma;
	private int hzhushu;
	/** The football matches, with their picks, that the order screen hands to the prize-setting screen. */
	private List<JCAgainstDataBean> mSelectedTeamList;

	@Override
	public void onCreate() {
		super.onCreate();
		// Read once at start-up, so it keeps that orientation's width in pixels after a rotation.
		Constants.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * These values stay on the application until replaced, so a screen may read one left by an
	 * earlier bet.
	 */
	public BetAndGiftPojo getPojo() {
		return pojo;
	}

	public void setPojo(BetAndGiftPojo pojo) {
		this.pojo = pojo;
	}

	public AddView getAddview() {
		return addview;
	}

	public void setAddview(AddView addview) {
		this.addview = addview;
	}

	public void setHtextzhuma(String htextzhuma) {
		this.htextzhuma = htextzhuma;
	}

	public void setHzhushu(int hzhushu) {
		this.hzhushu = hzhushu;
	}

	public List<JCAgainstDataBean> getmSelectedTeamList() {
		return mSelectedTeamList;
	}

	public void setmSelectedTeamList(List<JCAgainstDataBean> selectedTeamList) {
		this.mSelectedTeamList = selectedTeamList;
	}
}
