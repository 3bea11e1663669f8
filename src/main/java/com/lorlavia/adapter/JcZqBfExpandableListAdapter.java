/*
 * Score-play expandable list adapter that uses the common football expandable adapter as is, apart
 * from getMaxTeam returning 4.
 */
package com.lorlavia.adapter;

import android.content.Context;

import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

/**
 * 竞彩足球-比分的二级列表适配器
 * */
public class JcZqBfExpandableListAdapter extends JcZqCommonExpandableListAdapter implements JCHandler.OnRefreshListener {
	private final int MAX_TEAM = 4; 

	public JcZqBfExpandableListAdapter(Context context, List<List<JCAgainstDataBean>> list, String lotno, int playIndex) {
		super(context, list, lotno, playIndex);
	}
	@Override
	public int getMaxTeam() {
		return MAX_TEAM;
	}
}
