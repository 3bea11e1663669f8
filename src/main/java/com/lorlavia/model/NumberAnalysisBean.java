/*
 * Holds six string figures: a max, min and Mix value for bet counts and the same three for
 * win-info counts. It has getters and setters, and nothing is computed here.
 */
package com.lorlavia.model;

public class NumberAnalysisBean {

	
	/**
	 * Each field starts as "" rather than null, so an unset figure reads as an empty string. Any
	 * caller that parses a figure as a number must handle "", which Integer.parseInt rejects with
	 * a NumberFormatException.
	 */
	private String betCountMax = "";
	private String betCountMin = "";
	private String betCountMix = "";
	private String winInfoCountMax = "";
	private String winInfoCountMin = "";
	private String winInfoCountMix = "";
	public String getBetCountMax() {
		return betCountMax;
	}
	public void setBetCountMax(String betCountMax) {
		this.betCountMax = betCountMax;
	}
	public String getBetCountMin() {
		return betCountMin;
	}
	public void setBetCountMin(String betCountMin) {
		this.betCountMin = betCountMin;
	}
	public String getBetCountMix() {
		return betCountMix;
	}
	public void setBetCountMix(String betCountMix) {
		this.betCountMix = betCountMix;
	}
	public String getWinInfoCountMax() {
		return winInfoCountMax;
	}
	public void setWinInfoCountMax(String winInfoCountMax) {
		this.winInfoCountMax = winInfoCountMax;
	}
	public String getWinInfoCountMin() {
		return winInfoCountMin;
	}
	public void setWinInfoCountMin(String winInfoCountMin) {
		this.winInfoCountMin = winInfoCountMin;
	}
	public String getWinInfoCountMix() {
		return winInfoCountMix;
	}
	public void setWinInfoCountMix(String winInfoCountMix) {
		this.winInfoCountMix = winInfoCountMix;
	}
	
	
}
