/*
 * Hands Dagger FBAPresent objects by delegating every get() to the mFBAPresent() method of the
 * CommonActivityModule set at construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.FBAPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MFBAPresentFactory implements Factory<FBAPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MFBAPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public FBAPresent get() {
        // Throws a NullPointerException carrying this message when the module returns null.
        return Preconditions.checkNotNull(this.module.mFBAPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FBAPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MFBAPresentFactory(module);
    }
}
