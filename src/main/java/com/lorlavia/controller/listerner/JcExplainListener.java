/*
 * Callbacks for explanation results: two report a ReturnBean, and onGetAsiaCallback and
 * onGetEuropeCallback each deliver an ExplainInfoBean list.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.ExplainInfoBean;
import com.lorlavia.model.ReturnBean;

import java.util.List;

public interface JcExplainListener {

    public void onGetExplainCallback( ReturnBean returnBean);
    public void onSupportTeamCallback( ReturnBean returnBean);
    public void onGetAsiaCallback(List<ExplainInfoBean> asList);
    public void onGetEuropeCallback(List<ExplainInfoBean> asList);
}
