/*
 * Supplies PersonalAssetsPresent objects to Dagger through the personalAssetsPresent() method of
 * the stored CommonActivityModule; every get() calls it again, so any sharing of one instance is
 * decided by the module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.PersonalAssetsPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_PersonalAssetsPresentFactory implements Factory<PersonalAssetsPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_PersonalAssetsPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public PersonalAssetsPresent get() {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.personalAssetsPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAssetsPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_PersonalAssetsPresentFactory(module);
    }
}
