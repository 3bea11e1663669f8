/*
 * Binds a list of football matches to list rows and lets the user star or unstar each match,
 * storing follows in the "zqTrack" shared preferences. Each follow is written twice: under a
 * yyyy-MM-dd key derived from the event id, whose comma-separated value isTrack reads back when a
 * row is bound, and under the "event" key, whose entry count caps new follows at ten. getView sets
 * each bean's followed flag from those preferences on every bind, so the preferences, not the
 * bean, decide which star is shown. Unfollowing also hands the list back to the hosting
 * ZqAttentionActivity, and tapping a row opens ZqScoreDetailActivity for that match.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.jc.zq.ZqAttentionActivity;
import com.lorlavia.activity.buy.jc.zq.ZqScoreDetailActivity;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.util.RWSharedPreferences;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

/**
 * 竞彩足球当前比分列表的适配器
 * @category 存放当前比分的关注列表的数据
 *
 */
public class CurrentScoreGuanZhuAdapter extends BaseAdapter {

	private Context context;// 上下文对象

	private List<JCCurrentScoreDataBean> list;// 数据列表

	/**
	 * Wraps the "zqTrack" preferences file; isTrack, addShellRw and deletShellRw all read and
	 * write through it, so they share one set of keys.
	 */
	protected RWSharedPreferences shellRw;
	
	/**
	 * Same object as context, cast once so the unfollow path in getView can call back into the
	 * host screen.
	 */
	private ZqAttentionActivity zqScoreActivity = null;

