/*
 * Callback delivering a NumberAnalysisBean together with a lottery string.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.NumberAnalysisBean;

public interface NumberAnalysisListener {
	public void onUpdateData(NumberAnalysisBean mBean,String lottery);
}
