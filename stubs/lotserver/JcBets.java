// Stand-in for the app's lottery server: JC football bets and group buys (command betLot with a J
// lotno, bettype "bet" or "startcase"), checked against the session, the match list, the bet code
// and the balance, then recorded and paid; and the group-buy plan list (command QueryLot, type joinInfo).
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * A JC bet code ("betcode", or "bet_code") is records "code_multiple_oneAmount_entryAmount" joined by
 * "!" (a trailing "!" is allowed). The code is "type@[dan entries$]entries", each entry
 * "day|weekId|teamId|[play|]options^"; play is the lotno of the entry's play (mixed bets and the
 * single-match prize setting name it) and defaults to the request's lotno; options are the option
 * codes run together (胜平负 3/1/0, 总进球 0–7, 半全场 two digits 33…00, 比分 two digits 10…09).
 * Type "500" is single (单关): every option of every match is one bet. Any other type is a parlay
 * (过关) of 2–10 matches whose bets take one option per match: the record's bet count must be one a
 * pass of the picked matches can make (an N串1 free pass, an M串N combination, or N串1 passes that
 * hold all bankers). entryAmount is the record's bets × oneAmount (200) at multiple 1, and amount is
 * the sum of multiple × entryAmount. lotmulti is the multiple of every record, or -1 when each record
 * carries its own (the prize-setting page). JC has no issue, so batchcode is not read.
 * A Beidan (北京单场 胜负过关, lotno B00006) bet has the same form, with entries "number|options"
 * (3 胜, 0 负) and passes of 3–15 matches.
 */
final class JcBets {

	private static final long ONE_AMOUNT = 200;
	private static final int MAX_MATCHES = 10;
	private static final long MAX_MULTIPLE = 100000;
	/** The starter's commission (提成) is at most this percentage of the winnings. */
	private static final long MAX_COMMISSION = 10;
	private static final Set<String> LOTNOS = Set.of(JcMatches.SPF, JcMatches.RQSPF, JcMatches.BF, JcMatches.JQS,
			JcMatches.BQC, JcMatches.HUN, Beidan.LOTNO);
	/** The plays named SPF-like: their options are 3/1/0. */
	private static final Set<String> SPF_FAMILY = Set.of(JcMatches.SPF, JcMatches.RQSPF, JcMatches.HUN);
	/** visibility: 0 public, 1 secret, 2 after close, 3 to followers. */
	private static final Set<String> VISIBILITY = Set.of("0", "1", "2", "3");

	private final LotServer server;
	private final List<JSONObject> plans = new ArrayList<>();
	private int orders;
	private int cases;

	/** A refused request: its reply. */
	private static final class Refused extends Exception {
		private static final long serialVersionUID = 1L;
		final JSONObject reply;

		Refused(String code, String message) {
			super(message, null, false, false);
			reply = LotServer.fail(code, message);
		}
	}

	/** seedPlans: group buys of other lotteries already running (amounts in yuan), listed with the JC ones. */
	JcBets(LotServer server, JSONArray seedPlans) {
		this.server = server;
		for (int i = 0; i < seedPlans.size(); i++) {
			JSONObject plan = seedPlans.getJSONObject(i);
			for (String key : new String[] { "amount", "sold", "safeAmt", "minAmt" }) {
				plan.put(key, plan.getLongValue(key) * 100);
			}
			plan.put("seq", ++cases);
			plans.add(plan);
		}
	}

	// command betLot --------------------------------------------------------------------------------

