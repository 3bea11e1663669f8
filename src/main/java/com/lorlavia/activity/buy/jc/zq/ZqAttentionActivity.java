/*
 * Shows the football matches the user follows, with pull-to-refresh. A pull reads the
 * comma-separated followed events from the "zqTrack" preferences and asks the injected service for
 * their current scores. The service answers through onUpdateCurrentScoreGuanZHu, which posts a
 * message to UpdateDataHandler so the list, the empty-state layout and the pull header change on
 * the main thread. The activity registers as a service listener in onCreate and unregisters in
 * onDestroy. The progress dialog lives in a static field of ZqMainActivity and is closed after
 * each handled message.
 */
package com.lorlavia.activity.buy.jc.zq;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.CurrentScoreGuanZhuAdapter;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.view.PullToRefreshView;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.controller.service.JCService;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class ZqAttentionActivity extends RoboActivity implements JCListener{

	@InjectView(R.id.correntScoreGuanZhuListview)
	private ListView correntScoreGuanZhuListview;

	@InjectView(R.id.noDataMessageShowOther)
	private TextView noDataMessageShowOther;
	@InjectView(R.id.noDataMessageShow)
	private TextView noDataMessageShow;
	@InjectView(R.id.noCurrentScoreDataLayout)
	private RelativeLayout noCurrentScoreDataLayout;
	@InjectView(R.id.pullToRefreshView)
	private PullToRefreshView pullToRefreshView;
	private CurrentScoreGuanZhuAdapter guanZhuAdapter;
	private RWSharedPreferences shellRw;
	@Inject
	private JCService jcService;
	/**
	 * Kept so the handler's toasts have a context without naming the outer class.
	 */
	private Context context = this;
	/**
	 * Created while the activity is constructed on the main thread, so the handler is bound to the
	 * main looper and its handleMessage may touch views.
	 */
	private UpdateDataHandler mUpdateDataHandler = new UpdateDataHandler();
	private List<JCCurrentScoreDataBean> guanZhuList = new ArrayList<JCCurrentScoreDataBean>();
	/**
	 * Set when a pull starts and cleared by onLoaded, so a reply closes the pull header only when
	 * it answers a pull.
	 */
	private boolean isOnRefresh = false;
	private int count = 0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zq_score_attention_main);
		initView();
		   // Registering before any pull is possible makes sure the reply to the first request
		   // reaches this activity.
		   jcService.addListener(this);
		   // The adapter gets the same guanZhuList instance, so later clear/addAll on that list
		   // plus notifyDataSetChanged is enough to redraw the rows.
		   guanZhuAdapter = new CurrentScoreGuanZhuAdapter(context, guanZhuList);
			correntScoreGuanZhuListview .setAdapter(guanZhuAdapter);
	}
	private void initView() {
		this.pullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {

			@Override
			public void onHeaderRefresh(PullToRefreshView view) {
				//获得所有比赛事件event
				ZqMainActivity.mProgressdialog = PublicMethod.creageProgressDialog(ZqAttentionActivity.this);
				shellRw = new RWSharedPreferences(ZqAttentionActivity.this, "zqTrack");
				// The stored event string is sent as is; the service receives the whole
				// comma-separated value.
				String events=shellRw.getStringValue("event");
				//请求比分关注数据
				jcService.requestJcCurrentScoreGuanZhu(events);
				isOnRefresh = true;
			}
		});
		this.pullToRefreshView.onHeaderRefreshComplete();
	}
	
	public void onDestroy() {
		super.onDestroy();
		jcService.removeListener(this);
	}
	/**
	 * Switches to the empty-state layout with its two messages and empties the adapter's list.
	 */
	private void cleanGuanZhuListData(){
		guanZhuList.clear();
		guanZhuAdapter.notifyDataSetChanged();
		correntScoreGuanZhuListview.setVisibility(View.GONE);
		noCurrentScoreDataLayout.setVisibility(View.VISIBLE);
		noDataMessageShow.setText("无关注，不球迷");
		noDataMessageShowOther.setText("可点亮比赛小星星进行关注...");
	}
	/**
	 * Keeps the items whose event equals one of the stored ids. For example, stored "a,b" and
	 * items with events a and c keep only a. An item is added once per matching id, so an id
	 * stored twice adds it twice.
	 */
	public void initGuanZhuDataNew(List<JCCurrentScoreDataBean> list){
		List<JCCurrentScoreDataBean> tempScoreList =new ArrayList<JCCurrentScoreDataBean>();
		shellRw = new RWSharedPreferences(this, "zqTrack");
		String[] eventStrs=shellRw.getStringValue("event").split(",");
		   for (int i = 0; i < list.size(); i++) {
			   for (int j = 0,len=eventStrs.length; j < len; j++) {
				   if(list.get(i).getEvent().equals(eventStrs[j])){
					   tempScoreList.add(list.get(i));
				   }
			   }
		   }
		   guanZhuList.clear();
		   guanZhuList.addAll(tempScoreList);
		   // No match at all switches the screen to the empty state.
		   if(guanZhuList.size()==0){
			   cleanGuanZhuListData();
			   Toast.makeText(this, "你还没有添加关注信息", 0).show();
		   }
	}

	@Override
	public void onUpdateTechniqueCountData(
			ZqTechniqueCountBean ZqTechniqueCountBean, String errorCode) {
		
	}

	@Override
	public void onUpdateAnalysisData(JCAgainstDataBean info,
			JCAnalysisBean bean, CommonViewHolder.JCZQChildViewHolder holder, String mLotno) {
		
	}

	@Override
	public void onUpdateCurrentScoreData(
			List<List<JCCurrentScoreDataBean>> list, String errorCode, String type) {
		
	}
	/**
	 * Closes the pull header and stamps it with the current time in the device's locale format.
	 */
	private void onLoaded(){
		this.isOnRefresh=false;
		this.pullToRefreshView.onHeaderRefreshComplete();
		this.pullToRefreshView.setLastUpdated(new Date().toLocaleString());
	}
	/**
	 * Runs on whatever thread the service calls back on, so the result is passed to the handler to
	 * touch views on the main thread. Error codes other than "0000" and "9999" send a message that
	 * only closes the progress dialog and the pull header.
	 */
	public void onUpdateCurrentScoreGuanZHu(
			List<JCCurrentScoreDataBean> list, String errorCode) {
		// Code 0000 carries the list in obj and the code in the Bundle, because the handler checks
		// that code again before it shows rows.
		if ("0000".equals(errorCode)) {
			Message message = mUpdateDataHandler.obtainMessage();
			message.obj = list;
			Bundle data = new Bundle();
			data.putString("error_code", errorCode);
			message.setData(data);
			message.what = 2;
			mUpdateDataHandler.sendMessage(message);
		} else if ("9999".equals(errorCode)) {
			Message message = mUpdateDataHandler.obtainMessage();
			message.what = 3;
			mUpdateDataHandler.sendMessage(message);
		} else {
			Message message = mUpdateDataHandler.obtainMessage();
			message.what = 4;
			mUpdateDataHandler.sendMessage(message);
		}
	}

	@Override
	public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean zqCurrentscoreBean) {
		
	}

	@Override
	public void onUpdateAgainstData(List<List<JCAgainstDataBean>> list,
			ReturnBean returnBean) {
		
	}

	@Override
	public void onGetNewsListCallback(List<JCNewsBean> newsList, int fail,
			int totalPage) {
		
	}

	@Override
	public void onGetNewsContentCallback(JCNewsBean attentionNews) {
		
	}
	/**
	 * On the first segment, Back returns the sliding view to page 0 and consumes the key.
	 * Otherwise the default handling runs, which can finish the activity.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(ZqMainActivity.segmentType == 0){
				ZqMainActivity.mSlidingView.setViewPageIndex(0);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 处理更新的UI的Handler
	 */
	private class UpdateDataHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				switch (msg.what) {
				case 2:
					try {
						String errorCode = msg.getData().getString("error_code");
						if("0000".equals(errorCode)){
							correntScoreGuanZhuListview.setVisibility(View.VISIBLE);
							noCurrentScoreDataLayout.setVisibility(View.GONE);
							@SuppressWarnings("unchecked")
							List<JCCurrentScoreDataBean> list = (List<JCCurrentScoreDataBean>) msg.obj;
							// A null list keeps the old rows but still makes the list visible and
							// reports a network problem.
							if(list==null){
								Toast.makeText(context, "网络异常", 0).show();
							}else{
								guanZhuList.clear();
								guanZhuList.addAll(list);;
								guanZhuAdapter.notifyDataSetChanged();
							}
							// Only a reply to a pull closes the header. A reply to a request
							// started elsewhere leaves it alone.
							if(isOnRefresh){
								onLoaded();
							}
						}else if("0047".equals(errorCode)){
							correntScoreGuanZhuListview.setVisibility(View.GONE);
							Toast.makeText(context, "没有数据", 0).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;//请求赛事比分关注
				case 3:
					cleanGuanZhuListData();
					Toast.makeText(context, "您还没有添加关注信息！", 0).show();
					if(isOnRefresh){
						onLoaded();
					}
					break;
				case 4:
					if(isOnRefresh){
						onLoaded();
					}
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Outside the try, so the dialog is closed even when a case throws and for any value
			// of what.
			PublicMethod.closeProgressDialog(ZqMainActivity.mProgressdialog);
		}

	}
}
