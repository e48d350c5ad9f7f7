/*
 * Dagger Factory that supplies a MemoPresent by calling mMemoPresent() on the held
 * CommonFragmentModule. Each get() returns a newly built presenter for the module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.MemoPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_MMemoPresentFactory implements Factory<MemoPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_MMemoPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public MemoPresent get() {
        // A null result throws NullPointerException with the message below instead of being
        // returned.
        return Preconditions.checkNotNull(this.module.mMemoPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MemoPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_MMemoPresentFactory(module);
    }
}
