/*
 * Callback that receives a balance passed as a String, not a number.
 */
package com.lorlavia.controller.listerner;

public interface BalanceInquiryListener {
   public void onUpdateUserBalance(String balance);
}
