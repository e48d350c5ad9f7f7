/*
 * Dagger Factory that supplies a StoragePresent by calling StoragePresent() on its
 * CommonActivityModule. get() repeats the call for each request, and create() wraps a module in a
 * new factory.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.StoragePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_StoragePresentFactory implements Factory<StoragePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_StoragePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public StoragePresent get() {
        // A null result throws NullPointerException with this message, so injection fails instead
        // of storing null.
        return Preconditions.checkNotNull(this.module.StoragePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StoragePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_StoragePresentFactory(module);
    }
}
