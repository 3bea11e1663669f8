package com.lorlavia.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A Jingcai football match row. The private fields are filled by fastjson from the server's match
 * object under their own names (day "yyyyMMdd", weekId "1".."7", teamId "001", team "home:guest",
 * endTime and matchTime "yyyy-MM-dd HH:mm:ss", unsupport such as "J00001_0,J00013_1"); all odds are
 * texts. The public fields are the picks and marks the screens keep on the match; bfWinOdds,
 * bfLevelOdds and bfFailOdds, the score odds in the order of the score options, come as JSON arrays.
 */
public class JCAgainstDataBean implements Serializable {

	/**
	 * Fixed so serialized matches keep reading after fields are added; changing it breaks reading
	 * those written before.
	 */
	private static final long serialVersionUID = 3815046219540361751L;

	/** The plays of the list modes 0-3 (parlay) and 4-7 (single): 胜平负, 进球数, 比分, 半全场. */
	private static final String[] PLAY_LOTNOS = { "J00001", "J00003", "J00002", "J00004" };

	/**
	 * Eight entries so both "0" and "7" give 周日; index 0 and 7 hold the same name.
	 */
	private static final String[] WEEK_NAMES = { "周日", "周一", "周二", "周三", "周四", "周五", "周六", "周日" };

	private String day = "";// 日期 yyyyMMdd
	private String weekId = "";// 星期 1-7
	private String teamId = "";// 场次编号
	private String team = "";// 主队:客队
	private String homeTeam = "";
	private String guestTeam = "";
	private String league = "";// 联赛
	private String endTime = "";// 截止时间
	private String matchTime = "";// 开赛时间
	private String letPoint = "";// 北京单场让球
	private String time_remaining = "0";// 距截止的秒数
	private String unsupport = "";// 不支持的玩法：彩种_0 单关，彩种_1 过关

	// 胜平负
	private String v3 = "";
	private String v1 = "";
	private String v0 = "";
	// 让球胜平负
	private String letVs_v3 = "";
	private String letVs_v1 = "";
	private String letVs_v0 = "";
	private String letVs_letPoint = "";// 主队让球 "+1" / "-1"
	// 总进球 0-7+
	private String goal_v0 = "";
	private String goal_v1 = "";
	private String goal_v2 = "";
	private String goal_v3 = "";
	private String goal_v4 = "";
	private String goal_v5 = "";
	private String goal_v6 = "";
	private String goal_v7 = "";
	// 半全场：半场结果后接全场结果
	private String half_v33 = "";
	private String half_v31 = "";
	private String half_v30 = "";
	private String half_v13 = "";
	private String half_v11 = "";
	private String half_v10 = "";
	private String half_v03 = "";
	private String half_v01 = "";
	private String half_v00 = "";
	/** 比分：主胜 1:0 … 5:2、胜其他 (13)；平 0:0 … 3:3、平其他 (5)；主负 0:1 … 2:5、负其他 (13). */
	public String[] bfWinOdds;
	/**
	 * Null until filled; isOpen treats a null or empty array as no odds, and needs only one of the
	 * three to have entries.
	 */
	public String[] bfLevelOdds;
	public String[] bfFailOdds;

	/** The options picked on this match, by option index. */
	public Map<Integer, Boolean> selectedStateMap = new HashMap<Integer, Boolean>();
	/** 单关奖金设置：每个选项的倍数，及用户改过的倍数 */
	public Map<Integer, Integer> selectedbeishuMap = new HashMap<Integer, Integer>();
	public Map<Integer, Integer> ischangebeishuMap = new HashMap<Integer, Integer>();
	public JCAnalysisBean analysisInfo;// 分析数据
	public boolean isShowAnalysisLayout = false;
	public boolean isShow = true;// 当前玩法下是否显示
	public String detailBtnText = "";// 已选选项的文字
	public boolean danbei = false;// 单关设置中改过选项倍数
	public String beishu = "1";

	private boolean dan = false;// 是否设胆
	/** 单关设置中胜平负的选法：0 胜平负，1 让球胜平负，2 两者都有 */
	private int type = 0;
	private double minprice;
	private double maxprice;

	public void clearSelectedState() {
		// Only the picks are cleared; selectedbeishuMap, ischangebeishuMap, beishu and dan keep
		// their values.
		selectedStateMap.clear();
	}

