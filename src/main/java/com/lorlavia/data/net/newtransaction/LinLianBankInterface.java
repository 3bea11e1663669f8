/*
 * Sends bank-card requests for one user to the lottery servlet under one shared charge command:
 * listing bound cards, charging an amount, and unbinding a card. Each method starts from the
 * protocol manager's default JSON object and adds its request type and fields. It then sends the
 * JSON string through the newer secure GET helper and returns the raw response text. The methods
 * are static and share no state, so they can be called in any order. A JSONException while
 * building leaves the returned string empty.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.model.CardBBeanInfo;
import com.lorlavia.util.ProtocolManager;
import com.lorlavia.util.RWSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 连连用户银行卡列表查询
 */
public class LinLianBankInterface {
    private static LinLianBankInterface instance = null;
    private LinLianBankInterface() {}
    
    public static synchronized LinLianBankInterface getInstance() {
        if (instance == null) {
            instance = new LinLianBankInterface();
        }
        return instance;
    }
    
    /**
     * 查询用户的银行卡信息
     * @param userno
     * @return
     */
    public static String getUserBankCard(String userno){
    	// Stays "" if building the request throws JSONException; otherwise holds whatever the GET
    	// helper returns.
    	String re = "";
    	JSONObject jsonProtocol = ProtocolManager.getInstance().
				getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND,"lianlianCharge");
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,"getBindBankCard");
			jsonProtocol.put(ProtocolManager.USERNO,userno);
			String url = "http://www.lottery.example/lotserver/LotteryServlet";
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
    }
    /**
     * 连连支付充值
     * @param ll_count		充值金额
     * @param ll_name		持卡人姓名
     * @param ll_cid		身份证号码
     * @param ll_bankcard	银行卡号
     * @param pre			用户信息
     * @return
     */
    public static String doCharge(String ll_count,String ll_name,String ll_cid,String ll_bankcard,RWSharedPreferences pre){
    	String re = "";
    	JSONObject jsonProtocol = ProtocolManager.getInstance().
				getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND,"lianlianCharge");
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,"charge");
			// The user number is read from the stored preferences under the key "userno" and is
			// not taken as a parameter.
			jsonProtocol.put(ProtocolManager.USERNO,pre.getStringValue("userno"));
			// The amount string is parsed as a float and multiplied by 100, so "12.5" is sent as
			// 1250.0. A non-numeric string throws NumberFormatException, which is not caught here.
			jsonProtocol.put(ProtocolManager.AMOUNT,Float.valueOf(ll_count)*100);
			jsonProtocol.put(ProtocolManager.CARDNO,ll_bankcard);
			jsonProtocol.put(ProtocolManager.CARDTYPE,"1001");//银行卡类型
			jsonProtocol.put(ProtocolManager.NAME,ll_name);
			jsonProtocol.put(ProtocolManager.CERTID,ll_cid);
			// This overload sends the card number and leaves pay type and agreement number as
			// empty strings.
			jsonProtocol.put(ProtocolManager.PAYTYPE,"");
			jsonProtocol.put(ProtocolManager.AGREENO,"");
			String url = "http://www.lottery.example/lotserver/LotteryServlet";
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
    }
    /**
     * 充值
     * @param ll_count
     * @param ll_name
     * @param ll_cid
     * @param ll_bankcard
     * @param cardInfo
     * @return
     */
    public static String doCharge(String userno,String ll_count,String ll_name,String ll_cid,String ll_bankcard,
    		CardBBeanInfo cardInfo){
    	String re = "";
    	JSONObject jsonProtocol = ProtocolManager.getInstance().
				getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND,"lianlianCharge");
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,"charge");
			jsonProtocol.put(ProtocolManager.USERNO,userno);
			// Same scaling as the other overload: "12.5" becomes 1250.0, and a non-numeric amount
			// throws NumberFormatException out of this method.
			jsonProtocol.put(ProtocolManager.AMOUNT,Float.valueOf(ll_count)*100);
			jsonProtocol.put(ProtocolManager.CARDTYPE,"1001");//银行卡类型
			jsonProtocol.put(ProtocolManager.NAME,ll_name);
			jsonProtocol.put(ProtocolManager.CERTID,ll_cid);
			// No card number is sent here; the card is described by cardInfo's card type and
			// agreement number, so cardInfo must not be null.
			jsonProtocol.put(ProtocolManager.PAYTYPE_,cardInfo.getCardType());
			jsonProtocol.put(ProtocolManager.AGREENO,cardInfo.getAgreeNo());
			String url = "http://www.lottery.example/lotserver/LotteryServlet";
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
    }
    /**
     * 解除银行卡绑定
     * @param userno
     * @param agreeNo
     * @return
     */
    public static String unbindBankCard(String userno,String agreeNo){
    	String re = "";
    	JSONObject jsonProtocol = ProtocolManager.getInstance().
				getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND,"lianlianCharge");
			// agreeNo picks the bound card to remove and is sent unchanged alongside the user
			// number.
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,"unbindBankCard");
			jsonProtocol.put(ProtocolManager.USERNO,userno);
			jsonProtocol.put(ProtocolManager.AGREENO,agreeNo);
			String url = "http://www.lottery.example/lotserver/LotteryServlet";
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
    }
}
