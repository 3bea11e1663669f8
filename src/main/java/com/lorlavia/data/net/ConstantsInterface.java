/*
 * Command and request-type names of the same kind that the request classes here put under
 * ProtocolManager.COMMAND and REQUESTTYPE; REQUEST_COMMAND_GROUP holds "groupQuiz", the same
 * command AddGuessItemToGroupInterface sends.
 */
package com.lorlavia.data.net;

public class ConstantsInterface {
	/**
	 * JINGCAIZQ_COMMAND and JC_DATA_ANALYSIS_COMMAND hold the same string "dataAnalysisJcz", so
	 * code using either one sends the same command.
	 */
	public static final String JINGCAIZQ_COMMAND="dataAnalysisJcz";
	public static final String FOOTBALL_COMMAND = "football";
	public static final String JINGCAI_COMMAND = "jingCai";
	public static final String REQUEST_TYPE_ANALYSIS = "analysis";
	public static final String REQUEST_TYPE_LETGOALS = "letgoals";
	public static final String REQUEST_TYPE_STANDARDS = "standards";
	public static final String REQUEST_TYPE_NEWS = "newsList";
	/**
	 * The fields from here on are not final, so any code can reassign them at runtime and change
	 * the value that every later reader sees.
	 */
	public static String CHAT_COMMAND = "chat";
	public static String JINGCAIINFO_COMMAND = "jingCaiInfo";
	public static String JC_DATA_ANALYSIS_COMMAND = "dataAnalysisJcz";
	public static String REQUEST_TYPE_JC_TEAM_ICON = "clasliSchedules";
	public static String REQUEST_TYPE_PUSHSERVER = "pushServer";
    public static String REQUEST_TYPE_ChATSERVER = "chatServer";
    /**
     * GROUP holds "groups", which differs from REQUEST_COMMAND_GROUP's "groupQuiz".
     */
    public static String GROUP = "groups";
    public static String REQUEST_TYPE_JC_DATA_ANALYSIS = "clasliAnalysis";
    public static String REQUEST_TYPE_SUPPORTTEAM = "supportTeam";
    public static String REQUEST_COMMAND_LOGOUT = "logout";
    public static String REQUEST_COMMAND_GROUP = "groupQuiz";
    public static String INFORMATION_COMMAND = "information";
    public static String REQUEST_TYPE_GROUP_DETAIL = "detail";
    public static String REQUEST_TYPE_QUITGROUP = "quitGroup";
    public static String REQUEST_TYPE_PARTAKEQUIZLIST = "partakeQuizList";
    public static String REQUEST_TYPE_LIST = "list";
    public static String REQUEST_TYPE_CONTENT = "newsContent";
    public static String REQUEST_TYPE_MESSAGECONTENT = "messageContent";
}