	/**
	 * Whether the match is on sale in the list mode playIndex (0-3 parlay, 4-7 single, 8 mixed
	 * parlay): its play is not named in unsupport and has odds. For 胜平负 line 0 is the plain play,
	 * line 1 the handicap play and -1 either; the other plays ignore line.
	 */
	public boolean isShowData(int playIndex, int line) {
		// Mixed parlay ignores line and checks parlay only, so "J00001_0" in unsupport does not
		// close it; any one open play is enough.
		if (playIndex == 8) {
			return isOpen("J00001", false) || isOpen("J00013", false) || isOpen("J00003", false)
					|| isOpen("J00002", false) || isOpen("J00004", false);
		}
		// Any other index outside 0-7 gives false rather than an index error on PLAY_LOTNOS.
		if (playIndex < 0 || playIndex > 7) {
			return false;
		}
		boolean single = playIndex >= 4;
		// Parlay and single modes share the array: playIndex 6 gives 6 % 4 = 2, J00002 as a
		// single; the array order must match modes 0-3.
		String lotno = PLAY_LOTNOS[playIndex % 4];
		if ("J00001".equals(lotno)) {
			if (line == 0) {
				return isOpen("J00001", single);
			} else if (line == 1) {
				return isOpen("J00013", single);
			}
			// Any line other than 0 or 1, such as -1, accepts either 胜平负 play.
			return isOpen("J00001", single) || isOpen("J00013", single);
		}
		return isOpen(lotno, single);
	}

	private boolean isOpen(String lotno, boolean single) {
		// Single is "_0", parlay "_1": with unsupport "J00001_0,J00013_1", J00001 parlay stays
		// open but J00001 single is closed.
		String key = lotno + (single ? "_0" : "_1");
		// Commas, semicolons and whitespace all separate; an empty unsupport splits to [""], which
		// matches no key.
		for (String play : getUnsupport().split("[,;\\s]+")) {
			if (key.equals(play)) {
				return false;
			}
		}
		// One non-empty odd is enough: v3 "1.50" with v1 and v0 empty still counts as on sale.
		if ("J00001".equals(lotno)) {
			return hasText(v3, v1, v0);
		} else if ("J00013".equals(lotno)) {
			return hasText(letVs_v3, letVs_v1, letVs_v0);
		} else if ("J00003".equals(lotno)) {
			return hasText(goal_v0, goal_v1, goal_v2, goal_v3, goal_v4, goal_v5, goal_v6, goal_v7);
		} else if ("J00004".equals(lotno)) {
			return hasText(half_v33, half_v31, half_v30, half_v13, half_v11, half_v10, half_v03, half_v01, half_v00);
		}
		// Every other lotno is judged by the score odds; within this class only J00002 reaches
		// here.
		return (bfWinOdds != null && bfWinOdds.length > 0) || (bfLevelOdds != null && bfLevelOdds.length > 0)
				|| (bfFailOdds != null && bfFailOdds.length > 0);
	}

	private static boolean hasText(String... odds) {
		for (String odd : odds) {
			// null and "" both mean no odds; a blank " " counts as text.
			if (odd != null && odd.length() > 0) {
				return true;
			}
		}
		return false;
	}

