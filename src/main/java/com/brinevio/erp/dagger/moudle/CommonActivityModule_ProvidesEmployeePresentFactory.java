/*
 * Hands Dagger EmployeePresent objects by delegating to providesEmployeePresent() on the stored
 * CommonActivityModule; every get() asks the module again rather than reusing an earlier result.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.EmployeePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesEmployeePresentFactory implements Factory<EmployeePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesEmployeePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public EmployeePresent get() {
        // A null from the module ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesEmployeePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmployeePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesEmployeePresentFactory(module);
    }
}
