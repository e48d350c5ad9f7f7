/*
 * Hands Dagger ReceivingPresent objects by calling mReceivingPresent() on the held
 * CommonActivityModule each time get() runs, storing nothing between calls.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ReceivingPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MReceivingPresentFactory implements Factory<ReceivingPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MReceivingPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ReceivingPresent get() {
        // A null from the module leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.mReceivingPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReceivingPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MReceivingPresentFactory(module);
    }
}
