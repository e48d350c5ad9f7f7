/*
 * Produces StatisticlogisticsPresent objects through the Factory interface by calling
 * providesStatisticlogisticsPresent on the stored CommonActivityModule each time get is invoked.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.other.StatisticlogisticsPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesStatisticlogisticsPresentFactory implements Factory<StatisticlogisticsPresent> {
    /**
     * Final, set once by the constructor and used by every get.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesStatisticlogisticsPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public StatisticlogisticsPresent get() {
        // A null result is rejected: checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesStatisticlogisticsPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StatisticlogisticsPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesStatisticlogisticsPresentFactory(module);
    }
}
