/*
 * Hands Dagger DeNewPresent objects by calling providesDeNewPresent() on the CommonActivityModule
 * given at construction, once per get(), without caching.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.DeNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesDeNewPresentFactory implements Factory<DeNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesDeNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public DeNewPresent get() {
        // Throws a NullPointerException with this message when null comes back.
        return Preconditions.checkNotNull(this.module.providesDeNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesDeNewPresentFactory(module);
    }
}
