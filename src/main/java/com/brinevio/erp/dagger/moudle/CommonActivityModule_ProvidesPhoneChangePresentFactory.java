/*
 * Exposes CommonActivityModule.providesPhoneChangePresent as a Factory, so each get returns a
 * PhoneChangePresent obtained from that module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.PhoneChangePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesPhoneChangePresentFactory implements Factory<PhoneChangePresent> {
    /**
     * Final, tying the factory to one module for its whole life.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesPhoneChangePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public PhoneChangePresent get() {
        // A null result throws NullPointerException with this message, so callers never see null.
        return Preconditions.checkNotNull(this.module.providesPhoneChangePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhoneChangePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesPhoneChangePresentFactory(module);
    }
}
