package com.brinevio.erp.receiver;

import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;

import java.util.ArrayList;

/**
 * EventBus message: the cost lines entered on the add-cost screen.
 */
public class MessageEvent {
    private ArrayList<SubmitCostBean> message;

    public MessageEvent(ArrayList<SubmitCostBean> message) {
        this.message = message;
    }

    public ArrayList<SubmitCostBean> getMessage() {
        return message;
    }
}
