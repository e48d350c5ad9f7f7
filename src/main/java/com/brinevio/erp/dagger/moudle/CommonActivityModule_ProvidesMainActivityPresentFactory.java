/*
 * Implements Factory of MainActivityPresent by calling providesMainActivityPresent on the stored
 * CommonActivityModule each time get runs, and refusing null results.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.MainActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesMainActivityPresentFactory implements Factory<MainActivityPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesMainActivityPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public MainActivityPresent get() {
        // A null return ends in a NullPointerException with this message; any non-null value is
        // returned as the module gave it.
        return Preconditions.checkNotNull(this.module.providesMainActivityPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainActivityPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesMainActivityPresentFactory(module);
    }
}
