package com.lorlavia.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON request that every server call starts from, and holds the request's key names.
 */
public class ProtocolManager {

	private static ProtocolManager instance = null;

	public static final String COMMAND = "command";
	public static final String REQUESTTYPE = "requestType";
	public static final String TYPE = "type";
	public static final String USERNO = "userno";
	public static final String PHONE_NUM = "phonenum";
	public static final String PHONENUM = "phonenum";
	public static final String SESSIONID = "sessionid";
	public static final String PASSWORD = "password";
	public static final String NEWPASS = "newPass";
	public static final String NAME = "name";
	public static final String CERTID = "certid";
	public static final String OPENID = "openId";
	public static final String SECURITYCODE = "securityCode";
	public static final String BINPHONENUM = "bindPhoneNum";
	public static final String VALIDATEPHONE = "validatePhone";
	public static final String COOPID = "coopid";
	public static final String AGENCYNO = "agencyno";
	public static final String RECOMMENDER = "recommender";
	public static final String KEYSTR = "keyStr";
	public static final String ACCESS_TOKEN = "accessToken";
	public static final String EVENT = "event";
	public static final String GROUP_ID = "groupId";
	public static final String MODIFY_ID = "id";
	public static final String LOTNO = "lotno";
	public static final String BATCHCODE = "batchcode";
	public static final String SELLWAY = "sellway";
	public static final String PAGEINDEX = "pageindex";
	public static final String MAXRESULT = "maxresult";
	public static final String AMOUNT = "amount";
	public static final String CARDNO = "cardno";
	public static final String CARDTYPE = "cardtype";
	public static final String RECHARGETYPE = "rechargetype";
	public static final String CHARGETYPE = "chargetype";
	public static final String PAYTYPE = "paytype";
	public static final String PAYTYPE_ = "payType";
	public static final String AGREENO = "agreeNo";
	public static final String BANKACCOUNT = "bankaccount";
	public static final String BETTYPE = "bettype";
	public static final String BETCODE = "betcode";
	public static final String LOTMULTI = "lotmulti";
	public static final String ONEAMOUNT = "oneAmount";
	public static final String ISSELLWAYS = "isSellWays";
	/** The TYPE of the current-issue query of a high-frequency lottery. */
	public static final String HIGHFREQENCYTPYE = "highFrequency";

	private ProtocolManager() {
	}

	public static synchronized ProtocolManager getInstance() {
		if (instance == null) {
			instance = new ProtocolManager();
		}
		return instance;
	}

	/** A new request on each call, with the client's default fields. */
	public JSONObject getDefaultJsonProtocol() {
		JSONObject protocol = new JSONObject();
		try {
			protocol.put("platform", "android");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return protocol;
	}
}
