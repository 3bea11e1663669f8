/*
 * Callback set for group features: most methods pair a ReturnBean with the loaded data, such as
 * group lists, score lists or group guess items, while others deliver a single GroupBean, a list
 * position or an int flag. The group-list callback also carries a sum and an id alongside the
 * list, and search, exit and group-guess results report only their ReturnBean.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.GroupBean;
import com.lorlavia.model.ItemInfoBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ScoreBean;

import java.util.ArrayList;

public interface IGroupListener {
    public void onGroupBeanCallback(GroupBean groupBean);

    public void onGroupsCallback(ArrayList<GroupBean> groups,
                                 ReturnBean returnBean, int sum, int id);

    public void onScoreListCallback(
            ArrayList<ScoreBean> scores,
            ReturnBean returnBean);

    public void onJoinGroupCallback(ReturnBean returnBean,
                                    GroupBean groupBean);

    public void onSearchGroupCallback(int position, ReturnBean returnBean);

    public void onExitGroupCallback(ReturnBean returnBean);

    public void onCheckScoreEnableCallback(int isEnable);

    public void onGetGroupGuessCallback(ReturnBean returnBean);

    public void onGroupGuessListCallback(
            ArrayList<ItemInfoBean> itemInfos,
            ReturnBean returnBean);
}
