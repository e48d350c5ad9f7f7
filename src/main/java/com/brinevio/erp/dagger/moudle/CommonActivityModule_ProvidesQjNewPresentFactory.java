/*
 * Implements Factory of QjNewPresent by delegating to providesQjNewPresent on the
 * CommonActivityModule given at construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.QjNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesQjNewPresentFactory implements Factory<QjNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesQjNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public QjNewPresent get() {
        // Each get calls the module again; a null return is rejected with NullPointerException
        // carrying this message instead of being handed on.
        return Preconditions.checkNotNull(this.module.providesQjNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QjNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesQjNewPresentFactory(module);
    }
}
