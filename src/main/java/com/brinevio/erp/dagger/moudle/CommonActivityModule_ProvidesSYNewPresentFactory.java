/*
 * Answers Factory.get with the SYNewPresent returned by providesSYNewPresent on the stored
 * CommonActivityModule.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.person.SYNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesSYNewPresentFactory implements Factory<SYNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesSYNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public SYNewPresent get() {
        // Each get goes back to the module; a null return is refused by checkNotNull, which throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesSYNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Binds a new factory to the module.
     */
    public static Factory<SYNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesSYNewPresentFactory(module);
    }
}
