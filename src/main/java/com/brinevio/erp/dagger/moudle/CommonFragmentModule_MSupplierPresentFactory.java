/*
 * Dagger Factory that supplies a SupplierPresent through CommonFragmentModule.mSupplierPresent().
 * That method creates a new presenter per call, so each get() gives a distinct instance.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.SupplierPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_MSupplierPresentFactory implements Factory<SupplierPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_MSupplierPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public SupplierPresent get() {
        // If null ever comes back, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.mSupplierPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SupplierPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_MSupplierPresentFactory(module);
    }
}
