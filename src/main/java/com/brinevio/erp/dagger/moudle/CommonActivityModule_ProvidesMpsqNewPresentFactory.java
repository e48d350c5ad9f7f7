/*
 * Delegates get to providesMpsqNewPresent on the wrapped module, exposing it as a Factory of
 * MpsqNewPresent.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.MpsqNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesMpsqNewPresentFactory implements Factory<MpsqNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesMpsqNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public MpsqNewPresent get() {
        // The module is called again on every get; a null result raises NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(this.module.providesMpsqNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<MpsqNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesMpsqNewPresentFactory(module);
    }
}
