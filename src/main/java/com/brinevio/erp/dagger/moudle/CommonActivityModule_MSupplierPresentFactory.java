/*
 * Supplies SupplierPresent instances to Dagger by calling mSupplierPresent() on the
 * CommonActivityModule kept from construction, once per get(), with no caching here.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.SupplierPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MSupplierPresentFactory implements Factory<SupplierPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MSupplierPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public SupplierPresent get() {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.mSupplierPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SupplierPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MSupplierPresentFactory(module);
    }
}
