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

	/**
	 * Static, so it lasts only as long as the process; after a restart the app starts with false
	 * until something sets it true again.
	 */
	public static boolean hasLogin = false;

	/** Extra value handed to MainGroup with a page from a push. */
	public static final String PUSH_VALUE = "";

	/** Extra of PushWapBrowerActivity: the URL of the page it shows. */
	public static final String PUSH_PAGE_URL = "pushPageUrl";

	/** Message types of the group chat. */
	public static final String GROUPCHAT = "groupchat";
	/**
	 * Message types are compared as text, so changing either value stops it matching messages that
	 * still carry the old string.
	 */
	public static final String SYSTEM = "system";

	/** The type of a bet made from a number analysis or a win verification. */
	public static final int NUMBER_ANALYSIS = 40;

	/** The super-lotto draws that the trend chart loaded last. */
	public static List<JSONObject> dltList = new ArrayList<JSONObject>();

	/** The option boxes of a football match row, by option index. */
	public static int[] mCheckBoxId = { com.elvito.LorlaviaAndroid.R.id.checkBox1, com.elvito.LorlaviaAndroid.R.id.checkBox2,
			com.elvito.LorlaviaAndroid.R.id.checkBox3, com.elvito.LorlaviaAndroid.R.id.checkBox4,
			com.elvito.LorlaviaAndroid.R.id.checkBox5, com.elvito.LorlaviaAndroid.R.id.checkBox6,
			com.elvito.LorlaviaAndroid.R.id.checkBox7, com.elvito.LorlaviaAndroid.R.id.checkBox8,
			com.elvito.LorlaviaAndroid.R.id.checkBox9 };

	/** The Beijing-single issue that the league screen loaded last. */
	public static String currentLoto = "";
}
