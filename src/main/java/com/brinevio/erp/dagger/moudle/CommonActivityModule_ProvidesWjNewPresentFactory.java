/*
 * Turns the module's providesWjNewPresent into a Factory, fetching a WjNewPresent from the module
 * on each get.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.WjNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWjNewPresentFactory implements Factory<WjNewPresent> {
    /**
     * Final and set once, so every get goes to the same module.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWjNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WjNewPresent get() {
        // A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.providesWjNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WjNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWjNewPresentFactory(module);
    }
}
