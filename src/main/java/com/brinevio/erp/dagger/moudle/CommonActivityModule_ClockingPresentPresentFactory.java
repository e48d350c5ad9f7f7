/*
 * Exposes the module's clockingPresentPresent() as a Factory<ClockingPresent> that builds a new
 * presenter on each get().
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ClockingPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ClockingPresentPresentFactory implements Factory<ClockingPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ClockingPresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ClockingPresent get() {
        // Renaming clockingPresentPresent in the module breaks this call. The null check turns a
        // null return into a NullPointerException.
        return Preconditions.checkNotNull(this.module.clockingPresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClockingPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ClockingPresentPresentFactory(module);
    }
}
