/*
 * Dagger Factory that supplies a StorageStatisticsPresent from
 * CommonActivityModule.StorageStatisticsPresent() on the held module. A twin factory exists for
 * CommonFragmentModule with the same method name. get() delegates every time it is called.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.StorageStatisticsPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_StorageStatisticsPresentFactory implements Factory<StorageStatisticsPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_StorageStatisticsPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public StorageStatisticsPresent get() {
        // A null return throws NullPointerException carrying this message instead of being passed
        // to the caller.
        return Preconditions.checkNotNull(this.module.StorageStatisticsPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StorageStatisticsPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_StorageStatisticsPresentFactory(module);
    }
}
