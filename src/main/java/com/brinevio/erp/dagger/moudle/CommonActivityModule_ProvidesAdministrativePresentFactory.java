/*
 * Hands Dagger AdministrativePresent objects by calling providesAdministrativePresent() on the
 * stored CommonActivityModule every time get() runs; whether the same object comes back each time
 * depends on that module method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.AdministrativePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesAdministrativePresentFactory implements Factory<AdministrativePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesAdministrativePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public AdministrativePresent get() {
        // Throws a NullPointerException carrying this message if the module returns null.
        return Preconditions.checkNotNull(this.module.providesAdministrativePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdministrativePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesAdministrativePresentFactory(module);
    }
}
