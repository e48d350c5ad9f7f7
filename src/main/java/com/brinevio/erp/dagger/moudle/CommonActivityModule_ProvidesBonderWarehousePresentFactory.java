/*
 * Supplies BonderWarehousePresent objects to Dagger by delegating to
 * providesBonderWarehousePresent() on the CommonActivityModule fixed at construction; each get()
 * calls that method again, so sharing one instance is left to the module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.BonderWarehousePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesBonderWarehousePresentFactory implements Factory<BonderWarehousePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesBonderWarehousePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public BonderWarehousePresent get() {
        // A null result is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesBonderWarehousePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BonderWarehousePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesBonderWarehousePresentFactory(module);
    }
}
