/*
 * Wraps CommonActivityModule.providesYWNewPresent so that each get returns the YWNewPresent that
 * method produces.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.YWNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesYWNewPresentFactory implements Factory<YWNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesYWNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public YWNewPresent get() {
        // Nothing is cached between calls; a null from the module makes checkNotNull throw
        // NullPointerException with the message below instead of returning null.
        return Preconditions.checkNotNull(this.module.providesYWNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor.
     */
    public static Factory<YWNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesYWNewPresentFactory(module);
    }
}
