/*
 * Dagger Factory that supplies an AddCustomerDetailPresent by calling AddCustomerDetailPresent()
 * on the held CommonFragmentModule. Because that method runs new each time, every get() returns a
 * distinct presenter bound to the module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.AddCustomerDetailPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_AddCustomerDetailPresentFactory implements Factory<AddCustomerDetailPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_AddCustomerDetailPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public AddCustomerDetailPresent get() {
        // checkNotNull throws NullPointerException with this message if the module method ever
        // returns null.
        return Preconditions.checkNotNull(this.module.AddCustomerDetailPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddCustomerDetailPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_AddCustomerDetailPresentFactory(module);
    }
}
