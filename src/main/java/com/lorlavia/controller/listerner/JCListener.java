/*
 * Callbacks for match data: against lists and current scores arrive grouped as lists of lists,
 * while analysis, score detail and technique counts each arrive as one bean, often with a match
 * string.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;

import java.util.List;

public interface JCListener {
    //对阵
    public void onUpdateAgainstData(List<List<JCAgainstDataBean>> mListDate, ReturnBean returnBean);

    //分析
    public void onUpdateAnalysisData(JCAgainstDataBean agains, JCAnalysisBean data, CommonViewHolder.JCZQChildViewHolder viewholder, String match);

    //当前比分
    public void onUpdateCurrentScoreData(List<List<JCCurrentScoreDataBean>> json, String match, String isdone);

    /**
     * Takes a flat list, unlike onUpdateCurrentScoreData, which takes a list of lists.
     */
    public void onUpdateCurrentScoreGuanZHu(List<JCCurrentScoreDataBean> json, String match);

    /**
     * 比分详情
     *
     * @param data
     */
    public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean data);

    //技术统计
    public void onUpdateTechniqueCountData(ZqTechniqueCountBean data, String match);

    /**
     * Delivers a news list with two int values, isflash and id, alongside it;
     * onGetNewsContentCallback then delivers one news bean.
     */
    public void onGetNewsListCallback(List<JCNewsBean> nlist, int isflash, int id);

    public void onGetNewsContentCallback(JCNewsBean newsBean);
}
