/*
 * Provides BxNewPresent instances to Dagger by calling providesBxNewPresent() on the stored
 * CommonActivityModule every time get() is invoked, with nothing kept.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.BxNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesBxNewPresentFactory implements Factory<BxNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesBxNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public BxNewPresent get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.providesBxNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BxNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesBxNewPresentFactory(module);
    }
}
