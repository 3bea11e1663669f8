/*
 * Asks the lottery servlet for a prize-contrast query on one lottery number, batch code and sale
 * method, and returns the raw response text.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PrizeContrastInterface {
    private static String COMMAND = "QueryLot";
    private static PrizeContrastInterface instance = null;
    
    public static synchronized PrizeContrastInterface getInstance() {
        if (instance == null) {
            instance = new PrizeContrastInterface();
        }
        return instance;
    }
    
    /**
     * Instance method, so callers need an object, such as the one getInstance() lazily creates.
     * All three arguments are forwarded unchecked. An empty string comes back if building the JSON
     * throws JSONException.
     */
    public String prizes(String lotno,String sellWay,String batchcode){
    	JSONObject jsonProtocol = ProtocolManager.getInstance().
				getDefaultJsonProtocol();	
        String result = "";
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.TYPE, "prizeContrast");
			jsonProtocol.put(ProtocolManager.LOTNO, lotno);
			jsonProtocol.put(ProtocolManager.BATCHCODE, batchcode);
			jsonProtocol.put(ProtocolManager.SELLWAY, sellWay);
			String url = "http://www.lottery.example/lotserver/LotteryServlet";
			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
	        
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
    }
}
