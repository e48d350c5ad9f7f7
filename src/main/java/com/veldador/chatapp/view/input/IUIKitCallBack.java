package com.veldador.chatapp.view.input;

/**
 * Result of an asynchronous chat action.
 */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
