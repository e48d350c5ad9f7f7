/*
 * Provides CCNewPresent instances to Dagger by delegating each get() to the providesCCNewPresent()
 * method of the CommonActivityModule held in the field below.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.CCNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesCCNewPresentFactory implements Factory<CCNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesCCNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public CCNewPresent get() {
        // A null from the module raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providesCCNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CCNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesCCNewPresentFactory(module);
    }
}
