package com.veldador.chatapp.bean;

/**
 * Reply carrying the status envelope plus a payload with one subject picture string, exposed
 * through a non-static inner class with a getter and setter.
 */
public class UserInfoSubjectResponse extends BaseResponse{
    private UserInfoSubject data;

    public UserInfoSubject getData() {
        return data;
    }

    public void setData(UserInfoSubject data) {
        this.data = data;
    }

    public class UserInfoSubject {
        private String subject_picture;

        public String getSubject_picture() {
            return subject_picture;
        }

        public void setSubject_picture(String subject_picture) {
            this.subject_picture = subject_picture;
        }
    }
}
