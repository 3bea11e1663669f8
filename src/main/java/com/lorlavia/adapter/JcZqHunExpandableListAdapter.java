/*
 * Reuses the common football list adapter for mixed play and changes only how many matches may be
 * picked, based on which option indices are selected on any match.
 */
package com.lorlavia.adapter;

import android.content.Context;

import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;
import java.util.Set;

public class JcZqHunExpandableListAdapter extends JcZqCommonExpandableListAdapter
		implements JCHandler.OnRefreshListener {
	private int MAX_TEAM = 8;
	public JcZqHunExpandableListAdapter(Context context,
			List<List<JCAgainstDataBean>> list, String lotno, int playIndex) {
		super(context, list, lotno, playIndex);
	}

	// 根据已选选项所在的索引范围决定最多可选场次
	@Override
	public int getMaxTeam() {
		// Ranges are checked in this order, so a selection touching 6–14 gives 4 even if other
		// picks fall in 15–22. A selection in 23–53 also gives 4, one in 15–22 alone gives 6, and
		// anything else gives 8.
		if(isCheckIndex(6,14)){
			MAX_TEAM = 4;
		}else if(isCheckIndex(23, 53)){
			MAX_TEAM = 4;
		}else if(isCheckIndex(15, 22)){
			MAX_TEAM = 6;
		}else{
			MAX_TEAM = 8;
		}
		return MAX_TEAM;
	}

	/**
	 * Returns true when any key in any bean's selectedStateMap lies in start..end inclusive; a key
	 * counts whatever value it maps to.
	 */
	private boolean isCheckIndex(int start, int end){
		boolean isIndex = false;
		for (JCAgainstDataBean info : mTeamInfoList) {
			Set<Integer> set = info.selectedStateMap.keySet();
			for(Integer i : set){
				if(i >= start && i <= end){
					isIndex = true;
					break;
				}
			}
		}

		return isIndex;
	}
}
