/*
 * Callbacks for guess-subject results: two deliver a raw result string with an int, one delivers a
 * string plus the adapter's view holder to fill, and two deliver a ReturnBean after creating a
 * group or adding an item to it, the latter also giving groupId and type.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.adapter.RuyiGuessSubjectListAdapter;
import com.lorlavia.model.ReturnBean;

public interface GuessListener {
    public void onGetCanPartakeGuessSubjectListCallback(
            String result, int id);

    public void onGetGuessSubjectCallback(
            String result, int flag);

    public void onGetRuyiGuessDetailList(
            String result, RuyiGuessSubjectListAdapter.GuessSubjectViewHolder holder);

    /**
     * 创建竞猜组回调
     *
     * @param returnBean
     */
    public void onCreateGroupCallback(ReturnBean returnBean);

    /**
     * 添加竞猜项到竞猜组回调
     *
     * @param returnBean
     * @param groupId
     * @param type
     */
    public void onAddGuessItemToGroupCallback(ReturnBean returnBean,String groupId, String type);
}
