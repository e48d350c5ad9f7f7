/*
 * Provides LeavePresent objects through Factory.get by calling the held module's
 * providesLeavePresent method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.LeavePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesLeavePresentFactory implements Factory<LeavePresent> {
    /**
     * Final reference fixed by the constructor; every get uses it.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesLeavePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public LeavePresent get() {
        // A null from the module throws NullPointerException with this message, so get never
        // returns null.
        return Preconditions.checkNotNull(this.module.providesLeavePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeavePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesLeavePresentFactory(module);
    }
}
