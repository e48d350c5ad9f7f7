/*
 * Stores a remark (a custom display name) and tags that one user attaches to another, as a row in
 * a local table reached through the generated ChatUserRemarkDao. Rows are identified by the pair
 * of userId and anotherId. loadBuUserId returns every remark owned by one user, getUserRemark
 * fetches the row for one pair, and updateToLocal inserts or updates this object depending on
 * whether it already carries a database id. Every method takes its DAO from ModuleApp and gives up
 * quietly when that DAO is null.
 */
package com.veldador.chatapp.database;

import android.text.TextUtils;

import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.gen.ChatUserRemarkDao;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 用户备注名表
 */
public class ChatUserRemark {
    /**
     * Null until the row is first inserted; updateToLocal uses it to choose between insert and
     * update.
     */
    private Long id;
    private String userId;//主体id
    private String anotherId;//另一个未知id
    private String remarkName;//备注名：要优先显示，要是为空就显示MessageItemEntry.anotherName
    private String tags;//标签
    private String userCenterId;
    private String erpUserId;

    /**
     * Prefix used by getERPUserIdKey: an erpUserId of "123" gives "erp_123", and a null or empty
     * one gives just "erp_".
     */
    public static final String ERP_KEY="erp_";

    public ChatUserRemark(){

    }

    public ChatUserRemark(String userId, String anotherId, String remarkName) {
        this.userId = userId;
        this.anotherId = anotherId;
        this.remarkName = remarkName;
    }

    public ChatUserRemark(Long id, String userId, String anotherId,
            String remarkName, String tags, String userCenterId,
            String erpUserId) {
        this.id = id;
        this.userId = userId;
        this.anotherId = anotherId;
        this.remarkName = remarkName;
        this.tags = tags;
        this.userCenterId = userCenterId;
        this.erpUserId = erpUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAnotherId() {
        return anotherId;
    }

    public void setAnotherId(String anotherId) {
        this.anotherId = anotherId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public String getErpUserId() {
        // Null and empty both map to "", so callers and getERPUserIdKey never receive null.
        if(TextUtils.isEmpty(erpUserId)){
            return "";
        }
        return erpUserId;
    }

    public void setErpUserId(String erpUserId) {
        this.erpUserId = erpUserId;
    }

    public String getERPUserIdKey(){
        return ERP_KEY+getErpUserId();
    }

    /**
     * Returns a new empty list when userId is empty or the DAO is unavailable. Otherwise it
     * returns every row whose userId matches, in whatever order the query yields.
     */
    public static List<ChatUserRemark> loadBuUserId(String userId){
        ChatUserRemarkDao dao= ModuleApp.getInstance().getChatUserRemarkDao();

        if(TextUtils.isEmpty(userId)||dao==null){
            return new ArrayList<>();
        }

        List<ChatUserRemark> userRemarks=dao.queryBuilder()
                .where(ChatUserRemarkDao.Properties.UserId.eq(userId))
                .list();

        return userRemarks;
    }

    /**
     * Unlike loadBuUserId, this does not check the ids for emptiness. It returns null when the DAO
     * is missing or no row matches, and limit(1) keeps unique() from ever seeing more than one row
     * for the pair.
     */
    public static ChatUserRemark getUserRemark(String userId,String anotherUser){
        ChatUserRemarkDao dao= ModuleApp.getInstance().getChatUserRemarkDao();

        if(dao==null){
            return null;
        }

        return dao.queryBuilder()
                .where(ChatUserRemarkDao.Properties.UserId.eq(userId),
                        ChatUserRemarkDao.Properties.AnotherId.eq(anotherUser))
                .limit(1)
                .unique();
    }

    public void updateToLocal(){
        ChatUserRemarkDao dao= ModuleApp.getInstance().getChatUserRemarkDao();

        if(dao==null){
            return ;
        }

        try{
            // A null id or an id of 0 or less counts as a new row. insert returns the generated
            // row id, which is stored back so that the next call updates the row instead of
            // inserting it again.
            if(getId()!=null&&getId()>0){
                // Any exception from the DAO is swallowed here, so a save that throws leaves no
                // log and leaves id unchanged.
                dao.update(this);
            }else{
                id=dao.insert(this);
            }
        }catch (Exception e){
        }
    }
}
