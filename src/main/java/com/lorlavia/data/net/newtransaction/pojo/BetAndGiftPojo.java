package com.lorlavia.data.net.newtransaction.pojo;

/** A bet order as sent to the server. */
public class BetAndGiftPojo {

	/**
	 * Plain holder: setters store values as given and nothing here checks them against each other,
	 * so callers keep the group-buy amounts consistent.
	 */
	private String userno;
	private String phonenum;
	private String bet_code;
	private String batchcode;
	private String lotno;
	private String lotmulti;
	private String amount;
	private int amt;
	private String oneAmount;
	private String isSellWays;
	private String predictMoney;
	private String sessionid;
	private String bettype;
	/** Number of issues bet on (追号); "1" for the current issue only. */
	private String batchnum;
	private String sellway;
	private String zhushu;
	/** Whether the order screen offers betting on later issues too. */
	private boolean zhui;
	/** When the issue is drawn. */
	private String opentime;
	/** Where the bet was made, e.g. Constants.NUMBER_ANALYSIS. */
	private int type;
	/** Group buy (合买, bettype "startcase"): the starter's own share, in fen. */
	private String buyAmt;
	/** Group buy: the guarantee (保底), in fen. */
	private String safeAmt;
	/** Group buy: the least share a joiner may buy, in fen. */
	private String minAmt;
	/** Group buy: what the starter pays now (buyAmt + safeAmt), in fen. */
	private String betAmount;
	/** Group buy: the starter's commission, a percentage without "%". */
	private String commisionRation;
	/** Group buy: who sees the plan: "0" everyone, "1" nobody, "2" after the close, "3" its joiners. */
	private String visibility;
	/** Group buy: the starter's description of the plan. */
	private String description;
	/** Whether the user may still get a red packet (pref isRedPacket). */
	public boolean isRedPacket;

	public String getUserno() {
		return userno;
	}

	public void setUserno(String userno) {
		this.userno = userno;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public String getBet_code() {
		return bet_code;
	}

	public void setBet_code(String bet_code) {
		this.bet_code = bet_code;
	}

	public String getBatchcode() {
		return batchcode;
	}

	public void setBatchcode(String batchcode) {
		this.batchcode = batchcode;
	}

	public String getLotno() {
		return lotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	public String getLotmulti() {
		return lotmulti;
	}

	public void setLotmulti(String lotmulti) {
		this.lotmulti = lotmulti;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public int getAmt() {
		return amt;
	}

	public void setAmt(int amt) {
		this.amt = amt;
	}

	public String getOneAmount() {
		return oneAmount;
	}

	public void setOneAmount(String oneAmount) {
		this.oneAmount = oneAmount;
	}

	public String getIsSellWays() {
		return isSellWays;
	}

	public void setIsSellWays(String isSellWays) {
		this.isSellWays = isSellWays;
	}

	public String getPredictMoney() {
		return predictMoney;
	}

	public void setPredictMoney(String predictMoney) {
		this.predictMoney = predictMoney;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getBettype() {
		return bettype;
	}

	public void setBettype(String bettype) {
		this.bettype = bettype;
	}

	public String getBatchnum() {
		return batchnum;
	}

	/**
	 * Counted with the current issue, so "1" means no later issue and "5" five issues in all.
	 */
	public void setBatchnum(String batchnum) {
		this.batchnum = batchnum;
	}

	public String getSellway() {
		return sellway;
	}

	public void setSellway(String sellway) {
		this.sellway = sellway;
	}

	public String getZhushu() {
		return zhushu;
	}

	public void setZhushu(String zhushu) {
		this.zhushu = zhushu;
	}

	public boolean isZhui() {
		return zhui;
	}

	public void setZhui(boolean zhui) {
		this.zhui = zhui;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public String getBuyAmt() {
		return buyAmt;
	}

	/**
	 * Setting buyAmt does not update betAmount; e.g. buyAmt "1000" with safeAmt "500" needs
	 * betAmount "1500" fen, that is 15 yuan.
	 */
	public void setBuyAmt(String buyAmt) {
		this.buyAmt = buyAmt;
	}

	public String getSafeAmt() {
		return safeAmt;
	}

	/**
	 * As with buyAmt, a changed guarantee must be carried into betAmount by the caller.
	 */
	public void setSafeAmt(String safeAmt) {
		this.safeAmt = safeAmt;
	}

	public String getMinAmt() {
		return minAmt;
	}

	/**
	 * Fen, like buyAmt: a 2-yuan least share is "200".
	 */
	public void setMinAmt(String minAmt) {
		this.minAmt = minAmt;
	}

	public String getBetAmount() {
		return betAmount;
	}

	public void setBetAmount(String betAmount) {
		this.betAmount = betAmount;
	}

	public String getCommisionRation() {
		return commisionRation;
	}

	/**
	 * Plain number text, e.g. "10" for a 10% commission.
	 */
	public void setCommisionRation(String commisionRation) {
		this.commisionRation = commisionRation;
	}

	public String getVisibility() {
		return visibility;
	}

	/**
	 * One of "0" to "3" as listed on the field; the value is stored unchecked.
	 */
	public void setVisibility(String visibility) {
		this.visibility = visibility;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
