/*
 * Group-info reply that extends the status envelope with a member list, each member carrying ids,
 * push flags, names and an avatar. Getters shield callers from nulls: a missing list becomes an
 * empty list, and empty name or avatar strings become "". getShowName picks the in-group nickname
 * over the account nickname.
 */
package com.veldador.chatapp.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupInfoResponse extends BaseResponse {

    private ChatGroupData data;

    public ChatGroupData getData() {
        return data;
    }

    public void setData(ChatGroupData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing response object.
     */
    public class ChatGroupData{

        List<ChatGroupMember> member;

        /**
         * Returns a fresh empty list when none was set, so items added to that result are not kept
         * by this object.
         */
        public List<ChatGroupMember> getMember() {
            if (member == null) {
                return new ArrayList<>();
            }
            return member;
        }

        public void setMember(List<ChatGroupMember> member) {
            this.member = member;
        }
    }

    /**
     * Also an inner class; the two push flags are kept as raw strings and are not parsed here.
     */
    public class ChatGroupMember{

        private String user_id;

        private String nickname_in_group;

        private String is_open_app_push;

        private String is_push_black_list;

        private String nickname;

        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname_in_group() {
            if (TextUtils.isEmpty(nickname_in_group)) {
                return "";
            }
            return nickname_in_group;
        }

        public void setNickname_in_group(String nickname_in_group) {
            this.nickname_in_group = nickname_in_group;
        }

        public String getIs_open_app_push() {
            return is_open_app_push;
        }

        public void setIs_open_app_push(String is_open_app_push) {
            this.is_open_app_push = is_open_app_push;
        }

        public String getIs_push_black_list() {
            return is_push_black_list;
        }

        public void setIs_push_black_list(String is_push_black_list) {
            this.is_push_black_list = is_push_black_list;
        }

        public String getNickname() {
            if (TextUtils.isEmpty(nickname)) {
                return "";
            }
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            if (TextUtils.isEmpty(avatar)){
                return "";
            }
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Prefers the in-group nickname when it is non-empty, else falls back to getNickname. For
         * example, a null in-group name with nickname "Ann" yields "Ann", and both empty yields
         * "".
         */
        public String getShowName() {
            if (!TextUtils.isEmpty(nickname_in_group)) {
                return getNickname_in_group();
            }
            return getNickname();
        }
    }
}
