/*
 * Holds a reply listing the remarks the user gave to friends, each entry carrying the ids involved
 * and the remark text, read back only through getters.
 */
package com.veldador.chatapp.bean;

import java.util.List;

/**
 * Reply of the friend remark list: the remarks the user gave to friends.
 */
public class FriendRemarksResponse extends BaseResponse {
    /**
     * getData returns this field unchanged, so callers must allow for null.
     */
    private List<FriendRemarks> data;

    public List<FriendRemarks> getData() {
        return data;
    }

    public void setData(List<FriendRemarks> data) {
        this.data = data;
    }

    /**
     * Read-only entry whose getters return each field as stored, null included.
     */
    public static class FriendRemarks {
        private String user_id;
        private String friend_id;
        private String remark;
        private String erp_user_id;
        private String userCenterId;

        public String getUser_id() {
            return user_id;
        }

        public String getFriend_id() {
            return friend_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getErp_user_id() {
            return erp_user_id;
        }

        public String getUserCenterId() {
            return userCenterId;
        }
    }
}
