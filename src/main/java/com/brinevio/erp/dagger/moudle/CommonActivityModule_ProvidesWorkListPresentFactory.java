/*
 * Implements Factory of WorkListPresent by delegating each get to the stored module's
 * providesWorkListPresent method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.WorkListPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesWorkListPresentFactory implements Factory<WorkListPresent> {
    /**
     * Final; the factory stays bound to the constructor's module.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesWorkListPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public WorkListPresent get() {
        // checkNotNull turns a null from the module into NullPointerException with the message
        // below, so get never returns null.
        return Preconditions.checkNotNull(this.module.providesWorkListPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WorkListPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesWorkListPresentFactory(module);
    }
}
