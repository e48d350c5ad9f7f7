/*
 * Dagger Factory that supplies an AccomplishPresent by calling providesAccomplishPresent() on the
 * held CommonFragmentModule. Each get() yields a fresh presenter sharing the module's single
 * BaseView.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.AccomplishPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesAccomplishPresentFactory implements Factory<AccomplishPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesAccomplishPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public AccomplishPresent get() {
        // If the module method returned null, this would throw NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(this.module.providesAccomplishPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccomplishPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesAccomplishPresentFactory(module);
    }
}
