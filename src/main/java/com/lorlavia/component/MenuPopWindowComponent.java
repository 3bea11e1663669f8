/*
 * Shows a drop-down menu under a title bar, with entries chosen by a lottery code string, each
 * opening a related screen. createDialog inflates the menu, builds a map from label to click
 * listener via initDatas, shows the popup at once through initPopupwindow, then binds a list
 * adapter to the label array picked for lotNo. Each listener does its action and then dismisses
 * the popup through hidePopwindow, which also clears the reference. pictureOnclik maps lotNo to a
 * numeric code written into the static NoticeActivityGroup.LOTNO plus a tab position extra before
 * starting that screen.
 */
package com.lorlavia.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.BuyGameDialog;
import com.lorlavia.activity.buy.HighFrequencyNoticeHistroyActivity;
import com.lorlavia.activity.buy.ssq.SimulateSelectNumberActivity;
import com.lorlavia.activity.more.LuckChoose2;
import com.lorlavia.activity.notice.NoticeActivityGroup;
import com.lorlavia.activity.number.analysis.DltNumberAnalysisActivity;
import com.lorlavia.activity.number.analysis.FC3DNumberAnalysisActivity;
import com.lorlavia.activity.number.analysis.SsqNumberAnalysisActivity;
import com.lorlavia.activity.usercenter.BetQueryActivity;
import com.lorlavia.component.listener.onLoginSuccessListener;
import com.lorlavia.util.LoginUtils;

import java.util.HashMap;

