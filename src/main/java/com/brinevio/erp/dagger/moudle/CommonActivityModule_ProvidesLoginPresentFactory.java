/*
 * Supplies LoginPresent objects by forwarding get to the module's providesLoginPresent method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.LoginPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesLoginPresentFactory implements Factory<LoginPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesLoginPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public LoginPresent get() {
        // Nothing is kept between calls; if the module yields null, a NullPointerException with
        // the following message is thrown.
        return Preconditions.checkNotNull(this.module.providesLoginPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Binds a new factory to the given module.
     */
    public static Factory<LoginPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesLoginPresentFactory(module);
    }
}
