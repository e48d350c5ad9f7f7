/*
 * Supplies SupplierDetailsPresent instances to Dagger by delegating to the
 * mSupplierDetailsPresent() method of the stored CommonActivityModule; each get() asks the module
 * again, so whether one object is shared depends on that method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.SupplierDetailsPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MSupplierDetailsPresentFactory implements Factory<SupplierDetailsPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MSupplierDetailsPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public SupplierDetailsPresent get() {
        // Throws a NullPointerException with this message if null comes back.
        return Preconditions.checkNotNull(this.module.mSupplierDetailsPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SupplierDetailsPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MSupplierDetailsPresentFactory(module);
    }
}
