/*
 * Provides InspectionsPresent objects to Dagger by calling the InspectionsPresent() method of the
 * held CommonActivityModule on every get(); this factory keeps no instance of its own.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.InspectionsPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_InspectionsPresentFactory implements Factory<InspectionsPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_InspectionsPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public InspectionsPresent get() {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(this.module.InspectionsPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InspectionsPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_InspectionsPresentFactory(module);
    }
}
