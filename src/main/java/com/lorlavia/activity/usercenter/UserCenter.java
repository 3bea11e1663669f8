package com.lorlavia.activity.usercenter;

import android.content.Intent;

import com.lorlavia.activity.buy.ActivityStateActivity;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.EntryList;

/** The user centre: log in, and the screens of the user's account. */
public class UserCenter extends EntryList {

	@Override
	protected void addEntries() {
		entry("登录", new Intent(this, UserLoginActivity.class));
		entry("新用户充值活动", new Intent(this, ActivityStateActivity.class));
		entry("系统消息", new Intent(this, SystemInfoActivity.class));
		entry("方案存档设置", new Intent(this, ProgrammeArchiveSettingsActivity.class));
	}
}
