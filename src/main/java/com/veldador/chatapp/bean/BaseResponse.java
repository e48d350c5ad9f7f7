/*
 * Common status envelope for server replies: a numeric code and message, printed by toString.
 */
package com.veldador.chatapp.bean;

public class BaseResponse {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
