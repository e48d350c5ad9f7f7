/*
 * Supplies NoticePresent objects by calling the stored module's providesNoticePresent on each get.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.NoticePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesNoticePresentFactory implements Factory<NoticePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesNoticePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public NoticePresent get() {
        // No caching here, so each call reaches the module; when it returns null, checkNotNull
        // throws NullPointerException with the message below rather than returning null.
        return Preconditions.checkNotNull(this.module.providesNoticePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoticePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesNoticePresentFactory(module);
    }
}
