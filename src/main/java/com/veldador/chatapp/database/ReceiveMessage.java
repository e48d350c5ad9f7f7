/*
 * Models an incoming chat message parsed with Gson, whose SerializedName annotations map JSON keys
 * such as msg_type, from, to and create_microtime onto the fields. Sender and receiver are
 * MessageUser objects, and media details sit in MessageExtra, whose numeric fields are held as
 * strings and parsed on read with 0 as the fallback. getLocalChatType turns the type string into a
 * local integer code, and the creation-time getters return 0 when the timestamp is null.
 */
package com.veldador.chatapp.database;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ReceiveMessage {
    @SerializedName("msg_type")
    private String msgType;//消息类型，text文字，audio语音，image图片
    @SerializedName("from")
    private MessageUser fromUser;//发送方
    @SerializedName("to")
    private MessageUser toUser;//接收方
    @SerializedName("content")
    private String content;//消息内容
    /**
     * Defaults to 0, but a JSON null can still overwrite it with null, which is why the getters
     * check for null.
     */
    @SerializedName("create_microtime")
    private Long chatCreateTime=0l;//消息创建时间（毫秒）
    @SerializedName("read_time")
    private Long readTime=0l;//消息已读时间
    @SerializedName("flag_id")
    private String flag_ids;//通知服务器是否缓存用户未读信息
    @SerializedName("extra")
    private MessageExtra extra;//消息的拓展属性
    @SerializedName("is_app_push")
    private String isAppPush="0";//1：需要服务端推送

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public MessageUser getFromUser() {
        return fromUser;
    }

    public void setFromUser(MessageUser fromUser) {
        this.fromUser = fromUser;
    }

    public MessageUser getToUser() {
        return toUser;
    }

    public void setToUser(MessageUser toUser) {
        this.toUser = toUser;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getChatCreateTime() {
        if(chatCreateTime==null){
            return 0l;
        }
        return chatCreateTime;
    }

    /**
     * Converts milliseconds to whole seconds with integer division, so 1500 becomes 1 and 999
     * becomes 0.
     */
    public Long getChatCreateTimeToSeconds(){
        if(chatCreateTime==null){
            return 0l;
        }
        return chatCreateTime/1000;
    }

    public void setChatCreateTime(Long chatCreateTime) {
        this.chatCreateTime = chatCreateTime;
    }

    /**
     * Unlike the creation-time getters, this one has no null check and returns whatever value is
     * held.
     */
    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public String getFlag_ids() {
        return flag_ids;
    }

    public void setFlag_ids(String flag_ids) {
        this.flag_ids = flag_ids;
    }

    public MessageExtra getExtra() {
        return extra;
    }

    public void setExtra(MessageExtra extra) {
        this.extra = extra;
    }

    public String getIsAppPush() {
        return isAppPush;
    }

    public void setIsAppPush(String isAppPush) {
        this.isAppPush = isAppPush;
    }

    public int getLocalChatType(){
        // msgType must not be null, because a switch on a null String throws NullPointerException.
        // "image" maps to 32, "audio" to 48, and any other type, including "text", maps to 0.
        switch (msgType){
            case "image"://图片
                return 32;
            case "audio"://语音
                return 48;
            default:
                return 0;
        }
    }

    /**
     * Fills the "from" and "to" objects; with no annotations here, the JSON keys must match the
     * field names uid, nickname and avatar.
     */
    public class MessageUser{
        private String uid;//App业务uid
        private String nickname;//昵称
        private String avatar;//头像地址

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Its JSON keys match the field names directly. Numbers are kept as strings that default to
     * "0", and the int getters parse them.
     */
    public class MessageExtra{
        private String url;//URL地址
        private String duration="0";//时长
        private String width="0";//宽度
        private String height="0";//高度

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * An empty or null value gives 0, and so does a non-integer such as "3.5", because
         * parseInt rejects decimals.
         */
        public int getDuration() {
            if(TextUtils.isEmpty(duration)){
                return 0;
            }

            try{
                return Integer.parseInt(duration);
            }catch (Exception e){
            }
            return 0;
        }

        /**
         * Stores the int as a decimal string, so getDuration returns the same number.
         */
        public void setDuration(int duration) {
            this.duration = duration+"";
        }

        /**
         * Parsed the same way as getDuration: empty, null or non-integer text gives 0.
         */
        public int getHeight() {
            if(TextUtils.isEmpty(height)){
                return 0;
            }

            try{
                return Integer.parseInt(height);
            }catch (Exception e){
            }
            return 0;
        }

        public void setHeight(int height) {
            this.height = height+"";
        }

        /**
         * Parsed the same way as getDuration: empty, null or non-integer text gives 0.
         */
        public int getWidth() {
            if(TextUtils.isEmpty(width)){
                return 0;
            }

            try{
                return Integer.parseInt(width);
            }catch (Exception e){
            }
            return 0;
        }

        /**
         * Stored as a decimal string, so getWidth returns the same number.
         */
        public void setWidth(int width) {
            this.width = width+"";
        }
    }
}
