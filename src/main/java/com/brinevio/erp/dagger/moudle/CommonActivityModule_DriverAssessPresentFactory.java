/*
 * Gives Dagger DriverAssessPresent instances by calling the DriverAssessPresent() method of the
 * CommonActivityModule it was built with, once per get() call, keeping nothing between calls.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.DriverAssessPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_DriverAssessPresentFactory implements Factory<DriverAssessPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_DriverAssessPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public DriverAssessPresent get() {
        // Throws a NullPointerException with this message if the module hands back null.
        return Preconditions.checkNotNull(this.module.DriverAssessPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverAssessPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_DriverAssessPresentFactory(module);
    }
}
