/*
 * Shows the member list for one group. onCreate reads the group id, sets the title, then starts a
 * worker thread that fetches the list through GroupsInterface and parses it with JsonUtils. The
 * worker always posts exactly one message, carrying the parsed list or null. The handler on the UI
 * thread then closes the progress dialog and either fills the ListView through
 * RuyiGuessMemberAdapter or shows a busy toast.
 */
package com.lorlavia.activity.buy.guess;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.RuyiGuessMemberAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.data.net.GroupsInterface;
import com.lorlavia.model.MemberListInfo;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PublicMethod;

import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class RuyiGuessMemberListActivity extends RoboActivity {	// 我的堆圈-堆关注-参与人数

	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar  mTitleBar;
	@InjectView(R.id.memberList)
	private ListView mMemberList;
	private ProgressDialog mProgressDialog;

	private String mGroupId;
	
	/**
	 * The intent extra key that callers must use to pass the group id.
	 */
	public static final String GROUPID_KEY = "groupid";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_ruyiguess_dui_member_data);

	
		
		mGroupId = getIntent().getStringExtra(GROUPID_KEY);
		
		initViews();

		getDuiMemberListData();	// 获取堆圈多人成员列表
	}

	private void initViews() {
		mTitleBar.setTitle("参与人数");
	}
			
	
	private void getDuiMemberListData() {
		try {
			// Created before the thread starts, so the handler always has a dialog to close.
			mProgressDialog = PublicMethod.creageProgressDialog(RuyiGuessMemberListActivity.this);
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					String result = GroupsInterface.getInstance().getCurrentScoreGuanZhu(mGroupId);
					ReturnBean returnBean = JsonUtils.resultData(result, ReturnBean.class);
					List<MemberListInfo> memberListInfo = null;
					// The list stays null when the response cannot be parsed or its code is not
					// "0000". For example, an error code of "9999" sends null, and the handler
					// shows the toast.
					if (returnBean != null) {
						if ("0000".equals(returnBean.getError_code())) {
							memberListInfo = JsonUtils.getList(returnBean.getResult(), MemberListInfo.class);
						}
					}
					// 失败时也发消息，以关闭进度框并提示
					Message ms = handler.obtainMessage();
					ms.what = memberListData;
					ms.obj = memberListInfo;
					ms.sendToTarget();
				}
			});
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
		/**
		 * Built during construction on the main thread, so it runs on the UI thread. It does not
		 * check msg.what and treats every message as the member-list result.
		 */
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				PublicMethod.closeProgressDialog(mProgressDialog);
				List<MemberListInfo> list = (List<MemberListInfo>) msg.obj;
				if (list != null) {
					RuyiGuessMemberAdapter memberAdapter = new RuyiGuessMemberAdapter(RuyiGuessMemberListActivity.this, list);
					mMemberList.setAdapter(memberAdapter);
				} else {
					Toast.makeText(RuyiGuessMemberListActivity.this, "系统繁忙", Toast.LENGTH_SHORT).show();
				}
			}

		};
	/**
	 * The what code set on the posted message; the handler never branches on it.
	 */
	private static final int memberListData = 13;
}
