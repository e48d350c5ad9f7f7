/*
 * Dagger Factory that supplies a SupplierDetailsPresent through
 * CommonFragmentModule.SupplierDetailsPresent(). The module constructs a new presenter per call,
 * so get() never hands back a shared object.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.SupplierDetailsPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_SupplierDetailsPresentFactory implements Factory<SupplierDetailsPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_SupplierDetailsPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public SupplierDetailsPresent get() {
        // If the module method returned null, checkNotNull would throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.SupplierDetailsPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SupplierDetailsPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_SupplierDetailsPresentFactory(module);
    }
}
