/*
 * Logs a user in, by phone and password or through a third-party account, and stores the session
 * the server returns. One shared instance keeps a Context and an "addInfo" preferences store.
 * login() works on its own thread and only posts the outcome, while requestThread() and
 * autoLoginThread() block their caller and, on error_code "0000", pass the raw reply to success().
 * success() copies the session fields into preferences, derives a chat token from userno and
 * registers the push alias and tags. Handler messages use 104 for success with the raw JSON and
 * 105 for refusals with the server's message.
 */
package com.lorlavia.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lorlavia.constant.ChannelConstants;
import com.lorlavia.data.net.newtransaction.LoginAcrossWeibo;
import com.lorlavia.data.net.newtransaction.LoginInterface;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.ToolsAesCrypt;

import java.util.LinkedHashSet;

import org.json.JSONObject;

/**
 * @ClassName: UserLoginController
 * 
 * @Description: 登录、第三方登录逻辑
 * 
 */
public class UserLoginController {

    private Context mContext;
    private RWSharedPreferences shellRW;

    private static UserLoginController sInstance;

    private UserLoginController(Context context) {
        this.mContext = context;
        shellRW = new RWSharedPreferences(context, "addInfo");
    }

    /**
     * The first call ties the preferences store to its context; later calls only replace mContext,
     * which setJpushAlias uses.
     */
    public static UserLoginController getInstance(Context _context) {
        if (sInstance == null) {
            sInstance = new UserLoginController(_context);
        } else {
            sInstance.mContext = _context;
        }
        return sInstance;
    }

    public void login(final Handler handler, final String phonenum, final String password) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                Message message = handler.obtainMessage();
                try {
                    String result = LoginInterface.login(phonenum, password, "1");
                    JSONObject json = new JSONObject(result);
                    String error_code = json.getString("error_code");
                    // Codes outside the listed ones set neither what nor obj, so the message still
                    // goes out with what 0 and obj null.
                    if (error_code.equals("0000")) {
                        // Unlike requestThread, a "0000" reply here is not stored in preferences;
                        // it is only passed on as obj.
                        message.what = 104;
                        message.obj = result;
                    } else if (error_code.equals("070002") || error_code.equals("0")
                            || error_code.equals("9999") || error_code.equals("4444")) {
                        message.what = 105;
                        message.obj = json.getString("message");
                    }
                } catch (Exception e) {
                    // On any exception the caller gets 105 with a network-error text.
                    message.what = 105;
                    message.obj = "网络异常！";
                    e.printStackTrace();
                }
                message.sendToTarget();
            }
        }).start();
    }

    public void autoLoginThread(final UserLoginParameter parameter) {

        try {

            // Blocks the calling thread until the login call returns; a failure or refusal is
            // swallowed with no message to anyone.
            String result = LoginInterface.login(parameter.phonenum, parameter.password, "1");
            JSONObject json = new JSONObject(result);
            String error_code = json.getString("error_code");
            if (error_code.equals("0000")) {
                success(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestThread(final UserLoginParameter parameter) {

        Message message = parameter.handler.obtainMessage();
        try {

            String result;

            // Third-party login uses source, openId and nickName; otherwise phonenum and password
            // are used, and the other fields are ignored.
            if (parameter.isUnionLogin) {
                result = LoginAcrossWeibo.login(parameter.source, parameter.openId,
                        parameter.nickName);
            } else {
                result = LoginInterface.login(parameter.phonenum, parameter.password, "1");
            }

            JSONObject json = new JSONObject(result);

            String error_code = json.getString("error_code");

            if (error_code.equals("0000")) {

                // Preferences are written before the 104 message is sent, so the Handler can read
                // the stored session.
                success(result);

                message.what = 104;
                message.obj = result;

            } else if (error_code.equals("070002") || error_code.equals("0")
                    || error_code.equals("9999") || error_code.equals("4444")) {
                message.what = 105;
                message.obj = json.getString("message");
            }

        } catch (Exception e) {
            message.what = 105;
            message.obj = "网络异常！";
            e.printStackTrace();
        }

        message.sendToTarget();
    }

    private void success(String result) {

        try {
            JSONObject json = new JSONObject(result);

            // Each getString here throws if its key is missing, and all nine run before any write,
            // so a partial reply stores nothing.
            String mobileid = json.getString("mobileid");
            String name = json.getString("name");
            String randomNumber = json.getString("randomNumber");
            String sessionid = json.getString("sessionid");
            String userno = json.getString("userno");
            String accessToken = json.getString("accessToken");
            String cerdid = json.getString("certid");
            String username = json.getString("userName");
            String email = json.getString("email");

            shellRW.putBooleanValue("auto_login", true);
            shellRW.putStringValue("randomNumber", randomNumber);
            // nickName is optional; when it is absent, the stored nickname keeps its previous
            // value.
            if (json.has("nickName")) {
                shellRW.putStringValue("nickname",
                        json.getString("nickName"));
            }

            shellRW.putStringValue("email", email);

            shellRW.putStringValue("sessionid", sessionid);
            shellRW.putStringValue("name", name);
            shellRW.putStringValue("userno", userno);
            shellRW.putStringValue("phonenum", mobileid);
            shellRW.putStringValue("username", username);
            shellRW.putStringValue("mobileid", mobileid);
            shellRW.putStringValue("certid", cerdid);
            shellRW.putStringValue("H5AccessToken", accessToken);

            // The chat token is userno encrypted with ToolsAesCrypt under a fixed key, so it is
            // recomputed on each successful login.
            String chat_token = ToolsAesCrypt.Encrypt(userno, "CHAT_KEY_PLACEHOLDER");
            shellRW.putStringValue("chatToken", chat_token);
            setJpushAlias(userno);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置极光推送的别名和标签
     *
     * @param userno
     */
    private void setJpushAlias(String userno) {
        LinkedHashSet<String> tags = new LinkedHashSet<String>();
        // The tag set holds only ChannelConstants.COOP_ID; the alias is the user number.
        tags.add(ChannelConstants.COOP_ID);
        Log.i("Jpush", "我设置了用户别名：" + userno + "|" + tags.toString());
        try {
            JPushInterface.setAliasAndTags(mContext, userno, tags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 封装用户登录所需数据
    public class UserLoginParameter {
        public String openId;
        public String source;
        public String nickName;
        public String phonenum;
        public String password;
        public boolean isAutoLogin;
        public boolean isUnionLogin;
        /**
         * requestThread posts its result to this handler; autoLoginThread does not use it.
         */
        public Handler handler;
    }
}
