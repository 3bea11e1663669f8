// Stand-in for the app's lottery server: one user account as the server keeps it.
package lotserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** A user account. Every field is a non-null string so that replies always carry the key. */
final class Account {
	String userno = "";
	/** Bound mobile phone ("" for an account made by a third-party login). */
	String phone = "";
	/** Login name; the phone number for accounts registered by phone. */
	String userName = "";
	String password = "";
	/** Real name and ID-card number ("" until the user gives them). */
	String name = "";
	String certid = "";
	String email = "";
	String nickname = "";
	String agencyno = "";
	String recommender = "";
	/** Third-party identity, "source:openId" ("" for none). */
	String unionKey = "";
	/** Whether the recharge promotion applies to this user (login's isChargeActivity). */
	boolean chargeActivity;
	/** Money to bet with, in fen. */
	long balance;
	/** Guess points (积分). */
	long score;
	/** Bank cards bound for LianLian pay: bankName, cardNo (last four digits), cardType, agreeNo. */
	final List<JSONObject> cards = new ArrayList<>();
	/** Lotteries whose plans are e-mailed to the user (方案存档). */
	final Set<String> orderEmails = new TreeSet<>();
	/** The auto-login token handed out at the last login. */
	String randomNumber = "";
}
