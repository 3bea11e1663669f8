package com.lorlavia.constant;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Values shared across the app. */
public class Constants {

	/** The server that the one-argument InternetUtils calls post to. */
	public static final String SERVER_URL = "http://www.lottery.example/lotserver/LotteryServlet";

	/** The screen's width in pixels, set when the application starts. */
	public static int SCREEN_WIDTH;

	public static boolean hasLogin = false;

	/** Extra value handed to MainGroup with a page from a push. */
	public static final String PUSH_VALUE = "";

	/** Message types of the group chat. */
	public static final String GROUPCHAT = "groupchat";
	public static final String SYSTEM = "system";

	/** The type of a bet made from a number analysis or a win verification. */
	public static final int NUMBER_ANALYSIS = 40;

	/** The super-lotto draws that the trend chart loaded last. */
	public static List<JSONObject> dltList = new ArrayList<JSONObject>();
}
