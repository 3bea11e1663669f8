package com.lorlavia.activity.buy;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.component.event.PlayChangeEvent;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.model.BatchInfo;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * The betting tab of a lottery: its plays as sub-tabs (the play picker of the buy screen switches
 * them), the current issue, and the basket that the plays share.
 */
public class BaseFuCaiGroup extends ActivityGroup {

	public TabHost mTabHost;
	/**
	 * One basket, built with the group, that every play's sub-tab adds to.
	 */
	public AddView addView = new AddView(this);
	protected String lotno;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fucai_group);
		// Paired with the unregister in onDestroy, so a closed group gets no more play changes.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	/** One sub-tab per play: its title on the tab and the screen that picks its numbers. */
	public void init(String[] titles, String[] topTitles, Class[] classes) {
		mTabHost = (TabHost) findViewById(R.id.fucai_tab_host);
		mTabHost.setup(getLocalActivityManager());
		for (int i = 0; i < classes.length; i++) {
			Intent intent = new Intent(this, classes[i]).putExtra("LOTTERY_ID", lotno).putExtra("title", topTitles[i]);
			mTabHost.addTab(mTabHost.newTabSpec(titles[i]).setIndicator(titles[i]).setContent(intent));
		}
	}

	/** The group of the lottery: its basket's lottery, its sub-tabs and its issue. */
	protected void init(String lotno, String[] titles, Class[] classes) {
		// Order matters: lotno must be set before init hands it to the sub-tabs.
		setLotno(lotno);
		addView.setLotno(lotno);
		init(titles, titles, classes);
		setIssue(lotno);
	}

	/** Shows the lottery's current issue. */
	public void setIssue(final String lotno) {
		final TextView issue = (TextView) findViewById(R.id.txt_issue);
		new Thread(new Runnable() {
			public void run() {
				try {
					final BatchInfo batch = BatchInfo.create(new JSONObject(GetLotNohighFrequency.getInstance().getInfo(lotno)));
					// With no issue in the reply, the issue text stays as it was.
					if (batch == null) {
						return;
					}
					runOnUiThread(new Runnable() {
						public void run() {
							issue.setText("第" + batch.batchCode + "期");
						}
					});
				} catch (Exception e) {
					// A failed request or bad JSON also leaves the issue text unchanged.
					e.printStackTrace();
				}
			}
		}).start();
	}

	/** The buy screen's play picker chose a play: the sub-tab, and the second-level play in it. */
	public void onEventMainThread(PlayChangeEvent event) {
		// firstId is a sub-tab index, so it must be below the number of plays. secondId is checked
		// only when the tab holds a ZixuanActivity.
		mTabHost.setCurrentTab(event.firstId);
		if (getCurrentActivity() instanceof ZixuanActivity) {
			((ZixuanActivity) getCurrentActivity()).childtypes.check(event.secondId);
		}
	}
}
