/*
 * Dagger Factory that supplies an OutputPresent via CommonFragmentModule.outputpresent(). The
 * module method runs new each time, so each get() returns a separate presenter.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.OutputPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_OutputpresentFactory implements Factory<OutputPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_OutputpresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public OutputPresent get() {
        // checkNotNull throws NullPointerException with the message below on a null result.
        return Preconditions.checkNotNull(this.module.outputpresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OutputPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_OutputpresentFactory(module);
    }
}
