/*
 * Supplies BkNewPresent objects to Dagger through providesBkNewPresent() on the held
 * CommonActivityModule, which each get() calls afresh.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.BkNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesBkNewPresentFactory implements Factory<BkNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesBkNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public BkNewPresent get() {
        return Preconditions.checkNotNull(this.module.providesBkNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the module given here is reused for all later get() calls.
     */
    public static Factory<BkNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesBkNewPresentFactory(module);
    }
}
