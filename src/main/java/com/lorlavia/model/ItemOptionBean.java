/*
 * Holds one guess option's id, text, selection flag, participant count and stake as strings. Each
 * starts as an empty string, so a getter returns "" rather than null until its field is set.
 */
package com.lorlavia.model;

public class ItemOptionBean {
	private  String id="";//选项id
	private  String option="";//选项
	/**
	 * The empty default matches neither the selected code nor the unselected code until a value is
	 * set.
	 */
	private  String isSelected="";//是否已选1-已选0-没选
	private  String participants="";//参与人数
	private  String payScore="";//参与积分
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOption() {
		return option;
	}
	public void setOption(String option) {
		this.option = option;
	}
	public String getIsSelected() {
		return isSelected;
	}
	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}
	public String getParticipants() {
		return participants;
	}
	public void setParticipants(String participants) {
		this.participants = participants;
	}
	public String getPayScore() {
		return payScore;
	}
	public void setPayScore(String payScore) {
		this.payScore = payScore;
	}
	
}
