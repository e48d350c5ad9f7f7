/*
 * Dagger Factory that supplies a RepertoryInquirePresent from
 * CommonActivityModule.RepertoryInquirePresent() on the held module. get() delegates on each
 * request, and create() builds a factory around the module passed in.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.RepertoryInquirePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_RepertoryInquirePresentFactory implements Factory<RepertoryInquirePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_RepertoryInquirePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public RepertoryInquirePresent get() {
        // If the module method returns null, checkNotNull throws NullPointerException with the
        // message below instead of handing null on.
        return Preconditions.checkNotNull(this.module.RepertoryInquirePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RepertoryInquirePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_RepertoryInquirePresentFactory(module);
    }
}
