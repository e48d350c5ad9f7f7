/*
 * Hands out FiledPersonDetailPresent instances through the Factory interface by delegating to the
 * providesFiledPersonDetailPresent method of the CommonActivityModule it was built with.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.person.FiledPersonDetailPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesFiledPersonDetailPresentFactory implements Factory<FiledPersonDetailPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesFiledPersonDetailPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public FiledPersonDetailPresent get() {
        // Calls the module on every get with no caching here; a null result makes checkNotNull
        // throw NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesFiledPersonDetailPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FiledPersonDetailPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesFiledPersonDetailPresentFactory(module);
    }
}
