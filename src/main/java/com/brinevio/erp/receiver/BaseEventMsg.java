package com.brinevio.erp.receiver;

import java.util.ArrayList;

/**
 * EventBus message: the port picked in the port list.
 */
public class BaseEventMsg {
    private ArrayList<BaseEvent> message;

    public BaseEventMsg(ArrayList<BaseEvent> message) {
        this.message = message;
    }

    public ArrayList<BaseEvent> getMessage() {
        return message;
    }
}
