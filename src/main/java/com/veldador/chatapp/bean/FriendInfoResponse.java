/*
 * Friend-profile reply: the status envelope plus a payload holding a friend's profile and a list
 * of recent friend-circle entries. The profile bean is a static nested class that implements
 * Parcelable, so it can be written to and rebuilt from a Parcel. Its Parcel constructor and
 * writeToParcel must keep the same five-field order. getShowName picks a non-empty remark over the
 * user name for display.
 */
package com.veldador.chatapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoResponse extends BaseResponse{

    private FriendInfo data;

    public FriendInfo getData() {
        return data;
    }

    public void setData(FriendInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class. getRecentFriendCircleList returns a new empty list when the field is
     * null, so additions to that result are not stored.
     */
    public class FriendInfo {
        private List<FriendCircleResponse.FriendCircle> recentFriendCircleList;
        private FriendInfoBean friendInfo;

        public List<FriendCircleResponse.FriendCircle> getRecentFriendCircleList() {
            if (recentFriendCircleList == null) {
                return new ArrayList<>();
            }
            return recentFriendCircleList;
        }

        public void setRecentFriendCircleList(List<FriendCircleResponse.FriendCircle> recentFriendCircleList) {
            this.recentFriendCircleList = recentFriendCircleList;
        }

        public FriendInfoBean getFriendInfo() {
            return friendInfo;
        }

        public void setFriendInfo(FriendInfoBean friendInfo) {
            this.friendInfo = friendInfo;
        }
    }

    public static class FriendInfoBean implements Parcelable {
        private String user_name;
        private String user_phone;
        private String user_headPicture_url;
        private String subject_picture;
        private String remark;

        /**
         * Sets four fields; subject_picture stays null until setSubject_picture is called.
         */
        public FriendInfoBean(String user_name, String user_phone, String user_headPicture_url, String remark) {
            this.user_name = user_name;
            this.user_phone = user_phone;
            this.user_headPicture_url = user_headPicture_url;
            this.remark = remark;
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them; reordering either side
         * would shift values into the wrong fields.
         */
        protected FriendInfoBean(Parcel in) {
            user_name = in.readString();
            user_phone = in.readString();
            user_headPicture_url = in.readString();
            subject_picture = in.readString();
            remark = in.readString();
        }

        /**
         * Factory the Parcelable mechanism uses to rebuild single beans and typed arrays.
         */
        public static final Creator<FriendInfoBean> CREATOR = new Creator<FriendInfoBean>() {
            @Override
            public FriendInfoBean createFromParcel(Parcel in) {
                return new FriendInfoBean(in);
            }

            @Override
            public FriendInfoBean[] newArray(int size) {
                return new FriendInfoBean[size];
            }
        };

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_headPicture_url() {
            return user_headPicture_url;
        }

        public void setUser_headPicture_url(String user_headPicture_url) {
            this.user_headPicture_url = user_headPicture_url;
        }

        public String getSubject_picture() {
            return subject_picture;
        }

        public void setSubject_picture(String subject_picture) {
            this.subject_picture = subject_picture;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the remark when it is non-empty, otherwise user_name, which may itself be null.
         * For example, remark "" with user_name "Li" yields "Li".
         */
        public String getShowName() {
            if (!TextUtils.isEmpty(remark)) {
                return getRemark();
            }
            return getUser_name();
        }

        /**
         * Zero declares that the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(user_name);
            dest.writeString(user_phone);
            dest.writeString(user_headPicture_url);
            dest.writeString(subject_picture);
            dest.writeString(remark);
        }
    }
}
