/*
 * Represents one row of the conversation list: the latest message, its time and the unread count
 * between the local user (userId) and another party (anotherId), plus per-conversation settings
 * such as remark name, mute, pinning and chat background. Rows are saved through the
 * MessageItemEntryDao held by ModuleApp. Static helpers read all rows of one user, fetch or delete
 * the row for one pair, list rows with unread messages whose status is 1, and patch selected
 * fields by column name. Getters for avatar, time, mute and pin replace null with "" or 0, and
 * getChatName prefers the remark name.
 */
package com.veldador.chatapp.database;

import android.text.TextUtils;
import android.util.Log;

import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.gen.MessageItemEntryDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageItemEntry implements Serializable {

    /**
     * Fixed serial id, so serialized instances stay readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 10086l;

    /**
     * Null until the row is inserted; updateToLocal uses it to choose between insert and update.
     */
    private Long id;
    private String userId;//主体id（我的id）
    private String anotherId;//另一个未知id（可能是粉丝，可能是客服，可能是机器人）
    private String anotherName;//名称：是昵称或客服秀昵
    private String anotherAvatar;//头像
    private String lastContent;
    private Long lastTime;
    private int unread;//未读数量
    private int status;//0：机器人，1：客服，2：用户，-1：未知
    private String remarkName="";//备注名：要优先显示，要是为空就显示MessageItemEntry.anotherName
    /**
     * Boxed so the stored value may be null; getNotDistrub and getIsTop turn null into 0.
     */
    private Integer notDistrub=0;//是否开启消息免打扰
    private Integer isTop=0;//是否置顶
    private String chatBackground="";//聊天背景

    public MessageItemEntry(){

    }

    /**
     * Copies every field as given, including id and any null values.
     */
    public MessageItemEntry(Long id, String userId,
            String anotherId, String anotherName, String anotherAvatar,
            String lastContent, Long lastTime, int unread,
            int status, String remarkName, Integer notDistrub, Integer isTop,
            String chatBackground) {
        this.id = id;
        this.userId = userId;
        this.anotherId = anotherId;
        this.anotherName = anotherName;
        this.anotherAvatar = anotherAvatar;
        this.lastContent = lastContent;
        this.lastTime = lastTime;
        this.unread = unread;
        this.status = status;
        this.remarkName = remarkName;
        this.notDistrub = notDistrub;
        this.isTop = isTop;
        this.chatBackground = chatBackground;
    }

    /**
     * Leaves id null, so a later updateToLocal inserts a new row. remarkName is reset to "", while
     * notDistrub, isTop and chatBackground keep their field defaults of 0, 0 and "".
     */
    public MessageItemEntry(String userId, String anotherId, String anotherName, String anotherAvatar, String lastContent, Long lastTime, int unread, int status) {
        this.userId = userId;
        this.anotherId = anotherId;
        this.anotherName = anotherName;
        this.anotherAvatar = anotherAvatar;
        this.lastContent = lastContent;
        this.lastTime = lastTime;
        this.unread = unread;
        this.status = status;
        remarkName="";
    }

    public String getUserId() {
        return userId;
    }

    public String getAnotherName() {
        return anotherName;
    }

    public String getAnotherAvatar() {
        if(TextUtils.isEmpty(anotherAvatar)){//防止当前的anotherAvatar为null，下面的方法会报错
            return "";
        }

        // A value such as ".../a.png" that contains the image host marker becomes
        // ".../a.png?w=100px&h=100px". The endsWith check stops the suffix from being appended
        // twice when the stored value already has it.
        if(anotherAvatar.contains("//img.example")&&!anotherAvatar.endsWith("?w=100px&h=100px")){//图片在图片服务器上时拉取缩略图
            return anotherAvatar + "?w=100px&h=100px";
        }else{
            return anotherAvatar;
        }
    }

    public String getLastContent() {
        return lastContent;
    }

    public Long getLastTime() {
        // A missing time reads as 0, which helps callers that unbox or compare the value.
        if(lastTime==null){
            return 0l;
        }

        return lastTime;
    }

    public int getUnread() {
        return unread;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 优先显示备注名
     * @return
     */
    public String getChatName() {
        // The literal text "null" is treated like an empty remark, so a remark of "null" shows
        // anotherName instead. The result can still be null when anotherName is null.
        if(TextUtils.isEmpty(remarkName)||TextUtils.equals(remarkName,"null")){
            return anotherName;
        }else{
            return remarkName;
        }
    }

    public String getAnotherId() {
        return anotherId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAnotherId(String anotherId) {
        this.anotherId = anotherId;
    }

    public void setAnotherName(String anotherName) {
        this.anotherName = anotherName;
    }

    public void setAnotherAvatar(String anotherAvatar) {
        this.anotherAvatar = anotherAvatar;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String showLastContent(){
        // Null content shows as ""; anything else has leading and trailing whitespace removed.
        if(lastContent==null){
            return "";
        }

        return lastContent.trim();
    }

    /**
     * Merges a newer entry into this one. Content and time are replaced, and unread counts add up,
     * e.g. 3 + 2 gives 5. The avatar changes only when the newer entry has one. The raw stored
     * value is copied, so the size query is added only when getAnotherAvatar is read.
     */
    public void updateFromNew(MessageItemEntry entry){
        lastContent=entry.lastContent;
        // lastTime is copied even when the newer entry's value is null, in which case getLastTime
        // then reports 0.
        lastTime=entry.lastTime;
        unread+=entry.unread;
        if(!TextUtils.isEmpty(entry.anotherAvatar)){
            anotherAvatar=entry.anotherAvatar;
        }
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNotDistrub() {
        // A null flag reads as 0.
        if(notDistrub==null){
            return 0;
        }
        return notDistrub;
    }

    public void setNotDistrub(Integer notDistrub) {
        this.notDistrub = notDistrub;
    }

    public Integer getIsTop() {
        if(isTop==null){
            return 0;
        }
        return isTop;
    }

    /**
     * Only a stored 1 counts as pinned; 0, null and any other number do not.
     */
    public boolean isTop() {
        return getIsTop()==1;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public String getChatBackground() {
        return chatBackground;
    }

    public void setChatBackground(String chatBackground) {
        this.chatBackground = chatBackground;
    }

    public void updateToLocal(){
        try{
            // Same insert-or-update choice as in ChatUserRemark. There is no null check on the DAO
            // here, so a missing DAO raises an exception inside the try, and every exception is
            // logged under the "chat_db_error" tag.
            if(getId()!=null&&getId()>0){
                ModuleApp.getInstance().getMessageItemEntryDao().update(this);
            }else{
                id=ModuleApp.getInstance().getMessageItemEntryDao().insert(this);
            }
        }catch (Exception e){
            Log.e("chat_db_error",e.getMessage());
        }
    }

    /**
     * 获取用户的数据
     * @param userId
     * @return
     */
    public static List<MessageItemEntry> getMessages(String userId){
        MessageItemEntryDao dao=ModuleApp.getInstance().getMessageItemEntryDao();

        // Returns a new empty list when userId is empty or the DAO is unavailable.
        if(TextUtils.isEmpty(userId)||dao==null){
            return new ArrayList<>();
        }

        // Pinned rows (isTop 1) come first, and each group is ordered newest first. For example,
        // pinned rows with times 5 and 9 and an unpinned row with time 10 come back in the order
        // 9, 5, 10.
        List<MessageItemEntry> messageItemEntries=dao.queryBuilder()
                .where(MessageItemEntryDao.Properties.UserId.eq(userId))
                .orderDesc(MessageItemEntryDao.Properties.IsTop,MessageItemEntryDao.Properties.LastTime)
                .list();

        return messageItemEntries;
    }

    /**
     * No emptiness check on the ids. Returns null when the DAO is missing or no row matches the
     * pair, and limit(1) lets unique() see at most one row.
     */
    public static MessageItemEntry getMessage(String userId,String anotherid){
        MessageItemEntryDao dao=ModuleApp.getInstance().getMessageItemEntryDao();

        if(dao==null){
            return null;
        }

        MessageItemEntry messageItemEntry=dao.queryBuilder()
                .where(MessageItemEntryDao.Properties.UserId.eq(userId),
                        MessageItemEntryDao.Properties.AnotherId.eq(anotherid))
                .limit(1)
                .unique();
        return messageItemEntry;
    }

    /**
     * Looks up the row through getMessage, so it deletes at most one row. It returns true only
     * when a row was found and deleted, and false when the DAO is missing or nothing matched.
     */
    public static boolean deleteMessageByAnotherId(String userId,String anotherid){
        MessageItemEntryDao dao=ModuleApp.getInstance().getMessageItemEntryDao();

        if(dao==null){
            return false;
        }

        MessageItemEntry messageItemEntry=getMessage(userId,anotherid);
        if(messageItemEntry!=null){
            dao.delete(messageItemEntry);
            return true;
        }

        return false;
    }

    /**
     * 获取用户未读的数据
     * @param userId
     * @return
     */
    public static List<MessageItemEntry> getUnreadMessages(String userId){
        // Selects rows of this user whose status equals 1 and whose unread count is above 0; the
        // query sets no ordering.
        MessageItemEntryDao dao=ModuleApp.getInstance().getMessageItemEntryDao();

        if(TextUtils.isEmpty(userId)||dao==null){
            return new ArrayList<>();
        }

        List<MessageItemEntry> messageItemEntries=dao.queryBuilder()
                .where(MessageItemEntryDao.Properties.UserId.eq(userId),
                        MessageItemEntryDao.Properties.Status.eq(1),
                        MessageItemEntryDao.Properties.Unread.gt(0))
                .list();

        return messageItemEntries;
    }

    public static void updateColumn(String userId, String anotherId, String[] columnName, String[] columnValue){
        // Returns without doing anything unless both ids are non-empty and the two arrays are
        // non-null, of equal length and not empty.
        if(TextUtils.isEmpty(userId)||TextUtils.isEmpty(anotherId)||columnName==null||columnValue==null||columnName.length!=columnValue.length||columnName.length==0){
            return ;
        }

        MessageItemEntryDao dao=ModuleApp.getInstance().getMessageItemEntryDao();

        if(dao==null){
            return ;
        }

        // Fetches every row for the pair, unlike getMessage, which takes only one.
        List<MessageItemEntry>  messageItemEntries=dao.queryBuilder()
                .where(MessageItemEntryDao.Properties.UserId.eq(userId),
                        MessageItemEntryDao.Properties.AnotherId.eq(anotherId))
                .list();
        for(MessageItemEntry messageItemEntry:messageItemEntries){
            // Pairs columnName[i] with columnValue[i]. For example, names {RemarkName.columnName,
            // IsTop.columnName} with values {"Ann", "1"} set the remark to "Ann" and pin the row.
            // Names that match no branch are ignored, and a name repeated later in the array
            // overwrites the earlier value.
            for(int i=0;i<columnName.length;i++){
                String columnKey=columnName[i];
                String columnValues=columnValue[i];

                if(TextUtils.equals(MessageItemEntryDao.Properties.RemarkName.columnName,columnKey)){//备注名
                    messageItemEntry.setRemarkName(columnValues);
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.Status.columnName,columnKey)){//状态
                    // A value that does not parse, such as "abc", leaves the field unchanged; the
                    // same holds for every numeric column below.
                    try{
                        messageItemEntry.setStatus(Integer.parseInt(columnValues));
                    }catch (Exception e){
                    }
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.Unread.columnName,columnKey)){//未读数量
                    try{
                        messageItemEntry.setUnread(Integer.parseInt(columnValues));
                    }catch (Exception e){
                    }
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.LastContent.columnName,columnKey)){//最后一条内容
                    messageItemEntry.setLastContent(columnValues);
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.LastTime.columnName,columnKey)){//最后一条时间
                    try{
                        messageItemEntry.setLastTime(Long.parseLong(columnValues));
                    }catch (Exception e){
                    }
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.NotDistrub.columnName,columnKey)){//是否开启消息免打扰
                    try{
                        messageItemEntry.setNotDistrub(Integer.parseInt(columnValues));
                    }catch (Exception e){
                    }
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.IsTop.columnName,columnKey)){//是否置顶
                    try{
                        messageItemEntry.setIsTop(Integer.parseInt(columnValues));
                    }catch (Exception e){
                    }
                }else if(TextUtils.equals(MessageItemEntryDao.Properties.ChatBackground.columnName,columnKey)){//聊天背景
                    messageItemEntry.setChatBackground(columnValues);
                }
            }
        }

        // Writes all fetched rows back in a single transaction; when no row matched, the list is
        // empty and nothing changes.
        dao.updateInTx(messageItemEntries);
    }
}
