package com.brinevio.erp.receiver;

/**
 * EventBus message: the outcome of saving a customer ("0" saved, "1" refused).
 */
public class CustomerEvent {
    private String message;

    public CustomerEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
