package com.brinevio.erp.receiver;

import com.brinevio.erp.mvp.module.Bean.ProjectBean;

import java.util.ArrayList;

/**
 * EventBus message: the bill-of-lading projects picked in the list.
 */
public class ProjectEvent {
    private ArrayList<ProjectBean> message;

    public ProjectEvent(ArrayList<ProjectBean> message) {
        this.message = message;
    }

    public ArrayList<ProjectBean> getMessage() {
        return message;
    }
}
