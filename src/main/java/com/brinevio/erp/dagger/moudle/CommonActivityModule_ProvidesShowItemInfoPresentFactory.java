/*
 * Implements Factory of ShowItemInfoPresent by calling providesShowItemInfoPresent on the
 * CommonActivityModule held since construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ShowItemInfoPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesShowItemInfoPresentFactory implements Factory<ShowItemInfoPresent> {
    /**
     * Final, so the factory never switches to another module.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesShowItemInfoPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ShowItemInfoPresent get() {
        // The module is asked afresh on each get; checkNotNull turns a null answer into
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesShowItemInfoPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShowItemInfoPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesShowItemInfoPresentFactory(module);
    }
}
