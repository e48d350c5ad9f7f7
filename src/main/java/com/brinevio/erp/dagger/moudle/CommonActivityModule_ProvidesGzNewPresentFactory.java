/*
 * Supplies GzNewPresent objects by forwarding every get call to the held module's
 * providesGzNewPresent method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.GzNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesGzNewPresentFactory implements Factory<GzNewPresent> {
    /**
     * Final and set once by the constructor, so every get uses the same module instance.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesGzNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public GzNewPresent get() {
        // A null from the module fails fast here with a NullPointerException.
        return Preconditions.checkNotNull(this.module.providesGzNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GzNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesGzNewPresentFactory(module);
    }
}
