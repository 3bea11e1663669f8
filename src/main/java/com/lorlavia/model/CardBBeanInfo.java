/*
 * Carries one bound card's bank name, card number, card type and agreeNo as plain strings with no
 * checks. Being Serializable, an instance can be handed on whole wherever Java serialization is
 * used.
 */
package com.lorlavia.model;

import java.io.Serializable;

/** A bank card bound for Lianlian pay. */
public class CardBBeanInfo implements Serializable {

	private String bankName;
	private String cardNo;
	private String cardType;
	/**
	 * Like the other three fields, this stays null until its setter is called.
	 */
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

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
