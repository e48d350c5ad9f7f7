// Stand-in for the QQ SDK listener com.tencent.tauth.IUiListener (not served by a registry): told how a
// sign-in or a request ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