	/**
	 * userno + sessionid, lotno (J00001 J00013 J00002 J00003 J00004 J00011, or Beidan B00006),
	 * bettype, lotmulti, amount (fen), the bet code and expectPrizeAmt (the prize the app shows).
	 * bettype "bet" buys it alone; "startcase" starts a group buy: buyAmt (own share), safeAmt
	 * (guarantee), minAmt (least share of a joiner), betAmount (buyAmt + safeAmt, paid now),
	 * commisionRation (%), visibility, description; all amounts in fen.
	 */
	JSONObject bet(JSONObject req) {
		Account a = server.accounts.bySession(LotServer.str(req, "sessionid"));
		if (a == null || !a.userno.equals(LotServer.str(req, "userno"))) {
			return LotServer.fail(LotServer.REFUSED, "登录已失效，请重新登录");
		}
		String bettype = LotServer.str(req, "bettype");
		String lotno = LotServer.str(req, "lotno");
		try {
			if (!"bet".equals(bettype) && !"startcase".equals(bettype)) {
				throw new Refused(LotServer.BAD_REQUEST, "不支持的投注类型：" + bettype);
			}
			if (!LOTNOS.contains(lotno)) {
				throw new Refused(LotServer.BAD_REQUEST, "暂不支持该彩种：" + lotno);
			}
			LocalDateTime now = LocalDateTime.now(server.clock);
			long amount = checkedAmount(req, lotno, now);
			return "bet".equals(bettype) ? own(a, req, amount, now) : startCase(a, req, amount, now);
		} catch (Refused e) {
			return e.reply;
		}
	}

	private JSONObject own(Account a, JSONObject req, long amount, LocalDateTime now) throws Refused {
		if (a.balance < amount) {
			throw new Refused(LotServer.REFUSED, "余额不足，请先充值");
		}
		a.balance -= amount;
		JSONObject bet = record(a, req, amount, now);
		server.bets.record(bet);
		JSONObject r = LotServer.ok("投注成功");
		r.put("orderId", bet.getString("orderId"));
		return r;
	}

	private JSONObject startCase(Account a, JSONObject req, long amount, LocalDateTime now) throws Refused {
		long buy = fen(req, "buyAmt", 0);
		long safe = fen(req, "safeAmt", 0);
		long min = fen(req, "minAmt", 0);
		long pay = fen(req, "betAmount", buy + safe);
		long commission = fen(req, "commisionRation", 0);
		String visibility = LotServer.str(req, "visibility");
		visibility = visibility.isEmpty() ? "0" : visibility;
		if (fen(req, "lotmulti", 1) < 1) {
			throw new Refused(LotServer.REFUSED, "合买方案的倍数应为1-" + MAX_MULTIPLE + "倍");
		}
		if (buy < 0 || safe < 0 || min < 0 || buy % 100 != 0 || safe % 100 != 0 || min % 100 != 0) {
			throw new Refused(LotServer.REFUSED, "认购、保底和最低认购金额应为整元");
		}
		if (buy + safe == 0) {
			throw new Refused(LotServer.REFUSED, "认购金额和保底金额不能都为0");
		}
		if (buy + safe > amount) {
			throw new Refused(LotServer.REFUSED, "认购金额与保底金额之和不能大于方案总额");
		}
		if (buy < amount && (min < 100 || min > amount - buy)) {
			throw new Refused(LotServer.REFUSED, "最低认购金额应在1元至剩余金额" + yuan(amount - buy) + "元之间");
		}
		if (pay != buy + safe) {
			throw new Refused(LotServer.REFUSED, "支付金额应为认购金额与保底金额之和");
		}
		if (commission < 0 || commission > MAX_COMMISSION) {
			throw new Refused(LotServer.REFUSED, "提成比例应在0%至" + MAX_COMMISSION + "%之间");
		}
		if (!VISIBILITY.contains(visibility)) {
			throw new Refused(LotServer.BAD_REQUEST, "方案公开方式有误");
		}
		if (a.balance < pay) {
			throw new Refused(LotServer.REFUSED, "余额不足，请先充值");
		}
		a.balance -= pay;
		JSONObject bet = record(a, req, pay, now);
		String caseId = "HM" + now.format(JcMatches.DAY) + String.format("%05d", ++cases);
		bet.put("tlotcaseid", caseId);
		server.bets.record(bet);

		JSONObject plan = new JSONObject(true);
		plan.put("tlotcaseid", caseId);
		plan.put("orderId", bet.getString("orderId"));
		plan.put("lotno", bet.getString("lotno"));
		plan.put("starterUserNo", a.userno);
		plan.put("amount", amount);
		plan.put("buyAmt", buy);
		plan.put("safeAmt", safe);
		plan.put("minAmt", min);
		plan.put("sold", buy);
		plan.put("commisionRation", commission);
		plan.put("visibility", visibility);
		plan.put("description", LotServer.str(req, "description"));
		plan.put("lotmulti", bet.getString("lotmulti"));
		plan.put("betcode", bet.getString("betcode"));
		plan.put("createTime", bet.getString("time"));
		plan.put("seq", cases);
		plans.add(plan);

		JSONObject r = LotServer.ok("发起合买成功");
		r.put("orderId", bet.getString("orderId"));
		r.put("tlotcaseid", caseId);
		return r;
	}

