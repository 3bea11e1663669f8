/*
 * Sets up the join or union success prompt on the current activity. It shows the prompt unless the
 * user closed it earlier, picks the title by share type, and makes the close button hide the
 * prompt for good.
 */
package com.lorlavia.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

public class ShareUtils {
	public enum ShareType {JOIN, UNION};
	public static void init(final Context context, ShareType shareType){
		// The cast requires an Activity, and its layout may leave out the prompt container or the
		// close button, which is why both are null-checked.
		final Activity activity = (Activity) context;
		View btnCloseJoinSuccessPrompt = activity.findViewById(R.id.iv_close_join_success_prompt);
		TextView txtContent  = (TextView) activity.findViewById(R.id.txt_content);
		final View rlLayout = activity.findViewById(R.id.rl_layout_join_success_prompt);
		if(rlLayout != null){
			// A missing "join_success_prompt" flag defaults to true, so the prompt shows until it
			// is first closed.
			if(!PreferencesUtils.getBoolean(context, "join_success_prompt", true)){
				rlLayout.setVisibility(View.GONE);
			}else{
				rlLayout.setVisibility(View.VISIBLE);
			}
		}
		if(shareType == ShareType.UNION){
			txtContent.setText(context.getString(R.string.union_success_share_prompt_title));
		}else{
			txtContent.setText(context.getString(R.string.join_success_share_prompt_title));			
		}
		if(btnCloseJoinSuccessPrompt != null && rlLayout != null){
			btnCloseJoinSuccessPrompt.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
		         // Storing false before the slide-out runs makes every later init call hide the
		         // prompt straight away.
		         PreferencesUtils.putBoolean(context, "join_success_prompt", false);	         
				 AnimationUtils.Animation(context).RightOut(rlLayout);
				}
				
			});
		}
	}
}
