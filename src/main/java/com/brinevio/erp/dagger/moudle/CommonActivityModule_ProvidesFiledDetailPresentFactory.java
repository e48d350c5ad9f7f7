/*
 * Gives Dagger FiledDetailPresent instances by calling providesFiledDetailPresent() on the held
 * CommonActivityModule each time get() runs, so whether one object is shared depends on that
 * module method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.FiledDetailPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesFiledDetailPresentFactory implements Factory<FiledDetailPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesFiledDetailPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public FiledDetailPresent get() {
        // Throws a NullPointerException carrying this message if the module returns null.
        return Preconditions.checkNotNull(this.module.providesFiledDetailPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FiledDetailPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesFiledDetailPresentFactory(module);
    }
}
