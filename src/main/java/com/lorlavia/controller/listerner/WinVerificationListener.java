/*
 * Callback delivering a list of PrizeInfoBean with a match string.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.PrizeInfoBean;

import java.util.List;

public interface WinVerificationListener {
    public void onUpdatePrizeData(List<PrizeInfoBean> datas, String match);
}
