/*
 * Lists football matches for quick betting, loads team icons for them, and opens a detail screen
 * when a row is tapped. onCreate registers the activity with JCService, sets up the views, then
 * starts two requests: match data (behind a progress dialog) and the team-icon map. Both service
 * callbacks package their result into a Message and post it to the inner handler. Case 0 filters
 * the matches into the adapter and closes the dialog; case 1 gives the icon map to the adapter.
 * onDestroy stops the adapter's service and removes both listener registrations.
 */
package com.lorlavia.activity.buy.quickbet;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.common.NoNetFragment;
import com.lorlavia.activity.common.NoNetView.NoNetClickListener;
import com.lorlavia.adapter.QuickBetListAdapter;
import com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.JCFastBetListener;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.controller.service.JCFastBetService;
import com.lorlavia.controller.service.JCService;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCFastBetTeamIconBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.InjectView;

/**
 * 竞彩足球快投比分夹层页Activity
 * 
 */
public class QuickBetMainActivity extends RoboFragmentActivity implements
		OnItemClickListener, JCListener, JCFastBetListener {
	private final String ERROR_CODE = "error_code";
	public static final String LEAGUES_KEY = "leagues";
	/**
	 * Bundle key shared by onUpdateAgainstData, which puts the ReturnBean, and setAgainstData,
	 * which reads it back; both sides must use the same key.
	 */
	public static final String RETURN_BEAN = "RETURN_BEAN";

	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.lv_quickbet_list)
	private ListView mListView;
	@InjectView(R.id.jc_zq_quickbet_layout)
	private LinearLayout mMainLayout;

	private NoNetFragment mQuickNoNetFragment;
	private FragmentManager mFragmentManager;
	@Inject
	private JCService mJcService;
	@Inject
	public JCFastBetService mFastBetServiceService;
	/**
	 * Holds the filtered match list and the icon map that rows and onItemClick read from;
	 * stopService is called on it in onDestroy.
	 */
	private QuickBetListAdapter mGeneralAdapter;
	private Context mContext;
	private ProgressDialog mProgressdialog;
	private String JcLeagues;            //竞彩足球赛事

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.quickbet_main_layout);
		mContext = this;
		// Registered before requestAgainstData so the result callback has a receiver; onDestroy
		// undoes this.
		mJcService.addListener(this);
		initViews();
		// Each request's result is applied by its own handler case, so neither waits for the
		// other.
		requestAgainstData();
		requestTeamIcon();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		// Analytics session tracking, paired with UMengUtils.onPause in onPause.
		UMengUtils.onResume(mContext);
		super.onResume();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		UMengUtils.onPause(mContext);
		super.onPause();
	}

	/**
	 * Built during activity construction with the no-argument Handler constructor, so
	 * handleMessage runs on the looper of the thread that created the activity.
	 */
	handler handler = new handler();

	private void initViews() {
		mFragmentManager = getSupportFragmentManager();
		mTitleBar.setTitle("竞足快投");
		mGeneralAdapter = new QuickBetListAdapter(this);
		mListView.setOnItemClickListener(this);
		mListView.setAdapter(mGeneralAdapter);

		// 错误处理
		mQuickNoNetFragment = (NoNetFragment) mFragmentManager
				.findFragmentById(R.id.ruyi_quickbet_no_net);
		mQuickNoNetFragment
				.setNoNetClickListener(new NoNetClickListener() {
					@Override
					public void TouchView() {
						// A tap retries only when the network check passes; otherwise nothing is
						// requested.
						if (mQuickNoNetFragment.checkWirelessNetwork()) {
							// 重新连网
							requestAgainstData();
						}
					}
				});
	}

	/**
	 * 请求过关投注数据
	 */
	private void requestAgainstData() {
		try {
			// The dialog is closed only by handler case 0, which runs when onUpdateAgainstData
			// posts its message.
			mProgressdialog = PublicMethod
					.creageProgressDialog(QuickBetMainActivity.this);
			mJcService.requestJCAgainstData("1", "1");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 请求队徽
	 */
	private void requestTeamIcon() {
		mFastBetServiceService.addListener(this);
		mFastBetServiceService.requestFastBetTeamIcon();
	}

	/**
	 * 设置过关投注数据
	 * 
	 * @param msg
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	private void setAgainstData(Message msg) {
		try {
			// Reads the bean that onUpdateAgainstData put in the bundle; the filtered list itself
			// travels in msg.obj.
			Parcelable mParcelable = msg.getData().getParcelable(RETURN_BEAN);
			ReturnBean returnBean = (ReturnBean) mParcelable;
			String errorCode = returnBean.getError_code();
			JcLeagues = returnBean.getLeagues();
			// Only error code "0000" replaces the adapter data; any other code shows the server's
			// message and leaves the list as it was, and a null list is ignored.
			if ("0000".equals(errorCode)) {
				List<JCAgainstDataBean> list = (List<JCAgainstDataBean>) msg.obj;
				if (list != null) {
					mGeneralAdapter.setData(list);
				}
			} else {
				PublicMethod.showMessage(mContext, returnBean.getMessage());
			}
		} catch (Exception e) {
			// Any failure here, such as a missing bean, is printed and swallowed, so the handler
			// still goes on to close the progress dialog.
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean value;
		// Back finishes the activity at once and returns true to consume the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			value = true;
		} else {
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}

	@Override
	protected void onDestroy() {
		mGeneralAdapter.stopService();
		// Removes the registrations made in onCreate and requestTeamIcon; mJcService is nulled
		// only after its removeListener call.
		mJcService.removeListener(this);
		mFastBetServiceService.removeListener(this);
		mJcService = null;
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		UMengUtils.onEvent(mContext, "click_q_fb_item");
		Intent intent = new Intent(this,
				QuickBetDetailsActivity.class);
		JCAgainstDataBean bean = (JCAgainstDataBean)mGeneralAdapter.getItem(position);
		// The icon is looked up in the adapter's map, whose keys come from each entry's "event"
		// field in getMap.
		intent.putExtra("jc_zq_fast_bet_team_icon", mGeneralAdapter.getTeamIconBean(PublicMethod.getEvent(bean)));
		intent.putExtra("jc_zq_fast_bet_bean", bean);
		startActivity(intent);
	}

	@Override
	public void onUpdateAgainstData(List<List<JCAgainstDataBean>> list,
			ReturnBean returnBean) {
		// obtainMessage returns a pooled Message already targeted at this handler.
		Message message = handler.obtainMessage();
		
		// Flattens the grouped lists into one, keeping only matches that checkSupport accepts; for
		// groups [[a,b],[c]] where b's unsupport text contains "J00013", the result is [a,c].
		List<JCAgainstDataBean> aginstList = new ArrayList<JCAgainstDataBean>();
		for(List<JCAgainstDataBean> valueList : list) {
			for(JCAgainstDataBean value : valueList) {
				if(checkSupport(value.getUnsupport())) {
					aginstList.add(value);
				};
			}
		}
		message.obj = aginstList;
		// what 0 routes to setAgainstData in the handler.
		message.what = 0;
		Bundle bundle = new Bundle();
		bundle.putParcelable(RETURN_BEAN, returnBean);
		message.setData(bundle);
		handler.sendMessage(message);
	}
	
	/**
	 * Returns false only when an entry of the list contains "J00001" or "J00013", the two plays a
	 * quick bet is placed in; a null or empty list, or one without them, accepts the match.
	 */
	private boolean checkSupport(String unSupport) {
		boolean flag = TextUtils.isEmpty(unSupport) ? true : false;
		if(!flag) {
			// Runs of semicolons collapse into one separator, so "J00002;;J00013" splits into
			// ["J00002","J00013"], and the second entry makes the method return false.
			String[] arr = unSupport.split("[;]+");
			for(int i = 0; i < arr.length; i++) {
				String str = arr[i];
				if(!TextUtils.isEmpty(str) && (str.contains("J00001") || str.contains("J00013")))
					return false;
			}
		}
		return true;
	}

	/**
	 * This and the remaining listener callbacks below have no effect here; the activity acts only
	 * on match data and team icons.
	 */
	@Override
	public void onUpdateCurrentScoreData(List<List<JCCurrentScoreDataBean>> list,
			String errorCode, String type) {
		return;
	}

	@SuppressLint("HandlerLeak")
	private class handler extends Handler {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					setAgainstData(msg);
					// Runs whether or not setAgainstData succeeded, since that method catches its
					// own exceptions.
					PublicMethod.closeProgressDialog(mProgressdialog);
					break;
				case 1:
					Map<String, JCFastBetTeamIconBean> tIconBean = (Map<String, JCFastBetTeamIconBean>) msg.obj;
					mGeneralAdapter.setTeamIconData(tIconBean);
					// Refreshes the rows so they redraw with the newly arrived icons.
					mGeneralAdapter.notifyDataSetChanged();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onGetNewsListCallback(List<JCNewsBean> data, int type,
			int totalPage) {
		return;
	}

	@Override
	public void onGetNewsContentCallback(JCNewsBean bean) {
		return;
	}

	@Override
	public void onUpdateTechniqueCountData(ZqTechniqueCountBean ZqTechniqueCountBean,
			String errorCode) {
	}

	@Override
	public void onUpdateAnalysisData(JCAgainstDataBean info,
			JCAnalysisBean bean, JCZQChildViewHolder holder, String loto) {
		
	}

	@Override
	public void onUpdateCurrentScoreGuanZHu(List<JCCurrentScoreDataBean> asList,
			String errorCode) {
	}
	
	@Override
	public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean bean) {}
	
	@Override
	public void onUpdateFastBetData(JCAnalysisBean bean,
			String fastBetInfo) {
	}
			
	@SuppressWarnings({ "deprecation", "resource" })
	public Map<String, JCFastBetTeamIconBean> getMap(String jsonString) {
		// Keyed by each entry's "event" string: entries without "event" are dropped, and a
		// repeated event overwrites the earlier entry.
		Map<String, JCFastBetTeamIconBean> fastBetTeamIconMap = new HashMap<String, JCFastBetTeamIconBean>();
		try {
			JSONObject resObj = new JSONObject(jsonString);
			// The "result" value is read as text and parsed again as an array.
			JSONArray jsonArray = new JSONArray(resObj.getString("result"));
			for (int index = 0; index < jsonArray.length(); index++) {
				JCFastBetTeamIconBean fastBetTeamIconBean = new JCFastBetTeamIconBean();
				JSONObject tempObj = new JSONObject(jsonArray.getString(index));
				if(tempObj.has("homeTeamIco"))
					fastBetTeamIconBean.setHomeTeamIco(tempObj.getString("homeTeamIco"));
				if(tempObj.has("guestTeamIco"))
					fastBetTeamIconBean.setGuestTeamIco(tempObj.getString("guestTeamIco"));
				if(tempObj.has("event")) {
					fastBetTeamIconBean.setEvent(tempObj.getString("event"));
					fastBetTeamIconMap.put(tempObj.getString("event"), fastBetTeamIconBean);
				}
			}
		} catch (Exception e) {
			// On malformed or missing input the map still holds the entries parsed before the
			// failure, possibly none.
			e.printStackTrace();
		}
		return fastBetTeamIconMap;
	}

	@Override
	public void onUpdateFastBetTeamIcon(String result) {
		// JSON parsing happens in the callback, so the handler only hands the finished map to the
		// adapter.
		Map<String, JCFastBetTeamIconBean> tIconBean = getMap(result);
		Message msg = Message.obtain();
		msg.what = 1;
		msg.obj = tIconBean;
		// Message.obtain gives a message with no target; sendMessage sets this handler as its
		// target, and what 1 routes it to the icon case.
		handler.sendMessage(msg);
	}

}
