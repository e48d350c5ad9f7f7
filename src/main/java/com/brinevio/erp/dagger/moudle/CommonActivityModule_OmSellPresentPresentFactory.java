/*
 * Gives Dagger OMSellPresent objects by calling omSellPresentPresent() on the stored
 * CommonActivityModule each time get() is invoked, keeping no result.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.OMSellPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_OmSellPresentPresentFactory implements Factory<OMSellPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_OmSellPresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public OMSellPresent get() {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(this.module.omSellPresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OMSellPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_OmSellPresentPresentFactory(module);
    }
}
