/*
 * Implements Factory of JKNewPresent by delegating to CommonActivityModule.providesJKNewPresent on
 * every get.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.JKNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesJKNewPresentFactory implements Factory<JKNewPresent> {
    /**
     * Final, so the factory stays bound to the module given at construction.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesJKNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public JKNewPresent get() {
        // checkNotNull turns a null from the module into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(this.module.providesJKNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JKNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesJKNewPresentFactory(module);
    }
}
