/*
 * Keeps two JSON-encoded lists in preferences: recharge options with use counts and last-use
 * times, and recent login users with saved passwords. Each change reads the whole list, edits it
 * in memory and writes the whole list back. Two changes running at the same time are therefore not
 * merged. The user list holds at most three entries, stored with the newest last; getHistoryBeans
 * without a flag reverses it so callers see the newest first.
 */
package com.lorlavia.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lorlavia.common.RechargeType;
import com.lorlavia.component.listener.onCallBackListener;
import com.lorlavia.model.RechargeBean;
import com.lorlavia.model.UserHistoryBean;
import com.lorlavia.singleton.CallBackSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 缓存基础工具类
 */
public class CacheUitls {
    private static final String TAG = "CacheUitls";

    /**
     * Store customize recharge count

     * 充值次数添加
     *
     * @param rechargeID
     * @return
     */
    public static boolean plusRechargeUseCount(Context context,String rechargeID) {

        try {
            Loger.d(TAG, rechargeID);
            // Only the first bean with a matching ID is updated; if none matches, the list is
            // saved unchanged and true is still returned.
            List<RechargeBean> beans = getRechargeBeans(context);
            for (RechargeBean rechargeBean : beans) {
                if (rechargeBean.rechargeID.equals(rechargeID)) {
                    rechargeBean.rechargeCount++; //使用次数+1
                    rechargeBean.rechargeTime = System.currentTimeMillis();
                    break;
                }
            }


            //Storage
            saveRechargeBeans(context,beans);

            // A pending recharge callback is fired once and cleared, and then the context is
            // finished. This needs the context to be an Activity; any other context throws, which
            // is caught below.
            onCallBackListener listener = CallBackSingleton.getInstance().getOnRechargeCallBackListener();
            if (listener != null) {
                listener.onCallBack();
                CallBackSingleton.getInstance().setOnRechargeCallBackListener(null);
                ((Activity)context).finish();
            }


            return true;
        } catch (Exception e) {
            // Any exception above is printed and reported as false, but steps already done, such
            // as the save or the callback, are not undone.
            e.printStackTrace();
            try {
                return false;
            } catch (Exception e1) {
            }
        }

        return false;
    }

    /**
     * Store recharge beans
     *
     * @param beans
     */
    public static void saveRechargeBeans(Context context, List<RechargeBean> beans) {
        // Serializes the whole list with fastjson and replaces the stored value.
        String json = JSONObject.toJSONString(beans);
        Loger.d(TAG, json);
        PreferencesUtils.putString(context, "RECHARGE_TYPE", json);
    }

    /**
     * Get customize recharge types

     * @param context
     * @return
     */
    public static List<RechargeBean> getRechargeBeans(Context context) {

        String json = PreferencesUtils.getString(context, "RECHARGE_TYPE");
        Loger.d(TAG, json);

        List<RechargeBean> beans;
        // A missing or empty value gives a new empty list that callers can add to and save.
        if (TextUtils.isEmpty(json)) {
            beans = new ArrayList<>();
        } else {
            beans = JsonUtils.getList(json, RechargeBean.class);

            //Get ID
            for (int i = 0; i < beans.size(); i++) {
                RechargeBean bean = beans.get(i);
                // rechargeType is derived from each bean's ID after parsing.
                bean.rechargeType = RechargeType.create(bean.rechargeID);
            }
        }

        return beans;
    }

    /**
     * Clear customize recharge types

     * @param context
     */
    public static void clearRechargeBeans(Context context) {
        // An empty string makes the next getRechargeBeans call return an empty list.
        PreferencesUtils.putString(context, "RECHARGE_TYPE", "");
    }

    public static void saveHistoryBeans(List<UserHistoryBean> beans, RWSharedPreferences shellRW) {
        String json = JSONObject.toJSONString(beans);
        shellRW.putStringValue("TEMP_HISTORY_USERS", json);
    }

    /**
     * Scans every entry without stopping, so if a name appears more than once the last match wins;
     * returns an empty string when none matches.
     */
    public static String getPsdFromUsername(RWSharedPreferences shellRW, String username) {
        String pas = "";
        List<UserHistoryBean> historyBeans = getHistoryBeans(shellRW, false);
        for (UserHistoryBean bean : historyBeans) {
            if (username.equals(bean.userName)) {
                pas = bean.password;
            }
        }
        return pas;
    }

    /**
     * Get user history beans
     *
     * @param
     * @return
     */
    public static List<UserHistoryBean> getHistoryBeans(RWSharedPreferences shellRW, boolean isReverse) {

        String json = shellRW.getStringValue("TEMP_HISTORY_USERS");
        List<UserHistoryBean> beans;
        if (TextUtils.isEmpty(json)) {
            beans = new ArrayList<>();
        } else {
            beans = JsonUtils.getList(json, UserHistoryBean.class);

            if (isReverse) {
                Collections.reverse(beans); //取反list
            }

        }

        return beans;
    }

    /**
     * Newest first by default, because addHistoryBeans appends new users at the end.
     */
    public static List<UserHistoryBean> getHistoryBeans(RWSharedPreferences shellRW) {
        return getHistoryBeans(shellRW, true);
    }

    public static void resetHistoryBeansPassword(Context context, String userName) {
        resetHistoryBeansPassword(context, userName, "");
    }

    /**
     * 重置永久用户存储密码
     *
     * @param context
     */
    public static void resetHistoryBeansPassword(Context context, String userName, String resetString) {
        // Always uses the "addInfo" preference file, which is the same file LoginUtils reads the
        // user number from.
        RWSharedPreferences shellRW =new RWSharedPreferences(context,"addInfo");
        List<UserHistoryBean> list = getHistoryBeans(shellRW, false);
        for (int i = 0; i < list.size(); i++) {
            // Only the first entry with this name is changed; if none matches, the list is written
            // back unchanged.
            if (list.get(i).userName.equals(userName)) {
                list.get(i).password = resetString;
                break;
            }
        }

        //Storage
        saveHistoryBeans(list, shellRW);
    }

    /**
     * Remove saved user history bean
     *
     * @param bean
     * @param shellRW
     */
    public static void removeHistoryBeans(UserHistoryBean bean, RWSharedPreferences shellRW) {

        //Get old list
        List<UserHistoryBean> list = getHistoryBeans(shellRW, false);

        //Remove old username
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).userName.equals(bean.userName)) {
                list.remove(i);  //删除旧值
                break;
            }
        }

        //Storage
        saveHistoryBeans(list, shellRW);
    }

    /**
     * Add user history beans
     *
     * @param bean
     */
    public static void addHistoryBeans(UserHistoryBean bean, RWSharedPreferences shellRW) {
        //Get old list
        List<UserHistoryBean> list = getHistoryBeans(shellRW, false);

        //Remove old username
        for (int i = 0; i < list.size(); i++) {
            UserHistoryBean sBean = list.get(i);
            // An existing entry with the same name is dropped, but its isQuick flag is carried
            // into the new bean, so re-adding a user moves it to the end without losing that flag.
            if (sBean.userName.equals(bean.userName)) {
                bean.isQuick = sBean.isQuick;
                list.remove(i);  //删除旧值
                break;
            }
        }

        //如果list已有3个,删除最早的1个
        if (list.size() == 3) {
            list.remove(0);
        }

        //Add history bean
        list.add(bean); //后添加
        //Storage
        saveHistoryBeans(list, shellRW);
    }
}
