/*
 * Fetches the activity title from the lottery server. titleQuery takes the default JSON protocol
 * object from ProtocolManager, sets the "information" command and newsType "activityTitle", sends
 * it through InternetUtils, and returns the server's reply text as it is. titleQuery is static, so
 * callers never need getInstance.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**标题接口*/
public class ActionTitleInterface {
	//接口单例类    
			private static ActionTitleInterface instance = null;

			private static String COMMAND = "information";

			private ActionTitleInterface() {
			}
			//生成单例   
			public static synchronized ActionTitleInterface getInstance() {
				if (instance == null) {
					instance = new ActionTitleInterface();
				}
				return instance;
			}
			
			public static String titleQuery(){
				JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
				// Stays "" if a JSONException is thrown while the request is built, so callers get
				// an empty string instead of an exception.
				String json="";
				try {
					protocolBean.put(ProtocolManager.COMMAND, COMMAND);
					protocolBean.put("newsType", "activityTitle");
					String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurity(
							"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
					json=fromSeverJson;
				} catch (JSONException e) {
					e.printStackTrace();
				}
	
		return json;			
			
	}

}
