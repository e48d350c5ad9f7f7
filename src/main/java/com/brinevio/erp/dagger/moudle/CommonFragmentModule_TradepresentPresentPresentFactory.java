/*
 * Dagger Factory that supplies a TradePresent by calling tradepresentPresentPresent() on the held
 * CommonFragmentModule. Each get() builds a new presenter bound to that module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.TradePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_TradepresentPresentPresentFactory implements Factory<TradePresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_TradepresentPresentPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public TradePresent get() {
        // A null result throws NullPointerException with this message rather than being returned.
        return Preconditions.checkNotNull(this.module.tradepresentPresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradePresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_TradepresentPresentPresentFactory(module);
    }
}
