// Stand-in for the app's lottery server: bets (command betLot), checked against the session, the
// current issue and the balance, then recorded and paid from the balance.
package lotserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Bets {

	private final LotServer server;
	private final List<JSONObject> bets = new ArrayList<>();

	Bets(LotServer server) {
		this.server = server;
	}

	/**
	 * command betLot: userno + sessionid, lotno, batchcode ("" for the current issue), batchnum
	 * (issues), lotmulti, amount (fen) and betcode: entries "code_multiple_oneAmount_entryAmount",
	 * each ended by "!", whose entryAmount (fen, at multiple 1) times lotmulti and batchnum sum to
	 * the amount.
	 */
	JSONObject bet(JSONObject req) {
		// JC football has no issue; its bets, Beidan's and every group buy (bettype startcase) go to JcBets.
		if (LotServer.str(req, "lotno").startsWith("J") || Beidan.LOTNO.equals(LotServer.str(req, "lotno"))
				|| "startcase".equals(LotServer.str(req, "bettype"))) {
			return server.jcBets.bet(req);
		}
		Account a = server.accounts.bySession(LotServer.str(req, "sessionid"));
		if (a == null || !a.userno.equals(LotServer.str(req, "userno"))) {
			return LotServer.fail(LotServer.REFUSED, "登录已失效，请重新登录");
		}
		JSONObject lottery = new JSONObject();
		lottery.put("lotno", LotServer.str(req, "lotno"));
		JSONObject current = server.highFrequency.currentIssue(lottery);
		if (!LotServer.OK.equals(current.getString("error_code"))) {
			return current;
		}
		String batchcode = LotServer.str(req, "batchcode");
		if (!batchcode.isEmpty() && !batchcode.equals(current.getString("batchcode"))) {
			return LotServer.fail(LotServer.REFUSED, "第" + batchcode + "期已截止，请投注当前期");
		}
		long amount;
		long entries = 0;
		try {
			amount = Long.parseLong(LotServer.str(req, "amount"));
			for (String entry : LotServer.str(req, "betcode").split("!")) {
				if (!entry.isEmpty()) {
					entries += Long.parseLong(entry.substring(entry.lastIndexOf('_') + 1));
				}
			}
			entries *= Long.parseLong(LotServer.str(req, "lotmulti")) * Long.parseLong(LotServer.str(req, "batchnum"));
		} catch (RuntimeException e) {
			return LotServer.fail(LotServer.BAD_REQUEST, "投注内容有误");
		}
		if (amount <= 0 || amount != entries) {
			return LotServer.fail(LotServer.REFUSED, "投注金额有误");
		}
		if (a.balance < amount) {
			return LotServer.fail(LotServer.REFUSED, "余额不足，请先充值");
		}
		a.balance -= amount;
		JSONObject bet = new JSONObject(true);
		bet.put("orderId", "BT" + current.getString("batchcode") + String.format("%05d", bets.size() + 1));
		bet.put("userno", a.userno);
		bet.put("lotno", lottery.getString("lotno"));
		bet.put("batchcode", current.getString("batchcode"));
		bet.put("batchnum", LotServer.str(req, "batchnum"));
		bet.put("lotmulti", LotServer.str(req, "lotmulti"));
		bet.put("betcode", LotServer.str(req, "betcode"));
		bet.put("amount", amount);
		bets.add(bet);
		JSONObject r = LotServer.ok("投注成功，第" + current.getString("batchcode") + "期");
		r.put("orderId", bet.getString("orderId"));
		return r;
	}

	/** Records a bet checked and paid elsewhere (JcBets). */
	void record(JSONObject bet) {
		bets.add(bet);
	}

	/** Every bet recorded, oldest first. */
	List<JSONObject> all() {
		return bets;
	}

	/** The user's last bet as recorded, or null. */
	JSONObject last(String userno) {
		for (int i = bets.size() - 1; i >= 0; i--) {
			if (bets.get(i).getString("userno").equals(userno)) {
				return bets.get(i);
			}
		}
		return null;
	}
}
