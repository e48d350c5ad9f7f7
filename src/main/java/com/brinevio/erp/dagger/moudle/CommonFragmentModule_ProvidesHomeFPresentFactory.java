/*
 * Dagger Factory that supplies a HomePresent by calling providesHomeFPresent() on the held
 * CommonFragmentModule. Each get() runs that method and returns a newly built presenter.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.HomePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesHomeFPresentFactory implements Factory<HomePresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesHomeFPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public HomePresent get() {
        // A null result throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(this.module.providesHomeFPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomePresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesHomeFPresentFactory(module);
    }
}
