/*
 * Groups a guess subject's title, detail and status strings with its list of selectable options.
 */
package com.lorlavia.model;

import java.util.List;

public class GuessSubjectAndOptionsBean {

	public String id;
	public String title;
	public List<ItemOptionBean> options;
	public String participants;
	public String isParticipate;
	public String detail;//竞猜详情
	public String isEnd;//-1-竞猜结束 0-正常

}
