/*
 * Builds a full-screen drop-down popup that lists choices as a grid of check boxes under a
 * TitleBar, and broadcasts the chosen one over EventBus. The constructor inflates the popup and
 * attaches a grid whose adapter serves check boxes straight from the shared mCheckBoxs list. show
 * handles PlayType choices and showTrend handles TrendType choices. Each of them fills that list
 * only when it is still empty, so one instance keeps its first set of items. Picking an item
 * stores its index in the title bar's mStates slot, retitles the bar, dismisses the popup and
 * posts a change event.
 */
package com.lorlavia.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.common.PlayType;
import com.lorlavia.common.TrendType;
import com.lorlavia.component.event.PlayChangeEvent;
import com.lorlavia.component.event.TrendChangeEvent;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.util.ConvertUtils;
import com.lorlavia.util.PublicMethod;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PlaySelectComponent {

	private PopupWindow mPopupWindow;
	/**
	 * Shared by show, showTrend and DropDownAdapter; it is empty until the first show call, and
	 * both show methods test its size to decide whether to build the items.
	 */
	private List<CheckBox> mCheckBoxs = new ArrayList<CheckBox>();
	private Context mContext;
	LayoutInflater inflate;
	GridView gridView;

	public PlaySelectComponent(Context context) {
		mContext = context;
		inflate = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		LinearLayout diglog = (LinearLayout) inflate.inflate(
				R.layout.drop_down_dialog, null);
		mPopupWindow = new PopupWindow(diglog, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		mPopupWindow.setFocusable(true);
		// A background drawable is set together with focusability so the popup can be dismissed by
		// touches outside it and by the back key.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		View backdim = (View) diglog.findViewById(R.id.ll_layout);
		
		//为背景加上监听事件
		backdim.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
			
		});
		
		DropDownAdapter dropDownAdapter = new DropDownAdapter(mContext);
		gridView = (GridView) diglog.findViewById(R.id.gd_list);
		 // Three columns by default; show and showTrend switch to two when there are fewer than
		 // three items.
		 gridView.setNumColumns(3); 
		gridView.setAdapter(dropDownAdapter);
	}

	/**
	 * Returns a new instance on every call, so check boxes built for one caller are not reused by
	 * another.
	 */
	public static PlaySelectComponent getInstance(Context context) {
		return new PlaySelectComponent(context);
	}

	/**
	 * view must be a TitleBar and currentTapIndex must be a valid index into its mStates array; a
	 * null or empty list returns before the popup opens or the icon changes.
	 */
	public void show(View view, final String lotteryID,  final List<PlayType> lists, final int currentTapIndex) {
		if (lists == null || lists.size() == 0)
			return;
		final TitleBar titleBar = (TitleBar) view;
		titleBar.setTitleIcon(R.drawable.top_title_up);
		mPopupWindow.showAsDropDown(view);
		
		// Once items exist, the popup is only shown again, with the old check boxes and their
		// checked state.
		if (mCheckBoxs.size() > 0)
			return;	
		if(lists.size()<3){
			gridView.setNumColumns(2);
		}
		mCheckBoxs.clear();
		for (int i = 0; i < lists.size(); i++) {
			CheckBox myCheckBox = (CheckBox) inflate.inflate(R.layout.drop_down_dialog_item, null);
			myCheckBox.setText(lists.get(i).getName());
			myCheckBox.setTag(i);
			myCheckBox.setChecked(false);		
			// Pre-checks the item whose index matches the value saved for this tab; for example,
			// an mStates[currentTapIndex] of 2 checks the third box.
			if(titleBar.mStates[currentTapIndex] == i){
				myCheckBox.setChecked(true);
			}
			myCheckBox.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Clears every box first so that only the clicked one stays checked.
					cancleCheck();
					CheckBox myCheckBox = (CheckBox) v;
		            final int index = ConvertUtils.parseInteger(myCheckBox.getTag());
		            titleBar.mStates[currentTapIndex] = index;
		            titleBar.setTitle(PublicMethod.getLotterName(lotteryID) + "-"+ lists.get(ConvertUtils.parseInteger(myCheckBox.getTag()))
							.getName());
					titleBar.setTitleIcon(R.drawable.top_title_down);
					mPopupWindow.dismiss();
					PlayType playType=lists.get(index);
					// For any other lottery ID the event carries the list index with a second
					// value of 0. For this ID the flat index maps to a pair, so index 3 posts (1,
					// 1), and indexes above 6 post nothing.
					if(!lotteryID.equals("F47103")){
						EventBus.getDefault().post(new PlayChangeEvent(index,0,playType));
					}else{
						switch (index) {
						case 0:
							EventBus.getDefault().post(new PlayChangeEvent(0, 0, playType));
							break;
						case 1:
							EventBus.getDefault().post(new PlayChangeEvent(0, 1, playType));
							break;
						case 2:
							EventBus.getDefault().post(new PlayChangeEvent(1, 0, playType));
							break;
						case 3:
							EventBus.getDefault().post(new PlayChangeEvent(1, 1, playType));
							break;
						case 4:
							EventBus.getDefault().post(new PlayChangeEvent(1, 2, playType));
							break;
						case 5:
							EventBus.getDefault().post(new PlayChangeEvent(2, 0, playType));
							break;
						case 6:
							EventBus.getDefault().post(new PlayChangeEvent(2, 1, playType));
							break;
						default:
							break;
						}
					}	
				}
			});
			mCheckBoxs.add(myCheckBox);
		}
		// Restores the down arrow however the popup closes, including a tap on the dimmed
		// background.
		mPopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				titleBar.setTitleIcon(R.drawable.top_title_down);
			}
		});
	}
	
	/**
	 * Same flow as show but for TrendType items, posting a TrendChangeEvent with the chosen item's
	 * ordinal rather than its list index. It shares mCheckBoxs with show, so whichever of the two
	 * runs first decides the items this instance displays.
	 */
	public void showTrend(View view, final String lotteryID,  final List<TrendType> lists, final int currentTapIndex) {
		if (lists == null || lists.size() == 0)
			return;
		final TitleBar titleBar = (TitleBar) view;
		titleBar.setTitleIcon(R.drawable.top_title_up);
		mPopupWindow.showAsDropDown(view);
		
		if (mCheckBoxs.size() > 0)
			return;	
		if(lists.size()<3){
			gridView.setNumColumns(2);
		}
		mCheckBoxs.clear();
		for (int i = 0; i < lists.size(); i++) {
			CheckBox myCheckBox = (CheckBox) inflate.inflate(R.layout.drop_down_dialog_item, null);
			myCheckBox.setText(lists.get(i).name);
			myCheckBox.setTag(i);
			myCheckBox.setChecked(false);		
			if(titleBar.mStates[currentTapIndex] == i){
				myCheckBox.setChecked(true);
			}
			myCheckBox.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					cancleCheck();
					CheckBox myCheckBox = (CheckBox) v;
		            final int index = ConvertUtils.parseInteger(myCheckBox.getTag());
		            titleBar.mStates[currentTapIndex] = index;
		            titleBar.setTitle(PublicMethod.getLotterName(lotteryID) + "-"+ lists.get(ConvertUtils.parseInteger(myCheckBox.getTag())).name);
					titleBar.setTitleIcon(R.drawable.top_title_down);
					mPopupWindow.dismiss();
					TrendType playType=lists.get(index);
					EventBus.getDefault().post(new TrendChangeEvent(playType.ordinal));
				}
			});
			mCheckBoxs.add(myCheckBox);
		}
		mPopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				titleBar.setTitleIcon(R.drawable.top_title_down);
			}
		});
	}
	

	/**
	 * Hands out the prebuilt check boxes by position and ignores convertView, so each cell is the
	 * same view object held in mCheckBoxs.
	 */
	public class DropDownAdapter extends BaseAdapter {

		private Context mContext;

		public DropDownAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			return mCheckBoxs.size();
		}

		public Object getItem(int position) {
			return mCheckBoxs.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			CheckBox myCheckBox = mCheckBoxs.get(position);
			return myCheckBox;
		}

	}

	/**
	 * Unchecks every box; a click calls it before the new selection is applied.
	 */
	public void cancleCheck() {
		for (int i = 0; i < mCheckBoxs.size(); i++) {
			mCheckBoxs.get(i).setChecked(false);
		}

	}

}
