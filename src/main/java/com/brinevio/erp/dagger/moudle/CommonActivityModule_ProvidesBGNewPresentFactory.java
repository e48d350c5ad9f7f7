/*
 * Gives Dagger BGNewPresent instances by calling providesBGNewPresent() on the stored
 * CommonActivityModule, once for every get(), caching nothing.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.BGNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesBGNewPresentFactory implements Factory<BGNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesBGNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public BGNewPresent get() {
        // Throws a NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(this.module.providesBGNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BGNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesBGNewPresentFactory(module);
    }
}
