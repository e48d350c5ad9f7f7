/*
 * Dagger Factory that supplies a TradePresent. It calls the module method
 * tradepresentPresentPresent(), whose name differs from the returned type. Each get() delegates
 * again, and create() wraps a CommonActivityModule.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.TradePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_TradepresentPresentPresentFactory implements Factory<TradePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_TradepresentPresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public TradePresent get() {
        // A null result throws NullPointerException with the message below instead of being
        // returned.
        return Preconditions.checkNotNull(this.module.tradepresentPresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_TradepresentPresentPresentFactory(module);
    }
}
