/*
 * Forwards every get call to the module's providesQSNewPresent and returns the QSNewPresent it
 * produces.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.QSNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesQSNewPresentFactory implements Factory<QSNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesQSNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public QSNewPresent get() {
        // Nothing is stored between calls; should the module return null, checkNotNull throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.providesQSNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor.
     */
    public static Factory<QSNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesQSNewPresentFactory(module);
    }
}
