/*
 * Serializable let-goal record with a goal handicap and the odds on either side, all kept as
 * strings that default to "". It is what JCAnalysisBean holds in its letGoal field.
 */
package com.lorlavia.model;

import java.io.Serializable;

public class JCLetGoalBean implements Serializable {

	private static final long serialVersionUID = 4090021903977540234L;
	private String upOdds = ""; // 赢赔率
	private String goalName = ""; // 让球数
	private String downOdds = ""; // 输赔率
	
	public String getUpOdds() {
		return upOdds;
	}
	public void setUpOdds(String upOdds) {
		this.upOdds = upOdds;
	}
	public String getGoalName() {
		return goalName;
	}
	public void setGoalName(String goalName) {
		this.goalName = goalName;
	}
	public String getDownOdds() {
		return downOdds;
	}
	public void setDownOdds(String downOdds) {
		this.downOdds = downOdds;
	}
}
