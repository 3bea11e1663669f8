/*
 * Sends one user's paged inbox-list query to the lottery servlet and returns the raw response
 * text. The request is the protocol manager's default JSON object, with the "letter" command,
 * request type "list" and the paging values added. It is sent as a string through the secure GET
 * helper.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 站内信查询Interface
 */
public class LetterQueryInterface {
    private static String COMMAND = "letter";
    private static LetterQueryInterface instance = null;
    private LetterQueryInterface() {}
    
    public static synchronized LetterQueryInterface getInstance() {
        if (instance == null) {
            instance = new LetterQueryInterface();
        }
        return instance;
    }
    /**
     * Static, so callers need not use getInstance(). maxresult and pageindex are forwarded as
     * given strings, with no parsing or range check here.
     */
    public static String letter(String userno,String maxresult,String pageindex) {
    	JSONObject jsonProtocol = ProtocolManager.getInstance().
        getDefaultJsonProtocol();  
       // Stays empty if adding a field throws JSONException, so on that failure callers get "" and
       // not null.
       String result = "";
       try {
           jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
           jsonProtocol.put(ProtocolManager.USERNO, userno);
           jsonProtocol.put(ProtocolManager.REQUESTTYPE, "list");
           jsonProtocol.put(ProtocolManager.MAXRESULT, maxresult);
           jsonProtocol.put(ProtocolManager.PAGEINDEX, pageindex);  
           String url = "http://www.lottery.example/lotserver/LotteryServlet";
           result = InternetUtils.GetMethodOpenHttpConnectSecurity(url, jsonProtocol.toString());           
       } catch (JSONException e) {
           e.printStackTrace();
       }
       return result;
    }
}
