/*
 * Wraps CommonActivityModule.providesLeftPwdPresent as a Factory, returning a LeftPwdPresent for
 * each get call.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.LeftPwdPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesLeftPwdPresentFactory implements Factory<LeftPwdPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesLeftPwdPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public LeftPwdPresent get() {
        // Each get reaches the module again, since nothing is cached here; checkNotNull rejects a
        // null result by throwing NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.providesLeftPwdPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeftPwdPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesLeftPwdPresentFactory(module);
    }
}
