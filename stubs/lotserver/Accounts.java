// Stand-in for the app's lottery server: accounts, sessions and SMS codes, and the handlers of
// login, third-party login, registration, forgotten password, bound identity and phone, and balance.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Accounts {

	/** How long an SMS code, and a passed code check, stay good. */
	private static final Duration CODE_LIFETIME = Duration.ofMinutes(30);

	private final LotServer server;
	private final SecureRandom random = new SecureRandom();

	private final List<Account> accounts = new ArrayList<>();
	/** sessionid → userno */
	private final Map<String, String> sessions = new HashMap<>();
	/** phone → last code sent, and when. */
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, Instant> codeSentAt = new HashMap<>();
	/** userno → time its code check passed; lets resetPassword through once. */
	private final Map<String, Instant> codeChecked = new HashMap<>();

	Accounts(LotServer server, JSONArray seed) {
		this.server = server;
		for (int i = 0; i < seed.size(); i++) {
			JSONObject s = seed.getJSONObject(i);
			Account a = new Account();
			a.phone = s.getString("phone");
			a.password = s.getString("password");
			a.userno = s.getString("userno");
			a.userName = or(s.getString("userName"), a.phone);
			a.name = or(s.getString("name"), "");
			a.certid = or(s.getString("certid"), "");
			a.email = or(s.getString("email"), "");
			a.nickname = or(s.getString("nickname"), "");
			a.chargeActivity = s.getBooleanValue("chargeActivity");
			a.balance = s.getLongValue("balance") * 100;
			accounts.add(a);
		}
	}

	// Lookups ---------------------------------------------------------------------------------------

	Account byUserno(String userno) {
		for (Account a : accounts) {
			if (!userno.isEmpty() && a.userno.equals(userno)) {
				return a;
			}
		}
		return null;
	}

	/** By bound phone or by login name. */
	Account byLogin(String phoneOrName) {
		if (phoneOrName.isEmpty()) {
			return null;
		}
		for (Account a : accounts) {
			if (a.phone.equals(phoneOrName)) {
				return a;
			}
		}
		for (Account a : accounts) {
			if (a.userName.equals(phoneOrName)) {
				return a;
			}
		}
		return null;
	}

	/** The account a session belongs to; null for an unknown session. */
	Account bySession(String sessionid) {
		String userno = sessions.get(sessionid);
		return userno == null ? null : byUserno(userno);
	}

	String lastCode(String phone) {
		return codes.get(phone);
	}

	// login -----------------------------------------------------------------------------------------

	/** command login: phonenum (phone or login name) + password. */
	JSONObject login(JSONObject req) {
		String login = LotServer.str(req, "phonenum");
		String password = req.getString("password");
		Account a = byLogin(login);
		if (a == null || password == null || !a.password.equals(password)) {
			return LotServer.fail(LotServer.REFUSED, "用户名或密码错误");
		}
		return loginReply(a, "登录成功");
	}

	/** command login, requestType unionLogin: source + openId (+ nickName, stepAuthKey). */
	JSONObject unionLogin(JSONObject req) {
		String source = LotServer.str(req, "source");
		String openId = LotServer.str(req, "openId");
		if (source.isEmpty() || openId.isEmpty()) {
			return LotServer.fail(LotServer.REFUSED, "第三方账号信息不完整，请重新授权");
		}
		String key = source + ":" + openId;
		Account a = null;
		for (Account each : accounts) {
			if (each.unionKey.equals(key)) {
				a = each;
			}
		}
		if (a == null) {
			a = new Account();
			a.userno = newUserno();
			a.userName = source + "_" + a.userno;
			a.nickname = LotServer.str(req, "nickName");
			a.unionKey = key;
			accounts.add(a);
		}
		return loginReply(a, "登录成功");
	}

	/** Opens a session and answers with the fields the login screens store. */
	private JSONObject loginReply(Account a, String message) {
		String sessionid = hex(16);
		sessions.put(sessionid, a.userno);
		a.randomNumber = hex(8);
		JSONObject r = LotServer.ok(message);
		r.put("userno", a.userno);
		r.put("sessionid", sessionid);
		r.put("mobileid", a.phone);
		r.put("userName", a.userName);
		r.put("name", a.name);
		r.put("certid", a.certid);
		r.put("email", a.email);
		r.put("nickName", a.nickname);
		r.put("randomNumber", a.randomNumber);
		r.put("accessToken", hex(16));
		r.put("encrypted_userno", Base64.getUrlEncoder().withoutPadding()
				.encodeToString(a.userno.getBytes(StandardCharsets.UTF_8)));
		r.put("isChargeActivity", a.chargeActivity);
		return r;
	}

	// register --------------------------------------------------------------------------------------

	/** command register: phonenum, password, certid, name, agencyno, recommender. */
	JSONObject register(JSONObject req) {
		String phone = LotServer.str(req, "phonenum");
		String password = req.getString("password");
		if (!isPhone(phone)) {
			return LotServer.fail(LotServer.REFUSED, "请输入正确的手机号码");
		}
		if (!isPassword(password)) {
			return LotServer.fail(LotServer.REFUSED, "密码长度应为6-16位");
		}
		if (byLogin(phone) != null) {
			return LotServer.fail(LotServer.REFUSED, "该手机号已注册");
		}
		Account a = new Account();
		a.userno = newUserno();
		a.phone = phone;
		a.userName = phone;
		a.password = password;
		a.name = LotServer.str(req, "name");
		a.certid = LotServer.str(req, "certid");
		a.agencyno = LotServer.str(req, "agencyno");
		a.recommender = LotServer.str(req, "recommender");
		a.chargeActivity = true;
		accounts.add(a);
		return loginReply(a, "注册成功");
	}

	/** command register, type quickRegister: phonenum; the server makes the password and answers it as password. */
	JSONObject quickRegister(JSONObject req) {
		req.put("password", String.format("%06d", random.nextInt(1000000)));
		JSONObject r = register(req);
		if (LotServer.OK.equals(r.getString("error_code"))) {
			r.put("password", req.getString("password"));
		}
		return r;
	}

	// forgotten password (command updateUserInfo) -----------------------------------------------------

	/**
	 * type sendIdentifyCode. Step 1 sends phonenum (phone or login name) + validatePhone; the resend
	 * form sends userno + userName + phonenum (the bound phone, maybe "") with validatePhone false.
	 * The code goes to the account's bound phone, or, for validatePhone false and no account, to
	 * phonenum itself.
	 */
	JSONObject sendIdentifyCode(JSONObject req) {
		String login = LotServer.str(req, "phonenum");
		Account a = byUserno(LotServer.str(req, "userno"));
		if (a == null) {
			a = byLogin(login);
		}
		if (a == null) {
			a = byLogin(LotServer.str(req, "userName"));
		}
		String phone;
		if (a != null) {
			if (a.phone.isEmpty()) {
				return LotServer.fail(LotServer.REFUSED, "该账号未绑定手机号，无法发送验证码");
			}
			phone = a.phone;
		} else if (req.getBooleanValue("validatePhone") || !isPhone(login)) {
			return LotServer.fail(LotServer.REFUSED, "该用户不存在");
		} else {
			phone = login;
		}
		JSONObject r = LotServer.ok("验证码已发送至手机" + masked(phone));
		text(phone);
		JSONObject result = new JSONObject(true);
		result.put("userno", a == null ? "" : a.userno);
		result.put("userName", a == null ? "" : a.userName);
		result.put("bindPhone", phone);
		r.put("result", result);
		return r;
	}

	/** type validIdentifyCode: phonenum (bound phone or login name) + securityCode. */
	JSONObject validIdentifyCode(JSONObject req) {
		String login = LotServer.str(req, "phonenum");
		Account a = byLogin(login);
		String wrong = wrongCode(a != null ? a.phone : login, LotServer.str(req, "securityCode"));
		if (wrong != null) {
			return LotServer.fail(LotServer.REFUSED, wrong);
		}
		if (a != null) {
			codeChecked.put(a.userno, server.clock.instant());
		}
		return LotServer.ok("验证成功");
	}

	/** Why the code is not the live one last texted to the phone; null when it is (it is then used up). */
	private String wrongCode(String phone, String securityCode) {
		String code = codes.get(phone);
		Instant sent = codeSentAt.get(phone);
		if (code == null || sent == null) {
			return "请先获取验证码";
		}
		if (server.clock.instant().isAfter(sent.plus(CODE_LIFETIME))) {
			return "验证码已过期，请重新获取";
		}
		if (!code.equals(securityCode)) {
			return "验证码错误";
		}
		codes.remove(phone);
		codeSentAt.remove(phone);
		return null;
	}

	/** type resetPassword: userno + newPass, after a passed code check for that user. */
	JSONObject resetPassword(JSONObject req) {
		Account a = byUserno(LotServer.str(req, "userno"));
		if (a == null) {
			return LotServer.fail(LotServer.REFUSED, "该用户不存在");
		}
		Instant checked = codeChecked.get(a.userno);
		if (checked == null || server.clock.instant().isAfter(checked.plus(CODE_LIFETIME))) {
			return LotServer.fail(LotServer.REFUSED, "请先验证短信验证码");
		}
		String newPass = req.getString("newPass");
		if (!isPassword(newPass)) {
			return LotServer.fail(LotServer.REFUSED, "密码长度应为6-16位");
		}
		a.password = newPass;
		codeChecked.remove(a.userno);
		sessions.values().removeIf(a.userno::equals);
		return LotServer.ok("密码重置成功，请使用新密码登录");
	}

	// identity, bound phone and balance (command updateUserInfo) ----------------------------------------

	/** type updateSecurityCode: texts a code to phonenum; updateUserIdentity checks it. */
	JSONObject updateSecurityCode(JSONObject req) {
		String phone = LotServer.str(req, "phonenum");
		if (!isPhone(phone)) {
			return LotServer.fail(LotServer.REFUSED, "请输入正确的手机号码");
		}
		text(phone);
		return LotServer.ok("验证码已发送至手机" + masked(phone));
	}

	/** type validUpdateIdentify: userno; result "true" when the user has an identity to change. */
	JSONObject validUpdateIdentify(JSONObject req) {
		Account a = byUserno(LotServer.str(req, "userno"));
		if (a == null) {
			return LotServer.fail(LotServer.REFUSED, "该用户不存在");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", String.valueOf(!a.certid.isEmpty()));
		return r;
	}

	/**
	 * type updateUserIdentity: userno, phonenum (the bound phone) + its securityCode, proof by
	 * password or, when that is empty, by openId of the account's third-party login; new name, certid.
	 */
	JSONObject updateUserIdentity(JSONObject req) {
		Account a = byUserno(LotServer.str(req, "userno"));
		if (a == null || a.phone.isEmpty() || !a.phone.equals(LotServer.str(req, "phonenum"))) {
			return LotServer.fail(LotServer.REFUSED, "请使用绑定的手机号获取验证码");
		}
		String password = LotServer.str(req, "password");
		String openId = LotServer.str(req, "openId");
		if (password.isEmpty() ? openId.isEmpty() || !a.unionKey.endsWith(":" + openId) : !password.equals(a.password)) {
			return LotServer.fail(LotServer.REFUSED, password.isEmpty() ? "请先登录验证" : "密码错误");
		}
		String name = LotServer.str(req, "name");
		String certid = LotServer.str(req, "certid");
		if (name.isEmpty() || certid.isEmpty()) {
			return LotServer.fail(LotServer.BAD_REQUEST, "请输入真实姓名和身份证号");
		}
		String wrong = wrongCode(a.phone, LotServer.str(req, "securityCode"));
		if (wrong != null) {
			return LotServer.fail(LotServer.REFUSED, wrong);
		}
		a.name = name;
		a.certid = certid;
		return LotServer.ok("身份信息修改成功");
	}

	/** type bindUserInfo: userno; bindPhoneNum + securityCode, and/or name + certid, for what is not bound yet. */
	JSONObject bindUserInfo(JSONObject req) {
		Account a = byUserno(LotServer.str(req, "userno"));
		String phone = LotServer.str(req, "bindPhoneNum");
		String name = LotServer.str(req, "name");
		String certid = LotServer.str(req, "certid");
		if (a == null) {
			return LotServer.fail(LotServer.REFUSED, "该用户不存在");
		}
		if (phone.isEmpty() && certid.isEmpty()) {
			return LotServer.fail(LotServer.BAD_REQUEST, "请输入要绑定的信息");
		}
		if (!phone.isEmpty() && (!a.phone.isEmpty() || byLogin(phone) != null)) {
			return LotServer.fail(LotServer.REFUSED, "该手机号已绑定");
		}
		if (!certid.isEmpty() && !a.certid.isEmpty()) {
			return LotServer.fail(LotServer.REFUSED, "您已绑定身份证");
		}
		String wrong = phone.isEmpty() ? null : wrongCode(phone, LotServer.str(req, "securityCode"));
		if (wrong != null) {
			return LotServer.fail(LotServer.REFUSED, wrong);
		}
		if (!phone.isEmpty()) {
			a.phone = phone;
		}
		if (!certid.isEmpty()) {
			a.name = name;
			a.certid = certid;
		}
		return LotServer.ok("绑定成功");
	}

	/** type userCenter: userno + sessionid; the balance in yuan (bet_balance). */
	JSONObject userCenter(JSONObject req) {
		Account a = bySession(LotServer.str(req, "sessionid"));
		if (a == null || !a.userno.equals(LotServer.str(req, "userno"))) {
			return LotServer.fail(LotServer.REFUSED, "登录已失效，请重新登录");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("bet_balance", String.format("%d.%02d", a.balance / 100, a.balance % 100));
		r.put("score", String.valueOf(a.score));
		return r;
	}

	/** requestType setOrderEmail: userno, lotno, state "1" (e-mail the plans, needs a bound e-mail) or "0". */
	JSONObject setOrderEmail(JSONObject req) {
		Account a = byUserno(LotServer.str(req, "userno"));
		String lotno = LotServer.str(req, "lotno");
		String state = LotServer.str(req, "state");
		if (a == null) {
			return LotServer.fail(LotServer.REFUSED, "请先登录");
		}
		if (lotno.isEmpty() || !("1".equals(state) || "0".equals(state))) {
			return LotServer.fail(LotServer.BAD_REQUEST, "设置有误");
		}
		if ("1".equals(state) && a.email.isEmpty()) {
			return LotServer.fail(LotServer.REFUSED, "请先绑定邮箱");
		}
		if ("1".equals(state)) {
			a.orderEmails.add(lotno);
		} else {
			a.orderEmails.remove(lotno);
		}
		JSONObject r = LotServer.ok("1".equals(state) ? "方案将发送到" + a.email : "已取消方案存档");
		r.put("lotno", lotno);
		r.put("state", state);
		return r;
	}

	// helpers ---------------------------------------------------------------------------------------

	/** Texts a new code to the phone (kept for the SMS gateway's view and the check) and returns it. */
	private String text(String phone) {
		String code = String.format("%06d", random.nextInt(1_000_000));
		codes.put(phone, code);
		codeSentAt.put(phone, server.clock.instant());
		return code;
	}

	private String newUserno() {
		while (true) {
			String userno = String.format("%08d", random.nextInt(100_000_000));
			if (byUserno(userno) == null) {
				return userno;
			}
		}
	}

	private String hex(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		StringBuilder s = new StringBuilder();
		for (byte x : b) {
			s.append(String.format("%02x", x));
		}
		return s.toString();
	}

	private static boolean isPhone(String s) {
		return s != null && s.matches("1\\d{10}");
	}

	private static boolean isPassword(String s) {
		return s != null && s.length() >= 6 && s.length() <= 16;
	}

	private static String masked(String phone) {
		return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
	}

	private static String or(String v, String dflt) {
		return v == null ? dflt : v;
	}
}