	private JSONObject record(Account a, JSONObject req, long paid, LocalDateTime now) {
		JSONObject bet = new JSONObject(true);
		bet.put("orderId", "JC" + now.format(JcMatches.DAY) + String.format("%05d", ++orders));
		bet.put("userno", a.userno);
		bet.put("lotno", LotServer.str(req, "lotno"));
		bet.put("bettype", LotServer.str(req, "bettype"));
		bet.put("lotmulti", LotServer.str(req, "lotmulti"));
		bet.put("betcode", betcode(req));
		bet.put("amount", paid);
		bet.put("expectPrizeAmt", LotServer.str(req, "expectPrizeAmt"));
		bet.put("time", now.format(HighFrequency.TIME));
		return bet;
	}

	// bet code ------------------------------------------------------------------------------------

	private static String betcode(JSONObject req) {
		String code = LotServer.str(req, "betcode");
		return code.isEmpty() ? LotServer.str(req, "bet_code") : code;
	}

	/** The request's amount, once it is found to be what the bet code and multiples make. */
	private long checkedAmount(JSONObject req, String lotno, LocalDateTime now) throws Refused {
		long amount = fen(req, "amount", -1);
		long lotmulti = fen(req, "lotmulti", 1);
		if (lotmulti != -1 && (lotmulti < 1 || lotmulti > MAX_MULTIPLE)) {
			throw new Refused(LotServer.REFUSED, "倍数应为1-" + MAX_MULTIPLE + "倍");
		}
		String betcode = betcode(req);
		if (betcode.isEmpty()) {
			throw new Refused(LotServer.BAD_REQUEST, "投注内容有误");
		}
		long total = 0;
		for (String record : betcode.split("!")) {
			if (record.isEmpty()) {
				continue;
			}
			String[] f = record.split("_", -1);
			long multiple;
			long one;
			long entry;
			try {
				if (f.length != 4) {
					throw new NumberFormatException();
				}
				multiple = Long.parseLong(f[1].trim());
				one = Long.parseLong(f[2].trim());
				entry = Long.parseLong(f[3].trim());
			} catch (NumberFormatException e) {
				throw new Refused(LotServer.BAD_REQUEST, "投注内容有误");
			}
			if (multiple < 1 || multiple > MAX_MULTIPLE || (lotmulti != -1 && multiple != lotmulti)) {
				throw new Refused(LotServer.REFUSED, "投注倍数有误");
			}
			if (one != ONE_AMOUNT || entry <= 0 || entry % ONE_AMOUNT != 0) {
				throw new Refused(LotServer.REFUSED, "投注金额有误");
			}
			if (!possibleBets(lotno, f[0], now).contains(entry / ONE_AMOUNT)) {
				throw new Refused(LotServer.REFUSED, "投注注数有误");
			}
			total += multiple * entry;
		}
		if (amount <= 0 || amount != total) {
			throw new Refused(LotServer.REFUSED, "投注金额有误");
		}
		return amount;
	}

