/*
 * Routes a push or ad tap to a screen by testing PushDetails fields in a fixed order: a pushpage
 * containing guess_topic_id, then the charge activity type, then the activityDetail page, then a
 * push value that passes CheckUtils.IsUrl. Anything else goes to MainGroup, and only the first
 * matching branch runs.
 */
package com.lorlavia.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorlavia.activity.buy.ActivityStateActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.activity.more.ActionActivity;
import com.lorlavia.activity.more.ActivityDetailActivity;
import com.lorlavia.model.PushDetails;

public class NavigationUtils {

	public static void AdNavigation(Context context, PushDetails bean){
		// A null or empty pushpage skips the guess-topic check.
		if(!TextUtils.isEmpty(bean.getPushpage())&&bean.getPushpage().contains("guess_topic_id")){
			PublicMethod.getGuessDetailByTopicId(context, bean.getPushvalue());
		}
		else if ("charge".equals(bean.getActivityType())) {
			context.startActivity(new Intent(context, ActivityStateActivity.class));
		}
		else if ("activityDetail".equals(bean.getPushpage())) {
			// An empty push value opens the activity list instead of a detail screen.
			if (TextUtils.isEmpty(bean.getPushvalue())) {
				Intent intent = new Intent(context, ActionActivity.class);
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(context, ActivityDetailActivity.class);
				intent.putExtra("pushValue", bean.getPushvalue());
				context.startActivity(intent);
			}
		} else if (CheckUtils.IsUrl(bean.getPushvalue())) {
			PublicMethod.getUrlByPushPage(context, bean.getPushvalue());
		} else {
			// Fallback when no earlier branch matched; the extras carry the original pushpage and
			// pushvalue unchanged.
			Intent intent = new Intent(context, MainGroup.class);
			intent.putExtra("pushPage", bean.getPushpage());
			intent.putExtra("pushValue", bean.getPushvalue());
			context.startActivity(intent);
		}
	}
}
