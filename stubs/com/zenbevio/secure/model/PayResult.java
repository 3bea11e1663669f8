// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.model;

public class PayResult {

    public PayResult(String json) {
    }
}