	/** The bet counts that the code's picks can make, after checking every match is on sale. */
	private Set<Long> possibleBets(String lotno, String code, LocalDateTime now) throws Refused {
		int at = code.indexOf('@');
		if (at <= 0) {
			throw new Refused(LotServer.BAD_REQUEST, "投注内容有误");
		}
		boolean single = "500".equals(code.substring(0, at));
		if (single && Beidan.LOTNO.equals(lotno)) {
			throw new Refused(LotServer.REFUSED, "北京单场胜负过关不设单关");
		}
		String body = code.substring(at + 1);
		int dollar = body.indexOf('$');
		// match key → {options picked, 1 if a banker}
		Map<String, long[]> picks = new LinkedHashMap<>();
		if (dollar >= 0) {
			entries(lotno, body.substring(0, dollar), true, single, now, picks);
		}
		entries(lotno, body.substring(dollar + 1), false, single, now, picks);
		if (picks.isEmpty()) {
			throw new Refused(LotServer.BAD_REQUEST, "投注内容有误");
		}
		List<Long> bankers = new ArrayList<>();
		List<Long> others = new ArrayList<>();
		for (long[] p : picks.values()) {
			(p[1] == 1 ? bankers : others).add(p[0]);
		}
		Set<Long> counts = new TreeSet<>();
		int n = picks.size();
		if (single) {
			if (!bankers.isEmpty()) {
				throw new Refused(LotServer.BAD_REQUEST, "单关投注不能设胆");
			}
			long sum = 0;
			for (long c : others) {
				sum += c;
			}
			counts.add(sum);
			return counts;
		}
		// Beidan passes take 3 to 15 matches.
		int least = Beidan.LOTNO.equals(lotno) ? 3 : 2;
		int most = Beidan.LOTNO.equals(lotno) ? 15 : MAX_MATCHES;
		if (n < least || n > most) {
			throw new Refused(LotServer.REFUSED, "过关投注应选择" + least + "-" + most + "场比赛");
		}
		if (bankers.isEmpty()) {
			long[] e = elementary(others);
			// An M串N combination on M of the n matches: its k-match passes, each over every M-subset.
			for (int m = least; m <= n; m++) {
				long[] terms = new long[m - least + 1];
				for (int k = least; k <= m; k++) {
					terms[k - least] = choose(n - k, m - k) * e[k];
				}
				subsetSums(terms, counts);
			}
		} else {
			long bankerProduct = 1;
			for (long c : bankers) {
				bankerProduct *= c;
			}
			long[] e = elementary(others);
			int d = bankers.size();
			List<Long> terms = new ArrayList<>();
			for (int k = Math.max(least, d + 1); k <= n; k++) {
				terms.add(bankerProduct * e[k - d]);
			}
			subsetSums(terms.stream().mapToLong(Long::longValue).toArray(), counts);
		}
		return counts;
	}

	/** Adds the entries of one part of a code to picks (see {@link #possibleBets}). */
	private void entries(String lotno, String part, boolean banker, boolean single, LocalDateTime now,
			Map<String, long[]> picks) throws Refused {
		for (String entry : part.split("\\^")) {
			if (entry.isEmpty()) {
				continue;
			}
			String[] f = entry.split("\\|", -1);
			// A Beidan entry is "number|options".
			boolean beidan = Beidan.LOTNO.equals(lotno);
			if (beidan ? f.length != 2 : f.length != 4 && f.length != 5) {
				throw new Refused(LotServer.BAD_REQUEST, "投注内容有误");
			}
			String play = f.length == 5 ? f[3] : lotno;
			if (!play.equals(lotno) && !lotno.equals(JcMatches.HUN)
					&& !(SPF_FAMILY.contains(play) && SPF_FAMILY.contains(lotno))) {
				throw new Refused(LotServer.BAD_REQUEST, "投注内容与玩法不符");
			}
			JcMatches.Match m = beidan ? server.beidan.find(f[0]) : server.jcMatches.find(f[0], f[1], f[2]);
			if (m == null) {
				throw new Refused(LotServer.REFUSED, "场次" + f[f.length - 2] + "不存在");
			}
			String name = f[f.length - 2] + " " + m.home + "VS" + m.guest;
			if (!now.isBefore(m.close)) {
				throw new Refused(LotServer.REFUSED, name + "已停止销售");
			}
			if (!play.equals(JcMatches.HUN) && !m.sells(play, single)) {
				throw new Refused(LotServer.REFUSED, name + "不支持该玩法的" + (single ? "单关" : "过关") + "投注");
			}
			long options = options(play, f[f.length - 1]);
			long[] p = picks.computeIfAbsent(m.key(), k -> new long[2]);
			p[0] += options;
			if (banker) {
				p[1] = 1;
			}
		}
	}

