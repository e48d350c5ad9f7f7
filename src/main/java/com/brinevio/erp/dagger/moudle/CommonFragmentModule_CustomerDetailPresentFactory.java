/*
 * Dagger Factory that supplies a CustomerDetailPresent through
 * CommonFragmentModule.CustomerDetailPresent(). That method constructs a new presenter per call,
 * so each get() returns a separate instance sharing the module's BaseView.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.CustomerDetailPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_CustomerDetailPresentFactory implements Factory<CustomerDetailPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_CustomerDetailPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public CustomerDetailPresent get() {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.CustomerDetailPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomerDetailPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_CustomerDetailPresentFactory(module);
    }
}
