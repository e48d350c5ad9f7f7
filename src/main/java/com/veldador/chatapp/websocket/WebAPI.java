/*
 * Holds the server endpoints and keys as interface constants, with isTest choosing between test
 * and production values for the upload URL, app key and circle host. Group endpoints build on
 * IM_APP_HOST, and circle endpoints on NEW_SX_HOST.
 */
package com.veldador.chatapp.websocket;

public interface WebAPI {
    String UPLOAD_IMAGE = "http://img.imhost.example/";

    /**
     * Fixed at false, so each ternary below picks its second value; it must stay declared above
     * those fields because interface fields initialise in order.
     */
    Boolean isTest = false;

    /**
     * Private static methods in an interface need Java 9 or later.
     */
    String IM_SDK_HOST = sdkHostValue();

    private static String sdkHostValue() {
        return "http://chat.imhost.example/sdk";
    }

    String IM_APP_HOST = appHostValue();//chat_groups leave_chat_group push_uids_to_chat_group

    private static String appHostValue() {
        return "http://chat.imhost.example/app";
    }

    /**
     * SxWebSocketUtils.connect appends "?token=" and the signed parameters to this value.
     */
    String IM_HOST = imHostValue();//WebSocket Host

    private static String imHostValue() {
        return "ws://chat.imhost.example/websocket";
    }

    String IM_UPLOAD_URL = WebAPI.isTest ? "http://203.0.113.10:9003/app/upload" : "http://chat.imhost.example/app/upload";
    /**
     * The socket sign in SxWebSocketUtils uses ChatConfigs.IM_APPKEY, not this field.
     */
    String IM_CHAT_APPKEY = WebAPI.isTest ? "YOUR_IM_APPKEY_DEV" : "YOUR_IM_APPKEY";

    /**
     * Prefix of every friendCircle endpoint below; UPDATE_CHAT_GROUP ends with a slash, unlike
     * CREATE_CHAT_GROUP.
     */
    String NEW_SX_HOST = WebAPI.isTest ? "http://203.0.113.20:8086" : "http://www.circlehost.example";

    //创建群聊
    String CREATE_CHAT_GROUP = IM_APP_HOST + "/chat_groups";
    //更新群基本信息
    String UPDATE_CHAT_GROUP = IM_APP_HOST + "/chat_groups/";
    //把用户加入群聊中
    String PUSH_UIDS_CHAT_GROUP = IM_APP_HOST + "/push_uids_to_chat_group";
    //从群聊中删除用户
    String LEAVE_CHAT_GROUP = IM_APP_HOST + "/leave_chat_group";

    //发布
    String FRIENDCIRCLE_PUBLISH = NEW_SX_HOST + "/friendCircle/publishFriendCircle";
    //列表
    String FRIENDCIRCLE_LIST = NEW_SX_HOST + "/friendCircle/getFriendCircleList";

    //点赞
    String FRIENDCIRCLE_PRAISE = NEW_SX_HOST + "/friendCircle/agreeFriendCircle";

    //取消点赞
    String FRIENDCIRCLE_PRAISE_CANCEL = NEW_SX_HOST + "/friendCircle/cancelFriendCircle";

    //个人主页，通讯录界面的头像
    String FRIENDCIRCLE_SUBJECT = NEW_SX_HOST + "/friendCircle/getUserInfoSubject";

    //修改头像
    String FRIENDCIRCLE_SUBJECT_UPLOAD = NEW_SX_HOST + "/friendCircle/uploadSubject";

    //获取好友基本资料
    String FRIENDCIRCLE_FRIENDINFO = NEW_SX_HOST + "/friendCircle/getFriendInfo";

    //朋友圈评论
    String FRIENDCIRCLE_COMMENT = NEW_SX_HOST + "/friendCircle/commentFriendCircle";

    //查询我的朋友列表
    String FRIENDCIRCLE_FREENDCIRCLES = NEW_SX_HOST + "/friendCircle/getFriendCircles";

    //修改好友备注
    String FRIENDCIRCLE_REMARK_UPDATE = NEW_SX_HOST + "/friendCircle/updateFriendRemark";

    //查询好友备注list
    String FRIENDCIRCLE_REMARK_LIST = NEW_SX_HOST + "/friendCircle/getFriendRemarkList";

    //删除朋友圈
    String FRIENDCIRCLE_DELETE = NEW_SX_HOST + "/friendCircle/deleteFriendCircle";
}
