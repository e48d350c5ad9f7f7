/*
 * Dagger Factory that supplies an EmployeePresent via
 * CommonFragmentModule.providesEmployeePresent(). The module builds a new presenter per call, so
 * each get() returns a distinct object.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.EmployeePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesEmployeePresentFactory implements Factory<EmployeePresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesEmployeePresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public EmployeePresent get() {
        // A null from the module method throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.providesEmployeePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmployeePresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesEmployeePresentFactory(module);
    }
}
