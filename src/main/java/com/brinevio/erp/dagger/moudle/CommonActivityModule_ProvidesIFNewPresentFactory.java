/*
 * Answers Factory.get with IFNewPresent objects obtained from the module's providesIFNewPresent
 * method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.IFNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesIFNewPresentFactory implements Factory<IFNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesIFNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public IFNewPresent get() {
        // The null check means callers never receive null; a null from the module raises
        // NullPointerException with this text.
        return Preconditions.checkNotNull(this.module.providesIFNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the public constructor.
     */
    public static Factory<IFNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesIFNewPresentFactory(module);
    }
}
