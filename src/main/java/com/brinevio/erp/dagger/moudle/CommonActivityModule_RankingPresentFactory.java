/*
 * Dagger Factory that supplies a RankingPresent through CommonActivityModule.RankingPresent() on
 * the held module. Each get() repeats the call, and create() wraps a module in a new factory.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.RankingPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_RankingPresentFactory implements Factory<RankingPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_RankingPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public RankingPresent get() {
        // A null from the module method throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(this.module.RankingPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RankingPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_RankingPresentFactory(module);
    }
}
