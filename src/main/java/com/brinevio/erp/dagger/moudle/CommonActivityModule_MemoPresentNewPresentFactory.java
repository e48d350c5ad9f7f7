/*
 * Gives Dagger MemoPresent objects through the MemoPresentNewPresent() method of the held
 * CommonActivityModule, which is called again on every get().
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.MemoPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MemoPresentNewPresentFactory implements Factory<MemoPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MemoPresentNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public MemoPresent get() {
        return Preconditions.checkNotNull(this.module.MemoPresentNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the given module is used for all later get() calls and is not
     * null-checked here.
     */
    public static Factory<MemoPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MemoPresentNewPresentFactory(module);
    }
}
