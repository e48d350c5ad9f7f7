/*
 * Gives Dagger BFNewPresent instances by delegating each get() to the providesBFNewPresent()
 * method of the CommonActivityModule held since construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.BFNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesBFNewPresentFactory implements Factory<BFNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesBFNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public BFNewPresent get() {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesBFNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BFNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesBFNewPresentFactory(module);
    }
}
