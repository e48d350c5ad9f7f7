/*
 * Answers each Factory.get with the WXNewPresent returned by providesWXNewPresent on the
 * CommonActivityModule given at construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.WXNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWXNewPresentFactory implements Factory<WXNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWXNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WXNewPresent get() {
        // No result is kept between calls; a null from the module makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesWXNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor.
     */
    public static Factory<WXNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWXNewPresentFactory(module);
    }
}
