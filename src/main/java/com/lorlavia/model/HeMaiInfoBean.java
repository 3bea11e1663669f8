package com.lorlavia.model;

/** One group-buy (合买) plan of the plan lists; the starter's record is given as crown, cup, diamond and star counts. */
public class HeMaiInfoBean {

	private String id;
	private String lotno;
	private String batchCode;
	private String starterUserNo;
	private String name;
	/**
	 * Amounts here are yuan text, unlike BetAndGiftPojo's fen: a 100-yuan plan is "100" here and
	 * "10000" there.
	 */
	private String allAtm;
	private String atm;
	private String minAmt;
	/**
	 * Percentage text: "10" on a 200-yuan plan is a 20-yuan guarantee.
	 */
	private String safe;
	/**
	 * Whole percent as text: "45" means 45% of allAtm is bought, "100" a full plan.
	 */
	private String progress;
	/**
	 * A text, not a boolean: test with "true".equals(getIsTop()).
	 */
	private String isTop;
	/**
	 * Ints read 0 when the reply leaves them out; each count has a gray counterpart set
	 * separately.
	 */
	private int crown;
	private int grayCrown;
	private int cup;
	private int grayCup;
	private int diamond;
	private int grayDiamond;
	private int starNum;
	private int grayStarNum;

	/** The plan (case) id. */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLotno() {
		return lotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	/** The issue; "" for JC. */
	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	/** The starter's userno. */
	public String getStarterUserNo() {
		return starterUserNo;
	}

	public void setStarterUserNo(String starterUserNo) {
		this.starterUserNo = starterUserNo;
	}

	/** The starter's name. */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The plan's total amount (yuan). */
	public String getAllAtm() {
		return allAtm;
	}

	public void setAllAtm(String allAtm) {
		this.allAtm = allAtm;
	}

	/** The amount already bought (yuan); equal to allAtm when the plan is full. */
	public String getAtm() {
		return atm;
	}

	public void setAtm(String atm) {
		this.atm = atm;
	}

	/** The least share a joiner may buy (yuan). */
	public String getMinAmt() {
		return minAmt;
	}

	public void setMinAmt(String minAmt) {
		this.minAmt = minAmt;
	}

	/** The guarantee as a percentage of the total. */
	public String getSafe() {
		return safe;
	}

	public void setSafe(String safe) {
		this.safe = safe;
	}

	/** The part bought, in percent (a whole number). */
	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	/** "true" for a plan pinned at the top. */
	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public int getCrown() {
		return crown;
	}

	public void setCrown(int crown) {
		this.crown = crown;
	}

	public int getGrayCrown() {
		return grayCrown;
	}

	public void setGrayCrown(int grayCrown) {
		this.grayCrown = grayCrown;
	}

	public int getCup() {
		return cup;
	}

	public void setCup(int cup) {
		this.cup = cup;
	}

	public int getGrayCup() {
		return grayCup;
	}

	public void setGrayCup(int grayCup) {
		this.grayCup = grayCup;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getGrayDiamond() {
		return grayDiamond;
	}

	public void setGrayDiamond(int grayDiamond) {
		this.grayDiamond = grayDiamond;
	}

	public int getStarNum() {
		return starNum;
	}

	public void setStarNum(int starNum) {
		this.starNum = starNum;
	}

	public int getGrayStarNum() {
		return grayStarNum;
	}

	public void setGrayStarNum(int grayStarNum) {
		this.grayStarNum = grayStarNum;
	}
}
