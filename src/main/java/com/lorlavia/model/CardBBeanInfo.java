package com.lorlavia.model;

/** A bank card bound for Lianlian pay. */
public class CardBBeanInfo {

	private String cardType;
	private String agreeNo;

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getAgreeNo() {
		return agreeNo;
	}

	public void setAgreeNo(String agreeNo) {
		this.agreeNo = agreeNo;
	}
}
