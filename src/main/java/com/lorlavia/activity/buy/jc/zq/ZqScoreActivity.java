/*
 * Displays grouped current-score data from the injected JCService in a pull-to-refresh expandable
 * list, or an empty-state layout instead. The activity registers itself as a JCListener in
 * onCreate and unregisters in onDestroy. A header pull asks the service for data of the stored
 * type. The service's callback packs the grouped list and an error code into a Message, and
 * UpdateDataHandler applies it on the thread the activity was built on. The progress dialog lives
 * in a static field of ZqMainActivity, so that screen and this one open and close the same dialog.
 */
package com.lorlavia.activity.buy.jc.zq;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.JcZqCurrentScoreAdapter;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class ZqScoreActivity extends RoboActivity implements JCListener{
	private Context context = this;
	@InjectView(R.id.pullToRefreshView)
	private PullToRefreshView pullToRefreshView;	
	@InjectView(R.id.buy_zq_score_list)
	private ExpandableListView expandableListView;
	@InjectView(R.id.noCurrentScoreDataLayout)
	private RelativeLayout noCurrentScoreDataLayout;
	@InjectView(R.id.noDataMessageShow)
	private TextView noDataMessageShow;
	@InjectView(R.id.noDataMessageShowOther)
	private TextView noDataMessageShowOther;

	private UpdateDataHandler mUpdateDataHandler = new UpdateDataHandler();
	/**
	 * The adapter receives this exact instance in initData, so the handler changes it in place
	 * with clear and addAll rather than assigning a new list.
	 */
	private List<List<JCCurrentScoreDataBean>> currentScoreList = new ArrayList();
	private JcZqCurrentScoreAdapter jcZqCurrentScoreAdapter;
	/**
	 * Set only by onUpdateCurrentScoreData, so a header pull before the first callback requests
	 * with null. It also picks the empty-state text.
	 */
	private String type;
	/**
	 * True only between a user's header pull and the next handled message, so onLoaded resets the
	 * header only for refreshes the user started.
	 */
	private boolean isOnRefresh = false;
	private int count = 0;

	@Inject
	private JCService jcService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zq_score_activity_main);
		initView();
		// The callback only posts a message, so a reply that arrives now is handled after onCreate
		// returns and the adapter exists.
		jcService.addListener(this);
		initData();
	}
	
	private void initData(){
		jcZqCurrentScoreAdapter = new JcZqCurrentScoreAdapter(context, currentScoreList);
		expandableListView.setAdapter(jcZqCurrentScoreAdapter);
	}
	
	private void initView(){
    	pullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener(){
			@Override
			public void onHeaderRefresh(PullToRefreshView view) {
				// Stored in ZqMainActivity's static field so that UpdateDataHandler can close it
				// when the reply arrives.
				ZqMainActivity.mProgressdialog = PublicMethod.creageProgressDialog(ZqScoreActivity.this);
				jcService.requestJcCurrentScoreNet(type);
				isOnRefresh = true;
			}
    	});
    	pullToRefreshView.onHeaderRefreshComplete();    	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		jcService.removeListener(this);
	}
	
	/**
	 * Collapses the pull header and stamps the time of this completed refresh.
	 */
	private void onLoaded(){
		isOnRefresh = false;
		pullToRefreshView.onHeaderRefreshComplete();
		pullToRefreshView.setLastUpdated(new Date().toLocaleString());			
	}	
	
    /**
     * Required by JCListener; this screen ignores news callbacks, like the other empty overrides
     * below.
     */
    public void onGetNewsListCallback(List<JCNewsBean> dataNewsList,
			int newsNumber, int totalRows) {

	}

	@Override
	public void onUpdateCurrentScoreData(
			List<List<JCCurrentScoreDataBean>> currentScoreList,
			String error_code, String type) {
		// The handler reads this field when it runs, not a copy carried in the message.
		this.type = type;
		Message message = mUpdateDataHandler.obtainMessage();
		message.obj = currentScoreList;
		Bundle data = new Bundle();
		data.putString("error_code", error_code);
		message.setData(data);
		// 1 is the only value the handler acts on; any other value just closes the dialog.
		message.what = 1;
		mUpdateDataHandler.sendMessage(message);
	}
	
	private class UpdateDataHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// The dialog is closed here, again in the "0047" branch, and once more after the
				// try block.
				PublicMethod.closeProgressDialog(ZqMainActivity.mProgressdialog);
				switch (msg.what) {
				case 1:
					try{
						String error_code = msg.getData().getString("error_code");
						if ("0000".equals(error_code)){
							expandableListView.setVisibility(View.VISIBLE);
							noCurrentScoreDataLayout.setVisibility(View.GONE);
							
							List<List<JCCurrentScoreDataBean>> currentScoreListTmp = (List<List<JCCurrentScoreDataBean>>)msg.obj;
							// A null list under "0000" only shows a toast, and the rows already
							// shown stay on screen.
							if(currentScoreListTmp == null){
								Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();						
							}else{
								currentScoreList.clear();
								currentScoreList.addAll(currentScoreListTmp);						
								jcZqCurrentScoreAdapter.setType(type);
								jcZqCurrentScoreAdapter.notifyDataSetChanged();														
								// Only the first group is opened after each reload.
								expandableListView.expandGroup(0);
							}
						}else if ("0047".equals(error_code)){
							// A type other than "1", "2" or "3" leaves the previous empty-state
							// texts in place.
							if ("1".equals(type)){
								noDataMessageShow.setText("目前暂无未开赛赛事");
								noDataMessageShowOther.setText("请看官稍后光临...");
							}else if ("2".equals(type)){
								noDataMessageShow.setText("目前暂无直播中赛事");
								noDataMessageShowOther.setText("请看官稍后光临...");
							}else if ("3".equals(type)){
								noDataMessageShow.setText("目前暂无已完场赛事");
								noDataMessageShowOther.setText("请看官稍后光临...");
							}
							noCurrentScoreDataLayout.setVisibility(View.VISIBLE);
							expandableListView.setVisibility(View.GONE);
							// The list is cleared so that the adapter holds no stale rows behind
							// the hidden list.
							currentScoreList.clear();
							jcZqCurrentScoreAdapter.notifyDataSetChanged();
							Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
							PublicMethod.closeProgressDialog(ZqMainActivity.mProgressdialog);
						}
						// Error codes other than "0000" and "0047" skip both branches and only
						// reach this header reset.
						if(isOnRefresh == true){
							onLoaded();
						}
					}catch(Exception e){
						e.printStackTrace();							
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			PublicMethod.closeProgressDialog(ZqMainActivity.mProgressdialog);
		}
	}
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// On segment 0, Back turns the sliding view to page 0 and consumes the event instead of
    	// leaving the activity.
    	if(keyCode == KeyEvent.KEYCODE_BACK && ZqMainActivity.segmentType == 0){
        	ZqMainActivity.mSlidingView.setViewPageIndex(0);
    	}else{
	        return super.onKeyDown(keyCode, event);
    	}
        return true;
    }	

	@Override
	public void onUpdateCurrentScoreGuanZHu(
			List<JCCurrentScoreDataBean> currentScoreDataList, String error_code) {
		
	}

	@Override
	public void onUpdateTechniqueCountData(ZqTechniqueCountBean jcZqBean,
			String mLotno) {
		
	}

	@Override	
	public void onUpdateAgainstData(List<List<JCAgainstDataBean>> againstDataList,
			ReturnBean returnBean) {
	}
	
	@Override
	public void onUpdateAnalysisData(JCAgainstDataBean againstData,
			JCAnalysisBean jcAnalysisBean, CommonViewHolder.JCZQChildViewHolder viewHolder,
			String mLotno) {
		
	}

	@Override
	public void onUpdateCurrentScoreDetail(
			ZqCurrentscoreBean zqCurrentscoreBean) {
		
	}

	@Override
	public void onGetNewsContentCallback(JCNewsBean news) {
		
	}	
}
