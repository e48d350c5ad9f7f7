/*
 * Stores one chat message row per owning user and conversation partner, and converts it to the
 * maps sent to the server. Instance getters normalize display values: null names become "", a
 * remark wins over a name, and avatar URLs get a size query. updateToLocal and remove write the
 * row through the DAO taken from ModuleApp. The static helpers run greenDAO queries, mostly keyed
 * by userId plus anotherId and ordered by orderTime, to page history, mark messages read, rename,
 * search and delete. Each static helper returns an empty list, null or nothing when the DAO is
 * unavailable.
 */
package com.veldador.chatapp.database;

import android.text.TextUtils;
import android.util.Log;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.gen.ChatItemEntryDao;
import com.veldador.chatapp.gen.MessageItemEntryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChatItemEntry {
    /**
     * Row key. A null or non-positive value makes updateToLocal insert, and the key returned by
     * insert is stored here so later calls update instead.
     */
    private Long id;
    /**
     * Owner of this local copy; isSelf compares it with sendId, and most static queries filter on
     * it.
     */
    private String userId;
    /**
     * Conversation partner. Paired with userId it selects a conversation, and toSendJsonMap sends
     * it as to.uid.
     */
    private String anotherId;
    private String anotherName = "";
    private String anotherAvatar = "";
    private String sendId;
    private String sendName;
    private String sendAvatar;
    private String content = "";
    /**
     * Sending time; setSendTime can make it null, which getMsgTime maps to 0.
     */
    private Long sendTime = 0L;
    private int chatType = 0;      // 消息类型
    /**
     * isPeerRead checks for exactly 1, so any other value reads as unread.
     */
    private int isRead = 0;                // 是否已读 0：未读 1：已读
    /**
     * Status code; updateColumn parses it from a string and keeps the old value if parsing fails.
     */
    private int status = 0;
    private String dataPath = "";          // 语音/图片路径
    private String dataUri = "";           // 语音/图片url
    private int imgWidth = 0;              // 图片宽度
    private int imgHeight = 0;             // 图片高度
    private int duration = 0;              // 语音时长
    private String extra = "";             // 额外数据 扩展字段
    /**
     * Unlike dataUri it has no default, so it starts null.
     */
    private String localDataUri;
    /**
     * Display alias for the partner; the name getters treat an empty value or the literal text
     * "null" as absent.
     */
    private String remarkName = "";
    /**
     * Sort and paging key for the history queries; a row left at the default 0 sorts before any
     * positive time.
     */
    private Long orderTime = 0L;
    /**
     * Message id, sent as flag_id and matched by findMessageById; getUUID returns it too.
     */
    private String chatId;

    public ChatItemEntry() {
    }

    /**
     * Sets every field; remarkName comes last, after chatId, rather than in field order.
     */
    public ChatItemEntry(Long id, String userId, String anotherId,
            String anotherName, String anotherAvatar, String sendId,
            String sendName, String sendAvatar, String content, Long sendTime,
            int chatType, int isRead, int status, String dataPath,
            String dataUri, int imgWidth, int imgHeight, int duration,
            String extra, String localDataUri, Long orderTime, String chatId,
            String remarkName) {
        this.id = id;
        this.userId = userId;
        this.anotherId = anotherId;
        this.anotherName = anotherName;
        this.anotherAvatar = anotherAvatar;
        this.sendId = sendId;
        this.sendName = sendName;
        this.sendAvatar = sendAvatar;
        this.content = content;
        this.sendTime = sendTime;
        this.chatType = chatType;
        this.isRead = isRead;
        this.status = status;
        this.dataPath = dataPath;
        this.dataUri = dataUri;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.duration = duration;
        this.extra = extra;
        this.localDataUri = localDataUri;
        this.orderTime = orderTime;
        this.chatId = chatId;
        this.remarkName = remarkName;
    }

    public void setAnotherId(String anotherId) {
        this.anotherId = anotherId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setLocalDataUri(String localDataUri) {
        this.localDataUri = localDataUri;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public void setAnotherName(String anotherName) {
        this.anotherName = anotherName;
    }

    public void setAnotherAvatar(String anotherAvatar) {
        this.anotherAvatar = anotherAvatar;
    }

    public String getAnotherId() {
        return anotherId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getChatType() {
        return chatType;
    }

    // 是否本人发出的消息
    public boolean isSelf() {
        return userId.equals(sendId);
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getSendId() {
        return sendId;
    }

    /**
     * Null or empty content becomes "", so the JSON maps and any display get a string instead of
     * null.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content;
    }

    public Long getSendTime() {
        return sendTime;
    }

    /**
     * Null-safe form of getSendTime: a missing time reads as 0.
     */
    public Long getMsgTime() {
        if(sendTime == null) {
            return 0L;
        }
        return sendTime;
    }

    public String getSendName() {
        return sendName != null ? sendName : "";
    }

    /**
     * Own messages always show the sender name. For other messages the remark wins unless it is
     * empty or the string "null"; for example, remark "null" with sendName "Bo" gives "Bo".
     */
    public String getSendRemarkName() {
        if (isSelf()) {
            return getSendName();
        } else {
            if (!TextUtils.isEmpty(remarkName) && !TextUtils.equals(remarkName, "null")) {
                return remarkName;
            } else {
                return getSendName();
            }
        }
    }

    /**
     * Adds the 100px size query only to URLs that contain the image host marker and don't already
     * end with it, so repeated calls don't stack the suffix. A null avatar yields "".
     */
    public String getSendAvatar() {
        String avatar = sendAvatar != null ? sendAvatar : "";
        if (avatar.contains("//img.imagecdn.example") && !avatar.endsWith("?w=100px&h=100px")) {
            avatar = avatar + "?w=100px&h=100px";
        }
        return avatar;
    }

    // 是否已读
    public boolean isPeerRead() {
        return isRead == 1;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int read) {
        this.isRead = read;
    }

    public String getExtra() {
        return extra;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDataUri() {
        return dataUri;
    }

    public String getUUID() {
        return getChatId();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLocalDataUri() {
        return localDataUri;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public String getAnotherName() {
        return anotherName;
    }

    /**
     * Same remark rule as getSendRemarkName but without the self check, falling back to
     * anotherName.
     */
    public String getAnotherRemarkName() {
        if (!TextUtils.isEmpty(remarkName) && !TextUtils.equals(remarkName, "null")) {
            return remarkName;
        } else {
            return getAnotherName();
        }
    }

    public String getAnotherAvatar() {
        return anotherAvatar;
    }

    /**
     * Always false for this entry type.
     */
    public boolean isGroup() {
        return false;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * 发送Json
     */
    public Map<String, Object> toSendJsonMap() {
        Map<String, Object> json_data = new HashMap<>();
        // "from":{"uid","nickname","avatar"}
        Map<String, Object> from_item = new HashMap<>();
        from_item.put("uid", getSendId());
        from_item.put("nickname", getSendName());
        from_item.put("avatar", getSendAvatar());
        json_data.put("from", from_item);
        // "to":{"uid","nickname","avatar"}
        Map<String, Object> to_item = new HashMap<>();
        to_item.put("uid", getAnotherId());
        to_item.put("nickname", getAnotherName());
        to_item.put("avatar", getAnotherAvatar());
        json_data.put("to", to_item);
        // String concatenation turns a null chatId into the text "null" rather than a null value.
        json_data.put("flag_id", getChatId() + "");
        // "msg_type":"text|audio|image",
        int itemType = getChatType();
        // A chatType matching none of the three cases yields a map holding only from, to and
        // flag_id.
        switch (itemType) {
            case ChatConfigs.MSG_TYPE_TEXT:
                json_data.put("msg_type", "text");
                json_data.put("content", getContent());
                break;
            case ChatConfigs.MSG_TYPE_IMAGE:
                // "msg_type":"image",
                // "content",
                // "extra":{"url","width","height"}
                json_data.put("msg_type", "image");
                json_data.put("content", getContent());
                Map<String, Object> extra = new HashMap<>();
                extra.put("url", getDataUri());
                extra.put("width", getImgWidth() + "");
                extra.put("height", getImgHeight() + "");
                json_data.put("extra", extra);
                break;
            case ChatConfigs.MSG_TYPE_AUDIO:
                // "msg_type":"audio",
                // "content",
                // "extra":{"url","duration"}
                json_data.put("msg_type", "audio");
                Map<String, Object> audiox_item = new HashMap<>();
                audiox_item.put("url", getDataUri());
                audiox_item.put("duration", getDuration() + "");
                json_data.put("content", getContent());
                json_data.put("extra", audiox_item);
                break;
        }
        return json_data;
    }

    /**
     * Read receipt in a class/type/data envelope: flag_ids holds this message's chatId and
     * msg_from_uid holds its sender.
     */
    public Map<String, Object> toSendJsonReadReport() {
        Map<String, Object> json_data = new HashMap<>();
        Map<String, Object> data_item = new HashMap<>();
        data_item.put("flag_ids", getChatId());
        data_item.put("msg_from_uid", getSendId());
        json_data.put("data", data_item);
        json_data.put("class", "Chat");
        json_data.put("type", "message_read");
        return json_data;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Updates the existing row when id is positive; otherwise it inserts the row and keeps the new
     * key. DAO exceptions are caught and logged, so the call returns normally either way.
     */
    public void updateToLocal() {
        try {
            if (getId() != null && getId() > 0) {
                ModuleApp.getInstance().getChatItemEntryDao().update(this);
            } else {
                id = ModuleApp.getInstance().getChatItemEntryDao().insert(this);
            }
        } catch (Exception ignored) {
            Log.e("chat_db_error", ignored.getMessage());
        }
    }

    /**
     * Deletes this row through the DAO; the result is true whether or not the delete threw.
     */
    public boolean remove() {
        try {
            ModuleApp.getInstance().getChatItemEntryDao().delete(this);
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Updates one row by id using parallel column and value arrays. Only the DataUri and Status
     * column names take effect; other names are skipped. Example: columns {Status column name}
     * with values {"3"} sets status 3, while value "x" leaves it unchanged. Mismatched or empty
     * arrays, or an unknown id, change nothing.
     */
    public static void updateColumn(Long id, String[] columns, String[] values) {
        if (columns == null || values == null ||
                columns.length != values.length ||
                columns.length == 0) {
            return;
        }

        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) return;
        ChatItemEntry item = dao.load(id);
        if (item != null) {
            for (int index = 0; index < columns.length; index++) {
                String column = columns[index];
                String value = values[index];
                if (TextUtils.equals(column, ChatItemEntryDao.Properties.DataUri.columnName)) {
                    item.setDataUri(value);
                } else if (TextUtils.equals(column, ChatItemEntryDao.Properties.Status.columnName)) {
                    try {
                        item.setStatus(Integer.parseInt(value));
                    } catch (Exception ignored) {
                    }
                }
            }
            // A single update writes all the fields changed in the loop at once.
            dao.update(item);
        }
    }

    /**
     * Pages history backwards. It takes the limitSize newest rows of the conversation, only those
     * older than orderTime when that is positive, then re-sorts them oldest first. Example: with
     * times 1 to 10, orderTime 8 and limit 3, the query returns 7, 6, 5 and the method returns 5,
     * 6, 7. An orderTime of 0 starts from the newest row; a negative orderTime or a non-positive
     * limit returns an empty list.
     */
    public static List<ChatItemEntry> loadLastMessages(String uid, String fid, long orderTime, int limitSize) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (orderTime < 0 || limitSize <= 0 || dao == null) {
            return new ArrayList<>();
        }
        QueryBuilder<ChatItemEntry> builder = dao.queryBuilder();
        builder.where(ChatItemEntryDao.Properties.UserId.eq(uid),
                ChatItemEntryDao.Properties.AnotherId.eq(fid));
        if (orderTime > 0) {
            builder.where(ChatItemEntryDao.Properties.OrderTime.lt(orderTime));
        }
        builder.limit(limitSize);
        builder.orderDesc(ChatItemEntryDao.Properties.OrderTime);

        List<ChatItemEntry> items = builder.list();
        // The descending query order makes the limit keep the newest rows; this ascending sort
        // then restores chronological order.
        Collections.sort(items, new Comparator<ChatItemEntry>() {
            @Override
            public int compare(ChatItemEntry o1, ChatItemEntry o2) {
                return o1.getOrderTime().compareTo(o2.getOrderTime());
            }
        });
        return items;
    }

    /**
     * Same query as loadLastMessages, but returns the rows newest first without the ascending
     * re-sort.
     */
    public static List<ChatItemEntry> loadLastMessagesForMsg(String uid, String fid, long orderTime, int limitSize) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (orderTime < 0 || limitSize <= 0 || dao == null) {
            return new ArrayList<>();
        }
        QueryBuilder<ChatItemEntry> builder = dao.queryBuilder();
        builder.where(ChatItemEntryDao.Properties.UserId.eq(uid),
                ChatItemEntryDao.Properties.AnotherId.eq(fid));
        if (orderTime > 0) {
            builder.where(ChatItemEntryDao.Properties.OrderTime.lt(orderTime));
        }
        builder.limit(limitSize);
        builder.orderDesc(ChatItemEntryDao.Properties.OrderTime);

        return builder.list();
    }

    /**
     * Newest unread row that the friend sent in this conversation, or null when there is none.
     */
    public static ChatItemEntry findLastAnotherMessage(String uid, String friendId) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return null;
        }
        return dao.queryBuilder()
                .where(ChatItemEntryDao.Properties.UserId.eq(uid),
                        ChatItemEntryDao.Properties.AnotherId.eq(friendId),
                        ChatItemEntryDao.Properties.SendId.eq(friendId),
                        ChatItemEntryDao.Properties.IsRead.eq(0))
                .orderDesc(ChatItemEntryDao.Properties.OrderTime)
                .limit(1)
                .unique();
    }

    /**
     * Marks as read every unread row from sendId in the conversation whose orderTime is at or
     * before the given time, saving them in one transaction. With orderTime 50, rows at 40 and 50
     * change and a row at 60 stays unread.
     */
    public static void updateToReadMessage(String uid, String anotherId, String sendId, Long orderTime) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return;
        }
        List<ChatItemEntry> entries = dao.queryBuilder()
                .where(ChatItemEntryDao.Properties.UserId.eq(uid),
                        ChatItemEntryDao.Properties.AnotherId.eq(anotherId),
                        ChatItemEntryDao.Properties.SendId.eq(sendId),
                        ChatItemEntryDao.Properties.IsRead.eq(0),
                        ChatItemEntryDao.Properties.OrderTime.le(orderTime))
                .list();
        for (ChatItemEntry item : entries) {
            item.setIsRead(1);
        }
        dao.updateInTx(entries);
    }

    /**
     * Copies the new remark onto every row of the conversation in one transaction, so the name
     * getters show it for past messages too.
     */
    public static void updateRemarkName(String uid, String anotherId, String remarkName) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return;
        }
        List<ChatItemEntry> entries = dao.queryBuilder()
                .where(ChatItemEntryDao.Properties.UserId.eq(uid),
                        ChatItemEntryDao.Properties.AnotherId.eq(anotherId))
                .list();
        for (ChatItemEntry item : entries) {
            item.setRemarkName(remarkName);
        }
        dao.updateInTx(entries);
    }

    /**
     * Looks up the owner's row whose chatId equals flag_id; returns null when there is none.
     */
    public static ChatItemEntry findMessageById(String uid, String flag_id) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return null;
        }
        return dao.queryBuilder()
                .where(ChatItemEntryDao.Properties.UserId.eq(uid),
                        ChatItemEntryDao.Properties.ChatId.eq(flag_id))
                .unique();
    }

    /**
     * Removes the whole conversation for this owner in one transaction; an empty result skips the
     * delete call.
     */
    public static void deleteMessageByAnotherId(String uid, String anotherId) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return;
        }
        QueryBuilder<ChatItemEntry> builder = dao.queryBuilder();
        builder.where(ChatItemEntryDao.Properties.UserId.eq(uid),
                ChatItemEntryDao.Properties.AnotherId.eq(anotherId));
        List<ChatItemEntry> items = builder.list();
        if (items.size() > 0) {
            dao.deleteInTx(items);
        }
    }

    /**
     * Substring match on content using LIKE with the keyword wrapped in % signs, limited to one
     * conversation and ordered newest first.
     */
    public static List<ChatItemEntry> searchMessagesByKeyword(String keyword, String uid, String anotherId) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return new ArrayList<>();
        }

        QueryBuilder<ChatItemEntry> builder = dao.queryBuilder();
        builder.where(ChatItemEntryDao.Properties.UserId.eq(uid),
                ChatItemEntryDao.Properties.AnotherId.eq(anotherId),
                ChatItemEntryDao.Properties.Content.like("%" + keyword + "%"));
        builder.orderDesc(ChatItemEntryDao.Properties.OrderTime);
        return builder.list();
    }

    /**
     * Resolves a user's id, name and avatar. It first uses the sender fields of their newest
     * message in any conversation, then a MessageItemEntry whose anotherId is that id, and
     * otherwise returns null. This query does not filter by the owner's userId.
     */
    public static ChatUser findMessageBySendId(String sendId) {
        ChatItemEntryDao dao = ModuleApp.getInstance().getChatItemEntryDao();
        if (dao == null) {
            return null;
        }
        // latest message of this sender
        ChatItemEntry chatItemEntry = dao.queryBuilder().where(ChatItemEntryDao.Properties.SendId.eq(sendId))
                .orderDesc(ChatItemEntryDao.Properties.OrderTime).limit(1).unique();
        if (chatItemEntry != null) {
            return new ChatUser(chatItemEntry.getSendId(), chatItemEntry.getSendName(), chatItemEntry.getSendAvatar());
        } else {
            MessageItemEntryDao messageItemEntryDao = ModuleApp.getInstance().getMessageItemEntryDao();
            if (messageItemEntryDao == null) {
                return null;
            }
            MessageItemEntry messageItemEntry = messageItemEntryDao.queryBuilder().where(MessageItemEntryDao.Properties.AnotherId.eq(sendId)).unique();
            if (messageItemEntry != null) {
                return new ChatUser(messageItemEntry.getAnotherId(), messageItemEntry.getAnotherName(), messageItemEntry.getAnotherAvatar());
            }
        }
        return null;
    }
}
