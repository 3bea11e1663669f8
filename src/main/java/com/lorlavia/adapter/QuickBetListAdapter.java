/*
 * Shows upcoming matches with team names, league, team icons and a live hours/minutes/seconds
 * countdown. setData copies the given list and asks the CommonService for a one-unit countdown.
 * The service calls back onUpdateDownCountTime, which lowers every match's remaining time by one
 * and posts to the Handler so the list redraws. While the service's isRun flag is true, that
 * callback also schedules the next tick, and stopService clears the flag. Team icons come from an
 * optional map keyed by the event string that PublicMethod.getEvent builds for each match.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.controller.listerner.CommonListener;
import com.lorlavia.controller.service.CommonService;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCFastBetTeamIconBean;
import com.lorlavia.util.PublicMethod;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickBetListAdapter extends BaseAdapter implements CommonListener{
	
	private Context mContext;
	private LayoutInflater mInflater;
	
	private CommonService mService;
	private List<JCAgainstDataBean> mData;
	Map<Integer, Long> remainTimeMap = Collections.synchronizedMap(new HashMap<Integer, Long>());
	Map<Integer, Boolean> flagMap = Collections.synchronizedMap(new HashMap<Integer, Boolean>());
	Map<Integer, Thread> threadMap = Collections.synchronizedMap(new HashMap<Integer, Thread>());
	private Map<String, JCFastBetTeamIconBean> mTeamIconMap;
	private long testTime = 10;
	
	/**
	 * Created without a Looper argument, so handleMessage and its notifyDataSetChanged run on the
	 * thread that built the adapter, whatever thread delivers the tick.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			notifyDataSetChanged();
		}
		
	};
	
	public QuickBetListAdapter(Context context){
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		mService = new CommonService();
		mService.addListener(this);
		mData = new ArrayList<JCAgainstDataBean>();
	}

	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list are
	 * not seen. Each call also starts a countdown tick.
	 */
	public void setData(List<JCAgainstDataBean> data) {
		mData.clear();
		mData.addAll(data);
		mService.setDownCountTime(1);
	}
	
	public void setTeamIconData(Map<String, JCFastBetTeamIconBean> map) {
		mTeamIconMap = map;
	}

	/**
	 * Returns null when no icon map has been set or the event has no entry in it.
	 */
	public JCFastBetTeamIconBean getTeamIconBean(String event) {
		JCFastBetTeamIconBean bean = null;
		if (mTeamIconMap != null) {
			bean = mTeamIconMap.get(event);
		}
		return bean;
	}
	
	public void stopService() {
		mService.isRun = false;
	}

	@Override
	public int getCount() {
		return mData.size();
	}


	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}


	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView==null){
			
			convertView = mInflater.inflate(R.layout.quickbet_list_item, null);
			holder = new ViewHolder();
			holder.homeTeamImg = (ImageView) convertView.findViewById(R.id.img_bet_hometeam_img);
			holder.homeTeamName = (TextView) convertView.findViewById(R.id.tv_bet_hometeam_txt);
			holder.matchName = (TextView) convertView.findViewById(R.id.tv_bet_match_name);
			holder.hour = (TextView) convertView.findViewById(R.id.tv_bet_hour);
			holder.minute = (TextView) convertView.findViewById(R.id.tv_bet_minute);
			holder.second = (TextView) convertView.findViewById(R.id.tv_bet_second);
			holder.guestTeamImg = (ImageView) convertView.findViewById(R.id.img_bet_guestteam_img);
			holder.guestTeadmName = (TextView) convertView.findViewById(R.id.tv_bet_guestteam_txt);
			
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		JCAgainstDataBean bean = mData.get(position);
		// Splits on runs of colons, so "Home:Guest" and "Home::Guest" both give two names. The
		// team string must hold a colon, since arr[1] is read.
		String[] arr = bean.getTeam().split("[:]+");
		holder.homeTeamName.setText(arr[0]);
		holder.guestTeadmName.setText(arr[1]);
		holder.matchName.setText(bean.getLeague());
		String event = PublicMethod.getEvent(bean);
		if (mTeamIconMap != null && mTeamIconMap.containsKey(event)) {
			Picasso.with(mContext).load(mTeamIconMap.get(event).getHomeTeamIco()).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(holder.homeTeamImg);
			Picasso.with(mContext).load(mTeamIconMap.get(event).getGuestTeamIco()).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(holder.guestTeamImg);
		}
		
		// Time_remaining must be integer text that fits in an int, and formatTime treats it as
		// seconds.
		formatTime(Long.valueOf((long)Integer.valueOf(bean.getTime_remaining())), holder.hour, holder.minute, holder.second);
		return convertView;
	}
	
	class ViewHolder{
		
		ImageView homeTeamImg;
		TextView homeTeamName;
		TextView matchName;
		TextView hour;
		TextView minute;
		TextView second;
		ImageView guestTeamImg;
		TextView guestTeadmName;
		
	}

	/**
	 * Splits a count of seconds into hours, minutes and seconds. For 3725: 62 minutes and 5
	 * seconds, then 1 hour and 2 minutes, shown as 1, 2, 5. Zero or negative times show 0, 0, 0.
	 */
	public void formatTime(Long time, TextView hourTV, TextView minuteTV, TextView secondTV) {
		long hour = 0;
		long minute = 0;
		long second = 0;
		if (time > 0) {
			minute = time / 60;
			second = time % 60;
			hour = minute / 60;
			minute = minute % 60;
		}
		hourTV.setText(hour+"");
		minuteTV.setText(minute+"");
		secondTV.setText(second+"");
	}

	@Override
	public void onUpdateDownCountTime(long time) {
		testTime--;
		for (int i = 0; i < mData.size(); i++) {
			// Every match's stored value drops by exactly one per tick; the time argument is not
			// used for this.
			mData.get(i).setTime_remaining(String.valueOf(Long.valueOf(mData.get(i).getTime_remaining())- 1));	
		}
		handler.obtainMessage().sendToTarget();
		if (mService.isRun) {
			mService.setDownCountTime(1);	
		}
	}
}
