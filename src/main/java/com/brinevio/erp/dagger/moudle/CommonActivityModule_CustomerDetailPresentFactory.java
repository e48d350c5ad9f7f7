/*
 * Lets Dagger obtain CustomerDetailPresent from a held module: get() forwards to the module's
 * CustomerDetailPresent() method every time, so no instance is reused.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.CustomerDetailPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_CustomerDetailPresentFactory implements Factory<CustomerDetailPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_CustomerDetailPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public CustomerDetailPresent get() {
        // If the module method ever returned null, checkNotNull would throw here with this message
        // rather than hand null to the injection site.
        return Preconditions.checkNotNull(this.module.CustomerDetailPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomerDetailPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_CustomerDetailPresentFactory(module);
    }
}
