/*
 * Abstract adapter with empty cancel, complete and error callbacks, so a subclass overrides only
 * the ones it handles.
 */
package com.brinevio.erp.listener;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public abstract class QQUiListener implements IUiListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }
}
