/*
 * Settings screen for the group whose id arrives in the "groupid" intent extra. A checkbox reads
 * and writes this group's message-show flag through DbHelper. One row clears the group's cached
 * messages after a confirm dialog, and another row asks to leave the group. Leaving calls
 * GroupService.exitGroup, and this activity is the service's IGroupListener from onCreate until
 * onDestroy. It acts only on onExitGroupCallback, which passes the ReturnBean to a Handler. On a
 * "0000" code the handler wipes the group's local data on a worker thread and calls the activity
 * manager's exitGroup; any other code shows a failure toast.
 */
package com.lorlavia.activity.buy.guess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.IGroupListener;
import com.lorlavia.controller.service.GroupService;
import com.lorlavia.data.db.DbHelper;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.model.GroupBean;
import com.lorlavia.model.ItemInfoBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ScoreBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.LorlaviaActivityManager;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;

import java.util.ArrayList;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class RuyiGuessGroupSettingsActivity extends RoboActivity implements IGroupListener {	// 群组设置

	String TAG = RuyiGuessGroupSettingsActivity.class.getName();
	
	@InjectView(R.id.group_user_setting_parent)
	private View group_user_setting_parent;
	@InjectView(R.id.chbChatRemind)
	private CheckBox  chbChatRemind; // 消息提示
	@InjectView(R.id.delete_chat) 
	private RelativeLayout  delete_chat; // 清除聊天记录
	@InjectView(R.id.layout_exit)
	private RelativeLayout  layout_exit; // 退出扎堆
	
	private Context mContext;
	private String mGroupId;
	@Inject
	private DbHelper dbHelper;
	private Dialog dialog;
	@Inject
	private GroupService mGroupService;
	@Inject
	private UserUtils mUserUtils;
	private Dialog mExitDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.group_user_setting);
		
		((TitleBar) findViewById(R.id.lorlavia_titlebar_layout)).setTitle("设置");
		
		// Field copy of the group id, used by the clear, exit and delete paths; it is null if the
		// extra is absent.
		mGroupId = getIntent().getStringExtra("groupid");
		
		mContext = this;
		
		// Paired with removeListener in onDestroy, so the service stops calling back into this
		// activity once it is destroyed.
		mGroupService.addListener(this);
		
		LorlaviaActivityManager.getInstance().addGroupActivity(this);
		
		//设置是否推送
		String mGroupId = getIntent().getStringExtra("groupid");
		// The initial state comes from the stored flag for this group and the current user. It is
		// set before the listener is attached below, so this setChecked does not fire the listener
		// or write the value back.
		boolean isToast = dbHelper.searchMsgShowFlgyGroupID(mGroupId, mUserUtils.getUserId(mContext));
		chbChatRemind.setChecked(isToast);
		chbChatRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_chat", Boolean.toString(isChecked));
				// Stores the new state as the string "true" or "false" for the group id read in
				// onCreate.
				dbHelper.saveMsgShowFlags(null,mGroupId,Boolean.toString(isChecked));
			}
		});
		// 清除聊天记录
		delete_chat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (dialog == null) {
						dialog = new Dialog(mContext, R.style.MyDialog);
					}
					UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_clear_cache");
					// Only onOkButton deletes anything; cancelling just logs an event.
					BaseDialog baseDialog = new BaseDialog((Activity) mContext, "警告", "确认要清空消息缓存吗？") {
						@Override
						public void onOkButton() {
							UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_clear_cache_sure");
							boolean result = dbHelper.deleteGroupMessages(mGroupId);

							String s = null;
							if (result) {
								s = "消息缓存已清空！";
							} else {
								s = "抱歉!操作失败。";
							}
							// RESULT_OK is set whether or not the delete worked. A false result
							// still returns RESULT_OK to the caller, and only the toast text
							// differs.
							setResult(Activity.RESULT_OK);
							PublicMethod.showMessage(mContext, s);
						}

						@Override
						public void onCancelButton() {
							UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_clear_cache_cancel");
						}
					};
					baseDialog.createMyDialogWithShow();
				} catch (Exception e) {
					// Any failure while building or showing the dialog is only printed, so the
					// click then does nothing visible.
					e.printStackTrace();
				}
			}
		});
		
		layout_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_logout_group");
				showExitGroupDialog();
			}
		});
	}

	@Override
	protected void onDestroy() {
		if (dialog != null) {
			dialog.dismiss();
		}
		mGroupService.removeListener(this);
		super.onDestroy();
	}

	/**
	 * The Dialog object is created once and reused, but each call inflates a fresh view and sets
	 * it as the content. The button listeners therefore always belong to the view being shown.
	 */
	private void showExitGroupDialog() {
    	if (mExitDialog == null) {
    		mExitDialog = new Dialog(mContext, R.style.MyDialog);
    	}
        View view = LayoutInflater.from(mContext).inflate(R.layout.exitdialog, null);
        final Button ok = (Button) view.findViewById(R.id.ok);
        final Button cancel = (Button) view.findViewById(R.id.canel);
        ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the request is sent. The outcome arrives later through
				// onExitGroupCallback, not as a return value.
				mExitDialog.dismiss();
				UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_logout_group_sure");
				exitGroup();				
			}
		});
        cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_rg_group_detail_setting_logout_group_cancel");
				mExitDialog.dismiss();
			}
		});
        TextView title = (TextView) view.findViewById(R.id.zfb_text_title);
        title.setText("退出扎堆");
        TextView content = (TextView) view.findViewById(R.id.zfb_text_content);
        TextView subtitle = (TextView) view.findViewById(R.id.zfb_text_subtitle);
        content.setGravity(Gravity.LEFT);
        // Makes the question text span the dialog's width, aligned left.
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText("退出扎堆后可在用户中心查看所竞猜的题目");
        content.setText("确认要退出该扎堆吗？");
		mExitDialog.setContentView(view);
		mExitDialog.show();
	}
    
	private void exitGroup() {
		// The request is fire-and-forget here, and its result is handled by the Handler below.
		mGroupService.exitGroup(mUserUtils.getUserId(this), mGroupId);
	}
	
	/**
	 * Created while the activity is constructed, so it is bound to the main thread's looper and
	 * handleMessage runs on the UI thread, whatever thread the service calls back on. msg.obj must
	 * be a non-null ReturnBean, because getError_code is called on it directly.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ReturnBean bean = (ReturnBean) msg.obj;
			// "0000" is the success code; any other code, including null, ends in the failure
			// toast.
			if ("0000".equals(bean.getError_code())) {
				deleteMessage();	// 退出扎堆后，清空其消息缓存
				LorlaviaActivityManager.getInstance().exitGroup();
			} else {
				Toast.makeText(RuyiGuessGroupSettingsActivity.this, "退出失败！", Toast.LENGTH_SHORT).show();
			}
			if (mExitWindow != null && mExitWindow.isShowing()) {
				mExitWindow.dismiss();
			}
		}
	};
	private PopupWindow mExitWindow;

	private void deleteMessage() {
		// Runs off the UI thread. Both deletes share one try, so if the first throws, the second
		// is skipped and the exception is only printed.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					dbHelper.deleteGroupMessages(mGroupId);
					dbHelper.deleteFlagMessages(mGroupId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	
	
	/**
	 * This and the other empty callbacks are ignored by this screen; only the exit result matters
	 * here.
	 */
	@Override
	public void onJoinGroupCallback(ReturnBean rBean, GroupBean gBean) {
		
	}

	@Override
	public void onGroupsCallback(ArrayList<GroupBean> groups,
			ReturnBean rBean, int groupId, int cmd) {
		
	}

	@Override
	public void onGroupGuessListCallback(ArrayList<ItemInfoBean> groups,
			ReturnBean rBean) {
		
	}

	@Override
	public void onGroupBeanCallback(GroupBean groupBean) {
		
	}

	@Override
	public void onScoreListCallback(ArrayList<ScoreBean> scores,
			ReturnBean rBean) {
		
	}

	@Override
	public void onExitGroupCallback(ReturnBean bean) {
		// Forwards the bean to the Handler so the UI work runs on the main thread.
		Message msg = handler.obtainMessage();
		msg.obj = bean;
		msg.sendToTarget();
	}

	@Override
	public void onGetGroupGuessCallback(ReturnBean bean) {
		
	}

	@Override
	public void onSearchGroupCallback(int cmdType, ReturnBean bean) {
		
	}

	@Override
	public void onCheckScoreEnableCallback(int content) {
		
	}

}