	/** How many different valid options a play's option codes hold. */
	private static long options(String play, String codes) throws Refused {
		List<String> valid;
		switch (play) {
		case JcMatches.JQS:
			valid = JcMatches.JQS_CODES;
			break;
		case JcMatches.BQC:
			valid = JcMatches.BQC_CODES;
			break;
		case JcMatches.BF:
			valid = JcMatches.BF_CODES;
			break;
		case Beidan.LOTNO:
			valid = Beidan.CODES;
			break;
		default:
			valid = JcMatches.SPF_CODES;
		}
		String s = codes.replaceAll("[,;\\s]", "");
		int width = valid.get(0).length();
		Set<String> seen = new TreeSet<>();
		if (s.isEmpty() || s.length() % width != 0) {
			throw new Refused(LotServer.BAD_REQUEST, "投注选项有误");
		}
		for (int i = 0; i < s.length(); i += width) {
			String option = s.substring(i, i + width);
			if (!valid.contains(option) || !seen.add(option)) {
				throw new Refused(LotServer.BAD_REQUEST, "投注选项有误");
			}
		}
		return seen.size();
	}

	/** e[k] = the sum over every k of the counts of their product (e[0] = 1). */
	private static long[] elementary(List<Long> counts) {
		long[] e = new long[counts.size() + 1];
		e[0] = 1;
		for (long c : counts) {
			for (int k = e.length - 1; k >= 1; k--) {
				e[k] += e[k - 1] * c;
			}
		}
		return e;
	}

	private static long choose(int n, int k) {
		long r = 1;
		for (int i = 1; i <= k; i++) {
			r = r * (n - k + i) / i;
		}
		return r;
	}

	private static void subsetSums(long[] terms, Set<Long> sums) {
		for (int mask = 1; mask < (1 << terms.length); mask++) {
			long s = 0;
			for (int i = 0; i < terms.length; i++) {
				if ((mask & (1 << i)) != 0) {
					s += terms[i];
				}
			}
			sums.add(s);
		}
	}

	// command QueryLot, type joinInfo ---------------------------------------------------------------

