/*
 * Wraps a CommonActivityModule as a Factory of GoOutAndAdminPresent, so each get call is answered
 * by the module's providesGoOutAndAdminPresent method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.GoOutAndAdminPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesGoOutAndAdminPresentFactory implements Factory<GoOutAndAdminPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesGoOutAndAdminPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public GoOutAndAdminPresent get() {
        // Each call reaches the module again; a null return is turned into a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(this.module.providesGoOutAndAdminPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GoOutAndAdminPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesGoOutAndAdminPresentFactory(module);
    }
}
