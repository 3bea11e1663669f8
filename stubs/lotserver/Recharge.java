// Stand-in for the app's lottery server: recharge. LianLian bound cards and charges, Alipay and
// WeChat orders, the payment networks' notices of paid orders (which credit the balance), the
// new-user recharge campaign, and the texts that the server keeps under a key.
package lotserver;

import com.alibaba.fastjson.JSONObject;

import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

final class Recharge {

	/** Where the payment networks send their notices: this server. */
	private static final String NOTIFY_URL = "http://www.lottery.example/lotserver/LotteryServlet";

	private final LotServer server;
	final JSONObject texts;
	private final JSONObject campaign;
	/** Bank name and card type ("2" debit, "3" credit) by the first six digits of a card number. */
	private final JSONObject banks;
	private final Map<String, Order> orders = new HashMap<>();
	private int sequence;

	private static final class Order {
		Account account;
		long fen;
		/** A new card (LianLian), bound to the account once paid; null for other orders. */
		String cardNo;
		String name;
		String certid;
		boolean paid;
		/** Bought guess points (chargetype "1") rather than balance. */
		boolean score;
	}

	Recharge(LotServer server, JSONObject seed) {
		this.server = server;
		texts = seed.getJSONObject("texts");
		campaign = seed.getJSONObject("campaign");
		banks = seed.getJSONObject("banks");
	}

