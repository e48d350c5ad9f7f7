/*
 * Wraps CommonActivityModule.providesWQNewPresent as a Factory of WQNewPresent, called once per
 * get.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.WQNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWQNewPresentFactory implements Factory<WQNewPresent> {
    /**
     * Final reference; every get uses this one module.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWQNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WQNewPresent get() {
        // A null from the module becomes a NullPointerException with this message, so no null ever
        // leaves get.
        return Preconditions.checkNotNull(this.module.providesWQNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WQNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWQNewPresentFactory(module);
    }
}
