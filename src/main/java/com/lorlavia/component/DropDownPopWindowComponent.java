/*
 * Shows a full-screen popup with a three-column grid of check boxes, one per item name, so the
 * user can choose which names stay in a selection list the caller passes in. show keeps that list
 * by reference as nowlists, builds the boxes on the first call only and pre-checks those whose
 * text the list contains. The grid adapter hands out those same CheckBox objects and attaches a
 * listener that adds or removes each box's text in nowlists as it toggles, so the caller's list
 * changes in place. Two header boxes check every box or invert them all. Unchecking the last
 * checked box is undone.
 */
package com.lorlavia.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

public class DropDownPopWindowComponent implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
		AdapterView.OnItemClickListener {

	private PopupWindow mPopupWindow;
	/**
	 * One CheckBox per item, in item order; the grid adapter returns these exact instances, so the
	 * grid counts zero items until show fills this list.
	 */
	private List<CheckBox> mCheckBoxs = new ArrayList<CheckBox>();
	private List<String> mItemList;
	private Context mContext;
	private CheckBox selectAll;
	private CheckBox revertSelectAll;
	private static DropDownPopWindowComponent sInstance;
	LayoutInflater inflate;
	/**
	 * The caller's selection list, held by reference; check toggles add and remove names in it
	 * directly.
	 */
	private List<String> nowlists;

	/**
	 * Builds a new component on each call; nothing is reused between calls.
	 */
	public static DropDownPopWindowComponent getInstance(Context context) {
		return new DropDownPopWindowComponent(context);
	}

	/**
	 * Inflates the popup, wires both header boxes to onClick and attaches the grid adapter, which
	 * has no boxes until show runs.
	 */
	public DropDownPopWindowComponent(Context context) {
		mContext = context;
		inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout view = (LinearLayout) inflate.inflate(R.layout.drop_down_dialog, null);
		selectAll = (CheckBox) view.findViewById(R.id.chb_select_all);
		revertSelectAll = (CheckBox) view.findViewById(R.id.chb_revert_select_all);
		selectAll.setOnClickListener(this);
		revertSelectAll.setOnClickListener(this);
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setFocusable(true);
		// A non-null background lets the popup react to outside touches and the back key on older
		// platform versions.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

		DropDownAdapter dropDownAdapter = new DropDownAdapter(mContext);
		GridView gridView = (GridView) view.findViewById(R.id.gd_list);
		gridView.setNumColumns(3);
		gridView.setAdapter(dropDownAdapter);
		gridView.setOnItemClickListener(this);
	}

	public void show(View anchor, List<String> items,List<String> nowlist, PopupWindow.OnDismissListener listener) {
		// nowlists is replaced before the empty check, so even a call that returns early swaps the
		// list that later toggles edit.
		nowlists=nowlist;
		if (items==null||items.size()==0) {
			PublicMethod.showMessage(mContext, "暂时没有可筛选的赛事");
			return;
		}
		mPopupWindow.showAsDropDown(anchor);
		// The check boxes are built only on the first show
		if(mCheckBoxs.size()<=0){
			// The dismiss listener and item list are set only on this first pass; later calls keep
			// the first items and listener whatever they pass.
			mPopupWindow.setOnDismissListener(listener);
			mItemList = items;

			for (int i = 0; i < items.size(); i++) {
				CheckBox view = (CheckBox) inflate.inflate(R.layout.drop_down_dialog_item, null);
				view.setText(items.get(i));
				// Pre-checking compares whole strings, so a name must match an item exactly to
				// start checked.
				if(nowlists.contains(items.get(i))==true){
					view.setChecked(true);
				}
				mCheckBoxs.add(view);
			}
		}

	}

	@Override
	public void onClick(View v) {
		if (mCheckBoxs == null || mCheckBoxs.size() <= 0)
			return;
		
		// Any other view id keeps needSelect true and acts as select all.
		boolean needSelect = true;
		switch (v.getId()) {
		case R.id.chb_select_all:
			needSelect = true;
			break;
		case R.id.chb_revert_select_all:
			needSelect = false;
			break;
		default:
			break;
		}
		
		// Both header boxes are cleared every time, so they act as momentary buttons and never
		// stay checked.
		revertSelectAll.setChecked(false);
		selectAll.setChecked(false);

		for (int i = 0; i < mCheckBoxs.size(); i++) {
			if(needSelect){
				mCheckBoxs.get(i).setChecked(true);
			}else{
				// Invert flips each box in order; once the grid has bound the boxes, the last one
				// to turn off is forced back on, so [on, on, on] ends as [off, off, on].
				mCheckBoxs.get(i).setChecked(!mCheckBoxs.get(i).isChecked());
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// iuncheck actually counts checked boxes; zero means this change would leave none
		// selected, so the box is turned back on.
		if (!isChecked) {
			int iuncheck = 0;
			for (int i = 0; i < mCheckBoxs.size(); i++) {
				if (mCheckBoxs.get(i).isChecked()) {
					iuncheck++;
				}
			}
			if (iuncheck < 1) {
				buttonView.setChecked(true);
				PublicMethod.showMessage(mContext, "至少选择一个赛事");
			}
		}
	}

	/**
	 * Returns the stored CheckBox objects instead of inflating views, so convertView is ignored
	 * and each position always shows the same box.
	 */
	public class DropDownAdapter extends BaseAdapter {
		private Context mContext;

		public DropDownAdapter(Context mContext) {
			this.mContext = mContext;
		}

		@Override
		public int getCount() {
			return mCheckBoxs.size();
		}

		@Override
		public Object getItem(int position) {
			return mCheckBoxs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final CheckBox myCheckBox = mCheckBoxs.get(position);
			// Binding a position again replaces the previous listener; myCheckBox is captured so
			// its text names the entry to update.
			myCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (!isChecked) {
						int iuncheck = 0;
						for (int i = 0; i < mCheckBoxs.size(); i++) {
							if (mCheckBoxs.get(i).isChecked()) {
								iuncheck++;
							}
						}
						if (iuncheck < 1) {
							// Re-checking fires this listener again with isChecked true; the name
							// is still in nowlists, so the list is unchanged.
							buttonView.setChecked(true);
							PublicMethod.showMessage(mContext, "至少选择一个赛事");
							return;
						}
					}
					String eventItemName = myCheckBox.getText().toString();
					if (isChecked) {
						// The contains check keeps a name from being added twice.
						if (!nowlists.contains(eventItemName)) {
							nowlists.add(eventItemName);
						}
					}else{
						nowlists.remove(eventItemName);
					}
				}
			});
			return myCheckBox;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping a cell shows that box's text as a message.
		PublicMethod.showMessage(mContext, ((CheckBox) view).getText().toString());
	}
}
