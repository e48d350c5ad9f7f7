/*
 * Supplies SalaryListPresent objects by delegating each get call to the module method
 * providesSalatyListPresent.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.SalaryListPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesSalatyListPresentFactory implements Factory<SalaryListPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesSalatyListPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public SalaryListPresent get() {
        // Nothing is cached, so each get reaches the module; a null result throws
        // NullPointerException with the message below instead of being returned.
        return Preconditions.checkNotNull(this.module.providesSalatyListPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<SalaryListPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesSalatyListPresentFactory(module);
    }
}
