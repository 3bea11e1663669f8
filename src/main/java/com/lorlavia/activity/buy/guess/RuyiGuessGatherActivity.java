/*
 * Shows one guess group's page. onCreate reads the GroupBean, binds the injected subject adapter,
 * registers with GuessService and UserCenterService, then calls refresh. refresh asks both
 * services for data. Their callbacks post their work with runOnUiThread, which sets the points
 * label and the adapter's points and subjects. A successful add of a guess item triggers another
 * refresh. onDestroy removes both listeners.
 */
package com.lorlavia.activity.buy.guess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.RuyiGuessSubjectListAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.GuessListener;
import com.lorlavia.controller.listerner.UserCenterListener;
import com.lorlavia.controller.service.GuessService;
import com.lorlavia.controller.service.UserCenterService;
import com.lorlavia.model.GroupBean;
import com.lorlavia.model.GuessSubjectAndOptionsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.LorlaviaActivityManager;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 扎堆: the group's page (extra groupbean). It shows the user's points and the group's guess
 * subjects, each guessed with a stake, and leads to the members and the settings.
 */
public class RuyiGuessGatherActivity extends RoboActivity implements GuessListener, UserCenterListener {

	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.gather_my_score)
	private TextView mScore;
	@InjectView(R.id.gather_subject_list)
	private ExpandableListView mSubjectList;
	@Inject
	private RuyiGuessSubjectListAdapter mAdapter;
	@Inject
	private GuessService mGuessService;
	@Inject
	private UserCenterService mUserService;
	private GroupBean mGroup;
	private RWSharedPreferences mRW;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android refuses window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_guess_gather);
		// The extra is required: mGroup is used without a null check by the title, the adapter,
		// both clicks and refresh.
		mGroup = getIntent().getParcelableExtra("groupbean");
		// This store supplies userno, phonenum and sessionid for every request the page sends.
		mRW = new RWSharedPreferences(this, "addInfo");
		mTitleBar.setTitle(mGroup.name);
		LorlaviaActivityManager.getInstance().addGroupActivity(this);
		mAdapter.setRuyiGuessSubjectListAdapter(this, mRW.getStringValue("userno"), mGroup.id, "");
		mSubjectList.setAdapter(mAdapter);
		// Registering before refresh lets the replies to the first requests reach this screen.
		mGuessService.addListener(this);
		mUserService.addListener(this);
		findViewById(R.id.gather_members).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RuyiGuessGatherActivity.this, RuyiGuessMemberListActivity.class)
						.putExtra(RuyiGuessMemberListActivity.GROUPID_KEY, mGroup.id));
			}
		});
		findViewById(R.id.gather_settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RuyiGuessGatherActivity.this, RuyiGuessGroupSettingsActivity.class)
						.putExtra("groupid", mGroup.id));
			}
		});
		refresh();
	}

	@Override
	protected void onDestroy() {
		// Unregistering keeps the services from calling back into a destroyed activity.
		mGuessService.removeListener(this);
		mUserService.removeListener(this);
		super.onDestroy();
	}

	/** Asks for the user's points and the group's subjects. */
	private void refresh() {
		mUserService.queryintegration(mRW.getStringValue("phonenum"), mRW.getStringValue("sessionid"),
				mRW.getStringValue("userno"));
		mGuessService.getGuessSubjectList(mRW.getStringValue("userno"), mGroup.id, 0);
	}

	@Override
	public void onQueryintegrationCallback(final String intergration) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The reply's "score" field goes both to the label and to the adapter.
				String score = JsonUtils.readjsonString("score", intergration);
				mScore.setText(score);
				mAdapter.setScore(score);
			}
		});
	}

	@Override
	public void onGetGuessSubjectCallback(final String result, int flag) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ReturnBean bean = JsonUtils.resultData(result, ReturnBean.class);
				// Only a successful reply with a non-empty result replaces the list; a failed or
				// empty one leaves the shown subjects as they were.
				if (bean != null && bean.isSucccess() && !TextUtils.isEmpty(bean.getResult())) {
					mAdapter.refreshData(JsonUtils.getList(bean.getResult(), GuessSubjectAndOptionsBean.class));
				}
			}
		});
	}

	@Override
	public void onAddGuessItemToGroupCallback(final ReturnBean returnBean, String groupId, String type) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The adapter's progress dialog is closed and the server's message shown whatever
				// the outcome.
				PublicMethod.closeProgressDialog(mAdapter.getmProgressdialog());
				PublicMethod.showMessage(RuyiGuessGatherActivity.this, returnBean.getMessage());
				// On success both the points and the subjects are fetched again, so the new stake
				// shows.
				if (returnBean.isSucccess()) {
					refresh();
				}
			}
		});
	}

	/**
	 * The remaining listener callbacks are not used by this page and do nothing.
	 */
	@Override
	public void onGetCanPartakeGuessSubjectListCallback(String result, int id) {
	}

	@Override
	public void onGetRuyiGuessDetailList(String result, RuyiGuessSubjectListAdapter.GuessSubjectViewHolder holder) {
	}

	@Override
	public void onCreateGroupCallback(ReturnBean returnBean) {
	}

	@Override
	public void onBalanceQueryCallback(String balance) {
	}
}
