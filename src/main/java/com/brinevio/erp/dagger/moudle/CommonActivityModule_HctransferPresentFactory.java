/*
 * Hands Dagger HCTransferPresent instances by delegating to hctransferPresent() on the
 * CommonActivityModule given at construction; every get() call goes back to the module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.HCTransferPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_HctransferPresentFactory implements Factory<HCTransferPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_HctransferPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public HCTransferPresent get() {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.hctransferPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HCTransferPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_HctransferPresentFactory(module);
    }
}
