/*
 * Delegates each get call to providesWLNewPresent on the held module, yielding a WLNewPresent.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.financial.WLNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWLNewPresentFactory implements Factory<WLNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWLNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WLNewPresent get() {
        // The module is called every time, with nothing cached here; a null return throws
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(this.module.providesWLNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor.
     */
    public static Factory<WLNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWLNewPresentFactory(module);
    }
}
