/*
 * Opens the football champion/runner-up purchase screen on top of JcMainActivity. After the base
 * setup it picks lottery number "J00009" and shows the championship layout when isGyjCurrent is
 * set, and otherwise uses "JC_Z". It then sets up the score and team buttons and logs an analytics
 * event. turnHosity opens NoticeJcActivity.
 */
package com.lorlavia.activity.buy.jc.zq;

import android.content.Intent;
import android.os.Bundle;

import com.lorlavia.activity.buy.jc.JcMainActivity;
import com.lorlavia.activity.notice.NoticeJcActivity;
import com.umeng.analytics.MobclickAgent;

public class ZqGYJMainActivity extends JcMainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setType("1");
		createView(1, false);
		if(isGyjCurrent){
			//本期冠亚军
			setLotNo("J00009");
			showChampionshipLayout();
		}else{
			setLotNo("JC_Z");
		}
		setScoreBtn();
		isTeamBtn();
		MobclickAgent.onEvent(this, "jingcaizuqiu");
	}

	@Override
	public void turnHosity() {
		Intent intent = new Intent(context, NoticeJcActivity.class);
		startActivity(intent);
	}

}
