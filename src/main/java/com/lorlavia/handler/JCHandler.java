/*
 * Keeps one match entry's selected tabs and a shared entry list in step. Each message carries a
 * tab index in obj, with what 0 to select and 1 to deselect. The older flag decides whether the
 * list gathers entries with a selection or entries without one, and the listener is told to
 * refresh after changes.
 */
package com.lorlavia.handler;

import android.os.Handler;
import android.os.Message;

import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

/**
 * 竞彩投注选号处理handler
 */
public class JCHandler extends Handler {
	// 队伍信息
	private JCAgainstDataBean info;
	// 彩种编号
	private String lotno;
	private OnRefreshListener listener;
	private List<JCAgainstDataBean> teamInfoList;
	/**
	 * When true, the list holds entries with no selected tab, and refresh fires only when the map
	 * actually changes.
	 */
	private boolean older = false;
	
	public JCHandler(JCAgainstDataBean info, String lotno,
			List<JCAgainstDataBean> teamInfoList,
			OnRefreshListener listener, boolean older) {
		this.info = info;
		this.lotno = lotno;
		this.teamInfoList = teamInfoList;
		this.listener = listener;
		this.older = older;
	}

	public List<JCAgainstDataBean> getmTeamInfoList() {
		return teamInfoList;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			// A null or non-Integer obj throws here; the catch below prints it and the message is
			// dropped.
			int selectedTab = (Integer) msg.obj;

			switch (msg.what) {
			case 0:
				if (older) {
					if (!info.selectedStateMap.containsKey(selectedTab)) {
						info.selectedStateMap.put(selectedTab, true);
						// 通知刷新
						if (listener != null) {
							listener.onRefresh();
						}
						// info在teamInfoList中，移除info
						if (teamInfoList.contains(info)) {
							teamInfoList.remove(info);
						}
					}
				} else {
					// Selecting tab 2 marks it and adds the entry once; the contains check stops a
					// duplicate entry in the list.
					info.selectedStateMap.put(selectedTab, true);
					do {
						if (teamInfoList.contains(info)) {
							break;
						}
						teamInfoList.add(info);
					} while (false);
				}
				break;

			case 1:
				if (older) {
					if (info.selectedStateMap.containsKey(selectedTab)) {
						info.selectedStateMap.remove(selectedTab);
						// 已无选中，加入
						if (info.selectedStateMap.size() == 0) {
							if (!teamInfoList.contains(info)) {
								info.clearSelectedState();
								teamInfoList.add(info);
							}
						}
						// 通知刷新
						if (listener != null) {
							listener.onRefresh();
						}
					}
				} else {
					do {
						if (info.selectedStateMap.containsKey(selectedTab)) {
							info.selectedStateMap.remove(selectedTab);
							break;
						}
					} while (false);

					// 已无选中，移除
					do {
						if (info.selectedStateMap.size() != 0) {
							break;
						}
						if (!teamInfoList.contains(info)) {
							break;
						}
						info.clearSelectedState();
						teamInfoList.remove(info);
					} while (false);
				}
				break;
			default:
				break;
			}

			// In newer mode, refresh runs after every message, even one with an unknown what.
			do {
				if (older) {
					break;
				}
				if (listener != null) {
					listener.onRefresh();
				}
			} while (false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}
