/*
 * Provides OutputPresent objects to Dagger by calling the OutputPresent() method of the held
 * CommonActivityModule on every get(), with nothing cached.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.OutputPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_OutputPresentFactory implements Factory<OutputPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_OutputPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public OutputPresent get() {
        // A null result turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.OutputPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OutputPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_OutputPresentFactory(module);
    }
}
