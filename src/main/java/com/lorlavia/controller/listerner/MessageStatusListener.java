/*
 * Five callbacks, each given a MyMessage, for the stages of a sent message: before sending, server
 * received, user received, read, and failed.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.MyMessage;

public interface MessageStatusListener {
    public void beforeSendMessage(MyMessage message);

    public void messageServerReceived(MyMessage message);

    public void messageUserReceived(MyMessage message);

    public void messageUserRead(MyMessage message);

    public void messageSendFail(MyMessage message);

}
