/*
 * Supplies WRNewPresent objects by forwarding get to the stored module's providesWRNewPresent
 * method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.WRNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWRNewPresentFactory implements Factory<WRNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWRNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WRNewPresent get() {
        // Each call reaches the module again; if it returns null, checkNotNull throws
        // NullPointerException with the following message instead of returning null.
        return Preconditions.checkNotNull(this.module.providesWRNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Binds a new factory to the given module.
     */
    public static Factory<WRNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWRNewPresentFactory(module);
    }
}
