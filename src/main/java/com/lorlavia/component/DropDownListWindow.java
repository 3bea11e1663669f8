/*
 * Shows a dropdown menu under an anchor view with four entries: draw history, bet query, play
 * rules and feedback. Each entry logs an analytics event through UMengUtils, opens its screen or
 * dialog, then closes the popup. One shared instance from getInstance holds the current popup and
 * context, so each creatScreenPopuWindow call replaces the popup that closePopupWindow dismisses.
 * Bet query goes through LoginUtils.isLogin, and the query screen is opened from that call's
 * success callback.
 */
package com.lorlavia.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.BuyGameDialog;
import com.lorlavia.activity.more.FeedBack;
import com.lorlavia.activity.notice.NoticeJcActivity;
import com.lorlavia.activity.usercenter.BetQueryActivity;
import com.lorlavia.component.listener.onLoginSuccessListener;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.UMengUtils;

/**
 * 下拉列表组件
 *
 */
public class DropDownListWindow {
	
	private Context mContext;
	
	private PopupWindow popupWindow = null;
	
	private static DropDownListWindow sInstance;
	
	private BuyGameDialog gameDialog;
	
	/**
	 * A Handler created this way binds to the looper of the thread that constructs the shared
	 * instance, and every play-rules dialog receives this same handler.
	 */
	private Handler gameHandler = new Handler();
	
	private int noticeLotNo;
	
	/**
	 * 获取菜单单例对象
	 * @return
	 */
	public static DropDownListWindow getInstance() {
		// Created on the first call and returned unchanged on every later call.
		if(sInstance == null) {
			sInstance = new DropDownListWindow();
		}
		return sInstance;
	}
	
	/**
	 * 创建菜单对象
	 * @param ctx
	 * @param anchor
	 * @param lotNo
	 * @return
	 */
	public PopupWindow creatScreenPopuWindow(final Context ctx, View anchor, final String lotNo) {
	     LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	     
	     LinearLayout mLayout = (LinearLayout)inflater.inflate(R.layout.drop_down_list_window, null);
		 // Overwritten on each call, so analytics events use the context of the most recent menu.
		 mContext = ctx;
		 popupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		 popupWindow.setFocusable(true);
		 popupWindow.setOutsideTouchable(true);
		 popupWindow.update();
		 // A PopupWindow needs a background to dismiss on outside touches on many Android
		 // versions, so an empty BitmapDrawable is set here.
		 popupWindow.setBackgroundDrawable(new BitmapDrawable());
		 popupWindow.showAsDropDown(anchor);
		 
		 LinearLayout historyLotteryBtn = (LinearLayout) mLayout.findViewById(R.id.historyLotteryBtn);
		 LinearLayout betInpuire = (LinearLayout) mLayout.findViewById(R.id.betInpuire);
		 LinearLayout playMethodDecripe = (LinearLayout) mLayout.findViewById(R.id.playMethodDecripe);
		 LinearLayout feedBackBtn = (LinearLayout) mLayout.findViewById(R.id.feedBackBtn);
		 
		 /**
		  * 历史开奖
		  */
		 historyLotteryBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_title_more_history");
				Intent intent = new Intent(ctx, NoticeJcActivity.class);
				ctx.startActivity(intent);
				closePopupWindow();
			}
		 });
		 
		 /**
		  * 投注查询
		  */
		 betInpuire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_title_more_query");
				LoginUtils.isLogin(ctx, new onLoginSuccessListener() {
					
					@Override
					public void onSuccess() {
						Intent intent = new Intent(ctx, BetQueryActivity.class);
						intent.putExtra("lotno", lotNo);
						ctx.startActivity(intent);
					}
				});
				// This runs as soon as isLogin returns rather than after onSuccess, so the popup
				// closes even while login is still pending.
				closePopupWindow();
			}
		 });
		 
		 /**
		  * 玩法介绍
		  */
		 playMethodDecripe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click builds a new dialog for the current lottery number, replacing the one
				// kept from an earlier click.
				gameDialog = new BuyGameDialog(ctx, lotNo, gameHandler);
				UMengUtils.onEvent(mContext, "click_jc_fb_title_more_info");
				gameDialog.showDialog();
				closePopupWindow();
			}
		 });
		 
		 
		 /**
		  * 意见反馈
		  */
		 feedBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_title_more_feedback");
				Intent intent = new Intent(ctx, FeedBack.class);
				ctx.startActivity(intent);
				closePopupWindow();
			}
		 });
		 // The returned popup is already showing under the anchor.
		 return popupWindow;
	}
	
	private void closePopupWindow() {
		// The checks let this run safely before any popup exists or after the popup has already
		// been dismissed.
		if(popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}
}