	/** command information, newsType messageContent: the text kept under keyStr, as content. */
	JSONObject text(JSONObject req) {
		String content = texts.getString(LotServer.str(req, "keyStr"));
		if (content == null) {
			return LotServer.fail(LotServer.REFUSED, "没有该内容");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("content", content);
		return r;
	}

	/** command lianlianCharge, requestType getBindBankCard: userno; refused when no card is bound. */
	JSONObject bankCards(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		if (a == null || a.cards.isEmpty()) {
			return LotServer.fail(LotServer.REFUSED, "您还没有绑定银行卡");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", a.cards);
		return r;
	}

	/** command lianlianCharge, requestType unbindBankCard: userno + agreeNo. */
	JSONObject unbind(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		String agreeNo = LotServer.str(req, "agreeNo");
		if (a == null || !a.cards.removeIf(c -> agreeNo.equals(c.getString("agreeNo")))) {
			return LotServer.fail(LotServer.REFUSED, "该银行卡未绑定");
		}
		return LotServer.ok("解绑成功");
	}

	/**
	 * command lianlianCharge, requestType charge: userno, amount (fen), and a bound card's agreeNo
	 * or a new cardno with the holder's name and certid. The reply's result is the LianLian order.
	 */
	JSONObject lianlianCharge(JSONObject req) {
		Order o = order(req);
		if (o == null) {
			return LotServer.fail(LotServer.REFUSED, "请输入正确的充值金额");
		}
		String agreeNo = LotServer.str(req, "agreeNo");
		String cardNo = LotServer.str(req, "cardno");
		if (agreeNo.isEmpty() && !cardNo.matches("[0-9]{15,19}")) {
			return LotServer.fail(LotServer.REFUSED, "请输入正确的银行卡号");
		}
		if (!agreeNo.isEmpty() && o.account.cards.stream().noneMatch(c -> agreeNo.equals(c.getString("agreeNo")))) {
			return LotServer.fail(LotServer.REFUSED, "该银行卡未绑定");
		}
		if (agreeNo.isEmpty()) {
			o.cardNo = cardNo;
			o.name = LotServer.str(req, "name");
			o.certid = LotServer.str(req, "certid");
		}
		String no = open(o);
		JSONObject order = new JSONObject(true);
		order.put("no_order", no);
		order.put("dt_order", no.substring(2, 16));
		order.put("money_order", yuan(o.fen));
		order.put("name_goods", "彩票充值");
		order.put("notify_url", NOTIFY_URL);
		JSONObject r = LotServer.ok("订单已生成");
		r.put("result", order);
		return r;
	}

	/** command recharge: userno, amount (fen), rechargetype 18 (Alipay: the order string in value) or 16 (WeChat prepay). */
	JSONObject recharge(JSONObject req) {
		String type = LotServer.str(req, "rechargetype");
		if (!type.equals("18") && !type.equals("16")) {
			return LotServer.fail(LotServer.BAD_REQUEST, "不支持的充值方式");
		}
		Order o = order(req);
		if (o == null) {
			return LotServer.fail(LotServer.REFUSED, "请输入正确的充值金额");
		}
		String no = open(o);
		JSONObject r = LotServer.ok("订单已生成");
		if (type.equals("18")) {
			// Alipay's order string also carries partner, service, sign and sign_type, and this
			// stub leaves them out; it sends only the order number, subject, amount in yuan and
			// notify URL.
			r.put("value", "out_trade_no=\"" + no + "\"&subject=\"彩票充值\"&total_fee=\"" + yuan(o.fen)
					+ "\"&notify_url=\"" + NOTIFY_URL + "\"");
		} else {
			r.put("appId", "YOUR_WX_APP_ID");
			r.put("partnerId", "lotserver");
			r.put("prepayId", no);
			r.put("nonceStr", Integer.toHexString(no.hashCode()));
			r.put("timeStamp", String.valueOf(server.clock.millis() / 1000));
			// WeChat Pay signs the app-pay fields with an MD5 or HMAC-SHA256 digest over the
			// sorted parameters and the merchant key. This stub's sign is only the hex string hash
			// of prepayId plus timeStamp.
			r.put("sign", Integer.toHexString((no + r.getString("timeStamp")).hashCode()));
		}
		return r;
	}

	/** A payment network's notice (no command): the order (no_order or out_trade_no) is paid. */
	JSONObject paid(JSONObject req) {
		Order o = orders.get(LotServer.str(req, "no_order") + LotServer.str(req, "out_trade_no"));
		if (o == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "订单不存在");
		}
		if (!o.paid) {
			o.paid = true;
			if (o.score) {
				o.account.score += o.fen * Guess.POINTS_PER_FEN;
			} else {
				o.account.balance += o.fen;
			}
			if (o.cardNo != null) {
				bind(o);
			}
		}
		return LotServer.ok("success");
	}

	/**
	 * command activity, requestType chargeActivity: userno. Each step is "1" to do, "2" done or "3"
	 * failed: registered as a new user, a first recharge of chargeAmt or more, phone and ID bound.
	 */
	JSONObject chargeActivity(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		JSONObject r = LotServer.ok("查询成功");
		r.putAll(campaign);
		if (a != null) {
			long least = Long.parseLong(campaign.getString("chargeAmt")) * 100;
			boolean charged = orders.values().stream().anyMatch(o -> o.account == a && o.paid && o.fen >= least);
			boolean bound = !a.phone.isEmpty() && !a.certid.isEmpty();
			r.put("todayRegister", a.chargeActivity ? "2" : "3");
			r.put("firstCharge", charged ? "2" : "1");
			r.put("bindUserInfo", bound ? "2" : "1");
			r.put("isGetAmt", a.chargeActivity && charged && bound ? "1" : "0");
		}
		return r;
	}

	/** A new order of the user for amount (whole fen, at least 1 yuan); null when either is wrong. */
	private Order order(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		long fen;
		try {
			fen = (long) Double.parseDouble(LotServer.str(req, "amount"));
		} catch (NumberFormatException e) {
			return null;
		}
		if (a == null || fen < 100) {
			return null;
		}
		Order o = new Order();
		o.account = a;
		o.fen = fen;
		o.score = "1".equals(LotServer.str(req, "chargetype"));
		return o;
	}

	private String open(Order o) {
		String no = "LT" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
				.format(server.clock.instant().atZone(server.clock.getZone())) + String.format("%04d", ++sequence);
		orders.put(no, o);
		return no;
	}

	private void bind(Order o) {
		JSONObject bank = banks.getJSONObject(o.cardNo.substring(0, 6));
		JSONObject card = new JSONObject(true);
		card.put("bankName", bank == null ? "银行卡" : bank.getString("name"));
		card.put("cardNo", o.cardNo.substring(o.cardNo.length() - 4));
		card.put("cardType", bank == null ? "2" : bank.getString("cardType"));
		card.put("agreeNo", "AG" + o.account.userno + Integer.toHexString(o.cardNo.hashCode()));
		o.account.cards.removeIf(c -> card.getString("agreeNo").equals(c.getString("agreeNo")));
		o.account.cards.add(card);
		if (o.account.certid.isEmpty()) {
			o.account.name = o.name;
			o.account.certid = o.certid;
		}
	}

	private static String yuan(long fen) {
		return String.format("%d.%02d", fen / 100, fen % 100);
	}
}
