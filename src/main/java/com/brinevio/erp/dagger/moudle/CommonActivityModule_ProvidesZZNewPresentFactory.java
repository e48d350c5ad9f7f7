/*
 * Dagger Factory that supplies a ZZNewPresent by calling providesZZNewPresent() on the
 * CommonActivityModule it holds. get() repeats that call on every request, and create() only wraps
 * a module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.person.ZZNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesZZNewPresentFactory implements Factory<ZZNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesZZNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ZZNewPresent get() {
        // A null result throws NullPointerException with the message below, so callers never
        // receive null.
        return Preconditions.checkNotNull(this.module.providesZZNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ZZNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesZZNewPresentFactory(module);
    }
}
