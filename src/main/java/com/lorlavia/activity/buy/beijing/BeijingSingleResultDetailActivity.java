/*
 * Shows the matches passed in as the parcelable list "datas" in a ViewPager driven by
 * AdapterCycle, with left and right buttons to page through them. The confirm button checks how
 * many matches are selected: it shows a prompt if there are fewer than 3 or more than
 * maxSelectedMatch. Otherwise it hands the adapter's selected data to the injected JCAddViewMiss
 * and opens BeijingSingleResultBettingActivity with the play settings as extras.
 */
package com.lorlavia.activity.buy.beijing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.LorlaviaBaseActivity;
import com.lorlavia.activity.buy.beijing.adapter.AdapterCycle;
import com.lorlavia.activity.buy.beijing.bean.PlayMethodEnum;
import com.lorlavia.activity.buy.beijing.bean.SportBallDetailBean;
import com.lorlavia.model.JCAddViewMiss;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

import roboguice.inject.InjectView;

/**
 * 北京单场的玩法详情界面
 *
 */
public class BeijingSingleResultDetailActivity extends LorlaviaBaseActivity implements View.OnClickListener {

	@InjectView(R.id.ibtn_left)
	private ImageButton ibtnLeft;

	@InjectView(R.id.txt_prompt)
	private TextView txtPrompt;

	@InjectView(R.id.ibtn_right)
	private ImageButton ibtnRight;

	@InjectView(R.id.viewpager)
	private ViewPager viewPager;

	@InjectView(R.id.btn_sure)
	private Button btnSure;

	@Inject
	private JCAddViewMiss mJCAddViewMiss;

	private AdapterCycle mAdapterCycle;
	/**
	 * Upper bound for confirming. Exactly 15 selected matches is still accepted.
	 */
	int maxSelectedMatch = 15;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_bd_result_detail);
		setTitleName(R.string.buy_bd_title);

		// Assumes the starting intent carries extras with the "datas" list; getExtras() would
		// otherwise be null.
		List<SportBallDetailBean> sBeanList = getIntent().getExtras().getParcelableArrayList("datas");
		mAdapterCycle = new AdapterCycle(this, viewPager, txtPrompt, sBeanList, btnSure);
		viewPager.setAdapter(mAdapterCycle);
		// The pager starts on page index 1, but only when the adapter has more than one page.
		if (mAdapterCycle.getCount() > 1) {
			viewPager.setCurrentItem(1);
		}
		ibtnLeft.setOnClickListener(this);
		ibtnRight.setOnClickListener(this);
		btnSure.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sure:
			int count = mAdapterCycle.getSelectedMatch();
			// Allowed range is 3 to maxSelectedMatch inclusive. For example, 2 shows
			// buy_bd_main_str4 in white, 16 shows buy_bd_main_str7 in red, and 10 proceeds.
			if (count < 3) {
				txtPrompt.setText(getString(R.string.buy_bd_main_str4));
				txtPrompt.setTextColor(Color.WHITE);
			} else if (count > maxSelectedMatch) {
				txtPrompt.setText(getString(R.string.buy_bd_main_str7));
				txtPrompt.setTextColor(Color.RED);
			} else {
				List<JCAgainstDataBean> againstDataBeans = mAdapterCycle.getAgainstDataBeans();
				// The selected data is handed over through the injected JCAddViewMiss rather than
				// the intent, so it must be set before the next activity starts.
				mJCAddViewMiss.setList(againstDataBeans);
				Intent intent = new Intent(getApplicationContext(), BeijingSingleResultBettingActivity.class);
				intent.putExtra("jc_play_is_show_dan", true);
				intent.putExtra("jc_play_max_team_flag", againstDataBeans.size());
				intent.putExtra("jc_play_index", 1);
				intent.putExtra("jc_play_lotno", PlayMethodEnum.WINTIELOSS_PASS.getLotnoString());
				intent.putExtra("jc_play_is_dan_guan", false);
				intent.putExtra("jc_play_play_name", mContext.getString(R.string.buy_bd_title));
				startActivity(intent);
			}
			break;
		case R.id.ibtn_left:
			mAdapterCycle.vpPrev();
			break;
		case R.id.ibtn_right:
			mAdapterCycle.vpNext();
			break;
		default:
			break;
		}

	}

}
