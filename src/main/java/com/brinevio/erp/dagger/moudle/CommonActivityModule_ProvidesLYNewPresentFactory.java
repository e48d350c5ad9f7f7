/*
 * Turns the module's providesLYNewPresent method into a Factory, so an LYNewPresent is fetched
 * from the module on each get.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.LYNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesLYNewPresentFactory implements Factory<LYNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesLYNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public LYNewPresent get() {
        // Fails with NullPointerException and the message below when the module returns null.
        return Preconditions.checkNotNull(this.module.providesLYNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor.
     */
    public static Factory<LYNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesLYNewPresentFactory(module);
    }
}
