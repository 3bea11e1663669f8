/*
 * Callback taking one long value, named reason, for a countdown update.
 */
package com.lorlavia.controller.listerner;

public interface CommonListener {
    public void onUpdateDownCountTime(long reason);
}
