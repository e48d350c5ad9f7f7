/*
 * Dagger Factory that supplies an AccomplishWorkPresent, an activity-package presenter, through
 * CommonFragmentModule.providesAccomplishWorkPresent(). That method constructs anew on each call,
 * so get() never returns a shared instance.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.AccomplishWorkPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesAccomplishWorkPresentFactory implements Factory<AccomplishWorkPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesAccomplishWorkPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public AccomplishWorkPresent get() {
        // A null result throws NullPointerException with this message instead of being returned to
        // the caller.
        return Preconditions.checkNotNull(this.module.providesAccomplishWorkPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccomplishWorkPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesAccomplishWorkPresentFactory(module);
    }
}
