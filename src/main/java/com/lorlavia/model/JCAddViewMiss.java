/*
 * Singleton holder for two match-data lists, a general one and one for the betting screen, shared
 * by every class given this instance; both stay null until set.
 */
package com.lorlavia.model;

import com.google.inject.Singleton;

import java.util.List;

@Singleton
public class JCAddViewMiss {

	private List<JCAgainstDataBean> list;
	private List<JCAgainstDataBean> betList;//投注界面

	public List<JCAgainstDataBean> getList() {
		return list;
	}

	public void setList(List<JCAgainstDataBean> list) {
		this.list = list;
	}

	public List<JCAgainstDataBean> getBetList() {
		return betList;
	}

	public void setBetList(List<JCAgainstDataBean> betList) {
		this.betList = betList;
	}

}
