package com.lorlavia.model;

/** The Lianlian pay order that the server makes for a charge (the reply's result). */
public class PayLianLianBean {

	public String no_order;
	public String dt_order;
	public String money_order;
	public String name_goods;
	/**
	 * Every order field is text, including the amount, and none is checked or parsed here.
	 */
	public String notify_url;
}
