/*
 * Shows a popup list of saved account history entries below a given view. Picking an entry copies
 * its user name and password into fields found in that view's root. Each row's delete button
 * animates the row shut and removes the entry from storage. One instance is created lazily and
 * shared. The show method must run before any click, because it loads the list from the "addInfo"
 * preferences and records the root view that the click handlers search.
 */
package com.lorlavia.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.EditTextWithDelete;
import com.lorlavia.model.UserHistoryBean;
import com.lorlavia.util.CacheUitls;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryComponents implements AdapterView.OnItemClickListener {
	/**
	 * Built from the Context passed to the first getInstance call; later calls ignore their
	 * argument and return this same object.
	 */
	private static AccountHistoryComponents sInstance;
	
	private Context mContext;
	private PopupWindow mPopupWindow;
	private RWSharedPreferences shellRW;
	static final int ANIMATION_DURATION = 200;
	private List<UserHistoryBean> linkedList = new ArrayList<UserHistoryBean>();
	private DropDownAdapter dropDownAdapter;
	
	public static AccountHistoryComponents getInstance(Context context) {
		if(sInstance == null) {
			sInstance = new AccountHistoryComponents(context);
		}
		return sInstance;
	}
	LayoutInflater inflate;
	ListView contentView;
	private View rootView;
	
	private AccountHistoryComponents(Context context) {
		mContext = context;
		shellRW = new RWSharedPreferences(mContext, "addInfo");
		inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = (ListView) inflate.inflate(R.layout.normal_listview, null);
		// -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the list.
		mPopupWindow = new PopupWindow(contentView, -2, -2);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		// Outside touches only dismiss a PopupWindow when it has a background, so an empty
		// drawable is set here.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		contentView.setOnItemClickListener(this);
	}
	
	/**
	 * Reloads the entries from preferences and builds a new adapter on every call, so an entry
	 * deleted earlier no longer appears the next time the popup opens.
	 */
	public void show(View v) {
		linkedList = CacheUitls.getHistoryBeans(shellRW);
		dropDownAdapter = new DropDownAdapter(mContext);
		contentView.setAdapter(dropDownAdapter);
		rootView = v.getRootView();
		mPopupWindow.showAsDropDown(v);
	}
	
	public class DropDownAdapter extends BaseAdapter {
		private Context mContext;

		public DropDownAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			return linkedList.size();
		}

		public Object getItem(int position) {
			return linkedList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a new row on each call and ignores convertView, so each row has its own view
		 * for the collapse animation to act on.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			final View view = inflate.inflate(R.layout.account_history_item, null);
			ViewHolder viewHolder = ViewHolder.create(view);
			viewHolder.txtPhoneNumber.setText(linkedList.get(position).userName);
			viewHolder.txtUserTime.setText(PublicMethod.refreshUpdatedAtValue(mContext, linkedList.get(position).time));
			viewHolder.ibDelete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Deleting the only remaining entry also resets the user name field's margin,
					// hides the more-accounts button and clears both fields.
					if(linkedList.size()==1){
						PublicMethod.setMargin(mContext, rootView.findViewById(R.id.et_user_name), 0);
						rootView.findViewById(R.id.ib_more_account).setVisibility(View.GONE);
						((EditTextWithDelete)rootView.findViewById(R.id.et_user_name)).setText("");
						((EditTextWithDelete)rootView.findViewById(R.id.et_user_pwd)).setText("");
					}
					// The list entry is removed only when the animation ends, so
					// linkedList.get(position) below still returns the entry being deleted.
					collapse(view, position);
					CacheUitls.removeHistoryBeans(linkedList.get(position), shellRW);
					EditTextWithDelete userName = (EditTextWithDelete)rootView.findViewById(R.id.et_user_name);
					EditTextWithDelete userPwd = (EditTextWithDelete)rootView.findViewById(R.id.et_user_pwd);
					if(userName != null && userPwd != null){
						// The fields are cleared only when the deleted user name equals the
						// trimmed text in the user name field.
						if(linkedList.get(position).userName.equals(userName.getText().toString().trim())){
							userPwd.setText("");
							userName.setText("");
						}
					}
				}
			});
			return view;
		}
	}

	
	// Shrinks the row to zero height, then drops the entry from the list
	private void collapse(final View v,final int index) {
		final int initialHeight = v.getMeasuredHeight();
		// Captured before the animation starts so the removal at its end acts on this object and
		// not on whatever entry sits at the index by then.
		final UserHistoryBean bean = linkedList.get(index);
		Animation.AnimationListener al = new Animation.AnimationListener() {

			public void onAnimationEnd(Animation animation) {
				// Removes the entry captured when the collapse started and refreshes the adapter.
				linkedList.remove(bean);
				if (dropDownAdapter != null) {
					dropDownAdapter.notifyDataSetChanged();
				}
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			
			}
		};

		Animation anim = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime,Transformation t) {
				// On the last frame the row is hidden with GONE rather than left at zero height.
				if (interpolatedTime == 1) {
					v.setVisibility(View.GONE);
				} else {
					// The height shrinks linearly with time; for example, a 120 px row at
					// interpolatedTime 0.25 becomes 120 - 30 = 90 px.
					v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		
		anim.setAnimationListener(al);
		anim.setDuration(ANIMATION_DURATION);
		v.startAnimation(anim);
	}
	
	
	private static class ViewHolder {
		public final TextView txtPhoneNumber;
		public final ImageButton ibDelete;
		public final TextView txtUserTime;

		public boolean needInflate;

		private ViewHolder(TextView txtPhoneNumber, ImageButton ibDelete, TextView txtUserTime) {
			this.txtPhoneNumber = txtPhoneNumber;
			this.ibDelete = ibDelete;
			this.txtUserTime = txtUserTime;
		}

		public static ViewHolder create(View rootView) {
			TextView txtPhoneNumber = (TextView)rootView.findViewById(R.id.txt_phone_number);
			ImageButton ibDelete = (ImageButton) rootView.findViewById(R.id.ib_delete);
			TextView txtUserTime = (TextView) rootView.findViewById(R.id.txt_user_time);
			return new ViewHolder(txtPhoneNumber, ibDelete, txtUserTime);
		}
	}
	
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Fills the fields in the root view recorded by show; a field that is not found there is
		// skipped, and the popup is then dismissed.
		EditTextWithDelete userName = (EditTextWithDelete)rootView.findViewById(R.id.et_user_name);
		if(userName != null){
			userName.setText(linkedList.get(position).userName);
		}
		EditTextWithDelete userPwd = (EditTextWithDelete)rootView.findViewById(R.id.et_user_pwd);
		if(userPwd != null){
			userPwd.setText(linkedList.get(position).password);
		}
		mPopupWindow.dismiss();
	}

}
