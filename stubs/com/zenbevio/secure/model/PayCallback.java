// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.model;

public interface PayCallback {

    void onPayResult(PayResult result);

    PaySession getSession();
}
