/*
 * Supplies RFNewPresent objects by calling the held module's providesRFNewPresent whenever get is
 * called.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.RFNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesRFNewPresentFactory implements Factory<RFNewPresent> {
    /**
     * Final and assigned once, so every get reaches this same module.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesRFNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public RFNewPresent get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesRFNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RFNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesRFNewPresentFactory(module);
    }
}
