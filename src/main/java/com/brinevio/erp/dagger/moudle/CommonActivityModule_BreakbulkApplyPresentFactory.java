/*
 * Wraps the module's BreakbulkApplyPresent() method as a Factory. create() and the constructor
 * only store the module, so the module must exist before either is used.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.BreakbulkApplyPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_BreakbulkApplyPresentFactory implements Factory<BreakbulkApplyPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_BreakbulkApplyPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public BreakbulkApplyPresent get() {
        // Each call reaches the module, so repeated get() calls yield distinct presenters; a null
        // result would raise a NullPointerException instead.
        return Preconditions.checkNotNull(this.module.BreakbulkApplyPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BreakbulkApplyPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_BreakbulkApplyPresentFactory(module);
    }
}
