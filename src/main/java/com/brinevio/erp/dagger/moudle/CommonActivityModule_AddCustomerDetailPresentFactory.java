/*
 * Supplies AddCustomerDetailPresent instances to Dagger by delegating to the module's
 * AddCustomerDetailPresent() method, so each get() call yields a new presenter.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.AddCustomerDetailPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_AddCustomerDetailPresentFactory implements Factory<AddCustomerDetailPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_AddCustomerDetailPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public AddCustomerDetailPresent get() {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null; otherwise the presenter is returned unchanged.
        return Preconditions.checkNotNull(this.module.AddCustomerDetailPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddCustomerDetailPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_AddCustomerDetailPresentFactory(module);
    }
}
