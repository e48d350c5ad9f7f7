/*
 * Dagger Factory that supplies a MainActivityPresent by calling MainActivityPresent() on the held
 * CommonFragmentModule. Each get() builds a new presenter bound to that module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.MainActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_MainActivityPresentFactory implements Factory<MainActivityPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_MainActivityPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public MainActivityPresent get() {
        // A null result throws NullPointerException with this message instead of being passed to
        // the injection site.
        return Preconditions.checkNotNull(this.module.MainActivityPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainActivityPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_MainActivityPresentFactory(module);
    }
}
