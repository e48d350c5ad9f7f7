/*
 * Serves LFNewPresent objects by calling the wrapped module's providesLFNewPresent whenever get is
 * invoked.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.LFNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesLFNewPresentFactory implements Factory<LFNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesLFNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public LFNewPresent get() {
        // Every call goes back to the module; if it returns null, a NullPointerException with the
        // message below is thrown instead of returning null.
        return Preconditions.checkNotNull(this.module.providesLFNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LFNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesLFNewPresentFactory(module);
    }
}