	/** The day as "yyyy-MM-dd" ("20140510" gives "2014-05-10"); another form is returned as it is. */
	public String getDayForamt() {
		// Exactly eight digits; "2014510" or null comes back unchanged.
		if (day != null && day.matches("[0-9]{8}")) {
			return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6, 8);
		}
		return day;
	}

	/** The weekday of weekId: "1" gives "周一", "7" or "0" gives "周日". */
	public String getWeek() {
		try {
			// trim lets " 3 " give 周三; a null, non-numeric or out-of-range weekId such as "8"
			// throws inside the try and comes back as weekId.
			return WEEK_NAMES[Integer.parseInt(weekId.trim())];
		} catch (Exception e) {
			return weekId;
		}
	}

	/** "home:guest"; built from homeTeam and guestTeam when the server gave no team. */
	public String getTeam() {
		if (team == null || team.length() == 0) {
			// With team empty the halves come from homeTeam and guestTeam as stored, so both empty
			// gives ":".
			return getHomeTeam() + ":" + getGuestTeam();
		}
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	/** The home team; the part of team before ":" when the server gave no homeTeam. */
	public String getHomeTeam() {
		if ((homeTeam == null || homeTeam.length() == 0) && team != null && team.length() > 0) {
			// The text before the first ":", "Home:Guest" gives "Home"; a team without ":" is
			// returned whole.
			return team.split(":")[0];
		}
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	/** The guest team; the part of team after ":" when the server gave no guestTeam. */
	public String getGuestTeam() {
		if ((guestTeam == null || guestTeam.length() == 0) && team != null && team.contains(":")) {
			// The text after the first ":", so "A:B:C" gives "B:C"; without ":" the stored
			// guestTeam is returned.
			return team.substring(team.indexOf(':') + 1);
		}
		return guestTeam;
	}

	public void setGuestTeam(String guestTeam) {
		this.guestTeam = guestTeam;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getWeekId() {
		return weekId;
	}

	public void setWeekId(String weekId) {
		this.weekId = weekId;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public String getLetPoint() {
		return letPoint;
	}

	public void setLetPoint(String letPoint) {
		this.letPoint = letPoint;
	}

	public String getTime_remaining() {
		return time_remaining;
	}

	public void setTime_remaining(String time_remaining) {
		this.time_remaining = time_remaining;
	}

	public String getUnsupport() {
		// null reads as "", so isOpen's split never sees null.
		return unsupport == null ? "" : unsupport;
	}

	public void setUnsupport(String unsupport) {
		this.unsupport = unsupport;
	}

	public String getV3() {
		return v3;
	}

	public void setV3(String v3) {
		this.v3 = v3;
	}

	public String getV1() {
		return v1;
	}

	public void setV1(String v1) {
		this.v1 = v1;
	}

	public String getV0() {
		return v0;
	}

	public void setV0(String v0) {
		this.v0 = v0;
	}

	public String getLetVs_v3() {
		return letVs_v3;
	}

	public void setLetVs_v3(String letVs_v3) {
		this.letVs_v3 = letVs_v3;
	}

	public String getLetVs_v1() {
		return letVs_v1;
	}

	public void setLetVs_v1(String letVs_v1) {
		this.letVs_v1 = letVs_v1;
	}

	public String getLetVs_v0() {
		return letVs_v0;
	}

	public void setLetVs_v0(String letVs_v0) {
		this.letVs_v0 = letVs_v0;
	}

	public String getLetVs_letPoint() {
		return letVs_letPoint;
	}

	public void setLetVs_letPoint(String letVs_letPoint) {
		this.letVs_letPoint = letVs_letPoint;
	}

	public String getGoal_v0() {
		return goal_v0;
	}

	public void setGoal_v0(String goal_v0) {
		this.goal_v0 = goal_v0;
	}

	public String getGoal_v1() {
		return goal_v1;
	}

	public void setGoal_v1(String goal_v1) {
		this.goal_v1 = goal_v1;
	}

	public String getGoal_v2() {
		return goal_v2;
	}

	public void setGoal_v2(String goal_v2) {
		this.goal_v2 = goal_v2;
	}

	public String getGoal_v3() {
		return goal_v3;
	}

	public void setGoal_v3(String goal_v3) {
		this.goal_v3 = goal_v3;
	}

	public String getGoal_v4() {
		return goal_v4;
	}

	public void setGoal_v4(String goal_v4) {
		this.goal_v4 = goal_v4;
	}

	public String getGoal_v5() {
		return goal_v5;
	}

	public void setGoal_v5(String goal_v5) {
		this.goal_v5 = goal_v5;
	}

	public String getGoal_v6() {
		return goal_v6;
	}

	public void setGoal_v6(String goal_v6) {
		this.goal_v6 = goal_v6;
	}

	public String getGoal_v7() {
		return goal_v7;
	}

	public void setGoal_v7(String goal_v7) {
		this.goal_v7 = goal_v7;
	}

	public String getHalf_v33() {
		return half_v33;
	}

	public void setHalf_v33(String half_v33) {
		this.half_v33 = half_v33;
	}

	public String getHalf_v31() {
		return half_v31;
	}

	public void setHalf_v31(String half_v31) {
		this.half_v31 = half_v31;
	}

	public String getHalf_v30() {
		return half_v30;
	}

	public void setHalf_v30(String half_v30) {
		this.half_v30 = half_v30;
	}

	public String getHalf_v13() {
		return half_v13;
	}

	public void setHalf_v13(String half_v13) {
		this.half_v13 = half_v13;
	}

	public String getHalf_v11() {
		return half_v11;
	}

	public void setHalf_v11(String half_v11) {
		this.half_v11 = half_v11;
	}

	public String getHalf_v10() {
		return half_v10;
	}

	public void setHalf_v10(String half_v10) {
		this.half_v10 = half_v10;
	}

	public String getHalf_v03() {
		return half_v03;
	}

	public void setHalf_v03(String half_v03) {
		this.half_v03 = half_v03;
	}

	public String getHalf_v01() {
		return half_v01;
	}

	public void setHalf_v01(String half_v01) {
		this.half_v01 = half_v01;
	}

	public String getHalf_v00() {
		return half_v00;
	}

	public void setHalf_v00(String half_v00) {
		this.half_v00 = half_v00;
	}

	public boolean isDan() {
		return dan;
	}

	public void setDan(boolean dan) {
		this.dan = dan;
	}

	public void setDanbei(boolean danbei) {
		this.danbei = danbei;
	}

	public String getBeishu() {
		return beishu;
	}

	public void setBeishu(String beishu) {
		this.beishu = beishu;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public double getMinprice() {
		return minprice;
	}

	public void setMinprice(double minprice) {
		this.minprice = minprice;
	}

	public double getMaxprice() {
		return maxprice;
	}

	public void setMaxprice(double maxprice) {
		this.maxprice = maxprice;
	}
}