public class MenuPopWindowComponent {
	private Context mContext;
	/**
	 * Created on the thread that builds this component and passed to the game dialog.
	 */
	private Handler gameHandler = new Handler();
	private BuyGameDialog gameDialog;
	private View mTitleBar;
	private String lotNo;
	/**
	 * Null until createDialog runs and again after hidePopwindow dismisses a showing popup.
	 */
	protected PopupWindow popupwindow;
	public MenuPopWindowComponent(Context context,View titleBar,String lotNo) {
		mContext = context;
 		mTitleBar = titleBar;
		this.lotNo = lotNo;
	}
	/**
	 * Only a showing popup is dismissed and cleared; one that is already hidden keeps its
	 * reference.
	 */
	private void hidePopwindow() {
		if (popupwindow != null) {
			if (popupwindow.isShowing()) {
				popupwindow.dismiss();
				popupwindow = null;
			}
		}
	}
	/**
	 * Each call builds and shows a new popup and stores it in popupwindow. lotNo must not be null,
	 * since equals is called on it.
	 */
	public void createDialog() {

		LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflate.inflate(R.layout.buy_menu, null);
		// Touches that reach the root view, such as on its empty area, dismiss the popup;
		// returning false leaves the event unconsumed.
		view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hidePopwindow();
				return false;
			}
		});
		HashMap<String,View.OnClickListener> hashMap = initDatas();
		// The popup is already showing before the list gets its adapter.
		initPopupwindow(view);
		// Default menu of six labels; T01019 drops the last two, and F47104 adds 模拟选号 before 号码分析
		// for seven entries.
		String[] keys = new String[]{"玩法介绍","历史开奖","开奖走势","投注查询","幸运选号","号码分析"};
		if (lotNo.equals("T01019")) {
			keys = new String[]{"玩法介绍","历史开奖","开奖走势","投注查询"};
		}
		if (lotNo.equals("F47104")) {
			keys = new String[]{"玩法介绍","历史开奖","开奖走势","投注查询","幸运选号","模拟选号","号码分析"};
		}
		ListView listView = (ListView) view.findViewById(R.id.lv_menu);
		listView.setAdapter(new MenuListAdapter(keys,hashMap,inflate));
	}
	
	/**
	 * Looks up each row's listener by its label; every label createDialog uses has an entry in the
	 * map from initDatas.
	 */
	private class MenuListAdapter extends BaseAdapter {

		private String[] keys;
		private HashMap hashMap;
		private LayoutInflater inflate;

		public MenuListAdapter(String[] keys, HashMap hashMap, LayoutInflater inflate) {
			this.keys = keys;
			this.hashMap = hashMap;
			this.inflate = inflate;
		}

		@Override
		public int getCount() {
			return keys.length;
		}

		@Override
		public Object getItem(int position) {
			return hashMap.get(keys[position]);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, with convertView ignored.
			final TextView view = (TextView) inflate.inflate(R.layout.buy_menu_item, null);
			view.setText(keys[position]);
			view.setOnClickListener((View.OnClickListener) hashMap.get(keys[position]));
			return view;
		}

	}
	public void initPopupwindow(View contentView)
	{
		popupwindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupwindow.setTouchable(true);
		popupwindow.setOutsideTouchable(true);
		popupwindow.setFocusable(true);
		popupwindow.update();
		popupwindow.setBackgroundDrawable(new BitmapDrawable());
		popupwindow.showAsDropDown(mTitleBar);
	}
	/**
	 * Builds a fresh map on each call; its keys must match the label strings in createDialog
	 * exactly, since rows find their listener by label.
	 */
	public HashMap<String,View.OnClickListener> initDatas() {
		HashMap<String,View.OnClickListener> hashMap = new HashMap<String, View.OnClickListener>();
		hashMap.put("玩法介绍", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // The game dialog is created on first use and reused by this component afterwards.
                if (gameDialog == null) {
                    gameDialog = new BuyGameDialog(mContext,lotNo,gameHandler);
                }
                gameDialog.showDialog();
				hidePopwindow();
			}
		});
		
		hashMap.put("历史开奖", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pictureOnclik(true);
				hidePopwindow();
			}
		});
		hashMap.put("开奖走势", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pictureOnclik(false);
				hidePopwindow();
			}
		});
		hashMap.put("投注查询", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The query screen opens only from the success callback; hidePopwindow runs right
				// after isLogin returns, whatever that callback does.
				LoginUtils.isLogin(mContext, new onLoginSuccessListener() {

					@Override
					public void onSuccess() {
						Intent intent = new Intent(mContext, BetQueryActivity.class);
						intent.putExtra("lotno", lotNo);
						mContext.startActivity(intent);
					}
				});
				hidePopwindow();
			}
		});
		hashMap.put("幸运选号", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, LuckChoose2.class);
				intent.putExtra("lotno", lotNo);
				mContext.startActivity(intent);
				hidePopwindow();
			}
		});

		hashMap.put("模拟选号", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, SimulateSelectNumberActivity.class);
				mContext.startActivity(intent);
				hidePopwindow();
			}
		});
		hashMap.put("号码分析", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only F47104, F47103 and T01001 have an analysis screen; any other code leaves
				// cls null, so nothing starts but the popup still closes.
				Class cls = null;
				if (lotNo.equals("F47104")) {
					cls = SsqNumberAnalysisActivity.class;
				} else if (lotNo.equals("F47103")) {
					cls = FC3DNumberAnalysisActivity.class;
				}else if (lotNo.equals("T01001")) {
					cls = DltNumberAnalysisActivity.class;
				}
				if (cls != null) {
					Intent intent = new Intent(mContext,cls);
					mContext.startActivity(intent);
				}
				hidePopwindow();
			}
		});
		
		return hashMap;
	}
	/**
	 * isHostiy is true for the 历史开奖 entry and false for 开奖走势. Codes are compared with separate
	 * ifs, and because they are distinct at most one branch runs; an unmatched code starts
	 * nothing.
	 */
	public void pictureOnclik(boolean isHostiy) {
		Intent intent;
		if(lotNo.equals("F47103")) {
			// The code reaches the screen through the static NoticeActivityGroup.LOTNO rather than
			// an intent extra.
			NoticeActivityGroup.LOTNO= 3;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				// This branch and those for F47102, F47104, T01002, T01001, T01013, T01011 and
				// T01009 pick position 2 for history and 1 for trend.
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("F47102")) {
			NoticeActivityGroup.LOTNO= 4;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("F47104")) {
			NoticeActivityGroup.LOTNO= 2;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01002")) {
			NoticeActivityGroup.LOTNO=5;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01001")) {
			NoticeActivityGroup.LOTNO=12;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01007")) {
			NoticeActivityGroup.LOTNO=7;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				// This branch and those for T01010, T01012, T01014, T01015 and F47107 use
				// positions one lower: 1 for history and 0 for trend.
				intent.putExtra("position", 1);
			}else {
				intent.putExtra("position", 0);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01010")) {
			NoticeActivityGroup.LOTNO=6;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 1);
			}else {
				intent.putExtra("position", 0);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01012")) {
			NoticeActivityGroup.LOTNO=15;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 1);
			}else {
				intent.putExtra("position", 0);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01013")) {
			NoticeActivityGroup.LOTNO=16;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01011")) {
			NoticeActivityGroup.LOTNO=13;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01009")) {
			NoticeActivityGroup.LOTNO=14;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 2);
			}else {
				intent.putExtra("position", 1);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01014")) {
			NoticeActivityGroup.LOTNO=17;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 1);
			}else {
				intent.putExtra("position", 0);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("T01015")) {
			NoticeActivityGroup.LOTNO=18;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 1);
			}else {
				intent.putExtra("position", 0);
			}
			mContext.startActivity(intent);
		}
		if(lotNo.equals("F47107")) {
			NoticeActivityGroup.LOTNO=19;
			intent=new Intent(mContext, NoticeActivityGroup.class);
			if (isHostiy) {
				intent.putExtra("position", 1);
			}else {
				intent.putExtra("position", 0);
			}
			mContext.startActivity(intent);
		}
		// T01019 splits by entry: history opens a separate activity with the code as an extra,
		// while trend uses the group with LOTNO 24 and position 0.
		if(lotNo.equals("T01019")) {
			if (isHostiy) {
				Intent intent2 = new Intent(mContext, HighFrequencyNoticeHistroyActivity.class);
				intent2.putExtra("lotno", "T01019");
				mContext.startActivity(intent2);
			}else {
				NoticeActivityGroup.LOTNO=24;
				intent=new Intent(mContext, NoticeActivityGroup.class);
				intent.putExtra("position", 0);
				mContext.startActivity(intent);
			}
		}
	}
}
