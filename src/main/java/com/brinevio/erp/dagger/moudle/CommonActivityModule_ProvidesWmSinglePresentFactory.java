/*
 * Supplies WmSinglePresent objects by calling providesWmSinglePresent on the held module whenever
 * get runs.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.WmSinglePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWmSinglePresentFactory implements Factory<WmSinglePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWmSinglePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WmSinglePresent get() {
        // Nothing is cached here, so the module runs on every get; a null return makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesWmSinglePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<WmSinglePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWmSinglePresentFactory(module);
    }
}
