/*
 * Supplies LZNewPresent by delegating every get call to providesLZNewPresent on the
 * CommonActivityModule passed in at construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.person.LZNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesLZNewPresentFactory implements Factory<LZNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesLZNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public LZNewPresent get() {
        // The result is not stored; a null return makes checkNotNull throw NullPointerException
        // with the text that follows.
        return Preconditions.checkNotNull(this.module.providesLZNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor.
     */
    public static Factory<LZNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesLZNewPresentFactory(module);
    }
}
