/*
 * Hands Dagger AccomplishWorkPresent objects by delegating to the providesAccomplishWorkPresent()
 * method of the CommonActivityModule given at construction; each get() goes back to that method,
 * so instance reuse is up to the module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.AccomplishWorkPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesAccomplishWorkPresentFactory implements Factory<AccomplishWorkPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesAccomplishWorkPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public AccomplishWorkPresent get() {
        // A null result ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesAccomplishWorkPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccomplishWorkPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesAccomplishWorkPresentFactory(module);
    }
}
