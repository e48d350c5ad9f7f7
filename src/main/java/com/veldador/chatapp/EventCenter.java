/*
 * Carries one event as a string type plus an optional untyped argument. The constants give the
 * known types, and each holds the same text as its own name. Events are built either with the
 * constructor or with create; the one-argument create leaves the argument null. Both fields are
 * public and mutable, so a receiver sees whatever the sender or any earlier handler left in them.
 * toString prints both fields for logging.
 */
package com.veldador.chatapp;

public final class EventCenter {

    public static final String EVENT_CHAT_LIST_REFRESH = "EVENT_CHAT_LIST_REFRESH";
    //聊天背景刷新
    public static final String EVENT_CHAT_BACKGROUND_REFRESH = "EVENT_CHAT_BACKGROUND_REFRESH";
    //好友圈消息
    public static final String EVENT_FRIENDCIRCLE_MESSAGE = "EVENT_FRIENDCIRCLE_MESSAGE";
    //好友圈刷新
    public static final String EVENT_FRIENDCIRCLE_REFRESH = "EVENT_FRIENDCIRCLE_REFRESH";
    //好友添加刷新
    public static final String EVENT_CARD_ADD = "EVENT_CARD_ADD";
    //聊天记录保存后刷新事件
    public static final String EVENT_MESSAGE_SAVE = "EVENT_MESSAGE_SAVE";

    //消息首页消息列表刷新
    public static final String EVENT_MESSAGE_REFRESH = "EVENT_MESSAGE_REFRESH";

    //登出事件
    public static final String EVENT_MESSAGE_LOGIN_OUT = "EVENT_MESSAGE_LOGIN_OUT";

    public static final String EVENT_MESSAGE_ADD = "EVENT_MESSAGE_ADD";

    public static final String EVENT_MESSAGE_CHANGE_UNREAD = "EVENT_MESSAGE_CHANGE_UNREAD";
    //未读消息数刷新
    public static final String EVENT_MESSAGE_UNREAD_NUM = "EVENT_MESSAGE_UNREAD_NUM";
    //修改好友备注刷新
    public static final String EVENT_REFRESH_FRIEND_REMARK = "EVENT_REFRESH_FRIEND_REMARK";
    //聊天明细添加事件
    public static final String EVENT_MESSAGE_CHAT_ADD = "EVENT_MESSAGE_CHAT_ADD";
    //聊天明细发送成功事件
    public static final String EVENT_MESSAGE_CHAT_SEND_SUCCESS = "EVENT_MESSAGE_CHAT_SEND_SUCCESS";
    //聊天明细发送失败事件
    public static final String EVENT_MESSAGE_CHAT_SEND_FAIL = "EVENT_MESSAGE_CHAT_SEND_FAIL";
    //消息已读回执事件
    public static final String EVENT_MESSAGE_READ_REPORT = "EVENT_MESSAGE_READ_REPORT";
    //删除群聊事件
    public static final String EVENT_CHAT_DELETE_GROUP = "EVENT_CHAT_DELETE_GROUP";
    //滚动事件
    public static final String EVENT_CHAT_SCROLL_TO = "EVENT_CHAT_SCROLL_TO";
    //刷新群成员名称
    public static final String EVENT_CHAT_UPDATE_GROUP_MEMBER = "EVENT_CHAT_UPDATE_GROUP_MEMBER";

    /**
     * This is non-final, so it can be changed after the event is created.
     */
    public String type;
    /**
     * Because this is an Object, readers must cast it to the type the sender used for this event
     * type.
     */
    public Object arg;

    public EventCenter(String type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    public static EventCenter create(String type, Object arg) {
        return new EventCenter(type, arg);
    }

    public static EventCenter create(String type) {
        // Events that need no payload are created here with a null argument.
        return new EventCenter(type, null);
    }

    @Override
    public String toString() {
        return "EventCenter{" +
                "type=" + type +
                ", arg=" + arg +
                '}';
    }
}
