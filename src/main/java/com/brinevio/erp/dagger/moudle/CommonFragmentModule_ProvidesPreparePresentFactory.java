/*
 * Dagger Factory that supplies a PreparePresent by calling providesPreparePresent() on the held
 * CommonFragmentModule. Every get() returns a new presenter bound to the module's BaseView.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.PreparePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesPreparePresentFactory implements Factory<PreparePresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesPreparePresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public PreparePresent get() {
        // A null result throws NullPointerException with the message below rather than being
        // passed on.
        return Preconditions.checkNotNull(this.module.providesPreparePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreparePresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesPreparePresentFactory(module);
    }
}
