/*
 * Forwards every get to the module's providesShowItemPresent and returns the ShowItemPresent it
 * gives.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.ShowItemPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesShowItemPresentFactory implements Factory<ShowItemPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesShowItemPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ShowItemPresent get() {
        // No caching here; when the module returns null, checkNotNull throws NullPointerException
        // with the message below, so get never returns null.
        return Preconditions.checkNotNull(this.module.providesShowItemPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor.
     */
    public static Factory<ShowItemPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesShowItemPresentFactory(module);
    }
}
