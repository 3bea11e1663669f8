/*
 * Lists lottery types, each with an on/off button that reflects a per-type boolean stored in the
 * "programmeArchiveSettings" preferences under the type's lotno. Clicking a button does not flip
 * that value here. Instead it asks the Controller to change the email order through the given
 * Handler, sending "0" when the stored value is on and "1" when it is off. A click needs a
 * logged-in user, judged by a non-empty session id in the "addInfo" preferences, or it opens the
 * login flow. Turning an order on also needs a bound email, or it opens the bind-email screen.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.usercenter.BindEmailActivity;
import com.lorlavia.controller.Controller;
import com.lorlavia.model.ProgrammeSettingsBean;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.RWSharedPreferences;

import java.util.List;

public class ProgrammeArchiveSettingsAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContext;
	private List<ProgrammeSettingsBean> list;
	private RWSharedPreferences shellRW;
	private Controller mController;
	private Handler mHandler;
	private String mUserNo = "";
	RWSharedPreferences mSharedPreferences = null;

	public ProgrammeArchiveSettingsAdapter(Context context,
			List<ProgrammeSettingsBean> list, Controller controller,
			Handler mhandler) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		this.list = list;
		mController = controller;
		mHandler = mhandler;
		shellRW = new RWSharedPreferences(context, "programmeArchiveSettings");
		mSharedPreferences = new RWSharedPreferences(context, "addInfo");
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ProgrammeSettingsBean bean = list.get(position);
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.caizhong_setting_list_item, null);
			holder = new ViewHolder();
			holder.caizhongTextView = (TextView) convertView
					.findViewById(R.id.caizhong_TextView);
			holder.caizhongButton = (Button) convertView
					.findViewById(R.id.caizhong_set_checkbox);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		holder.caizhongTextView.setText(bean.getTitle());

		// A lotno missing from the preferences reads as off.
		if (shellRW.getBooleanValue(bean.getLotno(), false))
			holder.caizhongButton.setBackgroundResource(R.drawable.on);
		else
			holder.caizhongButton.setBackgroundResource(R.drawable.off);

		// A new listener is made on each bind, so a recycled button acts on the bean it now shows
		// rather than the one it was first created for.
		MyOnClickListener onClickListener = new MyOnClickListener(bean);
		holder.caizhongButton.setOnClickListener(onClickListener);
		return convertView;
	}

	private Boolean isLogin(Context context) {
		String sessionid = "";
		sessionid = mSharedPreferences.getStringValue("sessionid");
		return !"".equals(sessionid);
	}

	private class MyOnClickListener implements View.OnClickListener {

		ProgrammeSettingsBean bean;

		public MyOnClickListener(ProgrammeSettingsBean bean) {
			this.bean = bean;
		}

		public void onClick(View v) {
			if (isLogin(mContext)) {
				// The user number is read on each click, so a change of login takes effect without
				// rebuilding the adapter.
				mUserNo = mSharedPreferences.getStringValue("userno");

				if (shellRW.getBooleanValue(bean.getLotno())) {
					mController.setOrderEmail(mHandler, bean.getLotno(), "0",
							mUserNo);
				} else {
					String email = mSharedPreferences.getStringValue("email");
					// An email is checked only when turning an order on; turning one off skips
					// this check.
					if (email == null || "".equals(email)) {
						Intent intent = new Intent(mContext,
								BindEmailActivity.class);
						mContext.startActivity(intent);
					} else
						mController.setOrderEmail(mHandler, bean.getLotno(),
								"1", mUserNo);
				}
			} else {
				LoginUtils.toLogin(mContext);
			}
		}
	}

	public final class ViewHolder {
		public TextView caizhongTextView;
		public Button caizhongButton;
	}

}
