/*
 * Two callbacks, each receiving a balance or integration value as a String.
 */
package com.lorlavia.controller.listerner;

public interface UserCenterListener {
    public void onBalanceQueryCallback(String balance);

    public void onQueryintegrationCallback(String intergration);
}
