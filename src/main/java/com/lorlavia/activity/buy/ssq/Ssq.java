/*
 * Builds the two-tab lottery hall: onCreate sets code F47104 on the activity and addView, then
 * pairs titles, top titles and classes by index before setting the issue.
 */
package com.lorlavia.activity.buy.ssq;

import android.os.Bundle;

import com.lorlavia.activity.buy.BaseFuCaiGroup;

/**
 * 双色球购彩大厅的Activity
 * 默认为自选投注界面
 */
public class Ssq extends BaseFuCaiGroup {
	
	private String[] titles = {"标准投注", "胆拖投注"};
	private String[] topTitles = {"双色球", "双色球"};
	/**
	 * Same order as titles and topTitles; each tab opens the class at its index.
	 */
	private Class[] allId = {SsqZiZhiXuan.class, SsqZiDanTuo.class };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setLotno("F47104");
		addView.setLotno("F47104");
		init(titles, topTitles, allId);
		setIssue("F47104");
	}
	//更新注数显示
	private void updateAddMissViewNum(){		
		addView.updateTextNum();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Rebinds addView to this activity on each resume.
		addView.setContext(this);
	}

	public boolean getIsLuck() {
		return true;
	}
}