	public CurrentScoreGuanZhuAdapter(Context context,
			List<JCCurrentScoreDataBean> list) {
		this.context = context;
		this.list = list;
		shellRw = new RWSharedPreferences(context, "zqTrack");
		// The cast throws ClassCastException unless the adapter is built with a
		// ZqAttentionActivity as its context.
		zqScoreActivity = (ZqAttentionActivity) context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates and caches the row views only when no recycled row is given, then rebinds every
	 * text, visibility, star and listener, since a recycled row still carries the previous match's
	 * state.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.buy_jczq_current_score_listview_item, null);
			holder.zqTeamZhuName = (TextView) convertView
					.findViewById(R.id.zqTeamZhuName);
			holder.zqTeamKeName = (TextView) convertView
					.findViewById(R.id.zqTeamKeName);
			holder.matchStateMemo = (TextView) convertView
					.findViewById(R.id.matchStateMemo);
			holder.homeScore = (TextView) convertView
					.findViewById(R.id.homeScore);
			holder.guestScore = (TextView) convertView
					.findViewById(R.id.guestScore);
			holder.sclassName = (TextView) convertView
					.findViewById(R.id.sclassName);
			holder.halfCount = (TextView) convertView
					.findViewById(R.id.halfCount);
			holder.homeHalfScore = (TextView) convertView
					.findViewById(R.id.homeHalfScore);
			holder.guestHalfScore = (TextView) convertView
					.findViewById(R.id.guestHalfScore);
			holder.zqScoreTextId = (TextView) convertView
					.findViewById(R.id.zqScoreTextId);
			holder.matchTime = (TextView) convertView
					.findViewById(R.id.matchTime);
			holder.zqGuanZhuBtn = (ImageView) convertView
					.findViewById(R.id.zqGuanZhuBtn);
			holder.dividerView = (ImageView) convertView
					.findViewById(R.id.guanZhuDividerView);
			holder.zqTeamZhuImage = (ImageView) convertView
					.findViewById(R.id.zqTeamZhuImage);
			holder.zqTeamKeImage = (ImageView) convertView
					.findViewById(R.id.zqTeamKeImage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 加载比赛图标
		Picasso.with(context).load(list.get(position).getHomeTeamIco()).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(holder.zqTeamZhuImage);
		Picasso.with(context).load(list.get(position).getGuestTeamIco()).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(holder.zqTeamKeImage);

		// 主队名称
		holder.zqTeamZhuName.setText(list.get(position).getHomeTeam());
		// 客队名称
		holder.zqTeamKeName.setText(list.get(position).getGuestTeam());
		// 比赛状态描述
		holder.matchStateMemo.setText(list.get(position).getMatchStateMemo());
		// 主队比分
		holder.homeScore.setText(list.get(position).getHomeScore());
		// 客队比分
		holder.guestScore.setText(list.get(position).getGuestScore());
		// 比赛场次
		holder.sclassName.setText(list.get(position).getSclassName());
		// 处理 1600_20131206_1009 这种数据 就取出1009 显示的是 周五1009这种形式
		String[] event = list.get(position).getEvent().split("_");
		// Keeps only the segment after the last underscore; an id without any underscore is shown
		// whole.
		holder.zqScoreTextId.setText(event[event.length - 1]);

		// 比赛时间格式为 yyyy-MM-dd HH:mm:ss 只显示时间部分
		String[] matchTime = list.get(position).getMatchTime().split(" ");
		// Index 1 needs a space in the time string, so only the part after the first space is
		// shown; a value without a space throws ArrayIndexOutOfBoundsException.
		holder.matchTime.setText(matchTime[1]);
		// 如果是未开 隐藏比赛状态描述
		if ("\u672a\u5f00".equals(list.get(position).getMatchStateMemo())) {
			// Recycled rows keep the visibility set by earlier bindings. The non-"未开" branch
			// resets both sclassName and matchStateMemo to visible.
			holder.matchStateMemo.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the class-name slot's space in the row layout,
			// while the status text collapses entirely.
			holder.sclassName.setVisibility(View.INVISIBLE);
			// 如果是未开 主客的比分都用-显示
			holder.homeScore.setText("-");
			holder.guestScore.setText("-");
			// 【周六007】
			holder.halfCount.setText(list.get(position).getSclassName());
		}
		// 如果不是未开显示"半场xxxxxxx"
		else {
			// The escaped label replaces the class name that the first branch puts into this same
			// view.
			holder.halfCount.setText("\u534a\u573a");
			holder.sclassName.setVisibility(View.VISIBLE);
			holder.matchStateMemo.setVisibility(View.VISIBLE);
			// 主队 半场比分 客队 半场比分
			holder.homeHalfScore.setText(list.get(position).getHomeHalfScore()
					+ "-");
			holder.guestHalfScore.setText(list.get(position)
					.getGuestHalfScore());
		}

		// 比赛状态为1时 主客的半场比分不显示
		if ("1".equals(list.get(position).getMatchState())) {
			// Kept separate from the status-text branch above, so state "1" hides the half-time
			// scores whichever label is shown, and every other state makes them visible again on
			// recycled rows.
			holder.homeHalfScore.setVisibility(View.GONE);
			holder.guestHalfScore.setVisibility(View.GONE);
		} else {
			holder.homeHalfScore.setVisibility(View.VISIBLE);
			holder.guestHalfScore.setVisibility(View.VISIBLE);
		}

		// 判断这场球赛是否已经被用户加入了关注
		if (isTrack(getRiQi(list.get(position).getEvent()), list.get(position)
				.getEvent())) {
			// 设置已经被用户加入关注表示的黄星星
			list.get(position).setGuanZhu(true);
			// 已经被加入关注的球赛 星星亮出来
			holder.zqGuanZhuBtn.setBackgroundResource(R.drawable.zq_star_yellow);
		} else {
			// 设置没有被用户加入关注表示的白星星
			list.get(position).setGuanZhu(false);
			// 没有被加入关注的球赛 星星灰暗
			holder.zqGuanZhuBtn.setBackgroundResource(R.drawable.zq_star);
		}
		///////////////////////////////////////////// 关注逻辑处理 start ////////////////////////////////////////////////
		final ViewHolder clickHolder = holder;
		// 按钮的监听事件
		holder.zqGuanZhuBtn.setOnClickListener(new View.OnClickListener() {

			// 参数 View v 就是关注按钮
			@Override
			public void onClick(View v) {
				// 每点一次 如果是true就点成false false就点成true
				list.get(position).setGuanZhu(
						!list.get(position).isGuanZhu());
				// 如果是TRUE操作
				if (list.get(position).isGuanZhu()) {
					// 获取已经添加关注的event String str = event,event,event,event
					// 就是sharedprefereces中某个键取出来的值
					String[] eventStrs = shellRw.getStringValue("event").split(
							",");

					// 不能超过10个
					if (eventStrs.length >= 10) {
						// Reached when the "event" value splits into ten or more entries; nothing
						// is written, and the notifyDataSetChanged rebind below resets the bean
						// flag and star from the preferences.
						Toast.makeText(context, "\u5df2\u6dfb\u52a0\u81f3\u6536\u85cf\u5173\u6ce8\u4e0a\u9650", Toast.LENGTH_SHORT)
								.show();
					} else {
						// 加入关注 关注表shared里添加trackDate=event
						addShellRw(
								getRiQi(list.get(position).getEvent()),
								list.get(position).getEvent());
						// 加入我的关注 标识为event 值就是event号
						addShellRw("event", list.get(position).getEvent());
						// Both writes come first so that the notifyDataSetChanged rebind below
						// finds the event under its date key through isTrack and keeps the yellow
						// star.
						Toast.makeText(context, "\u5df2\u6dfb\u52a0\u81f3\u6211\u7684\u5173\u6ce8", Toast.LENGTH_SHORT)
								.show();
						// Changes the star at once through the holder captured at bind time; the
						// rebind below sets it again from the preferences.
						clickHolder.zqGuanZhuBtn
								.setBackgroundResource(R.drawable.zq_star_yellow);
					}
				}
				// 如果是FALSE操作
				else {
					// 删除shared里的值 日期标记
					deletShellRw(getRiQi(list.get(position).getEvent()),
							list.get(position).getEvent());
					// 删除shared里的值 event标记
					deletShellRw("event", list.get(position).getEvent());
					Toast.makeText(context, "\u5df2\u53d6\u6d88\u5173\u6ce8", Toast.LENGTH_SHORT).show();
					clickHolder.zqGuanZhuBtn
							.setBackgroundResource(R.drawable.zq_star);
					// Called only on unfollow, after both preference entries for this event have
					// been removed.
					zqScoreActivity.initGuanZhuDataNew(list);
				}
				/*
				 * 注释:要调用这个函数 来重绘 listView
				 */
				notifyDataSetChanged();
			}
		});
		///////////////////////////////////////////// 关注逻辑处理 end ////////////////////////////////////////////////

		holder.dividerView.setVisibility(View.GONE);

		// item的监听点击事件
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the event id, both team icon paths and the full, unsplit match time
				// string to the detail screen.
				Intent intent = new Intent();
				intent.setClass(context, ZqScoreDetailActivity.class);
				intent.putExtra("event", list.get(position).getEvent());
				intent.putExtra("homeTeamIco", list.get(position).getHomeTeamIco());
				intent.putExtra("guestTeamIco", list.get(position).getGuestTeamIco());
				intent.putExtra("matchTime", list.get(position).getMatchTime());
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Turns the middle underscore segment of an event id, of the form yyyyMMdd, into yyyy-MM-dd by
	 * cutting it at characters 4, 6 and 8. The id needs at least two segments and eight characters
	 * in the second, or the index or substring calls throw.
	 */
	private String getRiQi(String event) {
		String[] eventStr = event.split("_");
		String riQi = eventStr[1];
		String n = riQi.substring(0, 4);
		String y = riQi.substring(4, 6);
		String r = riQi.substring(6, 8);

		return n + "-" + y + "-" + r;
	}

	/**
	 * 通过日期和event 来判断这场球赛是否已经被关注
	 * 
	 * @param date
	 *            日期
	 * @param event
	 *            赛季号
	 * @return ture 被关注false 没被关注
	 */
	public boolean isTrack(String date, String event) {
		// 从sharedpreferences依次获取shared所有的键
		Map<String, ?> mapTrack = shellRw.getAllKey();

		// 如果本日期被关注过
		if (mapTrack.containsKey(date)) {
			// 得到本日期关注的所有比赛string 赛季1,赛季2,赛季3,
			String[] eventStrs = shellRw.getStringValue(date).split(",");
			// 依次循环 获取本日期关注的所有的比赛赛季 找到要加入关注表的赛季号
			for (int i = 0; i < eventStrs.length; i++) {
				// 如果找到了这个赛季号 返回true 表示关注
				if (eventStrs[i].equals(event)) {
					// Compares whole event ids exactly, so an event only counts as followed under
					// the date key it was filed under; a missing date key falls through to false.
					return true;
				}
			}
		}
		// 如果本日期没被关注过
		return false;
	}

	/**
	 * 添加shared中的键值对
	 * 
	 * @param date
	 *            日期
	 * @param event
	 *            赛季
	 */
	public void addShellRw(String date, String event) {
		// 依次向数组中添加元素 元素的键为日期 值为以逗号分隔的赛季
		Map<String, ?> mapTrack = shellRw.getAllKey();
		// 先判断有没有对键为日期的值的记录，如果维nul就是第一次，就直接添加值
		if (mapTrack.containsKey(date)) {
			// There is no duplicate check: adding B to a stored value A gives A,B, and adding A
			// again would give A,B,A.
			String events = shellRw.getStringValue(date);// 获取关注键对应的数据
			event = events + "," + event;// 对应数据改成event+”，“+event
		}
		// When the key was absent the event is written alone, so stored values never start with a
		// comma.
		shellRw.putStringValue(date, event);// 向shared添加键值
	}

	/**
	 * 删除shared中的数据
	 * 
	 * @param date
	 *            获取shared中的日期标识key信息
	 * @param event
	 *            赛季
	 */
	public void deletShellRw(String date, String event) {
		Map<String, ?> mapTrack = shellRw.getAllKey();
		// An absent date key means there is nothing to delete, and the call does nothing.
		if (mapTrack.containsKey(date)) {
			String[] eventStrs = shellRw.getStringValue(date).split(",");

			String eventStr = "";
			// Rebuilds the value without every entry equal to event, duplicates included, each
			// kept entry followed by a comma: removing B from A,B,C gives A,C, before trimming.
			for (int i = 0; i < eventStrs.length; i++) {
				if (!eventStrs[i].equals(event)) {
					eventStr = eventStr + eventStrs[i] + ",";
				}
			}
			
			// 如果为空 就删除这一天对应的所有键
			if (eventStr.equals("")) {
				// 移除key
				shellRw.removeKey(date);
            }
			// 如果不为空 给这个日期的键重新赋值
			// 去掉字符串最后一个","
			else {
				// Drops the trailing comma the loop always leaves, so A,C, is stored as A,C.
				eventStr = eventStr.substring(0, eventStr.length() - 1);
				shellRw.putStringValue(date, eventStr);
			}

		}
	}

	/**
	 * Filled once per inflated row and stored with setTag, so rebinding a recycled row skips the
	 * findViewById lookups.
	 */
	class ViewHolder {
		TextView zqTeamZhuName;// 显示主队
		TextView zqTeamKeName;// 显示客队
		TextView matchStateMemo;//比赛状态
		TextView homeScore;//主队比分
		TextView guestScore;//客队比分
		TextView sclassName;// 比赛场次【周六003】
		TextView halfCount;// 【半场】“未开”
		TextView homeHalfScore;// 主队半场比分 “-”
		TextView guestHalfScore;// 客队半场比分
		TextView zqScoreTextId; //处理 1600_20131206_1009 这种数据 就取出1009 显示的是 周五1009
		TextView matchTime; //比赛时间
		ImageView zqGuanZhuBtn;// 关注按钮
		ImageView dividerView;
		ImageView zqTeamZhuImage;//主队图标
		ImageView zqTeamKeImage;//客队图标
	}

}
