/*
 * Callback for fast-bet data: an analysis bean with a match string, or raw team-icon JSON.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.JCAnalysisBean;

public interface JCFastBetListener {
    public void onUpdateFastBetData(JCAnalysisBean fastBet, String match);
    public void onUpdateFastBetTeamIcon(String json);
}
