/*
 * Dagger Factory that supplies a LoginPresent through CommonFragmentModule.providesLoginPresent().
 * That method creates a new presenter each time, so get() returns a distinct instance per request.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.LoginPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesLoginPresentFactory implements Factory<LoginPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesLoginPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public LoginPresent get() {
        // checkNotNull throws NullPointerException with this message if null is returned.
        return Preconditions.checkNotNull(this.module.providesLoginPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesLoginPresentFactory(module);
    }
}
