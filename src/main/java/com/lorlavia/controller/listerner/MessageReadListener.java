/*
 * Callback with one no-argument method signalling that messages were read.
 */
package com.lorlavia.controller.listerner;

public interface MessageReadListener {
    public void onMessageRead();
}
