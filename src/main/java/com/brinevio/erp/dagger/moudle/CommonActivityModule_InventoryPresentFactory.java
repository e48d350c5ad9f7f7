/*
 * Supplies InventoryPresent objects to Dagger by calling InventoryPresent() on the stored
 * CommonActivityModule, once for every get(), with no result kept.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.InventoryPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_InventoryPresentFactory implements Factory<InventoryPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_InventoryPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public InventoryPresent get() {
        // A null from the module raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.InventoryPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InventoryPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_InventoryPresentFactory(module);
    }
}