	/**
	 * lotno ("JC_Z" or "" for every JC plan; J00001 also takes J00013 plans; a number lottery for its
	 * seeded plans), batchcode ("" for
	 * any), orderBy ("progress", "allAtm", else newest), orderDir ("desc"/"asc"), pageindex (from
	 * 0), maxresult, search (starter's name or userno). Reply: totalPage and result, the page's plans;
	 * "0047" when no plan matches.
	 */
	JSONObject joinInfo(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		String batchcode = LotServer.str(req, "batchcode");
		String search = LotServer.str(req, "search");
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject plan : plans) {
			String planLotno = plan.getString("lotno");
			boolean lotnoMatches = lotno.isEmpty() || lotno.equals(planLotno)
					|| ("JC_Z".equals(lotno) && planLotno.startsWith("J"))
					|| (JcMatches.SPF.equals(lotno) && JcMatches.RQSPF.equals(planLotno));
			JSONObject row = row(plan);
			if (lotnoMatches && batchcode.isEmpty()
					&& (search.isEmpty() || row.getString("name").contains(search) || search.equals(row.getString("starterUserNo")))) {
				rows.add(row);
			}
		}
		if (rows.isEmpty()) {
			return LotServer.fail("0047", "暂无合买方案");
		}
		String orderBy = LotServer.str(req, "orderBy");
		Comparator<JSONObject> order = "progress".equals(orderBy) ? Comparator.comparingInt(r -> r.getIntValue("progress"))
				: "allAtm".equals(orderBy) ? Comparator.comparingLong(r -> r.getLongValue("allAtm"))
				: Comparator.comparingInt(r -> r.getIntValue("seq"));
		order = order.thenComparingInt(r -> r.getIntValue("seq"));
		rows.sort("asc".equals(LotServer.str(req, "orderDir")) ? order : order.reversed());
		int size = (int) Math.max(1, Math.min(100, fenOr(req, "maxresult", 10)));
		int page = (int) Math.max(0, fenOr(req, "pageindex", 0));
		int totalPage = (rows.size() + size - 1) / size;
		JSONArray result = new JSONArray();
		for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) {
			JSONObject row = rows.get(i);
			row.remove("seq");
			result.add(row);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("totalPage", String.valueOf(totalPage));
		r.put("result", result);
		return r;
	}

	/** A plan as the group-buy list shows it (HeMaiInfoBean); amounts in yuan. */
	private JSONObject row(JSONObject plan) {
		long amount = plan.getLongValue("amount");
		long sold = plan.getLongValue("sold");
		Account starter = server.accounts.byUserno(plan.getString("starterUserNo"));
		String name = starter == null ? "" : !starter.nickname.isEmpty() ? starter.nickname : starter.userName;
		JSONObject r = new JSONObject(true);
		r.put("id", plan.getString("tlotcaseid"));
		r.put("lotno", plan.getString("lotno"));
		r.put("batchCode", "");
		r.put("starterUserNo", plan.getString("starterUserNo"));
		r.put("name", name);
		r.put("allAtm", yuan(amount));
		r.put("atm", yuan(sold));
		r.put("minAmt", yuan(plan.getLongValue("minAmt")));
		r.put("safeAmt", yuan(plan.getLongValue("safeAmt")));
		r.put("safe", String.valueOf(plan.getLongValue("safeAmt") * 100 / amount));
		r.put("progress", String.valueOf(sold * 100 / amount));
		r.put("commisionRation", String.valueOf(plan.getLongValue("commisionRation")));
		r.put("visibility", plan.getString("visibility"));
		r.put("description", plan.getString("description"));
		r.put("lotmulti", plan.getString("lotmulti"));
		r.put("createTime", plan.getString("createTime"));
		r.put("isTop", "false");
		// The starter's record levels (皇冠 奖杯 钻石 星); no plan has been drawn yet.
		for (String level : new String[] { "crown", "grayCrown", "cup", "grayCup", "diamond", "grayDiamond",
				"starNum", "grayStarNum" }) {
			r.put(level, 0);
		}
		r.put("seq", plan.getIntValue("seq"));
		return r;
	}

	// helpers ---------------------------------------------------------------------------------------

	/** A whole-number field (fen, a multiple, a percentage); dflt when absent; refused when not a number. */
	private static long fen(JSONObject req, String key, long dflt) throws Refused {
		String v = LotServer.str(req, key);
		if (v.isEmpty()) {
			return dflt;
		}
		try {
			return Long.parseLong(v);
		} catch (NumberFormatException e) {
			throw new Refused(LotServer.BAD_REQUEST, "投注内容有误：" + key);
		}
	}

	private static long fenOr(JSONObject req, String key, long dflt) {
		try {
			return fen(req, key, dflt);
		} catch (Refused e) {
			return dflt;
		}
	}

	private static String yuan(long fen) {
		return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%d.%02d", fen / 100, fen % 100);
	}
}
