package com.lorlavia.model;

/** A lottery in the plan archive settings: its name and lotno. */
public class ProgrammeSettingsBean {

	/**
	 * No setters, so both values are fixed once the object is built.
	 */
	private String title;
	private String lotno;

	public ProgrammeSettingsBean(String title, String lotno) {
		this.title = title;
		this.lotno = lotno;
	}

	public String getTitle() {
		return title;
	}

	public String getLotno() {
		return lotno;
	}
}
